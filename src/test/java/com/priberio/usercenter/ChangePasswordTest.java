/*
 * Drives the change-password screen against the local cloud. Each test builds
 * AccountChangePasswordActivity, fills its fields and clicks; the cloud's account record then
 * shows whether the password changed. A logout the screen asks for is posted on the default
 * EventBus, where a Logouts subscriber records it. The tests poll that list with until before they
 * check the stored token. Subscribers are registered before the first click and unregistered in
 * finally, so a failed assertion does not leave one on the process-wide bus.
 */
package com.priberio.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.main.vimain.ContentActivity;
import com.priberio.usercenter.activity.AccountChangePasswordActivity;
import com.priberio.usercenter.activity.NewLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.country.CountryManager;
import app.login.ErrorCodes2;
import app.login.LoginSupportConfig;
import app.login.LogoutState;
import cloud.LocalCloud;

/** Change password (AccountChangePasswordActivity, password form) while logged in, then log out. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest extends AccountTestBase {

    /** Receives the logout the screen asks for. */
    public static class Logouts {
        /**
         * Gains one entry for each LogoutState delivered; the tests wait with until for it to
         * become non-empty and then read only the first entry.
         */
        final List<LogoutState> seen = new ArrayList<>();

        /**
         * With no thread mode given, EventBus calls on in the thread that posted the event.
         */
        @Subscribe
        public void on(LogoutState state) {
            seen.add(state);
        }
    }

    /**
     * One call is one full submit: the three fields are set in order and only then is
     * account_update clicked. Any toast or cloud request comes from that click.
     */
    private static void type(AccountChangePasswordActivity a, String old, String password, String confirm) {
        ((EditText) a.findViewById(R.id.chpwd_dlg_tv_cur_password)).setText(old);
        ((EditText) a.findViewById(R.id.chpwd_dlg_tv_new_password)).setText(password);
        ((EditText) a.findViewById(R.id.chpwd_dlg_tv_confirm_password)).setText(confirm);
        a.findViewById(R.id.account_update).performClick();
    }

    @Test
    public void theRightOldPasswordSetsTheNewOneAndLogsOut() {
        LocalCloud.Account ann = signIn("ann@example.com");
        // Sets the cloud record's password directly, so the old password the form must match is
        // known to be secret-1.
        ann.password = "secret-1";
        // Saves a logged-in session. The later check that .cloudtoken reads "" depends on this
        // token having been present.
        prefs.putString(".LoginWith", "ann@example.com").putString(".cloudtoken", ann.token).commit();
        Logouts logouts = new Logouts();
        // Registered before any click, so a logout posted while the form is still busy is not
        // missed.
        EventBus.getDefault().register(logouts);
        // opened from the account screen, which runs the logout the form asks for
        Intent account = new Intent(ApplicationProvider.getApplicationContext(), ContentActivity.class);
        // Held in a controller so that finally can destroy the account screen whether or not the
        // assertions pass.
        ActivityController<ContentActivity> screen = Robolectric.buildActivity(ContentActivity.class,
                account.putExtra(".fragmentType", ContentActivity.TYPE_LOG_OUT)).setup();
        try {
            AccountChangePasswordActivity a = Robolectric.buildActivity(AccountChangePasswordActivity.class).setup().get();
            // An empty old password is refused on the device with a toast, before any request is
            // made.
            type(a, "", "Secret123", "Secret123");
            assertEquals(a.getString(R.string.change_pw_old_pw_empty_et), toastText());
            // The confirmation differs by its last character (Secret124 against Secret123), which
            // gives the not-match toast.
            type(a, "secret-1", "Secret123", "Secret124");
            assertEquals(a.getString(R.string.change_pw_not_match_et), toastText());

            type(a, "wrong-1", "Secret123", "Secret123");
            // The expected text comes from the same ErrorCodes2 helper, using 36081 (the code the
            // login test also sees for a wrong password) and the generic failure string as
            // fallback.
            String refused = ErrorCodes2.obtainPwdErrorMessage(a, 36081, a.getString(R.string.change_pw_failed_et));
            // The cloud answers on the main looper, so the toast only appears while until idles
            // it.
            until(() -> refused.equals(toastText()));
            assertEquals(refused, toastText());
            // The refused attempt must leave the stored password as it was.
            assertEquals("secret-1", ann.password);

            type(a, "secret-1", "Secret123", "Secret123");
            // The successful change ends in a logout event, which is what marks the request as
            // done.
            until(() -> !logouts.seen.isEmpty());
            assertEquals("Secret123", ann.password);
            assertTrue(logouts.seen.get(0).isLogout());
            // The default "?" separates the two outcomes: the expected "" shows the token was
            // written empty, not that the key was removed.
            assertEquals("", prefs.getString(".cloudtoken", "?"));
            // the logout may have ended (and closed the dialog) already
            StringBuilder shown = new StringBuilder();
            // The dialog is read from its decor view rather than through dialogText. dialogText
            // would return null once the finished logout has dismissed the dialog.
            text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
            assertEquals(a.getString(R.string.account_logging_out), shown.toString());
            // The form is still open at this point. It only finishes once it starts the login
            // screen.
            assertFalse(a.isFinishing());

            // the login screen says why it opened once the logout has ended (the account screen's
            // logout thread opens one of its own, before or after)
            Intent[] login = {null};
            // Drains the started intents and keeps the first one carrying .passwordchanged true.
            // Intents without it, such as the account screen's own login, are skipped. A
            // one-element array holds the match because the lambda cannot assign a local variable.
            until(() -> {
                Intent next = shadowOf(a).getNextStartedActivity();
                login[0] = next != null && next.getBooleanExtra(".passwordchanged", false) ? next : login[0];
                return login[0] != null;
            });
            assertEquals(NewLoginActivity.class.getName(), login[0].getComponent().getClassName());
            // The screen finishes together with opening the login screen.
            assertTrue(a.isFinishing());
        } finally {
            EventBus.getDefault().unregister(logouts);
            // Destroys the account screen built for this test.
            screen.destroy();
        }
    }

    /** The SMS form (phone accounts, home-market build): the code the cloud sent sets the new password. */
    @Test
    public void aPhoneAccountChangesItsPasswordWithTheCodeSent() {
        // init(true) together with account type 2 selects the SMS form. The base class's stopCloud
        // calls init(false) again afterwards.
        CountryManager.getInstance().init(true);
        LoginSupportConfig.setSupportAccountType(2);
        String phone = "13800000002";
        LocalCloud.Account bob = signIn(phone);
        prefs.putString(".LoginWith", phone).putString(".cloudtoken", bob.token).commit();
        Logouts logouts = new Logouts();
        EventBus.getDefault().register(logouts);
        try {
            AccountChangePasswordActivity a = Robolectric.buildActivity(AccountChangePasswordActivity.class).setup().get();
            ((EditText) a.findViewById(R.id.chpwd_dlg_tv_mobile)).setText(phone);
            a.findViewById(R.id.btn_get_code).performClick();
            // Waits for both the cloud having issued a code for the number and the send toast
            // having appeared.
            until(() -> cloud.checkCodeOf(phone) != null && toastText() != null);
            assertEquals(a.getString(R.string.register_already_send_verification_code, phone), toastText());

            ((EditText) a.findViewById(R.id.chpwd_dlg_tv_code)).setText(cloud.checkCodeOf(phone));
            // The same account_operate button has two steps: this first click submits the code,
            // and the click below submits the new password.
            a.findViewById(R.id.account_operate).performClick();
            ((EditText) a.findViewById(R.id.chpwd_dlg_tv_new_password)).setText("Secret123");
            ((EditText) a.findViewById(R.id.chpwd_dlg_tv_confirm_password)).setText("Secret123");
            a.findViewById(R.id.account_operate).performClick();
            until(() -> !logouts.seen.isEmpty());
            assertEquals("Secret123", bob.password);
            // The "?" default shows the token was set to "", as in the first test.
            assertEquals("", prefs.getString(".cloudtoken", "?"));
        } finally {
            EventBus.getDefault().unregister(logouts);
        }
    }

    /** A multi-byte character typed into the password takes only itself out, with the notice. */
    @Test
    public void aMultiByteCharacterIsTakenOutAndTheRestOfThePasswordKept() {
        // The returned account is not needed; only a signed-in state is.
        signIn("ann@example.com");
        AccountChangePasswordActivity a = Robolectric.buildActivity(AccountChangePasswordActivity.class).setup().get();
        EditText old = a.findViewById(R.id.chpwd_dlg_tv_cur_password);
        // The one non-ASCII character between ab and cd is removed as it is typed, leaving abcd.
        old.setText("ab\u4e2dcd");
        assertEquals("abcd", old.getText().toString());
        assertEquals(a.getString(R.string.register_invalid_multi_bytes_et), toastText());
    }
}
