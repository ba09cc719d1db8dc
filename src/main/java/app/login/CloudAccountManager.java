/*
 * Static entry point for cloud account work: login by password, token or third party,
 * registration, check codes, password reset and activation mail. Login runs a small state machine
 * in Cloud_Status. It starts a task only from INIT or FAILED and moves to PROCESSING. Within this
 * class the status leaves PROCESSING only through loginSuccess, loginFailure or logout, and logout
 * stops any kept login task and returns to INIT. At most one password task and one token task are
 * kept, and each stops its predecessor when replaced. The other operations each start a new task
 * that is not kept, and these methods neither read nor change the status.
 */
package app.login;

import android.text.TextUtils;

import com.priberio.usercenter.task.GetCloudCheckCodeTask;
import com.priberio.usercenter.task.LoginCloudListener;
import com.priberio.usercenter.task.LoginWithPasswordTask;
import com.priberio.usercenter.task.LoginWithThirdTask;
import com.priberio.usercenter.task.LoginWithTokenTask;
import com.priberio.usercenter.task.RegisterAccountTask;
import com.priberio.usercenter.task.ResetCloudPasswordTask;
import com.priberio.usercenter.task.SendActivateMailTask;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v4.nhe.component.ComponentProvider;

import analytics4.CrashReporter;
import login.ThirdInfoModel;

import org.json.JSONException;

public class CloudAccountManager {

    /**
     * 账号未登陆
     */
    public static final int CLOUD_STATUS_INIT = 0;
    /**
     * 账号已遭登陆
     */
    public static final int CLOUD_STATUS_LOGIN_SUCCESS = 1;
    /**
     * 账号系统登陆失败
     */
    public static final int CLOUD_STATUS_LOGIN_FAILED = 2;
    /**
     * 账号登陆中
     */
    public static final int CLOUD_STATUS_LOGIN_PROCESSING = 3;

    /**
     * 用户注册
     */
    public static final int CheckCodeType_Register = 1;
    /**
     * 修改密码
     */
    public static final int CheckCodeType_FindPassword = 2;
    /**
     * 绑定账号
     */
    public static final int CheckCodeType_BindAccount = 4;
    /**
     * 注销账号
     */
    public static final int CheckCodeType_CancelAccount = 5;

    /**
     * 邮箱
     */
    public static final String CheckCodeAccountType_Email = "email";
    /**
     * 手机
     */
    public static  final  String CheckCodeAccountType_Mobile = "mobile";
    /**
     * 绑定账号时的手机验证码
     */
    public static  final  String CheckCodeAccountType_BindMobile = "mobileCheckCode";

    /**
     * Shared login status for the whole process, normally one of the four CLOUD_STATUS values. It
     * is public, so any code may write it, and Login returns false for any value outside those
     * four.
     */
    public static int Cloud_Status = CLOUD_STATUS_INIT;

    /**
     * Last password login task started, kept so a new password login or logout can stop it; null
     * after logout.
     */
    private static LoginWithPasswordTask passwordLoginTask;

    /**
     * Token login counterpart of passwordLoginTask, replaced and stopped by the same rules.
     */
    private static LoginWithTokenTask tokenLoginTask;

    /**
     * 登录
     * @param account 用户名
     * @param password 用户密码
     * @param token 为空时密码登录，否则 token 登录
     * @return 是否发起了登录任务
     */
    public static boolean Login(String account, String password, String token, LoginCloudListener completeListener){
        // Passes -1 as the country code, so callers without one share the five-argument path.
        return Login(account, password, token, -1, completeListener);
    }

    /**
     * Returns true only when a new task was started. Example: with status FAILED and token "", a
     * password task starts, the status becomes PROCESSING and the call returns true; a second call
     * before loginSuccess or loginFailure returns false without touching any task.
     */
    public static boolean Login(String account, String password, String token, int countryCode, LoginCloudListener completeListener){
        switch (Cloud_Status){
            case CLOUD_STATUS_INIT:
            case CLOUD_STATUS_LOGIN_FAILED:
                Cloud_Status = CLOUD_STATUS_LOGIN_PROCESSING;
                // TextUtils.isEmpty is true for a null token as well as an empty one, so both
                // choose password login.
                if(TextUtils.isEmpty(token)){
                    // Stop the earlier task before dropping the only reference to it; the token
                    // task, if any, is left as it is.
                    if(passwordLoginTask != null) {
                        passwordLoginTask.stop();
                        passwordLoginTask = null;
                    }
                    passwordLoginTask = new LoginWithPasswordTask(account, password, countryCode, completeListener);
                    passwordLoginTask.start();
                }else {
                    if(tokenLoginTask != null) {
                        tokenLoginTask.stop();
                        tokenLoginTask = null;
                    }
                    tokenLoginTask = new LoginWithTokenTask(account, token, completeListener);
                    tokenLoginTask.start();
                }
                return true;
            // A login already in flight is not restarted, and the listener passed here is not
            // called from this branch.
            case CLOUD_STATUS_LOGIN_PROCESSING:

                return false;
            // Already logged in, so no task runs. loginSuccess is applied again, which reports to
            // CrashReporter again, and the listener is called synchronously with 0 and 2 before
            // false is returned.
            case CLOUD_STATUS_LOGIN_SUCCESS:
                loginSuccess();
                completeListener.onLoginCloudCompleted(0, 2);
                return false;
        }
        return false;
    }

    /**
     * Marks the account logged in, after which Login skips starting tasks, and reports the login
     * to CrashReporter.
     */
    public static void loginSuccess() {
        Cloud_Status = CLOUD_STATUS_LOGIN_SUCCESS;
        CrashReporter.getInstance().loginSuccess();
    }

    /**
     * Moving to FAILED lets the next Login call start a new task.
     */
    public static void loginFailure() {
        Cloud_Status = CLOUD_STATUS_LOGIN_FAILED;
    }

    /**
     * The status is reset first, so a Login issued after this returns starts fresh. Both task
     * kinds are stopped and dropped, then the user component is logged out.
     */
    public static void logout(){
        Cloud_Status = CLOUD_STATUS_INIT;
        if(passwordLoginTask != null) {
            passwordLoginTask.stop();
        }
        passwordLoginTask = null;
        if(tokenLoginTask != null) {
            tokenLoginTask.stop();
        }
        tokenLoginTask = null;
        CLLog.i("ASCManager", "logout: setToken null");
        ComponentProvider.getUserInstance().logout();
    }

    public static boolean isLogin() {
        return Cloud_Status == CLOUD_STATUS_LOGIN_SUCCESS;
    }

    public static void getWxOpenId() {
    }

    /**
     * Each call starts an independent registration task without keeping it, so it cannot be
     * cancelled from here; this overload also passes a country id.
     */
    public static void registerAccount(String account, String password, String code, String accountType, int countryId, int source,
                                       int notification, RegisterAccountTask.RegisterCallback callback) {
    new RegisterAccountTask(account, password, code, accountType, countryId, source, notification, callback).start();
    }

    public static void registerAccount(String account, String password, String code, String accountType, int source,
                                       int notification, RegisterAccountTask.RegisterCallback callback) {

        new RegisterAccountTask(account, password, code, accountType, source, notification, callback).start();
    }

    public static void sendActivateMail(String email, SendActivateMailTask.SendActivateMailCallback callback) {
        new SendActivateMailTask(email, callback).start();
    }
    public static void getCheckCode(String account, String accountType, String token,int type,
                                    GetCloudCheckCodeTask.CheckCodeCallback checkCodeCallback) {
        new GetCloudCheckCodeTask(account, accountType, token, type, checkCodeCallback).start();
    }

    public static void resetPassword(String newPassword, String resetpwdToken,
                                     String mobile, String phoneCheckCode,
                                     ResetCloudPasswordTask.ResetPasswordCallback callback) {
        new ResetCloudPasswordTask(newPassword, resetpwdToken, mobile, phoneCheckCode, callback).start();
    }

    /**
     * Reads the token from the shared user info center, not from any login task held here.
     */
    public static String getToken() {
        return VIoTUserInfoCenter.getInstance().getToken();
    }

    /**
     * Starts a third-party login task directly, without checking or setting Cloud_Status, so it
     * can run while another login is processing.
     */
    public static void loginWithThird(ThirdInfoModel thirdInfoModel, LoginCloudListener completeListener) throws JSONException {
        new LoginWithThirdTask(thirdInfoModel, completeListener).start();
    }
}
