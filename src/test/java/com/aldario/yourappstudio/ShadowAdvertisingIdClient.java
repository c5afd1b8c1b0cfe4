/*
 * Robolectric shadow for AdvertisingIdClient.getAdvertisingIdInfo that returns one fixed Info with
 * limit-ad-tracking off.
 */
package com.aldario.yourappstudio;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the Play services advertising-id service (an ad service this host lacks): it answers one fixed id and,
 * like the real client, refuses the main thread.
 */
@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingIdClient {
    @Implementation
    protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        // The call fails on the main looper, so a test that reaches this lookup from the main
        // thread breaks as it would on a device.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        }
        return new AdvertisingIdClient.Info("38400000-8cf0-11bd-b23e-10b96e40000d", false);
    }
}
