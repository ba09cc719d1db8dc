/*
 * Runs the static CloudAccountManager flows for login, check codes, registration and passwords
 * against the local cloud of the test base. Results come back from callbacks through put and await
 * on atomic boxes. Each test starts from one registered email account with the login status reset
 * to its initial value, because that status is static and survives between tests. The login helper
 * also checks that a login already in flight refuses a second one. Success is confirmed by
 * comparing the token held by the user info center with the one the cloud issued, and password
 * changes by reading the cloud's stored password.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v4.nhe.component.ComponentProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** The cloud login state through the password login task, against the local cloud. */
@RunWith(RobolectricTestRunner.class)
public class CloudAccountManagerTest extends LocalCloudTestBase {

    @Before
    public void anAccount() {
        cloud.register("ann@example.com", "secret-1");
        // Without this reset, a status left by an earlier test, such as logged in, would change
        // how Login behaves.
        CloudAccountManager.Cloud_Status = CloudAccountManager.CLOUD_STATUS_INIT;
    }

    private String login(String password) {
        AtomicReference<Object> box = new AtomicReference<>();
        // The callback reports its code and type joined as "code/type", such as "36081/1" for a
        // refused password, and await returns that text from the box.
        assertTrue(CloudAccountManager.Login("ann@example.com", password, null,
                (code, type) -> put(box, code + "/" + type)));
        // a second login while the first one runs starts nothing
        assertFalse(CloudAccountManager.Login("ann@example.com", password, null, (code, type) -> put(box, "second")));
        return await(box);
    }

    @Test
    public void aWrongPasswordFailsAndTheNextLoginStartsAgain() {
        // A failed login sets the status to failed rather than leaving it busy, which lets the
        // next call below start a fresh request.
        assertEquals("36081/1", login("wrong"));
        assertEquals(CloudAccountManager.CLOUD_STATUS_LOGIN_FAILED, CloudAccountManager.Cloud_Status);

        assertEquals("0/1", login("secret-1"));
        assertEquals(cloud.account("ann@example.com").token, VIoTUserInfoCenter.getInstance().getToken());
    }

    @Test
    public void onceLoggedInALoginAnswersAtOnceWithoutARequest() {
        // Marking the state as logged in makes Login return false and call back at once with code
        // 0 and type 2, so the wrong password is never checked.
        CloudAccountManager.loginSuccess();
        AtomicReference<Object> box = new AtomicReference<>();
        assertFalse(CloudAccountManager.Login("ann@example.com", "wrong", null, (code, type) -> put(box, code + "/" + type)));
        assertEquals("0/2", box.get());
        assertTrue(CloudAccountManager.isLogin());
    }

    @Test
    public void registeringAPhoneTakesTheCodeTheCloudSent() {
        String phone = "13800000001";
        AtomicReference<Object> sent = new AtomicReference<>();
        CloudAccountManager.getCheckCode(phone, CloudAccountManager.CheckCodeAccountType_Mobile, null,
                CloudAccountManager.CheckCodeType_Register, (result, account, ticket) -> put(sent, result));
        // Result 0 means the cloud accepted the request and now holds a code for this phone.
        assertEquals(0, (int) (Integer) await(sent));

        AtomicReference<Object> wrong = new AtomicReference<>();
        // A made-up code is refused with a non-zero result before the real one is used.
        CloudAccountManager.registerAccount(null, phone, "secret-2", "000000", 0, 86, result -> put(wrong, result));
        assertTrue((Integer) await(wrong) != 0);

        AtomicReference<Object> registered = new AtomicReference<>();
        CloudAccountManager.registerAccount(null, phone, "secret-2", cloud.checkCodeOf(phone), 0, 86,
                result -> put(registered, result));
        // Registration with the code the cloud holds succeeds and leaves the new account's token
        // as the current one, just as a login does.
        assertEquals(0, (int) (Integer) await(registered));
        assertEquals(cloud.account(phone).token, VIoTUserInfoCenter.getInstance().getToken());
    }

    /**
     * Forgotten password, with the arguments in the order the password screens pass them (account,
     * account type, new password, code): a wrong code leaves the old password, the code the cloud
     * sent sets the new one.
     */
    @Test
    public void aForgottenPasswordIsResetWithTheCodeTheCloudSent() {
        AtomicReference<Object> sent = new AtomicReference<>();
        CloudAccountManager.getCheckCode("ann@example.com", null, CloudAccountManager.CheckCodeAccountType_Email,
                CloudAccountManager.CheckCodeType_FindPassword, (result, account, ticket) -> put(sent, result));
        assertEquals(0, (int) (Integer) await(sent));
        String code = cloud.checkCodeOf("ann@example.com");

        AtomicReference<Object> wrong = new AtomicReference<>();
        // The wrong code is picked to differ from the real one: if the cloud sent "000000",
        // "111111" is used, otherwise "000000".
        CloudAccountManager.resetPassword("ann@example.com", "email", "secret-3", "000000".equals(code) ? "111111" : "000000",
                result -> put(wrong, result));
        assertTrue((Integer) await(wrong) != 0);
        assertEquals("secret-1", cloud.account("ann@example.com").password);

        AtomicReference<Object> reset = new AtomicReference<>();
        CloudAccountManager.resetPassword("ann@example.com", "email", "secret-3", code, result -> put(reset, result));
        assertEquals(0, (int) (Integer) await(reset));
        // The reset is confirmed end to end by logging in with the new password.
        assertEquals("0/1", login("secret-3"));
    }

    /**
     * A password change, as the change-password screen asks the user API for it (account, old
     * password, new password): the wrong old password is refused, the right one sets the new.
     */
    @Test
    public void aPasswordChangeTakesTheOldPasswordThenTheNew() {
        // The change runs for a logged-in account; a wrong old password is refused through onError
        // with an NHEError.
        assertEquals("0/1", login("secret-1"));
        AtomicReference<Object> refused = new AtomicReference<>();
        ComponentProvider.getUserInstance().modifyUserPassword("ann@example.com", "nope", "secret-4", result(refused));
        assertTrue(await(refused) instanceof NHEError);

        AtomicReference<Object> changed = new AtomicReference<>();
        ComponentProvider.getUserInstance().modifyUserPassword("ann@example.com", "secret-1", "secret-4", result(changed));
        assertTrue(await(changed) instanceof NHEBaseModel);
        assertEquals("secret-4", cloud.account("ann@example.com").password);
    }

    /**
     * Wraps both outcomes into one box, so a test tells success from failure by the type it gets
     * back: NHEBaseModel or NHEError.
     */
    private static OnResultListener<NHEBaseModel> result(AtomicReference<Object> box) {
        return new OnResultListener<NHEBaseModel>() {
            @Override
            public void onResult(NHEBaseModel model) {
                put(box, model);
            }

            @Override
            public void onError(NHEError error) {
                put(box, error);
            }
        };
    }
}
