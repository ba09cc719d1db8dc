/*
 * Runs an industry account's cloud requests and reports each result through an OnResultListener.
 * These cover login, logout, verification codes, passwords, branches, device lists, starring and
 * sharing. One lazily built instance keeps three request interfaces taken from
 * CLInvocationHandler, plus an enterprise flag that callers set. The three login methods store the
 * industry and virtual tokens in VIoTIndustryCenter and the user details in VIoTUserInfoCenter,
 * and most later requests read those tokens back at call time, so a login has to succeed first.
 * The two device-list queries merge a branch or star list with share details, fetched in blocking
 * batches on a worker thread or, for enterprise accounts, from the device list.
 */
package com.v4.nhe.component;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.BMSBaseResponse;
import com.bradevio.clhttpclient.api.model.BMSCameraResult;
import com.bradevio.clhttpclient.api.model.SmbGetShareDeviceInfo;
import com.bradevio.clhttpclient.api.model.bms.BMSBranchListResult;
import com.bradevio.clhttpclient.api.model.bms.BMSBranchResult;
import com.bradevio.clhttpclient.api.model.bms.BMSDeviceListResult;
import com.bradevio.clhttpclient.api.model.bms.BMSLoginResult;
import com.bradevio.clhttpclient.api.model.bms.BMSPreLoginResult;
import com.bradevio.clhttpclient.api.model.bms.BMSStarResult;
import com.bradevio.clhttpclient.api.model.bms.BMSVerifyCheckResult;
import com.bradevio.clhttpclient.api.model.bms.BeanCamera;
import com.bradevio.clhttpclient.api.protocol.bms.IBms;
import com.bradevio.clhttpclient.api.protocol.smb.ISmb;
import com.bradevio.v4.http.api.model.NHEGetDeviceListResult;
import com.bradevio.v4.http.api.protocol.device.IDevice;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTIndustryCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.model.CameraInfo;
import com.v2.proxy.nhe.CLInvocationHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class VIoTIndustryManager {

    /**
     * Built at most once, under the class lock in getInstance. Because it is volatile, a thread
     * that reads a non-null reference also sees the fields the constructor set.
     */
    private static volatile VIoTIndustryManager instance = null;
    /**
     * Carries the login, account, branch, device-list, star and share-cancel requests. It is
     * assigned once in the constructor and never replaced.
     */
    private IBms bms;
    /**
     * Carries the share-detail lookups. The worker threads use its blocking form and
     * industryCameraInfo uses its callback form.
     */
    private ISmb smb;
    /**
     * Its device list replaces the share lookup in both device-list queries when isEnterprise is
     * true.
     */
    private IDevice device;
    /**
     * Set by callers through setEnterprise and read only inside the device-list workers when a
     * camera has no share id. The default false keeps every query on the share-lookup path.
     */
    private boolean isEnterprise = false;

    /**
     * Private, so instances come only from getInstance. The three interfaces are fetched here once
     * and reused for every request.
     */
    private VIoTIndustryManager() {
        bms = CLInvocationHandler.getBms();
        smb = CLInvocationHandler.getSmb();
        device = CLInvocationHandler.getDevice();
    }

    public static VIoTIndustryManager getInstance() {
        // The unlocked check skips the lock on every call after the instance exists.
        if (instance == null) {
            synchronized (VIoTIndustryManager.class) {
                // The second check, made under the lock, stops two threads that both passed the
                // first check from each building an instance.
                if (instance == null) {
                    instance = new VIoTIndustryManager();
                }
            }
        }
        return instance;
    }

    /**
     * Every public request method calls this first. A null listener therefore fails on the
     * caller's thread with IllegalArgumentException before any request is sent.
     */
    private void checkListener(final OnResultListener<?> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
    }

    /**
     * 获取行业token
     */
    @Deprecated
    public String getIndustryToken() {
        // The token is read at call time, and the request methods call this once per request. A
        // token stored by a later login or by setIndustryToken is used from the next request on.
        return VIoTIndustryCenter.getInstance().getIndustryToken();
    }

    /**
     * 获取虚拟token
     */
    @Deprecated
    public String getVirtualToken() {
        // Read at call time for every share lookup and for the token copied onto CameraInfo
        // entries.
        return VIoTIndustryCenter.getInstance().getVirtualToken();
    }

    /**
     * 行业密码登录
     *
     * @param username   用户名
     * @param appVersion app版本号
     */
    public void industryLoginWithPassword(final String username, final String password, final int platform,
                                          final String appVersion, final OnResultListener<BMSLoginResult> listener) {
        // Login takes two requests. A pre-login with the credentials returns the account's
        // organizations, then the real login names the first of them. Username and password are
        // trimmed for both requests, so a null value throws NullPointerException here before
        // anything is sent.
        checkListener(listener);
        /*账号 密码 验证码*/
        bms.industryPreLogin(username.trim(), password.trim(), "", 1, new CLCallback<BMSPreLoginResult>() {
            // Only a non-empty organization list moves on to the login. A null result gives 100002
            // "miss org response"; a result with null data passes the server's own code and
            // message.
            @Override
            public void onResponse(BMSPreLoginResult result) {
                if (result != null && result.getData() != null) {
                    List<BMSPreLoginResult.BeanOrg> multiOrg = result.getData();
                    if (null != multiOrg && multiOrg.size() > 0) {
                        // Only index 0 is used. An account that belongs to several organizations
                        // always logs into the first one listed.
                        BMSPreLoginResult.BeanOrg org = multiOrg.get(0);
                        if (null == org) {
                            listener.onError(new NHEError(100002, "miss org response"));
                            return;
                        }
                        // Repeats the trimmed credentials and adds the organization name from the
                        // pre-login, with the verification-code and token slots left empty.
                        bms.industryLogin(username.trim(), password.trim(), "", "",
                                org.getOrgName(), -1, platform, appVersion, new CLCallback<BMSLoginResult>() {
                                    @Override
                                    public void onResponse(BMSLoginResult result) {
                                        // Success needs the org, the user and at least one virtual
                                        // user entry. Anything else reports 100002 "response
                                        // error" and leaves the stored tokens untouched.
                                        if (result != null && result.getData() != null) {
                                            BMSLoginResult.BeanData data = result.getData();
                                            final BMSLoginResult.BeanOrg org = data.getOrg();
                                            final BMSLoginResult.BeanUser user = data.getUser();
                                            if (org == null || user == null || org.getVirtualUserVOList() == null
                                                    || org.getVirtualUserVOList().size() == 0) {
                                                listener.onError(new NHEError(100002, "response error"));
                                            } else {
                                                // Every stored value comes from the first virtual
                                                // user entry: its token becomes the virtual token,
                                                // uid the enterprise id, did the business entity id
                                                // and cid the project.
                                                String token = org.getVirtualUserVOList().get(0).getToken();
                                                String shortToken = org.getVirtualUserVOList().get(0).getShortToken();
                                                String entId = org.getVirtualUserVOList().get(0).getUid();
                                                String businessEntityID = org.getVirtualUserVOList().get(0).getDid();
                                                // The project stays 0 when cid does not parse. For
                                                // example, a cid of "abc" or a null cid logs the
                                                // NumberFormatException and the user info is saved
                                                // with project 0.
                                                long project = 0;
                                                try {
                                                    project = Long.parseLong(org.getVirtualUserVOList().get(0).getCid());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                // The user's own token is the industry token, kept
                                                // apart from the virtual user's token.
                                                // getIndustryToken and getVirtualToken return these
                                                // two values later.
                                                String industryToken = user.getToken();
                                                CLLog.d("VIoTIndustryManager",
                                                        "industryLoginWithPassword virtualToken and industryToken updated");
                                                // Both tokens and the user info are written before
                                                // onResult runs, so code inside onResult can issue
                                                // requests that read them.
                                                VIoTIndustryCenter.getInstance().setIndustryToken(industryToken);
                                                VIoTIndustryCenter.getInstance().setVirtualToken(token);
                                                // Stores the virtual token, short token and user
                                                // name together with the numeric ids in
                                                // VIoTUserInfoCenter. The ids are parsed from the
                                                // virtual user's uid and did text.
                                                VIoTUserInfoCenter.getInstance().setUserInfo(token, shortToken, user.getUsername(), "xxxx",
                                                        "", Long.parseLong(entId), Long.parseLong(businessEntityID), project);
                                                listener.onResult(result);
                                            }
                                        } else {
                                            listener.onError(new NHEError(100002, "response error"));
                                        }
                                    }
                                });
                    } else {
                        // The data is present but the organization list is empty. This passes the
                        // server's code and message, whereas the verification-code login reports
                        // 100002 in the same case.
                        listener.onError(new NHEError(result.getCode(), result.getMsg()));
                    }
                } else {
                    if (result != null) {
                        listener.onError(new NHEError(result.getCode(), result.getMsg()));
                    } else {
                        listener.onError(new NHEError(100002, "miss org response"));
                    }
                }
            }
        });
    }

    /**
     * 行业token登录
     *
     * @param username   用户名
     * @param iToken     iToken
     * @param appVersion app版本号
     */
    public void industryLoginWithToken(final String username, final String iToken, final int platform,
                                       final String appVersion, final OnResultListener<BMSLoginResult> listener) {
        // Sends a single login with no pre-login. The token goes in the token slot, and the
        // password, code and organization name are left empty. Only the username is trimmed; the
        // token is sent exactly as given.
        checkListener(listener);
        bms.industryLogin(username.trim(), "", "", iToken, "",
                -1, platform, appVersion, new CLCallback<BMSLoginResult>() {
                    @Override
                    public void onResponse(BMSLoginResult result) {
                        // On success it stores the same values the password login stores, all
                        // taken from the first virtual user entry.
                        if (result != null && result.getData() != null) {
                            BMSLoginResult.BeanData data = result.getData();
                            final BMSLoginResult.BeanOrg org = data.getOrg();
                            final BMSLoginResult.BeanUser user = data.getUser();
                            if (org == null || user == null || org.getVirtualUserVOList() == null
                                    || org.getVirtualUserVOList().size() == 0) {
                                // An incomplete success body reports the server's code and message
                                // here, not the fixed 100002 the two-step logins use.
                                listener.onError(new NHEError(result.getCode(), result.getMsg()));
                            } else {
                                String virtualToken = org.getVirtualUserVOList().get(0).getToken();
                                String shortToken = org.getVirtualUserVOList().get(0).getShortToken();
                                String entId = org.getVirtualUserVOList().get(0).getUid();
                                String businessEntityID = org.getVirtualUserVOList().get(0).getDid();
                                String industryToken = user.getToken();
                                long project = 0;
                                try {
                                    // The project falls back to 0 when cid is null or not numeric,
                                    // as in the other logins.
                                    project = Long.parseLong(org.getVirtualUserVOList().get(0).getCid());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                CLLog.d("VIoTIndustryManager",
                                        "industryLoginWithToken virtualToken and industryToken updated");
                                // Here the user info is written before the two tokens, and all
                                // three writes finish before onResult is called.
                                VIoTUserInfoCenter.getInstance().setUserInfo(virtualToken, shortToken, user.getUsername(), "xxxx",
                                        "", Long.parseLong(entId), Long.parseLong(businessEntityID), project);
                                VIoTIndustryCenter.getInstance().setIndustryToken(industryToken);
                                VIoTIndustryCenter.getInstance().setVirtualToken(virtualToken);
                                listener.onResult(result);
                            }
                        } else {
                            // A result with null data keeps the server's code; only a null result
                            // becomes 100002.
                            if (result != null) {
                                listener.onError(new NHEError(result.getCode(), result.getMsg()));
                            } else {
                                listener.onError(new NHEError(100002, "response error"));
                            }
                        }
                    }
                });
    }

    /**
     * 行业验证码登录
     *
     * @param username   用户名
     * @param verifyCode 验证码
     * @param appVersion app版本号
     */
    public void industryLoginWithVerificationCode(final String username, final String verifyCode, final int platform,
                                                  final String appVersion, final OnResultListener<BMSLoginResult> listener) {
        // Follows the same two-step flow as the password login, with the code in place of the
        // password. The code is not trimmed and goes unchanged to both requests.
        checkListener(listener);
        /*账号 密码 验证码*/
        bms.industryPreLogin(username.trim(), "", verifyCode, 1, new CLCallback<BMSPreLoginResult>() {
            @Override
            public void onResponse(BMSPreLoginResult result) {
                // A null result or null data is handled exactly as in the password login.
                if (result != null && result.getData() != null) {
                    List<BMSPreLoginResult.BeanOrg> multiOrg = result.getData();
                    if (null != multiOrg && multiOrg.size() > 0) {
                        // Only the first organization is used here as well.
                        BMSPreLoginResult.BeanOrg org = multiOrg.get(0);
                        if (null == org) {
                            listener.onError(new NHEError(100002, "miss org response"));
                            return;
                        }
                        // Empty password and token slots, with the code and the organization name
                        // from the pre-login.
                        bms.industryLogin(username.trim(), "", verifyCode, "",
                                org.getOrgName(), -1, platform, appVersion, new CLCallback<BMSLoginResult>() {
                                    @Override
                                    public void onResponse(BMSLoginResult result) {
                                        // Same completeness rule as the other logins: org, user
                                        // and at least one virtual user entry, or else 100002.
                                        if (result != null && result.getData() != null) {
                                            BMSLoginResult.BeanData data = result.getData();
                                            final BMSLoginResult.BeanOrg org = data.getOrg();
                                            final BMSLoginResult.BeanUser user = data.getUser();
                                            if (org == null || user == null || org.getVirtualUserVOList() == null
                                                    || org.getVirtualUserVOList().size() == 0) {
                                                listener.onError(new NHEError(100002, "response error"));
                                            } else {
                                                String token = org.getVirtualUserVOList().get(0).getToken();
                                                String shortToken = org.getVirtualUserVOList().get(0).getShortToken();
                                                String entId = org.getVirtualUserVOList().get(0).getUid();
                                                String businessEntityID = org.getVirtualUserVOList().get(0).getDid();
                                                String industryToken = user.getToken();
                                                long project = 0;
                                                try {
                                                    // The project falls back to 0 when cid does not
                                                    // parse.
                                                    project = Long.parseLong(org.getVirtualUserVOList().get(0).getCid());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                CLLog.d("VIoTIndustryManager",
                                                        "industryLoginWithVerificationCode virtualToken and industryToken updated");
                                                VIoTIndustryCenter.getInstance().setIndustryToken(industryToken);
                                                VIoTIndustryCenter.getInstance().setVirtualToken(token);
                                                // entId goes through Long.valueOf here, which
                                                // accepts the same text as Long.parseLong.
                                                VIoTUserInfoCenter.getInstance().setUserInfo(token, shortToken, user.getUsername(), "xxxx",
                                                        "", Long.valueOf(entId), Long.parseLong(businessEntityID), project);
                                                listener.onResult(result);
                                            }
                                        } else {
                                            listener.onError(new NHEError(100002, "response error"));
                                        }
                                    }
                                });
                    } else {
                        // An empty organization list is reported as 100002 "miss org response"
                        // here, not with the server's code.
                        listener.onError(new NHEError(100002, "miss org response"));
                    }
                } else {
                    if (result != null) {
                        listener.onError(new NHEError(result.getCode(), result.getMsg()));
                    } else {
                        listener.onError(new NHEError(100002, "miss org response"));
                    }
                }
            }
        });
    }

    /**
     * 退出登录
     */
    public void industryLogout(final OnResultListener<BMSBaseResponse> listener) {
        // Only sends the logout request; this method clears none of the stored tokens or user
        // info. Both 0 and 200 count as success.
        checkListener(listener);
        bms.industryLogout(new CLCallback<BMSBaseResponse>() {
            @Override
            public void onResponse(BMSBaseResponse result) {
                if (result == null || (result.getCode() != 0 && result.getCode() != 200))
                    listener.onError(new NHEError(100002, "response error"));
                else
                    listener.onResult(result);
            }
        });
    }

    /**
     * 行业-获取验证码
     *
     * @param username    账户
     * @param countryCode 国家码
     * @param type        验证码类型
     */
    public void industrySendVerificationCode(String username, String countryCode, int type,
                                             final OnResultListener<BMSBaseResponse> listener) {
        // Any non-null reply goes to onResult whatever its code, so callers have to check the code
        // themselves. Only a null reply becomes 100002.
        checkListener(listener);
        bms.industryGetVerifyCode(username, countryCode, type, new CLCallback<BMSBaseResponse>() {
            @Override
            public void onResponse(BMSBaseResponse result) {
                if (result == null) {
                    listener.onError(new NHEError(100002, "response error"));
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    /**
     * 行业-校验验证码
     *
     * @param account    账号
     * @param verifyCode 验证码
     */
    public void industryCheckVerificationCode(String account, String verifyCode, int countryCode,
                                              String utoken, final OnResultListener<BMSVerifyCheckResult> listener) {
        // The check result is passed on only for code 0 or 200; every other code becomes 100002.
        // countryCode is an int here, while the send method takes a String.
        checkListener(listener);
        bms.industryCheckVerifyCode(account, verifyCode, countryCode, utoken, new CLCallback<BMSVerifyCheckResult>() {
            @Override
            public void onResponse(BMSVerifyCheckResult result) {
                if (result == null || (result.getCode() != 0 && result.getCode() != 200)) {
                    listener.onError(new NHEError(100002, "response error"));
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    /**
     * 行业-重置密码
     *
     * @param username    账号
     * @param verifyCode  验证码
     * @param newPassword 新密码
     */
    public void industryResetPassword(String username, String verifyCode, String newPassword,
                                      final OnResultListener<BMSBaseResponse> listener) {
        checkListener(listener);
        // Sends the current industry token with the code and the new password, reading whatever
        // VIoTIndustryCenter holds at this moment.
        bms.industryResetPwd(username, verifyCode, newPassword, getIndustryToken(), new CLCallback<BMSBaseResponse>() {
            @Override
            public void onResponse(BMSBaseResponse result) {
                if (result == null || (result.getCode() != 0 && result.getCode() != 200)) {
                    listener.onError(new NHEError(100002, "response error"));
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    /**
     * 行业-修改密码
     */
    public void industryModifyPassword(String oldPassword, String newPassword, final OnResultListener<BMSBaseResponse> listener) {
        checkListener(listener);
        // The user id comes from CloudManager's account info, not from the ids the industry login
        // stored.
        String uid = CloudManager.getInstance().getAccountInfo().getUserId();
        bms.industryModifyPwd(uid, oldPassword, newPassword, getIndustryToken(), new CLCallback<BMSBaseResponse>() {
            @Override
            public void onResponse(BMSBaseResponse result) {
                if (result == null || (result.getCode() != 0 && result.getCode() != 200)) {
                    listener.onError(new NHEError(100002, "response error"));
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    /**
     * 行业-查询单个网关分支
     */
    public void industryQueryBranchInfo(String entId, final OnResultListener<BMSBranchResult> listener) {
        checkListener(listener);
        // Sends the entId and the current industry token. Codes 0 and 200 pass; anything else,
        // including a null result, becomes 100002.
        bms.industryCurrentBranch(entId, getIndustryToken(), new CLCallback<BMSBranchResult>() {
            @Override
            public void onResponse(BMSBranchResult result) {
                if (result == null || (result.getCode() != 0 && result.getCode() != 200)) {
                    listener.onError(new NHEError(100002, "response error"));
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    /**
     * 行业-查询设备列表，返回原始结果
     */
    public void industryDeviceListOriginal(String entId, final OnResultListener<BMSDeviceListResult> listener) {
        // Passes the raw list through. Only the token-invalid codes become 100003 and a null
        // result becomes 100002; any other failing code still reaches onResult.
        checkListener(listener);
        bms.industryDeviceList(entId, getIndustryToken(), new CLCallback<BMSDeviceListResult>() {
            @Override
            public void onResponse(BMSDeviceListResult result) {
                if (result != null) {
                    // The code is checked before any data, so a token failure is reported even
                    // when the body also carries data.
                    int errorCode = result.getCode();
                    // token 失效的错误码
                    if (errorCode != 16007 && errorCode != 45006 && errorCode != 45019 && errorCode != 34102) {
                        listener.onResult(result);
                    } else {
                        listener.onError(new NHEError(100003, "token invalid"));
                    }
                } else {
                    listener.onError(new NHEError(100002, "response error"));
                }
            }
        });
    }

    /**
     * 行业-查询设备列表
     */
    public void industryQueryDeviceListByBranch(final String entId, final OnResultListener<List<CameraInfo>> listener) {
        // Builds a CameraInfo for each camera in a branch. Error replies are answered on the
        // callback thread. The merge runs on a ThreadManager worker because the share lookups
        // there block, so onResult comes from the worker or, on the enterprise route, from the
        // device-list callback.
        checkListener(listener);
        bms.industryDeviceList(entId, getIndustryToken(), new CLCallback<BMSDeviceListResult>() {
            @Override
            public void onResponse(final BMSDeviceListResult source) {
                if (source != null) {
                    // Token-invalid codes end the request with 100003 before the data is looked
                    // at.
                    int errorCode = source.getCode();
                    // token 失效的错误码
                    if (errorCode == 16007 || errorCode == 45006 || errorCode == 45019 || errorCode == 34102) {
                        listener.onError(new NHEError(100003, "token invalid"));
                        return;
                    }
                }
                // Any other code with non-null data goes on to the merge; only a null source or
                // null data becomes 100002.
                if (source != null && source.getData() != null) {
                    ThreadManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Collects one entry for each branch camera, in branch order.
                            List<CameraInfo> target = new ArrayList<>();
                            // Starts as an empty container so that the batched path can append to
                            // it.
                            SmbGetShareDeviceInfo shareInfo = new SmbGetShareDeviceInfo();
                            List<SmbGetShareDeviceInfo.DeviceData> deviceData = new ArrayList<>();
                            shareInfo.setData(deviceData);
                            // Holds the share ids of the cameras that have one, in list order.
                            // Cameras without a share id add nothing.
                            JSONArray array = new JSONArray();
                            for (BeanCamera it : source.getData().getResultList()) {
                                if (!TextUtils.isEmpty(it.getShareId())) {
                                    array.put(it.getShareId());
                                } else {
                                    // 不存在分享信息，企业账号改用设备列表接口返回
                                    if (isEnterprise) {
                                        // On an enterprise account, the first camera without a
                                        // share id moves the whole request to the device-list
                                        // route. The return right after this call leaves the
                                        // worker, so no share lookup runs and the listener is
                                        // answered only from this callback.
                                        device.getDeviceList(new OnResultListener<NHEGetDeviceListResult>() {
                                            @Override
                                            public void onResult(NHEGetDeviceListResult result) {
                                                // 返回值处理
                                                if (result != null && result.getCode() == 200 && result.getData() != null &&
                                                        result.getData().getDeviceList() != null) {
                                                    // Keeps only account devices whose srcId equals some
                                                    // branch camera's mac, each with that camera's star
                                                    // id and the current virtual token. For example,
                                                    // five devices of which two match a branch mac give
                                                    // a list of two.
                                                    ArrayList<NHEGetDeviceListResult.EsdDeviceInfo> deviceLists =
                                                            result.getData().getDeviceList();
                                                    List<CameraInfo> cameraInfoList = new ArrayList<>();
                                                    for (NHEGetDeviceListResult.EsdDeviceInfo device : deviceLists) {
                                                        CameraInfo info = new CameraInfo(device);
                                                        // 匹配数据 srcId == mac
                                                        for (BeanCamera content : source.getData().getResultList()) {
                                                            // Stops at the first branch camera with the same
                                                            // mac, so each device is added at most once.
                                                            if (info.getSrcId().equals(content.getMac())) {
                                                                info.setStarId(content.getStarId());
                                                                info.setToken(getVirtualToken());
                                                                cameraInfoList.add(info);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    listener.onResult(cameraInfoList);
                                                } else {
                                                    listener.onError(new NHEError(100002, "response error"));
                                                }
                                            }

                                            @Override
                                            public void onError(NHEError error) {
                                                // A device-list failure is replaced by a generic
                                                // 100002, dropping its own code.
                                                listener.onError(new NHEError(100002, "response error"));
                                            }
                                        });
                                        // Ends the worker, so the remaining cameras are not
                                        // scanned and the listener is answered only from the
                                        // device-list callback.
                                        return;
                                    }
                                }
                            }
                            // More than 50 ids are looked up in batches of 50, one blocking call
                            // per batch. For example, 120 ids give calls for ids 0–49, 50–99 and
                            // 100–119. Exactly 50 or fewer go in a single call.
                            if (array.length() > 50) {
                                final int batchCount = 50;
                                for (int i = 0; i < array.length(); i += batchCount) {
                                    JSONArray subArray = new JSONArray();
                                    // The j < length guard trims the last batch, so no index past
                                    // the end is read.
                                    for (int j = i; j < i + batchCount; j++) {
                                        if (j < array.length()) {
                                            try {
                                                // An entry that cannot be read is logged and left
                                                // out of its batch.
                                                subArray.put(array.getString(j));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    // Each batch's records are appended to shareInfo. A batch that
                                    // returns null or no data is skipped, so the merged list can
                                    // hold fewer records than there are ids.
                                    SmbGetShareDeviceInfo source = smb.smbGetSharedDeviceListGbSync(getVirtualToken(), subArray.toString());
                                    if (source != null && source.getData() != null) {
                                        shareInfo.getData().addAll(source.getData());
                                    }
                                }
                            } else {
                                // With 50 or fewer ids the single reply replaces shareInfo and may
                                // be null, which the check below allows for. With no ids at all,
                                // the call still goes out with "[]".
                                shareInfo = smb.smbGetSharedDeviceListGbSync(getVirtualToken(), array.toString());
                            }
                            // Every branch camera produces an entry, matched or not. An unmatched
                            // camera keeps only what CameraInfo.parseGb gave it.
                            for (BeanCamera it : source.getData().getResultList()) {
                                CameraInfo info = CameraInfo.parseGb(it);
                                if (shareInfo != null && shareInfo.getData() != null && shareInfo.getData().size() > 0) {
                                    for (int i = 0; i < shareInfo.getData().size(); i++) {
                                        SmbGetShareDeviceInfo.DeviceData data = shareInfo.getData().get(i);
                                        // Matches the share record's device id against the
                                        // camera's mac. TextUtils.equals also treats two nulls as
                                        // equal, and the break keeps only the first matching
                                        // record.
                                        if (data != null && TextUtils.equals(data.getDeviceId(), it.getMac())) {
                                            info.setShareId(it.getShareId());
                                            // Only cameras that carry a share id get the fixed
                                            // share state, privilege, 30 service days and the
                                            // support flags below.
                                            if (!TextUtils.isEmpty(it.getShareId())) {
                                                info.setShareState(3);
                                                info.setPrivView(3);
                                                info.setServiceDays(30);
                                                info.setSupportFullDuplexTalk(true);
                                                info.setSupportMotionDetection(true);
                                                info.setSupportSoundDetection(true);
                                                info.setSupportNewP2P(true);
                                                info.setSupportSdcard(true);
                                            }
                                            // parseComment runs first, so any field it sets that
                                            // is also set below ends up with the value set below.
                                            CameraInfo.parseComment(info, data.getComment());
                                            info.setSrcId(data.getDeviceId());
                                            // The branch's camera name wins; the shared device
                                            // name is used only when that name is empty.
                                            if (!TextUtils.isEmpty(it.getCameraName())) {
                                                info.setName(it.getCameraName());
                                            } else {
                                                info.setName(data.getDeviceName());
                                            }
                                            // Status text maps to a number through
                                            // parseDeviceStatus. Online is true only for
                                            // "available", compared ignoring case.
                                            info.setDeviceStatus(parseDeviceStatus(data.getDeviceStatus()));
                                            info.setOnlineStatus(data.getOnlineStatus());
                                            info.setOnline("available".equalsIgnoreCase(data.getOnlineStatus()));
                                            info.setServiceStatus(Integer.valueOf(data.getHasService()));
                                            info.setSerialNumber(data.getSerialNumber());
                                            info.setCameraModelAlias(data.getDeviceType());
                                            info.setSupportLiveCtrl(true);
                                            break;
                                        }
                                    }
                                }
                                target.add(info);
                            }
                            // Called once from the worker, with an entry for every branch camera.
                            listener.onResult(target);
                        }
                    });
                } else {
                    listener.onError(new NHEError(100002, "response error"));
                }
            }
        });
    }

    /**
     * Lists the account's starred cameras, in the same shape as the branch query. Three things
     * differ: a missing or empty list is answered with onResult(null) rather than an error, no
     * share request is sent when no camera has a share id, and share records are merged without
     * stopping at the first match.
     */
    public void industryQueryFocusedDeviceList(final OnResultListener<List<CameraInfo>> listener) {
        checkListener(listener);
        // The account user id is used as the organization id and has to be numeric text. Otherwise
        // Integer.valueOf throws NumberFormatException on the caller's thread before any request
        // is sent.
        String organizationId = CloudManager.getInstance().getAccountInfo().getUserId();
        bms.industryStarList(Integer.valueOf(organizationId), getIndustryToken(), new CLCallback<BMSDeviceListResult>() {
            @Override
            public void onResponse(final BMSDeviceListResult source) {
                if (source != null) {
                    // Token-invalid codes become 100003 before the data is looked at.
                    int errorCode = source.getCode();
                    // token 失效的错误码
                    if (errorCode == 16007 || errorCode == 45006 || errorCode == 45019 || errorCode == 34102) {
                        listener.onError(new NHEError(100003, "token invalid"));
                        return;
                    }
                }
                // A null source or null data is answered with a null list, not an error, so
                // callers have to handle null.
                if (source == null || source.getData() == null) {
                    listener.onResult(null);
                    return;
                } else {
                    // An empty result list also yields null rather than an empty list.
                    if (source.getData() != null && source.getData().getResultList() != null &&
                            source.getData().getResultList().size() == 0) {
                        listener.onResult(null);
                    } else {
                        ThreadManager.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                List<CameraInfo> target = new ArrayList<>();
                                JSONArray array = new JSONArray();
                                // Set when the enterprise route takes over, so that the code after
                                // the loop can stop before the share lookup.
                                boolean needBreak = false;
                                for (BeanCamera it : source.getData().getResultList()) {
                                    if (!TextUtils.isEmpty(it.getShareId())) {
                                        array.put(it.getShareId());
                                    } else {
                                        // 不存在分享信息，企业账号改用设备列表接口返回
                                        if (isEnterprise) {
                                            // Marked before the request is sent, so the check
                                            // after the loop returns whatever the device-list
                                            // callback later does.
                                            needBreak = true;
                                            device.getDeviceList(new OnResultListener<NHEGetDeviceListResult>() {
                                                @Override
                                                public void onResult(NHEGetDeviceListResult result) {
                                                    // 返回值处理
                                                    if (result != null && result.getCode() == 200 && result.getData() != null
                                                            && result.getData().getDeviceList() != null) {
                                                        ArrayList<NHEGetDeviceListResult.EsdDeviceInfo> deviceLists =
                                                                result.getData().getDeviceList();
                                                        for (NHEGetDeviceListResult.EsdDeviceInfo device : deviceLists) {
                                                            CameraInfo info = new CameraInfo(device);
                                                            // 匹配数据 srcId == mac
                                                            for (BeanCamera content :
                                                                    source.getData().getResultList()) {
                                                                if (info.getSrcId().equals(content.getMac())) {
                                                                    // Every matched device gets star id 1, the branch
                                                                    // camera's name (even when empty) and the current
                                                                    // virtual token.
                                                                    info.setStarId(1);
                                                                    info.setName(content.getCameraName());
                                                                    info.setToken(getVirtualToken());
                                                                    target.add(info);
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                        // The list is filled and delivered entirely from the
                                                        // device-list callback.
                                                        listener.onResult(target);
                                                    } else {
                                                        listener.onError(new NHEError(100002, "response error"));
                                                    }
                                                }

                                                @Override
                                                public void onError(NHEError error) {
                                                    listener.onError(new NHEError(100002, "response error"));
                                                }
                                            });
                                            // Ends the scan at the first camera without a share
                                            // id, so the device list is requested at most once.
                                            break;
                                        }
                                    }
                                }
                                // The device-list callback answers the listener in this case;
                                // returning here stops a second answer from the worker.
                                if (needBreak) {
                                    return;
                                }
                                // This shareInfo is only ever appended to, never replaced, so it
                                // stays non-null below.
                                SmbGetShareDeviceInfo shareInfo = new SmbGetShareDeviceInfo();
                                List<SmbGetShareDeviceInfo.DeviceData> deviceData = new ArrayList<>();
                                shareInfo.setData(deviceData);
                                // More than 50 ids go in batches of 50, as in the branch query; 51
                                // ids, for example, give batches of 50 and 1.
                                if (array.length() > 50) {
                                    final int batchCount = 50;
                                    for (int i = 0; i < array.length(); i += batchCount) {
                                        JSONArray subArray = new JSONArray();
                                        for (int j = i; j < i + batchCount; j++) {
                                            if (j < array.length()) {
                                                try {
                                                    subArray.put(array.getString(j));
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                        SmbGetShareDeviceInfo source = smb.smbGetSharedDeviceListGbSync(getVirtualToken(), subArray.toString());
                                        if (source != null && source.getData() != null) {
                                            shareInfo.getData().addAll(source.getData());
                                        }
                                    }
                                } else if (array.length() > 0) {
                                    SmbGetShareDeviceInfo source = smb.smbGetSharedDeviceListGbSync(getVirtualToken(), array.toString());
                                    if (source != null && source.getData() != null) {
                                        shareInfo.getData().addAll(source.getData());
                                    }
                                }
                                // Every starred camera yields an entry, whether or not a share
                                // record matched it.
                                for (BeanCamera it : source.getData().getResultList()) {
                                    CameraInfo info = CameraInfo.parseGb(it);
                                    if (shareInfo.getData() != null && shareInfo.getData().size() > 0) {
                                        for (int i = 0; i < shareInfo.getData().size(); i++) {
                                            SmbGetShareDeviceInfo.DeviceData data = shareInfo.getData().get(i);
                                            // This loop has no break, so every record matching the
                                            // mac is applied in turn and the last one wins any
                                            // field they both set.
                                            if (data != null && TextUtils.equals(data.getDeviceId(), it.getMac())) {
                                                info.setShareId(it.getShareId());
                                                if (!TextUtils.isEmpty(it.getShareId())) {
                                                    // Shared cameras here also get the virtual token and
                                                    // the time OSD flags, which the branch query does
                                                    // not set.
                                                    info.setToken(getVirtualToken());
                                                    info.setShareState(3);
                                                    info.setPrivView(3);
                                                    info.setSupportTimeOSD(true);
                                                    info.setTimeOSDFeature(true);
                                                    info.setServiceDays(30);
                                                    info.setSupportFullDuplexTalk(true);
                                                    info.setSupportMotionDetection(true);
                                                    info.setSupportSoundDetection(true);
                                                    info.setSupportSdcard(true);
                                                }
                                                info.setCameraModelAlias(data.getDeviceType());
                                                CameraInfo.parseComment(info, data.getComment());
                                                info.setSrcId(data.getDeviceId());
                                                if (!TextUtils.isEmpty(it.getCameraName())) {
                                                    info.setName(it.getCameraName());
                                                } else {
                                                    info.setName(data.getDeviceName());
                                                }
                                                // The same status and online rules as in the branch
                                                // query: a known status word maps to a number, and
                                                // online means "available".
                                                info.setDeviceStatus(parseDeviceStatus(data.getDeviceStatus()));
                                                info.setOnlineStatus(data.getOnlineStatus());
                                                info.setOnline("available".equalsIgnoreCase(data.getOnlineStatus()));
                                                info.setServiceStatus(Integer.valueOf(data.getHasService()));
                                                info.setSerialNumber(data.getSerialNumber());
                                            }
                                        }
                                    }
                                    // The star id from the star list is set after matching, so it
                                    // applies to every entry, matched or not.
                                    info.setStarId(it.getStarId());
                                    target.add(info);
                                }
                                // Called once from the worker with the full list.
                                listener.onResult(target);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 行业-关注设备
     *
     * @param deviceId 设备ID
     */
    public void industryFocusDevice(int deviceId, final OnResultListener<BMSStarResult> listener) {
        // Stars the camera with the current industry token. Codes 0 and 200 pass the result on;
        // anything else, including a null result, becomes 100002.
        checkListener(listener);
        bms.industryStarCamera(deviceId, getIndustryToken(), new CLCallback<BMSStarResult>() {
            @Override
            public void onResponse(BMSStarResult result) {
                if (result == null || (result.getCode() != 0 && result.getCode() != 200)) {
                    listener.onError(new NHEError(100002, "response error"));
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    /**
     * 行业-取消关注设备
     */
    public void industryCancelFocusDevice(int deviceId, final OnResultListener<BMSBaseResponse> listener) {
        // Removes the star using the same success rule: 0 or 200 passes, everything else becomes
        // 100002.
        checkListener(listener);
        bms.industryUnStarCamera(deviceId, getIndustryToken(), new CLCallback<BMSBaseResponse>() {
            @Override
            public void onResponse(BMSBaseResponse result) {
                if (result == null || (result.getCode() != 0 && result.getCode() !=200)) {
                    listener.onError(new NHEError(100002, "response error"));
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    /**
     * 行业-更改设备别名
     *
     * @param deviceId 设备ID
     */
    public void industryModifyDeviceName(int deviceId, String name, final OnResultListener<BMSBaseResponse> listener) {
        // Sends the new name with the current industry token. Only 0 or 200 counts as success.
        checkListener(listener);
        bms.industryModifyDeviceName(deviceId, name, getIndustryToken(), new CLCallback<BMSBaseResponse>() {
            @Override
            public void onResponse(BMSBaseResponse result) {
                if (result == null || (result.getCode() != 0 && result.getCode() !=200)) {
                    listener.onError(new NHEError(100002, "response error"));
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    /**
     * 行业-取消分享设备
     *
     * @param deviceId 设备ID
     */
    public void industryCancelShareDevice(int deviceId, final OnResultListener<BMSBaseResponse> listener) {
        // Cancels sharing with the current industry token. Only 0 or 200 counts as success.
        checkListener(listener);
        bms.industryCancelShareDevice(deviceId, getIndustryToken(), new CLCallback<BMSBaseResponse>() {
            @Override
            public void onResponse(BMSBaseResponse result) {
                if (result == null || (result.getCode() != 0 && result.getCode() !=200)) {
                    listener.onError(new NHEError(100002, "response error"));
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    /**
     * 行业-查询设备详细信息
     */
    public void industryCameraInfo(final List<String> mac, List<String> deviceId, List<String> serise,
                                   final OnResultListener<BMSCameraResult.BMSCameraInfo> listener) {
        // Fetches camera details and then share info for the first returned camera only, copying
        // the first share record's comment onto it. The code of the details reply is not checked;
        // a non-empty list is enough to go on.
        checkListener(listener);
        bms.industryCameraInfo(mac, deviceId, serise, getIndustryToken(), new CLCallback<BMSCameraResult>() {
            @Override
            public void onResponse(BMSCameraResult result) {
                if (result != null) {
                    BMSCameraResult.BeanData data = result.getData();
                    if (data != null && data.getResultList() != null && data.getResultList().size() > 0) {
                        // Only the first camera in the list is returned, even when several lists
                        // of ids were passed.
                        final BMSCameraResult.BMSCameraInfo info = data.getResultList().get(0);
                        JSONArray array = new JSONArray();
                        array.put(info.getShareId());
                        // Uses the callback form of the share lookup, so onResult arrives from
                        // that callback rather than from this one.
                        smb.smbGetSharedDeviceListGb(getVirtualToken(), array.toString(),
                                new CLCallback<SmbGetShareDeviceInfo>() {
                                    @Override
                                    public void onResponse(SmbGetShareDeviceInfo shareInfo) {
                                        // Without share data the whole call fails with 100002,
                                        // even though the camera details did come back.
                                        if (shareInfo != null && shareInfo.getData() != null &&
                                                shareInfo.getData().size() > 0) {
                                            info.setComment(shareInfo.getData().get(0).getComment());
                                            listener.onResult(info);
                                        } else {
                                            listener.onError(new NHEError(100002, "response error"));
                                        }
                                    }
                                });
                    } else {
                        listener.onError(new NHEError(100002, "response error"));
                    }
                } else {
                    listener.onError(new NHEError(100002, "response error"));
                }
            }
        });
    }

    /**
     * 行业-查询网关下的所有子分支
     *
     * @param entId 企业ID
     */
    public void industryQuerySubBranchesList(String entId, final OnResultListener<BMSBranchListResult> listener) {
        checkListener(listener);
        bms.industryBranchChildren(entId, getIndustryToken(), new CLCallback<BMSBranchListResult>() {
            @Override
            public void onResponse(BMSBranchListResult result) {
                if (result != null) {
                    // Token-invalid codes are checked first, so they become 100003 rather than the
                    // 100002 given to other failures.
                    int errorCode = result.getCode();
                    // token 失效的错误码
                    if (errorCode == 16007 || errorCode == 45006 || errorCode == 45019 || errorCode == 34102) {
                        listener.onError(new NHEError(100003, "token invalid"));
                        return;
                    }
                }
                // A null result or any other code than 0 or 200 becomes error 100002.
                if (result == null || (result.getCode() != 0 && result.getCode() != 200)) {
                    listener.onError(new NHEError(100002, "response error"));
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    /**
     * 行业-查询网关名或ID
     *
     * @param name 网关名称
     * @param id   网关ID
     * @param page 分页页码
     */
    public void industrySearchBranchByNameOrID(String name, String id, int page, boolean isAll,
                                               final OnResultListener<BMSBranchListResult> listener) {
        checkListener(listener);
        // Name, id, page and isAll are passed unchanged with the current industry token. Only code
        // 0 or 200 counts as success.
        bms.industrySearchBranch(name, id, page, isAll, getIndustryToken(), new CLCallback<BMSBranchListResult>() {
            @Override
            public void onResponse(BMSBranchListResult result) {
                if (result == null || (result.getCode() != 0 && result.getCode() !=200)) {
                    listener.onError(new NHEError(100002, "response error"));
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    public boolean isEnterprise() {
        // Returns the flag as last set through setEnterprise, or false if it was never set.
        return isEnterprise;
    }

    public void setEnterprise(boolean enterprise) {
        // Affects only device-list workers that have not yet reached a camera without a share id.
        isEnterprise = enterprise;
    }

    /**
     * Maps the share record's status word, ignoring case: Off 0, On 1, Auto 2, OffBySchedule 3,
     * OffByManual 4, OffByUpdate 5. For example, "offbymanual" gives 4 and "Sleeping" gives -1.
     */
    private int parseDeviceStatus(String status) {
        // Null and empty text give -1, the same as an unknown word.
        if (TextUtils.isEmpty(status)) {
            return -1;
        }
        if (status.equalsIgnoreCase("Off")) {
            return 0;
        } else if (status.equalsIgnoreCase("On")) {
            return 1;
        } else if (status.equalsIgnoreCase("Auto")) {
            return 2;
        } else if (status.equalsIgnoreCase("OffBySchedule")) {
            return 3;
        } else if (status.equalsIgnoreCase("OffByManual")) {
            return 4;
        } else if (status.equalsIgnoreCase("OffByUpdate")) {
            return 5;
        } else {
            return -1;
        }
    }

    @Deprecated
    public void setIndustryToken(String token) {
        // Writes the same field the login methods write, so whichever of the two runs last wins.
        VIoTIndustryCenter.getInstance().setIndustryToken(token);
    }

    @Deprecated
    public void setVirtualToken(String token) {
        // Writes the same field the login methods write. Later share lookups and CameraInfo tokens
        // use this value from then on.
        VIoTIndustryCenter.getInstance().setVirtualToken(token);
    }
}
