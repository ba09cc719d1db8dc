/*
 * Holds integer result codes from the client core and the account server, and turns a code into a
 * localized message for the login, registration and password-reset screens. Every public obtain
 * method funnels into the seven-argument obtainErrorMessage, fixing which of three page flags is
 * set and, in the short forms, passing true for addErrCode. That method picks a string resource by
 * code, lets the page flags change the text for email and password format codes, keeps the
 * caller's msg for codes it does not know, and can append the numeric code as a formatted suffix.
 * Nothing is stored between calls.
 */
package app.login;

import android.content.Context;
import android.text.TextUtils;

import com.priberio.common.util.UserPasswordUtils;
import com.priberio.usercenter.R;

/**
 * Every field is a public static final int, so each is a compile-time constant usable as a case
 * label below. Two pairs share a value (200 and 1472), so within any one pair only one name could
 * ever be a label in a single switch.
 */
public class ErrorCodes2 {

    //0 200 ------------------
    public static final int CORE_OK = 0;

    /**
     * Same value as CORE_ERR_CLIENTID, so a code of 200 on its own cannot tell these two names
     * apart.
     */
    public static final int CORE_OK_NEW = 200;
    // -1
    public static final int CORE_ERR_UNKNOWN = -1;
    // 1xx ---------------------------
    public static final int CORE_ERR_NOMEMORY = 100;
    public static final int CORE_ERR_INVALID_PARAM = 101;
    public static final int CORE_ERR_INTERNAL = 102;
    public static final int CORE_ERR_NETWORK = 103;
    public static final int CORE_ERR_CANCELED = 104;
    // 2xx -------------------------
    public static final int CORE_ERR_CLIENTID = 200;
    public static final int CORE_ERR_TOKEN = 201;
    public static final int CORE_ERR_API_SERVER = 202;
    public static final int CORE_ERR_DEVICEID = 203;
    public static final int CORE_ERR_PAGESIZE = 204;
    public static final int CORE_ERR_INVALID_EMAIL = 205;
    public static final int CORE_ERR_NAME_LENGTH = 206;
    public static final int CORE_ERR_INVALID_NAME = 207;
    public static final int CORE_ERR_FILENAME_LENGTH = 208;
    public static final int CORE_ERR_INVALID_FILENAME = 209;
    public static final int CORE_ERR_PASSWORD_LENGTH = 210;
    public static final int CORE_ERR_INVALID_PASSWORD = 211;
    public static final int CORE_ERR_DOWNLOAD_FAILED = 212;
    public static final int CORE_ERR_DOWNLOAD_NOT_FINISHED = 213;
    public static final int CORE_ERR_FILE = 214;
    /**
     * These three sit below the 1xx band. obtainErrorMessage maps 4 and 5 to the server-timeout
     * text and 6 to the domain-error text, discarding msg.
     */
    public static final int CORE_ERR_HTTPNORETURN = 4;
    public static final int CORE_ERR_CURLTIMEOUT = 5;
    public static final int CORE_DOMAIN_ERROR = 6;
    /**
     * Of the 112xx password codes, 11222 gets its own incorrect-password text. 11223 and 11224
     * share the length handling of CORE_ERR_PASSWORD_LENGTH, and 11228 shares the reset-password
     * text with CORE_RC_ACCOUNT_UNACTIVATED.
     */
    public static final int CORE_ERR_PASSWORDWRONG = 11222;
    public static final int CORE_ERR_PASSWORD_LOW = 11223;
    public static final int CORE_ERR_PASSWORD_HIGH = 11224;
    public static final int CORE_ERR_RESETPASSWORD_FORBIDDEN = 11228;
    /**
     * Grouped with transport codes 4 and 5 in obtainErrorMessage, so it shows the same
     * server-timeout text.
     */
    public static final int CORE_RC_SERVICE_EXCEPTION = 10001;
    public static final int CORE_RC_INVALID_CLIENT_ID = 1002;
    public static final int CORE_RC_INVALID_SIGNATURE = 1003;
    public static final int CORE_RC_ACCOUNT_EXPIRED = 10008;
    public static final int CORE_RC_AUTH_INVALID_SIGNATURE = 10010;
    public static final int CORE_RC_ACCOUNT_UNACTIVATED = 10011;
    public static final int CORE_RC_INVALID_FILEID = 1333;
    public static final int CORE_RC_INVALID_PATH = 1332;
    public static final int CORE_RC_USER_DISABLED = 1202;
    public static final int CORE_RC_INVALID_FILEVERSION = 1468;
    public static final int CORE_RC_CREATE_DEVICE_FAIL = 36101;
    public static final int CORE_RC_CREATE_TOKEN_FAIL = 36108;
    public static final int CORE_RC_REFRESH_TOKEN_FAIL = 36109;
    public static final int CORE_RC_INVALID_PASSWORD = 11010;
    public static final int CORE_RC_PWD_EXPIRED = 36091;
    public static final int CORE_RC_USER_NOT_EXIST = 1105;
    public static final int CORE_RC_OWNERSPACE_USEDUP = 1472;
    public static final int CORE_RC_INVALID_VERSION = 1535;
    public static final int CORE_RC_CLIP_DURATION_USED_UP = 20041;
    public static final int CORE_RC_INVALID_USER_NAME = 10004;
    public static final int CORE_RC_PRIVILEGE_ERROR = 1474; //无权限
    public static final int CORE_RC_CHECK_CODE_VERIFY_TOO_MUCH = 11601;
    public static final int CORE_RC_MOBILE_REGISTERED = 11307; // 手机号已经被注册
    public static final int CORE_RC_TYPE_BLANK = 11610; // 验证类型为空
    public static final int CORE_RC_CHECK_CODE_EXPIRED = 11602; // 验证码已经过期
    public static final int CORE_RC_EMAIL_NOT_EXISTS = 11205; // 邮箱不存在
    public static final int CORE_RC_INVALID_REFLESHTOKEN = 6003;//refresh token无效
    public static final int CORE_RC_BLANK_PASSWORD = 11003;
    public static final int CORE_RC_INVALID_SCOPE = 6006;//scope无效
    /**
     * Its value appears as the literal case label 100001 in obtainErrorMessage and gets the same
     * wrong-number text as CORE_RC_MOBILE_BLANK and CORE_RC_MOBILE_INVALID.
     */
    public static final int INVALID_PHONE_NUMBER = 100001;//invalid phone number
    public static final int CORE_RC_INVALID_ACCESSTOKEN = 6007;//access token无效
    public static final int CORE_RC_INVALID_REQUEST = 16001;
    public static final int CORE_RC_INVALID_CLIENT = 16002;
    public static final int CORE_RC_INVALID_GRANT = 16003;
    public static final int CORE_RC_UNAUTHORIZATION_CLIENT = 16004;
    public static final int CORE_RC_UNAUTHORIZATION_GRANT = 16005;
    public static final int CORE_RC_ACCOUNT_NO_EXIST = 36059;
    public static final int CORE_RC_ACCESS_DENIED = 16010;
    public static final int CORE_RC_THIRD_LOGIN_USER_NOT_BINDING = 36134;

    /**
     * Equals CORE_RC_OWNERSPACE_USEDUP. Neither has a case in obtainErrorMessage, so 1472 falls to
     * the default branch and shows the caller's msg.
     */
    public static final int CORE_RC_STORAGE_USED_UP = 1472; //存储空间不足
    public static final int CORE_RC_UPS_NOT_AVAILABLE = 1465; // 上传目录不可用
    public static final int CORE_RC_INVALID_FILE = 1331; //不存在该文件
    public static final int CORE_RC_INVALID_PAGE = 1407; // Invalid page size
    public static final int CORE_RC_FILE_UPDATED = 1435; // 文件已更新
    public static final int CORE_RC_INVALID_METHOD = 1101; //无效的http method
    public static final int CORE_RC_USER_LOCKED = 10006; // 用户已锁定。
    public static final int CORE_RC_FILENAME_EXIST = 1466; // 文件名已存在
    public static final int CORE_RC_NO_SPACE = 1432; //设备空间不足
    public static final int CORE_RC_SHARED_FOLDER_NOT_AVAILABLE = 1457; // 无效的分享目录。
    public static final int CORE_RC_INVALID_SHARE_ITEM_ID = 1455;
    public static final int CORE_RC_NETWORK_ERROR = 1111;  //网络异常
    public static final int CORE_RC_BLANK_USER_ID = 11214; // 用户id为空
    public static final int CORE_RC_INVALID_ID = 1350;
    public static final int CORE_RC_BLANK_USERNAME = 10002; // 用户名为空
    public static final int CORE_RC_INVALID_BLOCK_NUMBER = 1362; //blocks数量无效
    public static final int CORE_RC_INVALID_DEVICE_ID = 1401; //Invalid device ID
    public static final int CORE_RC_INVALID_DEVICE_NAME = 1402; //Invalid device name
    public static final int CORE_RC_PASSWORD_NOT_CORRECT = 10005;//密码错误
    public static final int CORE_RC_INVALID_FILE_LENGTH = 1361;
    public static final int CORE_RC_INVALID_UUID = 1363;
    public static final int CORE_RC_LOGIN_ERROR_MANY_TIMES = 10012; // 登录错误次数太多
    public static final int CORE_RC_INVALID_BLOCK_INDEX = 1602; //Invalid block index
    public static final int CORE_RC_SYSTEM_ERROR = 11001; // 系统错误
    public static final int CORE_RC_MOBILE_USER_EXIST = 11603;
    public static final int CORE_RC_MOBILE_USER_NOT_EXIST = 11604;
    public static final int CORE_RC_SEND_CHECK_CODE_ERROR = 11605;
    public static final int CORE_RC_SEND_CHECK_CODE_FREQUENTLY = 11606;
    public static final int CORE_RC_SEND_CHECK_CODE_TYPE_INVALID = 11607; // 验证类型无效
    public static final int CORE_RC_MOBILE_BLANK = 11608; // 手机号码为空
    public static final int CORE_RC_MOBILE_INVALID = 11609;
    public static final int CORE_RC_CHECK_CODE_EXPIRED_NEW = 36121;
    public static final int CORE_RC_BLANK_EMAIL = 11004;
    public static final int CORE_RC_EMAIL_AND_UNIFIED_BOTH_BLANK = 11014; // 邮箱和统一用户id为空
    public static final int CORE_RC_EMAIL_EXISTD = 11013; // 邮箱已经被注册
    public static final int CORE_RC_INVALID_CHECK_CODE = 11204; // 安全验证码不存在
    public static final int CORE_RC_ACCOUNT_UNACTIVATED_NEW = 36082;
    public static final int CORE_RC_CHECK_CORD_ERROR = 36122;
    public static final int CORE_RC_CHECK_CODE_VERIFY_ERROR = 11600;
    public static final int CORE_RC_CHECK_CORD_TOO_MANY_ERROR = 36123;
    public static final int CORE_RC_SEND_CHECK_CODE_FREQUENTLY_NEW = 36125;
    public static final int CORE_RC_PASSWORD_TOO_SHORT = 11008;
    public static final int CORE_RC_PASSWORD_TOO_LONG = 11009;
    public static final int CORE_RC_EMAIL_NOT_ACTIVATED = 11018; //邮箱未激活
    public static final int CORE_RC_AUTH_USER_DISABLED = 10007;
    public static final int CORE_RC_AUTH_INVALID_SCOPE = 16006;
    public static final int CORE_RC_AUTH_INVALID_TOKEN = 16007; //Invalid access token
    public static final int CORE_RC_AUTH_INVALID_RESPONSE = 16009; //Invalid access response
    public static final int CORE_RC_ACCOUNT_DISABLED = 36084; //账户已经被禁用
    public static final int CORE_RC_ACCOUNT_LOCKED = 36083; //Account is locked.
    /**
     * 36081 is the only code whose text depends on all three page flags; see its case in
     * obtainErrorMessage.
     */
    public static final int CORE_RC_ACCOUNT_PASSWORD_ERROR = 36081; //Account or password error.
    public static final int CORE_RC_ACCOUNT_ACTIVATED = 11226; //账户已经激活
    public static final int CORE_RC_INVALID_NEWFILENAME = 1459;
    public static final int CORE_RC_NEWFILENAME_EXIST = 1458; // 新文件名存在
    public static final int CORE_RC_INVALID_UPS = 1461; //UPS不可用
    public static final int CORE_RC_INVALID_ITEMID = 1462; // 无效的源文件ID。
    public static final int CORE_RC_USER_NOT_EXIST_NEW = 36102; // 用户不存在
    public static final int CORE_RC_PASSWORD_WRONG = 1201; //密码错误
    public static final int CORE_RC_UPLOAD_FAILED = 1337; //向云端上传文件失败
    public static final int CORE_RC_INVALID_TIME = 1335; //时间格式错误
    public static final int CORE_RC_INVALID_FILE_TYPE = 1336; //无效的文件类型
    public static final int CORE_RC_INVALID_TARGET_FOLDER = 1352; //不存在目标目录
    public static final int CORE_RC_DEVICENAME_EXIST = 1433; //设备名称存在
    public static final int CORE_RC_INVALID_SHARE_FLAG = 1448; //无效的分享此
    public static final int CORE_RC_CANNOT_SHARE_TO_YOUSELF = 1447; // 不能分享给自己
    public static final int CORE_RC_FILE_NOT_FOUND = 30001; // 文件不存在
    public static final int CORE_RC_INVALID_TOKEN = 1000; //Invalid token
    public static final int CORE_RC_PASSWORD_EXPIRED = 10009;
    public static final int CORE_RC_USERNAME_NOT_EXISTS = 10003; //用户名不存在
    public static final int CORE_RC_NO_FIND_PRODUCT_KEY = 36104;
    public static final int CORE_RC_ACCOUNT_EXPIRED_NEW = 36085; //账户已过期
    public static final int CORE_RC_USER_EXIST_NEW = 36900; // 用户已存在
    public static final int CORE_RC_USER_EXIST = 36124; // 用户已存在
    public static final int CORE_RC_EMAIL_EXISTD_NEW = 36901; // 邮箱已存在
    public static final int CORE_RC_SEND_MOBILE_CODE_FREQUENTLY = 36902; // 发送手机验证码过于频繁
    public static final int CORE_RC_SEND_EMAIL_CODE_FREQUENTLY = 36903; // 发送邮箱验证码过于频繁
    public static final int CORE_RC_SERVER_ERROR = 9000; //Internal server error
    public static final int CORE_RC_INVALID_EMAIL = 11011; //无效邮箱
    public static final int CORE_RC_ACCOUNT_LOGIN_INVALID = 36054;  //失效
    public static final int CORE_RC_ACCOUNT_LOGIN_ERROR_EXCEED_LIMIT = 36087; //登录错误达到上限
    public static final int CORE_RC_PARAM_INVALID = 36002; //请求参数不合法
    public static final int CORE_RC_THIRD_ACCOUNT_ALREADY_TOKEN = 36144; // 统一账户已绑定第三方账户
    public static final int CORE_RC_ACCOUNT_BIND_OTHER = 36140; // 帐号已被使用
    public static final int CORE_RC_ACCOUNT_UNBIND_ALREADY = 36143; //已解绑
    public static final int CORE_RC_ACCOUNT_UNBIND_OTHER_ERROR = 33052; // 邮箱或手机被绑定

    /**
     * Sets no page flags and always appends the error code suffix; it is the same as the
     * four-argument overload with addErrCode true.
     */
    public static String obtainErrorMessage(Context context, int ret, String msg) {
        return obtainErrorMessage(context, ret, msg, true);
    }

    /**
     * Login variant that sets only isLogin. The email, name-length and password-length codes, and
     * 36081, therefore resolve to the incorrect-password text instead of an empty string.
     */
    public static String obtainLoginCodeErrorMessage(Context context, int ret, String msg, boolean addErrCode) {
        return obtainErrorMessage(context, ret, msg, addErrCode, true, false, false);
    }

    /**
     * Login variant with the code suffix forced on.
     */
    public static String obtainLoginErrorMessage(Context context, int ret, String msg) {
        return obtainLoginCodeErrorMessage(context, ret, msg, true);
    }

    /**
     * Forget-password variant that sets only isForgetPasswordPage. Format codes give the
     * invalid-email or password-length text, and 36081 gives the login incorrect-password text.
     */
    public static String obtainPwdCodeErrorMessage(Context context, int ret, String msg, boolean addErrCode) {
        return obtainErrorMessage(context, ret, msg, addErrCode, false, false, true);
    }

    /**
     * Forget-password variant with the code suffix forced on.
     */
    public static String obtainPwdErrorMessage(Context context, int ret, String msg) {
        return obtainPwdCodeErrorMessage(context, ret, msg, true);
    }

    /**
     * Register variant that sets only isRegisterCodePage. Like the forget-password form it yields
     * the invalid-email and password-length texts, but 36081 yields the invalid-email text.
     */
    public static String obtainRegisterCodeErrorMessage(Context context, int ret, String msg, boolean addErrCode) {
        return obtainErrorMessage(context, ret, msg, addErrCode, false, true, false);
    }

    /**
     * Register variant with the code suffix forced on.
     */
    public static String obtainRegisterErrorMessage(Context context, int ret, String msg) {
        return obtainRegisterCodeErrorMessage(context, ret, msg, true);
    }

    /**
     * Sets no page flags. For the email, name-length and password-length codes and for 36081 the
     * text comes out empty, so only the suffix remains when addErrCode is true.
     */
    public static String obtainErrorMessage(Context context, int ret, String msg, boolean addErrCode) {
        return obtainErrorMessage(context, ret, msg, addErrCode, false, false, false);
    }

    /**
     * msg carries the server's own text. Every recognised ret replaces it with a resource string,
     * and only the default branch can keep it. Each wrapper sets at most one flag. If a caller
     * sets several, the order of checks inside each case decides which text wins.
     */
    public static String obtainErrorMessage(Context context, int ret, String msg, boolean addErrCode, boolean isLogin, boolean isRegisterCodePage, boolean isForgetPasswordPage) {
        // Starts empty and is filled only when isLogin is set. Cases that fall back to it
        // therefore leave msg empty on pages without that flag.
        String pwIncorrect = "";
        switch (ret) {
            case CORE_ERR_HTTPNORETURN:
            case CORE_ERR_CURLTIMEOUT:
            case CORE_RC_SERVICE_EXCEPTION:
                msg = context.getString(R.string.login_connect_server_timeout_et);
                break;
            case CORE_DOMAIN_ERROR:
                msg = context.getString(R.string.login_domain_error_content_ed);
                break;
            case CORE_ERR_INVALID_EMAIL:
            case CORE_ERR_NAME_LENGTH:
            case CORE_RC_INVALID_EMAIL:
                // Example: ret 11011 through obtainLoginErrorMessage gives the change-password
                // incorrect text. Through obtainRegisterErrorMessage it gives the invalid-email
                // text, and through obtainErrorMessage an empty message before the suffix.
                if (isLogin) {
                    pwIncorrect = context.getString(R.string.change_pw_pw_incorrect_ed);
                }
                if (isRegisterCodePage || isForgetPasswordPage) {
                    msg = context.getString(R.string.register_invalid_email_ed);
                } else {
                    msg = pwIncorrect;
                }
                break;
            case CORE_ERR_PASSWORD_LENGTH:
            case CORE_RC_PASSWORD_TOO_SHORT:
            case CORE_RC_PASSWORD_TOO_LONG:
            case CORE_ERR_PASSWORD_LOW:
            case CORE_ERR_PASSWORD_HIGH:
                if (isLogin) {
                    pwIncorrect = context.getString(R.string.change_pw_pw_incorrect_ed);
                }
                // With either form page set, the length message wins over pwIncorrect even when
                // isLogin is also true, because msg is assigned from one branch only.
                if (isRegisterCodePage || isForgetPasswordPage) {
                    // The resource takes two format arguments: the minimum and maximum password
                    // length from UserPasswordUtils, both converted to strings.
                    msg = context.getString(R.string.register_wrong_pw_length_ed, String.valueOf(UserPasswordUtils.getMinPasswordLength()), String.valueOf(UserPasswordUtils.getMaxPasswordLength()));
                } else {
                    msg = pwIncorrect;
                }
                break;
            case CORE_ERR_INVALID_PASSWORD:
            case CORE_RC_PASSWORD_NOT_CORRECT:
            case CORE_RC_BLANK_PASSWORD:
            case CORE_RC_PASSWORD_WRONG:
            case CORE_RC_PASSWORD_EXPIRED:
            case CORE_RC_INVALID_PASSWORD:
                // Six codes share one invalid-password text whatever the page flags are.
                msg = context.getString(R.string.register_invalid_pw_ed);
                break;
            case CORE_ERR_PASSWORDWRONG:
                msg = context.getString(R.string.login_password_incorrect_et);
                break;
            case CORE_RC_BLANK_USERNAME:
                msg = context.getString(R.string.login_username_blank_ed);
                break;
            case CORE_RC_INVALID_USER_NAME:
            // The signature error 10010 is shown as an invalid-name message, the same text as a
            // bad user name or a blank email with a blank unified id.
            case CORE_RC_AUTH_INVALID_SIGNATURE:
            case CORE_RC_EMAIL_AND_UNIFIED_BOTH_BLANK:
                msg = context.getString(R.string.login_invalid_name_ed);
                break;
            case CORE_RC_BLANK_EMAIL:
                msg = context.getString(R.string.login_blank_email_ed);
                break;
            case CORE_RC_EMAIL_EXISTD:
            case CORE_RC_EMAIL_EXISTD_NEW:
                msg = context.getString(R.string.register_email_existed_ed);
                break;
            case CORE_RC_AUTH_USER_DISABLED:
            case CORE_RC_ACCOUNT_DISABLED:
                msg = context.getString(R.string.login_user_unavailable_ed);
                break;
            case CORE_RC_ACCOUNT_UNACTIVATED:
            // An unactivated account and a forbidden reset share the reset-password text.
            case CORE_ERR_RESETPASSWORD_FORBIDDEN:
                msg = context.getString(R.string.forget_password_reset_pw_et);
                break;
            case CORE_RC_LOGIN_ERROR_MANY_TIMES:
            case CORE_RC_ACCOUNT_LOCKED:
            case CORE_RC_ACCOUNT_LOGIN_ERROR_EXCEED_LIMIT:
                msg = context.getString(R.string.login_too_many_times_ed);
                break;
            case CORE_RC_EMAIL_NOT_EXISTS:
            case CORE_RC_MOBILE_USER_NOT_EXIST:
            case CORE_RC_ACCOUNT_NO_EXIST:
            case CORE_RC_USER_NOT_EXIST_NEW:
                msg = context.getString(R.string.login_user_not_exist_ed);
                break;
            case CORE_RC_ACCOUNT_ACTIVATED:
                msg = context.getString(R.string.login_user_activated_ed);
                break;
            case CORE_RC_MOBILE_REGISTERED:
            case CORE_RC_MOBILE_USER_EXIST:
            case CORE_RC_USER_EXIST:
            case CORE_RC_USER_EXIST_NEW:
                msg = context.getString(R.string.register_mobile_already_exist_ed);
                break;
            case CORE_RC_CHECK_CODE_VERIFY_ERROR:
            case CORE_RC_CHECK_CORD_ERROR:
                msg = context.getString(R.string.login_captcha_incorrect_ed);
                break;
            case CORE_RC_CHECK_CODE_EXPIRED:
            case CORE_RC_CHECK_CODE_EXPIRED_NEW:
                msg = context.getString(R.string.login_captcha_overdue_ed);
                break;
            case CORE_RC_SEND_CHECK_CODE_ERROR:
                msg = context.getString(R.string.register_send_check_code_failed_ed);
                break;
            case CORE_RC_SEND_CHECK_CODE_FREQUENTLY:
            case CORE_RC_SEND_CHECK_CODE_FREQUENTLY_NEW:
            case CORE_RC_SEND_MOBILE_CODE_FREQUENTLY:
                msg = context.getString(R.string.register_send_check_code_frequently_ed);
                break;
            case CORE_RC_MOBILE_BLANK:
            case CORE_RC_MOBILE_INVALID:
                msg = context.getString(R.string.setting_share_wrong_number_content_ed);
                break;
            case CORE_RC_CLIP_DURATION_USED_UP:
                msg = context.getString(R.string.live_save_record_failed_ed);
                break;
            case CORE_RC_FILE_NOT_FOUND:
                msg = context.getString(R.string.record_page_file_not_found_et);
                break;
            case CORE_RC_PARAM_INVALID:
                msg = context.getString(R.string.login_default_ed);
                break;
            case CORE_RC_ACCOUNT_LOGIN_INVALID:
                msg = context.getString(R.string.login_information_expired);
                break;
            case CORE_RC_ACCOUNT_PASSWORD_ERROR:
                // Unlike the email case, isForgetPasswordPage is tested after the register check
                // and overrides any text set before it. With only isLogin set the result is the
                // change-password incorrect text, with isRegisterCodePage the invalid-email text,
                // with isForgetPasswordPage the login incorrect-password text, and with no flag an
                // empty string.
                if (isLogin) {
                    pwIncorrect = context.getString(R.string.change_pw_pw_incorrect_ed);
                }
                if (isRegisterCodePage) {
                    msg = context.getString(R.string.register_invalid_email_ed);
                } else {
                    msg = pwIncorrect;
                }
                if (isForgetPasswordPage) {
                    msg = context.getString(R.string.login_password_incorrect_et);
                }
                break;
            case CORE_RC_CHECK_CORD_TOO_MANY_ERROR:
                msg = context.getString(R.string.verify_failure_too_manay);
                break;
            case CORE_RC_ACCOUNT_BIND_OTHER:
                msg = context.getString(R.string.account_already_been_used);
                break;
            case CORE_RC_THIRD_ACCOUNT_ALREADY_TOKEN:
                msg = context.getString(R.string.third_account_already_taken);
                break;
            case CORE_RC_SEND_EMAIL_CODE_FREQUENTLY:
                msg = context.getString(R.string.emails_too_frequently);
                break;
            // Literal equal to INVALID_PHONE_NUMBER.
            case 100001:
                msg = context.getString(R.string.setting_share_wrong_number_content_ed);
                break;
            default:
                // Unknown codes keep the caller's non-empty msg. A null or empty msg becomes an
                // empty string, so the concatenation below never produces the text null.
                if (!TextUtils.isEmpty(msg)) {
                    break;
                } else {
                    msg = "";
                }
        }
        // The suffix comes from formatting the login_error_code_ed resource with ret as a string,
        // and it always goes after msg. For example, ret 36087 appends a suffix carrying 36087 to
        // the too-many-times text. When msg is empty, the suffix is the whole result.
        if (addErrCode) {
            msg = msg + String.format(context.getString(R.string.login_error_code_ed), String.valueOf(ret));
        }
        // Every branch leaves msg as a resource string, the caller's non-empty text or an empty
        // string, so the result is not null.
        return msg;
    }
}
