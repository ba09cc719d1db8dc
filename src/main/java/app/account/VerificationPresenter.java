/*
 * Presenter contract for a verification-code step that can advance to the next page or resend the
 * code.
 */
package app.account;

import app.common.BasePresenter;

public interface VerificationPresenter extends BasePresenter {

	/**
	 * 显示下一界面效果
	 */
	void showNextPage();

	/**
	 *重新发送验证码
	 */
	void resendVerification();

	@Override
	void start();
}
