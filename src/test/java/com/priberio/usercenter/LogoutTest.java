/*
 * Robolectric tests that drive the account screens of ContentActivity and DisplayNameActivity
 * against the local cloud, plus the cancel-account task run on its own. Each test first calls
 * loggedIn, which signs an account in to the cloud, writes its login name and token to prefs and
 * marks the app logged in, so every screen opens on a live session. A local-broadcast receiver is
 * registered before each test and removed after it, counting ".logoutcompleted" broadcasts into
 * completed. The tests cover logout, unlinking a linked Facebook entry, saving a trimmed display
 * name, and cancelling an account with a check code.
 */
package com.priberio.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.priberio.main.setting.DisplayNameActivity;
import com.priberio.main.vimain.ContentActivity;
import com.priberio.usercenter.activity.NewLoginActivity;
import com.priberio.usercenter.task.CancelAccountTask;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import app.login.CloudAccountManager;
import app.theme.ThemeManager;
import cloud.LocalCloud;

/**
 * The account screen (ContentActivity): log out back to the login screen, linked third-party
 * accounts, and cancel the account against the local cloud. (The cancel-account screens inflate
 * through the main module's data-binding mapper, not in the build yet: that call runs through
 * their task.)
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends AccountTestBase {

    /**
     * Counts logout-completed broadcasts. JUnit 4 builds a new test instance for each test, so the
     * count starts at 0 every time and the logout test can expect exactly 1.
     */
    private final AtomicInteger completed = new AtomicInteger();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            completed.incrementAndGet();
        }
    };

    @Before
    public void listen() {
        // Registered before each test so that the broadcast sent during logout is already being
        // listened for when the logout runs.
        LocalBroadcastManager.getInstance(ApplicationProvider.getApplicationContext())
                .registerReceiver(receiver, new IntentFilter(".logoutcompleted"));
    }

    @After
    public void stopListening() {
        // Unregistering keeps this test's receiver from staying registered with the
        // application-wide manager after the test ends.
        LocalBroadcastManager.getInstance(ApplicationProvider.getApplicationContext()).unregisterReceiver(receiver);
    }

    private LocalCloud.Account loggedIn(String login) {
        LocalCloud.Account a = signIn(login);
        // commit writes synchronously, so the login name and token are in prefs before
        // loginSuccess runs.
        prefs.putString(".LoginWith", login).putString(".cloudtoken", a.token).commit();
        CloudAccountManager.loginSuccess();
        return a;
    }

    @Test
    public void logoutClearsTheSessionAndOpensTheLoginScreen() {
        loggedIn("ann@example.com");
        // settings (what the me tab opens, themed as the app's start sets up) -> account
        ThemeManager.init(ApplicationProvider.getApplicationContext(), true);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ContentActivity.class);
        // The settings screen has to be opened first; its ll_account row starts the account
        // screen.
        ContentActivity settings = Robolectric.buildActivity(ContentActivity.class,
                intent.putExtra(".fragmentType", ContentActivity.TYPE_ACCOUNT)).setup().get();
        settings.findViewById(R.id.ll_account).performClick();
        // Robolectric records the started intent but does not launch it, so the account screen is
        // built from that intent here.
        ActivityController<ContentActivity> screen = Robolectric.buildActivity(ContentActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        ContentActivity a = screen.get();
        a.findViewById(R.id.setting_btn_logout).performClick();
        // The positive button of the confirmation dialog confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // Logout finishes asynchronously; the wait lasts until the login screen's intent is
        // recorded.
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra(".fromAccount", false));
        assertEquals(1, completed.get());
        // The default "?" separates a missing key from one cleared to the empty string, which is
        // what logout leaves.
        assertEquals("", prefs.getString(".cloudtoken", "?"));
        assertEquals("", VIoTUserInfoCenter.getInstance().getToken());
        assertFalse(CloudAccountManager.isLogin());
        assertTrue(a.isFinishing());
        // Destroying the controller ends the activity's lifecycle inside the test.
        screen.destroy();
    }

    @Test
    public void theAccountScreenShowsAndUnlinksALinkedAccount() {
        LocalCloud.Account ann = loggedIn("ann@example.com");
        JsonObject facebook = new JsonObject();
        facebook.addProperty("loginType", "Facebook");
        facebook.addProperty("thirdUniqueKey", "fb-1");
        facebook.addProperty("extra", "{\"name\":\"Ann Lee\"}");
        // The link is added straight to the cloud account. The screen reads the "name" field from
        // "extra" as the label shown below.
        ann.thirds.add(facebook);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ContentActivity.class);
        ActivityController<ContentActivity> screen = Robolectric.buildActivity(ContentActivity.class,
                intent.putExtra(".fragmentType", ContentActivity.TYPE_LOG_OUT)).setup();
        TextView state = screen.get().findViewById(R.id.tv_facebook_link_state);
        // A selected state view marks the account as linked; the loading is asynchronous, so the
        // test waits for it.
        until(() -> state.isSelected());
        assertEquals("Ann Lee", state.getText().toString());

        state.performClick();
        // Here the dialog's negative button leads to the unlink, as the assertions below show.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        until(() -> !state.isSelected());
        assertEquals(screen.get().getString(R.string.account_not_link), state.getText().toString());
        assertTrue(ann.thirds.isEmpty());
        screen.destroy();
    }

    @Test
    public void theDisplayNameTypedIsSavedToTheAccount() {
        LocalCloud.Account ann = loggedIn("ann@example.com");
        ThemeManager.init(ApplicationProvider.getApplicationContext(), true);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ContentActivity.class);
        ContentActivity account = Robolectric.buildActivity(ContentActivity.class,
                intent.putExtra(".fragmentType", ContentActivity.TYPE_ACCOUNT)).setup().get();
        account.findViewById(R.id.ll_display_name).performClick();
        DisplayNameActivity a = Robolectric.buildActivity(DisplayNameActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        // Before editing, the field holds the account's current name, "ann".
        assertEquals("ann", ((TextView) a.findViewById(R.id.et_display_name)).getText().toString());
        ((TextView) a.findViewById(R.id.et_display_name)).setText(" Ann Lee ");
        a.findViewById(R.id.tv_save).performClick();
        until(a::isFinishing);
        assertEquals("Ann Lee", ann.nickName);
        assertEquals("Ann Lee", VIoTUserInfoCenter.getInstance().getNickName());
    }

    /** The code goes out as the cancel screen sends it; a wrong one keeps the account, the right one deletes it. */
    @Test
    public void cancelAccountNeedsTheCodeSent() {
        LocalCloud.Account bob = loggedIn("bob@example.com");
        // -1 marks that no callback has arrived yet, because a result of 0 is a real value.
        AtomicInteger sent = new AtomicInteger(-1);
        CloudAccountManager.getCheckCode(bob.login, null, CloudAccountManager.CheckCodeAccountType_Email,
                CloudAccountManager.CheckCodeType_CancelAccount, (result, a, b) -> sent.set(result));
        until(() -> sent.get() != -1);
        assertNotNull(cloud.checkCodeOf(bob.login));

        AtomicInteger wrong = new AtomicInteger();
        // "000000" is a code other than the one the cloud sent. The result callback stores the
        // status, and the wait ends on any nonzero value.
        new CancelAccountTask(bob.login, "email", "000000", wrong::set).start();
        until(() -> wrong.get() != 0);
        assertNotEquals(200, wrong.get());
        assertNotNull(cloud.account(bob.login));
        assertTrue(VIoTUserInfoCenter.getInstance().isLoggedIn());

        AtomicInteger right = new AtomicInteger();
        // The cloud's stored code is the one the user would type from the mail, and status 200
        // confirms the deletion.
        new CancelAccountTask(bob.login, "email", cloud.checkCodeOf(bob.login), right::set).start();
        until(() -> right.get() != 0);
        assertEquals(200, right.get());
        assertNull(cloud.account(bob.login));
        assertFalse(VIoTUserInfoCenter.getInstance().isLoggedIn());
    }
}
