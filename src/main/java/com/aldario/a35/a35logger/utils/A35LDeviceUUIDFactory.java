/*
 * Builds the one instance on first use, reading the stored UUID or storing a new one. getInstance
 * is synchronized, so threads calling it at once share one instance and one value.
 */
package com.aldario.a35.a35logger.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * One random UUID per app install, kept in shared preferences so it stays the same across launches.
 */
public class A35LDeviceUUIDFactory {

    private static A35LDeviceUUIDFactory instance;

    private final UUID deviceUuid;

    private A35LDeviceUUIDFactory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("a35l_device_uuid", Context.MODE_PRIVATE);
        String stored = prefs.getString("device_uuid", null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            // apply writes in the background; the new value is used from memory at once, so
            // nothing waits on the disk.
            prefs.edit().putString("device_uuid", stored).apply();
        }
        deviceUuid = UUID.fromString(stored);
    }

    public static synchronized A35LDeviceUUIDFactory getInstance(Context context) {
        if (instance == null) {
            instance = new A35LDeviceUUIDFactory(context.getApplicationContext());
        }
        return instance;
    }

    public UUID getDeviceUuid() {
        return deviceUuid;
    }
}
