/*
 * Drives permission requests through PermissionManager and PermissionRequest on a Robolectric
 * activity. The system's answer is fed by calling onRequestPermissionsResult on the framework
 * fragment the request attaches under a fixed tag. Results collect in one list, so each test
 * checks both how many arrived and what they say. Request code 171 is the one passed back in every
 * test.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Fragment;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {
    private final List<PermissionGroup.PermissionResult> results = new ArrayList<>();

    private Fragment fragmentOf(FragmentActivity activity) {
        // The request attaches a platform android.app.Fragment, not an androidx one, so it is
        // looked up through getFragmentManager.
        return activity.getFragmentManager().findFragmentByTag("nhe_privacy_fg");
    }

    @Test
    public void grantedCameraReachesTheListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionManager.getInstance().request(activity, "", "", results::add, Manifest.permission.CAMERA);
        // Nothing is reported until the prompt's answer comes back through the fragment.
        assertTrue(results.isEmpty());

        fragmentOf(activity).onRequestPermissionsResult(171, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals(1, results.size());
        PermissionGroup.PermissionResult r = results.get(0);
        assertTrue(r.isGranted(r.getStatus()));
    }

    @Test
    public void denialWithoutRationaleStopsTheChainAsNeverAskAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Two groups are chained, camera first; audio is asked for only if the camera round lets
        // the chain go on.
        PermissionRequest.newBuilder(activity)
                .addPermissions(null, Manifest.permission.CAMERA)
                .addPermissions(null, Manifest.permission.RECORD_AUDIO)
                .build()
                .request(activity, results::add);

        // With no rationale to show after the denial, the status becomes never ask again and the
        // chain stops: one result, with audio absent from its manifest map.
        fragmentOf(activity).onRequestPermissionsResult(171, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals(1, results.size());
        PermissionGroup.PermissionResult r = results.get(0);
        assertFalse(r.isGranted(r.getStatus()));
        assertTrue(r.isNotAgain(r.getStatus()));
        assertFalse(r.getManifest().containsKey(Manifest.permission.RECORD_AUDIO));
    }

    @Test
    public void interruptedPromptIsNotReportedAsGranted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionManager.getInstance().request(activity, "", "", results::add, Manifest.permission.CAMERA);

        // the system cancels the prompt and hands back empty arrays
        fragmentOf(activity).onRequestPermissionsResult(171, new String[0], new int[0]);

        // An empty answer still yields exactly one result, and it must read as not granted.
        assertEquals(1, results.size());
        PermissionGroup.PermissionResult r = results.get(0);
        assertFalse(r.isGranted(r.getStatus()));
    }
}
