/*
 * Entry point for requesting a single permission. It answers at once when the outcome is already
 * known. Otherwise it launches A35PermissionActivity, passing the permission, dialog texts and
 * force flag as intent extras and the listener through a static setter.
 */
package com.aldario.a35.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class A35PermissionHelper {

    private static void startPermissionActivity(Activity activity, ArrayList<String> needRequestPermissions, String dialogTitle, String dialogMessage, boolean forcePermissions){
        Intent intent = new Intent(activity, A35PermissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The extra keys below must match the ones A35PermissionActivity reads in onCreate and for
        // its dialog text.
        intent.putStringArrayListExtra("key_need_request_permissions", needRequestPermissions);
        intent.putExtra("key_should_force_permissions", forcePermissions);
        intent.putExtra("key_title", dialogTitle);
        intent.putExtra("key_message", dialogMessage);
        activity.startActivity(intent);
    }

    /**Permission Status Enum**/
    public static enum PermissionStatus{
        ALLOWED,
        DENIED,
        NEVER_ASK_AGAIN
    }

    public static boolean hasDeniedPermissionWithNeverAskAgain(Activity activity, String permission){
        // Applies the same test as A35PermissionActivity: not granted, previously requested
        // according to shared preferences, and no rationale offered by the system.
        return !(hasPermission(activity, permission)) && A35PermissionSharedPreferencesHelper.getInstance(activity).hasUserRequestedPermission(permission) && !ActivityCompat.shouldShowRequestPermissionRationale(activity,permission);
    }

    public static boolean hasPermission(Context context, String permission){
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String permission, IA35PermissionListener permissionListener, String dialogTitle, String dialogMessage, boolean forcePermissions){

        // A granted permission, or a blocked one when not forced, is reported synchronously
        // without starting any activity.
        if (hasPermission(activity,permission)){
            if(permissionListener != null){
                permissionListener.onAllowed(permission);
            }
        }
        else if(hasDeniedPermissionWithNeverAskAgain(activity, permission) && !forcePermissions){
            if(permissionListener != null){
                permissionListener.onNeverAskAgain(permission);
            }
        }
        else{
            ArrayList<String> needRequestPermissions = new ArrayList<>();
            needRequestPermissions.add(permission);

            // The listener must be set before the activity starts, because A35PermissionActivity
            // reads it from a static field; this call also clears any multi-permission listener.
            A35PermissionActivity.setPermissionListener(permissionListener);
            startPermissionActivity(activity, needRequestPermissions, dialogTitle, dialogMessage, forcePermissions);
        }
    }
}
