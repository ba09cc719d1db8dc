package app.account;

import android.content.Intent;

import login.ThirdInfoModel;

import org.json.JSONException;

import app.common.BasePresenter;

/**
 * Login entry points: account with country, phone number with code, third-party info, or token.
 * Results are reported through LoginView.
 */
public interface LoginPresenter extends BasePresenter {

    /**
     * 使用常规帐号登录
     * @param account 账号
     * @param password 密码
     * @param countryId 国家ID
     */
    void loginWithAccount(String account, String password, int countryId);

    /**
     * 使用手机号登录
     * @param phoneNumber 手机号
     * @param password 验证码
     */
    void loginWithPhoneNumber(String phoneNumber, String password);

    /**
     * 使用第三方帐号登录
     * @param thirdInfo 第三方账号信息
     * @throws JSONException 异常
     */
    void loginWithThird(ThirdInfoModel thirdInfo) throws JSONException;

    /**
     * 使用token登录
     * @param token token
     * @param loginType 登陆方式
     */
    void loginWithToken(String token, String loginType);

    /**
     * 界面跳转获取Intent参数
     * @param intent Intent
     */
    void processActivityIntent(Intent intent);

    @Override
    void start();
}
