package com.vi.nhe.newcameralist.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.main.ProgramStartTestBase;
import com.priberio.main.Screens;
import com.priberio.main.vimain.main.NewPriberioMainActivity;
import com.vi.nhe.newcameralist.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.common.AppBuildConfig;
import cloud.LocalCloud;

/**
 * The Devices tab's rows after a login: pulled down, the list asks each online camera for its
 * picture (the relay camera answers a thumbnail request) and the row shows it. The device list and
 * the camera SDK keep what earlier homes of the process loaded: a sandbox of its own (an
 * instrumented package no other test names).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.vi.nhe.newcameralist.rows"})
public class DeviceListThumbnailTest extends ProgramStartTestBase {

    @Test
    public void aPulledListShowsTheCamerasPictureInItsRow() throws Exception {
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance(); // the phone is on a working Wi-Fi
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        LocalCloud cloud = cloud();
        LocalCloud.Account ann = cloud.register("ann@example.com", "secret-1");
        cloud.bindDevice(ann, "xxxxS_0011223344dd", "Porch", AppBuildConfig.PRODUCT_PK);
        assertTrue("the login", logIn(ann.login, "secret-1"));
        NewPriberioMainActivity home = Robolectric.buildActivity(NewPriberioMainActivity.class).setup().get();
        Screens.waitFor(() -> picture(home) != null); // the camera's row, with the cache's empty file

        View list = home.findViewById(R.id.srl_layout);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 1; i <= 20; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 100 + i * 40, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 900, 0));
        Screens.waitFor(() -> picture(home).getWidth() != 100); // the host draws an empty file 100x100

        assertEquals(640, picture(home).getWidth()); // the camera's picture
        assertEquals(360, picture(home).getHeight());
    }

    /** The picture the camera's row shows, or null. */
    private static Bitmap picture(NewPriberioMainActivity home) {
        ImageView row = home.findViewById(R.id.camera_item_iv_thumbail);
        Drawable d = row == null ? null : row.getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }
}
