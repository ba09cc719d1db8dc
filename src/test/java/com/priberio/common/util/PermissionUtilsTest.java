/*
 * Tests the permission helper against a Robolectric activity whose shadow records permission
 * requests and grants; toasts are read through the toast shadow. One test checks that a request is
 * made only while a permission is missing and that result arrays are checked entry by entry. The
 * other checks the denial toast text and the empty name for an unknown code.
 */
package com.priberio.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    /** Asking for a missing permission requests it; once granted the check passes without asking. */
    @Test
    public void requestsOnlyWhatIsMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        String[] camera = {Manifest.permission.CAMERA};
        // A false result means a request was made, and the shadow shows request code 7 with
        // exactly the array passed in.
        assertFalse(PermissionUtils.checkAndRequestPermission(activity, camera, 7));
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertArrayEquals(camera, request.requestedPermissions);

        shadow.grantPermissions(Manifest.permission.CAMERA);
        assertTrue(PermissionUtils.checkAndRequestPermission(activity, camera, 8));
        // The code is still 7, because the check with code 8 found the permission granted and made
        // no new request.
        assertEquals(7, shadow.getLastRequestedPermission().requestCode);
        // One granted and one missing permission make the whole check fail.
        assertFalse(PermissionUtils.checkPermission(activity,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}));
        // An empty result array counts as all granted, while any DENIED entry makes the result
        // false.
        assertTrue(PermissionUtils.verifyPermissions(new int[0]));
        assertFalse(PermissionUtils.verifyPermissions(
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}));
    }

    /** A denial is told in a toast naming the permission. */
    @Test
    public void denyToastNamesThePermission() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionUtils.showDenyToast(activity, PermissionUtils.MICROPHONE_CODE);
        // The toast uses a custom view, so its text is read from tv_toast_msg.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(com.priberio.common.R.id.tv_toast_msg);
        assertEquals("Permission denied: Microphone", message.getText().toString());
        // Code 99 maps to no permission type and yields an empty name.
        assertEquals("", PermissionUtils.generateTypeName(activity, 99));
    }
}
