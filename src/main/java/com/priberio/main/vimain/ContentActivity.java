/*
 * Hosts one screen chosen by the integer extra ".fragmentType". It places the matching fragment in
 * fragment_container and sets the title bar text. attachBaseContext wraps the context with
 * MultiLanguage.setLocal before any view is created. After creation, activity results are routed
 * only to a LogoutFragment, and key presses are intercepted so that CancelAccountResultFragment
 * takes over every key. Hosted fragments adjust the shared title bar through leftVisible and
 * updateTitle.
 */
package com.priberio.main.vimain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.router.RouterManager;
import app.common.AppBuildConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.common.base.BaseActivity;
import com.priberio.ipc.R;
import com.priberio.main.fragment.AboutFragment;
import com.priberio.main.fragment.AccountFragment;
import com.priberio.main.fragment.CancelAccountFragment;
import com.priberio.main.fragment.CancelAccountResultFragment;
import com.priberio.main.fragment.LogoutFragment;
import com.priberio.main.fragment.ThemeFragment;
import com.priberio.main.fragment.iecame.IECameAboutFragment;
import com.priberio.main.vimain.cloudservice.CloudFragment;
import com.priberio.main.vimain.person.SecurityCenterFragment;
import com.github.jokar.multilanguages.library.MultiLanguage;

import app.language.LanguagePreferences;

@Route(path = "/main/ContentActivity")
public class ContentActivity extends BaseActivity {

    /**
     * Values callers pass in the ".fragmentType" extra; onCreate maps each handled value to a
     * fragment and a title.
     */
    public static final int TYPE_SMART_DEVICE = 1;
    public static final int TYPE_FEEDBACK = 2;
    public static final int TYPE_ABOUT = 3;
    public static final int TYPE_ACCOUNT = 4;
    public static final int TYPE_EVENT = 5;
    public static final int TYPE_DEVICE_LIST_AP = 6;
    public static final int TYPE_DEVICE_AP_SETTING = 7;
    public static final int TYPE_DEVICE_AP_MODIFY_PWD = 8;//ap mode modify password
    public static final int TYPE_SECURITY_CENTER = 9;
    public static final int TYPE_CLOUD_SERVICE= 10;
    public static final int TYPE_LOG_OUT= 11;
    public static final int TYPE_THEME = 12;//theme
    public static final int TYPE_CANCEL_ACCOUNT = 13;//cancel account
    public static final int TYPE_CANCEL_ACCOUNT_RESULT = 14;//cancel account result
    private View backButton;
    private Fragment currentFragment;
    TextView titleView;
    /**
     * Read from ".FromDiscover", default false, and passed only to CloudFragment.
     */
    boolean fromDiscover;

    @Override
    protected void attachBaseContext(Context newBase) {
        Log.i("ContentActivity", "attachBaseContext, SPUtil.getInstance(base).hasSetMultiLanguage() = "
                + LanguagePreferences.getInstance(newBase).hasSetMultiLanguage());
        super.attachBaseContext(MultiLanguage.setLocal(newBase));
    }

    public void finishActivity() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        // -1 is the default when the extra is absent; finish() does not return from onCreate, so
        // the views below are still looked up and the switch still runs.
        int type = getIntent().getIntExtra(".fragmentType", -1);
        if (type == -1) {
            finish();
        }
        backButton = findViewById(R.id.iv_back);
        fromDiscover = getIntent().getBooleanExtra(".FromDiscover", false);
        backButton.setOnClickListener(this::onBackClicked);
        titleView = findViewById(R.id.tv_fragment_name);
        switch (type) {
            case TYPE_ABOUT:
                // When either build check passes, the alternative About screen is used; every
                // other build gets AboutFragment.
                if(AppBuildConfig.isIecame()|| AppBuildConfig.isBluebird()) {
                    currentFragment = new IECameAboutFragment();
                }else {
                    currentFragment = new AboutFragment();
                }
                titleView.setText(R.string.left_drawer_about);
                break;
            case TYPE_ACCOUNT:
                currentFragment = new AccountFragment();
                titleView.setText(R.string.ios_setup);
                break;
            case TYPE_EVENT:
                // The title bar and divider are hidden for this screen, and no title text is set.
                findViewById(R.id.rl_title).setVisibility(View.GONE);
                findViewById(R.id.divider).setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putBoolean(".fromplayer", true);
                bundle.putString(".src", getIntent().getStringExtra(".src"));
                // The fragment is built by path through RouterManager rather than by class, with
                // the caller's ".src" extra passed through.
                Fragment fragment = RouterManager.getInstance().buildFragment("/album/MessageFragment", bundle);
                currentFragment = fragment;
                break;
            case TYPE_SECURITY_CENTER:
                titleView.setText(R.string.setting_page_safety_center);
                currentFragment = new SecurityCenterFragment();
                break;
            case TYPE_CLOUD_SERVICE:
                // The cloud screen receives fromDiscover and hides the title bar, so titleView
                // text is left unset.
                currentFragment = new CloudFragment(fromDiscover);
                findViewById(R.id.rl_title).setVisibility(View.GONE);
                break;
            case TYPE_LOG_OUT:
                titleView.setText(R.string.left_drawer_account);
                currentFragment = new LogoutFragment();
                break;
            case TYPE_THEME:
                titleView.setText(R.string.theme_title);
                currentFragment = new ThemeFragment();
                break;
            case TYPE_CANCEL_ACCOUNT:
                titleView.setText(R.string.cancel_account);
                currentFragment = CancelAccountFragment.newInstance();
                break;
            case TYPE_CANCEL_ACCOUNT_RESULT:
                titleView.setText(R.string.cancel_account);
                currentFragment = CancelAccountResultFragment.newInstance();
                break;
            default:
                break;
        }
        // Missing or unsupported types leave no fragment to show
        if (currentFragment != null) {
            // replace removes whatever fragment_container already holds, so a recreated activity
            // still ends up with a single fragment there.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, currentFragment);
            transaction.commit();
        }
    }

    private void onBackClicked(View view) {
        this.finishActivity();
    }

    public void leftVisible(boolean leftVisible) {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        backButton.setVisibility(leftVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the fragment only when it is a LogoutFragment; instanceof already excludes
        // null.
        if (currentFragment != null && currentFragment instanceof LogoutFragment) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent doorbellKey) {
        // While the cancel-account result screen is shown, any key, not just back, sends the user
        // on to login and is consumed.
        if (currentFragment instanceof CancelAccountResultFragment) {
            ((CancelAccountResultFragment) currentFragment).finishAndToLogin();
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        // Every key event is reported as handled, so keys other than back get no default handling
        // from the activity.
        return true;
    }

    public void updateTitle(String name) {
        // Lets a hosted fragment replace the title set in onCreate.
        titleView.setText(name);
    }
}
