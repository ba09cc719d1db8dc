/*
 * Tests, under Robolectric against the local cloud, the account client made by
 * Account.createRequest with the base class's dns. Each call hands its result to a box through
 * put. The test then blocks in await, which idles the main looper until the answer arrives. One
 * test registers through the client, fails a login with a wrong password, activates the account in
 * the cloud, and then logs in by password and by token. The other seeds an account in the cloud,
 * resets its password with a check code, changes the password as the logged-in user, and reads the
 * login records.
 */
package com.bradevio.clhttpclient.api.impl.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.model.CloudRegisterResult;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetCaptchaResult;
import com.bradevio.clhttpclient.api.model.UserLoginLogResult;
import com.bradevio.clhttpclient.api.protocol.account.IAccount;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The account jobs through the account client against the local cloud: register, log in with the
 * password and then with the token, wrong password, check codes, password change and reset, login
 * records.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends LocalCloudTestBase {

    /**
     * Logs in with a login and password and returns the answer, waiting for it through the box.
     */
    private CloudLoginResult login(IAccount api, String account, String password) {
        AtomicReference<Object> box = new AtomicReference<>();
        api.login(account, password, -1, -1, new CLCallback<CloudLoginResult>() {
            @Override
            public void onResponse(CloudLoginResult r) {
                put(box, r);
            }
        });
        return await(box);
    }

    @Test
    public void registerThenLogInWithPasswordAndToken() {
        // Builds the client on the Dns instance made in startCloud.
        IAccount api = Account.createRequest(dns);
        AtomicReference<Object> reg = new AtomicReference<>();
        api.register("ann@example.com", "pw1", null, 9, -1, null, new CLCallback<CloudRegisterResult>() {
            @Override
            public void onResponse(CloudRegisterResult r) {
                put(reg, r);
            }
        });
        CloudRegisterResult registered = await(reg);
        assertEquals(0, registered.getCode());

        // A wrong password gives a nonzero code and a non-null error.
        CloudLoginResult wrong = login(api, "ann@example.com", "nope");
        assertNotEquals(0, wrong.getCode());
        assertNotNull(wrong.getError());

        // a mail box registered without a code signs in once its activation link is opened
        cloud.account("ann@example.com").activated = true;
        CloudLoginResult ok = login(api, "ann@example.com", "pw1");
        assertEquals(0, ok.getCode());
        // The returned token is the one the cloud issued, and CloudManager keeps it as the current
        // account's token.
        assertEquals(cloud.account("ann@example.com").token, ok.getToken());
        assertEquals(ok.getToken(), CloudManager.getInstance().getAccountInfo().getToken());

        AtomicReference<Object> byToken = new AtomicReference<>();
        // Logs in with the token just returned and an empty password; the answer carries the same
        // uid the cloud holds.
        api.login(ok.getToken(), "", null, new CLCallback<CloudLoginResult>() {
            @Override
            public void onResponse(CloudLoginResult r) {
                put(byToken, r);
            }
        });
        CloudLoginResult again = await(byToken);
        assertEquals(0, again.getCode());
        assertEquals(cloud.account("ann@example.com").uid, again.getUid());
    }

    @Test
    public void checkCodeResetAndChangePassword() {
        IAccount api = Account.createRequest(dns);
        // The account is created directly in the cloud, not through the client.
        cloud.register("13800000000", "old");
        AtomicReference<Object> sent = new AtomicReference<>();
        api.getAuthCode("13800000000", 86, 2, null, new CLCallback<GetCaptchaResult>() {
            @Override
            public void onResponse(GetCaptchaResult r) {
                put(sent, r);
            }
        });
        assertEquals(0, ((GetCaptchaResult) await(sent)).getCode());
        // The code sent is read back from the cloud's side.
        String code = cloud.checkCodeOf("13800000000");

        AtomicReference<Object> badReset = new AtomicReference<>();
        // Picks a code that cannot match the real one: "111111" when the real code is "000000",
        // otherwise "000000".
        api.resetPasswordByMobile("13800000000", "new", "000000".equals(code) ? "111111" : "000000", 2,
                new CLCallback<CloudRequestResult>() {
                    @Override
                    public void onResponse(CloudRequestResult r) {
                        put(badReset, r);
                    }
                });
        assertNotEquals(0, ((CloudRequestResult) await(badReset)).getCode());

        AtomicReference<Object> reset = new AtomicReference<>();
        api.resetPasswordByMobile("13800000000", "new", code, 2, new CLCallback<CloudRequestResult>() {
            @Override
            public void onResponse(CloudRequestResult r) {
                put(reset, r);
            }
        });
        assertEquals(0, ((CloudRequestResult) await(reset)).getCode());

        CloudLoginResult session = login(api, "13800000000", "new");
        assertEquals(0, session.getCode());
        // The session is stored by hand from the login answer, so the password change below runs
        // as this user.
        VIoTUserInfoCenter.getInstance().setUserInfo(session.getToken(), session.getShortToken(), "13800000000",
                session.getUnifiedId(), "new", session.getUid(), session.getDid(), session.getCid());

        AtomicReference<Object> change = new AtomicReference<>();
        // For this answer type, success shows as failflag 0; the cloud's stored password then
        // reads "newer".
        api.updatePwd("13800000000", "new", "newer", "", -1, new CLCallback<EsdRequestResult>() {
            @Override
            public void onResponse(EsdRequestResult r) {
                put(change, r);
            }
        });
        assertEquals(0, ((EsdRequestResult) await(change)).getFailflag());
        assertEquals("newer", cloud.account("13800000000").password);

        AtomicReference<Object> records = new AtomicReference<>();
        api.getLoginDetails(50, 1, new CLCallback<UserLoginLogResult>() {
            @Override
            public void onResponse(UserLoginLogResult r) {
                put(records, r);
            }
        });
        UserLoginLogResult log = await(records);
        // This answer reports success as 200, not 0.
        assertEquals(200, log.getCode());
        // The password login above leaves at least one record.
        assertTrue(log.data.size() >= 1);
    }
}
