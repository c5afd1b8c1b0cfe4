/*
 * Returns one device identifier per install and keeps it in a private shared-preferences file, so
 * later calls return the same string. The first call tries the advertising ID, then the Android
 * ID, then a random UUID, and stores the first one it finds.
 */
package com.aldario.yourappstudio.utils

import android.content.Context
import android.provider.Settings
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.a35.a35logger.utils.A35LDeviceUUIDFactory
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.extensions.isNullOrEmptyString
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import java.util.UUID

private val logTag = A35LDeviceUUIDFactory::class.java.simpleName
private const val prefsFileName = "device_id.xml"
private const val deviceIdKey = "device_id"

/**
 * Returns null if the advertising ID is null or empty, or if reading it fails with an I/O error or
 * Play services is missing or needs repair; those failures are logged. Other exceptions are not
 * caught and reach the caller.
 */
private fun fetchAdvertisingId(): String? {
    val adInfo: AdvertisingIdClient.Info? = try {
        AdvertisingIdClient.getAdvertisingIdInfo(YAApplication.application)
    } catch (e: IOException) {
        A35Log.e(logTag, "", e)
        null
    }
    catch (e: GooglePlayServicesNotAvailableException) {
        A35Log.e(logTag, "", e)
        null
    }
    catch (e: GooglePlayServicesRepairableException) {
        A35Log.e(logTag, "", e)
        null
    }
    return if (adInfo != null && !adInfo.id.isNullOrEmptyString()) adInfo.id else null
}

fun Context.getDeviceId(): String {
    val prefs = getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
    var identifier: String? = prefs.getString(deviceIdKey, null)
    // The lookup runs only when no entry is stored, so once a value is saved it is never
    // recomputed.
    if (identifier == null) {
        identifier = fetchAdvertisingId() ?:
                    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?:
                    UUID.randomUUID().toString()
        // apply() writes to disk in the background, but the in-memory preferences update at once,
        // so the next call in the same process reads the stored value.
        prefs.edit().putString(deviceIdKey, identifier).apply()
    }
    return identifier
}
