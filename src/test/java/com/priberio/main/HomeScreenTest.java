package com.priberio.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.priberio.ipc.R;
import com.priberio.main.vimain.main.NewPriberioMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.login.CloudAccountManager;

/** The home screen that the start opens after a login: its tabs (library of events, cameras, me). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.CloudFirstApplication.class)
public class HomeScreenTest {

    @After
    public void stopCloud() {
        StartApp.stopCloud();
    }

    @Test
    public void afterALoginTheHomeShowsItsTabs() throws Exception {
        AtomicInteger code = new AtomicInteger(-99);
        CloudAccountManager.Login(StartApp.DEMO_ACCOUNT, StartApp.DEMO_PASSWORD, "", (error, type) -> code.set(error));
        for (int i = 0; i < 1000 && code.get() == -99; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        NewPriberioMainActivity home = Robolectric.buildActivity(NewPriberioMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = home.findViewById(R.id.tabs);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(label(tabs.getTabAt(i).getCustomView()));
        }
        assertEquals(Arrays.asList("Library", "Devices", "Me"), names);
    }

    /** The first text of a tab's view. */
    private static String label(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String text = label(((ViewGroup) v).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
