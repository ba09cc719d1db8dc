package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import appcontext.AppContextHolder;

/** Build config flags are read from the BuildConfig in the app's package. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class BuildConfigUtilsTest {

    @Test
    public void theG711Use16KFlagIsReadFromTheAppBuildConfig() {
        assertTrue(BuildConfigUtils.getG711Use16K());
    }

    @Test
    public void theXmppFlagIsReadFromTheAppBuildConfig() {
        Application app = AppContextHolder.INSTANCE;
        try {
            // an app whose build turns the P2P xmpp route off
            AppContextHolder.INSTANCE = new Application() {
                @Override
                public String getPackageName() {
                    return "app.util.xmppoff";
                }
            };
            assertFalse(BuildConfigUtils.getUseP2pXmpp());
        } finally {
            AppContextHolder.INSTANCE = app;
        }
    }
}
