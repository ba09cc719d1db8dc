/*
 * Tests CloudAlbumActivity in two ways. The first test checks that the ".CLOUD_CHANGE" extra picks
 * one pager page or two and hides or shows the local tab. The second saves a real snapshot through
 * SnapshotManager, finds it on the local page, opens it in AlbumDetailActivity, deletes it there
 * and checks MediaStore's image table is empty. Both tests rely on the DownloadService that
 * @Before registers for binding.
 */
package com.priberio.main.cloudalbum.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.priberio.common.HostMediaStore;
import com.priberio.common.ShadowThumbnailDecoder;
import com.priberio.common.util.SnapshotManager;
import com.priberio.common.util.VideoFileSaver;
import com.priberio.ipc.R;
import com.priberio.main.ProgramStartTestBase;
import com.priberio.main.Screens;
import com.priberio.main.cloudalbum.AlbumDetailActivity;
import com.priberio.main.download.DownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.permission.PermissionManager;

@RunWith(RobolectricTestRunner.class)
public class CloudAlbumActivityTest extends ProgramStartTestBase {

    /** Held as the system holds a running service: its binder keeps it only weakly. */
    private DownloadService service;

    /** The host binds services only to what it is given: the album's download service. */
    @Before
    public void serveDownloads() {
        Application app = ApplicationProvider.getApplicationContext();
        // setupService creates the service. Its onBind result is registered for the component, so
        // a bindService call from the album for DownloadService receives this binder.
        service = Robolectric.setupService(DownloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
                service.onBind(new Intent(app, DownloadService.class)));
    }

    @Test
    public void extrasChooseTheAlbumPages() {
        // With no extras, the pager has one page and the local tab is gone.
        CloudAlbumActivity cloudOnly = Robolectric.buildActivity(CloudAlbumActivity.class).setup().get();
        assertEquals(1, ((ViewPager) cloudOnly.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(View.GONE, cloudOnly.findViewById(R.id.tv_local).getVisibility());

        // Setting ".CLOUD_CHANGE" to true gives two pages and a visible local tab.
        Intent both = new Intent().putExtra(".CLOUD_CHANGE", true);
        CloudAlbumActivity page = Robolectric.buildActivity(CloudAlbumActivity.class, both).setup().get();
        assertEquals(2, ((ViewPager) page.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_local).getVisibility());
    }

    /**
     * A snapshot the app saves (as the live screen's capture does) shows on the album's local page,
     * opens in the album's detail page and is deleted from there, out of the phone's gallery.
     */
    @Test
    @Config(shadows = ShadowThumbnailDecoder.class)
    public void aSavedSnapshotShowsOnTheLocalPageOpensAndDeletes() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The media store, the mounted storage state and the media permission are all set up
        // before the snapshot is saved. The last step queries MediaStore.Images through the
        // content resolver.
        HostMediaStore.install();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(PermissionManager.getSingleMediaPermission());
        // The demo account is logged in before the save, as it is on the live screen.
        logIn();
        // The save's callback counts the latch down. The await fails the test if the callback has
        // not run within 10 seconds.
        CountDownLatch saved = new CountDownLatch(1);
        SnapshotManager.getInstance().enqueueTask(app, "live", Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888),
                VideoFileSaver.getFilePath(app), new Date(), result -> saved.countDown(), true);
        assertTrue(saved.await(10, TimeUnit.SECONDS));
        // The manager is closed only after the latch confirms the save.
        SnapshotManager.getInstance().close();
        Intent intent = new Intent(app, CloudAlbumActivity.class).putExtra(".CLOUD_CHANGE", true);
        CloudAlbumActivity album = Robolectric.buildActivity(CloudAlbumActivity.class, intent).setup().get();
        // Tapping the local tab shows the LocalFrag, which is then looked up among the album's
        // fragments.
        album.findViewById(R.id.tv_local).performClick();
        LocalFrag page = (LocalFrag) album.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LocalFrag).findFirst().get();
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        // the day's heading and the snapshot
        Screens.waitFor(() -> page.dataList.size() == 2 && list.getChildCount() == 2);
        // Position 1 is the snapshot, after the day's heading at 0.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent opened = shadowOf(album).getNextStartedActivity();
        // The detail page is built from the intent the album recorded, so it receives the same
        // extras the tap set.
        AlbumDetailActivity detail = Robolectric.buildActivity(AlbumDetailActivity.class, opened).setup().get();
        detail.findViewById(R.id.tv_album_detail_delete).performClick();
        // Confirms the delete in the dialog the delete button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        try (Cursor rows = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // No image rows remain, so the delete also removed the snapshot from the gallery.
            assertEquals(0, rows.getCount());
        }
    }
}
