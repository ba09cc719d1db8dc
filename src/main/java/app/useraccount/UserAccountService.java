package app.useraccount;

import com.bradevio.clhttpclient.api.model.LoginToThirdPlatformResult;
import com.bradevio.clhttpclient.api.model.ThirdPartLoginResult;
import com.bradevio.clhttpclient.api.model.UserInfoGetResult;
import com.bradevio.clhttpclient.api.model.UserLoginLogResult;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v4.nhe.user.cas.model.VIoTLoginResult;
import com.v4.nhe.user.cas.model.VIoTQueryThirdAccountResult;
import com.v4.nhe.user.cas.model.VIoTRegisterResult;

import java.util.List;

import org.json.JSONObject;

public interface UserAccountService {

    /**
     * 第三方登录账号绑定
     * @param loginType 登录方式
     * @param thirdUniqueKey 三方服务器返回的用户的唯一id
     * @param extra 附加信息
     * @param checkData 校验数据
     * @param needGetInfo 是否获取用户信息
     * @param resultListener 返回结果
     */
    void bindAccountByThird(String loginType, String thirdUniqueKey, String extra, JSONObject checkData, int needGetInfo, OnResultListener<NHEBaseModel> resultListener);

    /**
     * 验证验证码
     * @param checkCode 验证码
     * @param accountType 验证方式
     * @param accountExtra 地区码
     * @param account 账号
     * @param codeType 验证码类型
     * @param resultListener 返回结果
     */
    void checkCodeWithUserName(String account, String accountType, String accountExtra, int codeType, String checkCode, OnResultListener<NHEBaseModel> resultListener);

    /**
     * 获取用户设备登录记录
     * @param pageSize 获取数据条数
     * @param pageNum 页码
     * @param resultListener 返回结果
     */
    void getDeviceLoginDetails(long pageSize, long pageNum, OnResultListener<UserLoginLogResult> resultListener);

    /**
     * 获取用户登录记录
     * @param pageSize 获取数据条数
     * @param pageNum 页码
     * @param resultListener 返回结果
     */
    void getLoginDetails(long pageSize, long pageNum, OnResultListener<UserLoginLogResult> resultListener);

    /**
     * 获取Validate Code
     * @param account 账号
     * @param accountType 验证方式
     * @param accountExtra 地区码
     * @param codeType 验证码类型
     * @param loc 显示语言
     * @param resultListener 返回结果
     */
    void getValidateCode(String account, String accountType, String accountExtra, int codeType, String loc, OnResultListener<NHEBaseModel> resultListener);
    /**
     * 用户注销
     * @param accountType 注册模式
     * @param account 帐号
     * @param checkCode 验证码
     * @param accountExtra 国家码
     * @param resultListener 返回结果
     */
    void logOff(String accountType, String account, String checkCode, String accountExtra, OnResultListener<NHEBaseModel> resultListener);

    /**
     * 登录账号
     * @param account 用户名
     * @param accountType 用户名类型
     * @param accountExtra 帐号信息
     * @param deviceId 设备
     * @param password 原始密码
     * @param flowInfo 流水号
     * @param loc 区域表示
     * @param resultListener 返回结果
     */
    void login(String account, String accountType, String accountExtra, String deviceId, String password, String flowInfo, String loc, OnResultListener<VIoTLoginResult> resultListener);

    /**
     * 第三方登录
     * @param loginType 第三方登录类型
     * @param data 第三方用户数据
     * @param userDevice 用户设备
     * @param flowInfo 流水号
     * @param resultListener 返回结果
     */
    void loginByThird(String loginType, String data, String userDevice, String flowInfo, OnResultListener<ThirdPartLoginResult> resultListener);

    /**
     * 校验用户授权码
     * @param loginType 第三方登录类型
     * @param resultListener 返回结果
     */
    void loginToThird(String loginType, OnResultListener<LoginToThirdPlatformResult> resultListener);

    /**
     * Token登录
     * @param token 登录token
     * @param resultListener 返回结果
     */
    void loginWithToken(String token, OnResultListener<VIoTLoginResult> resultListener);

    /**
     * 修改密码
     * @param newPassword 新密码
     * @param oldPassword 旧密码
     * @param resultListener 返回结果
     */
    void modifyUserPassword(String newPassword, String oldPassword, OnResultListener<NHEBaseModel> resultListener);

    /**
     * 修改昵称
     * @param nickName 昵称名
     * @param resultListener 返回结果
     */
    void nickNameModify(String nickName, OnResultListener<NHEBaseModel> resultListener);

    /**
     * 获取用户绑定的第三方登录账号列表
     * @param resultListener 返回结果
     */
    void queryThirdAccountList(OnResultListener<VIoTQueryThirdAccountResult> resultListener);

    /**
     * 重置密码
     * @param account 用户名
     * @param accountType 验证方式
     * @param accountExtra 地区码
     * @param password 原始密码
     * @param checkCode 验证码
     * @param resultListener 返回结果
     */
    void resetPhonePassword(String account, String accountType, String accountExtra, String password, String checkCode, OnResultListener<NHEBaseModel> resultListener);

    /**
     * 解绑第三方登录帐号
     * @param loginType 第三方登录类型
     * @param thirdUniqueKey 第三方用户唯一标识
     * @param resultListener 返回结果
     */
    void unbindAccountByThird(String loginType, String thirdUniqueKey, OnResultListener<NHEBaseModel> resultListener);

    /**
     * 用户信息获取
     * @param attributeIds 属性id列表
     * @param resultListener 返回结果
     */
    void userInfoGet(List<Integer> attributeIds, OnResultListener<UserInfoGetResult> resultListener);
    /**
     * 用户注册
     * @param account 用户名
     * @param accountType 注册模式
     * @param accountExtra 帐号信息
     * @param deviceId 设备
     * @param password 原始密码
     * @param codeType 验证码类型
     * @param checkCode 验证码
     * @param flowInfo 流水号
     * @param loc 区域表示
     * @param resultListener 返回结果
     */
    void userRegister(String account, String accountType, String accountExtra, String deviceId, String password, int codeType, String checkCode, String flowInfo, String loc, OnResultListener<VIoTRegisterResult> resultListener);


}
