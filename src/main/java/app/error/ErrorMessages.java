/*
 * Turns numeric error codes into user-facing text drawn from Android string resources. Every
 * public entry point funnels into the seven-argument obtainErrorMessage. That method picks a
 * resource by switching on the code, lets three flow flags (login, register, password) choose
 * between alternative texts for a few codes, and may finally append the code itself through a
 * format resource. Codes with no case fall back to the caller-supplied default text. Nothing is
 * cached or shared between calls; each call reads only its arguments, the Context's resources and
 * the password-length limits from UserPasswordUtils.
 */
package app.error;

import android.content.Context;
import android.text.TextUtils;

import com.priberio.common.util.UserPasswordUtils;
import com.vi.nhe.mediaplay.R;

/**
 * Holds only static constants and static methods, so it is used without instances. Several
 * constants share a numeric value, and a switch can carry at most one name of each such value as a
 * case label.
 */
public class ErrorMessages {
    /**
     * CORE_OK, like every constant not used as a case label below, reaches the default branch, so
     * a success code still yields the caller's default text, plus the code suffix if requested.
     */
    public static final int CORE_OK = 0;
    /**
     * Same value as CORE_ERR_CLIENTID; neither appears as a case, so 200 always resolves through
     * the default branch.
     */
    public static final int CORE_OK_NEW = 200;
    public static final int CORE_ERR_UNKNOWN = -1;
    public static final int CORE_ERR_NOMEMORY = 100;
    public static final int CORE_ERR_INVALID_PARAM = 101;
    public static final int CORE_ERR_INTERNAL = 102;
    public static final int CORE_ERR_NETWORK = 103;
    public static final int CORE_ERR_CANCELED = 104;
    /**
     * Grouped with CORE_ERR_HTTPNORETURN (4) in the switch; both map to
     * R.string.login_connect_server_timeout_et.
     */
    public static final int CORE_ERR_CURLTIMEOUT = 5;
    public static final int CORE_ERR_HTTPNORETURN = 4;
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
    /**
     * Value 6 sits beside the small codes 4 and 5 rather than in the 100 or 200 ranges, and has a
     * case of its own.
     */
    public static final int CORE_DOMAIN_ERROR = 6;
    public static final int CORE_ERR_DOWNLOAD_FAILED = 212;
    public static final int CORE_ERR_DOWNLOAD_NOT_FINISHED = 213;
    public static final int CORE_ERR_FILE = 214;
    /**
     * From here on the codes span several numeric ranges; the switch matches them purely by value,
     * so the ranges carry no logic of their own.
     */
    public static final int CORE_RC_CLIP_DURATION_USED_UP = 20041;
    public static final int CORE_RC_FILE_NOT_FOUND = 30001;
    public static final int CORE_RC_PARAM_INVALID = 36002;
    public static final int CORE_RC_USER_NOT_EXIST_NEW = 36102;
    public static final int CORE_RC_CHECK_CODE_EXPIRED_NEW = 36121;
    public static final int CORE_RC_CHECK_CORD_ERROR = 36122;
    public static final int CORE_RC_CHECK_CORD_TOO_MANY_ERROR = 36123;
    public static final int CORE_RC_USER_EXIST = 36124;
    /**
     * Shares one case group with CORE_RC_USER_EXIST and the mobile-existence codes, so all of them
     * yield identical text.
     */
    public static final int CORE_RC_USER_EXIST_NEW = 36900;
    public static final int CORE_RC_SEND_CHECK_CODE_FREQUENTLY_NEW = 36125;
    public static final int CORE_RC_ACCOUNT_UNBIND_OTHER_ERROR = 33052;
    public static final int CORE_RC_THIRD_LOGIN_USER_NOT_BINDING = 36134;
    public static final int CORE_RC_ACCOUNT_BIND_OTHER = 36140;
    public static final int CORE_RC_ACCOUNT_UNBIND_ALREADY = 36143;
    public static final int CORE_RC_THIRD_ACCOUNT_ALREADY_TOKEN = 36144;
    public static final int CORE_RC_EMAIL_EXISTD_NEW = 36901;
    public static final int CORE_RC_SEND_MOBILE_CODE_FREQUENTLY = 36902;
    public static final int CORE_RC_SEND_EMAIL_CODE_FREQUENTLY = 36903;
    public static final int CORE_RC_CANNOT_SHARE_TO_YOUSELF = 1447;
    public static final int CORE_RC_NETWORK_ERROR = 1111;
    public static final int CORE_RC_INVALID_PAGE = 1407;
    public static final int CORE_RC_INVALID_SHARE_ITEM_ID = 1455;
    public static final int CORE_RC_UPS_NOT_AVAILABLE = 1465;
    public static final int CORE_RC_INVALID_DEVICE_ID = 1401;
    public static final int CORE_RC_INVALID_DEVICE_NAME = 1402;
    public static final int CORE_RC_NO_SPACE = 1432;
    public static final int CORE_RC_FILE_UPDATED = 1435;
    public static final int CORE_RC_PRIVILEGE_ERROR = 1474;
    public static final int CORE_RC_FILENAME_EXIST = 1466;
    public static final int CORE_RC_SHARED_FOLDER_NOT_AVAILABLE = 1457;
    public static final int CORE_RC_INVALID_VERSION = 1535;
    public static final int CORE_RC_NEWFILENAME_EXIST = 1458;
    public static final int CORE_RC_INVALID_NEWFILENAME = 1459;
    public static final int CORE_RC_DEVICENAME_EXIST = 1433;
    public static final int CORE_RC_INVALID_TOKEN = 1000;
    public static final int CORE_RC_INVALID_CLIENT_ID = 1002;
    public static final int CORE_RC_INVALID_SIGNATURE = 1003;
    public static final int CORE_RC_INVALID_METHOD = 1101;
    public static final int CORE_RC_USER_NOT_EXIST = 1105;
    public static final int CORE_RC_PASSWORD_WRONG = 1201;
    public static final int CORE_RC_USER_DISABLED = 1202;
    public static final int CORE_RC_INVALID_FILE = 1331;
    public static final int CORE_RC_INVALID_PATH = 1332;
    public static final int CORE_RC_INVALID_FILEID = 1333;
    public static final int CORE_RC_INVALID_TIME = 1335;
    public static final int CORE_RC_INVALID_FILE_TYPE = 1336;
    public static final int CORE_RC_UPLOAD_FAILED = 1337;
    public static final int CORE_RC_INVALID_TARGET_FOLDER = 1352;
    public static final int CORE_RC_INVALID_BLOCK_NUMBER = 1362;
    public static final int CORE_RC_INVALID_FILE_LENGTH = 1361;
    public static final int CORE_RC_INVALID_UUID = 1363;
    public static final int CORE_RC_INVALID_ID = 1350;
    public static final int CORE_RC_INVALID_SCOPE = 6006;
    public static final int CORE_RC_INVALID_GRANT = 16003;
    public static final int CORE_RC_INVALID_CLIENT = 16002;
    public static final int CORE_RC_INVALID_REQUEST = 16001;
    public static final int CORE_RC_UNAUTHORIZATION_CLIENT = 16004;
    public static final int CORE_RC_UNAUTHORIZATION_GRANT = 16005;
    public static final int CORE_RC_AUTH_INVALID_SCOPE = 16006;
    public static final int CORE_RC_AUTH_INVALID_TOKEN = 16007;
    public static final int CORE_RC_AUTH_INVALID_RESPONSE = 16009;
    public static final int CORE_RC_INVALID_REFLESHTOKEN = 6003;
    public static final int CORE_RC_ACCOUNT_EXPIRED = 10008;
    public static final int CORE_RC_PASSWORD_EXPIRED = 10009;
    public static final int CORE_RC_AUTH_INVALID_SIGNATURE = 10010;
    public static final int CORE_RC_ACCOUNT_UNACTIVATED = 10011;
    public static final int CORE_RC_LOGIN_ERROR_MANY_TIMES = 10012;
    public static final int CORE_RC_INVALID_BLOCK_INDEX = 1602;
    public static final int CORE_RC_INVALID_CHECK_CODE = 11204;
    public static final int CORE_RC_EMAIL_EXISTD = 11013;
    public static final int CORE_RC_CHECK_CODE_EXPIRED = 11602;
    public static final int CORE_RC_CHECK_CODE_VERIFY_ERROR = 11600;
    public static final int CORE_RC_NO_FIND_PRODUCT_KEY = 36104;
    public static final int CORE_RC_USERNAME_NOT_EXISTS = 10003;
    public static final int CORE_RC_AUTH_USER_DISABLED = 10007;
    public static final int CORE_RC_BLANK_USER_ID = 11214;
    public static final int CORE_RC_EMAIL_AND_UNIFIED_BOTH_BLANK = 11014;
    public static final int CORE_RC_ACCESS_DENIED = 16010;
    public static final int CORE_RC_SERVER_ERROR = 9000;
    public static final int CORE_RC_CHECK_CODE_VERIFY_TOO_MUCH = 11601;
    public static final int CORE_RC_MOBILE_REGISTERED = 11307;
    public static final int CORE_RC_SERVICE_EXCEPTION = 10001;
    public static final int CORE_RC_SEND_CHECK_CODE_FREQUENTLY = 11606;
    public static final int CORE_RC_SYSTEM_ERROR = 11001;
    public static final int CORE_RC_INVALID_USER_NAME = 10004;
    public static final int CORE_RC_BLANK_USERNAME = 10002;
    public static final int CORE_RC_BLANK_PASSWORD = 11003;
    public static final int CORE_RC_BLANK_EMAIL = 11004;
    public static final int CORE_RC_ACCOUNT_EXPIRED_NEW = 36085;
    public static final int CORE_RC_ACCOUNT_UNACTIVATED_NEW = 36082;
    public static final int CORE_RC_ACCOUNT_PASSWORD_ERROR = 36081;
    public static final int CORE_RC_ACCOUNT_DISABLED = 36084;
    public static final int CORE_RC_ACCOUNT_LOGIN_INVALID = 36054;
    public static final int CORE_RC_PASSWORD_TOO_SHORT = 11008;
    public static final int CORE_RC_PASSWORD_TOO_LONG = 11009;
    public static final int CORE_RC_EMAIL_NOT_ACTIVATED = 11018;
    public static final int CORE_RC_ACCOUNT_LOCKED = 36083;
    public static final int CORE_RC_SEND_CHECK_CODE_TYPE_INVALID = 11607;
    public static final int CORE_RC_SEND_CHECK_CODE_ERROR = 11605;
    public static final int CORE_RC_CREATE_TOKEN_FAIL = 36108;
    public static final int CORE_RC_REFRESH_TOKEN_FAIL = 36109;
    public static final int CORE_RC_ACCOUNT_NO_EXIST = 36059;
    public static final int CORE_RC_USER_LOCKED = 10006;
    public static final int CORE_RC_PASSWORD_NOT_CORRECT = 10005;
    public static final int CORE_RC_ACCOUNT_ACTIVATED = 11226;
    public static final int CORE_RC_EMAIL_NOT_EXISTS = 11205;
    public static final int CORE_RC_CREATE_DEVICE_FAIL = 36101;
    public static final int CORE_RC_MOBILE_USER_EXIST = 11603;
    public static final int CORE_RC_MOBILE_BLANK = 11608;
    public static final int CORE_RC_MOBILE_INVALID = 11609;
    public static final int CORE_RC_INVALID_ACCESSTOKEN = 6007;
    public static final int CORE_RC_STORAGE_USED_UP = 1472;
    public static final int CORE_RC_TYPE_BLANK = 11610;
    /**
     * Shares 1472 with CORE_RC_STORAGE_USED_UP; either name compares equal to the same code, and
     * neither is handled by a case.
     */
    public static final int CORE_RC_OWNERSPACE_USEDUP = 1472;
    public static final int CORE_RC_INVALID_EMAIL = 11011;
    public static final int CORE_RC_ACCOUNT_LOGIN_ERROR_EXCEED_LIMIT = 36087;
    public static final int CORE_RC_INVALID_PASSWORD = 11010;
    public static final int CORE_ERR_PASSWORDWRONG = 11222;
    public static final int CORE_ERR_PASSWORD_LOW = 11223;
    public static final int CORE_ERR_PASSWORD_HIGH = 11224;
    public static final int CORE_ERR_RESETPASSWORD_FORBIDDEN = 11228;
    /**
     * The largest value here; like the blank and invalid mobile codes it maps to
     * R.string.setting_share_wrong_number_content_ed.
     */
    public static final int INVALID_PHONE_NUMBER = 100001;
    public static final int CORE_RC_INVALID_FILEVERSION = 1468;
    public static final int CORE_RC_INVALID_ITEMID = 1462;
    public static final int CORE_RC_INVALID_UPS = 1461;
    public static final int CORE_RC_INVALID_SHARE_FLAG = 1448;
    public static final int CORE_RC_MOBILE_USER_NOT_EXIST = 11604;

    /**
     * Generic lookup with showErrorCode forced to true and all three flow flags false, so
     * flag-dependent codes such as the password-size group yield only the code suffix.
     */
    public static String obtainErrorMessage(Context context, int errorCode, String defaultErrorMessage) {
        return obtainErrorMessage(context, errorCode, defaultErrorMessage, true);
    }

    /**
     * Sets only isLogin, so flag-dependent codes take their login text; for example
     * CORE_ERR_PASSWORD_LENGTH yields R.string.change_pw_pw_incorrect_ed instead of the length
     * message.
     */
    public static String obtainLoginCodeErrorMessage(Context context, int errorCode, String defaultErrorMessage, boolean showErrorCode) {
        return obtainErrorMessage(context, errorCode, defaultErrorMessage, showErrorCode, true, false, false);
    }

    /**
     * Same as obtainLoginCodeErrorMessage with the code suffix always appended.
     */
    public static String obtainLoginErrorMessage(Context context, int errorCode, String defaultErrorMessage) {
        return obtainLoginCodeErrorMessage(context, errorCode, defaultErrorMessage, true);
    }

    /**
     * Sets only isPwd; CORE_RC_ACCOUNT_PASSWORD_ERROR then yields
     * R.string.login_password_incorrect_et, and the password-size codes yield the min/max length
     * message.
     */
    public static String obtainPwdCodeErrorMessage(Context context, int errorCode, String defaultErrorMessage, boolean showErrorCode) {
        return obtainErrorMessage(context, errorCode, defaultErrorMessage, showErrorCode, false, false, true);
    }

    /**
     * Password-flow shorthand that always appends the code.
     */
    public static String obtainPwdErrorMessage(Context context, int errorCode, String defaultErrorMessage) {
        return obtainPwdCodeErrorMessage(context, errorCode, defaultErrorMessage, true);
    }

    /**
     * Sets only isRegister; codes such as CORE_RC_INVALID_EMAIL then yield
     * R.string.register_invalid_email_ed.
     */
    public static String obtainRegisterCodeErrorMessage(Context context, int errorCode, String defaultErrorMessage, boolean showErrorCode) {
        return obtainErrorMessage(context, errorCode, defaultErrorMessage, showErrorCode, false, true, false);
    }

    /**
     * Register-flow shorthand that always appends the code.
     */
    public static String obtainRegisterErrorMessage(Context context, int errorCode, String defaultErrorMessage) {
        return obtainRegisterCodeErrorMessage(context, errorCode, defaultErrorMessage, true);
    }

    /**
     * Generic lookup with a caller-chosen suffix; with all flow flags false, the flag-dependent
     * groups resolve to an empty message body.
     */
    public static String obtainErrorMessage(Context context, int errorCode, String defaultErrorMessage, boolean showErrorCode) {
        return obtainErrorMessage(context, errorCode, defaultErrorMessage, showErrorCode, false, false, false);
    }

    /**
     * Context is dereferenced in every mapped case and whenever showErrorCode is true. It goes
     * unused only for default codes, or flagless flag-dependent codes, when the suffix is off. The
     * wrappers set one flag at a time; if a caller sets several, later if-blocks inside a case
     * overwrite earlier ones.
     */
    public static String obtainErrorMessage(Context context, int errorCode,
                                            String defaultErrorMessage, boolean showErrorCode, boolean isLogin,
                                            boolean isRegister, boolean isPwd) {
        // Every branch assigns this before the switch ends, so the suffix concatenation below
        // never sees an unassigned value.
        String errorMessage;
        // Case labels must be distinct compile-time constants, which is why only one name of each
        // duplicated value can appear here.
        switch (errorCode) {
            // Fall-through: codes 4 and 5 share one assignment and one break.
            case CORE_ERR_HTTPNORETURN:
            case CORE_ERR_CURLTIMEOUT:
                errorMessage = context
                        .getString(R.string.login_connect_server_timeout_et);
                break;
            // Code 6 gets R.string.login_domain_error_content_ed regardless of the flow flags.
            case CORE_DOMAIN_ERROR:
                errorMessage = context
                        .getString(R.string.login_domain_error_content_ed);
                break;
            // Five password-size codes from different ranges share one result, and that result
            // depends on the flow flags rather than on which code arrived.
            case CORE_ERR_PASSWORD_LENGTH:
            case CORE_RC_PASSWORD_TOO_SHORT:
            case CORE_RC_PASSWORD_TOO_LONG:
            case CORE_ERR_PASSWORD_LOW:
            case CORE_ERR_PASSWORD_HIGH:
                // Starts from empty, so a call with no flow flag yields an empty body.
                errorMessage = "";
                if (isLogin) {
                    errorMessage = context
                            .getString(R.string.change_pw_pw_incorrect_ed);
                }
                // Runs after the login check, so if isLogin and isRegister were both true the
                // length message would win. With, say, limits 8 and 32 from UserPasswordUtils, the
                // resource is formatted with the strings "8" and "32", minimum first.
                if (isRegister || isPwd) {
                    errorMessage = context
                            .getString(R.string.register_wrong_pw_length_ed,
                                    String.valueOf(UserPasswordUtils
                                            .getMinPasswordLength()),
                                    String.valueOf(UserPasswordUtils
                                            .getMaxPasswordLength()));
                }
                break;
            // CORE_ERR_NAME_LENGTH is grouped with the email codes. In register or password flows
            // all three yield the invalid-email resource, and in the login flow
            // R.string.change_pw_pw_incorrect_ed.
            case CORE_ERR_INVALID_EMAIL:
            case CORE_ERR_NAME_LENGTH:
            case CORE_RC_INVALID_EMAIL:
                errorMessage = "";
                if (isLogin) {
                    errorMessage = context
                            .getString(R.string.change_pw_pw_incorrect_ed);
                }
                // Register and password flows share one text here, unlike
                // CORE_RC_ACCOUNT_PASSWORD_ERROR below, where they differ.
                if (isRegister || isPwd) {
                    errorMessage = context
                            .getString(R.string.register_invalid_email_ed);
                }
                break;
            // These six codes map to R.string.register_invalid_pw_ed whatever the flow flags are.
            case CORE_ERR_INVALID_PASSWORD:
            case CORE_RC_PASSWORD_NOT_CORRECT:
            case CORE_RC_BLANK_PASSWORD:
            case CORE_RC_PASSWORD_WRONG:
            case CORE_RC_PASSWORD_EXPIRED:
            case CORE_RC_INVALID_PASSWORD:
                errorMessage = context
                        .getString(R.string.register_invalid_pw_ed);
                break;
            // Reuses the same resource as codes 4 and 5 above.
            case CORE_RC_SERVICE_EXCEPTION:
                errorMessage = context
                        .getString(R.string.login_connect_server_timeout_et);
                break;
            case CORE_RC_BLANK_USERNAME:
                errorMessage = context
                        .getString(R.string.login_username_blank_ed);
                break;
            // Three codes from different ranges (10004, 11014, 10010) share
            // R.string.login_invalid_name_ed.
            case CORE_RC_INVALID_USER_NAME:
            case CORE_RC_EMAIL_AND_UNIFIED_BOTH_BLANK:
            case CORE_RC_AUTH_INVALID_SIGNATURE:
                errorMessage = context.getString(R.string.login_invalid_name_ed);
                break;
            case CORE_RC_BLANK_EMAIL:
                errorMessage = context
                        .getString(R.string.login_blank_email_ed);
                break;
            // The older 11013 and the newer 36901 give the same text.
            case CORE_RC_EMAIL_EXISTD:
            case CORE_RC_EMAIL_EXISTD_NEW:
                errorMessage = context
                        .getString(R.string.register_email_existed_ed);
                break;
            case CORE_RC_AUTH_USER_DISABLED:
            case CORE_RC_ACCOUNT_DISABLED:
                errorMessage = context
                        .getString(R.string.login_user_unavailable_ed);
                break;
            // 10011 and 11228 share R.string.forget_password_reset_pw_et.
            case CORE_RC_ACCOUNT_UNACTIVATED:
            case CORE_ERR_RESETPASSWORD_FORBIDDEN:
                errorMessage = context
                        .getString(R.string.forget_password_reset_pw_et);
                break;
            // Three codes from two ranges (10012, 36083, 36087) share
            // R.string.login_too_many_times_ed.
            case CORE_RC_LOGIN_ERROR_MANY_TIMES:
            case CORE_RC_ACCOUNT_LOCKED:
            case CORE_RC_ACCOUNT_LOGIN_ERROR_EXCEED_LIMIT:
                errorMessage = context
                        .getString(R.string.login_too_many_times_ed);
                break;
            // Email, mobile and account codes 11205, 11604, 36059 and 36102 all yield
            // R.string.login_user_not_exist_ed.
            case CORE_RC_EMAIL_NOT_EXISTS:
            case CORE_RC_MOBILE_USER_NOT_EXIST:
            case CORE_RC_ACCOUNT_NO_EXIST:
            case CORE_RC_USER_NOT_EXIST_NEW:
                errorMessage = context
                        .getString(R.string.login_user_not_exist_ed);
                break;
            case CORE_RC_ACCOUNT_ACTIVATED:
                errorMessage = context
                        .getString(R.string.login_user_activated_ed);
                break;
            // Codes from both the 11xxx and 36xxx ranges share
            // R.string.register_mobile_already_exist_ed.
            case CORE_RC_MOBILE_REGISTERED:
            case CORE_RC_MOBILE_USER_EXIST:
            case CORE_RC_USER_EXIST:
            case CORE_RC_USER_EXIST_NEW:
                errorMessage = context
                        .getString(R.string.register_mobile_already_exist_ed);
                break;
            // 11600 and 36122 share one resource; the neighbouring 36123 has its own case further
            // down.
            case CORE_RC_CHECK_CODE_VERIFY_ERROR:
            case CORE_RC_CHECK_CORD_ERROR:
                errorMessage = context
                        .getString(R.string.login_captcha_incorrect_ed);
                break;
            // 11602 and 36121 share R.string.login_captcha_overdue_ed.
            case CORE_RC_CHECK_CODE_EXPIRED:
            case CORE_RC_CHECK_CODE_EXPIRED_NEW:
                errorMessage = context
                        .getString(R.string.login_captcha_overdue_ed);
                break;
            case CORE_RC_SEND_CHECK_CODE_ERROR:
                errorMessage = context
                        .getString(R.string.register_send_check_code_failed_ed);
                break;
            // Only the mobile variant 36902 joins this group; the email variant 36903 has its own
            // case further down with a different resource.
            case CORE_RC_SEND_CHECK_CODE_FREQUENTLY:
            case CORE_RC_SEND_CHECK_CODE_FREQUENTLY_NEW:
            case CORE_RC_SEND_MOBILE_CODE_FREQUENTLY:
                errorMessage = context
                        .getString(R.string.register_send_check_code_frequently_ed);
                break;
            // Blank and invalid mobile codes and INVALID_PHONE_NUMBER share one resource.
            case CORE_RC_MOBILE_BLANK:
            case CORE_RC_MOBILE_INVALID:
            case INVALID_PHONE_NUMBER:
                errorMessage = context
                        .getString(R.string.setting_share_wrong_number_content_ed);
                break;
            // 20041 maps to R.string.live_save_record_failed_ed with no flag dependence.
            case CORE_RC_CLIP_DURATION_USED_UP:
                errorMessage = context
                        .getString(R.string.live_save_record_failed_ed);
                break;
            case CORE_RC_FILE_NOT_FOUND:
                errorMessage = context
                        .getString(R.string.record_page_file_not_found_et);
                break;
            // 36002 yields R.string.login_default_ed rather than the caller's default text,
            // because it has an explicit case.
            case CORE_RC_PARAM_INVALID:
                errorMessage = context.getString(R.string.login_default_ed);
                break;
            // 36054 maps to R.string.login_information_expired, a resource id without the suffix
            // pattern used by most others here.
            case CORE_RC_ACCOUNT_LOGIN_INVALID:
                errorMessage = context
                        .getString(R.string.login_information_expired);
                break;
            // A three-way choice: the checks run login, register, password in that order, so the
            // last true flag decides. With no flag the body stays empty.
            case CORE_RC_ACCOUNT_PASSWORD_ERROR:
                errorMessage = "";
                if (isLogin) {
                    errorMessage = context
                            .getString(R.string.change_pw_pw_incorrect_ed);
                }
                // The register flow maps this code to the invalid-email resource, not a password
                // one.
                if (isRegister) {
                    errorMessage = context
                            .getString(R.string.register_invalid_email_ed);
                }
                if (isPwd) {
                    errorMessage = context
                            .getString(R.string.login_password_incorrect_et);
                }
                break;
            // 36123 gets R.string.verify_failure_too_manay, separate from the 36122 and 36121
            // groups above.
            case CORE_RC_CHECK_CORD_TOO_MANY_ERROR:
                errorMessage = context
                        .getString(R.string.verify_failure_too_manay);
                break;
            case CORE_RC_ACCOUNT_BIND_OTHER:
                errorMessage = context
                        .getString(R.string.account_already_been_used);
                break;
            case CORE_RC_THIRD_ACCOUNT_ALREADY_TOKEN:
                errorMessage = context
                        .getString(R.string.third_account_already_taken);
                break;
            case CORE_RC_SEND_EMAIL_CODE_FREQUENTLY:
                errorMessage = context
                        .getString(R.string.emails_too_frequently);
                break;
            // 11222 has a fixed resource, while the neighbouring 11223 and 11224 belong to the
            // flag-dependent password-size group.
            case CORE_ERR_PASSWORDWRONG:
                errorMessage = context
                        .getString(R.string.login_password_incorrect_et);
                break;
            default:
                // Unknown codes fall back to the caller's message, or an empty one
                if (TextUtils.isEmpty(defaultErrorMessage)) {
                    errorMessage = "";
                } else {
                    errorMessage = defaultErrorMessage;
                }
                break;
        }

        // Applied after every branch, including default, so even a caller-supplied default gets
        // the code appended. For example, code 1201 gives the R.string.register_invalid_pw_ed text
        // followed by R.string.login_error_code_ed formatted with "1201".
        if (showErrorCode) {
            // The code is passed as a String, so the resource's placeholder must accept a string;
            // a %d conversion would throw IllegalFormatConversionException at format time.
            errorMessage = errorMessage
                    + String.format(context.getString(R.string.login_error_code_ed), String.valueOf(errorCode));
        }

        // The result is empty when no mapped text, no default and no suffix apply, for example a
        // flagless password-size code with showErrorCode false.
        return errorMessage;
    }
}
