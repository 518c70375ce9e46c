/*
 * Shows the sticker pack list on the home screen and lets the user add a pack to WhatsApp. The
 * list comes from the shared view model when the view is created. On every resume, each pack's
 * whitelist status is rechecked off the main thread and the result is pushed back into the
 * adapter. Adapter callbacks drive both navigation and the add flow: the fragment checks which
 * WhatsApp apps are installed and which already hold the pack, then launches an
 * enable-sticker-pack intent through a chooser or aimed at one package. Cancelled results lead to
 * a nested dialog that points at the Play Store, and a native ad fills a card only while online.
 */
package com.example.islamicwhatsappsticker.ui.fragments

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.islamicwhatsappsticker.BuildConfig
import com.example.islamicwhatsappsticker.R
import com.example.islamicwhatsappsticker.adapter.HomeFragmentAdapter
import com.example.islamicwhatsappsticker.ads.InterstitialHandler
import com.example.islamicwhatsappsticker.ads.NativeAdHandler
import com.example.islamicwhatsappsticker.contentprovider.WhitelistCheck
import com.example.islamicwhatsappsticker.databinding.FragmentHomeBinding
import com.example.islamicwhatsappsticker.interfaces.AdapterCallback
import com.example.islamicwhatsappsticker.models.StickerPack
import com.example.islamicwhatsappsticker.ui.activities.MainActivity
import com.example.islamicwhatsappsticker.utils.gone
import com.example.islamicwhatsappsticker.utils.isInternetConnected
import com.example.islamicwhatsappsticker.utils.nativeAdHome
import com.example.islamicwhatsappsticker.utils.show
import com.example.islamicwhatsappsticker.utils.showToast
import com.example.islamicwhatsappsticker.viewmodel.StickerJSONViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeFragment : Fragment(), AdapterCallback {
    private val ADD_PACK = 200
    private val TAG = "AddStickerPackActivity"
    lateinit var myAdapter: HomeFragmentAdapter
    /**
     * Koin scopes this view model to the host activity, so other fragments of the same activity
     * see the same instance and its data.
     */
    private val stickerJSONViewModel by sharedViewModel<StickerJSONViewModel>()
    /**
     * Inflated on first access and kept for the whole fragment instance, so every call to
     * onCreateView returns this same root view.
     */
    private  val binding:FragmentHomeBinding by lazy{
        FragmentHomeBinding.inflate(layoutInflater)
    }
    /**
     * Set in onCreateView and read in onResume; the lifecycle always runs onCreateView first, so
     * the lateinit is initialised by the time onResume uses it.
     */
    private lateinit var stickerPackList:ArrayList<StickerPack>


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding.homeRecycler.layoutManager=LinearLayoutManager(requireContext())


        myAdapter=HomeFragmentAdapter(requireContext(),stickerJSONViewModel,this)

        // Kept in a field so onResume can recheck whitelist status on these same pack objects
        // without reloading the data.
        stickerPackList = stickerJSONViewModel.getDataJson(requireContext())

        myAdapter.setData(stickerPackList)
        binding.homeRecycler.adapter=myAdapter

        return binding.root
    }

    /**
     *  On card item click, navigate to the sticker pack screen
     */
    override fun itemClicked() {

        // Navigation throws when an action is not defined from the current destination, so a
        // second quick tap, arriving after the first tap has already left home, is ignored instead
        // of crashing.
        if (findNavController().currentDestination?.id == R.id.homeFragment) {
            findNavController().navigate(R.id.action_homeFragment_to_stickerPackFragment)
        }
    }

    override fun addStickerToWhatsApp(identifier: String, name: String) {
        val packageManager = requireContext().packageManager
        addStickerPackToWhatsApp(identifier, name, packageManager)
    }

    override fun onResume() {
        super.onResume()
        // Resets the activity's shared top bar views each time home returns to the foreground.
        MainActivity.hamburger.show()
        MainActivity.appTitle.show()
        MainActivity.packNameText.gone()
        MainActivity.backButton.gone()

        // Copies the references into an array for the vararg call; the copy still holds the same
        // StickerPack objects, so the whitelist flags end up set on the items of stickerPackList
        // too.
        val stickerPackArray: Array<StickerPack> = stickerPackList.toTypedArray()

        // The coroutine resumes on Main, so the adapter is only touched on the UI thread, and ends
        // with the view. The notify is posted so it runs after any pending layout pass.
        viewLifecycleOwner.lifecycleScope.launch {
            val items = doInBackground(*stickerPackArray)
            // Wrapped in a fresh ArrayList, so the adapter receives its own mutable list rather
            // than the read-only one from toList.
            myAdapter.setData(ArrayList(items))
            binding.homeRecycler.post { myAdapter.notifyDataSetChanged() }
        }

        // The card is hidden when offline so it takes no space; when online, the ad load is
        // started on every resume.
        if (isInternetConnected(requireContext())) {
            binding.smallAdCard.show()
            loadAds(binding.smallAdCard, getString(R.string.HomeNative))
        } else {
            binding.smallAdCard.gone()
        }
    }

    suspend fun doInBackground(vararg stickerPackArray: StickerPack): List<StickerPack> {

        // Whitelist checks query WhatsApp's data through the package manager and content resolver,
        // so they run on the IO dispatcher rather than the main thread, with the context taken
        // while the fragment is attached.
        val context = requireContext()
        return withContext(Dispatchers.IO) {
            // Update the whitelist status of each sticker pack
            stickerPackArray.forEach {
                // The identifier must not be null; a null here throws inside the coroutine and the
                // whitelist refresh stops.
                it.setIsWhitelisted(WhitelistCheck.isWhitelisted(context, it.identifier!!))
            }
            stickerPackArray.toList() // Return the updated list
        }
    }
    /**
     * Adds the sticker pack to WhatsApp, targeting the app(s) where it is not whitelisted yet
     *
     * @param pm package manager to interface with installed packages
     */
    private fun addStickerPackToWhatsApp(
        identifier: String?,
        stickerPackName: String?,
        pm: PackageManager
    ) {
        try {
            // Neither WhatsApp app is installed, so there is nothing to send the intent to; the
            // user gets a toast and the flow stops.
            if (!WhitelistCheck.isWhatsAppConsumerAppInstalled(pm) && !WhitelistCheck.isWhatsAppSmbAppInstalled(
                    pm
                )
            ) {
                showToast(requireContext(),"Pack not added, Install WhatsApp")
                return
            }
            val consumerWhatsApp: Boolean =
                WhitelistCheck.isStickerPackWhitelistedInWhatsAppConsumer(
                    requireContext(),
                    identifier
                )
            val smbWhatsApp: Boolean =
                WhitelistCheck.isStickerPackWhitelistedInWhatsAppSmb(requireContext(), identifier)

            // If neither app holds the pack, the chooser is used. If only one app lacks it, the
            // intent goes straight to that package; for example, consumer false and business true
            // targets the consumer app. When both apps already have the pack, none of the branches
            // runs and nothing is launched.
            if (!consumerWhatsApp && !smbWhatsApp) {
                launchIntentToAddPackToChooser(identifier, stickerPackName)
            } else if (!consumerWhatsApp) {
                launchIntentToAddPackToSpecificPackage(
                    identifier,
                    stickerPackName,
                    WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME
                )
            } else if (!smbWhatsApp) {
                launchIntentToAddPackToSpecificPackage(
                    identifier,
                    stickerPackName,
                    WhitelistCheck.SMB_WHATSAPP_PACKAGE_NAME
                )
            }
        } catch (e: Exception) {
            // Any failure in the checks or the launch is only logged; the user sees no message.
            Log.e(TAG, "error adding sticker pack to WhatsApp", e)
        }
    }

    /**
     * Sends an intent to WhatsApp that will add the corresponding sticker pack
     *
     * @param identifier       sticker pack identifier
     * @param stickerPackName  sticker pack name
     * @param whatsappPackageName WhatsApp package name to open
     */
    private fun launchIntentToAddPackToSpecificPackage(
        identifier: String?,
        stickerPackName: String?,
        whatsappPackageName: String
    ) {
        val intent = createIntentToAddStickerPack(identifier, stickerPackName)
        // Restricting the intent to one package skips the chooser, so only the app that still
        // lacks the pack receives it.
        intent.setPackage(whatsappPackageName)
        try {
            // The launch happens inside the callback given to the interstitial handler, so the add
            // screen opens only when that handler invokes it.
            InterstitialHandler.instance.showInterstitialAd(requireActivity()) {
                launcher.launch(intent)
            }
        } catch (e: ActivityNotFoundException) {
            // ignored
        }
    }
    /**
     * Registered in a property initialiser, which runs during construction, before the fragment is
     * created, as registerForActivityResult requires. A cancel that carries data is treated as a
     * validation failure and only logged. A cancel without data shows the not-added dialog. Any
     * other result code is ignored.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED && result.data != null) {
            val validationError = result.data?.getStringExtra("validation_error")
            if (validationError != null) {
                Log.e(TAG, "Validation failed:$validationError")
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            StickerPackNotAddedMessageFragment().show(childFragmentManager, "sticker_pack_not_added")
        }
    }

    /**
     * Sends an intent to WhatsApp that will add the corresponding sticker pack and to a chooser
     * if both sticker application packages are present on the device
     *
     * @param identifier      sticker pack identifier
     * @param stickerPackName sticker pack name
     */
    private fun launchIntentToAddPackToChooser(
        identifier: String?,
        stickerPackName: String?
    ) {
        val intent = createIntentToAddStickerPack(identifier, stickerPackName)
        try {

            // Wrapped in a chooser so the user picks between the installed WhatsApp apps.
            launcher.launch(
                Intent.createChooser(intent, "Add To WhatsApp")
            )

        } catch (e: ActivityNotFoundException) {
            // ignored
        }
    }

    private fun createIntentToAddStickerPack(
        identifier: String?,
        stickerPackName: String?
    ): Intent {
        val intent = Intent()
        // The id, the content provider authority and the name let WhatsApp find and load the pack
        // from this app's provider; the authority comes from BuildConfig so it matches the
        // provider declared for this build.
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK")
        intent.putExtra(
            "sticker_pack_id",
            identifier
        )
        intent.putExtra(
            "sticker_pack_authority",
            BuildConfig.CONTENT_PROVIDER_AUTHORITY
        )

        intent.putExtra("sticker_pack_name", stickerPackName)
        return intent
    }

    /**
     * Shown when the sticker pack could not be added to WhatsApp.
     */
    class StickerPackNotAddedMessageFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // OK only closes the dialog; the neutral button opens the Play Store page that fits
            // whichever WhatsApp apps are installed.
            val builder = AlertDialog.Builder(requireContext())
                .setMessage("PAck not added, update to latest version")
                .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
                .setNeutralButton("Update WhatsApp") { _, _ -> launchWhatsAppPlayStorePage() }
            return builder.create()
        }

        private fun launchWhatsAppPlayStorePage() {
            // Does nothing once the dialog is detached from its activity, because requireContext
            // would throw then.
            activity ?: return
            val pm = requireContext().packageManager
            val isConsumerWhatsAppInstalled = WhitelistCheck.isPackageInstalled(
                WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME,
                pm
            )
            val isSmbWhatsAppInstalled = WhitelistCheck.isPackageInstalled(
                WhitelistCheck.SMB_WHATSAPP_PACKAGE_NAME,
                pm
            )
            // Both apps installed opens the developer listing, one app opens that app's details
            // page, and neither installed opens nothing.
            if (isConsumerWhatsAppInstalled && isSmbWhatsAppInstalled) {
                launchPlayStoreWithUri("https://play.google.com/store/apps/developer?id=WhatsApp+LLC")
            } else if (isConsumerWhatsAppInstalled) {
                launchPlayStoreWithUri("http://play.google.com/store/apps/details?id=" + WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME)
            } else if (isSmbWhatsAppInstalled) {
                launchPlayStoreWithUri("http://play.google.com/store/apps/details?id=" + WhitelistCheck.SMB_WHATSAPP_PACKAGE_NAME)
            }
        }

        private fun launchPlayStoreWithUri(uriString: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(uriString)
            // Limited to the Play Store app; when it is missing, the resulting
            // ActivityNotFoundException is swallowed and nothing opens.
            intent.setPackage("com.android.vending")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                //ignore because the play store app did not launch.
            }
        }
    }
    /**
     * Skips loading when the card is null or the fragment is detached. Otherwise it passes the
     * stored nativeAdHome to the handler and saves the ad returned by the callback back into that
     * same shared property, so the next load receives it.
     */
    private fun loadAds(adView: FrameLayout?, adId: String) {
        adView?.let {
            activity?.let { hostActivity ->
                NativeAdHandler.loadAndShowNativeAd(
                    hostActivity, it, true, adId,nativeAdHome
                ) { nativeAd ->
                    nativeAdHome = nativeAd
                }
            }
        }
    }
}
