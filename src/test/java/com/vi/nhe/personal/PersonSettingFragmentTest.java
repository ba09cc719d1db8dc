package com.vi.nhe.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.priberio.common.base.BaseActivity;
import androidx.fragment.app.Fragment;

import com.priberio.usercenter.AccountTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.router.RouterManager;

/** The home's "me" tab: the fragment its route gives, shown in an activity, for a logged-in account. */
@RunWith(RobolectricTestRunner.class)
public class PersonSettingFragmentTest extends AccountTestBase {

    @Test
    public void theMeTabShowsTheLoggedInAccount() {
        signIn("ann@example.com");
        Fragment tab = RouterManager.getInstance().buildFragment("/personal/PriberioPersonSettingFragment");
        assertTrue(tab instanceof PersonSettingFragment);

        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "PERSON_SETTING").commitNow();
        idle();

        TextView account = tab.requireView().findViewById(R.id.tv_account);
        assertEquals("ann@example.com", account.getText().toString());
        host.pause().stop().destroy();
    }
}
