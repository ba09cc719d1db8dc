package com.priberio.main.vimain.person;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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
        prefs.putString(".LoginWith", "carol@example.com").putString(".cloudtoken", a.token).commit();
        CloudAccountManager.loginSuccess();
        ThemeManager.init(ApplicationProvider.getApplicationContext(), true);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ContentActivity.class)
                .putExtra(".fragmentType", ContentActivity.TYPE_SECURITY_CENTER);
        ContentActivity screen = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_security);

        screen.findViewById(R.id.rb_history).performClick();
        // the tab group, whose listener switches the list, takes the tap
        assertEquals(R.id.rb_history, ((RadioGroup) screen.findViewById(R.id.rg)).getCheckedRadioButtonId());
        // two logins and the footer
        until(() -> list.getAdapter().getItemCount() == a.logins.size() + 1);
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
