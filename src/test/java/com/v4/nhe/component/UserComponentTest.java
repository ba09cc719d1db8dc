package com.v4.nhe.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.model.ThirdPartLoginResult;
import com.bradevio.clhttpclient.api.model.UserInfoGetResult;
import com.bradevio.clhttpclient.api.model.UserLoginLogResult;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * The login screen's sign-in through ComponentProvider's user component: a right password signs
 * the app in with the cloud's token, a wrong one reports the cloud's code and leaves no session, and
 * the session reads its login records and country; a third-party user linked to no account is to be
 * bound first; a check code is taken only as the cloud issued it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserComponentTest extends LocalCloudTestBase {

    private Object login(String account, String password) {
        AtomicReference<Object> box = new AtomicReference<>();
        ComponentProvider.getUserInstance().loginWithAccount(account, password, "email", "", new OnResultListener<CloudLoginResult>() {
            @Override
            public void onResult(CloudLoginResult result) {
                put(box, result);
            }

            @Override
            public void onError(NHEError error) {
                put(box, error);
            }
        });
        return await(box);
    }

    @Test
    public void signInKeepsTheCloudsTokenAWrongPasswordNone() {
        LocalCloud.Account ann = cloud.register("ann@example.com", "pw1");
        VIoTUserInfoCenter.getInstance().clearUserInfo();

        NHEError wrong = (NHEError) login("ann@example.com", "nope");
        assertEquals(36081, wrong.getErrorCode());
        assertTrue(TextUtils.isEmpty(VIoTUserInfoCenter.getInstance().getToken()));

        CloudLoginResult ok = (CloudLoginResult) login("ann@example.com", "pw1");
        assertEquals(ann.token, ok.getToken());
        assertEquals(ann.token, VIoTUserInfoCenter.getInstance().getToken());
        assertEquals("ann@example.com", VIoTUserInfoCenter.getInstance().getAccount());

        // the security centre's login records, through the same component
        AtomicReference<Object> records = new AtomicReference<>();
        ComponentProvider.getUserInstance().queryLoginDetail(50, 1, new OnResultListener<UserLoginLogResult>() {
            @Override
            public void onResult(UserLoginLogResult result) {
                put(records, result);
            }

            @Override
            public void onError(NHEError error) {
                put(records, error);
            }
        });
        assertEquals(ann.logins.size(), ((UserLoginLogResult) await(records)).getData().size());

        // the account's country, which the SDK asks for after each login (attribute 200001)
        AtomicReference<Object> info = new AtomicReference<>();
        ComponentProvider.getUserInstance().userInfoGet(List.of(200001), new OnResultListener<UserInfoGetResult>() {
            @Override
            public void onResult(UserInfoGetResult result) {
                put(info, result);
            }

            @Override
            public void onError(NHEError error) {
                put(info, error);
            }
        });
        assertEquals(ann.region, ((UserInfoGetResult) await(info)).getAttributeValue(200001));
    }

    private Object loginByFacebook(String userId) throws Exception {
        AtomicReference<Object> box = new AtomicReference<>();
        // as the Facebook sign-in hands it on (FacebookLoginProvider's model, LoginWithThirdTask)
        ComponentProvider.getUserInstance().loginByThird("", "Facebook", new JSONObject().put("userId", userId).put("token", "fb-token"),
                new OnResultListener<ThirdPartLoginResult>() {
                    @Override
                    public void onResult(ThirdPartLoginResult result) {
                        put(box, result);
                    }

                    @Override
                    public void onError(NHEError error) {
                        put(box, error);
                    }
                });
        return await(box);
    }

    /** The linked account's sign-in runs through the login screen (ThirdPartyLoginTest). */
    @Test
    public void aThirdPartyUserLinkedToNoAccountIsToBeBoundFirst() throws Exception {
        VIoTUserInfoCenter.getInstance().clearUserInfo();
        assertEquals(36134, ((NHEError) loginByFacebook("fb-42")).getErrorCode());
        assertTrue(TextUtils.isEmpty(VIoTUserInfoCenter.getInstance().getToken()));
        assertEquals(1007, ((NHEError) loginByFacebook("")).getErrorCode());
    }

    /** Verifies a check code as the account screens do, before the code's step goes on. */
    private Object checkCode(String account, String code) {
        AtomicReference<Object> box = new AtomicReference<>();
        ComponentProvider.getUserInstance().checkCodeWithUserName(account, "", 1, code, "", new OnResultListener<NHEBaseModel>() {
            @Override
            public void onResult(NHEBaseModel result) {
                put(box, result);
            }

            @Override
            public void onError(NHEError error) {
                put(box, error);
            }
        });
        return await(box);
    }

    @Test
    public void aCheckCodeTheCloudDidNotIssueIsRefused() {
        AtomicReference<Object> sent = new AtomicReference<>();
        // as GetCloudCheckCodeTask asks for the code
        ComponentProvider.getUserInstance().getValidateCode("ann@example.com", "email", 1, "", "en", new OnResultListener<NHEBaseModel>() {
            @Override
            public void onResult(NHEBaseModel result) {
                put(sent, result);
            }

            @Override
            public void onError(NHEError error) {
                put(sent, error);
            }
        });
        assertTrue(await(sent) instanceof NHEBaseModel);
        String issued = cloud.checkCodeOf("ann@example.com");

        Object refused = checkCode("ann@example.com", issued.equals("123456") ? "654321" : "123456");
        assertEquals(NHEError.class, refused.getClass());
        assertEquals(1006, ((NHEError) refused).getErrorCode());
        assertTrue(checkCode("ann@example.com", issued) instanceof NHEBaseModel);
    }
}
