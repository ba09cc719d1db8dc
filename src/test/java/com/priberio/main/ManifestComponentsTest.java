/*
 * Checks the manifest against the program's routes and links. The first test loads every generated
 * ARouter group into one map, looks up each activity route's destination in the package manager,
 * and collects every route that is not declared. The second resolves two VIEW links inside the
 * app's own package and expects the entry activity each should open.
 */
package com.priberio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The manifest names the screens the program starts: every activity of the route tables, and the
 * link entries by the links that open them (the host does not check the manifest when it starts one).
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestComponentsTest {

    @Test
    public void everyRoutedScreenIsDeclared() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File routes = new File(getClass().getClassLoader().getResource("com/alibaba/android/arouter/routes").toURI());
        Map<String, RouteMeta> atlas = new HashMap<>();
        for (String file : routes.list()) {
            // Matches only group classes: "ARouter$$Group$$" followed by word characters and
            // ".class", with each "$" escaped.
            if (file.matches("ARouter\\$\\$Group\\$\\$\\w+\\.class")) {
                ((IRouteGroup) Class.forName("com.alibaba.android.arouter.routes." + file.replace(".class", ""))
                        .getDeclaredConstructor().newInstance()).loadInto(atlas);
            }
        }
        List<String> missing = new ArrayList<>();
        for (RouteMeta route : atlas.values()) {
            if (route.getType() != RouteType.ACTIVITY) continue;
            try {
                // Throws NameNotFoundException when the manifest lacks the activity. The failure
                // is collected rather than raised, so one run lists every gap.
                context.getPackageManager().getActivityInfo(new ComponentName(context, route.getDestination()), 0);
            } catch (PackageManager.NameNotFoundException e) {
                missing.add(route.getPath() + " " + route.getDestination().getName());
            }
        }
        // Ensures route tables were found, since with no routes the empty missing list would pass
        // on nothing.
        assertTrue(atlas.size() > 50);
        // Comparing with an empty list puts every missing path and class into the failure message.
        assertEquals(new ArrayList<String>(), missing);
    }

    @Test
    public void linksOpenTheirEntries() {
        assertEquals(AppLinksActivity.class.getName(),
                resolve("appwidget://com.priberio.ipc/openPage/livePage"));
        assertEquals(AlexaLinksActivity.class.getName(),
                resolve("https://link.example/alexa?client_id=c&redirect_uri=https%3A%2F%2Fcb.example&state=s"));
    }

    private static String resolve(String link) {
        Context context = ApplicationProvider.getApplicationContext();
        // setPackage limits resolution to this app's own activities.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        // Null when no activity of the app takes the link.
        return info == null ? null : info.activityInfo.name;
    }
}
