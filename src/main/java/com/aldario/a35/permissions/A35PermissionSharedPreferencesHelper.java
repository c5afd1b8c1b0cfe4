/*
 * Keeps one set of requested permission names in private preferences: saving merges names into it,
 * and a lookup tests membership.
 */
package com.aldario.a35.permissions;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which permissions this library has asked for, which tells a never-ask-again denial
 * from a permission never asked.
 */
class A35PermissionSharedPreferencesHelper {

    private static final String requestedKey = "key_requested_permissions";

    private final SharedPreferences preferences;

    private A35PermissionSharedPreferencesHelper(Context context) {
        preferences = context.getSharedPreferences("a35_permissions", Context.MODE_PRIVATE);
    }

    /**
     * The preferences themselves are cached by the platform, so a new helper each time is cheap.
     */
    static A35PermissionSharedPreferencesHelper getInstance(Context context) {
        return new A35PermissionSharedPreferencesHelper(context);
    }

    void saveUserRequestedPermissions(Collection<String> permissions) {
        // The stored set is copied before any change, because the set getStringSet returns must
        // not be modified in place.
        Set<String> requested = new HashSet<>(preferences.getStringSet(requestedKey, new HashSet<String>()));
        // It is a set, so asking again for a name leaves it unchanged.
        requested.addAll(permissions);
        preferences.edit().putStringSet(requestedKey, requested).apply();
    }

    boolean hasUserRequestedPermission(String permission) {
        // An unknown name, or nothing stored yet, gives false.
        return preferences.getStringSet(requestedKey, new HashSet<String>()).contains(permission);
    }
}
