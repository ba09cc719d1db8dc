/*
 * Process-wide login feature switches kept in static fields, set by the app and read by login
 * screens. Nothing is stored, so the values return to their defaults in a new process.
 */
package app.login;

public class LoginSupportConfig {
    // 是否显示国家选择选项
    private static boolean showCountryChoose = true;

    //是否支持 AP
    private static boolean apSupported = false;

    // 是否支持生物识别登录
    private static boolean biometryLoginSupported = false;

    /**
     * Stored and returned as given; nothing here interprets it.
     */
    private static int supportAccountType = 0;

    private static int thirdLoginType = 0; // 0 不支持第三方登录， 1 facebook, 2 Apple, 4 WX, 8 手机号

    public static int getSupportAccountType() {
        return supportAccountType;
    }

    public static boolean isShowCountryChoose() {
        return showCountryChoose;
    }

    public static boolean isSupportAp() {
        return apSupported;
    }

    public static boolean isSupportBiometryLogin() {
        return biometryLoginSupported;
    }

    public static void setShowCountryChoose(boolean showCountryChoose) {
        LoginSupportConfig.showCountryChoose = showCountryChoose;
    }

    public static void setSupportAccountType(int accountType) {
        LoginSupportConfig.supportAccountType = accountType;
    }

    public static void setSupportAp(boolean supportAp) {
        LoginSupportConfig.apSupported = supportAp;
    }

    public static void setSupportBiometryLogin(boolean supportBiometryLogin) {
        LoginSupportConfig.biometryLoginSupported = supportBiometryLogin;
    }

    public static void setSupportThirdLoginType(int type) {
        LoginSupportConfig.thirdLoginType = type;
    }

    /**
     * True for any nonzero value, including bits that the four checks below do not test.
     */
    public static boolean supportThirdLogin() {
        return thirdLoginType != 0;
    }

    /**
     * Each check masks one bit, so flags combine: type 5 (1 | 4) enables Facebook and WX but not
     * Apple or phone.
     */
    public static boolean supportFacebookLogin() {
        return ((thirdLoginType & 1) == 1);
    }

    public static boolean supportAppleLogin() {
        return ((thirdLoginType & 2) == 2);
    }

    public static boolean supportWxLogin() {
        return ((thirdLoginType & 4) == 4);
    }

    public static boolean supportPhoneLogin() {
        return ((thirdLoginType & 8) == 8);
    }
}
