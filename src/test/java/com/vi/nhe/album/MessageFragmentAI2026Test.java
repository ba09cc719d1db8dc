package com.vi.nhe.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.main.SdkStartTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.router.RouterManager;
import app.theme.ThemeManager;
import appcontext.AppContextHolder;
import cloud.LocalCloud;

/** The home screen's messages tab (/album/MessageFragmentAI2026): today's events of the first camera. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentAI2026Test extends SdkStartTestBase {

    private static final String CAMERA = "xxxxS_001122334455";

    @Test
    public void theMessagesTabShowsTodaysEventsOfTheCamera() {
        LocalCloud.Account owner = signIn("owner@example.com");
        cloud.bindDevice(owner, CAMERA, "Front door", PRODUCT_KEY);
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, new ArrayList<>(list)));
        await(box);
        long now = System.currentTimeMillis();
        String motion = cloud.addEvent(CAMERA, now - 1000, "1").eventId;
        String sound = cloud.addEvent(CAMERA, now - 2000, "2").eventId;

        Application app = ApplicationProvider.getApplicationContext();
        AppContextHolder.INSTANCE = app; // as the app's start sets it
        ThemeManager.init(app, true);
        RouterManager.getInstance().init(app);
        Fragment tab = RouterManager.getInstance().buildFragment("/album/MessageFragmentAI2026"); // as NewHomeTabPager gets it
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        RecyclerView list = tab.requireView().findViewById(R.id.rv_events);
        long end = System.currentTimeMillis() + 15000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        EventListAdapter events = (EventListAdapter) list.getAdapter();
        assertTrue(tab instanceof MessageFragmentAI2026 && tab.isAdded());
        assertEquals(2, events.getRealItemCount());
        assertEquals(motion, events.getItem(0).getEventId());
        assertEquals(sound, events.getItem(1).getEventId());
    }
}
