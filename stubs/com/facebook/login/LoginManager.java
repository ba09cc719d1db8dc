// Stand-in for the Facebook Login SDK (com.facebook): starts a login. As the SDK does with the Facebook app installed, it hands
// the login to the app's login screen, started for a result (the SDK's login request code); the answer comes back through the
// caller's onActivityResult into the CallbackManager: RESULT_OK with the granted "access_token" and the "user_id" it belongs to
// signs in (onSuccess), any other answer is the user leaving (onCancel).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    /** The request code the SDK starts its login screen with. */
    public static final int LOGIN_REQUEST_CODE = 64206;

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public LoginBehavior getLoginBehavior() {
        return LoginBehavior.NATIVE_WITH_FALLBACK;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String token = data == null ? null : data.getStringExtra("access_token");
            if (resultCode != Activity.RESULT_OK || token == null) {
                callback.onCancel();
                return true;
            }
            AccessToken.setCurrentAccessToken(new AccessToken(token, data.getStringExtra("user_id")));
            callback.onSuccess(new LoginResult(AccessToken.getCurrentAccessToken()));
            return true;
        });
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(loginScreen(permissions), LOGIN_REQUEST_CODE);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(loginScreen(permissions), LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /** The Facebook app's login screen, asked for the permissions. */
    private static Intent loginScreen(Collection<String> permissions) {
        return new Intent().setClassName("com.facebook.katana", "com.facebook.katana.ProxyAuth")
                .putExtra("scope", String.join(",", permissions));
    }
}
