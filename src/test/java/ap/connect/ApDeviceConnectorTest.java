/*
 * Drives ApDeviceConnector against the app's AP cache content provider and records each list it
 * reports as a line of space-joined MACs.
 */
package ap.connect;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.common.db.CameraApProvider;
import com.priberio.devicecomponents.CameraDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import camera.discovery.CameraSearchInfo;

/** The AP camera list: what the AP cache holds, followed as cameras are added and removed. */
@RunWith(RobolectricTestRunner.class)
public class ApDeviceConnectorTest {

    /**
     * One entry per onApDeviceListChange call; an empty list is recorded as an empty string.
     */
    private final List<String> lists = new ArrayList<>();

    private final ApDeviceConnector.ApConnectCallback callback = new ApDeviceConnector.ApConnectCallback() {
        public void connectToApDeviceFailure(int errorCode) {}
        public void connectToApDeviceSuccess(CameraDevice cameraDevice) {}
        public void onApDeviceListChange(List<CameraSearchInfo> deviceList) {
            StringBuilder sb = new StringBuilder();
            for (CameraSearchInfo i : deviceList) sb.append(i.getMac()).append(' ');
            lists.add(sb.toString().trim());
        }
    };

    @Test
    public void theListFollowsTheApCache() {
        Context context = ApplicationProvider.getApplicationContext();
        ContentResolver resolver = context.getContentResolver();
        // If no provider answers the AP cache authority, the client is null and close throws, so
        // the test stops before the connector runs.
        resolver.acquireContentProviderClient("com.priberio.ipc.provider.apcache").close();
        ApDeviceConnector connector = new ApDeviceConnector(context, callback);
        // The cache starts empty, so this query gives the first entry, "".
        connector.queryApDeviceList();
        connector.registerApDeviceListNotify();

        ContentValues values = new ContentValues();
        values.put("ap_mac", "AA:01");
        values.put("ap_name", "Door");
        values.put("ap_host", "127.0.0.1");
        values.put("ap_im_port", 6000);
        values.put("ap_password", "pw");
        values.put("ap_thumbnail_path", "");
        resolver.insert(CameraApProvider.getAP_CACHE_URI(), values);
        // Runs the change notification queued on the main looper; the connector re-reads the cache
        // and reports "AA:01".
        ShadowLooper.idleMainLooper();
        // Deleting the only camera brings the list back to "".
        connector.deleteApDevice("AA:01");
        ShadowLooper.idleMainLooper();
        connector.unregisterApDeviceListNotify();
        // This insert comes after the observer is unregistered, so it adds no entry and the list
        // stays at three.
        resolver.insert(CameraApProvider.getAP_CACHE_URI(), values);
        ShadowLooper.idleMainLooper();
        connector.destroy();
        assertEquals("[, AA:01, ]", lists.toString());
    }
}
