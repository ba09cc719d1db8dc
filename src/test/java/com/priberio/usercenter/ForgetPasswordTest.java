/*
 * Runs the forgot-password flow against the local cloud. open builds the screen with the extras
 * the login link passes, types the account and clicks next, which sends the cloud request. tagged
 * idles the main looper before it looks a fragment up, so it can be polled inside until while the
 * reply arrives. The tests cover an email account, a blank or unknown account, and a phone account
 * whose SMS code leads to the new password.
 */
package com.priberio.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.priberio.usercenter.activity.ForgetPasswordActivity;
import com.priberio.usercenter.activity.NewLoginActivity;
import com.priberio.usercenter.fragment.CheckEmailFragment;
import com.priberio.usercenter.fragment.InputPasswordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.country.CountryManager;
import app.login.ErrorCodes2;

/** Forgot password (ForgetPasswordActivity and its fragments): by email, and by phone code. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest extends AccountTestBase {

    /** Opens the screen as the login screen's link does, with the typed account. */
    private ForgetPasswordActivity open(int type, String account) {
        // .currentType is 1 for the email flow and 0 for the phone flow in these tests. The
        // account is also typed into the field below.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ForgetPasswordActivity.class)
                .putExtra(".currentType", type).putExtra(".account", account);
        ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.et_input_account)).setText(account);
        a.findViewById(R.id.btn_next).performClick();
        return a;
    }

    private static Fragment tagged(ForgetPasswordActivity a, String tag) {
        // Fragment transactions and cloud replies both land on the main looper, so it is idled
        // before each lookup.
        idle();
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void anEmailAccountGetsTheResetMailThenGoesBackToLogin() {
        cloud.register("ann@example.com", "secret-1");
        ForgetPasswordActivity a = open(1, "ann@example.com");
        until(() -> tagged(a, "TAG_CHECK_EMAIL") != null);
        assertTrue(tagged(a, "TAG_CHECK_EMAIL") instanceof CheckEmailFragment);
        // The cloud has recorded a code for the address, which shows the reset mail request
        // reached it.
        assertNotNull(cloud.checkCodeOf("ann@example.com"));

        a.findViewById(R.id.btn_finish_forget_password).performClick();
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        // assertEquals on the whole flag int means exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, login.getFlags());
    }

    @Test
    public void aBlankOrUnknownAccountIsReported() {
        // A whitespace-only account is refused with a dialog on the device.
        ForgetPasswordActivity blank = open(1, "  ");
        assertEquals(blank.getString(R.string.login_invalid_name_ed), dialogText());

        ForgetPasswordActivity a = open(1, "nobody@example.com");
        // 36059 is the cloud code for an unknown account. The expected text is built with the same
        // helper and fallback string as the screen's message.
        String message = ErrorCodes2.obtainPwdErrorMessage(a, 36059, a.getString(R.string.forget_toast_reset_pw_failed_et));
        until(() -> message.equals(dialogText()));
        assertEquals(message, dialogText());
        // No check-email page opens for the refused account.
        assertNull(tagged(a, "TAG_CHECK_EMAIL"));
    }

    /** In a build for the home market (phones), the code sent by SMS sets the new password. */
    @Test
    public void aPhoneAccountSetsTheNewPasswordWithTheCodeSent() {
        // init(true) switches to the phone flow; stopCloud in the base class resets it.
        CountryManager.getInstance().init(true);
        String phone = "13800000001";
        cloud.register(phone, "secret-1");
        ForgetPasswordActivity a = open(0, phone);
        until(() -> tagged(a, "TAG_RESET_INPUT_VERIFICATION") != null);
        String code = cloud.checkCodeOf(phone);
        ViewGroup boxes = a.findViewById(R.id.civ_verification);
        // The code view has one EditText per digit. Child i gets character i, so a code 1234 fills
        // four boxes with 1, 2, 3 and 4.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        a.findViewById(R.id.btn_next).performClick();
        assertTrue(tagged(a, "TAG_INPUT_PASSWORD") instanceof InputPasswordFragment);
        ((EditText) a.findViewById(R.id.et_input_password)).setText("Secret123");
        ((EditText) a.findViewById(R.id.et_input_confirm_password)).setText("Secret123");
        // Saving the new password finishes the screen. The cloud record then holds the new
        // password.
        a.findViewById(R.id.btn_finish_register).performClick();
        until(a::isFinishing);
        assertEquals("Secret123", cloud.account(phone).password);
    }
}
