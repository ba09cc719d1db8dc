/*
 * Login entry screen. It shows the fingerprint page or the password page, or first sends the user
 * to a country picker. It also shows a warning explaining why the user was sent here. The
 * password-changed and from-account extras are kept in fields so that the same choice can be made
 * again when the picker returns with request 1001. currentFragment tracks the page that was added,
 * so activity results and new intents can reach it. Login results themselves are handled by
 * InteractionActivity.
 */
package com.priberio.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.common.base.HomeFragment;
import com.priberio.usercenter.R;
import com.priberio.usercenter.fragment.FingerprintFragment;
import com.priberio.usercenter.fragment.LoginFragment;
import com.v2.nhe.common.CLLog;

import app.common.AppBuildConfig;
import app.country.FingerprintAuthenticator;
import app.country.SmartLockHelper;
import app.login.FragmentNavigator;
import app.router.RouterManager;

import java.util.Locale;

@Route(path = "/user/login")
public class NewLoginActivity extends InteractionActivity {

    /**
     * True when a country is saved or SUPPORT_IPC is set. It is recomputed in onCreate and again
     * after the picker returns OK.
     */
    private boolean hasCountry;

    /**
     * Set when a page is added or when a page is found again after recreation. It stays null while
     * the country picker is open.
     */
    private HomeFragment currentFragment;

    private int placeholderValue = 99999;

    private boolean passwordChanged;

    private boolean fromAccount;

    private void showLoginFragment(boolean isPasswordChanged, boolean isFromAccount) {
        if (hasCountry) {

            // The fingerprint page is shown only when fingerprint login is on, a cloud token is
            // saved, and neither the password-changed nor the from-account flag is set. Otherwise
            // the password page is shown.
            if (FingerprintAuthenticator.INSTANCE.isFingerprintOpen() && !isPasswordChanged && !isFromAccount
                    && !TextUtils.isEmpty(preferences.getString(".cloudtoken", ""))) {
                Bundle bundle = new Bundle();
                currentFragment = FingerprintFragment.Companion.newInstance(bundle);
                FragmentNavigator.addFragmentWithoutEnterAnim(getSupportFragmentManager(),
                        currentFragment, R.id.contentFrame, "TAG_FINGERPRINT");
            } else {
                currentFragment = LoginFragment.newInstance(new Bundle());
                FragmentNavigator.addFragmentWithoutEnterAnim(getSupportFragmentManager(), currentFragment, R.id.contentFrame, "TAG_LOGIN");
            }

        } else {
            // no country chosen yet: pick one first, result arrives in onActivityResult
            RouterManager.getInstance().navigationWithResult(this, "/main/CountryActivity", 1001);
        }

        CLLog.i("NewLoginActivity", "locale = " + Locale.getDefault());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the password login page gets the forwarded result; the fingerprint page does not.
        if (currentFragment != null && currentFragment instanceof LoginFragment) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (AppBuildConfig.SUPPORT_SMART_LOCK) {
            SmartLockHelper.INSTANCE.onActivityForResult(requestCode, resultCode, data);
        }
        switch (requestCode) {
            case 1001:
                // After an OK result, if no country was saved and SUPPORT_IPC is off, hasCountry
                // stays false and the picker opens again. Any other result, such as the cancel
                // result a back press gives, closes the login screen.
                if (resultCode == RESULT_OK) {
                    hasCountry = !TextUtils.isEmpty(preferences.getString(".selectCountry", ""))
                            || AppBuildConfig.SUPPORT_IPC;
                    showLoginFragment(passwordChanged, fromAccount);
                } else {
                    finish();
                }
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("NewLoginActivity", "NewLoginActivity Activity onCreate");
        setContentView(R.layout.activity_frgament_content);
        hasCountry = !TextUtils.isEmpty(preferences.getString(".selectCountry", ""))
                || AppBuildConfig.SUPPORT_IPC;
        passwordChanged = false;
        fromAccount = false;
        if (getIntent() != null && getIntent().getExtras() != null) {
            CLLog.d("NewLoginActivity","xxxxxxxx2 url = "+getIntent().getStringExtra("linkUrl") +",aaa = "+getIntent());
            passwordChanged = getIntent().getBooleanExtra(".passwordchanged", false);
            boolean invalidToken = getIntent().getBooleanExtra(".InvalidToken", false);
            boolean isAnotherLoginError = getIntent().getBooleanExtra(".isAnotherLoginError", false);
            fromAccount = getIntent().getBooleanExtra(".fromAccount", false);
            // At most one of these three warnings shows, checked in this order. The
            // account-deleted notice is checked afterwards and replaces it, because each warning
            // dismisses the one before it.
            if (passwordChanged) {
                showWarningAlertDialog(getString(R.string.common_uh_oh), getString(R.string.login_password_changed_ed));
            } else if (invalidToken) {
                showWarningAlertDialog(getString(R.string.common_uh_oh), getString(R.string.fingerprint_invalid_token));
            } else if (isAnotherLoginError) {
                showWarningAlertDialog(getString(R.string.common_uh_oh), getString(R.string.fingerprint_login_failed));
            }
            if (getIntent().getBooleanExtra(".DeleteAccountSuccess", false)) {
                showWarningAlertDialog(getString(R.string.account_delete_success_dialog_title), getString(R.string.account_delete_success_dialog_content));
            }
        }
        // On first creation a page is added. After recreation the system restores the pages, so
        // only the field is linked again.
        if (savedInstanceState == null) {
            showLoginFragment(passwordChanged, fromAccount);
        } else {
            // The login (or fingerprint) screen by its tag: the container may show a later screen.
            Object restored = getSupportFragmentManager().findFragmentByTag("TAG_LOGIN");
            if (restored == null) {
                restored = getSupportFragmentManager().findFragmentByTag("TAG_FINGERPRINT");
            }
            if (restored instanceof HomeFragment) {
                currentFragment = (HomeFragment) restored;
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back moves the task to the background when this screen is its root, and otherwise
            // does nothing. Either way, back never closes this screen.
            if (isTaskRoot()) {
                moveTaskToBack(true);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the callback stops the fingerprint singleton from calling into this screen
        // after it is destroyed.
        FingerprintAuthenticator.INSTANCE.setSimpleCallback(null);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent means later getIntent calls, including the extras forwarded after
        // login, see the newest launch data.
        setIntent(intent);
        if (currentFragment != null) {
            currentFragment.newIntent(intent);
        }
        CLLog.d("NewLoginActivity","xxxxxxxx3 url = "+intent.getStringExtra("linkUrl") +",aaa = "+intent);
    }
}
