/*
 * Goes through `LoginManager2` set to a `FacebookLoginProvider`, granting for a fragment inside a
 * Robolectric activity; callback results are recorded as strings. With the Facebook app installed
 * in the shadow package manager, the grant starts an activity for result in that package. A
 * cancelled result handed to the manager then yields a single cancel for FACEBOOK and clears the
 * shared `ThirdInfoModel`. Without the app, a store page opens and no callback fires.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FacebookLoginProviderTest {

    private final List<String> results = new ArrayList<>();
    private final LoginManager2 manager = new LoginManager2();

    private final LoginCallback callback = new LoginCallback() {
        @Override
        public void grantSuccess(ThirdLoginProvider provider, ThirdInfoModel model) {
            results.add("success");
        }

        @Override
        public void grantCancel(ThirdLoginProvider provider, LoginType type) {
            results.add("cancel " + type);
        }

        @Override
        public void grantError(ThirdLoginProvider provider, LoginType type, int code, String msg) {
            results.add("error " + type + " " + code);
        }
    };

    /** The login screen's way in: a LoginManager2 set to the provider, granting for a fragment. */
    private FragmentActivity grantFromFragment(boolean facebookInstalled) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        if (facebookInstalled) {
            PackageInfo facebookApp = new PackageInfo();
            facebookApp.packageName = "com.facebook.katana";
            // Installing a package with this name in the shadow package manager is what makes the
            // app count as present.
            shadowOf(activity.getPackageManager()).installPackage(facebookApp);
        }
        Fragment fragment = new Fragment();
        // `commitNow` attaches the fragment synchronously, so it is already added when `grant`
        // runs.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "login").commitNow();
        manager.setLoginPlat(new FacebookLoginProvider());
        manager.grant(fragment, callback);
        return activity;
    }

    @Test
    public void userLeavingTheFacebookLoginIsReportedAsCancel() {
        // A model is stored beforehand so the test can see the cancel clear it.
        LoginManager2.Companion.setThirdInfoModel(new ThirdInfoModel(LoginType.WX, new HashMap<>()));

        FragmentActivity activity = grantFromFragment(true);
        // The login must be started for result, since the answer comes back through
        // `onActivityResult`.
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.katana", login.getComponent().getPackageName());
        // the login screen's host hands its answer on, as LoginFragment.onActivityResult does
        manager.onActivityResult(LoginManager.LOGIN_REQUEST_CODE, Activity.RESULT_CANCELED, null);

        assertEquals(List.of("cancel FACEBOOK"), results);
        assertNull(LoginManager2.Companion.getThirdInfoModel());
    }

    @Test
    public void withoutTheFacebookAppTheStorePageOpensAndNothingIsReported() {
        FragmentActivity activity = grantFromFragment(false);

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.facebook.katana", store.getDataString());
        // Opening the store reports nothing to the callback, not even a cancel.
        assertEquals(List.of(), results);
    }
}
