/*
 * Robolectric shadow that reports Play services as available, so code that checks
 * GoogleApiAvailability first takes its normal path.
 */
package com.aldario.yourappstudio

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Play services are a device service: on this host (Robolectric, see robolectric.properties) they are present. */
@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {
    /**
     * The result is always ConnectionResult.SUCCESS, whatever context is passed.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
