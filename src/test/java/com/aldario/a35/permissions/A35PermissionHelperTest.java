/*
 * Checks how A35PermissionHelper turns the system's answer into one listener call.
 * requestAndAnswer starts a request from a plain activity and opens the A35PermissionActivity that
 * the request launched. It confirms the screen asked for the camera, then feeds it a result. A
 * grant counts as allowed, a denial with the rationale flag as denied, and a denial without it as
 * never ask again.
 */
package com.aldario.a35.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class A35PermissionHelperTest {

    private static final String camera = Manifest.permission.CAMERA;
    /**
     * JUnit builds a new test instance for every test, so each test starts with an empty outcome.
     */
    private final StringBuilder outcome = new StringBuilder();

    /**
     * Requests the camera, lets the permission screen ask, and answers with the given result and
     * whether the system would now show a rationale (it does after a plain denial).
     */
    private void requestAndAnswer(int result, boolean rationale) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        A35PermissionHelper.requestPermission(caller, camera, new IA35PermissionListener() {
            public void onAllowed(String p) { outcome.append("allowed:").append(p); }
            public void onDenied(String p) { outcome.append("denied:").append(p); }
            public void onNeverAskAgain(String p) { outcome.append("never:").append(p); }
        }, "Title", "Message", false);

        // The screen is built from the intent the helper started from the caller, so it gets the
        // same extras.
        A35PermissionActivity screen = Robolectric.buildActivity(A35PermissionActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        assertArrayEquals(new String[]{camera},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        // Has to be set before the result arrives, because a denial is classified by this flag.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(camera, rationale);
        // The result is delivered directly, as the system would deliver it after the user answers.
        screen.onRequestPermissionsResult(255, new String[]{camera}, new int[]{result});
    }

    @Test
    public void grantedReachesListener() {
        requestAndAnswer(PackageManager.PERMISSION_GRANTED, false);
        assertEquals("allowed:" + camera, outcome.toString());
    }

    @Test
    public void deniedReachesListener() {
        requestAndAnswer(PackageManager.PERMISSION_DENIED, true);
        assertEquals("denied:" + camera, outcome.toString());
    }

    @Test
    public void neverAskAgainReachesListener() {
        requestAndAnswer(PackageManager.PERMISSION_DENIED, false);
        assertEquals("never:" + camera, outcome.toString());
    }
}
