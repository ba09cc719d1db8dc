/*
 * Opens ApCameraListActivity twice. With nothing cached, it shows the empty view and hides the
 * list. After one AP camera is written through CameraApRepositoryImpl, the list shows a single row
 * with that camera's name.
 */
package com.priberio.main.ap;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import camera.discovery.CameraSearchInfo;

import com.v2.nhe.ap.model.VIoTSearchInfo;
import com.priberio.common.db.CameraApRepositoryImpl;
import com.priberio.ipc.R;
import com.priberio.main.ProgramStartTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApCameraListActivityTest extends ProgramStartTestBase {

    @Test
    public void showsTheCachedApCamerasOrTheEmptyView() {
        // the host starts the app's providers when first asked: the AP cache's address is set then
        ApplicationProvider.getApplicationContext().getContentResolver()
                .acquireContentProviderClient("com.priberio.ipc.provider.apcache").close();
        // The first screen is built before any camera is written, so the cache holds no rows.
        ApCameraListActivity empty = Robolectric.buildActivity(ApCameraListActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.cl_empty).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rv_ap_camera_list).getVisibility());

        Context context = ApplicationProvider.getApplicationContext();
        CameraSearchInfo info = new CameraSearchInfo();
        info.setMac("aa:bb:cc:00:11:22");
        info.setName("Porch AP");
        info.setPassword("pw");
        info.setThumbnailPath("");
        info.setLanPlay(new VIoTSearchInfo.LanPlay());
        // The write goes through the content resolver, which reaches the provider acquired at the
        // start of the test.
        CameraApRepositoryImpl.INSTANCE.updateCameraAp(context.getContentResolver(), info);

        // A new screen is built so the list is read again after the write.
        ApCameraListActivity page = Robolectric.buildActivity(ApCameraListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_ap_camera_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Measuring with zero (unspecified) specs and laying out at 1080x1920 makes the
        // RecyclerView create its row views. Without this, getChildAt(0) would have no row to read
        // the name from.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Porch AP", ((TextView) list.getChildAt(0).findViewById(R.id.tv_ap_camera_name)).getText().toString());
    }
}
