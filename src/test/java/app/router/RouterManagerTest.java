package app.router;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.service.AutowiredService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouterManagerTest {

    @Test
    public void initRegistersTheRouteTablesWithoutADexScan() {
        RouterManager router = RouterManager.getInstance();
        router.init((Application) ApplicationProvider.getApplicationContext());
        // The provider comes from a route table found through the registration, not the dex scan.
        assertNotNull(router.getProvider("/arouter/service/autowired"));
        assertNotNull(com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(AutowiredService.class));
        // A path in no table gives nothing rather than an error.
        assertNull(router.buildFragment("/nowhere/NoFragment"));
    }
}
