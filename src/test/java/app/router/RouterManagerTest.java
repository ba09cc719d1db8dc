/*
 * Checks RouterManager over ARouter in two ways. First, init registers route tables, so both a
 * provider and the autowired service resolve and an unknown fragment path gives null. Second,
 * navigation given either a Bundle or a map of params starts the target activity with the caller's
 * exact intent flags and extras. The test route to TargetActivity is added at run time. ARouter's
 * cached context is pointed by reflection at this test's Application, so started activities show
 * up in that Application's shadow.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RouterManagerTest {

    /**
     * An empty activity the test route points to; only its class name is checked.
     */
    public static class TargetActivity extends Activity {
    }

    private final Application app = ApplicationProvider.getApplicationContext();

    /** ARouter keeps the Application it first started with; the host makes one per test. */
    public static void routeFromThisApplication() throws ReflectiveOperationException {
        // Sets the static mContext of ARouter's internal _ARouter class. Without it, activities
        // would be started from an earlier test's Application, and this test's shadow would record
        // none.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, ApplicationProvider.getApplicationContext());
    }

    @Test
    public void initRegistersTheRouteTablesWithoutADexScan() {
        RouterManager router = RouterManager.getInstance();
        router.init(app);
        // The provider comes from a route table found through the registration, not the dex scan.
        assertNotNull(router.getProvider("/arouter/service/autowired"));
        // Asking ARouter directly for AutowiredService shows that the registered table is visible
        // to ARouter itself, not only through RouterManager.
        assertNotNull(ARouter.getInstance().navigation(AutowiredService.class));
        // A path in no table gives nothing rather than an error.
        assertNull(router.buildFragment("/nowhere/NoFragment"));
    }

    @Test
    public void navigationKeepsTheCallersIntentFlags() throws Exception {
        RouterManager router = RouterManager.getInstance();
        router.init(app);
        routeFromThisApplication();
        // The group is added at run time, so "/test/Target" resolves without a generated route
        // table. The key matches the path navigated below.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/test/Target",
                RouteMeta.build(RouteType.ACTIVITY, TargetActivity.class, "/test/target", "test", null, -1, Integer.MIN_VALUE)));
        // getFlags must equal exactly this OR, so any flag added or dropped along the way fails
        // the test.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP;

        Bundle bundle = new Bundle();
        bundle.putString("PATH", "push");
        router.navigation("/test/Target", bundle, flags);
        // Idled so that any start queued on the main looper has run before the intent is read.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TargetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(flags, started.getFlags());
        assertEquals("push", started.getStringExtra("PATH"));

        // The map overload: the integer 3 must arrive as an int extra. getIntExtra's default of 0
        // would show it missing.
        Map<String, Object> params = new HashMap<>();
        params.put("oper", 3);
        router.navigation("/test/Target", params, flags);
        ShadowLooper.idleMainLooper();
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(flags, started.getFlags());
        assertEquals(3, started.getIntExtra("oper", 0));
    }
}
