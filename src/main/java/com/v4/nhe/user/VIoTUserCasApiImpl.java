/*
 * Exposes the user account operations of UserCloudApi by forwarding each one to one of two
 * backends built on the same IDns instance. The IAccount request object handles the
 * forgotten-password and activation-email calls. The UserAccountService client handles everything
 * else. Most methods reject a null listener, then wrap it so that each server reply ends in either
 * onResult or an NHEError: a code of 200 means success for the service client, and 0 means success
 * for the IAccount callbacks. The login paths write the returned token into CloudManager's account
 * info and the user record into the VIoTUserInfoCenter singleton, and record a login error there
 * on failure; logout and a successful logOff clear that record.
 */
package com.v4.nhe.user;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.impl.account.Account;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.model.CloudRegisterResult;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.LoginToThirdPlatformResult;
import com.bradevio.clhttpclient.api.model.ThirdPartLoginResult;
import com.bradevio.clhttpclient.api.model.UserInfoGetResult;
import com.bradevio.clhttpclient.api.model.UserLoginLogResult;
import com.bradevio.clhttpclient.api.protocol.account.IAccount;
import com.bradevio.allarex.constants.SessionDef;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v4.nhe.user.cas.model.VIoTLoginResult;
import com.v4.nhe.user.cas.model.VIoTQueryThirdAccountResult;
import com.v4.nhe.user.cas.model.VIoTRegisterResult;

import app.useraccount.UserAccountClient;
import app.useraccount.UserAccountService;

import java.security.InvalidParameterException;
import java.util.List;

import org.json.JSONObject;

public class VIoTUserCasApiImpl implements UserCloudApi {

    /**
     * Backend for the forgotten-password and activation-email calls. Its replies arrive through
     * CLCallback.onResponse, may be null, and signal success with 0 instead of 200.
     */
    private IAccount accountApi;
    /**
     * Backend for every other operation. Its replies arrive as OnResultListener callbacks carrying
     * a code, where 200 means success.
     */
    private UserAccountService casService;


    public VIoTUserCasApiImpl() {
        // Both backends are built on this one IDns instance, so they share the same name
        // resolution for the lifetime of this object.
        IDns iDns = Dns.createInstance();
        accountApi = Account.createRequest(iDns);
        casService = new UserAccountClient(iDns);
    }

    @Override
    public void bindAccountByThird(String account, String token, String platform, JSONObject thirdPartInfo, int sendFlag, OnResultListener<NHEBaseModel> listener) {
        // The listener is checked before any request is sent, so a null listener fails at once on
        // the calling thread with InvalidParameterException instead of failing later inside a
        // callback.
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // Transport errors from the service pass through unchanged, and the wrapper adds the code
        // check below.
        casService.bindAccountByThird(account, token, platform, thirdPartInfo, sendFlag, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError nheError) {
                listener.onError(nheError);
            }

            @Override
            public void onResult(NHEBaseModel result) {
                // Delivery alone is not treated as success. A reply carrying any code other than
                // 200, for example 401 with a message, is turned into NHEError(401, message) and
                // sent to onError.
                if (result.getCode() == 200) {
                    listener.onResult(result);
                } else {
                    NHEError error = new NHEError(result.getCode(), result.getMsg());
                    listener.onError(error);
                }
            }
        });
    }

    @Override
    public void checkCodeWithUserName(String account, String registerAccount, int regionCode, String code, String region, final OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // This call passes the caller's listener directly, so any non-200 reply reaches onResult
        // as a raw model. The arguments are reordered so that region comes before regionCode, as
        // the service method takes them.
        casService.checkCodeWithUserName(account, registerAccount, region, regionCode, code, listener);
    }

    @Override
    public void forgotEmailPassword(String email, String language, final OnResultListener<EsdRequestResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // This goes through the IAccount backend instead of the service client, so success is
        // judged by failflag rather than by a code.
        accountApi.forgotPwd(email, language, new CLCallback<EsdRequestResult>() {
            @Override
            public void onResponse(EsdRequestResult response) {
                // A null response is mapped to error 100002 so that the listener still receives
                // exactly one callback.
                if (response != null) {
                    // A failflag of 0 is success. Any other value, for example 3, becomes
                    // NHEError(3, failmsg).
                    if (response.getFailflag() == 0) {
                        listener.onResult(response);
                    } else {
                        NHEError error = new NHEError(response.getFailflag(), response.getFailmsg());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    @Override
    public void getValidateCode(String account, String region, int regionCode, String language, String requestTime, final OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // The arguments are reordered to the service's signature, with language now placed before
        // regionCode. The listener is not wrapped, so non-200 replies arrive in onResult.
        casService.getValidateCode(account, region, language, regionCode, requestTime, listener);
    }

    @Override
    public boolean isLoggedIn() {
        // The answer comes only from the local VIoTUserInfoCenter state, and no request is made.
        return VIoTUserInfoCenter.getInstance().isLoggedIn();
    }

    @Override
    public void logOff(String account, String region, String code, String requestTime, final OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        casService.logOff(account, region, code, requestTime, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError nheError) {
                listener.onError(nheError);
            }

            @Override
            public void onResult(NHEBaseModel result) {
                // On success the local session is cleared through logout() before the listener is
                // notified, so the listener already sees a logged-out state.
                if (result.getCode() == 200) {
                    logout();
                    listener.onResult(result);
                } else {
                    NHEError error = new NHEError(result.getCode(), result.getMsg());
                    listener.onError(error);
                }
            }
        });
    }

    @Override
    public void loginByThird(String account, String token, JSONObject thirdPartInfo, final OnResultListener<ThirdPartLoginResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // The third-party info is sent as its JSON string, and the account argument is not part of
        // this request. The source id and flow info are read from SessionDef and VIoTConfigCenter
        // at the moment of the call.
        casService.loginByThird(token, thirdPartInfo.toString(), SessionDef.getSelfSrcId(null), VIoTConfigCenter.getInstance().getFlowInfo(), new OnResultListener<ThirdPartLoginResult>() {
            @Override
            public void onError(NHEError nheError) {
                // A transport failure marks the login as failed in VIoTUserInfoCenter before the
                // caller is told.
                VIoTUserInfoCenter.getInstance().loginError();
                listener.onError(nheError);
            }

            @Override
            public void onResult(ThirdPartLoginResult result) {
                if (result.getCode() == 200) {
                    CloudLoginResult data = result.getData();
                    if (data != null) {
                        // The same token is written both to CloudManager's account info and to
                        // VIoTUserInfoCenter, so the two stay in step after a successful login.
                        CloudManager.getInstance().getAccountInfo().setToken(data.getToken());
                        // The username is taken from the reply, and the password slot is set to an
                        // empty string because this login has none.
                        VIoTUserInfoCenter.getInstance().setUserInfo(data.getToken(), data.getShortToken(), data.getUsername(), data.getUnifiedId(), "", data.getUid(), data.getDid(), data.getCid());
                        VIoTUserInfoCenter.getInstance().setNickName(data.getNickName());
                        listener.onResult(result);
                    } else {
                        VIoTUserInfoCenter.getInstance().loginError();
                        NHEError error = new NHEError(100002, "result is null");
                        listener.onError(error);
                    }
                } else {
                    // Any non-200 reply counts as a failed login for the user info center, even
                    // when its data is still passed on below.
                    VIoTUserInfoCenter.getInstance().loginError();
                    if (result.getData() != null) {// a failed result that carries data is still handed to the app
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getMsg());
                        listener.onError(error);
                    }
                }
            }
        });
    }

    @Override
    public void loginToThird(String account, final OnResultListener<LoginToThirdPlatformResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        casService.loginToThird(account, new OnResultListener<LoginToThirdPlatformResult>() {
            @Override
            public void onError(NHEError nheError) {
                listener.onError(nheError);
            }

            @Override
            public void onResult(LoginToThirdPlatformResult result) {
                // Unlike loginByThird, nothing is stored locally here. A 200 reply without data is
                // reported as 100002, while a non-200 reply that does carry data is still
                // delivered through onResult.
                if (result.getCode() == 200) {
                    if (result.getData() != null) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(100002, "result is null");
                        listener.onError(error);
                    }
                } else {
                    if (result.getData() != null) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getMsg());
                        listener.onError(error);
                    }
                }
            }
        });
    }

    @Override
    public void loginWithAccount(final String account, final String password, String regionCode, String accessToken, final OnResultListener<CloudLoginResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // The password goes to the service and, on success, into VIoTUserInfoCenter. The last
        // argument is always an empty string.
        casService.login(account, regionCode, accessToken, SessionDef.getSelfSrcId(null), password, VIoTConfigCenter.getInstance().getFlowInfo(), "", new OnResultListener<VIoTLoginResult>() {
            @Override
            public void onResult(VIoTLoginResult result) {
                if (result.getCode() == 200) {
                    CloudLoginResult data = result.getData();
                    if (data != null) {
                        CloudManager.getInstance().getAccountInfo().setToken(data.getToken());
                        // Here the account string the caller passed in, together with the
                        // password, is stored as the username, rather than a name taken from the
                        // reply.
                        VIoTUserInfoCenter.getInstance().setUserInfo(data.getToken(), data.getShortToken(), account, data.getUnifiedId(), password, data.getUid(), data.getDid(), data.getCid());

                        VIoTUserInfoCenter.getInstance().setNickName(data.getNickName());
                        // Only the CloudLoginResult payload is handed on, not the wrapping
                        // VIoTLoginResult.
                        listener.onResult(data);
                    } else {
                        VIoTUserInfoCenter.getInstance().loginError();
                        NHEError error = new NHEError(100002, "result is null");
                        listener.onError(error);
                    }
                } else {
                    VIoTUserInfoCenter.getInstance().loginError();
                    NHEError error = new NHEError(result.getCode(), result.getMsg());
                    listener.onError(error);
                }
            }

            @Override
            public void onError(NHEError nheError) {
                VIoTUserInfoCenter.getInstance().loginError();
                listener.onError(nheError);
            }
        });
    }

    @Override
    public void loginWithToken(final String token, final OnResultListener<CloudLoginResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        casService.loginWithToken(token, new OnResultListener<VIoTLoginResult>() {
            @Override
            public void onResult(VIoTLoginResult result) {
                if (result.getCode() == 200) {
                    CloudLoginResult data = result.getData();
                    // The early return stops the storing steps below from running with a null
                    // payload, and marks the login as failed.
                    if (data == null) {
                        VIoTUserInfoCenter.getInstance().loginError();
                        NHEError error = new NHEError(100002, "result is null");
                        listener.onError(error);
                        return;
                    }
                    // The caller's own token is stored, not one from the reply. The short token,
                    // username and ids all come from the reply.
                    CloudManager.getInstance().getAccountInfo().setToken(token);
                    VIoTUserInfoCenter.getInstance().setUserInfo(token, data.getShortToken(), data.getUsername(),
                            data.getUnifiedId(), "", data.getUid(), data.getDid(), data.getCid());
                    VIoTUserInfoCenter.getInstance().setNickName(data.getNickName());
                    listener.onResult(data);
                } else {
                    VIoTUserInfoCenter.getInstance().loginError();
                    NHEError error = new NHEError(result.getCode(), result.getMsg());
                    listener.onError(error);
                }
            }

            @Override
            public void onError(NHEError nheError) {
                VIoTUserInfoCenter.getInstance().loginError();
                listener.onError(nheError);
            }
        });
    }

    @Override
    public void logout() {
        // This is local only: it clears VIoTUserInfoCenter and sends no request, and the token set
        // on CloudManager's account info is not changed here.
        VIoTUserInfoCenter.getInstance().clearUserInfo();
    }

    @Override
    public void modifyUserPassword(String account, String orgPwd, String destPwd, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // The account argument is not sent. The new password is passed before the original one,
        // matching the service's parameter order, and the listener is unwrapped, so non-200
        // replies reach onResult.
        casService.modifyUserPassword(destPwd, orgPwd, listener);
    }

    @Override
    public void nickNameModify(final String nickName, final OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        casService.nickNameModify(nickName, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onResult(NHEBaseModel result) {
                if (result.getCode() == 200) {
                    // The local nickname is updated from the argument rather than from the reply,
                    // and only after a 200 reply.
                    VIoTUserInfoCenter.getInstance().setNickName(nickName);
                    listener.onResult(result);
                } else {
                    NHEError error = new NHEError(result.getCode(), result.getMsg());
                    listener.onError(error);
                }
            }

            @Override
            public void onError(NHEError nheError) {
                listener.onError(nheError);
            }
        });
    }

    @Override
    public void queryLoginDetail(long startTime, long endTime, final OnResultListener<UserLoginLogResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // The times are passed exactly as given, and the listener receives the raw reply without
        // any code mapping.
        casService.getLoginDetails(startTime, endTime, listener);
    }

    @Override
    public void queryMobileLoginDetail(long startTime, long endTime, final OnResultListener<UserLoginLogResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // This has the same shape as queryLoginDetail but calls the device login details method of
        // the service.
        casService.getDeviceLoginDetails(startTime, endTime, listener);
    }

    @Override
    public void queryThirdAccountList(final OnResultListener<VIoTQueryThirdAccountResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        casService.queryThirdAccountList(new OnResultListener<VIoTQueryThirdAccountResult>() {
            @Override
            public void onError(NHEError nheError) {
                listener.onError(nheError);
            }

            @Override
            public void onResult(VIoTQueryThirdAccountResult result) {
                // A non-200 reply becomes an NHEError. On success the whole result, not only its
                // data, goes to onResult.
                if (result.getCode() == 200) {
                    listener.onResult(result);
                } else {
                    NHEError error = new NHEError(result.getCode(), result.getMsg());
                    listener.onError(error);
                }
            }
        });
    }

    @Override
    public void registerAccountWithEmail(String account, String password, String countryCode, String code, String language, final OnResultListener<CloudRegisterResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // Email registration uses the fixed type "email" and a region code of 1. On success only
        // the CloudRegisterResult payload is passed on, and it is not checked for null.
        casService.userRegister(account, "email", String.valueOf(code), SessionDef.getSelfSrcId(null), password, 1, countryCode, VIoTConfigCenter.getInstance().getFlowInfo(), language, new OnResultListener<VIoTRegisterResult>() {
            @Override
            public void onError(NHEError nheError) {
                listener.onError(nheError);
            }

            @Override
            public void onResult(VIoTRegisterResult result) {
                if (result.getCode() == 200) {
                    listener.onResult(result.getData());
                } else {
                    NHEError error = new NHEError(result.getCode(), result.getMsg());
                    listener.onError(error);
                }
            }
        });
    }

    @Override
    public void registerAccountWithPhone(String account, String password, String countryCode, String code, String language, int regionCode, final OnResultListener<CloudRegisterResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // This is the same request as email registration but with type "mobile" and the caller's
        // regionCode.
        casService.userRegister(account, "mobile", String.valueOf(code), SessionDef.getSelfSrcId(null), password,
                regionCode, countryCode, VIoTConfigCenter.getInstance().getFlowInfo(), language, new OnResultListener<VIoTRegisterResult>() {
                    @Override
                    public void onError(NHEError nheError) {
                        listener.onError(nheError);
                    }

                    @Override
                    public void onResult(VIoTRegisterResult result) {
                        if (result.getCode() == 200) {
                            listener.onResult(result.getData());
                        } else {
                            NHEError error = new NHEError(result.getCode(), result.getMsg());
                            listener.onError(error);
                        }
                    }
                });
    }

    @Override
    public void resetPhonePassword(String account, String region, String requestTime, String password, String code, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // The listener is forwarded unwrapped. Because code is a String, String.valueOf resolves
        // to the Object overload, which leaves the code unchanged except that null becomes the
        // text "null".
        casService.resetPhonePassword(account, region, String.valueOf(code), requestTime, password, listener);
    }

    @Override
    public void sendActiveAccountEmail(String account, String language, final OnResultListener<CloudRequestResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // This uses the IAccount backend, where success is a code of 0 and the error text comes
        // from getError() instead of a message.
        accountApi.sendActivateEmail(account, language, new CLCallback<CloudRequestResult>() {
            @Override
            public void onResponse(CloudRequestResult response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        listener.onResult(response);
                    } else {
                        NHEError error = new NHEError(response.getCode(), response.getError());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    @Override
    public void unbindAccountByThird(String account, String platform, final OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // The result mapping here is the same as in bindAccountByThird: 200 goes to onResult and
        // anything else becomes an NHEError.
        casService.unbindAccountByThird(account, platform, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError nheError) {
                listener.onError(nheError);
            }

            @Override
            public void onResult(NHEBaseModel result) {
                if (result.getCode() == 200) {
                    listener.onResult(result);
                } else {
                    NHEError error = new NHEError(result.getCode(), result.getMsg());
                    listener.onError(error);
                }
            }
        });
    }

    @Override
    public void userInfoGet(List<Integer> type, OnResultListener<UserInfoGetResult> listener) {
        // This is forwarded directly, without the listener check the other methods make, and the
        // reply reaches the listener without any code mapping.
        casService.userInfoGet(type, listener);
    }
}
