/*
 * Context helpers: one reads connectivity from DeviceInfo and logs it. The other opens the app's
 * store page by package name, retries once with extra task flags if starting it throws, and only
 * logs if the retry fails too.
 */
package com.aldario.yourappstudio.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.utils.DeviceInfo

private val TAG = "ya_ContextExtension"

/**
 * The Boolean comes straight from connectedToInternet; the also block only logs it.
 */
fun Context.isInternetEnabled(): Boolean = if (DeviceInfo.getInstance(this).connectedToInternet.also {
        A35Log.v(TAG, "Is Internet Enabled: $it")
}) true else false

fun Context.openAppSpecificMarketPage() {
    val uri = Uri.parse("market://details?id=$packageName")
    var intent = Intent(Intent.ACTION_VIEW, uri)
    try {
        val uriBrowser: Uri = Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
        intent = Intent(Intent.ACTION_VIEW, uriBrowser)
        startActivity(intent)
    } catch (e: Exception) {
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            startActivity(intent)
        }
        catch (e: java.lang.Exception){
            A35Log.e(TAG, "failed to open app specific market page")
        }
    }
}
