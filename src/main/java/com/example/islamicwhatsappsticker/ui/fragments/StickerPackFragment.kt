/*
 * Shows one sticker pack, read from the shared view model's clickedModel, as a three-column grid,
 * and sends it to WhatsApp's enable-sticker-pack intent. onCreateView sets the button from the
 * pack's whitelist flag, adjusts MainActivity's shared toolbar views, and wires the button to
 * addStickerPackToWhatsApp. That method checks which WhatsApp apps are installed and already hold
 * the pack, then launches a chooser or a targeted intent through the result launcher. The
 * launcher's callback marks the pack added, logs a validation error or opens a dialog with a Play
 * Store link. A native ad loads on resume when online, and a shared counter drives an interstitial
 * on destroy.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.islamicwhatsappsticker.BuildConfig
import com.example.islamicwhatsappsticker.R
import com.example.islamicwhatsappsticker.adapter.StickerPackFragmentAdapter
import com.example.islamicwhatsappsticker.ads.InterstitialHandler
import com.example.islamicwhatsappsticker.ads.NativeAdHandler
import com.example.islamicwhatsappsticker.contentprovider.WhitelistCheck
import com.example.islamicwhatsappsticker.databinding.FragmentStickerPackBinding
import com.example.islamicwhatsappsticker.models.StickerPack
import com.example.islamicwhatsappsticker.ui.activities.MainActivity
import com.example.islamicwhatsappsticker.utils.backButtonAd
import com.example.islamicwhatsappsticker.utils.gone
import com.example.islamicwhatsappsticker.utils.isInternetConnected
import com.example.islamicwhatsappsticker.utils.nativeAd
import com.example.islamicwhatsappsticker.utils.show
import com.example.islamicwhatsappsticker.utils.showToast
import com.example.islamicwhatsappsticker.viewmodel.StickerJSONViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StickerPackFragment : Fragment() {
    private val TAG = "AddStickerPackActivity"
    /**
     * Filled from clickedModel in onCreateView and dereferenced with !! there and in the click
     * listener, so clickedModel must be set before this fragment's view is created.
     */
    private var model: StickerPack? = null
    private lateinit var myAdapter: StickerPackFragmentAdapter
    private val stickerJSONViewModel: StickerJSONViewModel by sharedViewModel()

    /**
     * Inflated on first access with no parent, so every onCreateView call on the same instance
     * returns this same root.
     */
    private val binding: FragmentStickerPackBinding by lazy {
        FragmentStickerPackBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a field initializer, which places registration before the fragment is created,
     * as the Activity Result API requires; every add-to-WhatsApp launch in this fragment returns
     * here.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED && result.data != null) {
            val validationError = result.data!!.getStringExtra("validation_error")
            if (validationError != null) {
                Log.e(TAG, "Validation failed:$validationError")
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            StickerPackNotAddedMessageFragment().show(childFragmentManager, "sticker_pack_not_added")
        }

        // A successful result switches the label and background to the same added state that
        // onCreateView uses for a whitelisted pack.
        if (result.resultCode == Activity.RESULT_OK) {
            binding.tvWhatsapp.text = "Added To WhatsApp"
            binding.btnlayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparentcolor))
        }
    }

    companion object {
        /**
         * Do not change below values of below 3 lines as this is also used by WhatsApp
         */
        const val EXTRA_STICKER_PACK_ID = "sticker_pack_id"
        const val EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority"
        const val EXTRA_STICKER_PACK_NAME = "sticker_pack_name"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        model = stickerJSONViewModel.clickedModel
        // Picks the initial button state: a whitelisted pack shows the added text and a
        // transparent background, any other pack the primary color and the add prompt.
        if (model!!.isWhitelisted) {
            binding.tvWhatsapp.text = "Added To WhatsApp"
            binding.tvWhatsapp.isClickable = false
            binding.btnlayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparentcolor))

        } else {
            binding.btnlayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))
            binding.tvWhatsapp.text = "Add To WhatsApp"
        }

        // These toolbar views live on MainActivity's companion, so this screen hides the hamburger
        // and title and shows the back button and the pack name.
        MainActivity.hamburger.gone()
        MainActivity.backButton.show()
        MainActivity.appTitle.gone()
        MainActivity.packNameText.show()
        MainActivity.packNameText.text = model?.name

        myAdapter = StickerPackFragmentAdapter(requireContext())
        binding.stickerPackRecycler.layoutManager = GridLayoutManager(requireContext(), 3)

        // The two sizes come from sdp dimensions read with getDimension and truncated to Int
        // pixels.
        myAdapter.setStickerPreviewAdapter(
            layoutInflater,
            R.drawable.plus_square_icon, resources.getDimension(com.intuit.sdp.R.dimen._90sdp).toInt(),
            resources.getDimension(com.intuit.sdp.R.dimen._6sdp).toInt(),
            binding.stickerDetailsExpandedSticker
        )
        myAdapter.setData(model!!)
        binding.stickerPackRecycler.adapter = myAdapter

        // The add flow runs only when both identifier and name are non-null; otherwise the tap
        // does nothing.
        binding.whatsappBtn.setOnClickListener {

            val identifier = model!!.identifier
            if (identifier != null) {
                val name = model!!.name
                if (name != null) {
                    addStickerPackToWhatsApp(identifier, name, requireContext().packageManager)
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume so the shared back button navigates up from this fragment's
        // NavController whenever it is visible again.
        MainActivity.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
            // The small native ad card is shown and loaded only while a connection is present;
            // offline it is hidden.
            if (isInternetConnected(requireContext())) {
                binding.stickerSmallAdCard.show()
                loadSmallAd(binding.stickerSmallAdCard,getString(R.string.StickerDetailNative))

            } else {
                binding.stickerSmallAdCard.gone()

            }


    }

    private fun addStickerPackToWhatsApp(identifier: String, stickerPackName: String, pm: PackageManager) {
        try {
            // When neither the consumer nor the business WhatsApp app is installed, the user gets
            // a toast and no intent is sent.
            if (!(WhitelistCheck.isWhatsAppConsumerAppInstalled(pm) || WhitelistCheck.isWhatsAppSmbAppInstalled(pm))) {
                showToast(requireContext(), "Pack not added, Install WhatsApp")
                return

            }
            val stickerPackWhitelistedInWhatsAppConsumer =
                WhitelistCheck.isStickerPackWhitelistedInWhatsAppConsumer(requireContext(), identifier)
            val stickerPackWhitelistedInWhatsAppSmb =
                WhitelistCheck.isStickerPackWhitelistedInWhatsAppSmb(requireContext(), identifier)
            // With neither app holding the pack, a chooser is used; if only the business app holds
            // it, the intent targets the consumer app, and the reverse case targets the business
            // app. If both hold it, no intent is launched.
            if (!stickerPackWhitelistedInWhatsAppConsumer && !stickerPackWhitelistedInWhatsAppSmb) {
                launchIntentToAddPackToChooser(identifier, stickerPackName)

            } else if (!stickerPackWhitelistedInWhatsAppConsumer) {
                launchIntentToAddPackToSpecificPackage(
                    identifier,
                    stickerPackName,
                    WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME
                )

            } else if (!stickerPackWhitelistedInWhatsAppSmb) {
                launchIntentToAddPackToSpecificPackage(
                    identifier,
                    stickerPackName,
                    WhitelistCheck.SMB_WHATSAPP_PACKAGE_NAME
                )

            }
        } catch (e: Exception) {
            // Any exception from the install or whitelist checks ends the attempt with a log entry
            // only.
            Log.e(TAG, "error adding sticker pack to WhatsApp", e)

        }
    }

    private fun launchIntentToAddPackToSpecificPackage(
        identifier: String,
        stickerPackName: String,
        whatsappPackageName: String
    ) {
        val intent = createIntentToAddStickerPack(identifier, stickerPackName)
        // Setting the package sends the intent to that one WhatsApp app instead of letting the
        // system resolve it.
        intent.setPackage(whatsappPackageName)
        try {
            // The interstitial is shown first, and the intent is launched from its callback.
            InterstitialHandler.instance.showInterstitialAd(requireActivity()) {
            launcher.launch(intent)
            }

        } catch (e: ActivityNotFoundException) {

        }
    }

    /**
     * This path wraps the intent in a system chooser titled "Add To WhatsApp" and shows no
     * interstitial first.
     */
    private fun launchIntentToAddPackToChooser(identifier: String, stickerPackName: String) {
        val intent = createIntentToAddStickerPack(identifier, stickerPackName)
        try {
          launcher.launch(Intent.createChooser(intent, "Add To WhatsApp"))
        } catch (e: ActivityNotFoundException) {

        }
    }

    /**
     * The action and three extras match the keys in the companion; the authority from BuildConfig
     * names this app's content provider for the pack lookup.
     */
    private fun createIntentToAddStickerPack(identifier: String, stickerPackName: String): Intent {
        val intent = Intent()
        intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        intent.putExtra(EXTRA_STICKER_PACK_ID, identifier)
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, BuildConfig.CONTENT_PROVIDER_AUTHORITY)
        intent.putExtra(EXTRA_STICKER_PACK_NAME, stickerPackName)
        return intent
    }

    // Shows an interstitial on every second call
    private fun showInterstitial(onClosed: (() -> Unit)? = null) {
        // backButtonAd is incremented in onDestroy before this call, so a count going from 1 to 2
        // shows the ad and 2 to 3 does not.
        if (backButtonAd % 2== 0) {
            InterstitialHandler.instance.showInterstitialAd(requireActivity(), onClosed)
        }



    }


    /**
     * Shown by the launcher callback when WhatsApp cancels without data; OK dismisses it and the
     * neutral button opens the Play Store.
     */
    class StickerPackNotAddedMessageFragment : DialogFragment() {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val builder = AlertDialog.Builder(requireContext())
                .setMessage("Pack not added, update to latest version")
                .setPositiveButton(R.string.ok) { _, _ ->
                    dismiss()
                }




            builder.setNeutralButton("Update WhatsApp") { _, _ ->
                launchWhatsAppPlayStorePage()
            }

            return builder.create()
        }

        private fun launchWhatsAppPlayStorePage() {
            // Returns early when the dialog is no longer attached to an activity, since
            // requireContext would throw.
            activity ?: return
            val pm = requireContext().packageManager
            val isWhatsAppConsumerInstalled = WhitelistCheck.isPackageInstalled(WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME, pm)
            val isWhatsAppSmbInstalled = WhitelistCheck.isPackageInstalled(WhitelistCheck.SMB_WHATSAPP_PACKAGE_NAME, pm)
            // With both apps installed the WhatsApp developer page opens; with one, that app's
            // details page; with neither, nothing opens.
            if (isWhatsAppConsumerInstalled && isWhatsAppSmbInstalled) {
                launchPlayStoreWithUri("https://play.google.com/store/apps/developer?id=WhatsApp+LLC")
            } else if (isWhatsAppConsumerInstalled) {
                launchPlayStoreWithUri("http://play.google.com/store/apps/details?id=" + WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME)
            } else if (isWhatsAppSmbInstalled) {
                launchPlayStoreWithUri("http://play.google.com/store/apps/details?id=${WhitelistCheck.SMB_WHATSAPP_PACKAGE_NAME}")
            }
        }

        private fun launchPlayStoreWithUri(uriString: String) {
            val playStoreIntent = Intent(Intent.ACTION_VIEW)
            playStoreIntent.data = Uri.parse(uriString)
            // Limited to the Play Store app package; if it is missing, the
            // ActivityNotFoundException is caught and nothing opens.
            playStoreIntent.setPackage("com.android.vending")
            try {
                startActivity(playStoreIntent)
            } catch (e: ActivityNotFoundException) {

            }
        }
    }
    private fun loadSmallAd(container: FrameLayout?,id:String) {
        container?.let {
            activity?.let {

                // The shared nativeAd is passed in, and the ad delivered to the callback replaces
                // it, so the next load on any screen receives this one.
                NativeAdHandler.loadAndShowNativeAd(requireActivity() , container, true ,id ,nativeAd){ newNativeAd ->

                    nativeAd = newNativeAd
                }

            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Counting destroys in the shared backButtonAd drives showInterstitial's every-second-time
        // rule.
        backButtonAd++
        showInterstitial()
    }

}
