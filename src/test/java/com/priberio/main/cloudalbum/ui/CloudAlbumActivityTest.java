package com.priberio.main.cloudalbum.ui;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.priberio.ipc.R;
import com.priberio.main.ProgramStartTestBase;
import com.priberio.main.download.DownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloudAlbumActivityTest extends ProgramStartTestBase {

    /** The host binds services only to what it is given: the album's download service. */
    @Before
    public void serveDownloads() {
        Application app = ApplicationProvider.getApplicationContext();
        DownloadService service = Robolectric.setupService(DownloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
                service.onBind(new Intent(app, DownloadService.class)));
    }

    @Test
    public void extrasChooseTheAlbumPages() {
        CloudAlbumActivity cloudOnly = Robolectric.buildActivity(CloudAlbumActivity.class).setup().get();
        assertEquals(1, ((ViewPager) cloudOnly.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(View.GONE, cloudOnly.findViewById(R.id.tv_local).getVisibility());

        Intent both = new Intent().putExtra(".CLOUD_CHANGE", true);
        CloudAlbumActivity page = Robolectric.buildActivity(CloudAlbumActivity.class, both).setup().get();
        assertEquals(2, ((ViewPager) page.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_local).getVisibility());
    }
}
