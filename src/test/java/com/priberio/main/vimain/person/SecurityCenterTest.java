package com.priberio.main.vimain.person;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.priberio.ipc.R;
import com.priberio.main.vimain.ContentActivity;
import com.priberio.usercenter.AccountTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.login.CloudAccountManager;
import app.theme.ThemeManager;
import cloud.LocalCloud;

/** The security centre lists the account's logins, a page of 50 at a time from the cloud's records. */
@RunWith(RobolectricTestRunner.class)
public class SecurityCenterTest extends AccountTestBase {

    @Test
    public void theHistoryTabListsTheAccountsLogins() {
        LocalCloud.Account a = signIn("carol@example.com");
        signIn("carol@example.com");
        ContentActivity screen = openSecurityCenter(a);
        RecyclerView list = screen.findViewById(R.id.rv_security);

        screen.findViewById(R.id.rb_history).performClick();
        // the tab group, whose listener switches the list, takes the tap
        assertEquals(R.id.rb_history, ((RadioGroup) screen.findViewById(R.id.rg)).getCheckedRadioButtonId());
        // two logins and the footer
        until(() -> list.getAdapter().getItemCount() == a.logins.size() + 1);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** A device page asked for by scrolling to the list's end, answered after the switch to history, leaves the history shown. */
    @Test
    public void aLateDevicePageDoesNotReplaceTheHistory() {
        LocalCloud.Account a = signIn("carol@example.com");
        for (int i = 0; i < 20; i++) {
            signIn("carol@example.com");   // 21 logins: longer than the screen
        }
        ContentActivity screen = openSecurityCenter(a);
        RecyclerView list = screen.findViewById(R.id.rv_security);
        until(() -> list.getAdapter().getItemCount() == 22);
        signIn("carol@example.com");   // one more login since the devices were listed
        screen.findViewById(R.id.rb_history).performClick();
        until(() -> list.getAdapter().getItemCount() == 23);
        screen.findViewById(R.id.rb_device).performClick();

        float x = list.getWidth() / 2f;   // a drag to the device list's end asks for its next page
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, list.getHeight() - 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, x, -2000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, x, -2000, 0));
        screen.findViewById(R.id.rb_history).performClick();
        until(() -> Collections.frequency(cloud.calls(), "/quicksilver/casInfo/getDeviceLoginRecord") == 2
                && !shadowOf(Looper.getMainLooper()).isIdle());   // the device page's answer is in
        assertEquals("the history's 22 logins and the footer", 23, list.getAdapter().getItemCount());
    }

    private ContentActivity openSecurityCenter(LocalCloud.Account a) {
        prefs.putString(".LoginWith", "carol@example.com").putString(".cloudtoken", a.token).commit();
        CloudAccountManager.loginSuccess();
        ThemeManager.init(ApplicationProvider.getApplicationContext(), true);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ContentActivity.class)
                .putExtra(".fragmentType", ContentActivity.TYPE_SECURITY_CENTER);
        return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
    }
}
