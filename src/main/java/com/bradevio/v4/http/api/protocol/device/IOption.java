package com.bradevio.v4.http.api.protocol.device;

import com.bradevio.clhttpclient.api.model.AlexaOauthCodeResult;
import com.bradevio.clhttpclient.api.model.GetAlarmerListResult;
import com.bradevio.clhttpclient.api.model.GetAssistanceTrackResult;
import com.bradevio.clhttpclient.api.model.GetAutoRenewServiceResult;
import com.bradevio.clhttpclient.api.model.GetClipQueryDescResult;
import com.bradevio.v4.http.api.model.GetReportGuardNewsResult;
import com.bradevio.v4.http.api.model.NHEAddDeviceAuthor;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHECameraStatusResult;
import com.bradevio.v4.http.api.model.NHEDeviceAbility;
import com.bradevio.v4.http.api.model.NHEDeviceListResult;
import com.bradevio.v4.http.api.model.NHEGetDeviceListResult;
import com.bradevio.v4.http.api.model.NHEProductKeyInfoResult;
import com.bradevio.v4.http.api.model.NHEShareListResult;
import com.bradevio.v4.http.api.model.NHEShareTypeListResult;
import com.bradevio.v4.http.api.model.NHESimInfoResult;
import com.bradevio.v4.http.api.model.VIoTShareDeviceParams;
import com.bradevio.v4.httpclient.OnResultListener;

import java.util.List;

public interface IOption {

    /**
     * 获取设备列表
     *
     * @param callback 回调接口{@link NHEGetDeviceListResult}
     */
    void getDeviceList(OnResultListener<NHEGetDeviceListResult> callback);

    /**
     * 获取用户设备列表
     *
     * @param operator 用户
     * @param callback 回调接口{@link NHEGetDeviceListResult}
     */
    void getDeviceList(String operator, OnResultListener<NHEGetDeviceListResult> callback);

    /**
     * 获取用户设备列表
     *
     * @param operator  用户id
     * @param brandNos  品牌列表
     * @param modelNos  设备模型列表
     * @param order     排序规则
     * @param deviceTypes 设备类型列表
     * @param callback 回调接口 {@link NHEGetDeviceListResult}
     */
    void getDeviceList(String operator, List<String> brandNos, List<String> modelNos, String order, List<Integer> deviceTypes, OnResultListener<NHEGetDeviceListResult> callback);

    /**
     * 获取用户设备列表
     *
     * @param brandNos  品牌列表
     * @param modelNos  设备模型列表
     * @param order     排序规则
     * @param deviceTypes 设备类型列表
     * @param callback 回调接口 {@link NHEGetDeviceListResult}
     */
    void getDeviceList(List<String> brandNos, List<String> modelNos, String order, List<Integer> deviceTypes, OnResultListener<NHEGetDeviceListResult> callback);

    /**
     * 获取设备列表分页
     *
     * @param pageToken 分页标识
     * @param pageSize  每页数量
     * @param callback 回调接口{@link NHEDeviceListResult}
     */
    void getDeviceListPage(Long pageToken,int pageSize, OnResultListener<NHEDeviceListResult> callback);

    /**
     * 获取设备列表分页
     *
     * @param pageToken 分页标识
     * @param pageSize  每页数量
     * @param brandNos  品牌列表
     * @param modelNos  设备模型列表
     * @param deviceTypes 设备类型列表
     * @param callback 回调接口{@link NHEDeviceListResult}
     */
    void getDeviceListPage(Long pageToken,int pageSize, List<String> brandNos, List<String> modelNos, List<Integer> deviceTypes, OnResultListener<NHEDeviceListResult> callback);

    /**
     * 搜索设备列表
     *
     * @param search 搜索关键字
     * @param pageToken 分页标识
     * @param pageSize  每页数量
     * @param callback 回调接口{@link NHEDeviceListResult}
     */
    void searchDeviceListPage(String search,Long pageToken,int pageSize, OnResultListener<NHEDeviceListResult> callback);

    /**
     * 搜索设备列表
     *
     * @param search 搜索关键字
     * @param pageToken 分页标识
     * @param pageSize  每页数量
     * @param brandNos  品牌列表
     * @param modelNos  设备模型列表
     * @param deviceTypes 设备类型列表
     * @param callback 回调接口{@link NHEDeviceListResult}
     */
    void searchDeviceListPage(String search,Long pageToken, int pageSize, List<String> brandNos, List<String> modelNos, List<Integer> deviceTypes, OnResultListener<NHEDeviceListResult> callback);

    /**
     * 查询摄像机电量 更新时间
     *
     * @param devId 设备id
     * @param callback 回调接口{@link NHECameraStatusResult}
     */
    void queryCameraLastStatusUpdateTime(String devId, OnResultListener<NHECameraStatusResult> callback);

    void getLatestDeviceAbility(String deviceId, String shareToken, List<Integer> abilityTypes, OnResultListener<NHEDeviceAbility> callback);

    /**
     * 共享设备列表
     *
     * @param setIds 是否查询设备下的分享人信息 0/1
     * @param deviceIds 设备Id
     */
    void queryDeviceSharedList(List<String> setIds, List<String> deviceIds, OnResultListener<NHEShareTypeListResult> callback);

    /**
     * 搜索设备列表
     *
     * @param sn 搜索关键字
     * @param pageToken 分页标识
     * @param pageSize  每页数量
     * @param brandNos  品牌列表
     * @param modelNos  设备模型列表
     * @param deviceTypes 设备类型列表
     * @param callback 回调接口{@link NHEDeviceListResult}
     */
    void searchDeviceBySn(String sn, Long pageToken, int pageSize, List<String> brandNos, List<String> modelNos, List<Integer> deviceTypes, OnResultListener<NHEDeviceListResult> callback);

    /**
     * 批量共享设备
     *
     * @param params VIoTShareDeviceParams
     */
    void shareDeviceByBatch(List<VIoTShareDeviceParams> params,OnResultListener<NHEShareListResult>callback);


    /**
     * 修改共享设备昵称
     *
     * @param deviceId 设备id
     * @param name 用户昵称
     */
    void modifyShareDeviceNickname(String deviceId, String name, OnResultListener<NHEBaseModel> callback);

    /**
     * 获取设备的sim卡信息
     * @param iccId sim卡id
     * @param callback {@link NHESimInfoResult}
     */
    void get4gSimVendorInfo(String iccId, OnResultListener<NHESimInfoResult> callback);


    /**
     * 获取产品信息
     * @param productKey 产品key
     * @param callback {@link NHEProductKeyInfoResult}
     */
    void getProductKeyInfoT(String productKey,OnResultListener<NHEProductKeyInfoResult> callback);

    /**
     * 获取hilink 设备添加鉴权信息
     *
     * @param operator   用户id
     * @param primaryKey 设备唯一key
     * @param callback   {@link NHEAddDeviceAuthor}
     */
    void getAddDeviceAuthorization(String operator, String primaryKey, int type, String topoGuid, OnResultListener<NHEAddDeviceAuthor> callback);

    /**
     * 获取自动续费服务状态信息
     *
     * @param serviceTypes 服务类型
     */
    void getAutoRenewServiceInfo(Integer[] serviceTypes, OnResultListener<GetAutoRenewServiceResult> callback);

    /**
     * 获取onvif线索查询支持的属性及描述
     *
     * @param callback onvif线索返回描述参数
     */
    void clipQueryDesc(OnResultListener<GetClipQueryDescResult> callback);

    /**
     * 获取Noonlight告警联系人列表
     *
     * @param callback {@link GetAlarmerListResult}
     */
    void getNoonLightAlarmerList(OnResultListener<GetAlarmerListResult> callback);

    /**
     * 通知客户申请排查接口
     *
     * @param assistanceId 申请排查单ID
     * @param userId       被通知用户ID
     * @param deviceId     设备ID
     * @param type         1—模组版本，2—双光传感器，3—芯片，4—isp， 5—sensor，6—应用层，7—AI算法， 10—销售， 11—云
     */
    void notifyAssistance(long assistanceId, long userId, long deviceId, long type, boolean isSync, OnResultListener<NHEBaseModel> callback);


    /**
     * 通知客户申请排查接口
     *
     * @param assistanceId 申请排查单ID
     * @param userId       被通知用户ID
     * @param deviceId     设备ID
     * @param type         1—模组版本，2—双光传感器，3—芯片，4—isp， 5—sensor，6—应用层，7—AI算法， 10—销售， 11—云
     */
    void notifyAssistancePro(int notifyType, long assistanceId, long userId, long deviceId, long type, boolean isSync, OnResultListener<NHEBaseModel> callback);

    /**
     * 排查结果评论
     *
     * @param assistanceId 申请排查单ID
     */
    void noThreatAssistance(long assistanceId, OnResultListener<NHEBaseModel> callback);

    /**
     * 获取申请排查单跟踪信息
     *
     * @param callback {@link GetAssistanceTrackResult}
     */
    void getAssistanceTrack(long assistanceId, OnResultListener<GetAssistanceTrackResult> callback);

    /**
     * 获取上报异常信息的消息内容
     */
    void getReportGuardNews(long dateStart, long dateEnd, List<String> ids, OnResultListener<GetReportGuardNewsResult> callback);

    /**
     * 获取Alexa授权码
     */
    void alexaOauthCode(String operatorId, OnResultListener<AlexaOauthCodeResult> callback);

}
