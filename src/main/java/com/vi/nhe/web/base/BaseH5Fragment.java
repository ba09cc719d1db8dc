/*
 * Hosts an H5 page in a bridge WebView inside a fragment and links the page's messages to native
 * features: payments, purchase and service state, firmware upgrade, sound-wave Wi-Fi pairing,
 * titles and themes. onCreateView reads the fragment arguments, builds the views and presenters,
 * and calls setupWebView, which installs the WebView and chrome clients, starts the first load and
 * registers a CLMessageHandler. Each page message goes to the purchase presenter or handlerMessage
 * first, then to the activity-specific branches in handlerSub, then to a BaseH5Activity host, and
 * last to NormalProtocolPresenter. Replies go back through webView.send or the ResponseCallback.
 * The clickPay flag is set by the pay paths and reported to the page, then cleared, in onResume.
 */
package com.vi.nhe.web.base;

import app.entry.AppEntryHelper;
import app.entry.H5PaymentResult;
import app.entry.H5Protocol;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.priberio.common.R;
import com.priberio.common.base.BaseFragment;
import com.vi.nhe.web.model.WifiInfo;
import com.priberio.common.util.ChoosePictureUtil;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.ScreenUtil;
import com.priberio.common.util.SearchHistoryStore;
import com.priberio.common.util.SoftKeyboardAssist;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.ViewModelProvider;
import com.priberio.commonbase.BaseCommonActivity;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.devicecomponents.UpdateProgress;
import com.priberio.service.IWebService;
import com.google.android.gms.ads.MobileAds;
import com.v2.clhttpclient.api.model.DeviceUpdateInfo;
import com.bradevio.iot.IOT;
import com.bradevio.v4.http.api.model.NHEAddDeviceAuthor;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import app.util.SoLoaderUtils;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.model.CameraInfo;
import com.v4.nhe.device.QrCodeContent;
import com.vi.nhe.web.H5UIPresenter;
import com.vi.nhe.web.JsonMessage;
import com.vi.nhe.web.NormalProtocolPresenter;
import com.vi.nhe.web.WebBridge;
import com.vi.nhe.web.webview.BridgeWebViewClient;
import com.vi.nhe.web.webview.CLMessageHandler;
import com.vi.nhe.web.webview.FileChooserChromeClient;
import com.vi.nhe.web.webview.JSCLBridgeWebView;

import app.common.AppBuildConfig;
import app.country.LocaleManager;
import app.events.DialogUtils;
import app.permission.PermissionGroup;
import app.permission.PermissionManager;
import app.permission.PermissionResultListener;
import app.pay.AliPayHelper;
import app.pay.PayCallback;
import app.pay.wechat.WeChatPayHelper;
import app.router.RouterManager;
import app.audio.SendCallback2;
import app.audio.SinVoicePlayer;
import app.theme.ThemeManager;
import messaging.ResponseCallback;
import wxpay.WxPayParams;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import callback.H5Callback;
import callback.WebViewCallback;
import files.FileNameUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import nog.stream.ToneCallback;
import nog.stream.tone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses customise it through onShouldOverrideUrl, onPageLoaded, getDeviceId and
 * isDoClosePageByYourself, whose defaults here do nothing or return false or null.
 */
public class BaseH5Fragment extends BaseFragment {
    /**
     * Created only in onCreateView when useParentView() is true; otherwise it stays null, which is
     * why the public methods check it before use.
     */
    protected JSCLBridgeWebView webView;
    private ProgressBar progressBar;
    /**
     * Set by initPurchasePresenter, either from the ..WebViewNeedPurchase argument or from a
     * purchaseStart message. While it is non-null it receives page messages in place of
     * handlerMessage and gets the first say over URL loads.
     */
    private WebBridge purchasePresenter;
    private boolean fromList = false;
    private NormalProtocolPresenter normalPresenter;
    /**
     * Created on the first file-chooser request; its result comes back through onActivityResult.
     */
    private ChoosePictureUtil fileChooser;
    private View rootView;
    /**
     * Set after a WeChat payment starts or an Alipay URL is taken by AliPayHelper. The next
     * onResume reports it to the page and then resets it to false.
     */
    private boolean clickPay = false;
    private boolean globalClose = false;
    /**
     * From the .ForceTitle argument; when true, onReceivedTitle never replaces the title.
     */
    private boolean forceTitle = false;
    protected H5UIPresenter h5Presenter;
    private H5ChromeClient webChromeClient;
    /**
     * Kept so onDestroy can release it together with the WebView.
     */
    private CLMessageHandler messageHandler;
    /**
     * At most one tip dialog is tracked; showTipDialog dismisses the previous one before it shows
     * a new one.
     */
    private Dialog tipDialog;
    static {
        // Loads the native library once, when the class is first initialized, before any instance
        // runs.
        SoLoaderUtils.loadLibrary("stream_tone");
    }
    /**
     * Pressing OK tells the page a payResult with code 2 and paymentType 2, through the same
     * message envelope as other payment results.
     */
    private void showTipDialog(String msg) {
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        tipDialog = DialogUtils.showNoTitleTipDialog(getActivity(), msg, getString(R.string.common_btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                H5PaymentResult h5PaymentResult = new H5PaymentResult();
                h5PaymentResult.setActivity("payResult");
                h5PaymentResult.setCode(2);
                h5PaymentResult.setPaymentType(2);
                webView.send(H5Protocol.pareseH5SendData("message", h5PaymentResult));
            }
        });
    }

    private void startWeixinPay(String url) {
        Map<String, String> params = ViewModelProvider.getUrlParams(url);
        WxPayParams wxpayParams = null;
        try {
            // The return URL is URL-decoded as UTF-8 and stored on BaseH5Activity for the
            // pay-return step.
            BaseH5Activity.payReturnUrl = URLDecoder.decode(params.get("return_url").toString(),"UTF-8");
            wxpayParams = new WxPayParams(WeChatPayHelper.INSTANCE.getWxAppId(),params.get("partnerid").toString(),
                    params.get("prepayid").toString(), "Sign=WXPay",
                    params.get("noncestr").toString(), params.get("timestamp").toString(),
                    params.get("sign").toString(),BaseH5Activity.payReturnUrl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Lets the next onResume report to the page that a payment was started.
        clickPay = true;

        WeChatPayHelper.INSTANCE.startWeixinPay(wxpayParams);
    }

    /**
     * Handed to WebBridge in initPurchasePresenter. The purchase flow uses it to send messages,
     * load pages and report that WeChat is not installed, all through this fragment's WebView and
     * tip dialog.
     */
    H5Callback h5Callback = new H5Callback() {

        @Override
        public void send2H5(String json) {
            webView.send(json);
        }

        @Override
        public void loadPage(String url, String data, String title) {
            CLLog.i("BaseH5Fragment", String.format("loadPage:class=[%s],url=[%s]", this, url));
            webView.loadPage(url, data, title);
        }

        @Override
        public void onWeiXinNotInstall() {
            showTipDialog(getResources().getString(R.string.dvr_plan_weixin_not_install_et));
        }

        @Override
        public void onTitleBarTheme(int theme) {
        }
    };
    private int state = H5_STATE_INIT;
    private static final int H5_STATE_INIT = 0;

    /**
     * Fetches an add-device authorization from IOT, passing the lower-cased default language and
     * the package name. On success it builds a payload, encrypts it and turns it into audio with
     * the native tone generator. On error it sends the page addDevicePlayAudioCompleted with code
     * -1.
     */
    private void startWifiToneAuth(JSONObject jsonObject) {
        IOT.getInstance().getAddDeviceAuthorization(Locale.getDefault().getLanguage().toLowerCase(), getActivity().getApplicationContext().getPackageName(), 0, "", new OnResultListener<NHEAddDeviceAuthor>() {
            @Override
            public void onResult(NHEAddDeviceAuthor data) {
                // The callback on this tone instance gets the generated audio bytes and plays
                // them. tone.generate below is what feeds it.
                new tone(new ToneCallback() {
                    @Override
                    public void OnToneData(byte[] bytes) {
                        CLLog.d("SinVoiceHelper", "receiverData-len:" + bytes.length);
                        playShengboAudio(bytes);
                    }
                });
                try {
                    String wifiString = jsonObject.optString("wifi");
                    WifiInfo wifiInfo = parseWifiInfo(wifiString);
                    // An empty or unparsable wifi field ends here without sending the page any
                    // completion message.
                    if (wifiInfo == null) return;
                    // The fifth payload line is 1 only when the build does not support IPC.
                    boolean supportWifiAdd =  !AppBuildConfig.SUPPORT_IPC;
                    Locale locale = LocaleManager.getInstance().getSetLanguageLocale(getContext());

                    // The payload has six newline-separated lines: "1", the auth code, the SSID,
                    // the password, the 0/1 flag and the language code. For example, SSID Home,
                    // password pw1 and flag 1 give "1\n<code>\nHome\npw1\n1\n<lang>".
                    StringBuilder originData = new StringBuilder().append("1").append("\n")
                            .append(data.getData().getAuthCode()).append("\n")
                            .append(wifiInfo.ssid).append("\n")
                            .append(wifiInfo.password).append("\n")
                            .append(supportWifiAdd ? 1 : 0).append("\n")
                            .append(SinVoicePlayer.getLanguage(locale.getLanguage(),locale.toLanguageTag()));
                    String enCryptData = QrCodeContent.strEncrytp(originData.toString());

                    // The encrypted string is sent as UTF-8 bytes, and its byte length is passed
                    // explicitly.
                    byte[] byteEnCrypt = enCryptData.getBytes(StandardCharsets.UTF_8);
                    tone.generate(byteEnCrypt,byteEnCrypt.length);

                    CLLog.d("SinVoiceHelper", "Length:" + byteEnCrypt.length);
                } catch (Exception e) {
                    // Any failure while building or generating is only logged, so the page gets no
                    // completion message in that case.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(NHEError error) {
                JsonMessage jsMessageBuilder = JsonMessage.create("addDevicePlayAudioCompleted");
                jsMessageBuilder.addSubJson("code", -1);
                webView.send(jsMessageBuilder.getSendData());
            }
        });
    }

    @Override
    protected boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and handed to the presenter, which decides whether to go back in
        // history or close. Other keys return false so default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            h5Presenter.onBackClick();
            return true;
        }
        return false;
    }

    /**
     * Plays the generated bytes as audio. When playback ends, the page receives
     * addDevicePlayAudioCompleted with code 0.
     */
    private void playShengboAudio(byte[] byteEnCrypt) {
        SinVoicePlayer.getInstance().playShengboWav(getContext(), byteEnCrypt,new SendCallback2() {
            @Override
            public void SendStart() {
            }

            @Override
            public void SendEnd() {
                JsonMessage jsMessageBuilder = JsonMessage.create("addDevicePlayAudioCompleted");
                jsMessageBuilder.addSubJson("code", 0);
                webView.send(jsMessageBuilder.getSendData());
            }
        });
    }

    /**
     * Every GET load in this class passes through here, so loadUrl calls carry the app entry id;
     * the postUrl branches use the URL unchanged.
     */
    private String appendEntryId(String url) {
        return AppEntryHelper.appendAppEntryId(this, url, "..WebViewPostData");
    }

    public void closePage() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Defers to a BaseH5Activity host; any other host, or no host, gets true.
     */
    public boolean needCheckNetWork() {
        if (getActivity() != null && getActivity() instanceof BaseH5Activity)
            return ((BaseH5Activity) getActivity()).needCheckNetWork();
        else
            return true;
    }

    /**
     * 是否是父类的提供view
     */
    public boolean useParentView() {
        // When this returns false, onCreateView builds no WebView and the fragment falls back to
        // the base fragment's view.
        if (getActivity() != null && getActivity() instanceof BaseH5Activity)
            return ((BaseH5Activity) getActivity()).useParentView();
        else
            return false;
    }

    /**
     * Hook called at the start of H5WebViewClient.shouldOverrideUrlLoading; its return value does
     * not decide whether the load is overridden.
     */
    protected boolean onShouldOverrideUrl(WebView webView, String url) {
        return false;
    }

    /**
     * Hook called after each page finishes, once the loading view is hidden.
     */
    protected void onPageLoaded() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 16 is sent to the file chooser, and only when both the chooser and the
        // chrome client exist.
        if (requestCode == 16) {
            if (fileChooser != null && webChromeClient != null) {
                webChromeClient.openFileChooserResult(fileChooser.parseChooseResult(requestCode,
                        resultCode, data));
            }
        }
    }

    /**
     * 加载H5 url
     */
    public void loadUrl(String url) {
        // Does nothing before the WebView exists.
        if (webView != null) {
            webView.loadUrl(appendEntryId(url));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (webView != null) {
            if (hidden) {
                webView.onPause();
            } else {
                webView.onResume();
            }
        }
    }

    @Override
    public void onResume() {
        // Each resume sends the page webAppPageResume with the pay flag, app name, theme, language
        // and title bar height. webTheme is "black" only when theme support is on and the app is
        // in dark mode.
        super.onResume();
        if (webView != null) {
            JsonMessage jsMessageBuilder = JsonMessage.create("webAppPageResume");
            jsMessageBuilder.addSubJson("clickPay", clickPay);
            jsMessageBuilder.addSubJson("appName", AppBuildConfig.APP_NAME);
            jsMessageBuilder.addSubJson("webTheme", AppBuildConfig.SUPPORT_THEME && ThemeManager.getInstance().isAppDarkMode() ? "black" : "default");
            jsMessageBuilder.addSubJson("lang", H5Protocol.getLocal());
            jsMessageBuilder.addSubJson("titleBarHeightPercent", String.valueOf(SystemUtils.getDeviceHeight(getActivity())));
            webView.send(jsMessageBuilder.getSendData());
            // Clearing the flag here means each payment is reported in only one resume message; if
            // webView is null the flag is kept.
            clickPay = false;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // SinVoicePlayer is a shared instance, so any sound-wave playback stops when this view
        // goes away.
        SinVoicePlayer.getInstance().destroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SoftKeyboardAssist.assistActivity(view);
    }

    @Override
    public void onDestroy() {
        // Releases the purchase presenter, the WebView and the message handler before the base
        // class tears down.
        if (purchasePresenter != null) {
            purchasePresenter.onDestroy();
        }
        if (webView != null)
            webView.destroy();
        if (messageHandler != null) {
            messageHandler.destroy();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without the parent view, none of the WebView fields below are set and the base view is
        // returned.
        if (!useParentView())
            return super.onCreateView(inflater, container, savedInstanceState);
        // WeChat is registered with this activity before any page can start a WeChat payment.
        WeChatPayHelper.INSTANCE.Register(getActivity());
        normalPresenter = new NormalProtocolPresenter(getActivity());
        rootView = inflater.inflate(R.layout.jsbridge_activity_h5, null);
        webView = rootView.findViewById(R.id.js_webview_bwv_content);
        webView.setNeedCheckNetWork(needCheckNetWork());
        progressBar = rootView.findViewById(R.id.pb_loading);
        h5Presenter = new H5UIPresenter(getActivity());
        h5Presenter.setLayoutWidget(rootView, webView,
                rootView.findViewById(R.id.rl_top_bar),
                rootView.findViewById(R.id.layTitleAnchor));
        // returnPage walks back through the WebView history and closes the activity only when
        // there is nothing to go back to.
        h5Presenter.setOnListener(new WebViewCallback() {

            @Override
            public void send2H5(String json) {
                webView.send(json);
            }

            @Override
            public void returnPage() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    closePage();
                }
            }

            @Override
            public void finishPage() {
                closePage();
            }
        });
        if (getArguments() != null) {
            forceTitle = getArguments().getBoolean(".ForceTitle", false);
            fromList = getArguments().getBoolean(".FromList", false);
            boolean offLineCache = getArguments().getBoolean("..WebViewOffLineCache", false);
            String url = getArguments().getString("..url");
            // Pushes both the top bar and the content down by the status bar height.
            if (getArguments().getBoolean("..TopBarPadding")) {
                rootView.findViewById(R.id.rl_top_bar).setPadding(0, ScreenUtil.getStatusBarHeight(getActivity()), 0, 0);
                rootView.findViewById(R.id.layContent).setPadding(0, ScreenUtil.getStatusBarHeight(getActivity()), 0, 0);
            }
            if (getArguments().getBoolean("..WebViewNeedPurchase", false)) {
                // A null id makes initPurchasePresenter fall back to the .src argument.
                initPurchasePresenter(null);
            }
            String json = getArguments().getString("..WebViewPostData");
            String loadType = getArguments().getString("..WebViewLoadType");
            // Installs the clients and starts the first load; the title, title bar theme and theme
            // data from the arguments are applied after it.
            setupWebView(offLineCache, url, loadType, json);
            String title = getArguments().getString("..title");
            h5Presenter.updateTitle(title);
            h5Presenter.checkTitleBarTheme(url);
            String themeJson = getArguments().getString("..WebViewThemeData");
            if (!TextUtils.isEmpty(themeJson)) {
                try {
                    JSONObject themeObj = new JSONObject(themeJson);
                    h5Presenter.parseThemeData(themeObj, true);
                    int theme = themeObj.optInt("theme", 0);
                    // Theme 4 turns the system top padding off; any other value, including a
                    // missing one read as 0, turns it on. The host must be a BaseCommonActivity
                    // for these casts.
                    if (theme == 4)
                        ((BaseCommonActivity) getActivity()).setSystemPaddingTop(false);
                    else {
                        ((BaseCommonActivity) getActivity()).setSystemPaddingTop(true);
                    }
                } catch (JSONException e) {
                    // Malformed theme JSON is logged and the theme is left unchanged.
                    e.printStackTrace();
                }
            }

            globalClose = getArguments().getBoolean("..WebViewGlobalClose", false);
            h5Presenter.updateGlobalCloseVisible(globalClose);
        }
        return rootView;
    }

    /**
     * Returns null for an empty string or invalid JSON. Missing keys become "" and mode becomes
     * -1, so {"ssid":"Home"} gives ssid Home, password "" and mode -1.
     */
    protected WifiInfo parseWifiInfo(String wifiString) {
        if (TextUtils.isEmpty(wifiString)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(wifiString);
            WifiInfo wifiInfo = new WifiInfo();
            wifiInfo.bssid = json.optString("bssid");
            wifiInfo.ssid = json.optString("ssid");
            wifiInfo.mode = json.optInt("mode", -1);
            wifiInfo.signal = json.optString("signal");
            wifiInfo.password = json.optString("password");
            return wifiInfo;
        } catch (JSONException e) {
        }
        return null;
    }

    /**
     * Reloads the page described by the fragment arguments.
     */
    protected void reloadPage() {
        // Reloads with the same GET/POST rule as setupWebView but keeps the clients and handler
        // that are already installed; it does nothing before the view exists or without a url.
        if (getArguments() != null && webView != null) {
            String url = getArguments().getString("..url");
            String json = getArguments().getString("..WebViewPostData");
            String loadType = getArguments().getString("..WebViewLoadType");
            if (TextUtils.isEmpty(url))
                return;
            if (!TextUtils.isEmpty(url) && url.startsWith("file://") || url.endsWith(".html")
                    || !TextUtils.isEmpty(loadType) && loadType.equalsIgnoreCase("get")) {
                CLLog.i("BaseH5Fragment", "get:" + url);
                webView.loadUrl(appendEntryId(url));
            } else {
                CLLog.i("BaseH5Fragment", "post:" + url);
                webView.postUrl(url, TextUtils.isEmpty(json) ? null : json.getBytes());
            }
        }
    }

    /**
     * Dispatches on the message's activity field and ignores messages while the fragment is
     * detached; unknown activities fall through without effect.
     */
    public void handlerMessage(JSONObject jsonObject, ResponseCallback responseCallback) {
        if (getActivity() == null) {
            return;
        }
        String activity = jsonObject.optString("activity");
        String deviceId = jsonObject.optString("deviceId");

        if ("purchaseSuccess".equalsIgnoreCase(activity)) {
            if (!TextUtils.isEmpty(deviceId)) {
                CameraDevice updateCamera = DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId);
                int paymentType = jsonObject.optInt("paymentType");
                // The cached camera is updated only when its DVR status is at most 1 or
                // paymentType is 3. A trial (trial == 1) sets both statuses to 1, and a paid
                // purchase sets them to 2. For example, status 2 with paymentType 1 changes
                // nothing, but the broadcast below is still sent.
                if (updateCamera != null && (updateCamera.getDvrStatus() <= 1 || paymentType == 3)) {
                    updateCamera.setServiceStatus(1);
                    updateCamera.setServiceDays(jsonObject.optInt("dvrDay"));
                    updateCamera.setRecordingModel(jsonObject.optString("recordingModel"));
                    int trial = jsonObject.optInt("trial");
                    if (trial == 1) {
                        updateCamera.setDvrStatus(1);
                        updateCamera.setServiceStatusNew(1);
                    } else {
                        updateCamera.setDvrStatus(2);
                        updateCamera.setServiceStatusNew(2);
                    }

                    DeviceComponents.getInstance().updateCameraInfo(updateCamera.getSrcId());
                }
            }

            // Sent for every purchaseSuccess, whether or not a device id or a camera was found.
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(".PurchaseSuccess"));
        } else if ("cancelRelationPackage".equalsIgnoreCase(activity)) {//套餐与服务解绑成功回调
            CameraInfo cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId);
            // The statuses are set to 3 and the broadcast is sent only when the device is in the
            // cache.
            if (cameraInfo != null) {
                cameraInfo.setServiceStatus(3);
                cameraInfo.setDvrStatus(3);
                cameraInfo.setServiceStatusNew(3);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(".CancelRelationPackage"));
            }
        } else if ("upgradeDeviceFirmware".equals(activity)) {
            Log.e("sendMessage", "巡检设备升级");
            String updateServiceVersion = jsonObject.optString("updateServiceVersion");
            String serviceType = jsonObject.optString("serviceType");
            String updateUrl = jsonObject.optString("url");
            String checksum = jsonObject.optString("checkSum");
            DeviceUpdateInfo info = new DeviceUpdateInfo();
            info.setSrcId(deviceId);
            info.setNewServiceVersion(updateServiceVersion);
            // serviceType must be an integer string: "2" gives 2, while "" or "x" logs and returns
            // without starting an upgrade or telling the page.
            try {
                info.setServiceType(Integer.parseInt(serviceType));
            } catch (NumberFormatException e) {
                Log.e("sendMessage", "invalid serviceType: " + serviceType);
                return;
            }
            info.setChecksum(checksum);
            info.setUpdateUrl(updateUrl);
            info.setCurrentServiceVersionList(new ArrayList<>());
            CameraDevice cameraDevice = DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId);
            if (cameraDevice != null) {
                Log.e("sendMessage", "开始升级");
                // The update info and the callback are set before the upgrade starts, so the
                // callback receives every result.
                cameraDevice.setCheckUpdateResult(info);
                cameraDevice.addUpdateCallback(updateCallback);
                cameraDevice.startCameraUpdatingByDeviceFirmware();
            } else {
                Log.e("sendMessage", "CameraInfo-null");
            }
        } else if ("addDevicePlayAudioStart".equalsIgnoreCase(activity)) {
            // Asks for the microphone when needed before pairing audio is played.
            requestMicAndStartTone(jsonObject);
        } else if ("addDevicePlayAudioStop".equalsIgnoreCase(activity)) {
            SinVoicePlayer.getInstance().stopShengbo();
        }
    }

    /**
     * Replaces any existing presenter. An empty id falls back to the .src fragment argument.
     */
    private void initPurchasePresenter(String dstId) {
        purchasePresenter = new WebBridge(getActivity(), h5Callback);
        if (TextUtils.isEmpty(dstId))
            dstId = getArguments().getString(".src");
        purchasePresenter.setDeviceId(dstId);
    }

    /**
     * Only completion, failure and download timeout report to the page, with 0 or -1; the other
     * events are ignored or only logged.
     */
    private final UpdateProgress.UpdateCallback updateCallback = new UpdateProgress.UpdateCallback() {
        @Override
        public void onStart(String dstId) {
        }

        @Override
        public void onProgressChanged(String dstId, int progress) {
        }

        @Override
        public void onCompleted(String dstId) {
            CLLog.i("TestUpdate", "onCompleted");
            Log.i("BaseH5Fragment", "onCompleted" + Log.getStackTraceString(new Throwable()));

            sendUpgradeResult(0);
        }

        @Override
        public void onFailed(String dstId, int errorCode) {
            CLLog.i("TestUpdate", "onFailed");
            Log.i("TestUpdate", Log.getStackTraceString(new Throwable()));
            sendUpgradeResult(-1);
        }

        @Override
        public void onStartUpdate(String dstId, int needSize, String updateCheckSum, String newFileVersion) {
        }

        @Override
        public void onInstallingTimeout(String dstId) {
            CLLog.i("TestUpdate", "installing timeout");
        }

        @Override
        public void onDownloadingTimeout(String dstId) {
            CLLog.i("TestUpdate", "downloading timeout");
            sendUpgradeResult(-1);
        }
    };

    /**
     * Reuses the payment-result envelope with activity upgradeFirmwareCompleted, using code 0 for
     * success and -1 for failure.
     */
    private void sendUpgradeResult(int errCode) {
        Log.e("sendMessage", "" + errCode);
        H5PaymentResult paymentResult = new H5PaymentResult();
        paymentResult.setActivity("upgradeFirmwareCompleted");
        paymentResult.setCode(errCode);
        webView.send(H5Protocol.pareseH5SendData("message", paymentResult));
    }

    private void setupWebView(boolean offLineCache, String url, String loadType, String json) {
        // The clients are installed before the first load, so its progress, title and URL events
        // reach them.
        webView.setWebViewClient(new H5WebViewClient(progressBar, webView));
        webChromeClient=new H5ChromeClient();
        webView.setWebChromeClient(webChromeClient);
        // With an empty url no page is loaded, but the message handler below is still registered.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("file://") || url.endsWith(".html") || (!TextUtils.isEmpty(loadType) && loadType.equalsIgnoreCase("get"))) {
                CLLog.i("BaseH5Fragment", "get:" + url);
                webView.loadUrl(appendEntryId(url));
            } else {
                CLLog.i("BaseH5Fragment", "post:" + url);
                webView.postUrl(url, TextUtils.isEmpty(json) ? null : json.getBytes());
            }
        }

        messageHandler = new CLMessageHandler(webView) {
            @Override
            public String getDeviceId() {
                return BaseH5Fragment.this.getDeviceId();
            }

            @Override
            public boolean handlerSub(JSONObject jsonObject, ResponseCallback responseCallback) {
                if (purchasePresenter != null) {
                    Log.e("sendMessage", "mPurchasePresenter---!null");
                    purchasePresenter.handlerMessage(jsonObject, responseCallback);
                } else {
                    Log.e("sendMessage", "mPurchasePresenter---null");
                    BaseH5Fragment.this.handlerMessage(jsonObject, responseCallback);
                }
                String activity = jsonObject.optString("activity");
                // Replies directly through the callback. For example, a stored history of
                // ["a","b"] gives data {"list":["a","b"]} with code 0.
                if ("getAISearchList".equalsIgnoreCase(activity)) {
                    JsonMessage messageBuilder = JsonMessage.create(activity);
                    List<String> list = SearchHistoryStore.INSTANCE.getList();
                    JSONArray array = new JSONArray(list);
                    JSONObject data = new JSONObject();
                    try {
                        data.put("list",array);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    messageBuilder.addSubJson("data",data);
                    messageBuilder.addSubJson("code", 0);
                    responseCallback.onCallBack(messageBuilder.getSendData());
                } else if ("toPurchase".equalsIgnoreCase(activity)) {
                    // Here the device id comes from the value field rather than deviceId, and the
                    // buy page is opened through the router's web service.
                    String deviceId = jsonObject.optString("value");
                    int isTrial = jsonObject.optInt("trial");
                    IWebService webService=(IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");
                    webService.openBuyCloudPage(deviceId, isTrial, 0, 8, -1);
                } else if ("purchaseStart".equals(activity)) {
                    String deviceId = jsonObject.optString("deviceId");
                    // From now on, page messages go to the new purchase presenter instead of
                    // handlerMessage.
                    initPurchasePresenter(deviceId);
                } else if (!handleH5Message(jsonObject, responseCallback)) {
                    if (normalPresenter != null) {
                        normalPresenter.handleMessage(jsonObject, responseCallback);
                    }
                }
                return false;
            }

            @Override
            public void cancellClick() {
                super.cancellClick();
                if(h5Presenter!=null)
                    h5Presenter.cancellClick();
            }

            @Override
            public boolean closePage() {
                // The subclass decides whether this fragment closes the page itself.
                return isDoClosePageByYourself();
            }

            @Override
            public boolean updateTitle(String title) {
                h5Presenter.updateTitle(title);
                return false;
            }

            @Override
            public void updateTheme(JSONObject json) {
                // The system top padding is changed only under a BaseH5Activity host. A missing
                // theme reads as -1 and turns the padding on.
                super.updateTheme(json);
                h5Presenter.parseThemeData(json, false);
                FragmentActivity activity = getActivity();
                if (activity == null)
                    return;
                if (activity instanceof BaseH5Activity) {
                    if (json.optInt("theme", -1) == 4)
                        ((BaseCommonActivity) getActivity()).setSystemPaddingTop(false);
                    else {
                        ((BaseCommonActivity) getActivity()).setSystemPaddingTop(true);
                    }
                }
            }

            @Override
            public boolean openPage(String url, String target, String feature, String post) {
                // An empty method argument defaults to "post" before the host or the base handler
                // opens the page.
                if (TextUtils.isEmpty(post))
                    post = "post";
                CLLog.i("BaseH5Fragment", String.format("openPage:class=[%s],url=[%s]", this, url));
                if (getActivity() != null && getActivity() instanceof BaseH5Activity)
                    return ((BaseH5Activity) getActivity()).openPage(url, target, feature, post);
                return super.openPage(url, target, feature, post);
            }

            @Override
            public boolean openPage(String url, String target, String feature) {
                CLLog.i("BaseH5Fragment", String.format("openPage:class=[%s],url=[%s]", this, url));
                if (getActivity() != null && getActivity() instanceof BaseH5Activity)
                    return ((BaseH5Activity) getActivity()).openPage(url, target, feature);
                return super.openPage(url, target, feature);
            }
        };
        webView.setDefaultHandler(messageHandler);

        // Lets pages in this WebView set and send third-party cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView,true);

        // Registers the WebView with the Google Mobile Ads SDK.
        MobileAds.registerWebView(webView);
    }

    /**
     * 发送消息给H5
     */
    public void sendMsg2H5(String data) {
        // Safe to call before the view exists; the message is then dropped.
        if (webView != null) {
            webView.send(data);
        }
    }

    /**
     * Returns true only when a BaseH5Activity host takes the call; in every other case the caller
     * passes the message on to NormalProtocolPresenter.
     */
    public boolean handleH5Message(JSONObject jsonObject, ResponseCallback responseCallback) {
        if (getActivity() != null && getActivity() instanceof BaseH5Activity)
            return ((BaseH5Activity) getActivity()).dispatchJsCall(jsonObject, responseCallback);
        else
            return false;
    }

    public String getDeviceId() {
        // Default device id for the message handler; subclasses return their own.
        return null;
    }

    public boolean isDoClosePageByYourself() {
        return false;
    }

    public void setClickPay(boolean fromList) {
        // Sets the same flag that the pay paths set, so the page sees it in the next resume
        // message.
        clickPay = fromList;
    }

    /**
     * 发送后退行为给H5
     */
    public void sendBackCmd2H5() {
        // Needs the view created by onCreateView, because webView is used without a null check.
        webView.send(h5Presenter.getBackCmdStr());
    }

    public <T extends View> T findViewById(int id) {
        // Returns null until onCreateView has inflated the H5 layout, or always when the parent
        // view is not used.
        if (rootView != null)
            return rootView.findViewById(id);
        return null;
    }

    private void requestMicAndStartTone(JSONObject jsonObject) {
        // Either path sets the music volume to half the maximum plus one before pairing. For
        // example, a maximum of 15 gives 15 / 2 + 1 = 8. If the permission is denied, nothing
        // happens and the page is not told.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int taget = (max) / 2 + 1;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, taget, 0);
            startWifiToneAuth(jsonObject);
        } else {
            PermissionManager.getInstance().request(getActivity(), getActivity().getString(R.string.persmission_micro_title),
                    getActivity().getString(R.string.persmission_micro_desc), new PermissionResultListener() {
                        @Override
                        public void onPermissionResult(PermissionGroup.PermissionResult result) {
                            if (result.isGranted(result.getStatus())) {
                                AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
                                int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                int taget = (max) / 2 + 1;
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, taget, 0);
                                startWifiToneAuth(jsonObject);
                            }
                        }
                    }, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        }
    }

    /**
     * Adds payment interception, an onPageLoaded call and serving of local thumbnail images on top
     * of H5ViewClientBase.
     */
    class H5WebViewClient extends H5ViewClientBase {

        H5WebViewClient(View loadingView, JSCLBridgeWebView webView) {
            super(loadingView, webView);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // The base class hides the loading view and updates the back behaviour before the
            // subclass hook runs.
            super.onPageFinished(webView, url);
            onPageLoaded();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            onShouldOverrideUrl(view, url);
            // AliPayHelper decides whether to take the URL. clickPay records that decision, and a
            // URL it does not take goes to the base client.
            if(url.startsWith("https://mclient.alipay.com")){
                boolean isHandle= AliPayHelper.INSTANCE.aliPayH5(getActivity(), url, new PayCallback() {
                    @Override
                    public void paySuccess(String other) {
                        if(!TextUtils.isEmpty(other)){
                            // WebView calls must run on the UI thread, so the success URL is
                            // loaded, with the entry id, through runOnUiThread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(appendEntryId(other));
                                }
                            });
                        }
                    }

                    @Override
                    public void payFailure(String other) {

                    }
                });
                Log.d("BaseH5Fragment", "intercept: "+isHandle);
                clickPay=isHandle;
                if(!isHandle){
                    return super.shouldOverrideUrlLoading(view, url);
                }else {
                    return true;
                }
            }else if (url.contains("weixin://wap/pay?")) {
                // Without WeChat installed, the URL is consumed after a toast. With it, the URL is
                // turned into a native payment. Either way the WebView never loads it.
                if (!WeChatPayHelper.INSTANCE.isWXAppInstalled(getActivity())) {
                    ToastUtil.showShortToast(getActivity(), getString(R.string.dvr_plan_weixin_not_install_et));
                    return true;
                }
                startWeixinPay(url);
                return true;
            }else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webview, WebResourceRequest request) {
            if (request.getUrl().toString().startsWith("nativeresource://local-image")) {
                try {
                    String path = request.getUrl().getPath();
                    File f = new File(path);
                    // Only the PTZ preset thumbnails that CLMessageHandler links to are served.
                    String dir = new File(FileNameUtils.getPtzThumbnailDir()).getCanonicalPath() + File.separator;
                    if (f.exists() && f.getCanonicalPath().startsWith(dir)) {
                        FileInputStream fis = new FileInputStream(f);
                        WebResourceResponse response = new WebResourceResponse("image/png", "UTF-8", fis);
                        return response;
                    }
                } catch (Exception e) {
                    // Failures such as an unreadable file fall back to the base client's normal
                    // handling.
                    e.printStackTrace();
                }
            }

            return super.shouldInterceptRequest(webview, request);
        }
    }


    class H5ChromeClient extends FileChooserChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Mirrors the page's load progress (0 to 100) on the progress bar.
            progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            CLLog.i("BaseH5Fragment", String.format("onReceivedTitle:class=[%s],title=[%s]", this, title));
            super.onReceivedTitle(view, title);
            // Titles reported while no network is active are ignored.
            if (!NetworkManager2.isNetworkActive(view.getContext())) {
                return;
            }
            if (!TextUtils.isEmpty(title) && h5Presenter != null) {
                String trimmedTitle = title.trim();
                if (!TextUtils.isEmpty(trimmedTitle)) {
                    if ((!TextUtils.isEmpty(webView.getUrl()) && (webView.getUrl().contains(title) || webView.getUrl().replaceAll("%3D", "=").contains(title)))
                            || forceTitle) {
                        return;
                    }
                    h5Presenter.updateTitle(trimmedTitle);
                }
            }
        }

        @Override
        public void openFileChooser() {
            super.openFileChooser();
            // The chooser is created once and reused; its result comes back in onActivityResult.
            if (fileChooser == null)
                fileChooser = new ChoosePictureUtil(getActivity());
            fileChooser.choose();
        }
    }

    /**
     * Shows the loading view from page start to finish, sets the back behaviour from the URL
     * whitelist, and routes URL loads through purchase, sign-in and base handling.
     */
    abstract class H5ViewClientBase extends BridgeWebViewClient {
        View loadingView;

        H5ViewClientBase(View loadingView, JSCLBridgeWebView webView) {
            super(webView);
            this.loadingView = loadingView;
        }

        /**
         * appleid.apple.com URLs are loaded in this WebView with the entry id and consumed. For
         * the callback URL on the IoT H5 domain, the query values are returned as the activity
         * result with RESULT_OK and the activity finishes. That branch returns false, so
         * shouldOverrideUrlLoading goes on to the base client.
         */
        private boolean handleAppleLoginUri(WebView view,Uri uri) {
            if (uri==null)
                return false;
            if(uri.toString().contains("appleid.apple.com")){
                view.loadUrl(appendEntryId(uri.toString()));
                return true;
            }else if(uri.toString().contains(CLDNS.getIotH5Domain() + "/rn/transferData/appleLogin")){
                String error = uri.getQueryParameter("error");
                String code = uri.getQueryParameter("code");
                String idToken = uri.getQueryParameter("idToken");
                String thirdUniqueKey = uri.getQueryParameter("thirdUniqueKey");
                String userData = uri.getQueryParameter("user");
                CLLog.d("BaseH5Fragment","apple user info:" + userData);
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("error", error);
                    intent.putExtra("code", code);
                    intent.putExtra("id_token", idToken);
                    intent.putExtra("thirdUniqueKey", thirdUniqueKey);
                    // A missing user value is returned as an empty string rather than null.
                    intent.putExtra("user", userData==null?"":userData);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }

            return false;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            loadingView.setVisibility(View.GONE);
            // URLs outside the presenter's whitelist get the default back behaviour.
            h5Presenter.setBackDefault(!h5Presenter.isWhiteListUrl(url));
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            loadingView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Order matters: the purchase presenter is checked first, then the shop URL shows the
            // close button without consuming the load, then Apple sign-in, and last the bridge
            // client.
            if (purchasePresenter != null && purchasePresenter.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            CLLog.d("BaseH5Fragment", "url == " + url);
            if (url.contains("https://shop.vendor.example/")) {
                h5Presenter.updateGlobalCloseVisible(true);
            }
            if (handleAppleLoginUri(view, Uri.parse(url))) {
                return true;
            }
            if (super.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            return false;
        }
    }
}
