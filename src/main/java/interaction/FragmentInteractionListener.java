package interaction;

/**
 * What an account screen's fragments ask of their host activity: loading and warning dialogs, and
 * the handling of each cloud result (login, register, verification code, reset, bind, resend).
 */
public interface FragmentInteractionListener {

    void processGetVerificationResult(int errorCode);

    void processRegisterAccountResult(int errorCode);

    void showNetInvalidDialog();

    void showWarningAlertDialog(String title, String content);

    void processResendEmailResult(int errorCode);

    void processResetPasswordResult(int errorCode);

    void processLoginResult(int errorCode, int loginType, String account);

    void processBindAccountResult(int errorCode, int type);

    void showLoadingView(String message);

    void hideLoadingView();
}
