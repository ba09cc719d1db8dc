/*
 * Connects a web page running in CLXWebView to native app features, taking calls from the page's
 * script and answering through JsCallback objects or the web view. Most typed interface methods
 * pass their AudioModel unchanged to mProtocol, a proxy that HyBirdProxyHandler builds over
 * HyBirdAdapter and backs with the registered AbilityProtocolAdapter and SettingPresenter; the
 * rest are empty. The raw-message entry receiveData first gives the text to that proxy, then
 * parses it. It dispatches "message" requests by their "activity" field to analytics, audio,
 * device, local-cache, upgrade, browser, store and reminder handling, and finally hands each
 * parsed request to CommonH5ProtocolManager. onDestroy nulls the proxy, so it must be the last
 * call made on an instance.
 */
package com.vi.nhe.web.hybirdbridge.protocol;

import app.entry.H5Protocol;
import app.entry.H5Request;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.router.RouterManager;

import dalrenor.AudioModel;

import dalrenor.JsCallback;

import com.priberio.common.h5.model.UpgradeEvent;
import com.priberio.service.IUpnsService;
import com.v2.clhttpclient.api.model.DeviceUpdateInfo;
import com.v2.nhe.common.CLLog;
import com.vi.nhe.web.hybirdbridge.CLXWebView;
import com.vi.nhe.web.hybirdbridge.ability.AbilityProtocolAdapter;
import com.vi.nhe.web.hybirdbridge.ability.SettingPresenter;
import com.vi.nhe.web.util.SmartReminderHelper;
import com.vi.nhe.web.webview.protocol.CommonH5ProtocolManager;
import com.vi.nhe.web.JsonMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.preferences.EncryptedPreferences;

import analytics4.StatisticsManager;

import log.AppLog;

import org.greenrobot.eventbus.EventBus;

public class HyBirdBridgeIml implements CustomHybridBridgeInterface, CommonH5ProtocolManager.OperateCallback {
    private final String TAG = "HyBirdBridgeIml";
    /**
     * Any activity containing this text, matched case-sensitively, is routed to statistics; the
     * two names below pick start and end timing, and every other match is counted as a single
     * event.
     */
    private final String WEB_MTA = "webMTA";
    private final String WEB_MTA_BEGIN = "webMTABegin";
    private final String WEB_MTA_END = "webMTAEnd";

    /**
     * Receives the handler objects that back mProtocol and is released in onDestroy; it is set to
     * null there, so the class must not be used afterwards.
     */
    private HyBirdProxyHandler mProxyHandler;

    /**
     * Proxy interface that most bridge methods forward to; the HyBirdProxyHandler it comes from
     * decides which registered handler serves each call.
     */
    private IAbilityProtocol mProtocol;
    private Context mContext;
    private CLXWebView mWebView;
    /**
     * Key-value store named "WebLocalCache" that backs the page's get, set, remove, list and clear
     * cache activities in receiveData.
     */
    private EncryptedPreferences mWebLocalCachePreference;
    private SmartReminderHelper mReminderHelper;
    private IUIProtocol mUIProtocol;
    /**
     * Kept as a field as well as registered with the proxy handler, so that onDestroy can release
     * the settings presenter directly.
     */
    private AbilityProtocolManager.ISettingProtocol mSettingProtocolPresenter;
    private IUpnsService mUpnsService;
    /**
     * Gets every parsed request at the end of receiveData; this class is also its OperateCallback.
     */
    private CommonH5ProtocolManager mCommonH5ProtocolManager;

    /**
     * Builds the proxy before it registers any handler with the proxy handler; args and the UI
     * protocol's operation source id go only to SettingPresenter.
     */
    public HyBirdBridgeIml(Context context, Bundle args, CLXWebView webView, IUIProtocol uiProtocol) {
        mContext = context;
        mUIProtocol = uiProtocol;
        // The push service is looked up by router path; this constructor only stores the result.
        mUpnsService = (IUpnsService) RouterManager.getInstance().getProvider("/upns/UpnsServiceImpl");
        mProxyHandler = new HyBirdProxyHandler();
        // mProtocol is built here over HyBirdAdapter, and the calls forwarded to it are served by
        // the handlers registered on the next lines.
        mProtocol = HyBirdProxyHandler.init(mProxyHandler, HyBirdAdapter.class);
        mProxyHandler.register(new AbilityProtocolAdapter(context, mUIProtocol));
        if (null == mSettingProtocolPresenter) {
            // The field is always null while the constructor runs, so this block runs once for
            // each bridge instance.
            SettingPresenter settingPresenter = new SettingPresenter(mUIProtocol, args, mUIProtocol.getOperationSrcId());
            mSettingProtocolPresenter = settingPresenter;
            mProxyHandler.register(settingPresenter);
            CLLog.i(TAG, String.format("action=[%s], class=[%s], protocol=[%s]", "init setting", this, mSettingProtocolPresenter));
        }
        // Reminder helper that claims some activity names in receiveData through containsActivity
        // and then handles them itself.
        mReminderHelper = new SmartReminderHelper(mContext);
        mCommonH5ProtocolManager=new CommonH5ProtocolManager(mContext, this);
        mWebView = webView;
        mWebLocalCachePreference = EncryptedPreferences.getInstance(mContext,"WebLocalCache");
    }

    /**
     * Interface callbacks with empty bodies, like this one, accept the page's call and do nothing,
     * and they never touch mProtocol; the non-empty ones pass the same AudioModel straight to
     * mProtocol.
     */
    @Override
    public void addCompleted(AudioModel audioModel) {

    }

    @Override
    public void addDeviceByApLink(AudioModel audioModel) {

    }

    @Override
    public void addDeviceByRadio(AudioModel audioModel) {

    }

    @Override
    public void addDeviceByScan(AudioModel audioModel) {

    }

    @Override
    public void addDeviceByWire(AudioModel audioModel) {

    }

    @Override
    public void addDeviceCancelConfirm(AudioModel audioModel) {

    }

    /**
     * Only logs; nothing is forwarded to mProtocol.
     */
    @Override
    public void addDeviceStart(AudioModel audioModel) {
        CLLog.i(TAG, "HyBirdAdapter>>>>>addDeviceStart");
    }

    @Override
    public void addDeviceWays(AudioModel audioModel) {

    }

    @Override
    public void addDevicesById(AudioModel audioModel) {

    }

    /**
     * Forwarding methods like this one read mProtocol without a null check, so they rely on
     * onDestroy not having run yet.
     */
    @Override
    public void addDoorBell(AudioModel audioModel) {
        mProtocol.addDoorBell(audioModel);
    }

    @Override
    public void addIot(AudioModel audioModel) {

    }

    @Override
    public void addIot2Nvr(AudioModel audioModel) {

    }

    @Override
    public void addIotCancel(AudioModel audioModel) {

    }

    @Override
    public void adjustScreen(AudioModel audioModel) {
        mProtocol.adjustScreen(audioModel);
    }

    @Override
    public void backHome(AudioModel audioModel) {

    }

    @Override
    public void bellRing(AudioModel audioModel) {
        mProtocol.bellRing(audioModel);
    }

    @Override
    public void bibiButtonClick(AudioModel audioModel) {

    }

    @Override
    public void callMenuList(AudioModel audioModel) {
        mProtocol.callMenuList(audioModel);
    }

    @Override
    public void cameraScanWifiList(AudioModel audioModel) {
        mProtocol.cameraScanWifiList(audioModel);
    }

    @Override
    public void canSetting(AudioModel audioModel) {
        mProtocol.canSetting(audioModel);
    }

    @Override
    public void changeGobackType(AudioModel audioModel) {
        mProtocol.changeGobackType(audioModel);
    }

    @Override
    public void checkChildDevice(AudioModel audioModel) {

    }

    @Override
    public void checkNetworkStatus(AudioModel audioModel) {

    }

    @Override
    public void closeAllPages(AudioModel audioModel) {
        mProtocol.closeAllPages(audioModel);
    }

    @Override
    public void closePage(AudioModel audioModel) {
        // The log line carries this instance's identity, which helps tell apart bridges that
        // belong to different pages.
        CLLog.i(TAG, "closePage:"+this);
        mProtocol.closePage(audioModel);
    }

    @Override
    public void closeToPage(AudioModel audioModel) {

    }

    @Override
    public void cloudFormat(AudioModel audioModel) {
        mProtocol.cloudFormat(audioModel);
    }

    /**
     * Only logs; the page gets no Wi-Fi data from this method.
     */
    @Override
    public void currentWIFI(AudioModel audioModel) {
        CLLog.i(TAG, "HyBirdAdapter>>>>>currentWIFI");
    }

    @Override
    public void deleteDevice(AudioModel audioModel) {
        mProtocol.deleteDevice(audioModel);
    }

    @Override
    public void deviceSettingStart(AudioModel audioModel) {

    }

    @Override
    public void fishEyeSetting(AudioModel audioModel) {

    }

    @Override
    public void getCurrentSetting(AudioModel audioModel) {
        mProtocol.getCurrentSetting(audioModel);
    }

    @Override
    public void getCurrentWifiInfo(AudioModel audioModel) {
        mProtocol.getCurrentWifiInfo(audioModel);
    }

    @Override
    public void getNvrList(AudioModel audioModel) {

    }

    @Override
    public void getOnLine(AudioModel audioModel) {
        mProtocol.getOnLine(audioModel);
    }

    @Override
    public void getPageParams(AudioModel audioModel) {
        mProtocol.getPageParams(audioModel);
    }

    @Override
    public void getQrcodeStr(AudioModel audioModel) {

    }

    @Override
    public void getTimezoneOffset(AudioModel audioModel) {
        mProtocol.getTimezoneOffset(audioModel);
    }

    @Override
    public void getWIFIList(AudioModel audioModel) {

    }

    @Override
    public void goBuyServiceTrial(AudioModel audioModel) {
        mProtocol.goBuyServiceTrial(audioModel);
    }

    @Override
    public void goDeviceUnbind(AudioModel audioModel) {

    }

    @Override
    public void goRootWIFI(AudioModel audioModel) {

    }

    @Override
    public void indicatorLight(AudioModel audioModel) {
        mProtocol.indicatorLight(audioModel);
    }

    @Override
    public void loadUrl(@NonNull String url) {
        // Reads the field once into a local; when no web view is attached the call quietly does
        // nothing.
        WebView webView = mWebView;
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void logout(AudioModel audioModel) {

    }

    @Override
    public void newPage(AudioModel audioModel) {
        mProtocol.newPage(audioModel);
    }

    /**
     * Teardown order: the proxy handler is destroyed first, then the settings presenter, then the
     * common H5 manager. mProtocol ends up null, so any later forwarding call or receiveData
     * cannot be served.
     */
    public void onDestroy() {
        mProxyHandler.onDestroy();
        mProxyHandler = null;
        if (mSettingProtocolPresenter != null) {
            mSettingProtocolPresenter.onDestroy();
        }
        mCommonH5ProtocolManager.destroy();
        mSettingProtocolPresenter=null;
        mProtocol = null;
    }

    @Override
    public void openPage(AudioModel audioModel) {
        mProtocol.openPage(audioModel);
    }

    @Override
    public void openPageToApLink(AudioModel audioModel) {

    }

    @Override
    public void openWebPage(AudioModel audioModel) {

    }

    @Override
    public void pageCanGoBack(AudioModel audioModel) {
        mProtocol.pageCanGoBack(audioModel);
    }

    @Override
    public void postUrl(@NonNull String url, @Nullable Map<String, String> params) {
        // The post is skipped entirely when no web view is attached.
        if (mWebView != null) {
            String postData = "";
            // A null or empty map leaves postData empty. H5Protocol builds the body from the URL
            // and the params converted to a JSONObject.
            if (null != params && !params.isEmpty()) {
                postData = H5Protocol.generatePostDataDefault(url, new JSONObject(params));
            }
            // An empty body is passed as null rather than as a zero-length array; for example,
            // postUrl(u, emptyMap) posts u with a null body.
            mWebView.postUrl(url, TextUtils.isEmpty(postData) ? null : postData.getBytes());

        }
    }

    @Override
    public void purchaseSuccess(AudioModel audioModel) {
        mProtocol.purchaseSuccess(audioModel);
    }

    @Override
    public void pushPage(AudioModel audioModel) {
        mProtocol.pushPage(audioModel);
    }

    @Override
    public void qrcodeScan(AudioModel audioModel) {

    }

    @Override
    public void qrcodeScanResult(AudioModel audioModel) {

    }

    @Override
    public void rebootDevice(AudioModel audioModel) {
        mProtocol.rebootDevice(audioModel);
    }

    /**
     * Returns false on every path: false right away when the message cannot be parsed, and false
     * after all handling otherwise.
     */
    @Override
    public boolean receiveData(String msg, JsCallback clxHybridCallBack) {
        AppLog.i("thread:" + Thread.currentThread().getName() + "receiveData:" + msg);
        // The proxy sees every raw message before parsing, including ones that fail to parse and
        // ones that the activity branches below also handle.
        mProtocol.receiveData(msg, clxHybridCallBack);
        // A null result ends the method here, so CommonH5ProtocolManager never sees messages that
        // cannot be parsed.
        H5Request h5Request = H5Protocol.parseH5ReturnData(msg);
        if (h5Request == null) {
            return false;
        }
        String action = h5Request.getAction();
        // The action is matched case-insensitively. Inside, activities are tested in a fixed order
        // and only the first matching branch runs.
        if ("message".equalsIgnoreCase(action)) {
            JSONObject detailInfo = h5Request.getDetailInfo();
            CLLog.d(TAG, detailInfo.toString());
            //处理通知本地消息
            String activity = detailInfo.optString("activity");
            // Any activity that contains the text is treated as statistics. For example,
            // "webMTAClick" with statisticType "t" goes to onCountTimes("t", ...).
            if (activity.contains(WEB_MTA)) {
                String statisticType = detailInfo.optString("statisticType");
                JSONObject optionalParmas = detailInfo.optJSONObject("optionalParmas");
                List<String> params = new ArrayList<>();
                if (optionalParmas != null) {
                    // Flattens the optional parameters into alternating key and value entries. For
                    // example, {"a":"1","b":"2"} becomes ["a","1","b","2"], in the JSONObject's
                    // key order.
                    for (Iterator<String> it = optionalParmas.keys(); it.hasNext(); ) {
                        String key = it.next();
                        params.add(key);
                        String value = optionalParmas.optString(key);
                        params.add(value);
                    }
                }
                // Begin and end are compared case-insensitively, but the contains test above is
                // case-sensitive, so an activity of "WEBMTABEGIN" never reaches this point.
                if (activity.equalsIgnoreCase(WEB_MTA_BEGIN)) {
                    StatisticsManager.getInstance().onStartStatistic(statisticType, params.toArray(new String[0]));
                } else {
                    if (activity.equalsIgnoreCase(WEB_MTA_END)) {
                        StatisticsManager.getInstance().onEndStatistic(statisticType, params.toArray(new String[0]));
                    } else {
                        StatisticsManager.getInstance().onCountTimes(statisticType, params.toArray(new String[0]));
                    }
                }
            } else if ("setCanaryDeviceFeature".equalsIgnoreCase(activity)) {
                // Audio and device branches like this one copy the needed fields into an
                // AudioModel that carries the callback, and the mProtocol handler replies through
                // it.
                AudioModel audioModel = new AudioModel();
                audioModel.clxHybridCallBack = clxHybridCallBack;
                audioModel.data = detailInfo.optString("canarySettings");
                mProtocol.setCanaryDeviceFeature(audioModel);
            } else if ("getAudioRecordList".equalsIgnoreCase(activity)) {
                AudioModel audioModel = new AudioModel();
                audioModel.clxHybridCallBack = clxHybridCallBack;
                audioModel.data = detailInfo.optString("category");
                mProtocol.getAudioRecordListToSendH5(audioModel);
            } else if ("startRecordAudio".equalsIgnoreCase(activity)) {
                // Start, stop and play-stop also set methodName to the activity name; cancel does
                // not. The recording action id travels in data.
                AudioModel audioModel = new AudioModel();
                audioModel.clxHybridCallBack = clxHybridCallBack;
                audioModel.methodName = activity;
                audioModel.data = detailInfo.optString("recordActionId");
                mProtocol.startRecordAudio(audioModel);
            } else if ("stopRecordAudio".equalsIgnoreCase(activity)) {
                AudioModel audioModel = new AudioModel();
                audioModel.clxHybridCallBack = clxHybridCallBack;
                audioModel.data = detailInfo.optString("recordActionId");
                audioModel.methodName = activity;
                mProtocol.stopRecordAudio(audioModel);
            } else if ("playAudioRecordStop".equalsIgnoreCase(activity)) {
                AudioModel audioModel = new AudioModel();
                audioModel.clxHybridCallBack = clxHybridCallBack;
                audioModel.data = detailInfo.optString("recordActionId");
                audioModel.methodName = activity;
                mProtocol.playAudioRecordStop(audioModel);
            } else if ("cancelRecordAudio".equalsIgnoreCase(activity)) {
                AudioModel audioModel = new AudioModel();
                audioModel.clxHybridCallBack = clxHybridCallBack;
                audioModel.data = detailInfo.optString("recordActionId");
                mProtocol.cancelRecordAudio(audioModel);
            } else if ("setAudioName".equalsIgnoreCase(activity)) {
                AudioModel audioModel = new AudioModel();
                audioModel.clxHybridCallBack = clxHybridCallBack;
                audioModel.data = detailInfo.optString("recordActionId");
                audioModel.subData = detailInfo.optString("audioName");
                mProtocol.setAudioName(audioModel);
            } else if ("removeAudioRecord".equalsIgnoreCase(activity)) {
                // Audio ids are read with optInt, so a missing or non-numeric "audioId" becomes
                // data "0".
                AudioModel audioModel = new AudioModel();
                audioModel.clxHybridCallBack = clxHybridCallBack;
                audioModel.data = detailInfo.optInt("audioId") + "";
                mProtocol.removeAudioRecord(audioModel);
            } else if ("playAudioRecord".equalsIgnoreCase(activity)) {
                AudioModel audioModel = new AudioModel();
                audioModel.clxHybridCallBack = clxHybridCallBack;
                audioModel.data = detailInfo.optInt("audioId") + "";
                mProtocol.playAudioRecord(audioModel);
            } else if ("updateAudioName".equalsIgnoreCase(activity)) {
                AudioModel audioModel = new AudioModel();
                audioModel.clxHybridCallBack = clxHybridCallBack;
                audioModel.data = detailInfo.optInt("audioId") + "";
                audioModel.subData = detailInfo.optString("audioName");
                mProtocol.updateAudioName(audioModel);
            } else if ("getDeviceList".equals(activity)) {
                // This branch and the face-list, share-info and miniature branches compare
                // case-sensitively, unlike the others in this chain.
                AudioModel audioModel=new AudioModel();
                audioModel.clxHybridCallBack=clxHybridCallBack;
                mProtocol.getDeviceList(audioModel);
            } else if ("getFaceList".equals(activity)) {
                AudioModel audioModel=new AudioModel();
                // personType defaults to 0 and is passed on as text. For example, a request with
                // no personType gives subData "0".
                String deviceId=detailInfo.optString("deviceId");
                int personType=detailInfo.optInt("personType",0);
                audioModel.clxHybridCallBack=clxHybridCallBack;
                audioModel.data=deviceId;
                audioModel.subData=String.valueOf(personType);
                mProtocol.getFaceList(audioModel);
            } else if ("getDeviceShareInfo".equals(activity)) {
                AudioModel audioModel=new AudioModel();
                audioModel.clxHybridCallBack=clxHybridCallBack;
                mProtocol.getShareInfo(audioModel);
            }else if ("getLocalCacheItem".equalsIgnoreCase((activity))) {
                // Local-cache branches reply at once through the callback with a JsonMessage named
                // after the activity. Code "0" means handled, and "-1" means the key was empty.
                String key = detailInfo.optString("key");
                JsonMessage jsonMessage=JsonMessage.create("getLocalCacheItem");
                if (!TextUtils.isEmpty(key)) {
                    // A key that is present but has no stored value still returns code "0", just
                    // without a "data" object; the page has to check for that absence.
                    String value = mWebLocalCachePreference.getString(key, null);
                    if(value!=null) {
                        JSONObject json = new JSONObject();
                        try {
                            json.put("value", value);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonMessage.addSubJson("data", json);
                    }
                    jsonMessage.addSubJson("code","0");
                } else {
                    jsonMessage.addSubJson("code","-1");
                }
                clxHybridCallBack.onCallBack(jsonMessage.getSendData());
            } else if ("localCacheKeys".equalsIgnoreCase((activity))) {
                JsonMessage jsonMessage=JsonMessage.create("localCacheKeys");
                // Sends back every key in the store as a JSON array under data.keys; an empty
                // store gives an empty array with code "0".
                List<String> keys=mWebLocalCachePreference.getAllKey();
                JSONObject json=new JSONObject();
                try {
                    json.put("keys",new JSONArray(keys));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonMessage.addSubJson("data",json);
                jsonMessage.addSubJson("code","0");
                clxHybridCallBack.onCallBack(jsonMessage.getSendData());
            } else if ("removeLocalCacheItem".equalsIgnoreCase((activity))) {
                // An empty or missing key is rejected with "-1" before anything is removed.
                String key = detailInfo.optString("key", "");
                JsonMessage jsonMessage = JsonMessage.create("removeLocalCacheItem");
                if (!TextUtils.isEmpty(key)) {
                    mWebLocalCachePreference.remove(key).commit();
                    jsonMessage.addSubJson("code", "0");
                } else {
                    jsonMessage.addSubJson("code", "-1");
                }
                clxHybridCallBack.onCallBack(jsonMessage.getSendData());
            } else if ("setLocalCacheItem".equalsIgnoreCase(activity)) {
                // A missing "value" stores an empty string under the key, and commit() writes it
                // before the reply is sent.
                String key = detailInfo.optString("key", "");
                String value = detailInfo.optString("value", "");
                JsonMessage jsonMessage = JsonMessage.create("setLocalCacheItem");
                if (!TextUtils.isEmpty(key)) {
                    mWebLocalCachePreference.putString(key, value).commit();
                    jsonMessage.addSubJson("code", "0");
                } else {
                    jsonMessage.addSubJson("code", "-1");
                }
                clxHybridCallBack.onCallBack(jsonMessage.getSendData());
            } else if ("clearLocalCache".equalsIgnoreCase(activity)) {
                // Removes every entry in the WebLocalCache store, then always answers with code
                // "0".
                mWebLocalCachePreference.clear().commit();
                JsonMessage jsonMessage=JsonMessage.create("clearLocalCache");
                jsonMessage.addSubJson("code", "0");
                clxHybridCallBack.onCallBack(jsonMessage.getSendData());
            } else if ("userFormatSDCard".equalsIgnoreCase(activity)) {
                // The SD-card format request carries only the device id in data, plus the callback
                // for the reply.
                AudioModel audioModel = new AudioModel();
                String deviceId = detailInfo.optString("deviceId");
                audioModel.clxHybridCallBack = clxHybridCallBack;
                audioModel.data = deviceId;
                mProtocol.formatSDCard(audioModel);
            } else if ("upgradeDeviceFirmware".equalsIgnoreCase(activity)) {
                // Builds a firmware upgrade request and posts it on the default EventBus; the page
                // gets no callback reply from this branch.
                String deviceId = detailInfo.optString("deviceId");
                String newServiceVersion = detailInfo.optString("updateServiceVersion");
                String serviceType = detailInfo.optString("serviceType");
                String updateUrl = detailInfo.optString("url");
                String checksum = detailInfo.optString("checkSum");
                try {
                    DeviceUpdateInfo deviceUpdateInfo = new DeviceUpdateInfo();
                    deviceUpdateInfo.setSrcId(deviceId);
                    deviceUpdateInfo.setNewServiceVersion(newServiceVersion);
                    // serviceType arrives as text. For example, "2" becomes 2, while a missing
                    // value reads as "" and fails to parse.
                    deviceUpdateInfo.setServiceType(Integer.parseInt(serviceType));
                    deviceUpdateInfo.setChecksum(checksum);
                    deviceUpdateInfo.setUpdateUrl(updateUrl);
                    // The list of current service versions is always sent empty from this path.
                    deviceUpdateInfo.setCurrentServiceVersionList(new ArrayList<>());
                    UpgradeEvent upgradeEvent = new UpgradeEvent(deviceUpdateInfo);
                    // The event is posted only after every field has been set; if parsing fails,
                    // the catch below skips the post and only logs.
                    EventBus.getDefault().post(upgradeEvent);
                } catch (NumberFormatException e) {
                    CLLog.e(TAG, "invalid serviceType: " + serviceType);
                }
            } else if ("openPageByBrowser".equalsIgnoreCase(activity)) {
                CLLog.e("sendMessage", "通知app使用浏览器打开页面");
                // Only http and https URLs are opened. Any other scheme, or a URL with no scheme,
                // is dropped with no reply to the page.
                String url = detailInfo.optString("url");
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // CATEGORY_BROWSABLE limits the match to activities that can safely open
                    // links; if none is installed, the catch below just logs.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    try {
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        CLLog.e(TAG, "no browser for: " + url);
                    }
                }
            } else if ("gotoNativeAppStore".equalsIgnoreCase(activity)) {
                CLLog.e("sendMessage", "通知app前往appStore");
                // The store link is built from this app's own package name, so it points to this
                // app's listing.
                String url = "market://details?id=" + mContext.getApplicationContext().getPackageName();
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Uses the market scheme only when some activity can handle it; otherwise it falls
                // back to the https store page.
                if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                    mContext.startActivity(intent);
                } else {
                    uri = Uri.parse("https://market.android.com/details?id=" + mContext.getApplicationContext().getPackageName());
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(intent);
                }
            } else if (mReminderHelper.containsActivity(detailInfo.optString("activity"))) {
                // Comes after the fixed names above but before the miniature branch, so an
                // activity claimed by the helper never reaches gotoViewMiniature.
                mReminderHelper.handlerMessage(detailInfo,clxHybridCallBack);
            } else if ("gotoViewMiniature".equals(activity)) {
                // Opens the miniature screen through the router. The device id is stored under
                // ".src", and openStatus defaults to 0 when missing.
                String deviceId=detailInfo.optString("deviceId");
                int openStatus=detailInfo.optInt("openStatus");
                Bundle dataBundle=new Bundle();
                dataBundle.putString(".src",deviceId);
                dataBundle.putInt("openStatus",openStatus);
                RouterManager.getInstance().navigation("/main/MiniatureActivity",dataBundle);
            }
        } else if ("setTheme".equals(action)) {
            // A "setTheme" action, matched case-sensitively, passes the whole raw message text as
            // data, not just its detail object.
            AudioModel audioModel = new AudioModel();
            audioModel.data = msg;
            mProtocol.setTheme(audioModel);
        }
        // Runs for every parsed request, including those already handled above, so the common
        // manager can answer too. Active messages are pushed through the web view, and passive
        // replies go to this request's callback.
        mCommonH5ProtocolManager.handleH5Message(h5Request, new CommonH5ProtocolManager.MessageSender() {
            @Override
            public void sendActiveMsgToH5(@NonNull String msg) {
                // Unrequested messages are dropped when no web view is attached.
                if(mWebView!=null) {
                    mWebView.send(msg);
                }
            }

            @Override
            public void sendPassiveMsgToH5(@NonNull String msg) {
                clxHybridCallBack.onCallBack(msg);
            }
        });
        return false;
    }

    @Override
    public void recordTime(AudioModel audioModel) {
        mProtocol.recordTime(audioModel);
    }

    @Override
    public void renameDevice(AudioModel audioModel) {
        mProtocol.renameDevice(audioModel);
    }

    @Override
    public void returnPage(AudioModel audioModel) {
        // Logs the protocol reference with this instance, which makes a call made after onDestroy
        // visible as a null protocol.
        CLLog.i(TAG, String.format("action=[%s], class=[%s], protocol=[%s]", "returnPage", this, mProtocol));
        mProtocol.returnPage(audioModel);
    }

    @Override
    public void saveSetting(AudioModel audioModel) {
        mProtocol.saveSetting(audioModel);
    }

    @Override
    public void sdCardFormat(AudioModel audioModel) {
        mProtocol.sdCardFormat(audioModel);
    }

    @Override
    public void sdCardStatus(AudioModel audioModel) {
        mProtocol.sdCardStatus(audioModel);
    }

    @Override
    public void setAudioName(AudioModel audioModel) {

    }

    @Override
    public void setDeviceName(AudioModel audioModel) {

    }

    @Override
    public void setPageTitle(AudioModel audioModel) {
        mProtocol.setPageTitle(audioModel);
    }

    @Override
    public void setTheme(AudioModel audioModel) {
        mProtocol.setTheme(audioModel);
    }

    @Override
    public void startRecordAudio(AudioModel audioModel) {

    }

    @Override
    public void statusLight(AudioModel audioModel) {
        mProtocol.statusLight(audioModel);
    }

    @Override
    public void stopCheckNetworkStatus(AudioModel audioModel) {

    }

    @Override
    public void switchCruiseMode(AudioModel audioModel) {
        mProtocol.switchCruiseMode(audioModel);
    }

    @Override
    public void switchVideoAdjust(AudioModel audioModel) {
        mProtocol.switchVideoAdjust(audioModel);
    }

    @Override
    public void talkVolume(AudioModel audioModel) {
        mProtocol.talkVolume(audioModel);
    }

    @Override
    public void toPurchase(AudioModel audioModel) {
        mProtocol.toPurchase(audioModel);
    }

    @Override
    public void unSubShare(AudioModel audioModel) {

    }

    @Override
    public void updateFirmware(AudioModel audioModel) {
        mProtocol.updateFirmware(audioModel);
    }

    @Override
    public void useScene(AudioModel audioModel) {
        mProtocol.useScene(audioModel);
    }

    /**
     * The two PIR methods follow the same forwarding pattern, passing the page's AudioModel to
     * mProtocol unchanged.
     */
    @Override
    public void PIRSensitivity(AudioModel audioModel) {
        mProtocol.PIRSensitivity(audioModel);
    }

    @Override
    public void PIRStatus(AudioModel audioModel) {
        mProtocol.PIRStatus(audioModel);
    }
}
