/*
 * Tells whether a sticker pack is already added to WhatsApp by querying the whitelist-check
 * provider that each WhatsApp package may expose. isWhitelisted combines the consumer and business
 * packages: a package that is absent or disabled is skipped, and each remaining one must report
 * the pack. The per-package check builds a URI carrying this app's provider authority and the pack
 * identifier, then reads a result column where 1 means added.
 */
package com.example.islamicwhatsappsticker.contentprovider

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import com.example.islamicwhatsappsticker.BuildConfig

/**
 * Asks each installed WhatsApp, through its whitelist provider, whether a pack has been added.
 */
object WhitelistCheck {
    const val CONSUMER_WHATSAPP_PACKAGE_NAME = "com.whatsapp"
    const val SMB_WHATSAPP_PACKAGE_NAME = "com.whatsapp.w4b"
    private const val AUTHORITY_QUERY_PARAM = "authority"
    private const val IDENTIFIER_QUERY_PARAM = "identifier"
    private const val CONTENT_PROVIDER = ".provider.sticker_whitelist_check"
    private const val QUERY_PATH = "is_whitelisted"
    private const val QUERY_RESULT_COLUMN_NAME = "result"

    /**
     * True only when at least one WhatsApp is installed and every installed one has the pack.
     */
    fun isWhitelisted(context: Context, identifier: String): Boolean {
        val pm = context.packageManager
        val consumerInstalled = isWhatsAppConsumerAppInstalled(pm)
        val smbInstalled = isWhatsAppSmbAppInstalled(pm)
        if (!consumerInstalled && !smbInstalled) {
            return false
        }
        // With only the consumer app installed and reporting 1, the business side is skipped by
        // !smbInstalled and the result is true. With both installed and one reporting 0, the
        // result is false.
        return (!consumerInstalled || isStickerPackWhitelistedInWhatsAppConsumer(context, identifier)) &&
            (!smbInstalled || isStickerPackWhitelistedInWhatsAppSmb(context, identifier))
    }

    fun isWhatsAppConsumerAppInstalled(pm: PackageManager): Boolean {
        return isPackageInstalled(CONSUMER_WHATSAPP_PACKAGE_NAME, pm)
    }

    fun isWhatsAppSmbAppInstalled(pm: PackageManager): Boolean {
        return isPackageInstalled(SMB_WHATSAPP_PACKAGE_NAME, pm)
    }

    fun isStickerPackWhitelistedInWhatsAppConsumer(context: Context, identifier: String?): Boolean {
        return isStickerPackWhitelistedInWhatsApp(context, identifier, CONSUMER_WHATSAPP_PACKAGE_NAME)
    }

    fun isStickerPackWhitelistedInWhatsAppSmb(context: Context, identifier: String?): Boolean {
        return isStickerPackWhitelistedInWhatsApp(context, identifier, SMB_WHATSAPP_PACKAGE_NAME)
    }

    fun isPackageInstalled(packageName: String, pm: PackageManager): Boolean {
        return try {
            // A package that is installed but disabled counts as not installed.
            pm.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * A WhatsApp without the provider, or whose provider fails, answers "not added".
     */
    private fun isStickerPackWhitelistedInWhatsApp(
        context: Context, identifier: String?, whatsappPackageName: String
    ): Boolean {
        val authority = whatsappPackageName + CONTENT_PROVIDER
        // Resolving the authority first turns a missing provider into false without sending any
        // query.
        if (context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA) == null) {
            return false
        }
        val uri = Uri.Builder().scheme("content").authority(authority).appendPath(QUERY_PATH)
            .appendQueryParameter(AUTHORITY_QUERY_PARAM, BuildConfig.CONTENT_PROVIDER_AUTHORITY)
            .appendQueryParameter(IDENTIFIER_QUERY_PARAM, identifier).build()
        return try {
            // A null cursor, an empty cursor or any value other than 1 in result all give false.
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow(QUERY_RESULT_COLUMN_NAME)) == 1
            } ?: false
        } catch (e: Exception) {
            // Any exception from the other app's provider is logged and read as not added, so it
            // never reaches the caller.
            Log.e("WhitelistCheck", "could not ask $whatsappPackageName for pack $identifier", e)
            false
        }
    }
}
