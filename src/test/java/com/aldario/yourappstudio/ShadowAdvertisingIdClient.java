package com.aldario.yourappstudio;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the Play services advertising-id service (an ad service this host lacks): it answers one fixed id. */
@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingIdClient {
    @Implementation
    protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        return new AdvertisingIdClient.Info("38400000-8cf0-11bd-b23e-10b96e40000d", false);
    }
}
