package com.priberio.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dramevex.easelife.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.priberio.usercenter.activity.NewLoginActivity;
import com.priberio.usercenter.activity.RegisterActivity;
import com.priberio.usercenter.fragment.BindingAccountFragment;
import com.priberio.usercenter.fragment.BindingAccountSmsFragment;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.vi.nhe.web.PriberioWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Base64;
import java.util.HashMap;

import app.common.AppBuildConfig;
import app.login.CloudAccountManager;
import app.login.LoginSupportConfig;
import app.pay.wechat.WeChatPayHelper;
import cloud.LocalCloud;
import login.LoginManager2;
import login.LoginType;
import login.ThirdInfoModel;

/**
 * Third-party sign-in from the login screen. The sign-in services are stand-ins: the Facebook app's
 * login screen and Apple's web page answer as the test tells them, the operator one-click login has
 * no mobile network, and the WeChat app answers as a user who cancels.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest extends AccountTestBase {

    private NewLoginActivity open() {
        return Robolectric.buildActivity(NewLoginActivity.class).setup().get();
    }

    /** The login screen with the Facebook app installed, after a tap on Facebook: the Facebook app's login screen is open. */
    private NewLoginActivity openFacebookLogin() {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        NewLoginActivity a = open();
        shadowOf(a.getPackageManager()).installPackage(facebook);
        a.findViewById(R.id.iv_login_with_facebook).performClick();
        idle();
        return a;
    }

    @Test
    public void aCancelledFacebookSignInAndAPhoneWithoutNetworkLogNobodyIn() {
        NewLoginActivity a = openFacebookLogin();
        // the user leaves the Facebook app's login screen
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(dialogText());
        assertEquals(CloudAccountManager.CLOUD_STATUS_INIT, CloudAccountManager.Cloud_Status);

        // the user's own tap on the one-click login is told why it failed
        a.findViewById(R.id.iv_login_with_phone).performClick();
        idle();
        assertEquals("no mobile network", toastText());
        assertEquals(CloudAccountManager.CLOUD_STATUS_INIT, CloudAccountManager.Cloud_Status);
        assertFalse(a.isFinishing());
    }

    /** A Facebook user linked to an account: the Facebook app grants the sign-in and the app logs that account in. */
    @Test
    public void aGrantedFacebookSignInLogsInTheLinkedAccount() {
        LocalCloud.Account ann = linked("Facebook", "fb-1");
        NewLoginActivity a = openFacebookLogin();
        Intent login = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.katana", login.getComponent().getPackageName());

        shadowOf(a).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("access_token", "fb-token").putExtra("user_id", "fb-1"));
        until(a::isFinishing);
        assertTrue(CloudAccountManager.isLogin());
        assertEquals(ann.token, VIoTUserInfoCenter.getInstance().getToken());
    }

    /** Apple's web page hands back the code and ID token; the token's subject is the Apple user the account is linked to. */
    @Test
    public void aGrantedAppleSignInLogsInTheLinkedAccount() {
        LoginSupportConfig.setSupportThirdLoginType(2);
        try {
            LocalCloud.Account ann = linked("Apple", "apple-1");
            NewLoginActivity a = open();
            a.findViewById(R.id.iv_login_with_apple).performClick();
            idle();
            Base64.Encoder url = Base64.getUrlEncoder().withoutPadding();
            String idToken = url.encodeToString("{\"alg\":\"RS256\"}".getBytes()) + "."
                    + url.encodeToString("{\"sub\":\"apple-1\"}".getBytes()) + ".c2ln";
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("code", "c-1").putExtra("id_token", idToken).putExtra("thirdUniqueKey", "apple-1"));
            until(a::isFinishing);
            assertTrue(CloudAccountManager.isLogin());
            assertEquals(ann.token, VIoTUserInfoCenter.getInstance().getToken());
        } finally {
            LoginSupportConfig.setSupportThirdLoginType(0);
        }
    }

    /** An account of the cloud with the provider's user linked to it, as the Me tab's link leaves it. */
    private LocalCloud.Account linked(String loginType, String userId) {
        LocalCloud.Account a = cloud.register("ann@example.com", "secret-1");
        JsonObject third = new JsonObject();
        third.addProperty("loginType", loginType);
        third.addProperty("thirdUniqueKey", userId);
        third.addProperty("extra", "{\"name\":\"Ann\"}");
        a.thirds.add(third);
        return a;
    }

    /** Apple sign-in runs in a web page opened for a result; a user who backs out is signed in by nobody. */
    @Test
    public void appleSignInOpensItsWebPageAndBackingOutSignsNobodyIn() {
        LoginSupportConfig.setSupportThirdLoginType(2);
        try {
            NewLoginActivity a = open();
            assertEquals(View.VISIBLE, a.findViewById(R.id.iv_login_with_apple).getVisibility());
            LoginManager2.Companion.setThirdInfoModel(new ThirdInfoModel(LoginType.APPLE, new HashMap<>()));
            a.findViewById(R.id.iv_login_with_apple).performClick();
            idle();
            ShadowActivity.IntentForResult page = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(PriberioWebActivity.class.getName(), page.intent.getComponent().getClassName());
            assertTrue(page.intent.getStringExtra("..url").startsWith("https://appleid.apple.com/auth/authorize?"));

            shadowOf(a).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
            assertNull(LoginManager2.Companion.getThirdInfoModel());
            assertEquals(CloudAccountManager.CLOUD_STATUS_INIT, CloudAccountManager.Cloud_Status);
            assertFalse(a.isFinishing());
        } finally {
            LoginSupportConfig.setSupportThirdLoginType(0);
        }
    }

    /** WeChat shows once its app is installed; its answer (the user cancels) comes back through the entry activity. */
    @Test
    public void aCancelledWeChatSignInComesBackThroughTheEntryActivity() {
        LoginSupportConfig.setSupportThirdLoginType(4);
        WeChatPayHelper.INSTANCE.setIwxapi(null);
        try {
            PackageInfo wechat = new PackageInfo();
            wechat.packageName = "com.tencent.mm";
            NewLoginActivity a = open();
            assertEquals(View.GONE, a.findViewById(R.id.iv_login_with_wx).getVisibility());
            shadowOf(a.getPackageManager()).installPackage(wechat);
            a = open();
            assertEquals(View.VISIBLE, a.findViewById(R.id.iv_login_with_wx).getVisibility());
            LoginManager2.Companion.setThirdInfoModel(new ThirdInfoModel(LoginType.WX, new HashMap<>()));
            a.findViewById(R.id.iv_login_with_wx).performClick();
            Intent answer = shadowOf(a.getApplication()).getNextStartedActivity();
            assertEquals(WXEntryActivity.class.getName(),
                    a.getPackageManager().resolveActivity(answer, 0).activityInfo.targetActivity);

            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).create().get();
            assertTrue(entry.isFinishing());
            assertNull(LoginManager2.Companion.getThirdInfoModel());
            assertEquals(CloudAccountManager.CLOUD_STATUS_INIT, CloudAccountManager.Cloud_Status);
        } finally {
            LoginSupportConfig.setSupportThirdLoginType(0);
            WeChatPayHelper.INSTANCE.setIwxapi(null);
        }
    }

    /** A third-party account the cloud has not linked (36134) opens the binding form. */
    @Test
    public void anUnlinkedAccountIsBoundWithAnAccountAndItsPassword() {
        cloud.register("ann@example.com", "secret-1");
        NewLoginActivity a = open();
        a.processLoginResult(36134, 3, "");
        idle();
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("TAG_BINDING_ACCOUNT") instanceof BindingAccountFragment);
        assertEquals(a.getString(R.string.link_account_detail, "Facebook", "vistacam"),
                ((TextView) a.findViewById(R.id.tv_register_input_password_tip)).getText().toString());

        ((EditText) a.findViewById(R.id.et_input_account)).setText("ann@example.com");
        assertFalse(a.findViewById(R.id.btn_link).isEnabled());
        ((EditText) a.findViewById(R.id.et_input_password)).setText("wrong");
        assertTrue(a.findViewById(R.id.btn_link).isEnabled());
        a.findViewById(R.id.btn_link).performClick();
        until(() -> dialogText() != null && dialogText().endsWith(a.getString(R.string.login_error_code_ed, "36081")));
        assertTrue(dialogText().endsWith(a.getString(R.string.login_error_code_ed, "36081")));

        // no account yet: register one, to be linked after
        a.findViewById(R.id.tv_create_account).performClick();
        idle();
        Intent register = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertTrue(register.getBooleanExtra(".fromBindAccount", false));
    }

    /**
     * The SMS form of an IPC build: the phone gets a code, and the code registers the phone as the
     * account the sign-in is linked to, signed in.
     */
    @Test
    public void anIpcBuildBindsANewPhoneAccountWithTheCodeSent() {
        AppBuildConfig.SUPPORT_IPC = true;
        try {
            String phone = "13800000003";
            NewLoginActivity a = open();
            a.processLoginResult(36134, 5, "");
            idle();
            assertTrue(a.getSupportFragmentManager().findFragmentByTag("TAG_BINDING_ACCOUNT") instanceof BindingAccountSmsFragment);
            ((EditText) a.findViewById(R.id.et_input_account)).setText(phone);
            a.findViewById(R.id.btn_get_code_bind_account).performClick();
            until(() -> cloud.checkCodeOf(phone) != null && toastText() != null);
            assertEquals(a.getString(R.string.register_already_send_verification_code, phone), toastText());

            ((CheckBox) a.findViewById(R.id.privacy_check)).setChecked(true);
            ((EditText) a.findViewById(R.id.et_input_code)).setText(cloud.checkCodeOf(phone));
            assertTrue(a.findViewById(R.id.btn_link).isEnabled());
            a.findViewById(R.id.btn_link).performClick();
            until(() -> cloud.account(phone) != null
                    && cloud.account(phone).token.equals(VIoTUserInfoCenter.getInstance().getToken())
                    && CloudAccountManager.Cloud_Status == CloudAccountManager.CLOUD_STATUS_INIT);
            assertEquals(cloud.account(phone).token, VIoTUserInfoCenter.getInstance().getToken());
        } finally {
            AppBuildConfig.SUPPORT_IPC = false;
        }
    }
}
