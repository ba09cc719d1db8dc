/*
 * Checks `LoginManager2`'s dispatch. Before any provider is set, `grant` and `onActivityResult` do
 * nothing. After two are set, only the last one receives the grant and the result. The providers
 * are fakes that log into one list shared with the callback, so the list shows the exact
 * interleaving.
 */
package login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginManager2Test {
    private final List<String> calls = new ArrayList<>();

    private ThirdLoginProvider provider(String name) {
        return new ThirdLoginProvider() {
            private boolean auto;
            @Override public boolean getAuto() { return auto; }
            @Override public void setAuto(boolean value) { auto = value; }
            @Override public void grant(Activity activity, LoginCallback callback) {
                calls.add(name + " grant");
                // Reports a cancel at once, which shows the manager hands the caller's callback
                // through to the provider.
                callback.grantCancel(this, LoginType.APPLE);
            }
            @Override public void grant(Fragment fragment, LoginCallback callback) { calls.add(name + " grant fragment"); }
            @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
                calls.add(name + " result " + requestCode);
            }
        };
    }

    private final LoginCallback callback = new LoginCallback() {
        @Override public void grantSuccess(ThirdLoginProvider p, ThirdInfoModel model) { calls.add("success"); }
        // Logs `getValue()`, so `APPLE` appears as "Apple" in the expected list.
        @Override public void grantCancel(ThirdLoginProvider p, LoginType type) { calls.add("cancel " + type.getValue()); }
        @Override public void grantError(ThirdLoginProvider p, LoginType type, int code, String msg) { calls.add("error"); }
    };

    @Test
    public void grantGoesToTheProviderSetLastAndDoesNothingBefore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager2 manager = new LoginManager2();
        manager.grant(activity, callback);
        // With no provider both calls must pass without error and log nothing.
        manager.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(List.of(), calls);

        manager.setLoginPlat(provider("facebook"));
        manager.setLoginPlat(provider("apple"));
        manager.grant(activity, callback);
        // The request code must reach the provider unchanged (7).
        manager.onActivityResult(7, Activity.RESULT_OK, null);

        // No "facebook" entry appears: setting a provider replaces the earlier one.
        assertEquals(List.of("apple grant", "cancel Apple", "apple result 7"), calls);
    }
}
