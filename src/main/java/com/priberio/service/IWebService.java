/*
 * Declares an ARouter provider that other modules look up to open screens and dialogs, without
 * depending on the class that implements them. Most methods return nothing. Two return a Dialog
 * and two return a String. Devices are passed as int sn, String sn or String deviceId depending on
 * the method, so callers must match each signature. Several methods come in overloads that add a
 * title, a parameter map or extra codes.
 */
package com.priberio.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.v2.nhe.model.CameraInfo;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;

import java.util.List;
import java.util.Map;

public interface IWebService extends IProvider {

    /**
     * 打开活动页面
     */
    void openAdsPage(VIoTServiceAdvertModel.Adverts advert, boolean isBottom,String fromPage);

    void openUserRightPage();

    /**
     * Two overloads. The no-argument form carries no agreement flag, so each implementation
     * decides what it assumes.
     */
    void initWebProtocol();
    void initWebProtocol(boolean hasAgree);

    void openLegalNoticesPage();

    /**
     * This is the first of three openWebPage forms. The others add a title, and a title plus a
     * parameter map.
     */
    void openWebPage(String url);

    void openFeedbackPage();

    void openUserCommunity(int sn,int memberId);

    void openSecurityReportAiServicePage(String sn,long eventTime,int source, int from);

    void openCameraChoosePage(int sn,List<String> sns,int requestCode);

    /**
     * 加载webview的底部弹窗
     */
    Dialog getBottomH5Dialog(Context activity,String sn,Map<String, Object> params);
    /**
     * Same as the overload above plus bottomHeight. Both hand the Dialog back to the caller
     * instead of returning nothing.
     */
    Dialog getBottomH5Dialog(Context activity,String sn,Map<String, Object> params,float bottomHeight);

    /**
     * 打开web页，自定义标题
     */
    void openWebPage(String url, String title, Map<String, Object> params);

    /**
     * 打开web页，自定义标题
     */
    void openWebPage(String url, String title);

    /**
     * 打开用户协议
     */
    void openUserAgreementPage();

    /**
     * 打开隐私协议
     */
    void openPrivacyPolicyPage();

    /**
     * 打开亲情反馈ai服务页面
     */
    void openFamilyCareAiServicePage(int sn,int from);

    /**
     * 打开养宠风险检测ai服务页面
     */
    void openPetDetectionAiServicePage(int sn,int from);

    /**
     * 打开包裹检测ai服务页面
     */
    void openPackageDetectionAiServicePage(int sn,int from);

    /**
     * 打开汽车检测ai服务页面
     */
    void openCarDetectionAiServicePage(int sn,int from);

    /**
     * 打开陌生人检测ai服务页面
     */
    void openAbnormalDetectionAiServicePage(int sn,int from);

    /**
     * 打开迷你家点管家ai服务页面
     */
    void openMiniatureAiServicePage(int sn,int from);

    /**
     * 打开了解ai服务页面
     */
    void openLearnAiServicePage();

    /**
     * 打开分享页面
     * @param sn 设备sn
     */
    void openSharePage(String sn);

    /**
     * 打开云服务介绍页面
     */
    void openCloudServiceIntroductionPage(int sn);

    /**
     * 打开摄像头设置页面
     * @param sn 设备sn
     */
    void openSettingPage(String sn, boolean is3gDevice);

    /**
     * 打开购买云服务页面
     * @param sn 设备sn
     * @param requestCode 请求码
     */
    void openBuyCloudPage(String sn, int requestCode,int source,int planId,int memberId);
    /**
     * Takes the whole CameraInfo instead of a serial. It has no planId or memberId, and adds a
     * flag that says whether the call comes from the settings page.
     */
    void openBuyCloudPage(CameraInfo cameraInfo, int requestCode, int source, boolean formSettingPage);

    /**
     * 打开AI提醒
     */
    void openAISpecificAlert(String sn);

    /**
     * 打开小家信息页面
     * @param sn 设备sn
     */
    void openMiniaturSettingPage(String sn,String miniName);

    /**
     * 打开面容设置页面
     * @param requestCode 请求码
     */
    void openFaceSettingPage(int requestCode, int source);

    /**
     * 打开面容介绍页面
     */
    void openFaceIntroductionPage(int sn,int requestCode);

    /**
     * 打开帮助页面
     */
    void openBeginnerTutorial();

    /**
     * 打开紧急求助设置页面
     * @param sn 设备sn
     * @param source 请求码
     */
    void openEmergencyLocationSettingPage(String sn, int source);

    /**
     * 打开紧急求助未开启页面
     * @param sn 设备sn
     * @param source 请求码
     */
    void openEmergencyLocationSettingNeverPage(String sn,String memberName, int source);

    /**
     * 打开紧急求助公示页面
     */
    void openEmergencyAssistancePublicizepage(int requestCode, int source);

    /**
     * The event is an int here, while openOnSiteInspectionDetailPage takes a Long.
     */
    void openEmergencyAssistanceTrackPage(String deviceId,int eventId,String familyGid,String notifyFromId);
    void openAiServiceBuyPage(String sn);
    /**
     * Same as the one-argument form plus a service code.
     */
    void openAiServiceBuyPage(String sn,String serviceCode);
    // 打开紧急求助提交页面
    void openEmergencyContactSettingPage(String sn,String memberName, String isOpenAutoCall,String listString,int requestCode);

    /**
     * 打开热点设置页面
     * @param ssid 热点名称
     */
    void openApSettingPage(String ssid);

    /**
     * 小家社区条款
     */
    void openPrivacyPolicy();

    void openTroubleShootingPage(String sn);
    /**
     * Builds and returns a URL string from the hotspot name and the phone model instead of opening
     * a page.
     */
    String getApWifiTipUrl(String ssid,String phoneModel);

    /**
     * 打开添加摄像头页面
     */
    void openDeviceAddPage(String deviceName);

    /**
     * 小家页面解绑操作
     */
    void openUnbindDevicePage(String deviceId);

    /**
     * needBuyPlanCode is a boxed Integer, so the type lets callers pass null.
     */
    void openDeviceChoosePage(Integer needBuyPlanCode, int requestCode);

    /**
     * 低功耗居家界面
     */
    void openLowPowerPage(String sn);

    /**
     * 免费链接网络设备
     */
    void openApSearchPage();

    /**
     *设备诊断
     */
    void openDeviceDiagnosisPage();

    void openAutomationPage();

    void openThirdPrivacyAgreementPage();

    /**
     * 打开rtsp分享界面
     */
    void openSettingLiveViewPage(String sn);

    /**
     * Marked deprecated, so callers get a compiler warning.
     */
    @Deprecated
    void openBindDevicePage(int requestCode);


    void openCampaignSelectionsPage();

    void openQuietSettingPage(String sn);

    /**
     * The result variant of openHotAdsPage below. It adds an Activity and a request code to the
     * same ad, view and position arguments.
     */
    void openHotAdsPageWithResult(Activity activity,View view,VIoTServiceAdvertModel.Adverts hotAdsData,boolean isHottop,float hotAdsTopCenterPosX,float hotAdsTopCenterPosY,
                                  int requestCode,String fromPage);

    void openHotAdsPage(View view,VIoTServiceAdvertModel.Adverts hotAdsData,boolean isHottop,float hotAdsTopCenterPosX,float hotAdsTopCenterPosY,String fromPage);
    /**
     * Returns a redirect URL for an ad item from the view and two float offsets.
     */
    String getHotRedirectUrl(VIoTServiceAdvertModel.Adverts item,View view,float diffX,float diffY);

    void openTrailServiceResultPage(String sn,String serviceCode,boolean success);

    void openSimManagePage(String sn,String phoneNo,String simMonth,String serviceCode);

    void openSmartHomePage(int requestCode, int source);

    void openMonitorPage(int requestCode);

    /**
     * 界面订阅
     */
    void openAiTrailService(String sn,String serviceCode);
    void openSmartReminderAiServicePage(int source,int requestCode);


    /**
     * 射频摄像头购买入口
     */
    void openBuyThirdCloudPage(String sn,String serviceCode,String serviceName,int source);

    /**
     * 射频设备icon开关
     */
    void openCloudServiceIconPage(String deviceId,int deviceHidCloudPlan,int source,int deviceLive);


    void openEmergencyAssistanceNotifySuccessPage(String sn,int suppliterNum,int requestCode);

    /**
     * 权益码兑换style1主页
     */
    void openCodeExchangePage(int source,int requestCode);
    /**
     * Four openCloudServiceIntent overloads follow. They add a source name or a data map, and
     * deviceHidCloudPlan is a boxed Integer that may be null.
     */
    void openCloudServiceIntent(String sn, Integer deviceHidCloudPlan, int source);
    void openCloudServiceIntent(String sn, Integer deviceHidCloudPlan, String sourceName, int source);
    void bindCloudServiceIntent(String sn, int source);
    void openCloudServiceIntent(String sn,Integer deviceHidCloudPlan,int source,Map<String, Object> data);

    /**
     * eventId is a boxed Long, so the type lets callers pass null.
     */
    void openOnSiteInspectionDetailPage(String sn,Long eventId);
    void openWebPageWithResult(Activity activity,String sn,String loadUrl,Map<String, Object> data,int requestCode);
    void openWidgetPage();

}
