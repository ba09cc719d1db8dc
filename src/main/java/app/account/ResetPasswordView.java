/*
 * View contract for password reset by email, two-step verification or phone number, with one setup
 * call and one display callback for each mode.
 */
package app.account;

import app.common.BaseView;

public interface ResetPasswordView extends BaseView {
	/**
	 * 初始化邮箱重置界面
	 */
	void initEmailView();

	/**
	 * 初始化两步验证界面
	 */
	void initTwoFunView();

	/**
	 * 初始化手机号重置界面
	 */
	void initPhoneNumberView();

	/**
	 * 回调显示邮箱重置密码界面
	 */
	void resetEmailPassword();

	/**
	 * 回调显示两步验证界面
	 */
	void resetTwoFunView();

	/**
	 * 回调显示手机号重置密码界面
	 */
	void resetPhonePassword();

	@Override
	void setPresenter(Object presenter);
}
