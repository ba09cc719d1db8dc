// Stand-in for the Facebook Login SDK (com.facebook): starts a login. The Facebook login screen can't run on this host, so each login
// ends as the user leaving it: the registered callback gets onCancel().
package com.facebook.login;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public LoginBehavior getLoginBehavior() {
        return LoginBehavior.NATIVE_WITH_FALLBACK;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        cancelled();
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        cancelled();
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private void cancelled() {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
