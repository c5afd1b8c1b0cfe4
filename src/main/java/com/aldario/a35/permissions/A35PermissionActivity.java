/*
 * Runs a permission request flow for the permissions passed in the launching intent, then reports
 * the outcome to a statically held listener and finishes. onCreate reads the extras.
 * checkPermissions sorts each permission into granted, rationale, never-ask-again or to-request
 * lists. dispatchResult then picks the next step: a system request, a rationale dialog, a redirect
 * to app settings, or the final callback. Each system answer comes back through
 * onRequestPermissionsResult, which records outcomes and calls dispatchResult again, so the flow
 * loops until nothing is pending. Coming back from the settings screen re-enters the same
 * check-then-dispatch pair through onResume.
 */
package com.aldario.a35.permissions;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class A35PermissionActivity extends AppCompatActivity {

    /**
     * Held statically so A35PermissionHelper can set the callback before this activity starts;
     * after setPermissionListener at most one of the two listeners is non-null, and dispatchResult
     * prefers the multi listener.
     */
    private static IA35MultiPermissionListener multiPermissionListener;
    private static IA35PermissionListener permissionListener;
    private ArrayList<String> grantedPermissions = new ArrayList<>();
    private ArrayList<String> permissionsToRequest = new ArrayList<>();
    private ArrayList<String> rationalePermissions = new ArrayList<>();
    private ArrayList<String> neverAskAgainPermissions = new ArrayList<>();
    /**
     * Accumulates one result model per permission across every round of requests in this activity
     * instance, and it is what the listeners finally receive.
     */
    private ArrayList<A35PermissionModel> permissionModels = new ArrayList<>();
    private ArrayList<String> requestedPermissions;
    private A35PermissionRationaleFragment rationaleFragment;
    private A35PermissionRedirectFragment redirectFragment;
    private boolean forcePermissions;
    /**
     * Set when the redirect dialog opens app settings, so onResume re-checks permissions only on
     * that return and not on every resume.
     */
    private boolean returnedFromSettings;

    private void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    private void requestPendingPermissions() {
        // Recording the requested permissions first lets hasDeniedPermissionWithNeverAskAgain tell
        // a never-asked permission apart from one the user blocked, since the system offers no
        // rationale for either.
        A35PermissionSharedPreferencesHelper.getInstance(this).saveUserRequestedPermissions(permissionsToRequest);
        // Request code 255 is the value onRequestPermissionsResult matches to handle the answer.
        ActivityCompat.requestPermissions(A35PermissionActivity.this, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 255);
    }

    static void setPermissionListener(IA35PermissionListener listener) {
        multiPermissionListener = null;
        permissionListener = listener;
    }

    private void showRedirectDialog() {
        A35PermissionRedirectFragment redirectFragment = getRedirectFragment();

        redirectFragment.setPositiveButtonOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The flag is set before leaving so that onResume knows to re-run the checks when
                // the user comes back from settings.
                returnedFromSettings = true;
                startActivity(getShowAppDetailSettingsIntent());
            }
        });

        redirectFragment.setNegativeButtonOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining the redirect ends the whole process instead of returning a result; the
                // redirect is only shown when permissions are forced.
                killApp();
            }
        });

        redirectFragment.show(getFragmentManager(), A35PermissionRationaleFragment.TAG);
        redirectFragment.setCancelable(false);
    }

    private void showRationaleDialog() {
        A35PermissionRationaleFragment a35PermissionRationaleFragment = getRationaleFragment();
        a35PermissionRationaleFragment.setPositiveButtonOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Rationale permissions move into the request list and the rationale list is
                // emptied, so the next dispatch does not show this dialog again for them.
                for (String s : rationalePermissions) {
                    permissionsToRequest.add(s);
                }
                rationalePermissions.clear();
                requestPendingPermissions();
            }
        });

        // With no negative listener set, the dialog in a forced flow offers no button to decline.
        if (!forcePermissions) {
            a35PermissionRationaleFragment.setNegativeButtonOnClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (multiPermissionListener != null) {
                        multiPermissionListener.onComplete(permissionModels);
                    } else if (permissionListener != null) {
                        // Single-permission callers get onDenied for the first requested
                        // permission, and A35PermissionHelper passes in only one.
                        permissionListener.onDenied(requestedPermissions.get(0));
                    }
                    finish();
                }
            });
        }

        a35PermissionRationaleFragment.show(getFragmentManager(), A35PermissionRationaleFragment.TAG);
        // Non-cancelable, so the dialog can only be dismissed through a button, which runs its
        // callback.
        a35PermissionRationaleFragment.setCancelable(false);
    }

    /**
     * This method populates a list with denied permissions, which are later requested,
     * rationale permissions, which only occur if the user was previously denied a permission,
     * and it also checks permissions which are already granted.
     */
    private void checkPermissions() {
      // Only the three classification lists are reset here; permissionsToRequest is emptied when a
      // system answer arrives.
      grantedPermissions.clear();;
      rationalePermissions.clear();
      neverAskAgainPermissions.clear();
      for (String permission : requestedPermissions) {

          // modelExists keeps a permission from getting a second model when it was already
          // recorded in an earlier round, for example after returning from settings.
          boolean modelExists = false;
          for(A35PermissionModel model : permissionModels){
              if(model.getPermission().equals(permission)){
                  modelExists = true;
                  break;
              }
          }

          // Branch order matters: a permission the system wants a rationale for is never treated
          // as never-ask-again, and only permissions that match no earlier branch are queued for a
          // system request.
          if (isPermissionGranted(permission)) {
                grantedPermissions.add(permission);
                if(!modelExists){
                    A35PermissionModel model = new A35PermissionModel();
                    model.setPermission(permission);
                    model.setStatus(A35PermissionHelper.PermissionStatus.ALLOWED);
                    permissionModels.add(model);
                }
            }else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                rationalePermissions.add(permission);
            }else if (hasDeniedPermissionWithNeverAskAgain(permission)) {
                neverAskAgainPermissions.add(permission);
                // Under forcePermissions no model is recorded, so the permission stays unresolved
                // and dispatchResult shows the redirect dialog instead of reporting it.
                if(!modelExists && !forcePermissions){
                    A35PermissionModel model = new A35PermissionModel();
                    model.setPermission(permission);
                    model.setStatus(A35PermissionHelper.PermissionStatus.NEVER_ASK_AGAIN);
                    permissionModels.add(model);
                }
            } else {
                permissionsToRequest.add(permission);
            }
        }
    }

    private void initLayout() {
        setContentView(R.layout.permissionLayout);
        hideActionBar();
    }

    /**
     * This method checks the responses of the user and dispatches the result accordingly.
     */
    private void dispatchResult() {
        // Pending system requests always run before any rationale dialog, and the redirect appears
        // only when nothing else is pending and permissions are forced.
        if (permissionsToRequest.size() > 0) {
            requestPendingPermissions();
        } else if (rationalePermissions.size() > 0) {
            showRationaleDialog();
        } else if (neverAskAgainPermissions.size() > 0 && forcePermissions) {
            showRedirectDialog();
        } else {
            if(multiPermissionListener != null){
                multiPermissionListener.onComplete(permissionModels);
            }else if (permissionListener != null) {
                // The single-permission listener expects exactly one model; any other count logs
                // and returns without calling the listener or finishing.
                if(permissionModels.size() != 1){
                    Log.wtf("A35PermissionsActivity", "Something went wrong in requesting permissions");
                    return;
                }
                String permission = permissionModels.get(0).getPermission();
                A35PermissionHelper.PermissionStatus status = permissionModels.get(0).getStatus();
                switch(status) {
                    case ALLOWED:
                        permissionListener.onAllowed(permission);
                        break;
                    case DENIED:
                        permissionListener.onDenied(permission);
                        break;
                    case NEVER_ASK_AGAIN:
                        permissionListener.onNeverAskAgain(permission);
                        break;
                }
            }
            finish();
        }
    }

    private A35PermissionRationaleFragment getRationaleFragment() {
        A35PermissionRationaleFragment fragment = rationaleFragment;
        // The fragment is created once and reused, so the title and message are read from the
        // intent only on first use.
        if (rationaleFragment == null) {
            fragment = A35PermissionRationaleFragment.newInstance(getDialogTitle(), getDialogMessage());
        }
        rationaleFragment = fragment;
        return fragment;
    }

    private A35PermissionRedirectFragment getRedirectFragment(){
        A35PermissionRedirectFragment fragment = redirectFragment;
        if(redirectFragment == null){
            fragment = A35PermissionRedirectFragment.newInstance();
        }
        redirectFragment = fragment;
        return fragment;
    }

    private String getDialogMessage() {
        // The key matches the extra that A35PermissionHelper puts into the launching intent.
        return getIntent().getExtras().getString("key_message");
    }

    private String getDialogTitle() {
        return getIntent().getExtras().getString("key_title");
    }

    boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(A35PermissionActivity.this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Intent getShowAppDetailSettingsIntent(){
        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The package URI points the settings details screen at this app, where the user can
        // change blocked permissions.
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return intent;
    }

    public boolean hasDeniedPermissionWithNeverAskAgain(String permission) {
        // True only when the permission is not granted, was recorded as requested before, and the
        // system no longer offers a rationale; a permission never requested has no record and
        // gives false.
        return !(isPermissionGranted(permission)) && A35PermissionSharedPreferencesHelper.getInstance(this).hasUserRequestedPermission(permission) && !ActivityCompat.shouldShowRequestPermissionRationale(this,permission);
    }

    public void killApp() {
        // Sends the task to the back, then kills this process and exits with status 1.
        this.moveTaskToBack(true);
        Process.killProcess(Process.myPid());
        System.exit(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        // Must be read before checkPermissions, which iterates this list.
        requestedPermissions = getIntent().getStringArrayListExtra("key_need_request_permissions");
        forcePermissions = getIntent().getBooleanExtra("key_should_force_permissions", false);
        checkPermissions();
        dispatchResult();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        permissionsToRequest.clear();

        // Only answers to this activity's own request code with non-empty results are handled;
        // anything else goes to super without a dispatch.
        if (requestCode == 255 && grantResults.length > 0) {
            // Each returned permission takes one outcome branch; in a forced flow a plain first
            // refusal lands in rationalePermissions with no model, so dispatchResult shows the
            // rationale dialog again.
            for (int requestedPermissionCount = 0; requestedPermissionCount < permissions.length; requestedPermissionCount++) {
                A35PermissionModel currentPermissionModel = new A35PermissionModel();
                currentPermissionModel.setPermission(permissions[requestedPermissionCount]);
                if (grantResults[requestedPermissionCount] == PackageManager.PERMISSION_GRANTED) {
                    currentPermissionModel.setStatus(A35PermissionHelper.PermissionStatus.ALLOWED);
                    permissionModels.add(currentPermissionModel);
                }else  if (hasDeniedPermissionWithNeverAskAgain(permissions[requestedPermissionCount]) && !forcePermissions) {
                        currentPermissionModel.setStatus(A35PermissionHelper.PermissionStatus.NEVER_ASK_AGAIN);
                        permissionModels.add(currentPermissionModel);
                        neverAskAgainPermissions.add(permissions[requestedPermissionCount]);
                }else if(hasDeniedPermissionWithNeverAskAgain(permissions[requestedPermissionCount]) && forcePermissions){
                    neverAskAgainPermissions.add(permissions[requestedPermissionCount]);
                }else if(forcePermissions){
                    rationalePermissions.add(permissions[requestedPermissionCount]);
                }else {
                    currentPermissionModel.setStatus(A35PermissionHelper.PermissionStatus.DENIED);
                    permissionModels.add(currentPermissionModel);
                }
            }
            dispatchResult();
        }
        else{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset first so a later resume does not repeat the check.
        if(returnedFromSettings){
            returnedFromSettings = false;
            checkPermissions();
            dispatchResult();
        }
    }
}
