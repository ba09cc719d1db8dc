package com.priberio.main.cloudalbum.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.priberio.common.HostMediaStore;
import com.priberio.common.LiveScreenTestBase;
import com.priberio.ipc.R;
import com.priberio.main.IPCamApplication;
import com.priberio.main.cloud.TimelineShareFileTask;
import com.priberio.main.cloudalbum.AlbumDetailActivity;
import com.priberio.main.download.DownloadDataProvider;
import com.priberio.main.download.DownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionManager;
import cloud.LocalCloud;
import media.cloud.CloudClipItem;
import media.cloud.MediaItem;

/**
 * The cloud page of the album, opened as the Me tab opens it (both pages, ".CLOUD_CHANGE"): the
 * owner's camera's clips from the local cloud, a heading a day, and what the edit bar does to them.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudFragTest extends LiveScreenTestBase {

    private static final long HOUR = 3600L * 1000;
    private static final long DAY = 24 * HOUR;

    private final Application app = ApplicationProvider.getApplicationContext();
    private DownloadService downloads;
    private LocalCloud.Device camera;
    private long morning;

    /**
     * The program's Application keeps itself for the download and delete parts at its start
     * (IPCamApplication.onCreate); this host runs another Application, kept there the same way.
     * The host binds services only to what it is given: the album's download service.
     */
    @Before
    public void serveDownloads() throws ReflectiveOperationException {
        Field context = IPCamApplication.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(null, app);
        HostMediaStore.install();
        downloads = Robolectric.setupService(DownloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
                downloads.onBind(new Intent(app, DownloadService.class)));
    }

    /** The owner's camera with three clips on two days, and the album on its cloud page. */
    private CloudFrag openCloudPage() throws InterruptedException {
        camera = bindCamera("xxxxS_0011223344d1");
        long noon = LocalDate.now().minusDays(1).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        cloud.addClip(camera.deviceId, "yard", noon - DAY, noon - DAY + 20_000);
        morning = cloud.addClip(camera.deviceId, "morning", noon - 3 * HOUR, noon - 3 * HOUR + 30_000).fileId;
        cloud.addClip(camera.deviceId, "noon", noon, noon + 12_000);
        Intent intent = new Intent(app, CloudAlbumActivity.class).putExtra(".CLOUD_CHANGE", true);
        CloudAlbumActivity album = Robolectric.buildActivity(CloudAlbumActivity.class, intent).setup().get();
        album.findViewById(R.id.tv_cloud).performClick();
        CloudFrag page = (CloudFrag) album.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CloudFrag).findFirst().get();
        waitUntil(() -> page.dataList.size() == 5 && list(page).getChildCount() == 5);
        return page;
    }

    private static RecyclerView list(CloudFrag page) {
        return page.requireView().findViewById(R.id.recyclerView);
    }

    /** The clip of that id as the page lists it. */
    private static CloudClipItem shown(CloudFrag page, long fileId) {
        return (CloudClipItem) page.getAlbumById(String.valueOf(fileId));
    }

    /** Edit mode, the clip of that id picked, then the edit bar's button. */
    private static void pickAndPress(CloudFrag page, long fileId, int button) {
        page.requireActivity().findViewById(R.id.iv_edit).performClick();
        RecyclerView list = list(page);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            if (String.valueOf(fileId).equals(((MediaItem) page.dataList.get(row.getLayoutPosition())).getFileId())) {
                row.itemView.performClick();
            }
        }
        page.requireView().findViewById(button).performClick();
    }

    private List<String> cloudTitles() {
        List<String> titles = new ArrayList<>();
        for (LocalCloud.Clip clip : cloud.clipsOf(camera.deviceId)) {
            titles.add(clip.title);
        }
        titles.sort(null);
        return titles;
    }

    @Test
    public void clipsShowUnderTheirDayWithTheirThumbnails() throws Exception {
        CloudFrag page = openCloudPage();
        RecyclerView list = list(page);
        // newest day first: its heading, noon and morning; then the older day's heading and the yard
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            MediaItem item = (MediaItem) page.dataList.get(i);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (item.isGroupHead()) {
                assertEquals(item.getGroupDate(), ((TextView) row.findViewById(R.id.txtGroup)).getText().toString());
                rows.add("day");
            } else {
                rows.add(item.getName());
                ImageView thumb = row.findViewById(R.id.siv_thumbnail);
                // the picture the cloud keeps of the clip, not the placeholder
                waitUntil(() -> thumb.getDrawable() instanceof BitmapDrawable
                        && ((BitmapDrawable) thumb.getDrawable()).getBitmap() != null);
            }
        }
        assertEquals(List.of("day", "noon", "morning", "day", "yard"), rows);
        assertTrue(cloud.calls().contains("/core/v1/image/tn/download"));
    }

    @Test
    public void deleteAndRenameChangeTheCloudsClips() throws Exception {
        CloudFrag page = openCloudPage();
        pickAndPress(page, morning, R.id.btnDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        waitUntil(() -> page.dataList.size() == 4);
        assertEquals(List.of("noon", "yard"), cloudTitles());

        long noon = cloud.clipsOf(camera.deviceId).stream().filter(c -> c.title.equals("noon")).findFirst().get().fileId;
        pickAndPress(page, noon, R.id.btnRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.rename_dlg_input_new_name)).setText("lunch");
        rename.findViewById(R.id.positiveButton).performClick();
        waitUntil(() -> "lunch".equals(shown(page, noon).getName()));
        assertEquals(List.of("lunch", "yard"), cloudTitles());
    }

    private Intent downloadStart() {
        return shadowOf(app).getAllStartedServices().stream()
                .filter(i -> DownloadService.START_ACTION.equals(i.getAction())).findFirst().orElse(null);
    }

    /** The step of the download record of that link (9: done), -1 without one. */
    private int step(String link) {
        try (Cursor row = app.getContentResolver().query(DownloadDataProvider.DOWNS_URI,
                new String[]{"d_step"}, "d_downurl=?", new String[]{link}, null)) {
            return row != null && row.moveToFirst() ? row.getInt(0) : -1;
        }
    }

    /** The clip picked for download, with the permission and room a download asks of the phone. */
    private void download(CloudFrag page, long fileId) throws InterruptedException {
        // from Android 13 the network's permission, granted at install
        shadowOf(app).grantPermissions(PermissionManager.getSingleMediaPermission());
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 51200, 51200, 51200);
        pickAndPress(page, fileId, R.id.btnDown);
        // the service takes the start the page sent it
        waitUntil(() -> downloadStart() != null);
        downloads.onStartCommand(downloadStart(), 0, 1);
    }

    @Test
    public void aDownloadedClipIsSavedAndRecorded() throws Exception {
        CloudFrag page = openCloudPage();
        String link = shown(page, morning).getDownUrl();
        download(page, morning);

        waitUntil(() -> shown(page, morning).isDowned() && step(link) == 9);
        try (Cursor row = app.getContentResolver().query(DownloadDataProvider.DOWNS_URI,
                new String[]{"d_token", "d_name"}, "d_downurl=?", new String[]{link}, null)) {
            row.moveToFirst();
            assertEquals("morning", row.getString(1));
            // the recording of the clip's 30 seconds, a frame a second
            File file = new File(DownloadService.getDownDirectory(), row.getString(0) + ".mp4");
            assertTrue(file.length() > 30 * 12);
        }
    }

    @Test
    public void aClipTheCloudNoLongerKeepsFailsToDownload() throws Exception {
        CloudFrag page = openCloudPage();
        String link = shown(page, morning).getDownUrl();
        cloud.removeClip(cloud.clip(morning));
        download(page, morning);

        String failed = app.getString(R.string.download_failed);
        // the failure told, and its record dropped (the download's last step, after its reports)
        waitUntil(() -> ShadowToast.getLatestToast() != null && step(link) == -1 && failed.equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_msg)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown(page, morning).isDowned());
    }

    /** The share task as the share page makes it: the password and the days it is given. */
    @Implements(TimelineShareFileTask.class)
    public static class ShareTaskGiven {
        static String password, days;

        @Implementation
        protected void __constructor__(String fileId, String region, String password, String days,
                                       TimelineShareFileTask.ShareFileUrlCallback callback) {
            ShareTaskGiven.password = password;
            ShareTaskGiven.days = days;
        }
    }

    /** A clip's detail page opens its share page: 30 days and a password, tapped as a user does, go to the share. */
    @Test
    @Config(shadows = ShareTaskGiven.class)
    public void theSharePagesPeriodAndPasswordGoToTheShare() throws Exception {
        CloudFrag page = openCloudPage();
        for (int i = 0; i < page.dataList.size(); i++) {
            if (String.valueOf(morning).equals(((MediaItem) page.dataList.get(i)).getFileId())) {
                list(page).findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        AlbumDetailActivity detail = Robolectric.buildActivity(AlbumDetailActivity.class,
                shadowOf(page.requireActivity()).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.tv_album_detail_share).performClick();
        CloudAlbumShareActivity share = Robolectric.buildActivity(CloudAlbumShareActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        share.findViewById(R.id.txtDate4).performClick();
        share.findViewById(R.id.txtPwdYes).performClick();
        share.findViewById(R.id.btnShare).performClick();
        TextView password = share.findViewById(R.id.txtPwd);
        assertTrue(password.isShown() && password.getText().toString().matches("\\d{4}"));
        assertEquals("30", ShareTaskGiven.days);
        assertEquals(password.getText().toString(), ShareTaskGiven.password);
    }
}
