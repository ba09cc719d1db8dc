/*
 * Runs the signed-in home screen: it builds the bottom tabs and their fragments, and passes
 * device, network and doorbell callbacks from the base activity on to the camera-list, message and
 * settings fragments. onCreate sets up the SDKs, a token re-login loop driven by loginHandler,
 * idle-time sync of the audio and face lists, the ordered home dialogs, recovery of stored
 * purchase orders, and links carried by the launching intent. The shop and monitor pages sit
 * outside the tab pager in the activity_fragment container. setAllValueVisible and
 * setMonitorVisible swap them in and record currentTab, which onKeyDown reads to route Back.
 * EventBus subscribers answer timezone queries, toggle tab badges and drive the guide mask.
 */
package com.priberio.main.vimain.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.common.ads.AdsManager;
import com.priberio.common.ads.AdsTracker;
import com.priberio.common.audio.AudioManager;
import com.priberio.common.audio.AudioService;
import com.priberio.common.base.AbstractPersonSettingFragment;
import com.priberio.common.base.devicecomponents.CLDeviceBaseActivity;
import com.priberio.common.h5.model.TimeZoneEvent;
import com.priberio.common.purchase.UnpaidOrderData;
import com.priberio.common.update.UpdateManager;
import com.priberio.common.util.ActivityManager;
import com.priberio.common.util.GuideMaskConfigHelper;
import com.priberio.common.util.GsonUtils2;
import com.priberio.common.util.HomeDialogSorter;
import com.priberio.common.util.LoginFilter;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.ScreenUtil;
import com.priberio.common.util.TimeZoneUtils2;
import com.priberio.commonbase.AutoRegister;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.CameraMessageManager;
import com.priberio.devicecomponents.DataSource;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.devicecomponents.DeviceEventListener;
import com.priberio.ipc.R;
import com.priberio.main.AlexaAuthorActivity;
import com.priberio.main.HotLaunchAdvertHelper;
import com.priberio.main.IPCamApplication;
import com.priberio.main.ProductConfig;
import com.priberio.main.diagnose.LogCollectService;
import com.priberio.main.vimain.ContentActivity;
import com.priberio.main.vimain.monitor.MonitorFragment;
import com.priberio.main.vimain.shop.ALlValueFragment;
import com.priberio.service.IWebService;
import com.priberio.upns.UpnsManager;
import com.example.dialog.LoadingDialog;
import com.example.layout.guideMaskLayout.GuideMaskLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bradevio.landalix.LandaLixEventTracker;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.bradevio.clhttpclient.api.model.GooglepayCheckResult;
import com.bradevio.allarex.model.CamCameraModel;
import com.bradevio.allarex.model.MessageDoorbellActive;
import com.bradevio.v4.http.api.model.NHEAudioListResult;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.FlowUtils;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.v4.nhe.component.ComponentProvider;
import com.vi.nhe.cameralist.devicelist.ProgressView;
import com.vi.nhe.cameralist.fragment.CameraListFragment;
import com.vi.nhe.privarex.util.MainThreadHandler;
import com.vi.nhe.web.JsonMessage;

import callback.AdvertCallback;
import advert.AdvertModel;
import app.advert2.AdvertServiceProvider;
import analytics.OstrichManager;
import com.priberio.common.util.SystemUtils;
import bottomtab.BottomTabController;
import app.common.AppBuildConfig;
import camera.CameraEventListener;
import app.events.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import face.FaceManager;
import app.model.GuideStep;
import app.model.TabInfo;
import app.model.UiEvent;
import app.country.CountryManager;
import app.country.FingerprintAuthenticator;
import app.country.LocaleManager;
import app.country.SmartLockHelper;
import app.support.LogcatUploader;
import messaging.ResponseCallback;
import app.network2.NetworkSdk;
import app.pay2.GooglePayManager;
import app.pay2.PurchaseOrder;
import app.permission.PermissionGroup;
import app.permission.PermissionManager;
import app.permission.PermissionResultListener;
import app.preferences.EncryptedPreferences;
import app.push.JiGuangManager;
import analytics4.StatisticsManager;
import analytics4.TrackingFacade;
import app.tabs.MainTabController;
import app.task.ThreadPoolManager2;
import app.timeline.TimelineDataManager;
import app.config3.UserInfo;
import app.tracking.UniqueIdTracker;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Serves as ProgressView through showProgress and hideProgress, and as BottomTabController through
 * hideBottomTab and showBottomTab; fragments reach these through the activity.
 */
@Route(path = "/main/NewMainActivity")
@AutoRegister
public class NewMainActivity extends CLDeviceBaseActivity implements ProgressView, BottomTabController {
    /**
     * Starts with no top system padding. The shop and monitor page switches below turn it on and
     * off through setSystemPaddingTop.
     */
    @Override
    public boolean isSystemPaddingTop() {
        return false;
    }

    /**
     * Returns an empty source id instead of the id of any one device.
     */
    @Override
    public String getSrcId() {
        return "";
    }

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private EncryptedPreferences preferences;
    /**
     * Set true only by a successful token login or by error 16007 inside the handler loop; once
     * true, queued retry messages do nothing.
     */
    boolean loginFinished = false;
    /**
     * Counts failed retries in the handler loop; when it reaches 3 the loop stops and the user is
     * sent to the login page.
     */
    int loginRetryCount = 0;
    /**
     * Main-thread handler where message what == 1 starts one token login attempt; a failure
     * reposts the message after 5000 ms.
     */
    private Handler loginHandler;//登录尝试
    private CameraListFragment cameraListFragment;//设备列表
    private AbstractPersonSettingFragment personSettingFragment;//个人中心
    private ALlValueFragment shopFragment;//商城
    /**
     * Holds at most one loading dialog; showProgress dismisses the old one before it builds a new
     * one, and hideProgress clears the field.
     */
    private LoadingDialog progressDialog = null;

    /**
     * Gets the same add, remove, online, offline and device-list callbacks as the camera list,
     * each guarded against null.
     */
    private DeviceEventListener messageFragment;//消息中心
    private MonitorFragment monitorFragment;//云管家

    /**
     * Owns the tab layout and pager; it also supplies the fragments looked up by tag and the badge
     * views used by onShowNewTip.
     */
    private MainTabController adapter;
    /**
     * 进行初始化引导蒙版用
     */
    private GuideMaskLayout guideMaskLayout;
    /**
     * Set when the fingerprint tip sends the user to settings; checkFaceAlgorithmUpdate reads it
     * once and then resets it to false.
     */
    private boolean fingerprintSkip = false;//从指纹提示跳转至设置页面
    /**
     * Read from the launching intent; notifyDeviceChange consumes it on the first server device
     * list to open that device's player one time.
     */
    private boolean appWidgetClick = false;

    /**
     * Makes the database load and the interstitial ad run on the first onResume only.
     */
    private boolean dataRequested = false;//标志设备数据请求前以及完成后
    /**
     * -1 while the tab pager is showing, 1 while the shop page is shown, 2 while the monitor page
     * is shown.
     */
    private int currentTab = -1;

    /**
     * webService服务
     */
    @Autowired(name = "/web/WebServiceImpl")
    public IWebService mWebService;

    /**
     * Entered through a fingerprint unlock: the stored token logs in again below, with no password.
     */
    private void onFingerprintLogin() {
        CLLog.i("NewMainActivity", "entered through a fingerprint unlock");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);
        Log.i("NewMainActivity", "NewMainActivity Activity onCreate");
        // Must be assigned before initSdks and checkRateApp, since both read from it.
        preferences = EncryptedPreferences.getInstance(getApplicationContext(), "GeneralInfo");
        //初始化一些web的问题
        if (preferences.getBoolean("SHOW_PRIVACY_POLICY", false)) {
            // The web service is injected by the router, so it may still be null here; the
            // protocol init is skipped in that case.
            if (null != mWebService) {
                mWebService.initWebProtocol();
            }
        }
        // Copies the session into the SDK layer and starts the network SDK before any later call
        // in onCreate uses them.
        initSdks();
        //停止日志收集
        LogCollectService.Companion.stop(this, this.getPackageName());

        checkRateApp();
        // Local reference to the dialog sorter singleton; its callback is installed further down.
        HomeDialogSorter mDialogSorter = HomeDialogSorter.INSTANCE;

        LogcatUploader.INSTANCE.checkOpenLog();

        // Retry loop: each message starts one login. Other errors repost after 5000 ms and add one
        // to the count. Example: three failures bring the count to 3; the fourth message skips the
        // login block and lands in the cap branch below.
        loginHandler = new Handler(msg -> {
            if (msg.what == 1) {
                // Guards against starting another attempt after a success, after a 16007 error, or
                // once three retries have failed.
                if (!loginFinished && loginRetryCount < 3) {
                    ComponentProvider.getUserInstance().loginWithToken(VIoTUserInfoCenter.getInstance().getToken(), new OnResultListener<CloudLoginResult>() {
                        @Override
                        public void onResult(CloudLoginResult result) {
                            loginFinished = true;
                            UniqueIdTracker.getInstance().setUserUniqueID(VIoTUserInfoCenter.getInstance().getCid(), VIoTUserInfoCenter.getInstance().getUid());
                        }

                        @Override
                        public void onError(NHEError error) {
                            // Error 16007 stops retrying at once and quits to the login page with
                            // reason 2; no further message is posted.
                            if (error.getErrorCode() == 16007) {
                                loginFinished = true;
                                cameraListFragment.quitToLoginPageWhenError(2);
                            } else {
                                // Schedules the next attempt 5 seconds out and counts this
                                // failure; the count is compared against 3 when that message
                                // arrives.
                                loginHandler.sendEmptyMessageDelayed(1, 5000);
                                loginRetryCount++;
                            }
                        }
                    });
                    TrackingFacade.INSTANCE.traceUploadLoginInfo();

                }

                // Runs right after the attempt is launched, before its result arrives, so it only
                // fires on the message that follows the third failure.
                if (!loginFinished && loginRetryCount == 3) {
                    // A null token clears every pending message and callback on this handler, so
                    // no queued retry can follow the quit.
                    loginHandler.removeCallbacksAndMessages(null);
                    cameraListFragment.quitToLoginPageWhenError(3);
                }
            }
            // Returning false lets the handler's default handling run after the callback.
            return false;
        });
        // 注册推送
        UpnsManager.getInstance(this).startRegisterToUpns(false);
        // 更新音频文件
        AudioService audioManager = new AudioManager(this);
        // The idle handler runs once the main queue has drained, so this fetch waits until startup
        // UI work is done; returning false removes the handler after one run.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                // 更新音频文件列表
                ComponentProvider.getSmartAudioInstance().getAudioList(1, new OnResultListener<NHEAudioListResult>() {
                    @Override
                    public void onResult(NHEAudioListResult result) {
                        // Any null level in the response ends the sync and leaves local files and
                        // the saved list as they are.
                        if (result == null)
                            return;
                        if (result.getData() == null)
                            return;
                        if (result.getData().getAudioList() == null)
                            return;

                        // The local list is read before saveAudioList replaces the stored list, so
                        // the diff compares the old local state against the new remote state.
                        List<NHEAudioListResult.BeanAudioDesc> localList = audioManager.getLocalAudioList();
                        audioManager.saveAudioList(result.getData().getAudioList());
                        // First sync with nothing cached: every remote clip is downloaded and
                        // nothing is deleted.
                        if (localList == null || localList.size() == 0) {
                            for (NHEAudioListResult.BeanAudioDesc desc : result.getData().getAudioList()) {
                                audioManager.downloadAudioFile(desc, null);
                            }
                            return;
                        }

                        // 删除本地多余的文件
                        List<Integer> deleteList = new ArrayList<>();
                        for (NHEAudioListResult.BeanAudioDesc localDesc : localList) {
                            boolean isDelete = true;
                            for (NHEAudioListResult.BeanAudioDesc remoteDesc : result.getData().getAudioList()) {
                                if (localDesc.getAudioId() == remoteDesc.getAudioId()) {
                                    isDelete = false;
                                    break;
                                }
                            }
                            if (isDelete) {
                                deleteList.add(localDesc.getAudioId());
                            }
                        }
                        // Called even when the list is empty, which happens when every local id is
                        // still on the server.
                        audioManager.deleteAudioFile(deleteList);

                        // 更新本地缺少的文件
                        List<NHEAudioListResult.BeanAudioDesc> downloadList = new ArrayList<>();
                        // The reverse pass: remote ids with no local match are downloaded; clips
                        // present on both sides are left alone.
                        for (NHEAudioListResult.BeanAudioDesc remoteDesc : result.getData().getAudioList()) {
                            boolean isDownload = true;
                            for (NHEAudioListResult.BeanAudioDesc localDesc : localList) {
                                if (remoteDesc.getAudioId() == localDesc.getAudioId()) {
                                    isDownload = false;
                                    break;
                                }
                            }
                            if (isDownload) {
                                downloadList.add(remoteDesc);
                            }
                        }
                        for (NHEAudioListResult.BeanAudioDesc desc : downloadList) {
                            audioManager.downloadAudioFile(desc, null);
                        }
                    }

                    @Override
                    public void onError(NHEError nheError) {
                        CLLog.i("NewMainActivity", "nheError code = " + nheError.getErrorCode() + " msg = " + nheError.getMessage());
                    }
                });

                return false;
            }
        });
        // 更新人物库
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                ComponentProvider.getFaceInstance().queryDeviceFaceList(null, DeviceComponents.getInstance().getMaxServiceDay(), 0, "1", new OnResultListener<GetDeviceFaceResult>() {
                    @Override
                    public void onResult(GetDeviceFaceResult result) {
                        // Only a non-null face list replaces the stored family faces; errors are
                        // ignored, so the old list stays.
                        if (result.getData() != null && result.getData().getFaceList() != null) {
                            FaceManager.getInstance().updateFamilyFaceList(result.getData().getFaceList());
                        }
                    }

                    @Override
                    public void onError(NHEError error) {
                    }
                });
                return false;
            }
        });
        //构建弹窗
        mDialogSorter.setCallback(dialogType -> {
            switch (dialogType) {
                case Finger:
                    // 显示指纹解锁提示
                    showFingerprintTip();
                    break;
                case Update:
                    // 检查app更新
                    if (cameraListFragment != null) {
                        cameraListFragment.checkNewAppVersion();
                    }
                    break;
                case Ads20:
                    // 显示广告弹框
                    if (cameraListFragment != null) {
                        cameraListFragment.launchAds();
                    }
                    break;
                case Ads102:
                    // 显示早鸟弹框
                    if (cameraListFragment != null) {
                        cameraListFragment.checkEarlyBird();
                    }
                    break;
                case AdsAIUnbind:
                    if (cameraListFragment != null) {
                        cameraListFragment.checkAIUnbind();
                    }
                    break;
            }
            return Unit.INSTANCE;
        });

        Intent intent = getIntent();
        // 是否刚刚通过指纹解锁
        boolean fromFingerPrint = intent != null && intent.getBooleanExtra(".fromFingerprint", false);
        // Passes the fingerprint dialog type to the sorter's hasCheck before the tabs and
        // fragments are created.
        HomeDialogSorter.INSTANCE.hasCheck(HomeDialogSorter.DialogType.Finger);
        // The launching extras are reused only on first creation; a recreated activity starts from
        // an empty bundle, though the fingerprint flag is still put in.
        Bundle extras = new Bundle();
        if (savedInstanceState == null && getIntent() != null && getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
        }
        extras.putBoolean(".fromFingerprint", fromFingerPrint);
        // 初始化tab
        adapter = (MainTabController) MainTabs.getAdapter(this, extras);

        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        // Fragments can be found by tag only after init has attached them, so the lookups must
        // follow this call.
        adapter.init(tabLayout, viewPager);
        cameraListFragment = (CameraListFragment) adapter.findFragmentByTag("CAMERA_LIST");
        messageFragment = (DeviceEventListener) adapter.findFragmentByTag("MESSAGE");
        personSettingFragment = (AbstractPersonSettingFragment) adapter.findFragmentByTag("PERSON_SETTING");
        monitorFragment = (MonitorFragment) adapter.findFragmentByTag("MONITOR");
        // Local handle on MainTabs' companion; it answers whether the shop and monitor pages are
        // supported.
        MainTabs.Companion companion = MainTabs.Companion;

        // A recreated activity gets its shop and monitor pages back from the fragment manager.
        if (companion.isSupportShopTab()) {
            // 商城
            shopFragment = (ALlValueFragment) getSupportFragmentManager().findFragmentByTag(MainTabs.TAG_SHOP);
            if (shopFragment == null) {
                shopFragment = ALlValueFragment.newInstance();
                // commit() only schedules the add, so the isAdded checks in setAllValueVisible
                // keep the page from being shown before the transaction has run.
                getSupportFragmentManager().beginTransaction().add(R.id.activity_fragment, shopFragment, MainTabs.TAG_SHOP).commit();
            }
        }

        if (companion.isSupportMonitorActivity()) {
            // 云管家
            monitorFragment = (MonitorFragment) getSupportFragmentManager().findFragmentByTag(MainTabs.TAG_MONITOR);
            // Replaces whatever the tab controller returned for the monitor tag with the fragment
            // held by the activity's own fragment manager.
            if (monitorFragment == null) {
                monitorFragment = MonitorFragment.newInstance();
                getSupportFragmentManager().beginTransaction().add(R.id.activity_fragment, monitorFragment, MainTabs.TAG_MONITOR).commit();
            }

            // 广告统计
            VIoTServiceAdvertModel.Adverts advert = AdsManager.getInstance().shouldShowAdsWithData("136");
            AdsTracker.INSTANCE.show(advert);
        }

        // 通过指纹解锁进入
        if (intent != null && intent.getBooleanExtra(".fromFingerprint", false)) {
            // One immediate login attempt follows. Success records the user ids, error 16007 quits
            // with reason 2, and any other error hands over to the handler loop with an immediate
            // message and a retry count of 0.
            onFingerprintLogin();

            ComponentProvider.getUserInstance().loginWithToken(VIoTUserInfoCenter.getInstance().getToken(), new OnResultListener<CloudLoginResult>() {
                @Override
                public void onResult(CloudLoginResult result) {
                    CLLog.i("NewMainActivity", "指纹解锁后，token登录成功");
                    UniqueIdTracker.getInstance().setUserUniqueID(VIoTUserInfoCenter.getInstance().getCid(), VIoTUserInfoCenter.getInstance().getUid());
                }

                @Override
                public void onError(NHEError error) {
                    if (error.getErrorCode() == 16007) {
                        cameraListFragment.quitToLoginPageWhenError(2);
                    } else {
                        loginHandler.sendEmptyMessage(1);
                    }
                }
            });
            TrackingFacade.INSTANCE.traceUploadLoginInfo();

        }
        // Counts one visit to the device list tab for each creation.
        StatisticsManager.getInstance().onCountTimes("1_DeviceList_Tab");

        if (intent != null && intent.getBooleanExtra(".isSaveAccountToGoogle", false)) {
            // Account and password are saved through the credential helper only when the intent
            // asks for it; saveCredentials skips empty values.
            saveCredentials(VIoTUserInfoCenter.getInstance().getAccount(), VIoTUserInfoCenter.getInstance().getPassword());
        }
        if (intent != null) {
            String linkUrl = intent.getStringExtra("linkUrl");
            // The widget flag is stored here and acted on later, once the server device list
            // arrives.
            appWidgetClick = intent.getBooleanExtra("appwidgetClick", false);
            if (!TextUtils.isEmpty(linkUrl)) {
                // Links containing that keyword go to the authorization activity along with the
                // full URL; any other non-empty link opens through the web service.
                if (linkUrl.contains("alexa")) {//alexa跳
                    Intent startAlexaAuthorIntent = new Intent(this, AlexaAuthorActivity.class);
                    startAlexaAuthorIntent.putExtra("linkUrl", linkUrl);
                    this.startActivity(startAlexaAuthorIntent);
                } else {
                    mWebService.openWebPage(linkUrl);
                }
            }
        }
        /*
         * 初始化引导蒙版
         */
        guideMaskLayout = findViewById(R.id.main_guide_mask);
        // The guide mask is cleared before any guide step event can reach configGuideMaskLayout.
        guideMaskLayout.clear(true);

        // Stored purchase orders are re-checked only in this build flavor.
        if (AppBuildConfig.isBluebirdEn()) {
            //恢复Google数据
            restoreGooglePayOrders();
        }
        requestNotificationPermission();

        // Binds the push channel to the current user id.
        bindUserChannel();
    }

    /**
     * 恢复本地Google订单
     */
    private void restoreGooglePayOrders() {
        //恢复本地未完成的Google支付订单
        String orderStr = preferences.getString(".googlepayInfoList", "[]");
        // Pending orders are stored as a JSON array under .googlepayInfoList; the "[]" default
        // parses to an empty list, so a missing key does nothing. The TypeToken keeps the generic
        // element type for Gson.
        Type type = new TypeToken<List<PurchaseOrder>>() {
        }.getType();
        List<PurchaseOrder> purchaseOrderList = new Gson().fromJson(orderStr, type);
        // Each stored order is re-checked on the server. Removal happens later in
        // removeGooglePayOrder, which reloads the stored list on each call.
        if (purchaseOrderList.size() > 0) {
            for (PurchaseOrder purchaseOrder : purchaseOrderList) {
                checkGooglePayOrder(purchaseOrder.orderId, purchaseOrder.productId, purchaseOrder.purchaseToken, purchaseOrder.payType);
            }
        }
    }

    /**
     * 确认订单是否结束
     */
    private void checkGooglePayOrder(String orderId, String productId, String purchaseToken, int payType) {
        // Only a non-null result with code 200 goes on; an error or any other code leaves the
        // order stored, so it is checked again on a later launch.
        ComponentProvider.getAdsInstance().getOrderStatus(orderId, productId, purchaseToken, new OnResultListener<GooglepayCheckResult>() {
            @Override
            public void onResult(GooglepayCheckResult result) {
                if (result != null && result.code == 200) {
                    // Other pay types are consumed first and removed only when the consume
                    // callback reports status 1, so a failed consume keeps the order for a retry.
                    if (payType == 1) {
                        //订阅产品不消费
                        removeGooglePayOrder(purchaseToken);
                    } else {
                        // 消耗购买
                        GooglePayManager googlePayManager = GooglePayManager.getInstance();
                        googlePayManager.consumePurchase(purchaseToken, new GooglePayManager.ConsumeCallback() {
                            @Override
                            public void PurchasesResult(int status, String alPurchaseToken) {
                                if (status == 1) {
                                    // Removes by the token the consume callback hands back.
                                    removeGooglePayOrder(alPurchaseToken);
                                } else {
                                    CLLog.d("Goolgepay", "启动补单失败");
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(NHEError error) {
                CLLog.d("GooglePay", "确认失败");
            }
        });
    }

    /**
     * 移除本地Google订单
     */
    private void removeGooglePayOrder(String purchaseToken) {
        // Reloads the stored list instead of using an in-memory copy, so each removal builds on
        // the last saved state when several checks finish.
        String orderStr = preferences.getString(".googlepayInfoList", "[]");
        Type type = new TypeToken<List<PurchaseOrder>>() {
        }.getType();
        List<PurchaseOrder> purchaseOrderList = new Gson().fromJson(orderStr, type);
        Iterator<PurchaseOrder> iterator = purchaseOrderList.iterator();
        while (iterator.hasNext()) {
            // Every entry with this token is dropped, including duplicates, and the rest keep
            // their order.
            if (purchaseToken.equals(iterator.next().purchaseToken)) {
                iterator.remove();
            }
        }

        orderStr = GsonUtils2.toJson(purchaseOrderList);
        preferences.putString(".googlepayInfoList", orderStr);
        // commit() writes synchronously, so the next reload of this key already sees the shortened
        // list.
        preferences.commit();
    }

    /**
     * 检测应用评分
     */
    private void checkRateApp() {
        //IPC版本及BluebirdEn版本不检测
        if (ProductConfig.SUPPORT_IPC || SystemUtils.isBluebirdEn()) {
            return;
        }

        // The rating prompt goes on only when Play services reports SUCCESS; every other status is
        // logged and skipped.
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int googlePlayServiceStatus = googleApiAvailability.isGooglePlayServicesAvailable(this);

        // 当且仅当Google play service连接成功，才进行app评分
        if (googlePlayServiceStatus != ConnectionResult.SUCCESS) {
            CLLog.i("NewMainActivity", String.format("Connect Google play service failed: %s, skip to check rate app", googlePlayServiceStatus));
            return;
        }

        // RateTimestamp encodes three states: -1 means never recorded, 0 means the user chose to
        // rate, and any other value is when the last prompt was shown or when the first launch was
        // seen.
        long rateTimestamp = preferences.getLong("RateTimestamp", -1);
        long currentTimestamp = System.currentTimeMillis();

        // 如果之前从来没有进入过APP，现在记录一下时间戳，然后直接退出
        if (rateTimestamp == -1) {
            preferences.putLong("RateTimestamp", currentTimestamp).commit();
            return;
        }

        // 用户选择评价APP的时候RateTimestamp置0,这个时候就不需要弹出去评分,直接退出
        if (rateTimestamp == 0)
            return;

        // 30天弹出去评分
        if (currentTimestamp - rateTimestamp >= 30L * 24 * 3600 * 1000) {

            // Reached only once 30 days have passed. The 30L makes the product long; in int
            // arithmetic 30*24*3600*1000 = 2,592,000,000 would overflow past 2,147,483,647.
            DialogUtils.createAlertBuilder(this)
                    .setTitle(getString(R.string.rate_title, SystemUtils.getAppName(getApplicationContext())))
                    .setTopTitle(R.string.rate_content)
                    .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // The market URI opens the store page for this package; then 0 is
                            // saved so the prompt never comes back.
                            Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            preferences.putLong("RateTimestamp", 0).commit();
                        }
                    })
                    .setNeutralButton(R.string.rate_later, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.rate_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
            // Saved as soon as the dialog is shown, before any button is pressed, so Later, Cancel
            // or dismissing restarts the 30-day wait; a later "rate now" click overwrites it with
            // 0.
            preferences.putLong("RateTimestamp", currentTimestamp).commit();
        }

    }

    private void requestNotificationPermission() {
        // The runtime notification permission exists only from API 33, so older versions skip
        // this. Empty title and message are passed, and the result is ignored.
        if (Build.VERSION.SDK_INT >= 33) {
            String permission33[] = {Manifest.permission.POST_NOTIFICATIONS};
            boolean isAllow33 = checkPermissions(permission33);
            if (!isAllow33) {
                PermissionManager.getInstance().request(this, "", "", new PermissionResultListener() {
                    @Override
                    public void onPermissionResult(PermissionGroup.PermissionResult permissionResult) {
                    }
                }, Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * 格式化时区信息
     */
    private String formatTimeZoneOffset(String timeZoneId) {
        // Builds "<id> <formatted offset> offset <seconds>", where seconds is the standard offset
        // with the current daylight saving shift removed.
        StringBuilder timezone = new StringBuilder();
        TimeZone tz = TimeZone.getTimeZone(timeZoneId);
        if (tz == null) {
            return "";
        }
        // Daylight state is checked for the current instant, so the same id can format differently
        // in summer and winter.
        boolean isInDaylight = tz.inDaylightTime(new Date());
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.setTimeZone(tz);
        // Example: America/New_York in summer gives getOffset -14,400,000 ms minus DST_OFFSET
        // 3,600,000 ms = -18,000,000 ms, printed as "offset -18000".
        long offset = tz.getOffset(Calendar.getInstance().getTimeInMillis())
                - (isInDaylight ? c.get(Calendar.DST_OFFSET) : 0);//只求出时区差所对应的毫秒值

        timezone.append(tz.getID()).append(" ").append(TimeZoneUtils2.formatOffset(tz)).append(" offset ").append(offset / 1000);

        return timezone.toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveTimeZone(TimeZoneEvent event) {
        // Main-thread EventBus subscriber: it formats each requested timezone id and replies
        // through the event's callback.
        Log.e("sendMessage", "event");
        try {
            ResponseCallback responseCallback = event.getFunction();
            ArrayList<String> offsetList = event.getOffsetList();
            ArrayList<String> timezoneList = new ArrayList<>();
            // Output order matches input order, one formatted string for each id in the offset
            // list.
            for (int i = 0; i < offsetList.size(); i++) {
                timezoneList.add(formatTimeZoneOffset(offsetList.get(i)));
            }
            Log.e("sendMessage", timezoneList.toString());
            JSONArray jsonArray = new JSONArray(timezoneList);
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("offsetList", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reply is a getTimezoneOffset message with the array under data.offsetList and code
            // 0; without a callback it is only logged.
            JsonMessage mBuilder = JsonMessage.create("getTimezoneOffset");
            mBuilder.addSubJson("data", jSONObject);
            mBuilder.addSubJson("code", 0);
            if (responseCallback != null) {
                responseCallback.onCallBack(mBuilder.getSendData());
            }
            Log.e("sendMessage", mBuilder.getSendData());
        } catch (Exception e) {
            // Any failure is printed and swallowed, so the requester then gets no reply at all.
            e.printStackTrace();
        }
    }

    private void initSdks() {
        // Copies the signed-in session from the user info center into the UserInfo singleton
        // before the network SDK starts.
        UserInfo.getInstance().setUserInfo(VIoTUserInfoCenter.getInstance().getToken(),
                VIoTUserInfoCenter.getInstance().getShortToken(),
                VIoTUserInfoCenter.getInstance().getAccount(),
                VIoTUserInfoCenter.getInstance().getUnifiedId(),
                VIoTUserInfoCenter.getInstance().getPassword(),
                VIoTUserInfoCenter.getInstance().getUid(),
                VIoTUserInfoCenter.getInstance().getDid(),
                VIoTUserInfoCenter.getInstance().getCid());

        boolean environment = preferences.getBoolean("Environment", false);
        String flowInfo = FlowUtils.getFlowInfo(this);
        String local = LocaleManager.getInstance().getLocal(this);
        // Puts the current locale into the flow info. Example: "a=1;la=en;b=2" with locale "de"
        // becomes "a=1;la=de;b=2"; the pattern stops at the next semicolon.
        if (!TextUtils.isEmpty(flowInfo) && flowInfo.contains("la=")) {
            flowInfo = flowInfo.replaceAll("la=[^;]*", "la=" + local);
        }
        NetworkSdk networkManager = NetworkSdk.INSTANCE;
        ProductConfig.OemType oemType = ProductConfig.oem;
        // The Environment flag defaults to false when unset and is passed into network init along
        // with the product key, secret, flow info and user agent.
        networkManager.init(this, environment, oemType.getProductKey(), oemType.getProductSecret(), flowInfo, FlowUtils.mUserAgent);
        // Tracking events raised by the event tracker are routed into the static trackEvent below.
        LandaLixEventTracker.INSTANCE.setEvenTrackingCallback(NewMainActivity::trackEvent);
    }

    /**
     * 邦定消息通路
     */
    private void bindUserChannel() {
        JiGuangManager jgm = JiGuangManager.INSTANCE;
        jgm.bindUserChannel(VIoTUserInfoCenter.getInstance().getUid());
    }

    /**
     * Sends one event two ways: a JSON upload and a statistics count. Exceptions are swallowed,
     * and Unit is returned for the Kotlin callback type.
     */
    private static Unit trackEvent(String eventId, Map<String, ?> params) {
        try {
            JSONObject jSONObject = new JSONObject();
            if (params != null && !params.isEmpty()) {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    // Null-valued params are left out of the JSON, but they still reach statistics
                    // below as empty strings.
                    if (entry.getValue() != null) {
                        jSONObject.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            // ID is written last, so it overwrites any parameter that is also named ID.
            jSONObject.put("ID", eventId);
            OstrichManager.INSTANCE.uploadTrack(jSONObject.toString());

            // With no params only the event id is counted; otherwise keys and values are flattened
            // in turn. Example: {a=1, b=null} gives ["a","1","b",""].
            if (params == null || params.isEmpty()) {
                StatisticsManager.getInstance().onCountTimes(eventId);
            } else {
                ArrayList<String> mKvs = new ArrayList<String>();
                for (java.util.Map.Entry<String, ?> entry : params.entrySet()) {
                    mKvs.add(entry.getKey());
                    mKvs.add(entry.getValue() != null ? entry.getValue().toString() : "");
                }
                StatisticsManager.getInstance().onCountTimes(eventId, mKvs.toArray(new String[0]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back gives the visible shop or monitor page the first chance; if that page doesn't
        // handle it, or for any other key, the camera list and then super are asked in turn.
        if (keyCode == KeyEvent.KEYCODE_BACK && currentTab != -1) {
            if (currentTab == 1 && shopFragment != null){
                if (shopFragment.onKeyDown(keyCode, event)){
                    return true;
                }
            }
            if (currentTab == 2 && monitorFragment != null){
                if (monitorFragment.onKeyDown(keyCode, event)){
                    return true;
                }
            }
        }
        return cameraListFragment.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera list gets request 1 whatever the result, and request 2 only with result code
        // 99; the credential helper gets every result.
        if (requestCode == 1 || (requestCode == 2 && resultCode == 99)) {
            cameraListFragment.onActivityResult(requestCode, resultCode, data);
        }
        //智能锁密码凭借登录
        SmartLockHelper.INSTANCE.onActivityForResult(requestCode, resultCode, data);
        // Request 10000 returning RESULT_OK shows the live-return interstitial.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            showLiveReturnAd();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        CLLog.i("NewMainActivity", "TimeTest MainActivity onNewIntent end: " + System.currentTimeMillis());

        super.onNewIntent(intent);

        // A new intent with no action finishes this instance and launches a fresh one marked
        // .startByLanguage; any intent with an action goes to the camera list.
        if (intent.getAction() == null) {
            finish();
            Intent i = new Intent(NewMainActivity.this, NewMainActivity.class);
            i.putExtra(".startByLanguage", true);
            startActivity(i);
        } else {
            cameraListFragment.onNewIntent(intent);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.d("NewMainActivity", "onRestoreInstanceState: ");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("NewMainActivity", "onSaveInstanceState: ");
    }

    @Override
    public void onStop() {
        // Clears the translucent window state before the activity stops.
        ScreenUtil.clearTranslucent(this);
        CLLog.i("NewMainActivity", "TimeTest MainActivity onStop end: " + System.currentTimeMillis());
        super.onStop();
    }

    @Override
    public void onPause() {
        CLLog.i("NewMainActivity", "TimeTest MainActivity onPause end: " + System.currentTimeMillis());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Traces the camera list load only on the first entry, as tracked by the base class, and
        // before super.onResume runs.
        if (isFirstEnter) {
            TrackingFacade.INSTANCE.traceCameraListLoad();
        }
        super.onResume();

        // 初始化广告
        AdsManager.getInstance().requestUserAdverts();
        CLLog.i("NewMainActivity", "TimeTest MainActivity onResume end: " + System.currentTimeMillis());
        // Timeline data is unbound from any device and cleared on each return to the home screen.
        TimelineDataManager.getInstance().bindCameraSrcId("");
        TimelineDataManager.getInstance().clear();
        if (adapter != null) {
            adapter.updateUI();
        }

        UnpaidOrderData.INSTANCE.refreshUnpaidOrderList();

        //初次进入，请求数据库的数据
        if (dataRequested) return;
        dataRequested = true;
        DeviceComponents.getInstance().requestDataFromDB(this);
        showInterstitialAd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowNewTip(TabInfo tabInfo) {
        CLLog.d("NewMainActivity", "onShowNewTip,tabType=" + tabInfo.getTabType() + ",subFunction=" + tabInfo.getSubFunction() + ",isShowTip=" + tabInfo.isShowTip());
        if (adapter != null) {
            ImageView tipView = (ImageView) adapter.getTabMap().get(tabInfo.getTabType());
            if (tipView != null) {
                tipView.setVisibility(tabInfo.isShowTip() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        CLLog.i("NewMainActivity", "TimeTest MainActivity onDestroy end: " + System.currentTimeMillis() + " is finished by user : " + this.isFinishing());
        // EventBus, the shared thread pool, the update manager, the camera message manager and the
        // main-thread handler are all released here.
        EventBus.getDefault().unregister(this);
        ThreadPoolManager2.getInstance().shutdownNow();
        UpdateManager.destroy();
        //若App强制杀死 强制关闭dialog 防止dialog报错
        hideProgress();

        CameraMessageManager.getInstance().release();
        MainThreadHandler.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void downloadProgress(final CameraDevice cameraDevice) {
        // Most device callbacks from here on just log and forward to the camera list when it
        // exists; the add, remove and online/offline ones also reach the message fragment.
        CLLog.d("NewMainActivity", "callback function downloadProgress");
        if (null != cameraListFragment) {
            cameraListFragment.downloadProgress(cameraDevice);
        }
    }

    @Override
    public void isCameraBusy(final CameraDevice cameraDevice) {
        CLLog.d("NewMainActivity", "callback function isCameraBusy");
        if (cameraListFragment != null) {
            cameraListFragment.isCameraBusy(cameraDevice);
        }
    }

    @Override
    public void magicZoom(final CameraDevice cameraDevice) {
        CLLog.d("NewMainActivity", "callback function magicZoom");
        if (cameraListFragment != null) {
            cameraListFragment.magicZoom(cameraDevice);
        }
    }

    @Override
    public void addDeviceError(JSONObject jsonObject) {
        // Only logs; the error payload isn't used.
        CLLog.d("NewMainActivity", "callback function addDeviceError");
    }

    @Override
    public void addDevice(final String srcId) {
        // The base class handles the add first; the fragments are updated through runOnUiThread,
        // which runs at once on the main thread and posts otherwise.
        super.addDevice(srcId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (cameraListFragment != null) {
                    cameraListFragment.addDevice(srcId);
                }
                if (messageFragment != null) {
                    messageFragment.addDevice(srcId);
                }
            }
        });
    }

    @Override
    public void removeDevice(final String srcId, final String deviceToken, final boolean isSucceed) {
        // Unlike addDevice, this forwards on the calling thread.
        super.removeDevice(srcId, deviceToken, isSucceed);
        if (cameraListFragment != null) {
            cameraListFragment.removeDevice(srcId, deviceToken, isSucceed);
        }
        if (messageFragment != null) {
            messageFragment.removeDevice(srcId, deviceToken, isSucceed);
        }
    }

    @Override
    public void onLineDevice(final CameraDevice cameraDevice) {
        CLLog.d("NewMainActivity", "callback function onLineDevice");
        super.onLineDevice(cameraDevice);
        if (cameraListFragment != null) {
            cameraListFragment.onLineDevice(cameraDevice);
        }
        if (messageFragment != null) {
            messageFragment.onLineDevice(cameraDevice);
        }
    }

    @Override
    public void offLineDevice(final CameraDevice cameraDevice) {
        CLLog.d("NewMainActivity", "callback function offLineDevice");
        super.offLineDevice(cameraDevice);
        if (cameraListFragment != null) {
            cameraListFragment.offLineDevice(cameraDevice);
        }
        if (messageFragment != null) {
            messageFragment.offLineDevice(cameraDevice);
        }
    }

    /**
     * Intentionally empty; progress for this device arrives through updatingStatus instead.
     */
    @Override
    public void updatingCamera(final CameraDevice cameraDevice) {
    }

    @Override
    public void updatingStatus(final CameraDevice cameraDevice, final int updateStatus) {
        CLLog.d("NewMainActivity", "callback function updatingStatus, value is " + updateStatus);
        if (cameraListFragment != null) {
            cameraListFragment.updatingStatus(cameraDevice, updateStatus);
        }
    }

    @Override
    public void turnOnDevice(final CameraDevice cameraDevice) {
        CLLog.d("NewMainActivity", "callback function turnOnDevice");
        super.turnOnDevice(cameraDevice);
        if (cameraListFragment != null) {
            cameraListFragment.turnOnDevice(cameraDevice);
        }
    }

    @Override
    public void turnOffDevice(final CameraDevice cameraDevice) {
        CLLog.d("NewMainActivity", "callback function turnOffDevice");
        if (cameraListFragment != null) {
            cameraListFragment.turnOffDevice(cameraDevice);
        }
    }

    @Override
    public void serviceChange(final CameraDevice cameraDevice) {
        CLLog.d("NewMainActivity", "callback function serviceChange");
        if (cameraListFragment != null) {
            cameraListFragment.serviceChange(cameraDevice);
        }
    }

    @Override
    public void camCall(final CamCameraModel model, final CameraEventListener.CameraMessageType eventType) {
        super.camCall(model, eventType);
        if (cameraListFragment != null) {
            cameraListFragment.camCall(model, eventType);
        }
    }

    @Override
    public void doorbellDemolition(String srcId, String alarRequestId, MessageDoorbellActive innerAlarm) {
        if (cameraListFragment != null) {
            cameraListFragment.doorbellDemolition(srcId, alarRequestId, innerAlarm);
        }
    }

    @Override
    public void doorbellActivate(String srcId, String alarRequestId, MessageDoorbellActive innerAlarm) {
        if (cameraListFragment != null) {
            cameraListFragment.doorbellActivate(srcId, alarRequestId, innerAlarm);
        }
    }

    @Override
    public void doorbellWakeUp(String srcId, String alarRequestId, MessageDoorbellActive innerAlarm) {
        if (cameraListFragment != null) {
            cameraListFragment.doorbellWakeUp(srcId, alarRequestId, innerAlarm);
        }
    }

    @Override
    public void doorbellSleepOn(String srcId, String alarRequestId, MessageDoorbellActive innerAlarm) {
        if (cameraListFragment != null) {
            cameraListFragment.doorbellSleepOn(srcId, alarRequestId, innerAlarm);
        }
    }

    @Override
    public void onNetworkStatusChanged(boolean isConnect) {
        super.onNetworkStatusChanged(isConnect);
        if (cameraListFragment != null) {
            cameraListFragment.onNetworkStatusChanged(isConnect);
        }
    }

    @Override
    public void notifyDeviceChange(List<CameraDevice> devices, DataSource dataSource) {
        // After super, nothing is forwarded until both the camera list and message fragments
        // exist; the settings fragment is optional.
        super.notifyDeviceChange(devices, dataSource);
        if (cameraListFragment == null || messageFragment == null) {
            return;
        }
        // Each device-list change re-checks the face algorithm prompt, passing isChangeDeviceList
        // as true.
        checkFaceAlgorithmUpdate(true, false);
        if (cameraListFragment != null) {
            cameraListFragment.notifyDeviceChange(devices, dataSource);
        }
        if (messageFragment != null) {
            messageFragment.notifyDeviceChange(devices, dataSource);
        }
        if (personSettingFragment != null) {
            personSettingFragment.notifyDeviceChange(devices, dataSource);
        }
        // One-shot: on the first server-sourced list after a widget launch, the player opens for
        // the intent's .src device and the flag is cleared.
        if (appWidgetClick && DataSource.SERVER == dataSource) {
            appWidgetClick = false;
            String src = getIntent().getStringExtra(".src");
            ActivityManager.Companion.getInstance().openPlayerUI(this, new CameraDevice(src), false);
        }
    }

    private void saveCredentials(String account, String password) {
        // Both values must be non-empty; all three outcome callbacks are ignored.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            SmartLockHelper.INSTANCE.saveCredential(this, account, password, new SmartLockHelper.SaveCallback() {
                @Override
                public void saveSuccess() {

                }

                @Override
                public void saveFailure() {

                }

                @Override
                public void saveCancel() {

                }
            });
        }
    }

    /**
     * 检查是否需要弹出人脸算法升级提示
     */
    private void checkFaceAlgorithmUpdate(boolean isChangeDeviceList, boolean cancelFingerPrint) {
        // These build flavors never show the face algorithm prompt.
        if (AppBuildConfig.isBluebird()
                || AppBuildConfig.isBluebirdJsgd()
                || AppBuildConfig.isBluebirdEn()
                || AppBuildConfig.isBluebirdCamgo()
                || AppBuildConfig.isHisense()) {
            return;
        }
        // A cancelled fingerprint tip starts with the prompt allowed; a device-list change then
        // recomputes the value.
        boolean showFaceAlgorithmUpdate = cancelFingerPrint;
        if (isChangeDeviceList) {
            //密码登录，开启指纹解锁后，开启指纹识别，则会出现弹窗的提示。
            if (getIntent() == null || !getIntent().getBooleanExtra(".isLoginWithPassword", false)) {
                showFaceAlgorithmUpdate = true;
            } else {
                // After a password login the prompt waits on the fingerprint tip. Example:
                // hardware present, finger enrolled, unlock off and no skip gives false, so the
                // tip shows first.
                showFaceAlgorithmUpdate =
                        FingerprintAuthenticator.INSTANCE.isFingerprintOpen()
                                || !FingerprintAuthenticator.INSTANCE.isHardwareDetected()
                                || !FingerprintAuthenticator.INSTANCE.hasEnrolledFingerprints()
                                || fingerprintSkip;
            }
        }
        // The skip flag is consumed here, so it affects only the first check after the user
        // returns from settings.
        fingerprintSkip = false;
        List<String> deviceIds = new ArrayList<>();
        boolean isBelongToOpenFaceDetection = false;
        if (showFaceAlgorithmUpdate) {
            // Collects every device on its own face algorithm. The dialog needs one that has face
            // recognition allowed and activity recognition "On", compared without case.
            for (CameraDevice device : DeviceComponents.getInstance().getCameraInfos()) {
                if (device.isSelfFaceAlgorithm()) {
                    deviceIds.add(device.getSrcId());
                    if (device.getWhiteListConfig().isFaceRecognition() && "On".equalsIgnoreCase(device.getFaceActivityRecognition())) {
                        isBelongToOpenFaceDetection = true;
                    }
                }
            }
        }
        boolean alreadySwitchFaceAlgorithm = preferences.getBoolean(".switchAlgorithm", false);
        CLLog.d("NewMainActivity", String.format("changeDeviceList = %s,cancelFingerPrint = %s,showFaceAlgorithmUpdate = %s,showEnable = %s,deviceIds.size = %s,isAnyFaceOn = %s", isChangeDeviceList, cancelFingerPrint, alreadySwitchFaceAlgorithm, showFaceAlgorithmUpdate, deviceIds.size(), isBelongToOpenFaceDetection));
        // Shown only if the switch was never accepted before, the prompt is allowed, and at least
        // one qualifying device has face detection on.
        if (!alreadySwitchFaceAlgorithm && showFaceAlgorithmUpdate && isBelongToOpenFaceDetection) {
            CLLog.d("NewMainActivity", "show update face algorithm dialog");
            DialogUtils.showTipDialog(this, getString(R.string.face_algorithm_update_title),
                    getString(R.string.dear_user) + "\r\n" + getString(R.string.face_algorithm_update_content),
                    getString(R.string.common_i_know), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The flag is saved before the switch request, so the prompt never
                            // comes back, whatever the result; both switch callbacks are empty.
                            preferences.putBoolean(".switchAlgorithm", true).commit();
                            ComponentProvider.getFaceInstance().switchFaceAlgorithm(deviceIds, 2, new OnResultListener<NHEBaseModel>() {
                                @Override
                                public void onResult(NHEBaseModel result) {
                                }

                                @Override
                                public void onError(NHEError error) {
                                }
                            });
                        }
                    });
        }
    }

    @Override
    public void showProgress(String text) {
        // 网络没有连接不需要显示progress
        if (!NetworkManager2.isNetworkActive(IPCamApplication.getContext())) {
            return;
        }

        // Dismisses the previous dialog first, so at most one loading dialog is shown.
        hideProgress();

        progressDialog = DialogUtils.createLoadingDialog(this, text, false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back key events with repeat count 0 are consumed, so a single Back press doesn't
                // dismiss the dialog; repeats from a held key fall through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        });
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Returns while the activity is finishing, leaving progressDialog as it is.
        if (this.isFinishing()) {
            return;
        }

        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The field is cleared even if dismiss throws, so the next showProgress doesn't act on
            // a stale dialog.
            progressDialog = null;
        }
    }

    /**
     * 指纹解锁提示
     */
    private void showFingerprintTip() {
        // Shown only after a password login, and only when fingerprint hardware exists, a finger
        // is enrolled and fingerprint unlock is still off.
        if (getIntent() == null || !getIntent().getBooleanExtra(".isLoginWithPassword", false)) {
            return;
        }
        if (FingerprintAuthenticator.INSTANCE.isFingerprintOpen()
                || !FingerprintAuthenticator.INSTANCE.isHardwareDetected()
                || !FingerprintAuthenticator.INSTANCE.hasEnrolledFingerprints()) {
            return;
        }

        DialogUtils.showNoTitleMsgDialog(this, NewMainActivity.this.getString(R.string.fingerprint_open_tip),
                NewMainActivity.this.getString(R.string.permission_go_to_set), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        Intent intent = new Intent(NewMainActivity.this, ContentActivity.class);
                        intent.putExtra(".fragmentType", 4);
                        startActivity(intent);
                        // Marks the skip so the next device-list check can show the face algorithm
                        // prompt after the user comes back from settings.
                        fingerprintSkip = true;
                    }
                }, NewMainActivity.this.getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // Cancel runs the face algorithm check at once, with the prompt allowed
                        // and no device-list change.
                        NewMainActivity.this.checkFaceAlgorithmUpdate(false, true);
                    }
                });
    }

    @Override
    public void startActivity(Intent intent) {
        // Both start overrides simply delegate to super.
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * 显示插屏广告
     */
    private void showInterstitialAd() {
        // Gated by the login filter; does nothing when the helper has no interstitial. Impressions
        // and clicks are tracked for the wrapped advert.
        if (!LoginFilter.INSTANCE.isDisplay()) {
            return;
        }
        VIoTServiceAdvertModel.Adverts interstitial = HotLaunchAdvertHelper.INSTANCE.getInterstitialAdvert();
        if (interstitial == null)
            return;
        AdvertModel advert = new AdvertModel(interstitial);
        AdvertServiceProvider.INSTANCE.getAdvertsService().showInterstitial(this, advert, new AdvertCallback() {
            @Override
            public void onLoadSuccess(@Nullable View view) {

            }

            @Override
            public void onLoadFailure() {

            }

            @Override
            public void onAdShow() {
                AdsTracker.INSTANCE.show(advert.getAdverts());
            }

            @Override
            public void onAdSkip() {

            }

            @Override
            public void onAdClick() {
                AdsTracker.INSTANCE.click(advert.getAdverts());
            }

            @Override
            public void onAdDismiss() {

            }
        });
    }

    /*
     * 显示直播返回广告
     */
    private void showLiveReturnAd() {
        // Uses the advert the camera list supplies for the return from live view, with the same
        // gating and tracking as the interstitial above.
        if (!LoginFilter.INSTANCE.isDisplay()) {
            return;
        }
        AdvertModel advert = cameraListFragment.getLiveReturnAdvert();
        if (advert == null)
            return;
        AdvertServiceProvider.INSTANCE.getAdvertsService().showInterstitial(this, advert, new AdvertCallback() {
            @Override
            public void onLoadSuccess(@Nullable View view) {

            }

            @Override
            public void onLoadFailure() {

            }

            @Override
            public void onAdShow() {
                AdsTracker.INSTANCE.show(advert.getAdverts());
            }

            @Override
            public void onAdSkip() {

            }

            @Override
            public void onAdClick() {
                AdsTracker.INSTANCE.click(advert.getAdverts());
            }

            @Override
            public void onAdDismiss() {

            }
        });
    }

    /**
     * 配置引导蒙版
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void configGuideMaskLayout(GuideStep message) {
        if (this.isFinishing()) {
            return;
        }
        // Acts as a whitelist: only these nine guide events configure the mask; any other step
        // returns without changes.
        if (message.getGuideEvent() == UiEvent.DEVICE_LIST_1_EVENT
                || message.getGuideEvent() == UiEvent.DEVICE_LIST_2_EVENT
                || message.getGuideEvent() == UiEvent.DEVICE_LIST_3_EVENT
                || message.getGuideEvent() == UiEvent.DEVICE_LIST_4_EVENT
                || message.getGuideEvent() == UiEvent.MEDIA_1_EVENT
                || message.getGuideEvent() == UiEvent.MEDIA_2_EVENT
                || message.getGuideEvent() == UiEvent.MEDIA_3_EVENT
                || message.getGuideEvent() == UiEvent.MEDIA_4_EVENT
                || message.getGuideEvent() == UiEvent.ME_FAVORITE_1_EVENT) {

        } else {
            return;
        }
        GuideMaskConfigHelper.configGuideMaskConfig(guideMaskLayout, message);
    }

    /**
     * 接收高区引导
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveHighAreaLocation(UiEvent event) {
        if (this.isFinishing()) {
            return;
        }
        // Step 3 anchors on the tab at index 1; step 4 anchors on the last tab, e.g. 5 tabs gives
        // index 4. Each re-posts the event with that tab's custom view.
        if (event == UiEvent.DEVICE_LIST_3_EVENT) {
            TabLayout.Tab tab = tabLayout.getTabAt(1);
            GuideMaskConfigHelper.postEvent(this, UiEvent.DEVICE_LIST_3_EVENT, tab.getCustomView(), false);
        } else if (event == UiEvent.DEVICE_LIST_4_EVENT) {
            int count = tabLayout.getTabCount();
            int index = count - 1;
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            GuideMaskConfigHelper.postEvent(this, UiEvent.DEVICE_LIST_4_EVENT, tab.getCustomView(), false);
        }
    }

    @Override
    public void hideBottomTab() {
        // The apl view holds the bottom tabs; both methods only toggle its visibility.
        findViewById(R.id.apl).setVisibility(View.GONE);
    }

    @Override
    public void showBottomTab() {
        findViewById(R.id.apl).setVisibility(View.VISIBLE);
    }

    public void setAllValueVisible(boolean visible) {
        // Hides the shop title bar, turns on top padding, shows the overlay container and hides
        // the tab container. The page itself is shown only once the shop fragment is added.
        if (visible) {
            if (shopFragment != null) {
                shopFragment.hideTitleBar();
            }

            setSystemPaddingTop(true);
            // Counts a shop tab click tagged with the country language from CountryManager.
            StatisticsManager.getInstance().onCountTimes("1_ShopTab_Click", "country", CountryManager.getInstance().getChineseLan());
            findViewById(R.id.activity_fragment).setVisibility(View.VISIBLE);
            findViewById(R.id.tab_container).setVisibility(View.GONE);
            // If the add transaction hasn't run yet, the containers still swap but currentTab is
            // not set to 1.
            if (shopFragment != null && shopFragment.isAdded()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (MainTabs.Companion.isSupportMonitorActivity()) {
                    transaction.hide(monitorFragment);
                }
                transaction.show(shopFragment).commit();
                shopFragment.onShow();
                currentTab = 1;
            }
        } else {
            // When hiding the shop, top padding stays on if the monitor page is still showing.
            if (monitorFragment != null && monitorFragment.isShow()) {
                setSystemPaddingTop(true);
            } else {
                setSystemPaddingTop(false);
            }
            findViewById(R.id.activity_fragment).setVisibility(View.GONE);
            findViewById(R.id.tab_container).setVisibility(View.VISIBLE);
            if (shopFragment != null && shopFragment.isAdded()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(shopFragment).commit();
                // currentTab returns to -1 only if the shop was added, so Back routing goes back
                // to the camera list.
                currentTab = -1;
            }
        }
    }

    public void setMonitorVisible(boolean visible) {
        if (visible) {
            // Unlike the shop switch, this doesn't touch tab_container; it only shows or hides the
            // overlay container.
            setSystemPaddingTop(true);
            findViewById(R.id.activity_fragment).setVisibility(View.VISIBLE);
            if (monitorFragment != null && monitorFragment.isAdded()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // When the shop is supported it is hidden in the same transaction, so only one
                // overlay page is visible.
                if (MainTabs.Companion.isSupportShopTab()) {
                    transaction.hide(shopFragment);
                }
                transaction.show(monitorFragment).commit();
                currentTab = 2;
            }

            //广告统计
            VIoTServiceAdvertModel.Adverts advert = AdsManager.getInstance().shouldShowAdsWithData("136");
            AdsTracker.INSTANCE.click(advert);
        } else {
            // Hiding clears top padding and the overlay container; currentTab resets only when the
            // monitor page was added.
            setSystemPaddingTop(false);
            findViewById(R.id.activity_fragment).setVisibility(View.GONE);
            if (monitorFragment != null && monitorFragment.isAdded()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(monitorFragment).commit();
                currentTab = -1;
            }
        }
    }
}
