package com.priberio.main.vimain.miniature;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.common.LiveScreenTestBase;
import com.priberio.ipc.R;
import com.priberio.main.download.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The daily time-lapse page of a camera, as the daily-memory notification opens it (".src"). */
@RunWith(RobolectricTestRunner.class)
public class MiniatureDaysTest extends LiveScreenTestBase {

    private static final String SRC = "xxxxS_001122334455";
    /** Held as the system holds a running service: its binder keeps it only weakly. */
    private DownloadService service;

    @Test
    public void todaysRecordingsGiveTheTimeLapseTheUnpaidPageShows() throws Exception {
        bindCamera(SRC);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long now = System.currentTimeMillis();
        cloud.addEvent(SRC, Math.max(today.getTimeInMillis(), now - 60_000), "1");
        cloud.addEvent(SRC, now - 3 * 86_400_000L, "1");
        // the host binds services only to what it is given: the page's download service
        Application app = ApplicationProvider.getApplicationContext();
        service = Robolectric.setupService(DownloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
                service.onBind(new Intent(app, DownloadService.class)));
        Intent intent = new Intent(app, MiniatureActivity.class).putExtra(".src", SRC);
        MiniatureActivity page = Robolectric.buildActivity(MiniatureActivity.class, intent).setup().get();
        // the page (its plan switch off) shows today: today's time-lapse is made ready to play, no "no video" tip
        waitUntil(() -> cloud.calls().contains("/miniature/query") && page.findViewById(R.id.pb_loading).getVisibility() == View.GONE);
        assertTrue(page.findViewById(R.id.ll_no_miniature_event).getVisibility() == View.GONE);
        assertTrue(page.findViewById(R.id.iv_play).getVisibility() == View.VISIBLE);
    }
}
