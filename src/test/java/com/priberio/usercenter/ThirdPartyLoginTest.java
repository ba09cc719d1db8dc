package com.priberio.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.priberio.usercenter.activity.NewLoginActivity;
import com.priberio.usercenter.activity.RegisterActivity;
import com.priberio.usercenter.fragment.BindingAccountFragment;
import com.priberio.usercenter.fragment.BindingAccountSmsFragment;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.AppBuildConfig;
import app.login.CloudAccountManager;

/**
 * Third-party sign-in from the login screen. The sign-in services are stand-ins: Facebook answers
 * as a user who leaves, the operator one-click login has no mobile network.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest extends AccountTestBase {

    private NewLoginActivity open() {
        return Robolectric.buildActivity(NewLoginActivity.class).setup().get();
    }

    @Test
    public void aCancelledFacebookSignInAndAPhoneWithoutNetworkLogNobodyIn() {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        NewLoginActivity a = open();
        shadowOf(a.getPackageManager()).installPackage(facebook);
        a.findViewById(R.id.iv_login_with_facebook).performClick();
        idle();
        assertNull(dialogText());
        assertEquals(CloudAccountManager.CLOUD_STATUS_INIT, CloudAccountManager.Cloud_Status);

        // the user's own tap on the one-click login is told why it failed
        a.findViewById(R.id.iv_login_with_phone).performClick();
        idle();
        assertEquals("no mobile network", toastText());
        assertEquals(CloudAccountManager.CLOUD_STATUS_INIT, CloudAccountManager.Cloud_Status);
        assertFalse(a.isFinishing());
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
