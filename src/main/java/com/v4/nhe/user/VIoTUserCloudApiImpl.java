/*
 * Implements the user API over the account service client: each call checks its listener, forwards
 * the arguments to IAccount, and turns the server's reply into either onResult or an NHEError
 * passed to onError. A null reply becomes error 100002, and success is code 0 for most calls, code
 * 200 for login history and third-party login, or a zero fail flag for the email-recovery and
 * password-change calls. The login paths write the token into CloudManager's account info and the
 * session into VIoTUserInfoCenter, or call loginError on failure; third-party login may then
 * refresh the access token before answering. Profile, third-party binding and log-off calls are
 * handed to a VIoTUserCasApiImpl.
 */
package com.v4.nhe.user;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.impl.account.Account;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.model.CloudRegisterResult;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetCaptchaResult;
import com.bradevio.clhttpclient.api.model.LoginToThirdPlatformResult;
import com.bradevio.clhttpclient.api.model.ThirdPartLoginResult;
import com.bradevio.clhttpclient.api.model.UserInfoGetResult;
import com.bradevio.clhttpclient.api.model.UserLoginLogResult;
import com.bradevio.clhttpclient.api.protocol.account.IAccount;
import com.bradevio.v4.http.api.impl.auth.OAuthImpl;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHERefreshTokenResult;
import com.bradevio.v4.http.api.protocol.auth.IOAuth;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v4.nhe.user.cas.model.VIoTQueryThirdAccountResult;

import java.security.InvalidParameterException;
import java.util.List;

import org.json.JSONObject;

/**
 * Keeps no session data in its own fields; the logged-in state lives in the VIoTUserInfoCenter
 * singleton, which every login method writes and isLoggedIn reads.
 */
public class VIoTUserCloudApiImpl implements UserCloudApi {
    /**
     * Account-service client built in the constructor; every account, password, code and history
     * request goes through it.
     */
    private IAccount accountApi;

    /**
     * OAuth client used only by refreshTokenIfExpiring to renew the access token after a
     * third-party login.
     */
    private IOAuth oAuthApi;

    /** The account service's calls that only the CAS client makes (third-party links, log-off, nickname, user info). */
    private UserCloudApi casApi = new VIoTUserCasApiImpl();

    /**
     * Both clients are built on the same IDns from Dns.createInstance.
     */
    public VIoTUserCloudApiImpl() {
        IDns dns = Dns.createInstance();
        accountApi = Account.createRequest(dns);
        oAuthApi = new OAuthImpl(dns);
    }

    /**
     * Answers the listener with the login result, first refreshing the access token when the
     * session expires within the refresh interval. Expiry is compared against
     * System.currentTimeMillis: with an interval of 600000 and an expiry 300000 ahead, 300000 <
     * 600000 triggers a refresh, while an expiry 900000 ahead answers at once. The listener is
     * called exactly once on every path.
     */
    private void refreshTokenIfExpiring(final ThirdPartLoginResult data, final OnResultListener listener) {
        long expiredTime = data.getData().getExpireDate();
        String refreshToken = data.getData().getRefreshToken();
        // A zero or negative expiry, or no refresh token, leaves nothing to refresh, so the result
        // is passed on unchanged.
        if (expiredTime > 0 && !TextUtils.isEmpty(refreshToken)) {
            if (expiredTime - System.currentTimeMillis() < VIoTUserInfoCenter.getInstance().getRefreshTokenInterval()) {
                // The listener is called only from this callback, so the caller's answer waits
                // until the refresh request has finished.
                oAuthApi.refreshToken(refreshToken, "refresh_token", new OnResultListener<NHERefreshTokenResult>() {
                    @Override
                    public void onError(NHEError error) {
                        // A failed refresh is not reported; the login itself succeeded, so the
                        // caller still gets the original result with the old access token.
                        listener.onResult(data);
                    }

                    @Override
                    public void onResult(NHERefreshTokenResult msg) {
                        NHERefreshTokenResult.BeanData d = msg.getData();
                        // A reply without data leaves the stored access token as it was.
                        if (d != null) {
                            // Only the access token is replaced; the refresh token saved at login
                            // is kept.
                            VIoTUserInfoCenter.getInstance().setToken(d.getAccessToken());
                        }
                        listener.onResult(data);
                    }
                });
            } else {
                listener.onResult(data);
            }
        } else {
            listener.onResult(data);
        }
    }

    /**
     * Checks a code the user received: the first argument is sent as the account, the fourth as
     * the code and the integer as the code type, and -1 fills the remaining integer argument of
     * verifyAuthCode.
     */
    @Override
    public void checkCodeWithUserName(String userName, String regionCode, int checkCodeType, String checkNumber, String checkKey, final OnResultListener<NHEBaseModel> listener) {
        // A null listener fails at once with InvalidParameterException, because every outcome is
        // reported only through it; each asynchronous method here opens with the same check.
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }

        accountApi.verifyAuthCode(userName, checkNumber, checkCodeType, -1, new CLCallback<CloudRequestResult>() {
            @Override
            public void onResponse(CloudRequestResult cloudRequestResult) {
                // The success answer is an empty NHEBaseModel; nothing from the server reply is
                // handed back.
                NHEBaseModel item = new NHEBaseModel();
                // Code 0 means success. Any other code becomes the error code, with the error text
                // as the message.
                if (cloudRequestResult != null) {
                    if (cloudRequestResult.getCode() == 0) {
                        listener.onResult(item);
                    } else {
                        NHEError error = new NHEError(cloudRequestResult.getCode(), cloudRequestResult.getError());
                        listener.onError(error);
                    }
                } else {
                    // 100002 is the code this class uses in every callback for a reply that never
                    // arrived.
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Starts password recovery for the account given first, with the second argument as language.
     * On a zero fail flag the whole reply goes to the listener; otherwise the flag becomes the
     * error code and the fail message its text.
     */
    @Override
    public void forgotEmailPassword(String userName, String lang, final OnResultListener<EsdRequestResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }

        accountApi.forgotPwd(userName, lang, new CLCallback<EsdRequestResult>() {
            @Override
            public void onResponse(EsdRequestResult esdRequestResult) {
                if (esdRequestResult != null) {
                    if (esdRequestResult.getFailflag() == 0) {
                        listener.onResult(esdRequestResult);
                    } else {
                        NHEError error = new NHEError(esdRequestResult.getFailflag(), esdRequestResult.getFailmsg());
                        listener.onError(error);
                    }
                } else {
                    NHEError nheError = new NHEError(100002, "result is null");
                    listener.onError(nheError);
                }
            }
        });
    }

    /**
     * Requests a verification code: the integer is sent as the nation, the fourth argument is
     * parsed as the account type and the fifth is passed as the key.
     */
    @Override
    public void getValidateCode(String account, String regionCode, int nation, String type, String key, final OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // When type is null or not a number the parse throws, the stack trace is printed and -1 is
        // sent; for example "2" sends 2 while "abc" sends -1.
        int accountType = -1;
        try {
            accountType = Integer.parseInt(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        accountApi.getAuthCode(account, nation, accountType, key, new CLCallback<GetCaptchaResult>() {
            @Override
            public void onResponse(GetCaptchaResult getCaptchaResult) {
                NHEBaseModel item = new NHEBaseModel();
                if (getCaptchaResult != null) {
                    if (getCaptchaResult.getCode() == 0) {
                        listener.onResult(item);
                    } else {
                        NHEError error = new NHEError(getCaptchaResult.getCode(), getCaptchaResult.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError nheError = new NHEError(100002, "result is null");
                    listener.onError(nheError);
                }
            }
        });
    }

    /**
     * Reads the VIoTUserInfoCenter singleton that the login methods fill, so no request reaches
     * the server.
     */
    @Override
    public boolean isLoggedIn() {
        return VIoTUserInfoCenter.getInstance().isLoggedIn();
    }

    /**
     * Logs in through a third-party platform and retries once when the first reply is missing,
     * carries a code other than 200 or has no data.
     */
    @Override
    public void loginByThird(final String account, final String type, JSONObject thirdParams, final OnResultListener<ThirdPartLoginResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }

        accountApi.loginByThird(account, type, thirdParams, new CLCallback<ThirdPartLoginResult>() {
            @Override
            public void onResponse(ThirdPartLoginResult result) {
                // Only a non-null reply with code 200 and data is accepted from the first attempt;
                // anything else, including a server error, falls through to the single retry.
                if (result != null && result.getCode() == 200 && null != result.getData()) {
                    if (result != null) {
                        if (result.getCode() == 200) {
                            CloudLoginResult loginResult = result.getData();
                            if (loginResult != null) {
                                // The token is stored both in CloudManager's account info and in
                                // VIoTUserInfoCenter; the mobile number goes where
                                // loginWithAccount puts the typed account, and an empty string
                                // where it puts the password.
                                CloudManager.getInstance().getAccountInfo().setToken(loginResult.getToken());
                                VIoTUserInfoCenter.getInstance().setUserInfo(loginResult.getToken(), loginResult.getShortToken(), loginResult.getMobile(), loginResult.getUnifiedId(), "", loginResult.getUid(), loginResult.getDid(), loginResult.getCid());
                                // The refresh token must be saved before refreshTokenIfExpiring
                                // runs, since that method only replaces the access token.
                                VIoTUserInfoCenter.getInstance().setRefToken(result.getData().getRefreshToken());
                                // The listener is answered from inside refreshTokenIfExpiring,
                                // possibly after a refresh request, not here.
                                refreshTokenIfExpiring(result, listener);
                            } else {
                                VIoTUserInfoCenter.getInstance().loginError();
                                listener.onResult(result);
                            }
                        } else {
                            VIoTUserInfoCenter.getInstance().loginError();
                            NHEError error = new NHEError(result.getCode(), result.getMsg());
                            listener.onError(error);
                        }
                    } else {
                        VIoTUserInfoCenter.getInstance().loginError();
                        NHEError error = new NHEError(100002, "result is null");
                        listener.onError(error);
                    }

                    return;
                }

                // First attempt failed: retry the third-party login once
                accountApi.loginByThird(account, type, thirdParams, new CLCallback<ThirdPartLoginResult>() {
                    @Override
                    public void onResponse(ThirdPartLoginResult result) {
                        // The retry's reply is final: a null reply becomes 100002, a code other
                        // than 200 is reported with the server message, and loginError is called
                        // on both paths.
                        if (result != null) {
                            if (result.getCode() == 200) {
                                CloudLoginResult loginResult = result.getData();
                                if (loginResult != null) {
                                    CloudManager.getInstance().getAccountInfo().setToken(loginResult.getToken());
                                    VIoTUserInfoCenter.getInstance().setUserInfo(loginResult.getToken(), loginResult.getShortToken(), loginResult.getMobile(), loginResult.getUnifiedId(), "", loginResult.getUid(), loginResult.getDid(), loginResult.getCid());
                                    VIoTUserInfoCenter.getInstance().setRefToken(result.getData().getRefreshToken());
                                    refreshTokenIfExpiring(result, listener);
                                } else {
                                    // A code 200 reply without data still reaches onResult, but
                                    // the session is first marked with loginError.
                                    VIoTUserInfoCenter.getInstance().loginError();
                                    listener.onResult(result);
                                }
                            } else {
                                VIoTUserInfoCenter.getInstance().loginError();
                                NHEError error = new NHEError(result.getCode(), result.getMsg());
                                listener.onError(error);
                            }
                        } else {
                            VIoTUserInfoCenter.getInstance().loginError();
                            NHEError error = new NHEError(100002, "result is null");
                            listener.onError(error);
                        }
                    }
                });
            }
        });
    }

    /**
     * Logs in with account and password; the fourth argument is parsed as the code type sent to
     * the server, so "3" sends 3 while null, empty or "x" sends -1, and countryNumber is not sent.
     */
    @Override
    public void loginWithAccount(final String account, final String passwd, String countryNumber, String codeType_oldSol, final OnResultListener<CloudLoginResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        int codeType = -1;
        if (!TextUtils.isEmpty(codeType_oldSol)) {
            try {
                codeType = Integer.valueOf(codeType_oldSol);
            } catch (Exception e) {
                // The parse failure is only logged; the login still goes ahead with -1.
                CLLog.d("VIoTCloudApiUserImpl", String.format("loginWithAccount exception, error = %s", e.getMessage()));
                codeType = -1;
            }
        }
        // -1 fills the integer argument before the code type in the login request.
        accountApi.login(account, passwd, -1, codeType, new CLCallback<CloudLoginResult>() {
            @Override
            public void onResponse(CloudLoginResult result) {
                if (result != null) {
                    if (result.getCode() == 0) {
                        CloudManager.getInstance().getAccountInfo().setToken(result.getToken());
                        // On code 0 the typed account and password are saved with the returned
                        // tokens and ids, so the session is stored before the caller hears of it.
                        VIoTUserInfoCenter.getInstance().setUserInfo(result.getToken(), result.getShortToken(), account, result.getUnifiedId(), passwd, result.getUid(), result.getDid(), result.getCid());
                        listener.onResult(result);
                    } else {
                        // Any rejected login marks the session with loginError before the server
                        // code and message are passed on.
                        VIoTUserInfoCenter.getInstance().loginError();
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    VIoTUserInfoCenter.getInstance().loginError();
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Logs in with a saved token instead of a password, using the three-argument login with an
     * empty second argument and null third.
     */
    @Override
    public void loginWithToken(final String token, final OnResultListener<CloudLoginResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        accountApi.login(token, "", null, new CLCallback<CloudLoginResult>() {
            @Override
            public void onResponse(CloudLoginResult result) {
                if (result != null) {
                    if (result.getCode() == 0) {
                        // The token passed in is stored rather than one from the reply, the user
                        // name comes from the reply, and the password place is left empty.
                        CloudManager.getInstance().getAccountInfo().setToken(token);
                        VIoTUserInfoCenter.getInstance().setUserInfo(token, result.getShortToken(), result.getUsername(), result.getUnifiedId(), "", result.getUid(), result.getDid(), result.getCid());
                        listener.onResult(result);
                    } else {
                        VIoTUserInfoCenter.getInstance().loginError();
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    VIoTUserInfoCenter.getInstance().loginError();
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    @Override
    public void logout() {
        // Only the local session in VIoTUserInfoCenter is cleared; no request goes to the server
        // and CloudManager's token is not touched here.
        VIoTUserInfoCenter.getInstance().clearUserInfo();
    }

    /**
     * Changes the password using the old one as proof; an empty string and -1 fill the updatePwd
     * arguments this API does not expose. Success is a zero fail flag and yields an empty model.
     */
    @Override
    public void modifyUserPassword(String account, String oldPwd, String newPwd, final OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        accountApi.updatePwd(account, oldPwd, newPwd, "", -1, new CLCallback<EsdRequestResult>() {
            @Override
            public void onResponse(EsdRequestResult result) {
                NHEBaseModel item = new NHEBaseModel();
                if (result != null) {
                    if (result.getFailflag() == 0) {
                        listener.onResult(item);
                    } else {
                        NHEError error = new NHEError(result.getFailflag(), result.getFailmsg());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Fetches the account's login history between the two times; success here is code 200, not 0,
     * and the full reply is handed back.
     */
    @Override
    public void queryLoginDetail(long startTime, long endTime, final OnResultListener<UserLoginLogResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }

        accountApi.getLoginDetails(startTime, endTime, new CLCallback<UserLoginLogResult>() {
            @Override
            public void onResponse(UserLoginLogResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Works like queryLoginDetail but calls getDeviceLoginDetails; success is also code 200.
     */
    @Override
    public void queryMobileLoginDetail(long startTime, long endTime, final OnResultListener<UserLoginLogResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }

        accountApi.getDeviceLoginDetails(startTime, endTime, new CLCallback<UserLoginLogResult>() {
            @Override
            public void onResponse(UserLoginLogResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Registers with email and password; null is sent in place of a captcha, and the fixed integer
     * 9 goes where registerAccountWithPhone sends 2.
     */
    @Override
    public void registerAccountWithEmail(String email, String pwd, String captchaCode, String regionCode, String type, final OnResultListener<CloudRegisterResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // regionCode is parsed to a number, so "12" sends 12, while an empty or non-numeric value
        // is logged and sends -1.
        int regionType = -1;
        if (!TextUtils.isEmpty(regionCode)) {
            try {
                regionType = Integer.valueOf(regionCode);
            } catch (Exception e) {
                CLLog.d("VIoTCloudApiUserImpl", String.format("registerAccountWithEmail exception, error = %s", e.getMessage()));
                regionType = -1;
            }
        }
        accountApi.register(email, pwd, null, 9, regionType, type, new CLCallback<CloudRegisterResult>() {
            @Override
            public void onResponse(CloudRegisterResult result) {
                if (result != null) {
                    if (result.getCode() == 0) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Registers with phone, password and captcha, sending the fixed integer 2 where the email
     * variant sends 9; declaration is not passed to the server.
     */
    @Override
    public void registerAccountWithPhone(String phone, String pwd, String captchaCode, String regionCode, String type, int declaration, final OnResultListener<CloudRegisterResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }

        // Same region parsing as the email variant: "12" sends 12, and an empty or non-numeric
        // value sends -1.
        int regionType = -1;
        if (!TextUtils.isEmpty(regionCode)) {
            try {
                regionType = Integer.valueOf(regionCode);
            } catch (Exception e) {
                CLLog.d("VIoTCloudApiUserImpl", String.format("registerAccountWithPhone exception, error = %s", e.getMessage()));
                regionType = -1;
            }
        }

        accountApi.register(phone, pwd, captchaCode, 2, regionType, type, new CLCallback<CloudRegisterResult>() {
            @Override
            public void onResponse(CloudRegisterResult result) {
                if (result != null) {
                    if (result.getCode() == 0) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Sets a new password for a phone account using a received captcha; type is parsed as the
     * account type, -1 when it is missing or not a number, and regionCode is not sent.
     */
    @Override
    public void resetPhonePassword(String phone, String regionCode, String newPwd, String captchaCode, String type, final OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        int accountType = -1;
        try {
            accountType = Integer.parseInt(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        accountApi.resetPasswordByMobile(phone, newPwd, captchaCode, accountType, new CLCallback<CloudRequestResult>() {
            @Override
            public void onResponse(CloudRequestResult result) {
                // Success yields an empty model; the server reply is not handed back.
                NHEBaseModel item = new NHEBaseModel();
                if (result != null) {
                    if (result.getCode() == 0) {
                        listener.onResult(item);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Asks the service to send the activation email in the given language; success is code 0 and
     * the whole reply is handed back.
     */
    @Override
    public void sendActiveAccountEmail(String account, String lang, final OnResultListener<CloudRequestResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        accountApi.sendActivateEmail(account, lang, new CLCallback<CloudRequestResult>() {
            @Override
            public void onResponse(CloudRequestResult result) {
                if (result != null) {
                    if (result.getCode() == 0) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Delegates unchanged to casApi; no listener check is made in this class for this or the other
     * delegated calls below.
     */
    @Override
    public void nickNameModify(String nickName, OnResultListener<NHEBaseModel> listener) {
        casApi.nickNameModify(nickName, listener);
    }

    @Override
    public void userInfoGet(List<Integer> uids, OnResultListener<UserInfoGetResult> listener) {
        casApi.userInfoGet(uids, listener);
    }

    @Override
    public void loginToThird(String loginType, OnResultListener<LoginToThirdPlatformResult> listener) {
        // Builds a new VIoTUserCasApiImpl for each call instead of using the casApi field.
        new VIoTUserCasApiImpl().loginToThird(loginType, listener);
    }

    @Override
    public void bindAccountByThird(String email, String loginType, String callback_uri, JSONObject thirdParams, int codeType, OnResultListener<NHEBaseModel> listener) {
        // Arguments pass to casApi in the same positions, whatever their names in this class.
        casApi.bindAccountByThird(email, loginType, callback_uri, thirdParams, codeType, listener);
    }

    @Override
    public void unbindAccountByThird(String loginType, String appKey, OnResultListener<NHEBaseModel> listener) {
        casApi.unbindAccountByThird(loginType, appKey, listener);
    }

    @Override
    public void queryThirdAccountList(OnResultListener<VIoTQueryThirdAccountResult> listener) {
        casApi.queryThirdAccountList(listener);
    }

    /**
     * Delegated to casApi like the account-linking calls; nothing in the local session is cleared
     * here, so a caller must call logout itself if needed.
     */
    @Override
    public void logOff(String email, String account, String verifyCode, String translateText, OnResultListener<NHEBaseModel> listener) {
        casApi.logOff(email, account, verifyCode, translateText, listener);
    }

}
