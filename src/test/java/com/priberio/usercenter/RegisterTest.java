/*
 * Robolectric tests that walk RegisterActivity's fragment flow against the local cloud. The open
 * method opens the screen with the same extras as the login screen's register link, types an
 * account, ticks the privacy box and taps next, which asks the cloud for a code. The top method
 * lets the main looper run before a fragment is looked up by tag. The codeAndPassword method types
 * the code and then fills in the password form. The tests cover email registration that needs the
 * activation link, an IPC build's phone registration, a malformed email, and an account that
 * already exists.
 */
package com.priberio.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.priberio.usercenter.activity.RegisterActivity;
import com.priberio.usercenter.fragment.ConfirmEmailFragment;
import com.priberio.usercenter.fragment.EmailVerificationCodeFragment;
import com.priberio.usercenter.fragment.InputPasswordFragment;
import com.priberio.usercenter.fragment.VerificationCodeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.common.AppBuildConfig;
import app.country.CountryManager;
import app.login.CloudAccountManager;

/** Register (RegisterActivity -> RegisterFragment -> verification code -> password -> confirm email) by email. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AccountTestBase {

    /** Opens the screen as the login screen's register link does, and types an email. */
    private RegisterActivity open(String email) {
        // 1 selects the mail-box form.
        return open(1, email);
    }

    /** The same for an account type: 1 a mail box, 0 a phone. */
    private RegisterActivity open(int type, String account) {
        Bundle extras = new Bundle();
        extras.putInt(".currentType", type);
        // false makes this a plain registration rather than one started to link a third-party
        // sign-in.
        extras.putBoolean(".fromBindAccount", false);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RegisterActivity.class).putExtras(extras);
        // setup runs create, start and resume, so the views exist before they are filled in.
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.et_input_account)).setText(account);
        ((CheckBox) a.findViewById(R.id.privacy_check)).setChecked(true);
        a.findViewById(R.id.btn_next).performClick();
        return a;
    }

    private static Fragment top(RegisterActivity a, String tag) {
        // Lets pending fragment transactions commit first; otherwise a fragment just added is not
        // found by its tag.
        idle();
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Types the code into the six boxes, goes on, and sets the password twice. */
    private static void codeAndPassword(RegisterActivity a, String code, String password, String confirm) {
        codeAndPassword(a, R.id.civ_email_verification, code, password, confirm);
    }

    private static void codeAndPassword(RegisterActivity a, int codeView, String code, String password, String confirm) {
        ViewGroup boxes = a.findViewById(codeView);
        // One character goes into each child box in order, so the code may have no more characters
        // than the view has boxes.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        // Next is enabled only once the code has been typed in.
        assertTrue(a.findViewById(R.id.btn_next).isEnabled());
        a.findViewById(R.id.btn_next).performClick();
        assertTrue(top(a, "TAG_REGISTER_INPUT_PASSWORD") instanceof InputPasswordFragment);
        ((EditText) a.findViewById(R.id.et_input_password)).setText(password);
        ((EditText) a.findViewById(R.id.et_input_confirm_password)).setText(confirm);
        a.findViewById(R.id.btn_finish_register).performClick();
    }

    /**
     * The mail box is registered without its code, so the cloud activates it by the link of the
     * mail it sends: the login after the register is refused until the link is opened.
     */
    @Test
    public void anEmailGetsItsCodeThenAPasswordThenConfirmsTheMailAndSignsIn() throws IOException {
        RegisterActivity a = open("new@example.com");
        until(() -> top(a, "TAG_REGISTER_INPUT_VERIFICATION") != null);
        assertTrue(top(a, "TAG_REGISTER_INPUT_VERIFICATION") instanceof EmailVerificationCodeFragment);

        // The confirmation differs from the password (…123 against …124), so the form stops at the
        // mismatch dialog before anything is sent.
        codeAndPassword(a, cloud.checkCodeOf("new@example.com"), "Secret123", "Secret124");
        assertEquals(a.getString(R.string.change_pw_not_match_et), dialogText());

        ((EditText) a.findViewById(R.id.et_input_confirm_password)).setText("Secret123");
        a.findViewById(R.id.btn_finish_register).performClick();
        String notActivated = a.getString(R.string.confirm_email_user_not_activate_ed);
        // The register succeeds, but the sign-in that follows is refused until the mail is
        // activated, and the dialog text begins with that message.
        until(() -> dialogText() != null && dialogText().startsWith(notActivated));
        assertTrue(dialogText().startsWith(notActivated));
        assertEquals("Secret123", cloud.account("new@example.com").password);
        assertFalse(CloudAccountManager.isLogin());

        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        until(() -> top(a, "TAG_REGISTER_CONFIRM_EMAIL") != null);
        assertTrue(top(a, "TAG_REGISTER_CONFIRM_EMAIL") instanceof ConfirmEmailFragment);
        assertEquals(a.getString(R.string.register_email_send, "new@example.com"),
                ((TextView) a.findViewById(R.id.tv_email_address)).getText().toString());
        // Reading the whole response makes sure the cloud handles the activation request before
        // the test goes on.
        try (InputStream link = new URL(cloud.activationLinkOf("new@example.com")).openStream()) {
            link.readAllBytes();
        }
        // After the activation, the received-email button signs in again, and this time it
        // succeeds and closes the screen.
        a.findViewById(R.id.btn_receive_email).performClick();
        until(a::isFinishing);
        assertTrue(CloudAccountManager.isLogin());
    }

    /** An IPC build registers a phone: the code it got proves the phone, so it signs in at once. */
    @Test
    public void anIpcBuildRegistersAPhoneWithItsCodeAndSignsInAtOnce() {
        // SUPPORT_IPC is static, so the finally block resets it to keep later tests on the default
        // build.
        AppBuildConfig.SUPPORT_IPC = true;
        CountryManager.getInstance().init(true);
        try {
            String phone = "13800000004";
            RegisterActivity a = open(0, phone);
            until(() -> top(a, "TAG_REGISTER_INPUT_VERIFICATION") != null);
            assertTrue(top(a, "TAG_REGISTER_INPUT_VERIFICATION") instanceof VerificationCodeFragment);
            codeAndPassword(a, R.id.civ_verification, cloud.checkCodeOf(phone), "Secret123", "Secret123");
            until(a::isFinishing);
            assertTrue(CloudAccountManager.isLogin());
            assertEquals("Secret123", cloud.account(phone).password);
        } finally {
            AppBuildConfig.SUPPORT_IPC = false;
        }
    }

    @Test
    public void aMalformedEmailIsRefusedAndAnExistingAccountIsReported() {
        // The malformed address is refused locally at once, so no verification fragment is ever
        // added.
        RegisterActivity bad = open("not-an-email");
        assertEquals(bad.getString(R.string.register_email_format_error), dialogText());
        assertEquals(null, top(bad, "TAG_REGISTER_INPUT_VERIFICATION"));

        // The account exists before registration, so the flow reaches the create step and the
        // cloud refuses it there.
        cloud.register("ann@example.com", "secret-1");
        RegisterActivity a = open("ann@example.com");
        until(() -> top(a, "TAG_REGISTER_INPUT_VERIFICATION") != null);
        codeAndPassword(a, cloud.checkCodeOf("ann@example.com"), "Secret123", "Secret123");
        until(() -> dialogText() != null && dialogText().startsWith(a.getString(R.string.register_create_account_failed_ed)));
        // The failure dialog ends with the cloud's error code 1001, and the screen stays open.
        assertTrue(dialogText().endsWith(a.getString(R.string.login_error_code_ed, "1001")));
        assertFalse(a.isFinishing());
        // The existing account keeps its original password.
        assertEquals("secret-1", cloud.account("ann@example.com").password);
    }
}
