/*
 * Tests the login screen against the local cloud. open builds NewLoginActivity through setup. type
 * fills the account and password fields without clicking, so each test chooses when to submit.
 * Because cloud replies arrive on the main looper, the tests wait with until on
 * CloudAccountManager.Cloud_Status, on the activity finishing, or on dialog and toast text. They
 * cover wrong and right passwords, a blank account, saved tokens, the /user routes, an account not
 * yet activated, a weak password and recreation.
 */
package com.priberio.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.priberio.usercenter.activity.AccountChangePasswordActivity;
import com.priberio.usercenter.activity.ForgetPasswordActivity;
import com.priberio.usercenter.activity.NewLoginActivity;
import com.priberio.usercenter.activity.RegisterActivity;
import com.priberio.usercenter.fragment.ConfirmEmailFragment;
import com.priberio.usercenter.fragment.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.login.CloudAccountManager;
import app.router.RouterManager;
import cloud.LocalCloud;

/** Log in with account and password (NewLoginActivity, LoginFragment) against the local cloud. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest extends AccountTestBase {

    /**
     * setup runs the activity through create, start and resume, so its login fragment is in place
     * before typing.
     */
    private NewLoginActivity open() {
        return Robolectric.buildActivity(NewLoginActivity.class).setup().get();
    }

    /**
     * Setting the text alone re-evaluates whether the login button is enabled; it does not submit.
     */
    private static void type(NewLoginActivity a, String account, String password) {
        ((EditText) a.findViewById(R.id.et_login_account)).setText(account);
        ((EditText) a.findViewById(R.id.et_login_password)).setText(password);
    }

    @Test
    public void aWrongPasswordShowsTheCloudsCodeThenTheRightOneSignsIn() {
        LocalCloud.Account ann = cloud.register("ann@example.com", "secret-1");
        NewLoginActivity a = open();
        type(a, "ann@example.com", "wrong");
        a.findViewById(R.id.btn_login).performClick();
        // The attempt is over once the status leaves LOGIN_PROCESSING, whatever the result.
        until(() -> CloudAccountManager.Cloud_Status != CloudAccountManager.CLOUD_STATUS_LOGIN_PROCESSING);
        // The dialog ends with the error-code line formatted with "36081", the cloud's code for a
        // wrong password.
        assertTrue(dialogText().endsWith(a.getString(R.string.login_error_code_ed, "36081")));
        assertFalse(a.isFinishing());

        type(a, "ann@example.com", "secret-1");
        a.findViewById(R.id.btn_login).performClick();
        until(a::isFinishing);
        assertTrue(CloudAccountManager.isLogin());
        // A successful login stores the cloud's token for the account and the account name it
        // logged in with.
        assertEquals(ann.token, prefs.getString(".cloudtoken", ""));
        assertEquals("ann@example.com", prefs.getString(".LoginWith", ""));
    }

    /** The button waits for both fields; a blank account is refused before any request. */
    @Test
    public void aBlankAccountIsRefusedWithoutARequest() {
        NewLoginActivity a = open();
        // A whitespace-only account with an empty password keeps the button disabled; it becomes
        // enabled once the password is filled.
        type(a, "   ", "");
        assertFalse(a.findViewById(R.id.btn_login).isEnabled());
        type(a, "   ", "secret-1");
        assertTrue(a.findViewById(R.id.btn_login).isEnabled());
        a.findViewById(R.id.btn_login).performClick();
        assertEquals(a.getString(R.string.login_invalid_name_ed), dialogText());
        // The status is still the INIT value set in startApp, which shows no login request was
        // made.
        assertEquals(CloudAccountManager.CLOUD_STATUS_INIT, CloudAccountManager.Cloud_Status);
    }

    /** A saved account and token sign in as the screen opens; a stale token leaves the form. */
    @Test
    public void aSavedTokenSignsInOnOpenAndAStaleOneDoesNot() {
        LocalCloud.Account ann = cloud.register("ann@example.com", "secret-1");
        // Gives the account a valid token. The "stale" token saved below does not match it, so the
        // login on open fails.
        cloud.issueToken(ann);
        prefs.putString(".LoginWith", "ann@example.com").putString(".cloudtoken", "stale").commit();
        NewLoginActivity stale = open();
        until(() -> CloudAccountManager.Cloud_Status != CloudAccountManager.CLOUD_STATUS_LOGIN_PROCESSING);
        assertFalse(stale.isFinishing());
        // After the failed token login the form stays open, filled with the saved account.
        assertEquals("ann@example.com", ((EditText) stale.findViewById(R.id.et_login_account)).getText().toString());

        prefs.putString(".cloudtoken", ann.token).commit();
        NewLoginActivity a = open();
        // With the valid token the screen signs in and finishes without any typing.
        until(a::isFinishing);
        assertTrue(CloudAccountManager.isLogin());
    }

    /** Forgot password and register open through the /user routes, with the typed account; so do the table's other screens. */
    @Test
    public void forgotPasswordAndRegisterOpenThroughTheUserRoutes() {
        NewLoginActivity a = open();
        // The surrounding spaces are trimmed before the account is passed on as .account.
        type(a, " bob@example.com ", "");
        a.findViewById(R.id.tv_forget_password).performClick();
        // The route starts its screen through the main looper, so it is idled before reading the
        // started intent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent forget = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), forget.getComponent().getClassName());
        assertEquals("bob@example.com", forget.getStringExtra(".account"));

        a.findViewById(R.id.tv_register).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent register = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // Each click started exactly one screen.
        assertNull(shadowOf(a.getApplication()).getNextStartedActivity());

        // the table's other two: the login a cancelled account returns to, and the password change
        String[][] routes = {{"/user/login", NewLoginActivity.class.getName()},
                {"/user/password/modify", AccountChangePasswordActivity.class.getName()}};
        for (String[] route : routes) {
            RouterManager.getInstance().navigation(route[0]);
            // peek leaves the intent in the queue, so the get on the next line reads the same one.
            until(() -> shadowOf(a.getApplication()).peekNextStartedActivity() != null);
            assertEquals(route[1], shadowOf(a.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * An account whose email is not activated yet (36082): continuing sends the activation mail and
     * opens the confirm-email page, whose login button is refused until the mail's link is opened;
     * after its countdown the page sends the mail again.
     */
    @Test
    public void anAccountNotActivatedGetsTheMailAndStaysOutUntilItIsConfirmed() {
        // The account exists with the right password but has not been activated.
        cloud.register("ann@example.com", "secret-1").activated = false;
        NewLoginActivity a = open();
        type(a, "ann@example.com", "secret-1");
        a.findViewById(R.id.btn_login).performClick();
        String notActivated = a.getString(R.string.confirm_email_user_not_activate_ed);
        // The not-activated dialog starts with its message and ends with the code 36082.
        until(() -> dialogText() != null && dialogText().startsWith(notActivated));
        assertTrue(dialogText().endsWith(a.getString(R.string.login_error_code_ed, "36082")));

        // Continuing sends the activation mail and opens the confirm-email page; the cloud then
        // holds a link for the address.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        until(() -> a.getSupportFragmentManager().findFragmentByTag("TAG_REGISTER_CONFIRM_EMAIL") != null);
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("TAG_REGISTER_CONFIRM_EMAIL") instanceof ConfirmEmailFragment);
        String link = cloud.activationLinkOf("ann@example.com");
        assertNotNull(link);

        // Until the link is opened, the login button on this page gives the not-activated dialog
        // again.
        a.findViewById(R.id.btn_receive_email).performClick();
        until(() -> dialogText() != null && dialogText().startsWith(notActivated));
        assertTrue(dialogText().startsWith(notActivated));
        assertFalse(CloudAccountManager.isLogin());
        assertFalse(a.isFinishing());

        // once the countdown has run out the mail can be sent again, with a new link
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(a.findViewById(R.id.btn_resend_email).isEnabled());
        // Advances the main looper's clock by 90 seconds, which here is enough for the countdown
        // to end and the resend button to work.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(90));
        a.findViewById(R.id.btn_resend_email).performClick();
        until(() -> a.getString(R.string.resend_email_success).equals(toastText()));
        assertEquals(a.getString(R.string.resend_email_success), toastText());
        // Resending creates a new activation link, different from the first.
        assertNotEquals(link, cloud.activationLinkOf("ann@example.com"));
    }

    /** A password the cloud finds too weak (36091): after the notice, the reset page opens for it. */
    @Test
    public void aWeakPasswordLeadsToItsReset() {
        NewLoginActivity a = open();
        type(a, "ann@example.com", "123456");
        LoginFragment form = (LoginFragment) a.getSupportFragmentManager().findFragmentByTag("TAG_LOGIN");
        // Calls showLoginResult directly with 36091, without a cloud request, to get the
        // weak-password notice.
        form.showLoginResult(36091, 1);
        assertTrue(dialogText().endsWith(a.getString(R.string.login_error_code_ed, "36091")));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idle();
        Intent reset = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertTrue(reset.getBooleanExtra(".resetPwd", false));
        assertEquals("ann@example.com", reset.getStringExtra(".account"));
        // The 1 passed to showLoginResult and the .currentType extra are both 1 here. The typed
        // account is passed on as .account.
        assertEquals(1, reset.getIntExtra(".currentType", -1));
    }

    /** Recreated (e.g. on rotation), the screen keeps its one login form with the typed account, and still signs in. */
    @Test
    public void aRecreatedScreenKeepsItsLoginFormWithTheTypedAccount() {
        cloud.register("ann@example.com", "secret-1");
        ActivityController<NewLoginActivity> screen = Robolectric.buildActivity(NewLoginActivity.class).setup();
        type(screen.get(), "ann@example.com", "");
        // recreate destroys the activity and builds a new one from its saved state.
        NewLoginActivity a = screen.recreate().get();
        assertEquals("ann@example.com", ((EditText) a.findViewById(R.id.et_login_account)).getText().toString());
        // One back-stack entry shows the login form was restored, not added a second time.
        assertEquals(1, a.getSupportFragmentManager().getBackStackEntryCount());
        ((EditText) a.findViewById(R.id.et_login_password)).setText("secret-1");
        a.findViewById(R.id.btn_login).performClick();
        // The recreated screen still completes a login against the cloud.
        until(a::isFinishing);
        assertTrue(CloudAccountManager.isLogin());
    }
}
