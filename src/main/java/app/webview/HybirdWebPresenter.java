/*
 * Builds a hybrid web page: it inflates the layout, configures a WebView with progress and
 * file-chooser clients, loads the start URL, and routes page-to-native requests through the
 * uiProtocol and bridge objects to native actions. init must run before getView, because getView
 * reads pageParams.bundle while building the bridge. The host then forwards onResume,
 * onActivityResult, onKeyDown and onDestroy. The webView, titleBarHelper, bridge, jsBridge,
 * pageParams and savedBrightness fields are shared by these callbacks and the uiProtocol handlers.
 * Several paths cast context to Activity, so the presenter must be created with an Activity.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import dalrenor.AudioModel;
import app.web2.CameraWebBridge;
import dalrenor.HybridBridge;

import com.priberio.common.util.ActivityTracker;
import com.priberio.common.util.ChoosePictureUtil;
import com.priberio.common.util.LoginFilter;
import com.priberio.common.util.SystemUtils;
import com.priberio.commonbase.BaseCommonActivity;
import com.priberio.service.IWebService;
import com.google.android.gms.ads.MobileAds;
import com.bradevio.allarex.constants.SessionDef;
import com.bradevio.iot.IOT;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.FlowUtils;
import com.vi.nhe.web.PriberioWebActivity;
import com.vi.nhe.web.R;
import com.vi.nhe.web.JsonMessage;
import com.vi.nhe.web.hybirdbridge.CLWebViewClient;
import com.vi.nhe.web.hybirdbridge.CLXWebView;
import com.vi.nhe.web.hybirdbridge.ability.TitleBarController;
import com.vi.nhe.web.hybirdbridge.protocol.HyBirdBridgeIml;
import com.vi.nhe.web.hybirdbridge.protocol.IUIProtocol;
import com.vi.nhe.web.webview.FileChooserChromeClient;

import app.events.DialogUtils;
import app.router.RouterManager;
import app.entry.H5Protocol;
import app.entry.H5Request;
import app.theme.ThemeManager;
import app.country.CountryManager;
import app.language.LocaleUtils2;
import app.common.AppBuildConfig;
import device.config.DeviceConfig;
import callback.WebViewCallback;
import org.greenrobot.eventbus.EventBus;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import appcontext.AppContextHolder;
import log.AppLog;
import app.hybrid.HybridDataParser;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HybirdWebPresenter extends BaseHybridView {

    /**
     * Request code for the system Wi-Fi settings screen. onActivityResult matches it to report the
     * current Wi-Fi back through the bridge.
     */
    public static final int INTENT_REQUEST_CODE_WIFI_SETTING = 10;

    /**
     * Chrome client that mirrors load progress into progressBar and opens the picture chooser. The
     * chosen file comes back later through onActivityResult.
     */
    class WebChromeClientImpl extends FileChooserChromeClient {

        public WebChromeClientImpl() {

        }

        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // progressBar is assigned in getView before this client is created, so it is set
            // whenever progress arrives.
            progressBar.setProgress(newProgress);
        }

        @Override
        public void openFileChooser() {
            super.openFileChooser();
            // The chooser is created once and reused, so onActivityResult parses the result with
            // the same instance that started the pick.
            if (fileChooser == null) {
                fileChooser = new ChoosePictureUtil((Activity) context);
            }
            fileChooser.choose();
        }
    }

    /**
     * WebViewClient that shows loadingView while a page loads and hides it when loading finishes.
     * In getView the progress bar serves as this view.
     */
    class PageWebViewClient extends CLWebViewClient {

        View loadingView;

        PageWebViewClient(View loadingView, CLXWebView clxWebView) {
            super(clxWebView);

            this.loadingView = loadingView;
        }

        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            loadingView.setVisibility(View.GONE);
        }

        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    protected CLXWebView webView;
    private Context context;
    private FragmentManager fragmentManager;

    private PageParams pageParams;
    private ProgressBar progressBar;
    private View rootView;

    private HybridBridge jsBridge;

    /**
     * Set by setOperationId and handed to the page through uiProtocol.getOperationSrcId.
     */
    private String operationSrcId;

    private HyBirdBridgeIml bridge;

    private ChoosePictureUtil fileChooser;
    private TitleBarController titleBarHelper;

    /**
     * Kept so onActivityResult can return the chooser result to the client that asked for it.
     */
    WebChromeClientImpl chromeClient;

    public HybirdWebPresenter(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Turns a locale such as "en-US" into "en_US". A null locale yields "".
     */
    private String getCountryLocale() {
        String countryLocal = VIoTUserInfoCenter.getInstance().getCountryLocal();
        return countryLocal == null ? "" : countryLocal.replace("-", "_");
    }

    private void initWebSettings() {
        WebSettings settings = this.webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they are stale, and uses the
        // network only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    /**
     * Passes the theme JSON to the title bar. If the current activity is a BaseCommonActivity,
     * theme 4 turns off its system top padding and any other value, including a missing one, turns
     * it on. A null theme does nothing. With no current activity, only the title bar is updated.
     * useCallbackOnBack is true only for the initial theme applied in getView.
     */
    private void applyTheme(JSONObject themeJson, boolean useCallbackOnBack) {
        if (themeJson != null) {
            titleBarHelper.parseThemeData(themeJson, useCallbackOnBack);
            Activity currentActivity = ActivityTracker.INSTANCE.getCurrentActivity();
            if (currentActivity == null) {
                return;
            }
            if (currentActivity instanceof BaseCommonActivity) {
                if (themeJson.optInt("theme", -1) == 4) {
                    ((BaseCommonActivity) currentActivity).setSystemPaddingTop(false);
                } else {
                    ((BaseCommonActivity) currentActivity).setSystemPaddingTop(true);
                }
            }
        }
    }

    /**
     * Reads the system screen_brightness setting. If the setting is absent, it falls back to 100.
     */
    public int getAppBrightness() {
        try {
            return Settings.System.getInt(context.getContentResolver(), "screen_brightness");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return 100;
        }
    }

    /**
     * Order matters here: settings, then clients, then title bar, then bridge, then load. The
     * title bar and bridge need the WebView, and the load must come after the clients are attached
     * so progress and loading events are seen.
     */
    public View getView(ViewGroup parent) {
        rootView = LayoutInflater.from(context).inflate(R.layout.activity_hybird, parent, false);
        webView = rootView.findViewById(R.id.js_webview_bwv_content);
        initWebSettings();
        progressBar = rootView.findViewById(R.id.pb_loading);

        webView.setWebViewClient(new PageWebViewClient(progressBar, webView));
        this.chromeClient = new WebChromeClientImpl();
        this.webView.setWebChromeClient(chromeClient);

        // uiProtocol is initialised as a field when the object is constructed, so it already
        // exists when getView runs.
        titleBarHelper = new TitleBarController(context, uiProtocol);
        titleBarHelper.setUpTitleBar(webView,
                rootView.findViewById(R.id.rl_top_bar), rootView.findViewById(R.id.layTitleAnchor));
        // pageParams is dereferenced here, so init must have been called before getView.
        bridge = new HyBirdBridgeIml(context, pageParams.bundle, webView, uiProtocol) {
            @Override
            public void goRootWIFI(AudioModel audioModel) {
                // Opens the system Wi-Fi settings for a result. The answer is handled in
                // onActivityResult with INTENT_REQUEST_CODE_WIFI_SETTING.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                ((Activity) HybirdWebPresenter.this.context).startActivityForResult(intent, INTENT_REQUEST_CODE_WIFI_SETTING);
            }

            @Override
            public void setPageTitle(AudioModel audioModel) {
                super.setPageTitle(audioModel);
                // Beyond the base behaviour, this also pushes the title sent by the page into the
                // native title bar.
                JSONObject parseContent = HybridDataParser.parseContent(audioModel);
                if (parseContent != null) {
                    titleBarHelper.updateTitle(parseContent.optString("title"));
                }
            }

            @Override
            public void setTheme(AudioModel audioModel) {
                // Themes requested through the bridge are applied with useCallbackOnBack false.
                applyTheme(HybridDataParser.parseContent(audioModel), false);
            }
        };
        jsBridge = new HybridBridge(webView, bridge);
        // Actions from the title bar: forwarding messages to the page, closing, and going back.
        titleBarHelper.setOnListener(new WebViewCallback() {
            @Override
            public void send2H5(String str) {
                webView.send(str);
                AppLog.i(str);
            }

            @Override
            public void finishPage() {
                uiProtocol.closePage(null);
            }

            @Override
            public void returnPage() {
                // Back steps through the WebView history first. Only when there is no history does
                // it close the activity.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    uiProtocol.closePage(null);
                }
            }
        });
        // Lets the WebView accept third-party cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        MobileAds.registerWebView(this.webView);
        if (this.pageParams != null) {
            this.webView.setOffLineEnable(this.pageParams.bOfflineCache, 86400000L, this.pageParams.postData);
            if (TextUtils.isEmpty(this.pageParams.url) || !this.pageParams.url.startsWith("file://")) {
                this.webView.postUrl(this.pageParams.url, TextUtils.isEmpty(this.pageParams.postData) ? null : this.pageParams.postData.getBytes());
            } else {
                this.webView.loadUrl(this.pageParams.url);
            }
            // The title given to init is shown until the page sets its own title.
            titleBarHelper.updateTitle(this.pageParams.title);
            // The initial theme is the only one applied with useCallbackOnBack true. Malformed
            // JSON is logged and ignored, so the page still loads.
            if (!TextUtils.isEmpty(this.pageParams.themeData)) {
                try {
                    applyTheme(new JSONObject(this.pageParams.themeData), true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return rootView;
    }

    /**
     * Only stores the parameters. Nothing is loaded until getView.
     */
    public void init(Bundle args, String url, String postData, String title, String themeData, boolean offlineCache) {
        pageParams = new PageParams(args, url, postData, title, themeData, offlineCache);
    }

    /**
     * Sets or clears the window's keep-screen-on flag. context must be an Activity.
     */
    public void keepScreenOn(boolean keepOn) {
        if (keepOn) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * The two request codes are checked independently. The chooser result is delivered only if
     * both the chooser and the chrome client exist.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ChoosePictureUtil.FILECHOOSER_RESULTCODE && fileChooser != null && chromeClient != null) {
            chromeClient.openFileChooserResult(fileChooser.parseChooseResult(requestCode, resultCode, data));
        }
        if (requestCode == INTENT_REQUEST_CODE_WIFI_SETTING) {
            AudioModel audioModel = new AudioModel();
            audioModel.methodName = ("currentWIFI");
            // After returning from the Wi-Fi settings screen, the bridge reports the current Wi-Fi
            // to the page.
            bridge.currentWIFI(null);
        }
    }

    /**
     * Destroys the WebView and the bridge. Clearing jsBridge makes uiProtocol.getBridge return
     * null, and makes onResume skip the reload.
     */
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        if (bridge != null) {
            bridge.onDestroy();
        }
        this.jsBridge = null;
    }

    /**
     * Back key presses go to the title bar's back handling and are consumed. Before getView,
     * titleBarHelper is null, so this returns false and the host handles back itself.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (titleBarHelper == null || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        titleBarHelper.onBackClick();
        return true;
    }

    /**
     * Calls reload("0") on the bridge methods when the bridge exists, then sends webAppPageResume
     * to the page. webView is used without a null check, so getView must have run first.
     */
    @Override
    public void onResume() {
        HybridBridge hybridBridge = jsBridge;
        if (!(hybridBridge == null || hybridBridge.methods == null)) {
            try {
                jsBridge.methods.reload("0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JsonMessage message = JsonMessage.create("webAppPageResume");
        message.addSubJson("clickPay", false);
        message.addSubJson("appName", AppBuildConfig.APP_NAME);
        // Reports "black" only when theme support is built in and the app is in dark mode,
        // otherwise "default".
        message.addSubJson("webTheme", (AppBuildConfig.SUPPORT_THEME && ThemeManager.getInstance().isAppDarkMode()) ? "black" : "default");
        message.addSubJson("lang", H5Protocol.getLocal());
        message.addSubJson("titleBarHeightPercent", String.valueOf(SystemUtils.getTitleBarHeightPercent(context)));
        webView.send(message.getSendData());
    }

    public void sendMsgToH5(String msg) {
        this.webView.send(msg);
    }

    // Brightness saved before the page asked for high luminance; -1 when none was saved
    private int savedBrightness = -1;

    /**
     * -1 sets the window brightness to -1.0f, which restores the user's system brightness. Other
     * values are divided by 255, and values of 0 or below become 1 first. Examples: 255 gives 1.0,
     * 100 gives about 0.39, and 0 gives 1/255.
     */
    public void setAppBrightness(int brightness) {
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (brightness == -1) {
            attributes.screenBrightness = -1.0f;
        } else {
            float level = (float) brightness;
            if (brightness <= 0) {
                level = 1.0f;
            }
            attributes.screenBrightness = level / 255.0f;
        }
        window.setAttributes(attributes);
    }

    public void setOperationId(String operationId) {
        this.operationSrcId = operationId;
    }

    /**
     * Handles requests from the page. Each string-taking handler parses its JSON argument with
     * H5Protocol.parseH5ReturnData and does nothing if that yields null.
     */
    IUIProtocol uiProtocol = new IUIProtocol() {

        // "high" saves the current system brightness and sets the window to full. "normal"
        // restores the saved level, but only if one was saved. Example: system 120, then "high"
        // saves 120 and sets 1.0, then "normal" sets 120/255. The saved value is not cleared
        // afterwards. alwaysOn is applied on every call, and a missing flag clears keep-screen-on.
        public void adjustScreen(String nextPostData) {
            H5Request h5Request = H5Protocol.parseH5ReturnData(nextPostData);
            if (h5Request != null) {
                JSONObject detailInfo = h5Request.getDetailInfo();
                if (detailInfo != null) {
                    String luminanceLevel = detailInfo.optString("luminanceLevel");
                    boolean alwaysOn = detailInfo.optBoolean("alwaysOn");
                    if ("high".equalsIgnoreCase(luminanceLevel)) {
                        savedBrightness = getAppBrightness();
                        setAppBrightness(255);
                    } else if ("normal".equalsIgnoreCase(luminanceLevel) && savedBrightness >= 0) {
                        setAppBrightness(savedBrightness);
                    }
                    HybirdWebPresenter.this.keepScreenOn(alwaysOn);
                }
            }
        }

        public void closeAllPages(String params) {
            // Sends a local broadcast with action ".closeAllWeb" so that web screens listening for
            // it can close.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(".closeAllWeb"));
        }

        // Closing a page finishes the whole host activity.
        public void closePage(String params) {
            ((Activity) context).finish();
        }

        public HybridBridge getBridge() {
            return jsBridge;
        }

        public String getOperationSrcId() {
            return operationSrcId;
        }

        // Sends the page its startup context as a map of strings. It only logs and returns when
        // the page's methods object or pageParams is missing.
        public void getPageParams(CameraWebBridge methods) {

            if (methods == null || HybirdWebPresenter.this.pageParams == null) {
                AppLog.i("getPageParams methods:" + methods + ",data:" + HybirdWebPresenter.this.pageParams);
                return;
            }
            HashMap hashMap = new HashMap();
            // deviceId comes from the ".src" entry of the init bundle, and is null without a
            // bundle.
            hashMap.put("deviceId", HybirdWebPresenter.this.pageParams.bundle == null ? null : HybirdWebPresenter.this.pageParams.bundle.getString(".src"));
            hashMap.put("appName", SystemUtils.getAppName(context));
            // Produces values such as "android_33" from the SDK level.
            StringBuilder osVersion = new StringBuilder();
            osVersion.append("android");
            osVersion.append("_");
            osVersion.append(Build.VERSION.SDK_INT);
            hashMap.put("bundleId", SystemUtils.getAppBundleId(context));
            hashMap.put("appVersion", SystemUtils.getAppVersion(context));
            hashMap.put("productKey", IOT.getProductKey());
            hashMap.put("osVersion", osVersion.toString());
            // The token comes from the ".cloudtoken" bundle entry, and is null without a bundle.
            hashMap.put("token", (HybirdWebPresenter.this.pageParams.bundle != null) ? HybirdWebPresenter.this.pageParams.bundle.getString(".cloudtoken") : null);
            hashMap.put("lang", LocaleUtils2.getLocale());
            hashMap.put("username", VIoTUserInfoCenter.getInstance().getAccount());
            hashMap.put("userId", String.valueOf(VIoTUserInfoCenter.getInstance().getUid()));
            hashMap.put("cid", String.valueOf(VIoTUserInfoCenter.getInstance().getCid()));
            hashMap.put("protocolVersion", "53");
            hashMap.put("fromResourceId", SessionDef.getSelfSrcId(AppContextHolder.Companion.getContext()));
            hashMap.put("flowInfo", FlowUtils.getFlowInfo(AppContextHolder.Companion.getContext()));
            hashMap.put("supportPayMethods", "101,102,110");

            // Here theme support is read from DeviceConfig, while onResume reads
            // AppBuildConfig.SUPPORT_THEME.
            hashMap.put("webTheme", (!DeviceConfig.getSupportTheme() || !ThemeManager.getInstance().isAppDarkMode()) ? "default" : "black");

            // Joins the country code and ISO code with a pipe, as in "code|iso".
            hashMap.put("countryCode", new StringBuilder().append(CountryManager.getInstance().getCountryCode()).append("|").append(CountryManager.getInstance().getIsoCode()).toString());
            hashMap.put("titleBarHeightPercent", String.valueOf(SystemUtils.getTitleBarHeightPercent(context)));
            // "0" when LoginFilter reports display is on, otherwise "1".
            hashMap.put("examineUser", LoginFilter.INSTANCE.isDisplay() ? "0" : "1");
            hashMap.put("supportShop", H5Protocol.SHOW_SHOP_TAB ? "1" : "0");
            hashMap.put("countryLocale", getCountryLocale());
            try {
                methods.getPageParams(hashMap);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public boolean isChangeWiFiMode() {
            return false;
        }

        // Loads the request in this same WebView. "post" sends nextPostData's bytes, and "get"
        // loads the URL. Any other type loads nothing, but a theme in the request is still
        // applied.
        public void newPage(String params) {
            H5Request h5Request = H5Protocol.parseH5ReturnData(params);
            if (h5Request != null) {
                if ("post".equalsIgnoreCase(h5Request.getType())) {
                    webView.postUrl(h5Request.getRequestUrl(), h5Request.getNextPostData().getBytes());
                } else if ("get".equalsIgnoreCase(h5Request.getType())) {
                    webView.loadUrl(h5Request.getRequestUrl());
                }
                if (h5Request.getThemeInfo() != null) {
                    applyTheme(h5Request.getThemeInfo(), false);
                }
            }
        }

        // Opens the request in a new PriberioWebActivity. URLs containing "purchaseService" open
        // only when LoginFilter reports display is on. Otherwise the request is dropped.
        public void openPage(String params) {
            H5Request h5Request = H5Protocol.parseH5ReturnData(params);
            if (h5Request != null) {
                String requestUrl = h5Request.getRequestUrl();
                if (!requestUrl.contains("purchaseService") || LoginFilter.INSTANCE.isDisplay()) {
                    String themeData = h5Request.getThemeInfo() == null ? null : h5Request.getThemeInfo().toString();
                    CLLog.i("HyBirdWebPresenter", "openPage");
                    Intent intent = new Intent(context, PriberioWebActivity.class);
                    intent.putExtra("..url", requestUrl);
                    intent.putExtra("..WebViewPostData", h5Request.getNextPostData());
                    intent.putExtra("..WebViewThemeData", themeData);
                    context.startActivity(intent);
                }
            }
        }

        // Same behaviour as newPage: the request replaces the content of this WebView.
        public void pushPage(String params) {
            H5Request h5Request = H5Protocol.parseH5ReturnData(params);
            if (h5Request != null) {
                if ("post".equalsIgnoreCase(h5Request.getType())) {
                    webView.postUrl(h5Request.getRequestUrl(), h5Request.getNextPostData().getBytes());
                } else if ("get".equalsIgnoreCase(h5Request.getType())) {
                    webView.loadUrl(h5Request.getRequestUrl());
                }
                if (h5Request.getThemeInfo() != null) {
                    applyTheme(h5Request.getThemeInfo(), false);
                }
            }
        }

        // Posts a "settingBack" event before stepping back in history. With no history, it closes
        // the activity instead.
        public void returnPage(String nextPostData) {
            if (webView.canGoBack()) {
                EventBus.getDefault().post("settingBack");
                webView.goBack();
            } else {
                closePage(null);
            }
        }

        public void sendMsg(String params) {
            webView.send(params);
        }

        public void setAudioName() {
        }

        public void setCanaryDeviceFeature(String params) {
        }

        public void setPageTitle(String nextPostData) {
            H5Request h5Request = H5Protocol.parseH5ReturnData(nextPostData);
            if (h5Request != null) {
                JSONObject detailInfo = h5Request.getDetailInfo();
                if (detailInfo != null) {
                    titleBarHelper.updateTitle(detailInfo.optString("title"));
                }
            }
        }

        public void setTheme(String params) {
            H5Request h5Request = H5Protocol.parseH5ReturnData(params);
            if (h5Request != null) {
                applyTheme(h5Request.getDetailInfo(), false);
            }
        }

        // OK dismisses the dialog and closes the activity. Cancel only dismisses it.
        public void showCancelAlert() {
            DialogUtils.showMsgDialog(context, context.getString(R.string.common_uh_oh), context.getString(R.string.add_camera_exit_warning), context.getString(R.string.common_btn_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    closePage(null);
                }
            }, context.getString(R.string.common_btn_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            });
        }

        public void showUpdateDialog(String srcId, String content) {
            titleBarHelper.showUpdateDialog(srcId, content, true);
        }

        public void startRecordAudio() {
        }

        // Reads "value" and "trial" (trial is 0 when missing) and opens the cloud purchase page
        // through the router's web service provider.
        public void toPurchase(String nextPostData) {
            H5Request parseH5ReturnData = H5Protocol.parseH5ReturnData(nextPostData);
            if (parseH5ReturnData != null) {
                JSONObject detailInfo = parseH5ReturnData.getDetailInfo();
                if (detailInfo != null) {
                    String optString = detailInfo.optString("value");
                    int optInt = detailInfo.optInt("trial");
                    ((IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl")).openBuyCloudPage(optString, optInt, 0, 8, -1);
                }
            }
        }

        public void goBuyServiceTrial(String str) {
        }
    };

    /**
     * Holds the arguments given to init until getView uses them to build the bridge and load the
     * page.
     */
    class PageParams {
        public Bundle bundle;
        public String url;
        public String postData;
        public String title;
        public String themeData;
        public boolean bOfflineCache;

        public PageParams(Bundle bundle, String url, String postData, String title, String themeData, boolean bOfflineCache) {
            this.bundle = bundle;
            this.url = url;
            this.postData = postData;
            this.title = title;
            this.themeData = themeData;
            this.bOfflineCache = bOfflineCache;
        }
    }

}
