/*
 * Checks that the router maps both discover routes to their fragments. It also checks that the
 * newer page, once hosted in an activity, builds its AI service list and its advert fragment. The
 * router is initialised with the application, and AppContextHolder is set, before any route is
 * built.
 */
package com.vi.nhe.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.priberio.ipc.R;
import com.priberio.main.SdkStartTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.router.RouterManager;
import appcontext.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class DiscoverRoutesTest extends SdkStartTestBase {

    /** The home tab's discover route gives the discover page, which lists the AI services and hosts the blog adverts. */
    @Test
    public void discoverTabRouteOpensTheServicePage() {
        Application app = ApplicationProvider.getApplicationContext();
        AppContextHolder.INSTANCE = app; // as the app's start sets it
        RouterManager.getInstance().init(app);
        assertTrue(RouterManager.getInstance().buildFragment("/discover/DiscoverFragment") instanceof DiscoverFragment);
        Fragment page = RouterManager.getInstance().buildFragment("/discover/DiscoverV2Fragment");
        assertTrue(page instanceof DiscoverV2Fragment);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the fragment is added, so the page's views inflate under the app
        // theme.
        host.setTheme(R.style.AppTheme);
        // commitNow adds the fragment at once, so its view and child fragments exist for the
        // lookups below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView ai = page.requireView().findViewById(R.id.rv_ai);
        assertEquals(5, ai.getAdapter().getItemCount());
        assertTrue(page.getChildFragmentManager().findFragmentById(R.id.fl_discover_ad) instanceof BlogAdvertFragment);
    }
}
