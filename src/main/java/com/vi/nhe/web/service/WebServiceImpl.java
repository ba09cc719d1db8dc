/*
 * Opens the app's H5 web pages and builds the helpers that go with them. Almost every method
 * follows one path: it fills a JSONObject with page parameters and turns it into post data with
 * H5Protocol.generatePostDataDefault for the target URL. It then puts the URL, the post data and
 * any flags into a Bundle or Map under keys such as "..url" and hands that to RouterManager with a
 * web activity route. The only instance state is the Context from init, which resource lookups and
 * initWebProtocol read. Advert clicks run from openAdsPage through openHotAdsPage into
 * openHotAdsPageWithResult, which resolves the target through getHotRedirectUrl.
 */
package com.vi.nhe.web.service;

import app.entry.H5Protocol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.router.RouterManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.priberio.common.R;
import com.priberio.common.ads.AdsTracker;
import com.priberio.common.util.ActivityTracker;
import com.priberio.common.util.CommonUtils2;
import com.priberio.common.util.ProductInfoManager;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.service.IWebService;
import com.bradevio.iot.IOT;
import com.bradevio.v4.http.api.model.NHESimInfoResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.bradevio.clhttpclient.CloudManager;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.model.CameraInfo;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.vi.nhe.web.AdvertWebHelper;
import com.vi.nhe.web.H5UIPresenter;
import com.vi.nhe.web.greenup.GreenUpActivity;
import com.vi.nhe.web.ui.BottomH5Dialog;
import com.vi.nhe.web.util.WebPageHelper;
import com.vi.nhe.web.util.WebProtocolHelper;

import advert.AdvertModel;

import app.url.UrlConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.country.LocaleManager;

import org.json.JSONException;
import org.json.JSONObject;

import analytics4.StatisticsManager;

import app.common.AppBuildConfig;

import device.config.DeviceConfig;

import app.theme.ThemeManager;

import config.DoorBellConfig;

@Route(path = "/web/WebServiceImpl")
public class WebServiceImpl implements IWebService {
    /**
     * Assigned only in init and null before that. It is dereferenced by both initWebProtocol
     * overloads, by the pages that read a title string (feedback, legal notices, privacy, user
     * right, agreement, widget), and by the two locale-dependent privacy pages.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void initWebProtocol() {
        // Passes the stored context through, so this depends on init having run first.
        WebProtocolHelper.initWebProtocol(context);
    }
    @Override
    public void initWebProtocol(boolean needRegisterUIProtocol) {
        // Same as the no-argument overload, except that needRegisterUIProtocol is forwarded to
        // WebProtocolHelper unchanged.
        WebProtocolHelper.initWebProtocol(context,needRegisterUIProtocol);
    }

    @Override
    public void openLowPowerPage(String src) {
        // This method collects its extras in a Map rather than a Bundle; RouterManager.navigation
        // is called with both kinds in this class. ".cloudtoken" carries the current login token
        // to HyBirdActivity next to the post data.
        Map<String, Object> data = new HashMap<>();
        data.put(".cloudtoken", VIoTUserInfoCenter.getInstance().getToken());
        JSONObject params = new JSONObject();
        try {
            // src is sent twice: as deviceId inside the post data and as the ".src" extra. If the
            // put fails, params stays empty, and the page still opens with post data built from an
            // empty object.
            params.put("deviceId", src);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        data.put(".src", src);
        data.put("..url", UrlConfig.getIns().URL_DOORBELL_LOW_POWER);
        data.put("..WebViewPostData", H5Protocol.generatePostDataDefault(UrlConfig.getIns().URL_DOORBELL_LOW_POWER, params));
        // Offline cache is switched on here, as for the share, quiet and device setting pages that
        // also target HyBirdActivity.
        data.put("..WebViewOffLineCache", true);
        RouterManager.getInstance().navigation("/web/HyBirdActivity", data);
    }

    @Override
    public void openSettingLiveViewPage(String src) {
        Bundle bundle = new Bundle();
        // The URL is read once into a local, so that "..url" and the post data agree for the
        // standard hybrid page.
        String url = UrlConfig.getIns().URL_DOORBELL_SETTING_LIVE_VIEW;
        bundle.putString(".cloudtoken", VIoTUserInfoCenter.getInstance().getToken());
        JSONObject postData = new JSONObject();
        try {
            postData.put("deviceId", src);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bundle.putString(".src", src);
        bundle.putString("..url", url);
        bundle.putString("..WebViewPostData", H5Protocol.generatePostDataDefault(url, postData));

        bundle.putBoolean("..WebViewOffLineCache", true);
        // The bundle is filled for the standard page first. For isPrivarexDevice devices only
        // "..url" is replaced, so the post data still comes from the standard URL.
        if (DeviceComponents.getInstance().isPrivarexDevice(src)) {
            //closeli设备使用单独的设置页
            bundle.putString("..url", DoorBellConfig.URL_DOOR_BELL_SETTING);
            // PrivarexDeviceSettingActivity receives the same token, ".src", post data and
            // offline-cache extras as HyBirdActivity would. Only "..url" differs.
            RouterManager.getInstance().navigation("/web/PrivarexDeviceSettingActivity", bundle);
        } else {
            RouterManager.getInstance().navigation("/web/HyBirdActivity", bundle);
        }
    }

    @Override
    public void openSharePage(String src) {
        Bundle bundle = new Bundle();
        bundle.putString(".src", src);
        JSONObject data = new JSONObject();
        try {
            data.put("deviceId", src);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Apart from the URL, the extras match the other HyBirdActivity pages: token, ".src",
        // deviceId post data and offline cache.
        bundle.putString("..url", UrlConfig.getIns().URL_SHARE);
        bundle.putString(".cloudtoken", VIoTUserInfoCenter.getInstance().getToken());
        bundle.putString("..WebViewPostData", H5Protocol.generatePostDataDefault(UrlConfig.getIns().URL_SHARE, data));
        bundle.putBoolean("..WebViewOffLineCache", true);
        RouterManager.getInstance().navigation("/web/HyBirdActivity", bundle);
    }

    /**
     * isPrivarexDevice cameras get a posted web page with account data. Other devices first query
     * the SIM vendor info, and navigation happens only when that asynchronous result arrives.
     */
    @Override
    public void openSimManagePage(String src, String deviceName, String iccid, String dvcSim1) {
        // The lookup by src may return null. A null result takes the vendor-query branch, the same
        // as a camera that is not isPrivarexDevice.
        CameraDevice info = DeviceComponents.getInstance().getCameraInfoBySrcId(src);
        if (info != null && info.isPrivarexDevice()) {//closeli设备走单独的sim卡页面
            Map<String, Object> data = new HashMap<>();
            data.put("deviceId", src);
            data.put("deviceName", deviceName);
            // dvc_sim2 receives the iccid argument and dvc_sim1 receives dvcSim1, so callers must
            // keep that argument order.
            data.put("dvc_sim2", iccid);
            data.put("dvc_sim1", dvcSim1);
            // The account identity comes from CloudManager and webCamId from the camera's did,
            // rather than from the user token that other pages use.
            data.put("clientId_cl", CloudManager.getInstance().getClientId());
            data.put("account_cl", CloudManager.getInstance().getAccount());
            data.put("webCamId", info.getDid());
            WebPageHelper.openWebPage(UrlConfig.getIns().URL_SIM_PRIVAREX, "post", data);
        } else {
            // The vendor query is asynchronous. This method returns before any page opens, and the
            // listener below picks one of three outcomes.
            IOT.getInstance().get4gSimVendorInfo(iccid, new OnResultListener<NHESimInfoResult>() {
                @Override
                public void onResult(NHESimInfoResult result) {
                    // A null result and a result with null data both lead to the not-supported
                    // page. That page receives the iccid as post data.
                    if (result != null && result.getData() != null) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("..WebViewLoadType", "get");
                        NHESimInfoResult.DataDTO dto = result.getData();
                        if (dto != null && !TextUtils.isEmpty(dto.getMgAddr())) {
                            // The vendor's management address is a template in which every
                            // "{params_id}" is replaced by the iccid. For example,
                            // "…/detail/{params_id}" with iccid "abc" becomes "…/detail/abc". The
                            // page is loaded by GET with no post data.
                            data.put("..url", dto.getMgAddr().replace("{params_id}", iccid));
                            RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
                        } else {//mgAddr为空，不支持当前卡，则跳转不支持管理云卡页面
                            Map<String, Object> error = new HashMap<>();
                            error.put("iccid", iccid);
                            WebPageHelper.openWebPage(UrlConfig.getIns().URL_NOT_SUPPORT_SIM, "post", error);
                        }
                    } else {//当前返回的卡为空，不支持当前卡，则跳转不支持管理云卡页面
                        Map<String, Object> error = new HashMap<>();
                        error.put("iccid", iccid);
                        WebPageHelper.openWebPage(UrlConfig.getIns().URL_NOT_SUPPORT_SIM, "post", error);
                    }
                }

                @Override
                public void onError(NHEError error) {
                    // On a request error, a fixed external address is opened with the iccid
                    // appended as its query value, also by GET. The not-supported page is not
                    // shown on this path.
                    Map<String, Object> data = new HashMap<>();
                    data.put("..WebViewLoadType", "get");
                    data.put("..url", "https://client.simboss.com/device/detail?iccid=" + iccid);
                    RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
                }
            });
        }
    }

    @Override
    public void openDeviceChoosePage(Integer serviceType, int appEntryId) {
        // The whole build sits in one try that catches any Exception. If a step throws, the extras
        // after it are missing from the bundle, but the navigation below still runs.
        Bundle webBundle = new Bundle();
        try {
            JSONObject json = new JSONObject();
            json.putOpt("showBackButton", "1");
            json.putOpt("appEntryId", appEntryId);
            // serviceType is boxed so that null can mean "leave the key out". appEntryId is always
            // sent, even when it is 0.
            if (serviceType != null) {
                json.putOpt("serviceType", serviceType);
            }
            String postData = H5Protocol.generatePostDataDefault(UrlConfig.getIns().getChooseEqService(), json);
            // The cloud title theme from H5UIPresenter and an explicit false
            // ".IS_CAMERA_CHANGE_WIFI" are set here, as in the cloud-service and learn-AI pages
            // further down.
            webBundle.putString("..WebViewThemeData", H5UIPresenter.getCloudTitleTheme());
            webBundle.putBoolean(".IS_CAMERA_CHANGE_WIFI", false);
            webBundle.putString("..url", UrlConfig.getIns().getChooseEqService());
            webBundle.putString("..WebViewPostData", postData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", webBundle);
    }


    @Override
    public void openFeedbackPage() {
        Bundle bundle = new Bundle();
        JSONObject data = new JSONObject();
        try {
            // backButtonType "0" is the only page parameter for feedback.
            data.put("backButtonType", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(UrlConfig.getIns().URL_FEEDBACK, data);
        bundle.putString("..url", UrlConfig.getIns().URL_FEEDBACK);
        bundle.putString("..WebViewPostData", postData);
        // The title comes from the common module's strings, read through the stored context, so
        // init must have run.
        bundle.putString("..title", context.getResources().getString(R.string.left_drawer_help_feedback));
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", bundle);
    }


    @Override
    public void bindCloudServiceIntent(String userGoodsId, int appEntryId) {
        Bundle webBundle = new Bundle();
        try {
            JSONObject json = new JSONObject();
            json.putOpt("showBackButton", "1");
            json.putOpt("appEntryId", appEntryId);
            // userGoodsId goes in through putOpt, so a null id leaves the key out instead of being
            // written.
            json.putOpt("userGoodsId", userGoodsId);

            String postData = H5Protocol.generatePostDataDefault(UrlConfig.getIns().getCloudService(), json);
            webBundle.putString("..WebViewThemeData", H5UIPresenter.getCloudTitleTheme());
            webBundle.putBoolean(".IS_CAMERA_CHANGE_WIFI", false);
            webBundle.putString("..url", UrlConfig.getIns().URL_CLOUD_BIND);
            webBundle.putString("..WebViewPostData", postData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", webBundle);
    }

    @Override
    public Dialog getBottomH5Dialog(Context context, String url, Map<String, Object> params) {
        JSONObject json = new JSONObject();
        try {
            // Null or empty params give an empty JSON object. The loop runs inside the try, so a
            // JSONException on one entry stops the copy and drops the remaining entries. An entry
            // with a null value is not written, because org.json's put removes the key instead.
            if (params != null && params.size() > 0) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(url, json);
        // The dialog is only built and returned with the URL and the finished post data. Showing
        // it is left to the caller.
        BottomH5Dialog bottomH5Dialog = new BottomH5Dialog(context, url, postData);
        return bottomH5Dialog;
    }

    @Override
    public void openCloudServiceIntroductionPage(int appEntryId) {
        String url = UrlConfig.getIns().URL_CLOUD_SERVICE;
        JSONObject json = new JSONObject();
        try {
            json.putOpt("showBackButton", "1");
            // An appEntryId of 0 is treated as "not given" and left out. onlyIntro is always 1 on
            // this page.
            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }
            json.put("onlyIntro", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        // The load type is set to "post" explicitly, which most pages here leave to the web
        // activity's default.
        data.put("..WebViewLoadType", "post");
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openMiniatureAiServicePage(int appEntryId, int source) {
        String url = UrlConfig.getIns().URL_MINIATURE_DEVICES;
        JSONObject json = new JSONObject();
        try {
            // Zero for appEntryId or source means that key is omitted. For example, (7, 0) posts
            // showBackButton "1" and appEntryId 7 with no source key.
            json.putOpt("showBackButton", "1");
            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }

            if (source != 0) {
                json.putOpt("source", source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openMiniaturSettingPage(String deviceId, String webcamId) {
        String url = UrlConfig.getIns().URL_MINIATURE_DEVICES_SETTING;
        JSONObject json = new JSONObject();
        try {
            // Both ids go in through put, so a null deviceId or webcamId removes that key rather
            // than failing.
            json.put("deviceId", deviceId);
            json.put("webcamId", webcamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openFamilyCareAiServicePage(int appEntryId, int source) {
        String url = UrlConfig.getIns().URL_FAMILY_CARE_DEVICES;
        JSONObject json = new JSONObject();
        try {
            // The same zero-means-omit rule as openMiniatureAiServicePage applies; only the URL
            // differs.
            json.putOpt("showBackButton", "1");
            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }

            if (source != 0) {
                json.putOpt("source", source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openBeginnerTutorial() {
        Map<String, Object> data = new HashMap<>();
        data.put("..url", UrlConfig.getIns().URL_NEW_GUIDE);
        // Null is passed as the page parameters, so whatever generatePostDataDefault adds on its
        // own is all that is posted.
        data.put("..WebViewPostData", H5Protocol.generatePostDataDefault(UrlConfig.getIns().URL_NEW_GUIDE, null));
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openCodeExchangePage(int appEntryId, int source) {
        String url = UrlConfig.getIns().URL_CODE_EXCHANGE;
        JSONObject json = new JSONObject();
        try {
            // The same showBackButton and zero-means-omit parameters as the AI service pages, for
            // the code-exchange URL.
            json.putOpt("showBackButton", "1");
            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }

            if (source != 0) {
                json.putOpt("source", source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openThirdPrivacyAgreementPage() {
        Bundle bundle = new Bundle();
        String url;
        // Only a locale equal to Locale.CHINA, which is language zh with country CN, selects the
        // Chinese list. zh_TW, plain zh and every other locale get the English list.
        if (LocaleManager.getInstance().getSetLanguageLocale(context)
                .equals(Locale.CHINA)) {
            url = "https://download.camvendor.example/app/third_party_info_share_list_cn.html";
        } else {
            url = "https://download.camvendor.example/app/third_party_info_share_list_en.html";
        }
        String postData = H5Protocol.generatePostDataDefault(url, null);
        bundle.putString("..url", url);
        bundle.putString("..WebViewPostData", postData);
        bundle.putString("..WebViewLoadType", "get");
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", bundle);
    }

    @Override
    public void openUnbindDevicePage(String mac) {
        Bundle bundle = new Bundle();
        JSONObject json = new JSONObject();
        try {
            // deviceMac carries this phone's UUID from VIoTConfigCenter. The mac argument is
            // posted under deviceId instead.
            json.put("deviceMac", VIoTConfigCenter.getInstance().getDeviceUUID());
            json.put("deviceId", mac);
            // Here the login token travels inside the post data, not as a ".cloudtoken" extra.
            json.put("token", VIoTUserInfoCenter.getInstance().getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = UrlConfig.getIns().URL_UNBIND;
        String postData = H5Protocol.generatePostDataDefault(url, json);
        bundle.putBoolean(".IS_CAMERA_CHANGE_WIFI", false);
        bundle.putString("..url", url);
        bundle.putString("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", bundle);
    }

    @Override
    public void openDeviceAddPage(String src) {
        Bundle bundle = new Bundle();
        String url = "";
        // Type 2 selects URL_ADD_ZIYING. Type 1 and every other value, including 0, fall back to
        // URL_ADD_QR.
        switch (DeviceConfig.getDeviceAddUiType()){
            case 1:
                url = UrlConfig.getIns().URL_ADD_QR;
                break;
            case 2:
                url = UrlConfig.getIns().URL_ADD_ZIYING;
                break;
            default:
                url = UrlConfig.getIns().URL_ADD_QR;
                break;
        }
        JSONObject postData = new JSONObject();
        try {
            postData.put("deviceMac", VIoTConfigCenter.getInstance().getDeviceUUID());
            postData.put("showNBDoorLock", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ".src" is added only for a non-empty src, so opening the page without a device leaves
        // that extra out.
        if(!TextUtils.isEmpty(src)){
            bundle.putString(".src", src);
        }
        bundle.putString("..url", url);
        bundle.putString("..WebViewPostData", H5Protocol.generatePostDataDefault(url, postData));
        bundle.putBoolean("..WebViewOffLineCache", true);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", bundle);
    }

    @Override
    public void openDeviceDiagnosisPage() {
        Bundle bundle = new Bundle();
        String url = UrlConfig.getIns().URL_DEVICE_DIAGNOSIS;
        String postData = H5Protocol.generatePostDataDefault(url, null);
        bundle.putString("..url", url);
        bundle.putString("..WebViewPostData", postData);
        // This page uses its own DeviceDiagnosisActivity route instead of the generic web
        // activity, with no page parameters.
        RouterManager.getInstance().navigation("/web/DeviceDiagnosisActivity", bundle);
    }

    @Override
    public void openLegalNoticesPage() {
        Bundle bundle = new Bundle();
        String url = UrlConfig.getIns().URL_DISCLAIMER;
        String postData = H5Protocol.generatePostDataDefault(url, null);
        bundle.putString("..url", url);
        bundle.putString("..WebViewPostData", postData);
        // The title comes from the web module's own strings (com.vi.nhe.web.R), not the common R
        // used by feedback and the agreement page.
        bundle.putString("..title", context.getResources().getString(com.vi.nhe.web.R.string.about_legal_notices));
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", bundle);
    }

    @Override
    public void openUserCommunity(int appEntryId, int source) {
        String url = UrlConfig.getIns().URL_VOC_USER_COMMUNITY;
        JSONObject json = new JSONObject();
        try {
            // The same zero-means-omit parameters as the AI service pages, for the user community
            // URL.
            json.putOpt("showBackButton", "1");
            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }

            if (source != 0) {
                json.putOpt("source", source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openEmergencyAssistancePublicizepage (int appEntryId, int source) {
        String url = UrlConfig.getIns().URL_EMERGENCY_ASSISTANCE_PUBLICIZE;
        JSONObject json = new JSONObject();
        try {
            json.putOpt("showBackButton", "1");
            // pageFlowType 1 is posted by each of the six emergency pages in this class, alongside
            // showBackButton.
            json.putOpt("pageFlowType", 1);

            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }

            if (source != 0) {
                json.putOpt("source", source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openSecurityReportAiServicePage (String deviceId, long timestamp, int appEntryId, int source) {
        String url = UrlConfig.getIns().URL_PRIBERIO_GUARD_AI_REPORT;
        JSONObject json = new JSONObject();
        try {
            json.putOpt("showBackButton", "1");

            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }
            // deviceId, timestamp and sourceType are always posted. sourceType is written even
            // when source is 0, unlike the optional source key of the other AI pages.
            json.put("deviceId", deviceId);
            json.put("timestamp", timestamp);
            json.put("sourceType", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        // The load type "post" is set explicitly, as for the cloud-service introduction and
        // monitor pages.
        data.put("..WebViewLoadType", "post");
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openFaceIntroductionPage (int appEntryId, int source) {
        String url = UrlConfig.getIns().URL_FACE_INTRODUCTION;
        JSONObject json = new JSONObject();
        try {
            // The same zero-means-omit rule applies, for the face introduction URL.
            json.putOpt("showBackButton", "1");

            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }

            if (source != 0) {
                json.putOpt("source", source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openFaceSettingPage (int appEntryId, int source) {
        String url = UrlConfig.getIns().URL_FACE_SETTING;
        JSONObject json = new JSONObject();
        try {
            // The same zero-means-omit rule applies, for the face setting URL.
            json.putOpt("showBackButton", "1");

            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }

            if (source != 0) {
                json.putOpt("source", source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openPetDetectionAiServicePage(int appEntryId, int source) {
        String url = UrlConfig.getIns().URL_PET_DETECTION;
        JSONObject json = new JSONObject();
        try {
            // The same zero-means-omit rule applies, for the pet detection URL.
            json.putOpt("showBackButton", "1");

            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }

            if (source != 0) {
                json.putOpt("source", source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openSmartHomePage(int appEntryId, int source) {
        // This page loads URL_VOICE_SERVICE, and its parameters follow the same zero-means-omit
        // rule.
        String url = UrlConfig.getIns().URL_VOICE_SERVICE;
        JSONObject json = new JSONObject();
        try {
            json.putOpt("showBackButton", "1");
            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }

            if (source != 0) {
                json.putOpt("source", source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openMonitorPage(int appEntryId) {
        String url = UrlConfig.getIns().getMonitorUrl();
        JSONObject json = new JSONObject();
        try {
            json.putOpt("showBackButton", "1");

            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }

            // deviceId is posted as an empty string and timestamp as the current time in
            // milliseconds, so two calls never post identical data.
            json.put("deviceId", "");
            json.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        data.put("..WebViewLoadType", "post");
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openPrivacyPolicy() {
        Bundle bundle = new Bundle();
        String url = UrlConfig.getIns().URL_SERVICES_PRIVACY_POLICY;
        // This is a parameterless page: null JSON, with the title taken from the web module's
        // services_policy string.
        String postData = H5Protocol.generatePostDataDefault(url, null);
        bundle.putString("..url", url);
        bundle.putString("..WebViewPostData", postData);
        bundle.putString("..title", context.getResources().getString(com.vi.nhe.web.R.string.services_policy));
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", bundle);
    }

    @Override
    public void openUserRightPage() {
        Bundle bundle = new Bundle();
        String url = UrlConfig.getIns().URL_USER_RIGHT;
        String postData = H5Protocol.generatePostDataDefault(url, null);
        bundle.putString("..url", url);
        bundle.putString("..WebViewPostData", postData);
        // The title uses the web module's homepage_rewards string.
        bundle.putString("..title", context.getResources().getString(com.vi.nhe.web.R.string.homepage_rewards));
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", bundle);
    }

    @Override
    public void openUserAgreementPage() {
        Bundle bundle = new Bundle();
        String url = UrlConfig.getIns().URL_USER_AGREEMENT;
        String postData = H5Protocol.generatePostDataDefault(url, null);
        bundle.putString("..url", url);
        bundle.putString("..WebViewPostData", postData);
        // The title uses the common module's common_eula string.
        bundle.putString("..title", context.getResources().getString(R.string.common_eula));
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", bundle);
    }

    /**
     * The ProductInfoManager URL wins, and the UrlConfig one is the fallback. When
     * AppBuildConfig.isPriberio() or isBoyKeep(), trial == 1 replaces either with URL_INTRODUCE.
     * The post data below is built for the final URL.
     */
    @Override
    public void openBuyCloudPage(String src, int trial, int entryId, int appEntryId, int operateActivity) {
        String url = ProductInfoManager.getInstance().getPurchaseUrl();
        if (TextUtils.isEmpty(url)) {
            url = UrlConfig.getIns().getCloudPurchase();
        }
        if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) {
            if (trial == 1) {
                url = UrlConfig.getIns().URL_INTRODUCE;
            }
        }
        String postData = null;
        JSONObject data = new JSONObject();
        try {
            data.put("deviceId", src);
            data.put("trial", trial);
            // An entryId of 0 is left out, but appEntryId is always sent.
            if (entryId != 0) {
                data.put("entryId", entryId);
            }
            data.put("appEntryId", appEntryId);
            // The camera is looked up again by src. When it is found, its model type and model id
            // are added; otherwise both keys are absent.
            CameraInfo cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(src);
            if (cameraInfo != null) {
                data.put("modelId", cameraInfo.getCameraModelType());
                data.put("cameraModelId", cameraInfo.getCameraModelId());
            }
            // -1 means "no operation entry" and omits the key. The CameraInfo overload below calls
            // this with -1, 2 or 4.
            if (operateActivity != -1) {
                data.put("operateActivity", operateActivity);
            }
            // Post data is generated inside the try. If any put throws, postData stays null and
            // the page still opens with a null "..WebViewPostData".
            postData = H5Protocol.generatePostDataDefault(url, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, Object> map = new HashMap<>();
        map.put(".src", src);
        map.put("..url", url);
        map.put("..WebViewPostData", postData);
        // "..WebViewNeedPurchase" is set true here, as in openBuyThirdCloudPage and
        // openCloudServiceIconPage, and nowhere else in this class.
        map.put("..WebViewNeedPurchase", true);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", map);
    }

    @Override
    public void openBuyCloudPage(CameraInfo cameraInfo, int entryId, int appEntryId, boolean isFreeTryService) {
        // Nothing opens for a null camera, and nothing opens when no CameraDevice can be resolved
        // below.
        if (cameraInfo == null) {
            return;
        }
        CameraDevice cameraDevice;
        // A CameraInfo that is already a CameraDevice is used as it is. Otherwise the CameraDevice
        // is fetched by its src id, and that lookup may return null.
        if (cameraInfo instanceof CameraDevice) {
            cameraDevice = (CameraDevice) cameraInfo;
        } else {
            cameraDevice = DeviceComponents.getInstance().getCameraInfoBySrcId(cameraInfo.getSrcId());
        }
        if (cameraDevice == null) {
            return;
        }
        // A camera whose service is enabled opens nothing on either branch. Free cloud is checked
        // first and opens with trial 1. On isPriberio or isBoyKeep builds, trial 1 makes the other
        // overload switch to URL_INTRODUCE.
        if (isFreeTryService) {
            if (!cameraDevice.isServiceEnable()) {
                if (cameraDevice.isSupportFreeCloud()) {//先判断是否支持免费云存，免费云存优先级置于试用0元之前
                    // The statistic records state "2" when free cloud applies and "1" when it does
                    // not, before the page is opened.
                    StatisticsManager.getInstance().onCountTimes("1_Video_EnterIdle_GoCloud", "state", "2");
                    //先弹免费云存
                    openBuyCloudPage(cameraDevice.getSrcId(), 1, entryId, appEntryId, -1);
                } else {
                    // Without free cloud, trial is always 0, and operateActivity is chosen in this
                    // order. If the first 0 trial info exists and allows it, the value is 2.
                    // Otherwise, if the first 299 offer allows it and the last service status is
                    // "2" or "3" (ignoring case), the value is 4. In every remaining case it is
                    // -1.
                    StatisticsManager.getInstance().onCountTimes("1_Video_EnterIdle_GoCloud", "state", "1");
                    //没有免费云存
                    if (cameraDevice.getFirst0TrailServerInfo() != null && cameraDevice.getFirst0TrailServerInfo().isAllow()) {
                        //试用0元
                        openBuyCloudPage(cameraDevice.getSrcId(), 0, entryId, appEntryId, 2);
                    } else if (cameraDevice.getFirst299ServiceInfo() != null && cameraDevice.getFirst299ServiceInfo().isAllow()
                            && cameraDevice.getLastServiceInfo() != null
                            && ("2".equalsIgnoreCase(cameraDevice.getLastServiceInfo().getStatus())
                            || "3".equalsIgnoreCase(cameraDevice.getLastServiceInfo().getStatus()))) {
                        //走299首购弹框
                        openBuyCloudPage(cameraDevice.getSrcId(), 0, entryId, appEntryId, 4);
                    } else {
                        // This branch is reached when neither offer applies, for example with a
                        // last service status of "1". The page then opens with no operateActivity
                        // key.
                        openBuyCloudPage(cameraDevice.getSrcId(), 0, entryId, appEntryId, -1);
                    }
                }
            }
        } else {
            // Without isFreeTryService, no offers are checked and no statistic is recorded. Free
            // cloud opens with trial 1, anything else with trial 0, and neither sends
            // operateActivity.
            if (!cameraDevice.isServiceEnable()) {
                if (cameraDevice.isSupportFreeCloud()) {//先判断是否支持免费云存，免费云存优先级置于试用0元之前
                    openBuyCloudPage(cameraDevice.getSrcId(), 1, entryId, appEntryId, -1);
                } else {
                    openBuyCloudPage(cameraDevice.getSrcId(), 0, entryId, appEntryId, -1);
                }
            }
        }
    }


    @Override
    public void openBuyThirdCloudPage(String webcamId, String deviceId, String defaultTab, int emergencySceneNumber) {
        String url = UrlConfig.getIns().URL_THIRD_SERVICE_CLOUD_BUY;
        String postData = null;
        JSONObject data = new JSONObject();
        try {
            data.put("deviceId", deviceId);
            data.put("webcamId", webcamId);
            data.put("defaultTab", defaultTab);
            // emergencySceneNumber is posted as purchaseEmergencyFrom. defaultTab goes in through
            // put, so a null tab removes the key.
            data.put("purchaseEmergencyFrom", emergencySceneNumber);
            postData = H5Protocol.generatePostDataDefault(url, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, Object> map = new HashMap<>();
        // ".src" carries deviceId, not webcamId.
        map.put(".src", deviceId);
        map.put("..url", url);
        map.put("..WebViewPostData", postData);
        map.put("..WebViewNeedPurchase", true);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", map);
    }


    /**
     * Reports the click to AdsTracker first, on every call. Only advert type 3 is handled here:
     * AdvertWebHelper receives the tracked current activity rather than the activity argument, and
     * true tells the caller to stop. Any other type returns false, so the caller opens the generic
     * web page.
     */
    private boolean processAdvertClick(Activity activity, VIoTServiceAdvertModel.Adverts adverts) {
        //发出广告点击的统计
        AdsTracker.INSTANCE.click(adverts);
        AdvertModel advertModel = new AdvertModel(adverts);
        if (advertModel.getAdvertType() == 3) {
            new AdvertWebHelper().processAdvert(ActivityTracker.INSTANCE.getCurrentActivity(), advertModel);
            return true;
        }
        return false;
    }

    /**
     * @param view 热区判断所用的视图
     * @param entryType 广告点击来源标识
     */
    @Override
    public void openHotAdsPage(View view, VIoTServiceAdvertModel.Adverts item, boolean fromList, float x, float y, String entryType) {
        // For a non-null item with a non-empty entryType, the item's type is appended, so "home"
        // with type 2 gives "home2". In every other case the given entryType is discarded and
        // replaced by "15" for a list click or "0" otherwise.
        if (item != null && !TextUtils.isEmpty(entryType) ){
            //拼接上广告类型
            entryType = entryType + item.getType();
        }else {
            entryType = String.valueOf(fromList ? 15 : 0);
        }
        // The call passes no activity and request code 0, so the result variant always navigates
        // without a result from here.
        openHotAdsPageWithResult(null, view, item, fromList, x, y, 0, entryType);
    }

    @Override
    public void openHotAdsPageWithResult(Activity activity, View view, VIoTServiceAdvertModel.Adverts item, boolean fromList, float x, float y, int requestCode, String entryType) {
        // A null item, or an empty URL from getHotRedirectUrl, ends the call without opening
        // anything.
        if (item == null) {
            return;
        }

        String url = getHotRedirectUrl(item, view, x, y);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A URL containing the host string checked here opens GreenUpActivity directly, with the
        // URL in "extra_url", using the tracked current activity when none is given. This return
        // comes before processAdvertClick, so AdsTracker is not called on this path.
        if(url.contains("gifts.gogreenup.net")) {
            if(activity==null) {
                activity = ActivityTracker.INSTANCE.getCurrentActivity();
            }
            Intent intent = new Intent(activity, GreenUpActivity.class);
            intent.putExtra("extra_url", url);
            activity.startActivity(intent);
            return;
        }

        //处理Advert点击事件
        if (processAdvertClick(activity, item)) {
            // Type-3 adverts stop here, after AdvertWebHelper has taken them over.
            return;
        }

        Map<String, Object> data = new HashMap<>();
        JSONObject json = new JSONObject();
        String postData;
        try {
            //将活动ID传给H5
            json.put("activityId", item.getId());
            // appEntryId carries the entryType string, for example "15" for a list click that came
            // with no entry type.
            json.put("appEntryId", entryType);
            postData = H5Protocol.generatePostDataDefault(url, json);
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON failure still opens the page, but with null post data.
            postData = null;
        }

        data.put(".FromList", fromList);
        data.put("..url", url);
        data.put("..WebViewPostData", postData);

        //requestType 中的 redirectUrl 作为加载方式
        if (!TextUtils.isEmpty(item.getRequestType())) {
            // requestType holds a JSON string. When its "redirectUrl" field is non-empty, that
            // value becomes "..WebViewLoadType"; for example, {"redirectUrl":"get"} sets the load
            // type to "get". Malformed JSON is logged and the default load type stays.
            try {
                JSONObject jsonObject = new JSONObject(item.getRequestType());
                String requestType = jsonObject.optString("redirectUrl");
                if (!TextUtils.isEmpty(requestType)) {
                    data.put("..WebViewLoadType", requestType);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // "..WebViewGlobalClose" is true only when the URL contains one of these two host strings,
        // and false for every other URL.
        data.put("..WebViewGlobalClose", url.contains("myallvalue.com") || url.contains("https://shop.camvendor.example"));
        // With no activity, the page opens without a result. With one, navigationWithResult
        // returns requestCode to that activity. Calls from openHotAdsPage always take the first
        // branch.
        if(activity==null) {
            RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
        } else {
            RouterManager.getInstance().navigationWithResult(activity, "/web/PriberioWebActivity", data, requestCode);
        }
    }

    @Override
    public String getHotRedirectUrl(VIoTServiceAdvertModel.Adverts item, View view, float xPos, float yPos) {
        // The advert's plain redirect URL is the default result. A matching hotspot or the
        // logged-out URL can replace it.
        String redirectUrl = item.getRedirectUrl();
        List<VIoTServiceAdvertModel.RedirectDTO> redirectList = item.getRedirectList();
        boolean isLogin = VIoTUserInfoCenter.getInstance().isLoggedIn();
        //热区不为空且有点击坐标时，执行热区逻辑
        if (!CommonUtils2.isEmpty(redirectList) && view != null && xPos != -1 && yPos != -1) {
            // Hotspot matching needs a non-empty redirect list, a view and real coordinates. A
            // value of -1 for either coordinate, as openAdsPage passes, skips it. The measured
            // size is used, so an unmeasured view gives 0 and every scaled corner becomes 0.
            int viewWidth = view.getMeasuredWidth();
            int viewHeight = view.getMeasuredHeight();
            for (int i = 0; i < redirectList.size(); i++) {
                VIoTServiceAdvertModel.RedirectDTO redirectVoBean = redirectList.get(i);
                if (redirectVoBean != null) {
                    // Type 1 hotspots are skipped for logged-in users and type 2 hotspots for
                    // logged-out users. Any other type applies to both, and null entries are
                    // skipped.
                    if ((isLogin && redirectVoBean.getType() == 1) || (!isLogin && redirectVoBean.getType() == 2)) {
                        continue;//跳过与当前登录状态不符的热区
                    }
                } else {
                    continue;
                }
                String point = redirectVoBean.getPosition();
                if (!TextUtils.isEmpty(point)) {
                    try {
                        // position must be a JSON array of exactly four [x, y] pairs, in the order
                        // top-left, top-right, bottom-right, bottom-left. Any other count is
                        // ignored without a match.
                        List<JSONArray> corners = JSON.parseArray(JSON.parseArray(point.toString()).toJSONString(), JSONArray.class);
                        if (corners != null && corners.size() == 4) {
                            JSONArray top_left_junior = corners.get(0);
                            JSONArray top_right_junior = corners.get(1);
                            JSONArray bottom_right_junior = corners.get(2);
                            JSONArray bottom_left_junior = corners.get(3);

                            List top_left = JSON.parseArray(top_left_junior.toJSONString(), Float.class);
                            List top_right = JSON.parseArray(top_right_junior.toJSONString(), Float.class);
                            List bottom_left = JSON.parseArray(bottom_left_junior.toJSONString(), Float.class);
                            List bottom_right = JSON.parseArray(bottom_right_junior.toJSONString(), Float.class);

                            // Corner values are in ten-thousandths of the view size. With width
                            // 1080, height 600 and corners [0,0], [5000,0], [5000,5000], [0,5000],
                            // the area spans x 0 to 540 and y 0 to 300.
                            float mTopLeftX = ((float) top_left.get(0) / 10000) * 1.0f * viewWidth;
                            float mTopLeftY = ((float) (top_left.get(1)) / 10000) * 1.0f * viewHeight;
                            float mTopRightX = ((float) (top_right.get(0)) / 10000) * 1.0f * viewWidth;
                            float mTopRightY = ((float) (top_right.get(1)) / 10000) * 1.0f * viewHeight;
                            float mBottomLeftX = ((float) (bottom_left.get(0)) / 10000) * 1.0f * viewWidth;
                            float mBottomLeftY = ((float) (bottom_left.get(1)) / 10000) * 1.0f * viewHeight;
                            float mBottomRightX = ((float) (bottom_right.get(0)) / 10000) * 1.0f * viewWidth;
                            float mBottomRightY = ((float) (bottom_right.get(1)) / 10000) * 1.0f * viewHeight;
                            CLLog.d("hotImage", String.format("\ntopLeft[%s,%s] topRight[%s,%S]\nbottomLeft[%s,%s] bottomRight[%s,%s]\nclick[%s,%s]", mTopLeftX, mTopLeftY, mTopRightX, mTopRightY, mBottomLeftX, mBottomLeftY, mBottomRightX, mBottomRightY, xPos, yPos));
                            // A click must lie right of both left corners, left of both right
                            // corners, below both top corners and above both bottom corners, with
                            // edges counting as inside. In the example above, a click at (200,
                            // 100) matches and returns at once, so when hotspots overlap the
                            // earlier one in the list wins.
                            if (xPos >= mTopLeftX && yPos >= mTopLeftY && xPos <= mTopRightX && yPos >= mTopRightY && xPos >= mBottomLeftX && yPos <= mBottomLeftY && xPos <= mBottomRightX && yPos <= mBottomRightY) {
                                //位于热区内，返回之
                                redirectUrl = redirectVoBean.getRedirectUrl();

                                return redirectUrl;
                            }
                        }
                    } catch (Exception e) {
                        // A malformed position, or a parse or cast failure on one hotspot, is
                        // logged and the scan moves on to the next entry.
                        e.printStackTrace();
                    }
                }
            }
            //未命中热区时，未登录优先使用登出跳转地址
            if ((!isLogin) && !TextUtils.isEmpty(item.getLogoutRedirectUrl())) {
                // When no hotspot matched, a logged-out user gets the logout URL if it is
                // non-empty. Otherwise the plain redirect URL stays.
                redirectUrl = item.getLogoutRedirectUrl();
            }

        } else if ((!isLogin) && !TextUtils.isEmpty(item.getLogoutRedirectUrl())) {
            // When hotspot matching was skipped, the same logout rule applies.
            redirectUrl = item.getLogoutRedirectUrl();
        }
        // The result can be null or empty when the advert has no usable URL.
        // openHotAdsPageWithResult treats that as "open nothing".
        return redirectUrl;
    }

    /**
     * @param entryType 广告点击来源标识
     */
    @Override
    public void openAdsPage(VIoTServiceAdvertModel.Adverts hot, boolean fromList, String entryType) {
        // Resets the static H5Protocol.DEVICE_ID to an empty string before opening. Passing no
        // view and -1 coordinates means only the logout rule of getHotRedirectUrl can change the
        // URL.
        H5Protocol.DEVICE_ID = "";
        openHotAdsPage(null, hot, fromList, -1, -1, entryType);
    }

    @Override
    public void openAiServiceBuyPage(String srcId) {
        // The null appEntryId leaves that key out of the post data.
        openAiServiceBuyPage(srcId, null);
    }

    @Override
    public void openAiTrailService(String deviceId, String appEntryId) {
        JSONObject data = new JSONObject();
        try {
            data.put("deviceId", deviceId);

            // appEntryId is a string here, and it is omitted when null or empty.
            if (!TextUtils.isEmpty(appEntryId)) {
                data.put("appEntryId", appEntryId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(UrlConfig.getIns().URL_AI_TRAIL_SERVICE, data);

        Map<String, Object> params = new HashMap<>();
        params.put("..url", UrlConfig.getIns().URL_AI_TRAIL_SERVICE);
        params.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", params);
    }

    @Override
    public void openTrailServiceResultPage(String productNo, String deviceId, boolean success) {
        JSONObject data = new JSONObject();
        try {
            // productNo is posted as serviceId, and success as 1 or 0 rather than a boolean.
            data.put("serviceId", productNo);
            data.put("deviceId", deviceId);
            data.put("success", success ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(UrlConfig.getIns().URL_TRAIL_SERVICE_RESULT, data);

        Map<String, Object> params = new HashMap<>();
        params.put("..url", UrlConfig.getIns().URL_TRAIL_SERVICE_RESULT);
        params.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", params);
    }

    @Override
    public void openAiServiceBuyPage(String srcId, String appEntryId) {
        JSONObject data = new JSONObject();
        try {
            data.put("deviceId", srcId);
            if (!TextUtils.isEmpty(appEntryId)) {
                data.put("appEntryId", appEntryId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(UrlConfig.getIns().URL_GUARD_AI_SERVICE, data);

        Map<String, Object> params = new HashMap<>();
        params.put("..url", UrlConfig.getIns().URL_GUARD_AI_SERVICE);
        params.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", params);
    }


    /**
     * 打开h5方式的网页
     */
    @Override
    public void openWebPageWithResult(Activity activity, String url, String loadType, Map<String, Object> params, int requestCode) {
        // A pass-through: WebPageHelper decides how loadType and params become the request and how
        // requestCode is delivered.
        WebPageHelper.openWebPageWithResult(activity, url, loadType, params, requestCode);
    }


    @Override
    public void openEmergencyLocationSettingNeverPage(String src, String webcamId, int appEntryId) {
        String url = UrlConfig.getIns().URL_EMERGENCY_LOCATION_SETTING_NEVER;
        JSONObject json = new JSONObject();
        try {
            json.putOpt("showBackButton", "1");
            json.putOpt("pageFlowType", 1);

            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }

            // src is posted as alarmerId through putOpt, so a null src simply omits it. The
            // operation type is fixed to "setPin".
            json.putOpt("alarmerId", src);
            json.putOpt("webcamId", webcamId);
            json.putOpt("locationSettingsOperateType", "setPin");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openEmergencyLocationSettingPage(String src, int appEntryId) {
        String url = UrlConfig.getIns().URL_EMERGENCY_LOCATION_SETTING;
        JSONObject json = new JSONObject();
        try {
            json.putOpt("showBackButton", "1");
            json.putOpt("pageFlowType", 1);

            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }

            // alarmerId is added only for a non-empty src.
            if (!TextUtils.isEmpty(src)) {
                json.putOpt("alarmerId", src);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openEmergencyContactSettingPage(String webcamId, String deviceId, String deviceName, String modelId, int appEntryId) {
        String url = UrlConfig.getIns().URL_EMERGENCY_CONTACT_SETTING;
        JSONObject json = new JSONObject();
        try {
            json.putOpt("showBackButton", "1");
            json.putOpt("pageFlowType", 1);

            json.putOpt("webcamId", webcamId);
            json.putOpt("deviceId", deviceId);

            json.putOpt("deviceName", deviceName);
            // The modelId argument is posted under the key cameraModelId.
            json.putOpt("cameraModelId", modelId);

            //设置来源
            json.putOpt("fromH5Page", 3);

            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openEmergencyAssistanceTrackPage(String webcamId, int appEntryId, String eventId, String noonlightAlarmId) {
        String url = UrlConfig.getIns().URL_EMERGENCY_ASSISTANCE_TRACK;
        JSONObject json = new JSONObject();
        try {
            json.putOpt("showBackButton", "1");
            json.putOpt("pageFlowType", 1);

            // operateType is fixed to "cancelPin". eventId and noonlightAlarmId are added only
            // when non-empty.
            json.putOpt("operateType", "cancelPin");

            json.putOpt("webcamId", webcamId);

            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }

            if (!TextUtils.isEmpty(eventId)) {
                json.putOpt("eventId", eventId);
            }

            if (!TextUtils.isEmpty(noonlightAlarmId)) {
                json.putOpt("noonlightAlarmId", noonlightAlarmId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openEmergencyAssistanceNotifySuccessPage(String webcamId, int appEntryId, int source) {
        String url = UrlConfig.getIns().URL_EMERGENCY_ASSISTANCE_NOTIFY_SUCCESS;
        JSONObject json = new JSONObject();
        try {
            json.putOpt("showBackButton", "1");

            json.putOpt("pageFlowType", 1);
            // webcamId is written through putOpt and is omitted only when null.
            json.putOpt("webcamId", webcamId);

            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }

            if (source != 0) {
                json.putOpt("source", source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openAbnormalDetectionAiServicePage(int appEntryId, int source) {
        String url = UrlConfig.getIns().URL_ABNORMAL_DETECTION_DEVICES;
        JSONObject json = new JSONObject();
        try {
            // The same zero-means-omit rule applies, for the abnormal detection URL.
            json.putOpt("showBackButton", "1");
            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }
            if (source != 0) {
                json.putOpt("source", source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openCarDetectionAiServicePage (int appEntryId, int source) {
        String url = UrlConfig.getIns().URL_CAR_DETECTION;
        JSONObject json = new JSONObject();
        try {
            // The same zero-means-omit rule applies, for the car detection URL.
            json.putOpt("showBackButton", "1");
            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }
            if (source != 0) {
                json.putOpt("source", source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openLearnAiServicePage() {
        JSONObject data = new JSONObject();
        try {
            data.putOpt("showBackButton", "1");
            // appEntryId is fixed to 5 on this page. A JSONException is rethrown as an unchecked
            // exception instead of being logged as in the other methods.
            data.putOpt("appEntryId", 5);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        String postData = H5Protocol.generatePostDataDefault(UrlConfig.getIns().getLearnAIService(), data);
        Map<String, Object> map = new HashMap<>();
        // The same cloud title theme and false ".IS_CAMERA_CHANGE_WIFI" as the cloud-service pages
        // are set, in a Map instead of a Bundle.
        map.put("..WebViewThemeData", H5UIPresenter.getCloudTitleTheme());
        map.put(".IS_CAMERA_CHANGE_WIFI", false);
        map.put("..url", UrlConfig.getIns().getLearnAIService());
        map.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", map);
    }

    @Override
    public void openPackageDetectionAiServicePage(int appEntryId, int source) {
        String url = UrlConfig.getIns().URL_PACKAGE_DETECTION_DEVICES;
        JSONObject json = new JSONObject();
        try {
            json.putOpt("showBackButton", "1");
            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }
            if (source != 0) {
                json.putOpt("source", source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openCloudServiceIntent(String srcId, Integer servicesType, int appEntryId, Map<String, Object> ext) {
        Bundle webBundle = new Bundle();
        try {
            JSONObject json = new JSONObject();
            json.putOpt("showBackButton", "1");
            json.putOpt("appEntryId", appEntryId);
            // deviceId is added only for a non-empty srcId. appEntryId is always written, even
            // when it is 0.
            if (!TextUtils.isEmpty(srcId)) {
                json.put("deviceId", srcId);
            }
            if (servicesType != null) {
                json.putOpt("serviceType", servicesType);
            }
            // ext entries are written after the fixed keys, so an ext key such as "deviceId" or
            // "serviceType" replaces the value set above. Through putOptSafely, null values and
            // values putOpt rejects are skipped without stopping the loop.
            if (ext != null) ext.forEach((key, value) -> putOptSafely(json, key, value));
            String postData = H5Protocol.generatePostDataDefault(UrlConfig.getIns().getCloudService(), json);
            webBundle.putString("..WebViewThemeData", H5UIPresenter.getCloudTitleTheme());
            webBundle.putBoolean(".IS_CAMERA_CHANGE_WIFI", false);
            webBundle.putString("..url", UrlConfig.getIns().getCloudService());
            webBundle.putString("..WebViewPostData", postData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", webBundle);
    }

    @Override
    public void openCloudServiceIntent(String deviceId, Integer servicesType, String selectTabId, int appEntryId) {
        Bundle webBundle = new Bundle();
        try {
            JSONObject json = new JSONObject();
            json.putOpt("showBackButton", "1");
            json.putOpt("appEntryId", appEntryId);
            if (!TextUtils.isEmpty(deviceId)) {
                json.put("deviceId", deviceId);
            }
            if (servicesType != null) {
                json.putOpt("serviceType", servicesType);
            }
            // cloudServiceTab is added only when selectTabId is non-empty. This overload takes no
            // ext map.
            if(!TextUtils.isEmpty(selectTabId)) {
                json.put("cloudServiceTab", selectTabId);
            }

            String postData = H5Protocol.generatePostDataDefault(UrlConfig.getIns().getCloudService(), json);
            webBundle.putString("..WebViewThemeData", H5UIPresenter.getCloudTitleTheme());
            webBundle.putBoolean(".IS_CAMERA_CHANGE_WIFI", false);
            webBundle.putString("..url", UrlConfig.getIns().getCloudService());
            webBundle.putString("..WebViewPostData", postData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", webBundle);
    }

    @Override
    public void openSmartReminderAiServicePage(int appEntryId, int source) {
        String url = UrlConfig.getIns().URL_SMART_REMINDER;
        JSONObject json = new JSONObject();
        try {
            json.putOpt("showBackButton", "1");
            if (appEntryId != 0) {
                json.putOpt("appEntryId", appEntryId);
            }
            if (source != 0) {
                json.putOpt("source", source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public Dialog getBottomH5Dialog(Context context, String url, Map<String, Object> params, float maxHeightRatio) {
        JSONObject json = new JSONObject();
        try {
            if (params != null && params.size() > 0) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The params are copied exactly as in the three-argument overload. maxHeightRatio is only
        // passed on to the BottomH5Dialog constructor.
        String postData = H5Protocol.generatePostDataDefault(url, json);
        BottomH5Dialog bottomH5Dialog = new BottomH5Dialog(context, url, postData, maxHeightRatio);
        return bottomH5Dialog;
    }

    @Override
    public void openApSettingPage(String src){
        // Loads the bundled asset page with its setting route as the fragment; navigateToH5 builds
        // the URL.
        WebServiceImpl.this.navigateToH5(src, "file:///android_asset/aplink/apLinkPlayV2.html", "/apLinkPlayV2/setting");
    }

    @Override
    public void openApSearchPage() {
        // With an empty src and a null fragment, the URL ends after the common query parameters,
        // with no "#".
        WebServiceImpl.this.navigateToH5("", "file:///android_asset/aplink/apLinkPlayV2.html", null);
    }

    @Override
    public String getApWifiTipUrl(String src, String wifiSsid){
        StringBuilder sb = new StringBuilder();
        sb.append("file:///android_asset/aplink/apLinkPlayV2.html");
        sb.append("?");
        // wifiSsid is inserted as given, before the common parameters, so the query reads
        // wifiSsid=...&<common params>.
        sb.append("wifiSsid="+wifiSsid+"&");
        sb.append(H5Protocol.getH5CommonParam(src));
        String path = "/apLinkPlayV2/howTo";
        // path is a non-empty constant, so the fragment is always appended. For example, ssid
        // "Home" gives "<asset>?wifiSsid=Home&<common params>#/apLinkPlayV2/howTo".
        if(!TextUtils.isEmpty(path)){
            sb.append("#");
            sb.append(path);
        }
        return sb.toString();
    }

    @Override
    public void openAutomationPage() {
        JSONObject data = new JSONObject();
        try {
            data.putOpt("showBackButton", "1");
            // appEntryId 0 is posted explicitly here, where most methods drop a 0.
            data.putOpt("appEntryId", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, Object> params = new HashMap<>();
        // The token goes in ".cloudtoken", as for the other HyBirdActivity routes, but no
        // offline-cache flag is set on this page.
        params.put(".cloudtoken", VIoTUserInfoCenter.getInstance().getToken());
        params.put("..url", UrlConfig.getIns().URL_AUTOMATION);
        params.put("..WebViewPostData", H5Protocol.generatePostDataDefault(UrlConfig.getIns().URL_AUTOMATION, data));
        RouterManager.getInstance().navigation("/web/HyBirdActivity", params);
    }

    @Override
    public void openBindDevicePage(int serviceType) {
        JSONObject data = new JSONObject();
        try {
            // serviceType is always posted, even when it is 0, and is the only page parameter.
            data.putOpt("serviceType", serviceType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, Object> params = new HashMap<>();
        params.put(".cloudtoken", VIoTUserInfoCenter.getInstance().getToken());
        params.put("..url", UrlConfig.getIns().URL_BIND_DEVICE);
        params.put("..WebViewPostData", H5Protocol.generatePostDataDefault(UrlConfig.getIns().URL_BIND_DEVICE, data));
        RouterManager.getInstance().navigation("/web/HyBirdActivity", params);
    }

    @Override
    public void openTroubleShootingPage(String src) {
        String url = UrlConfig.getIns().URL_TROUBLE_SHOOTING;
        JSONObject json = new JSONObject();
        try {
            json.put("deviceId", src);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(url, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    /**
     * Builds h5Path + "?" + the common parameters for src, then "#" + h5Fram when h5Fram is
     * non-empty, for example "<asset>?<common params>#/apLinkPlayV2/setting". No post data or load
     * type is set, so the web activity receives only the URL.
     */
    private void navigateToH5(String src, String h5Path, String h5Fram){
        Map<String, Object> data = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        sb.append(h5Path);
        sb.append("?");
        sb.append(H5Protocol.getH5CommonParam(src));
        if(!TextUtils.isEmpty(h5Fram)){
            sb.append("#");
            sb.append(h5Fram);
        }
        data.put("..url", sb.toString());
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openWebPage(String url) {
        // This and the two overloads below delegate unchanged to WebPageHelper.
        WebPageHelper.openWebPage(url);
    }

    @Override
    public void openWebPage(String url, String loadType) {
        WebPageHelper.openWebPage(url, loadType);
    }

    @Override
    public void openWebPage(String url, String loadType, Map<String, Object> params) {
        WebPageHelper.openWebPage(url, loadType, params);
    }

    @Override
    public void openWidgetPage() {
        Bundle bundle = new Bundle();
        String url = UrlConfig.getIns().URL_WIDGET;
        // A parameterless page: null JSON is passed as the page parameters.
        String postData = H5Protocol.generatePostDataDefault(url, null);
        bundle.putString("..url", url);
        bundle.putString("..WebViewPostData", postData);
        bundle.putString("..title", context.getResources().getString(com.vi.nhe.web.R.string.about_legal_notices));
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", bundle);
    }

    @Override
    public void openQuietSettingPage(String src) {
        Bundle bundle = new Bundle();
        // Unlike openSettingPage, this page always goes to HyBirdActivity, with no
        // isPrivarexDevice check.
        bundle.putString(".cloudtoken", VIoTUserInfoCenter.getInstance().getToken());
        JSONObject data = new JSONObject();
        try {
            data.put("deviceId", src);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bundle.putString(".src", src);
        bundle.putString("..url", UrlConfig.getIns().URL_DOORBELL_SETTING_QUIET);
        bundle.putString("..WebViewPostData", H5Protocol.generatePostDataDefault(UrlConfig.getIns().URL_DOORBELL_SETTING_QUIET, data));
        bundle.putBoolean("..WebViewOffLineCache", true);
        RouterManager.getInstance().navigation("/web/HyBirdActivity", bundle);
    }

    @Override
    public void openSettingPage(String srcId, boolean isDoorbell) {
        String url;
        // isDoorbell picks between the doorbell and camera setting URLs, and the post data is
        // built for the one chosen.
        if (isDoorbell) {
            url = UrlConfig.getIns().URL_DOORBELL_SETTING;
        } else {
            url = UrlConfig.getIns().URL_CAMERA_SETTING;
        }
        Bundle bundle = new Bundle();
        bundle.putString(".cloudtoken", VIoTUserInfoCenter.getInstance().getToken());
        JSONObject data = new JSONObject();
        try {
            data.put("deviceId", srcId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bundle.putString(".src", srcId);
        bundle.putString("..url", url);
        bundle.putString("..WebViewPostData", H5Protocol.generatePostDataDefault(url, data));
        bundle.putBoolean("..WebViewOffLineCache", true);

        // For isPrivarexDevice devices, "..url" becomes DoorBellConfig.URL_DOOR_BELL_SETTING
        // whether isDoorbell was true or false. The post data stays built for the first URL.
        if (DeviceComponents.getInstance().isPrivarexDevice(srcId)) {
            //closeli设备使用单独的设置页
            bundle.putString("..url", DoorBellConfig.URL_DOOR_BELL_SETTING);
            RouterManager.getInstance().navigation("/web/PrivarexDeviceSettingActivity", bundle);
        } else {
            RouterManager.getInstance().navigation("/web/HyBirdActivity", bundle);
        }
    }

    @Override
    public void openOnSiteInspectionDetailPage(String srcId, Long end) {
        Map<String, Object> data = new HashMap<>();
        // Precondition: srcId must resolve to a camera in DeviceComponents, because its did and
        // service days are read directly for webCamId and dayCount.
        CameraInfo info = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", srcId);
            jsonObject.put("webCamId", info.getDid());
            // end is boxed, so a null end goes to put(String, Object), which removes the time key
            // instead of adding it.
            jsonObject.put("time", end);
            jsonObject.put("dayCount", info.getServiceDays());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = UrlConfig.getIns().URL_ONSITE_INSPECTION_DETAIL;
        String postData = H5Protocol.generatePostDataDefault(url, jsonObject);
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openPrivacyPolicyPage() {
        Bundle bundle = new Bundle();
        String url;
        // The first application-ID branch chooses by the set language: a language containing "zh"
        // or "ja" gets its own page, and any other language gets the English one. The next two
        // branches each use one fixed page.
        if ("com.example.iecame".equals(AppBuildConfig.APPLICATION_ID)) {
            Locale locale = LocaleManager.getInstance().getSetLanguageLocale(context);
            if (locale.getLanguage().contains("zh")) {
                url = "https://download.camvendor.example/app/iecame/privacyPolicy_zh.html";
            } else if (locale.getLanguage().contains("ja")) {
                url = "https://download.camvendor.example/app/iecame/privacyPolicy_jp.html";
            } else {
                url = "https://download.camvendor.example/app/iecame/privacyPolicy_en.html";
            }
        } else if ("com.example.easelife".equals(AppBuildConfig.APPLICATION_ID)) {
            url = "https://download.camvendor-cn.example/vimvp/app/privacyPolicy_zh.html";
        } else if (AppBuildConfig.isBluebirdCamgo()) {
            url = "https://download.camvendor-cn.example/vimvp/camgo/privacyPolicy_zh.html";
        } else {
            // Every other build uses UrlConfig's privacy policy URL.
            url = UrlConfig.getIns().getUrlPrivacyPolicy();
        }

        String theme = "";
        // The theme is "black" only when themes are supported and dark mode is on; in every other
        // case it is "default". It is appended with "?", for example
        // "…/privacyPolicy_en.html?webTheme=black", and the post data is built for that themed
        // URL.
        if (AppBuildConfig.SUPPORT_THEME) {
            theme = ThemeManager.getInstance().isAppDarkMode() ? "black" : "default";
        } else {
            theme = "default";
        }
        url += "?webTheme=" + theme;

        String postData = H5Protocol.generatePostDataDefault(url, null);
        bundle.putString("..url", url);
        bundle.putString("..WebViewPostData", postData);
        bundle.putString("..WebViewLoadType", "get");
        bundle.putString("..title", context.getResources().getString(R.string.login_privacy_policy));
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", bundle);
    }

    @Override
    public void openAISpecificAlert(String src) {
        JSONObject data = new JSONObject();
        try {
            data.put("deviceId", src);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(UrlConfig.getIns().URL_SPECIFIC_ALERT, data);

        Map<String, Object> params = new HashMap<>();
        params.put("..url", UrlConfig.getIns().URL_SPECIFIC_ALERT);
        params.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", params);
    }

    @Override
    public void openCampaignSelectionsPage() {
        String url = UrlConfig.getIns().URL_CAMPAIGN_SELECTIONS;
        Map<String, Object> data = new HashMap<>();
        String postData = H5Protocol.generatePostDataDefault(url, null);
        data.put("..url", url);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openCloudServiceIconPage(String src, int trial, int entryId, int appEntryId) {
        // The parameters mirror openBuyCloudPage, but this page has the fixed URL_CLOUD_ICON and
        // no operateActivity. An entryId of 0 is omitted, and modelId and cameraModelId are added
        // only for a known camera.
        String url = UrlConfig.getIns().URL_CLOUD_ICON;
        JSONObject json = new JSONObject();
        String postData = null;
        try {
            json.put("deviceId", src);
            json.put("trial", trial);
            if (entryId != 0) {
                json.put("entryId", entryId);
            }
            json.put("appEntryId", appEntryId);
            CameraInfo cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(src);
            if (cameraInfo != null) {
                //设备型号
                json.put("modelId", cameraInfo.getCameraModelType());
                json.put("cameraModelId", cameraInfo.getCameraModelId());
            }
            postData = H5Protocol.generatePostDataDefault(url, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, Object> map = new HashMap<>();
        map.put(".src", src);
        map.put("..url", url);
        map.put("..WebViewPostData", postData);
        map.put("..WebViewNeedPurchase", true);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", map);
    }

    @Override
    public void openCameraChoosePage(int operateActivity, List<String> src, int appEntryId) {
        JSONObject json = new JSONObject();
        try {
            //操作入口
            if (operateActivity != -1) {
                // -1 means "no operation entry" and leaves the key out.
                json.put("operateActivity", operateActivity);
            }

            // Device ids are joined with commas, so ["a","b"] gives "a,b". An empty list posts "",
            // and a null list leaves operateActivityDevices out.
            StringBuilder deviceIds = new StringBuilder();
            if (src != null) {
                for (int i = 0; i < src.size(); i++) {
                    deviceIds.append(src.get(i));
                    if (i != src.size() - 1) {
                        deviceIds.append(",");
                    }
                }
                json.put("operateActivityDevices", deviceIds.toString());
            }

            if (appEntryId != 0) {
                json.put("appEntryId", appEntryId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postData = H5Protocol.generatePostDataDefault(UrlConfig.getIns().URL_CHOOSE_CAMERA, json);
        Map<String, Object> data = new HashMap<>();
        data.put("..url", UrlConfig.getIns().URL_CHOOSE_CAMERA);
        data.put("..WebViewPostData", postData);
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", data);
    }

    @Override
    public void openCloudServiceIntent(String srcId, Integer servicesType, int appEntryId) {
        // Delegates with no ext map, so only the fixed keys are posted.
        openCloudServiceIntent(srcId, servicesType, appEntryId, null);
    }


    /**
     * putOpt skips a null key or value. A JSONException, which org.json throws for example for NaN
     * or infinite numbers, is swallowed, so one bad ext entry does not stop the rest from being
     * written.
     */
    private static void putOptSafely(JSONObject json, String key, Object value) {
        try {
            json.putOpt(key, value);
        } catch (JSONException e) { /* 忽略无法写入的值 */ }
    }
}
