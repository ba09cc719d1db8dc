/*
 * Drives the cancel-account screen of ContentActivity with an account signed in to the local
 * cloud: one test enters the code the cloud issued and follows the result screen to the login
 * page, the other enters another code and checks that nothing changes. Each step that waits on the
 * screen's background work polls with until before asserting.
 */
package com.priberio.main.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.ipc.R;
import com.priberio.main.vimain.ContentActivity;
import com.priberio.usercenter.AccountTestBase;
import com.priberio.usercenter.activity.NewLoginActivity;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.login.CloudAccountManager;
import app.theme.ThemeManager;
import cloud.LocalCloud;

/**
 * The cancel-account screen inflates through the main module's data-binding mapper; its button
 * sends a code, the code dialog cancels the account against the local cloud, and the result screen
 * logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountScreenTest extends AccountTestBase {

    /**
     * Signs in, stores the login and token with a synchronous commit so they are in place before
     * the screen starts, marks the login done and sets up the theme before the activity inflates;
     * the fragmentType extra picks the cancel-account page.
     */
    private ActivityController<ContentActivity> open(String login) {
        LocalCloud.Account a = signIn(login);
        prefs.putString(".LoginWith", login).putString(".cloudtoken", a.token).commit();
        CloudAccountManager.loginSuccess();
        ThemeManager.init(ApplicationProvider.getApplicationContext(), true);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ContentActivity.class)
                .putExtra(".fragmentType", ContentActivity.TYPE_CANCEL_ACCOUNT);
        return Robolectric.buildActivity(ContentActivity.class, intent).setup();
    }

    @Test
    public void theButtonSendsACodeAndTheCodeCancelsTheAccount() {
        ActivityController<ContentActivity> screen = open("bob@example.com");
        ContentActivity a = screen.get();
        assertEquals("bob@example.com", ((TextView) a.findViewById(R.id.tv_current_account)).getText().toString());

        a.findViewById(R.id.btn_cancel_account).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.edit_code) != null); // the code dialog, not the loading one
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_code)).setText(cloud.checkCodeOf("bob@example.com"));
        dialog.findViewById(R.id.btn_dialog_cancel_account).performClick();

        // Waiting for the next started activity gives the cancel call time to finish before the
        // checks below.
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent result = shadowOf(a).getNextStartedActivity();
        // The started intent must carry the result page's type, and by then the account is gone
        // from the cloud, the user is logged out and the screen is finishing.
        assertEquals(ContentActivity.TYPE_CANCEL_ACCOUNT_RESULT, result.getIntExtra(".fragmentType", -1));
        assertNull(cloud.account("bob@example.com"));
        assertFalse(VIoTUserInfoCenter.getInstance().isLoggedIn());
        assertTrue(a.isFinishing());
        // Destroying the first screen before building the result screen keeps only one
        // ContentActivity alive.
        screen.destroy();

        // the result screen says what cancelling meant, logs out and goes back to the login screen
        ActivityController<ContentActivity> done = Robolectric.buildActivity(ContentActivity.class, result).setup();
        ContentActivity r = done.get();
        TextView tips = r.findViewById(R.id.tv_cancel_account_success_tips);
        assertTrue(tips.getText().toString().startsWith(r.getString(R.string.please_understand)));
        until(() -> shadowOf(r).peekNextStartedActivity() != null);
        assertEquals(NewLoginActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
        // The "?" default differs from the expected value, so a removed key fails here; only a
        // stored, cleared token passes.
        assertEquals("", prefs.getString(".cloudtoken", "?"));
        assertTrue(r.isFinishing());
        done.destroy();
    }

    @Test
    public void aWrongCodeKeepsTheAccountAndTheScreen() {
        ActivityController<ContentActivity> screen = open("ann@example.com");
        ContentActivity a = screen.get();
        a.findViewById(R.id.btn_cancel_account).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.edit_code) != null); // the code dialog, not another
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_code)).setText("000000");
        dialog.findViewById(R.id.btn_dialog_cancel_account).performClick();

        // A toast is the only sign of the rejected code; after it the account, the login, the
        // screen and the lack of a started activity are all checked unchanged.
        until(() -> toastText() != null);
        assertNotNull(toastText());
        assertNotNull(cloud.account("ann@example.com"));
        assertTrue(VIoTUserInfoCenter.getInstance().isLoggedIn());
        assertNull(shadowOf(a).peekNextStartedActivity());
        assertFalse(a.isFinishing());
        screen.destroy();
    }
}
