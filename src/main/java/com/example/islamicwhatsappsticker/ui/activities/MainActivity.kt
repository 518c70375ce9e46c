/*
 * Hosts the navigation fragment container and a right-side (END) drawer whose menu runs share,
 * feedback, rating, privacy, more-apps and exit actions. A back-press callback decides the order:
 * close the drawer, otherwise navigate up, and on the home destination show a rating prompt until
 * the user has rated. After that it shows an exit confirmation instead. The rated state lives in
 * the "setRating" boolean of the "IslamicStickersDb" preferences, written only by the rating
 * dialog. onCreate also publishes toolbar views through companion fields for other classes to use.
 */
package com.example.islamicwhatsappsticker.ui.activities

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.example.islamicwhatsappsticker.R
import com.example.islamicwhatsappsticker.databinding.ActivityMainBinding
import com.example.islamicwhatsappsticker.utils.moreApps
import com.example.islamicwhatsappsticker.utils.openPrivacyPolicy
import com.example.islamicwhatsappsticker.utils.rateUs
import com.example.islamicwhatsappsticker.utils.sendFeedback
import com.example.islamicwhatsappsticker.utils.shareApp
import com.example.islamicwhatsappsticker.utils.showToast

class MainActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which happens in onCreate's setContentView call.
     */
    val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * Replaced each time rating() or exitDialog() runs, so it always refers to the latest dialog
     * shown.
     */
    lateinit var myDialog: Dialog
    lateinit var sharedPref: SharedPreferences
    lateinit var editPref: SharedPreferences.Editor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        sharedPref = applicationContext.getSharedPreferences("IslamicStickersDb", Context.MODE_PRIVATE)
        // One editor is obtained here and reused for every later write.
        editPref = sharedPref.edit()

        // The cast throws ClassCastException if the container does not hold a NavHostFragment.
        val host = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val navController = host.navController

        // These companion fields stay uninitialized until onCreate runs; reading them earlier
        // throws UninitializedPropertyAccessException.
        hamburger = binding.mainContent.rightMenu
        backButton = binding.mainContent.backBtn
        packNameText = binding.mainContent.tvPackName
        appTitle = binding.mainContent.tvAppName

        binding.mainContent.rightMenu.setOnClickListener {
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.openDrawer(GravityCompat.END)
            } else {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
            // Runs on every click and replaces the single drawer listener each time, so the
            // scaling effect only applies once the menu button has been clicked at least once.
            animateNavigationDrawer()
        }

        // Each action closes the drawer afterwards; unknown item ids do nothing but still return
        // true.
        binding.navigationView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.feedback -> {
                    sendFeedback(this)
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                }
                R.id.rateUs -> {
                    rating()
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                }
                R.id.privacypolicy -> {
                    openPrivacyPolicy(this)
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                }
                R.id.moreApps -> {
                    moreApps(this)
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                }
                R.id.exitBtn -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                    finish()
                }
                R.id.share -> {
                    shareApp(this)
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                }
            }
            true
        }

        // The callback is always enabled, so the system back press never finishes the activity
        // directly; only the exit dialog or the drawer's exit item does.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                } else {
                    if (navController.currentDestination?.id == R.id.homeFragment) {
                        // Stays false until the user submits a nonzero rating, so each back press
                        // on home shows the rating dialog again.
                        if (sharedPref.getBoolean("setRating", false)) {
                            exitDialog()
                        } else {
                            rating()
                        }
                    } else {
                        navController.navigateUp()
                    }
                }
            }
        })
    }

    // Shrinks the main content and shifts it aside while the drawer slides open
    private fun animateNavigationDrawer() {
        binding.drawerLayout.setDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // With slideOffset 1, diffScaledOffset is 0.05 and the scale is 0.95; at 0 the
                // content keeps full size.
                val diffScaledOffset = slideOffset * (1 - 0.95f)
                val offsetScale = 1 - diffScaledOffset
                binding.mainContent.mainlayout.scaleX = offsetScale
                binding.mainContent.mainlayout.scaleY = offsetScale
                val xOffset = drawerView.width * slideOffset
                // Half of the width lost to scaling; with the default centre pivot, the scaled
                // edge moves inward by this amount. Example: drawer 300 px, content 1080 px,
                // offset 1 gives a translation of -300 - 27 = -327.
                val xOffsetDiff = binding.mainContent.mainlayout.width * diffScaledOffset / 2
                val xTranslation = -xOffset + -xOffsetDiff
                binding.mainContent.mainlayout.translationX = xTranslation
            }
        })
    }

    private fun rating() {
        val dialogView = layoutInflater.inflate(R.layout.rate_us_dialog, null)
        myDialog = Dialog(this)
        myDialog.setContentView(dialogView)
        myDialog.setCancelable(true)
        myDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        myDialog.show()
        // Starts at 4 regardless of the bar's initial display, so pressing the button without
        // touching the bar takes the feedback path.
        var mRating = 4.0F
        val rateBtn = dialogView.findViewById<View>(R.id.rateBtn) as Button
        val notNowBtn = dialogView.findViewById<View>(R.id.notNowBtn) as Button
        val ratingBar = dialogView.findViewById<View>(R.id.ratingBar) as RatingBar

        ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                mRating = ratingBar.rating
                // Four stars or fewer, including 4.0 itself, get the feedback label; anything
                // above 4, such as 4.5, gets the rate label.
                if (mRating <= 4) {
                    rateBtn.text = getString(R.string.feedback)
                } else {
                    rateBtn.text = getString(R.string.rate)
                }
            }

        rateBtn.setOnClickListener {
            // Zero is reached only if the user clears the bar.
            if (mRating == 0F) {
                showToast(this, "Please select at least one star")
            } else {
                // The flag is saved before leaving the app, so the home back press shows the exit
                // dialog from then on; the not-now button leaves it unset.
                editPref.putBoolean("setRating", true)
                editPref.apply()
                if (mRating <= 4) {
                    sendFeedback(this)
                } else if (mRating > 4) {
                    rateUs(this)
                }
                myDialog.dismiss()
            }
        }

        notNowBtn.setOnClickListener {
            myDialog.dismiss()
        }
    }

    /**
     * The exit confirmation, shown on home back press only after a rating has been submitted;
     * "yes" finishes the activity and "no" only closes the dialog.
     */
    private fun exitDialog() {
        val dialogView = layoutInflater.inflate(R.layout.exitdialog, null)
        myDialog = Dialog(this)
        myDialog.setContentView(dialogView)
        myDialog.setCancelable(true)
        myDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        myDialog.show()

        val btnYes = dialogView.findViewById<View>(R.id.btnYes) as Button
        val btnNo = dialogView.findViewById<View>(R.id.btnNo) as Button

        btnYes.setOnClickListener {
            finish()
            myDialog.dismiss()
        }

        btnNo.setOnClickListener {
            myDialog.dismiss()
        }
    }

    companion object {
        /**
         * Static references to the current activity's toolbar views, reassigned each time onCreate
         * runs.
         */
        lateinit var hamburger: ImageView
        lateinit var backButton: ImageView
        lateinit var packNameText: TextView
        lateinit var appTitle: TextView
    }
}
