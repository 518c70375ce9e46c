package com.example.islamicwhatsappsticker

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.widget.TextView
import com.example.islamicwhatsappsticker.contentprovider.WhitelistCheck
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class WhatsAppTest : AppTest() {
    /**
     * A getter, so each use reads the application Robolectric currently runs.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val authority = BuildConfig.CONTENT_PROVIDER_AUTHORITY

    @Test
    fun withoutWhatsAppTheAddButtonAsksToInstallIt() {
        val main = openMain().get()
        tapHomeItem(main, 0, R.id.addStickerBtn)
        // With no WhatsApp package installed, the add button starts nothing and only shows this
        // toast.
        assertEquals("Pack not added, Install WhatsApp", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun homeAddOffersTheChooserAndWhatsAppAddsThePack() {
        val whatsApp = installWhatsApp(WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME)
        val main = openMain().get()
        // Home item 1 is the pack with identifier "2" and name "Ramadan".
        tapHomeItem(main, 1, R.id.addStickerBtn)
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, request.action)
        // The chooser wraps the real ENABLE_STICKER_PACK intent in EXTRA_INTENT.
        val add = request.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", add.action)
        assertEquals("2", add.getStringExtra("sticker_pack_id"))
        assertEquals(authority, add.getStringExtra("sticker_pack_authority"))
        assertEquals("Ramadan", add.getStringExtra("sticker_pack_name"))
        assertEquals(Activity.RESULT_OK, whatsApp.handleAddRequest(context, request))
        assertTrue(WhitelistCheck.isWhitelisted(context, "2"))
    }

    @Test
    fun packScreenTargetsTheAppThatLacksThePackAndShowsItAdded() {
        installWhatsApp(WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME)
        val business = installWhatsApp(WhitelistCheck.SMB_WHATSAPP_PACKAGE_NAME)
        // Business already has pack 1, so the request must go only to the consumer app.
        business.addPack(authority, "1")
        val main = openMain().get()
        openPack(main)
        main.view(R.id.whatsappBtn).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME, started.intent.`package`)
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertEquals("Added To WhatsApp", (main.view(R.id.tvWhatsapp) as TextView).text.toString())
    }

    @Test
    fun cancelWithoutDataShowsNotAddedAndValidationErrorIsLogged() {
        installWhatsApp(WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME)
        val main = openMain().get()
        openPack(main)
        main.view(R.id.whatsappBtn).performClick()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        // A canceled result carrying validation_error is logged as "Validation failed:" followed
        // by the message.
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, Intent().putExtra("validation_error", "tray too large"))
        assertTrue(ShadowLog.getLogsForTag("AddStickerPackActivity").any { it.msg == "Validation failed:tray too large" })
        main.view(R.id.whatsappBtn).performClick()
        // A cancel with no data instead shows a dialog, once the looper has run.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog()!!.isShowing)
        assertEquals("Add To WhatsApp", (main.view(R.id.tvWhatsapp) as TextView).text.toString())
    }

    @Test
    fun whitelistNeedsEveryInstalledWhatsApp() {
        assertFalse(WhitelistCheck.isWhitelisted(context, "1"))
        val consumer = installWhatsApp(WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME)
        consumer.addPack(authority, "1")
        assertTrue(WhitelistCheck.isWhitelisted(context, "1"))
        assertFalse(WhitelistCheck.isWhitelisted(context, "2"))
        // Business is installed without pack 1, so the overall check turns false although the
        // consumer alone still reports it.
        installWhatsApp(WhitelistCheck.SMB_WHATSAPP_PACKAGE_NAME)
        assertTrue(WhitelistCheck.isStickerPackWhitelistedInWhatsAppConsumer(context, "1"))
        assertFalse(WhitelistCheck.isWhitelisted(context, "1"))
    }

    @Test
    fun whatsAppWithoutItsProviderAnswersNotAdded() {
        // Installed with no whitelist provider, so the checks answer not added rather than
        // throwing.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME })
        assertTrue(WhitelistCheck.isWhatsAppConsumerAppInstalled(context.packageManager))
        assertFalse(WhitelistCheck.isStickerPackWhitelistedInWhatsAppConsumer(context, "1"))
        assertFalse(WhitelistCheck.isWhitelisted(context, "1"))
    }
}
