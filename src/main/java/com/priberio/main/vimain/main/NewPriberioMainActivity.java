/*
 * Hosts the home screen. It builds the bottom-tab pager and its fragments, adds the shop and
 * monitor pages as overlays in a separate container, and passes device callbacks from the base
 * activity to the camera-list fragment, and for some of them also to the message fragment. In
 * onCreate, checkAlexaUpd must run first because it loads generalInfo, the encrypted preference
 * store that the rate dialog, the pending purchase list and the face-algorithm check read later.
 * Low-priority sync of the audio and face lists waits for main-queue idle handlers, and a token
 * login after fingerprint unlock retries through messageHandler. EventBus subscribers drive tab
 * badges, guide masks and a time-zone reply, and currentTabMode records the visible overlay so
 * back presses reach it first.
 */
package com.priberio.main.vimain.main;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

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
import com.priberio.common.util.GuideMaskConfigHelper2026;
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
import com.example.layout.guideMaskLayout.GuideMaskLayout2026;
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
import com.vi.nhe.privarex.util.MainThreadHandler;
import com.vi.nhe.newcameralist.fragment.NewCameraListFragment;
import com.vi.nhe.web.JsonMessage;

import callback.AdvertCallback;
import advert.AdvertModel;
import app.advert2.AdvertServiceProvider;
import camera.CameraEventListener;
import app.common.AppBuildConfig;
import app.config3.UserInfo;
import app.country.CountryManager;
import app.country.FingerprintAuthenticator;
import app.country.LocaleManager;
import app.country.SmartLockHelper;
import com.priberio.common.util.SystemUtils;
import app.events.DialogUtils;
import face.FaceManager;
import app.model.GuideStep2026;
import app.model.SourceId;
import app.model.TabInfo;
import app.model.UiEvent;
import app.network2.NetworkSdk;
import app.pay2.GooglePayManager;
import app.pay2.PurchaseOrder;
import app.permission.PermissionGroup;
import app.permission.PermissionManager;
import app.permission.PermissionResultListener;
import app.preferences.EncryptedPreferences;
import app.push.JiGuangManager;
import app.support.LogcatUploader;
import app.tabs.NewHomeTabPager;
import app.task.ThreadPoolManager2;
import app.timeline.TimelineDataManager;
import app.tracking.UniqueIdTracker;
import analytics.OstrichManager;
import analytics4.StatisticsManager;
import analytics4.TrackingFacade;
import bottomtab.BottomTabController;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页的activity
 * 1.实现和服务器通信，收取更新
 * 2.Tab的管理
 */
@Route(path = "/main/NewPriberioMainActivity")
@AutoRegister
public class NewPriberioMainActivity extends CLDeviceBaseActivity implements ProgressView, BottomTabController {
    private static final String TAG = "NewMainActivity";
    /**
     * The what value that handleLoginMessage acts on; only messages carrying it start a
     * token-login attempt.
     */
    private final int LOGIN = 1;
    /**
     * Both a 16007 error and a successful retry login set this true. Either one stops further
     * LOGIN attempts in handleLoginMessage.
     */
    boolean loginFailed = false;
    /**
     * Counts retried logins after non-16007 errors; the retry loop gives up once it reaches 3.
     */
    int loginRetryCount = 0;
    private FrameLayout viewPagerFrame;
    private TabLayout tabLayout;
    private NewHomeTabPager pagerAdapter;
    /**
     * Latches on the first onResume, so the database device load and the interstitial advert run
     * only once per activity instance.
     */
    private boolean hasRequestedDevices;
    /**
     * -1 while no overlay is visible, 1 while the shop page is shown and 2 while the monitor page
     * is shown. setAllValueVisible and setMonitorVisible set it, and onKeyDown reads it.
     */
    private int currentTabMode = -1;
    /**
     * The encrypted "GeneralInfo" store, assigned only in checkAlexaUpd; every method that reads
     * it relies on that call running first in onCreate.
     */
    private EncryptedPreferences generalInfo;
    //监控模式下
    private MonitorFragment monitorFragment;
    /**
     * Target of most forwarded device callbacks and of the exits to the login page when a token
     * login fails.
     */
    private NewCameraListFragment cameraListFragment;
    //消息模式下
    private DeviceEventListener messageFragment;
    private AbstractPersonSettingFragment personSettingFragment;
    private LoadingDialog loadingDialog = null;
    /**
     * Set when the user leaves the fingerprint tip for the settings screen. It lets the next
     * device-list face check show its dialog, and that check clears it.
     */
    private boolean fingerprintPending = false;
    //商店模式下
    private ALlValueFragment shopFragment;
    /**
     * Read from the launch intent. notifyDeviceChange clears it after the first server-sourced
     * device list, so the widget's camera player opens once.
     */
    private boolean fromAppWidget = false;
    /**
     * Created in onCreate on the main thread's looper. It routes LOGIN messages, including the
     * 5000 ms delayed retries, to handleLoginMessage.
     */
    private Handler messageHandler;
    private GuideMaskLayout2026 guideMaskLayout;

    /**
     * The generated ARouter injector fills this from the /web/WebServiceImpl route. checkAlexaUpd
     * tests it for null; the linkUrl path in onCreate calls it directly.
     */
    @Autowired(name = "/web/WebServiceImpl")
    public IWebService mWebService;

    /**
     * Assigns generalInfo, then asks the web service to initialise its protocol only when
     * SHOW_PRIVACY_POLICY is stored as true. If the flag is false or absent the method returns
     * early, but generalInfo is already set.
     */
    private void checkAlexaUpd() {
        generalInfo = EncryptedPreferences.getInstance(getApplicationContext(), "GeneralInfo");
        if (!generalInfo.getBoolean("SHOW_PRIVACY_POLICY", false)) return;
        if (mWebService != null) {
            mWebService.initWebProtocol();
        }
    }

    /**
     * Copies the session's tokens, account and ids from VIoTUserInfoCenter into UserInfo. It then
     * initialises NetworkSdk with the stored Environment flag, the product key and secret, the
     * user agent, and a flow-info string whose language segment is rewritten to the current
     * locale.
     */
    private void initAnalytics() {
        UserInfo.getInstance().setUserInfo(VIoTUserInfoCenter.getInstance().getToken(),
                VIoTUserInfoCenter.getInstance().getShortToken(),
                VIoTUserInfoCenter.getInstance().getAccount(),
                VIoTUserInfoCenter.getInstance().getUnifiedId(),
                VIoTUserInfoCenter.getInstance().getPassword(),
                VIoTUserInfoCenter.getInstance().getUid(),
                VIoTUserInfoCenter.getInstance().getDid(),
                VIoTUserInfoCenter.getInstance().getCid()
                );
        boolean match = generalInfo.getBoolean("Environment", false);
        String flowInfo = FlowUtils.getFlowInfo(this);
        String local = LocaleManager.getInstance().getLocal(this);
        // Only the la= segment up to the next semicolon is replaced; e.g. "v=2;la=en;os=a" with
        // locale "fr" becomes "v=2;la=fr;os=a". Empty strings and strings without la= pass through
        // unchanged.
        if (!TextUtils.isEmpty(flowInfo) && flowInfo.contains("la=")) {
            flowInfo = flowInfo.replaceAll("la=[^;]*", "la=" + local);
        }
        NetworkSdk.INSTANCE.init(this, match, ProductConfig.oem.getProductKey(), ProductConfig.oem.getProductSecret(), flowInfo, FlowUtils.mUserAgent);
        // Events from the tracker go to trackEvent, which forwards each one to both analytics back
        // ends.
        LandaLixEventTracker.INSTANCE.setEvenTrackingCallback((eventId, attributes) -> trackEvent(eventId, attributes));
    }

    /**
     * Binds the push channel to the current user id; this is the last step of onCreate.
     */
    private void bindUserChannel() {
        JiGuangManager.INSTANCE.bindUserChannel(VIoTUserInfoCenter.getInstance().getUid());
    }

    /**
     * Sends each event two ways. OstrichManager gets a JSON object of the non-null attributes plus
     * "ID", which is written last so it overrides an attribute with that key. StatisticsManager
     * gets the event with the attributes flattened into key, value pairs, with nulls as empty
     * strings. Example: attributes {a=1, b=null} give JSON {"a":1,"ID":id} and parameters [a, 1,
     * b, ""]. Any exception is printed and swallowed, and Unit is returned for the Kotlin
     * callback.
     */
    private static Unit trackEvent(String eventId, Map<String, ? > attributes) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (attributes != null && !attributes.isEmpty()) {
                Set<? extends Map.Entry<String, ?>> entries = attributes.entrySet();
                for (Map.Entry<String, ?> entry : entries) {
                    Object value = entry.getValue();
                    if (value != null) {
                        jsonObject.put(entry.getKey(), value);
                    }
                }
            }
            jsonObject.put("ID", eventId);
            OstrichManager.INSTANCE.uploadTrack(jsonObject.toString());
            if (attributes != null && !attributes.isEmpty()) {
                List<String> eventParams = new ArrayList<>();
                for (Map.Entry<String, ?> entry : attributes.entrySet()) {
                    eventParams.add(entry.getKey());
                    String value = entry.getValue() != null ? entry.getValue().toString() : "";
                    eventParams.add(value);
                }
                StatisticsManager.getInstance().onCountTimes(eventId, eventParams.toArray(new String[0]));
            } else {
                StatisticsManager.getInstance().onCountTimes(eventId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the pending purchase list stored as JSON under .googlepayInfoList, defaulting to an
     * empty array, and asks the server about each order. An entry leaves the list only through
     * removeGooglePayOrder, after its check succeeds.
     */
    private void loadGooglePayOrders() {
        String infoListJson = generalInfo.getString(".googlepayInfoList", "[]");
        Type type = new TypeToken<List<PurchaseOrder>>() {
        }.getType();
        List<PurchaseOrder> googlePayList = new Gson().fromJson(infoListJson, type);
        if (googlePayList.size() > 0) {
            for (PurchaseOrder gooinfo : googlePayList) {
                String orderId = gooinfo.orderId;
                String productId = gooinfo.productId;
                String purchaseToken = gooinfo.purchaseToken;
                int type2 = gooinfo.payType;
                checkGooglePayOrder(orderId, productId, purchaseToken, type2);
            }
        }
    }

    /**
     * A server code of 200 settles the order. payType 1 removes the stored entry at once; any
     * other type consumes the purchase first and removes the entry only when the consume callback
     * reports code 1. Errors, other codes and failed consumes leave the entry stored, so it is
     * checked again the next time onCreate runs.
     */
    private void checkGooglePayOrder(String orderId, String productId, final String purchaseToken, final int type) {
        ComponentProvider.getAdsInstance().getOrderStatus(orderId, productId, purchaseToken, new OnResultListener<GooglepayCheckResult>() {
            @Override
            public void onError(NHEError nheError) {
                CLLog.d("GooglePay", "确认失败");
            }

            @Override
            public void onResult(GooglepayCheckResult googlepayCheckResult) {
                if (googlepayCheckResult != null && googlepayCheckResult.code == 200) {
                    if (type == 1) {
                        removeGooglePayOrder(purchaseToken);
                    } else {
                        //消费所有未消费的购买，之前的购买赎回-购买token
                        GooglePayManager.getInstance().consumePurchase(purchaseToken, new GooglePayManager.ConsumeCallback() {
                            @Override
                            public void PurchasesResult(int code, String pu) {
                                if (code == 1) {
                                    // Removes the entry by the token the consume callback hands
                                    // back, not by the captured one.
                                    removeGooglePayOrder(pu);
                                } else {
                                    CLLog.d("Goolgepay", "启动补单失败");
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Reads the stored list again rather than reusing an earlier copy, so removals from several
     * completed checks each apply to the latest saved state. Every entry with a matching token is
     * dropped, duplicates included, and the shortened list is written back and committed.
     */
    private void removeGooglePayOrder(String purchaseToken) {
        String infoListJson = generalInfo.getString(".googlepayInfoList", "[]");
        Type type = new TypeToken<List<PurchaseOrder>>() {
        }.getType();
        List<PurchaseOrder> googlePayList = new Gson().fromJson(infoListJson, type);
        Iterator<PurchaseOrder> iterator = googlePayList.iterator();
        while (iterator.hasNext()) {
            PurchaseOrder googleInfo = iterator.next();
            if (purchaseToken.equals(googleInfo.purchaseToken)) {
                iterator.remove();
            }
        }
        String infoList = GsonUtils2.toJson(googlePayList);
        generalInfo.putString(".googlepayInfoList", infoList);
        generalInfo.commit();
    }

    /**
     * Always false here; top padding for the overlays is switched separately through
     * setSystemPaddingTop.
     */
    @Override
    public boolean isSystemPaddingTop() {
        return false;
    }

    /**
     * Entered through a fingerprint unlock: the stored token logs in again below, with no password.
     */
    private void onFingerprintUnlocked() {
        CLLog.i(TAG, "entered through a fingerprint unlock");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main_priberio);
        Log.i(TAG, "NewMainActivity Activity onCreate");
        // Must come first: it assigns generalInfo, which initAnalytics and showRateDialog read
        // right after.
        checkAlexaUpd();
        initAnalytics();
        LogCollectService.Companion.stop(this, getPackageName());
        showRateDialog();
        /** 检查是否需要开启日志抓取 */
        LogcatUploader.INSTANCE.checkOpenLog();
        // The callback runs on the main looper and drives the token-login retry loop that the
        // fingerprint path below can start.
        messageHandler = new Handler(this::handleLoginMessage);
        /** 注册推送到Upns */
        UpnsManager.getInstance(NewPriberioMainActivity.this).startRegisterToUpns(false);
        AudioService audioService = new AudioManager(this);
        // The idle tasks hold only this weak reference, so they do not keep a destroyed activity
        // alive, and they stop early once the reference is cleared.
        WeakReference<NewPriberioMainActivity> activityRef = new WeakReference<>(this);
        // 闲置处理低优先级的更新音频播放列表信息
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (activityRef.get() == null)
                    return false;
                ComponentProvider.getSmartAudioInstance().getAudioList(1, new OnResultListener<NHEAudioListResult>() {
                    @Override
                    public void onError(NHEError nheError) {
                        CLLog.i(TAG, "nheError code = " + nheError.getErrorCode() + " msg = " + nheError.getMessage());
                    }

                    @Override
                    public void onResult(NHEAudioListResult result) {
                        if (activityRef.get() == null)
                            return;
                        if (result == null || result.getData() == null || result.getData().getAudioList() == null) {
                            return;
                        }
                        // The local list must be read before saveAudioList overwrites the
                        // database, because the diff below needs the old contents.
                        List<NHEAudioListResult.BeanAudioDesc> localAudioList = audioService.getLocalAudioList();
                        //更新数据库
                        audioService.saveAudioList(result.getData().getAudioList());
                        // When nothing is stored locally, every server item is downloaded and the
                        // diff is skipped.
                        if (localAudioList == null || localAudioList.size() == 0) {
                            for (NHEAudioListResult.BeanAudioDesc item : result.getData().getAudioList()) {
                                audioService.downloadAudioFile(item, null);
                            }
                            return;
                        }
                        // Two nested passes compare entries by audio id. Local ids missing on the
                        // server are deleted, and server items missing locally are downloaded.
                        // E.g. local {1,2,3} against server {2,3,4} deletes [1] and downloads item
                        // 4; ids present in both are left as they are.
                        List<Integer> listDeletedItems = new ArrayList<>();
                        for (NHEAudioListResult.BeanAudioDesc local : localAudioList) {
                            boolean containInServer = false;
                            for (NHEAudioListResult.BeanAudioDesc remote : result.getData().getAudioList()) {
                                if (local.getAudioId() == remote.getAudioId()) {
                                    containInServer = true;
                                    break;
                                }
                            }
                            if (!containInServer) {
                                listDeletedItems.add(local.getAudioId());
                            }
                        }
                        audioService.deleteAudioFile(listDeletedItems);
                        List<NHEAudioListResult.BeanAudioDesc> listNewItems = new ArrayList<>();
                        for (NHEAudioListResult.BeanAudioDesc remote : result.getData().getAudioList()) {
                            boolean containInDB = false;
                            for (NHEAudioListResult.BeanAudioDesc local : localAudioList) {
                                if (local.getAudioId() == remote.getAudioId()) {
                                    containInDB = true;
                                    break;
                                }
                            }
                            if (!containInDB) {
                                listNewItems.add(remote);
                            }
                        }
                        for (NHEAudioListResult.BeanAudioDesc item : listNewItems) {
                            audioService.downloadAudioFile(item, null);
                        }
                    }
                });
                return false;
            }
        });
        // 闲置处理低优先级的更新人脸列表信息
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (activityRef.get() == null)
                    return false;
                ComponentProvider.getFaceInstance().queryDeviceFaceList(null, DeviceComponents.getInstance().getMaxServiceDay(), 0, "1", new OnResultListener<GetDeviceFaceResult>() {
                    @Override
                    public void onResult(GetDeviceFaceResult result) {
                        if (activityRef.get() == null)
                            return;
                        if (result.getData() == null || result.getData().getFaceList() == null) {
                            return;
                        }
                        FaceManager.getInstance().updateFamilyFaceList(result.getData().getFaceList());
                    }

                    @Override
                    public void onError(NHEError nheError) {

                    }
                });
                return false;
            }
        });

        // The sorter's callback goes to handleCameraAction, which maps each dialog type to the
        // matching tip or fragment action.
        HomeDialogSorter.INSTANCE.setCallback((dialogType -> handleCameraAction(dialogType)));
        HomeDialogSorter.INSTANCE.hasCheck(HomeDialogSorter.DialogType.Finger);
        boolean fromFingerprint = getIntent() != null && getIntent().getBooleanExtra(".fromFingerprint", false);
        Bundle bundle = new Bundle();
        // Launch extras seed the tab pager only on a fresh start; after recreation an empty bundle
        // is used. The fingerprint flag is added in both cases.
        if (savedInstanceState == null && getIntent() != null && getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
        }
        bundle.putBoolean(".fromFingerprint", fromFingerprint);
        pagerAdapter = (NewHomeTabPager) MainTabs.getAdapter(this, bundle);
        tabLayout = findViewById(R.id.tabs);
        viewPagerFrame = findViewById(R.id.viewpager);
        pagerAdapter.init(tabLayout, viewPagerFrame);
        // The fragments are looked up by the tags the pager registered them under, and each lookup
        // can return null.
        cameraListFragment = (NewCameraListFragment) pagerAdapter.findFragmentByTag("CAMERA_LIST");
        messageFragment = (DeviceEventListener) pagerAdapter.findFragmentByTag("MESSAGE");
        personSettingFragment = (AbstractPersonSettingFragment) pagerAdapter.findFragmentByTag("PERSON_SETTING");
        monitorFragment = (MonitorFragment) pagerAdapter.findFragmentByTag("MONITOR");
        // A recreated activity gets its shop and monitor pages back from the fragment manager.
        //商店
        if (MainTabs.Companion.isSupportShopTab()) {
            shopFragment = (ALlValueFragment) getSupportFragmentManager().findFragmentByTag(MainTabs.TAG_SHOP);
            if (shopFragment == null) {
                shopFragment = ALlValueFragment.newInstance();
                getSupportFragmentManager().beginTransaction().add(R.id.activity_fragment, shopFragment, MainTabs.TAG_SHOP).commit();
            }
        }
        //监控
        if (MainTabs.Companion.isSupportMonitorActivity()) {
            // Replaces the monitor fragment taken from the pager with the one in the activity's
            // overlay container. The advert for slot "136" is then fetched and its impression
            // reported.
            monitorFragment = (MonitorFragment) getSupportFragmentManager().findFragmentByTag(MainTabs.TAG_MONITOR);
            if (monitorFragment == null) {
                monitorFragment = MonitorFragment.newInstance();
                getSupportFragmentManager().beginTransaction().add(R.id.activity_fragment, monitorFragment, MainTabs.TAG_MONITOR).commit();
            }
            VIoTServiceAdvertModel.Adverts advert = AdsManager.getInstance().shouldShowAdsWithData("136");
            AdsTracker.INSTANCE.show(advert);
        }
        // 待指纹验证，主动登陆一下
        if (getIntent() != null && getIntent().getBooleanExtra(".fromFingerprint", false)) {
            onFingerprintUnlocked();
            // Error 16007 sends the user to the login page with argument 2. Any other error starts
            // the retry loop in handleLoginMessage instead of retrying here.
            ComponentProvider.getUserInstance().loginWithToken(VIoTUserInfoCenter.getInstance().getToken(), new OnResultListener<CloudLoginResult>() {
                @Override
                public void onError(NHEError nheError) {
                    if (nheError.getErrorCode() == 16007) {
                        cameraListFragment.quitToLoginPageWhenError(2);
                    } else {
                        messageHandler.sendEmptyMessage(LOGIN);
                    }
                }

                @Override
                public void onResult(CloudLoginResult cloudLoginResult) {
                    CLLog.i(TAG, "指纹解锁后，token登录成功");
                    UniqueIdTracker.getInstance().setUserUniqueID(VIoTUserInfoCenter.getInstance().getCid(), VIoTUserInfoCenter.getInstance().getUid());
                }
            });
            TrackingFacade.INSTANCE.traceUploadLoginInfo();
        }
        StatisticsManager.getInstance().onCountTimes("1_DeviceList_Tab");
        // The launching screen decides through this extra whether the account and password are
        // offered to the credential store.
        if (getIntent() != null && getIntent().getBooleanExtra(".isSaveAccountToGoogle", false)) {
            saveCredentials(VIoTUserInfoCenter.getInstance().getAccount(), VIoTUserInfoCenter.getInstance().getPassword());
        }
        if (getIntent() != null) {
            // A linkUrl containing the keyword tested below opens the authorization activity with
            // the URL; any other link opens through the web service. The appwidgetClick extra arms
            // the widget player path in notifyDeviceChange.
            String linkUrl = getIntent().getStringExtra("linkUrl");
            fromAppWidget = getIntent().getBooleanExtra("appwidgetClick", false);
            if (!TextUtils.isEmpty(linkUrl)) {
                //为了适配亚马逊跳转跳回APP判断
                if (linkUrl.contains("alexa")) {//跳到新账号授权页面
                    Intent intent = new Intent(this, AlexaAuthorActivity.class);
                    intent.putExtra("linkUrl", linkUrl);
                    startActivity(intent);
                } else {
                    mWebService.openWebPage(linkUrl);
                }
            }
        }
        // The guide mask starts cleared on each creation; guide steps are configured later by
        // EventBus events.
        guideMaskLayout = findViewById(R.id.main_guide_mask);
        guideMaskLayout.clear(true);
        // Pending purchases are reconciled only in the build flavour that isBluebirdEn selects.
        if (AppBuildConfig.isBluebirdEn()) {
            loadGooglePayOrders();
        }
        requestNotificationPermission();
        bindUserChannel();
    }

    /**
     * 如果用户通过密码登录且未开启指纹解锁，则添加提示弹出框
     */
    private void showFingerprintOpenTip() {
        // Choosing settings opens ContentActivity with fragment type 4 and sets
        // fingerprintPending. Cancelling runs the face-algorithm check at once, with
        // formFingerCancel true.
        if (getIntent() != null && getIntent().getBooleanExtra(".isLoginWithPassword", false)) {
            FingerprintAuthenticator fingerprintAuthenticator = FingerprintAuthenticator.INSTANCE;
            if (!fingerprintAuthenticator.isFingerprintOpen() && fingerprintAuthenticator.isHardwareDetected() && fingerprintAuthenticator.hasEnrolledFingerprints()) {
                DialogUtils.showNoTitleMsgDialog(this, getString(R.string.fingerprint_open_tip), getString(R.string.permission_go_to_set), (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(NewPriberioMainActivity.this, ContentActivity.class);
                    intent.putExtra(".fragmentType", 4);
                    startActivity(intent);
                    fingerprintPending = true;
                }, getString(R.string.common_cancel), (dialog, which) -> {
                    dialog.dismiss();
                    checkFaceAlgorithmUpdate(false, true);
                });
            }
        }
    }

    /**
     * 请求系统通知栏权限
     */
    private void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 on. Below that, or when it
        // is already granted, nothing is requested, and the result is ignored either way.
        if (Build.VERSION.SDK_INT >= 33 && !checkPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS})) {
            PermissionManager.getInstance().request(this, "", "", new PermissionResultListener() {
                @Override
                public void onPermissionResult(PermissionGroup.PermissionResult permissionResult) {

                }
            },Manifest.permission.POST_NOTIFICATIONS);

        }
    }

    /**
     * Each LOGIN message starts one token login while loginFailed is false and fewer than 3
     * retries have run. A non-16007 error schedules the next message 5000 ms later and raises the
     * count. Trace: messages at counts 0, 1 and 2 each try once; the next message sees 3, makes no
     * attempt, clears pending messages and sends the user to login with argument 3. Returning
     * false lets Handler.handleMessage run as well.
     */
    private boolean handleLoginMessage(Message message) {
        if (message.what == LOGIN) {
            if (!loginFailed && loginRetryCount < 3) {
                ComponentProvider.getUserInstance().loginWithToken(VIoTUserInfoCenter.getInstance().getToken(), new OnResultListener<CloudLoginResult>() {
                    @Override
                    public void onError(NHEError nheError) {
                        if (nheError.getErrorCode() == 16007) {
                            loginFailed = true;
                            cameraListFragment.quitToLoginPageWhenError(2);
                        } else {
                            messageHandler.sendEmptyMessageDelayed(LOGIN, 5000);
                            loginRetryCount++;
                        }
                    }

                    @Override
                    public void onResult(CloudLoginResult result) {
                        loginFailed = true;
                        UniqueIdTracker.getInstance().setUserUniqueID(VIoTUserInfoCenter.getInstance().getCid(), VIoTUserInfoCenter.getInstance().getUid());
                    }
                });
                TrackingFacade.INSTANCE.traceUploadLoginInfo();
            }
            // Tests the count as it stood before this attempt's asynchronous result, so the
            // give-up branch runs on the message that follows the third failed retry.
            if (!loginFailed && loginRetryCount == 3) {
                messageHandler.removeCallbacksAndMessages(null);
                cameraListFragment.quitToLoginPageWhenError(3);
            }
        }
        return false;
    }

    private void showRateDialog() {
        // Skipped for IPC products, for the flavour isBluebirdEn selects, and when Google Play
        // services are unavailable, since the dialog links to the store.
        if (ProductConfig.SUPPORT_IPC || SystemUtils.isBluebirdEn()) return;
        // check google play service
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int code = api.isGooglePlayServicesAvailable(this);
        if (code != ConnectionResult.SUCCESS) {
            CLLog.i(TAG, String.format("Connect Google play service failed: %s, skip to check rate app", code));
            return;
        }

        // 默认当前时间
        long timestamp = generalInfo.getLong("RateTimestamp", -1);

        // A stored -1 means never recorded, so the first launch only saves the current time. A
        // stored 0 means the user already rated, so the dialog never returns. Any other value is
        // the time of the last prompt.
        long timeNow = System.currentTimeMillis();

        //目前先每月显示一次。
        //显示之后存储时间戳，用于判断用户控制。
        if (timestamp == -1) {
            generalInfo.putLong("RateTimestamp", timeNow).commit();
        } else if (timestamp != 0) {
            long delta = timeNow - timestamp;
            // The 30L keeps the product in long arithmetic: 30 days is 2,592,000,000 ms, which
            // exceeds the int maximum. E.g. a stamp 31 days old shows the dialog.
            if (delta >= 30L * 24 * 60 * 60 * 1000) {
                DialogUtils.createAlertBuilder(this)
                        .setTitle(getString(R.string.rate_title, SystemUtils.getAppName(getApplicationContext())))
                        .setTopTitle(R.string.rate_content)
                        .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Uri marketUri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                                startActivity(marketIntent);
                                //评价后，评价字段设置为0
                                generalInfo.putLong("RateTimestamp", 0).commit();
                            }
                        })
                        .setNeutralButton(R.string.rate_later, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(R.string.rate_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                // The stamp is reset when the dialog opens, so Later and Cancel just wait another
                // 30 days; only Rate now stores 0.
                generalInfo.putLong("RateTimestamp", timeNow).commit();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // An intent with an action goes to the camera list fragment. One without an action
        // finishes this activity and starts a new instance with .startByLanguage set.
        CLLog.i(TAG, "TimeTest MainActivity onNewIntent end: " + System.currentTimeMillis());
        super.onNewIntent(intent);
        if (intent.getAction() != null) {
            cameraListFragment.onNewIntent(intent);
        } else {
            finish();
            Intent newIntent = new Intent(this, NewPriberioMainActivity.class);
            newIntent.putExtra(".startByLanguage", true);
            startActivity(newIntent);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.d(TAG, "onRestoreInstanceState: ");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(TAG, "onSaveInstanceState: ");
    }

    @Override
    public void onResume() {
        // isFirstEnter comes from the base class and is read before super.onResume runs.
        if (isFirstEnter) {
            TrackingFacade.INSTANCE.traceCameraListLoad();
        }
        super.onResume();
        // Adverts, the pager UI and unpaid orders refresh on every resume, and the timeline data
        // is cleared and unbound from any camera.
        AdsManager.getInstance().requestUserAdverts();
        CLLog.i(TAG, "TimeTest MainActivity onResume end: " + System.currentTimeMillis());
        TimelineDataManager.getInstance().bindCameraSrcId("");
        TimelineDataManager.getInstance().clear();
        if (pagerAdapter != null) {
            pagerAdapter.updateUI();
        }
        //查询一次未付款的订单
        UnpaidOrderData.INSTANCE.refreshUnpaidOrderList();
        // Everything below runs on the first resume only.
        if (hasRequestedDevices) {
            return;
        }
        hasRequestedDevices = true;
        DeviceComponents.getInstance().requestDataFromDB(this);
        showInterstitialAdvert();
    }

    /**
     * Shows the hot-launch interstitial only when LoginFilter allows display and an advert is
     * available. The callback reports impressions and clicks to AdsTracker and ignores the other
     * events.
     */
    private void showInterstitialAdvert() {
        if (!LoginFilter.INSTANCE.isDisplay()) return;
        VIoTServiceAdvertModel.Adverts adverts = HotLaunchAdvertHelper.INSTANCE.getInterstitialAdvert();
        if (adverts == null) return;
        AdvertModel advertModel = new AdvertModel(adverts);
        AdvertServiceProvider.INSTANCE.getAdvertsService().showInterstitial(this, advertModel, new AdvertCallback() {
            @Override
            public void onAdClick() {
                AdsTracker.INSTANCE.click(advertModel.getAdverts());
            }

            @Override
            public void onAdDismiss() {
            }

            @Override
            public void onAdShow() {
                AdsTracker.INSTANCE.show(advertModel.getAdverts());
            }

            @Override
            public void onAdSkip() {
            }

            @Override
            public void onLoadFailure() {
            }

            @Override
            public void onLoadSuccess(@Nullable View adView) {
            }
        });
    }

    @Override
    public void onStop() {
        ScreenUtil.clearTranslucent(this);
        CLLog.i(TAG, "TimeTest MainActivity onStop end: " + System.currentTimeMillis());
        super.onStop();
    }

    @Override
    public void onPause() {
        CLLog.i(TAG, "TimeTest MainActivity onPause end: " + System.currentTimeMillis());
        super.onPause();
    }

    @Override
    public String getSrcId() {
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1, and request 2 only with result 99, go to the camera list fragment.
        // SmartLockHelper sees every result, and an OK result for request 10000 shows the
        // live-return advert.
        if (requestCode == 1 ||
                (requestCode == 2 && resultCode == 99)) {
            cameraListFragment.onActivityResult(requestCode, resultCode, data);
        }
        SmartLockHelper.INSTANCE.onActivityForResult(requestCode, resultCode, data);
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK){
            showLiveReturnAdvert();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Finger shows the fingerprint tip; the other listed types call the camera list fragment when
     * it exists, and unlisted types do nothing. Returns Unit for the Kotlin callback.
     */
    private Unit handleCameraAction(HomeDialogSorter.DialogType dialogType) {
        switch (dialogType) {
            case Finger:
                showFingerprintOpenTip();
                break;
            case Update:
                if (cameraListFragment != null)
                    cameraListFragment.checkNewAppVersion();
                break;
            case Ads20:
                if (cameraListFragment != null)
                    cameraListFragment.launchAds();
                break;
            case Ads102:
                if (cameraListFragment != null)
                    cameraListFragment.checkEarlyBird();
                break;
            case AdsAIUnbind:
                if (cameraListFragment != null)
                    cameraListFragment.checkAIUnbind();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onLineDevice(CameraDevice cameraDevice) {
        CLLog.d(TAG, "callback function onLineDevice");
        // The base class handles the event first, then the list and message fragments each get it
        // if present.
        super.onLineDevice(cameraDevice);
        if (cameraListFragment != null) {
            cameraListFragment.onLineDevice(cameraDevice);
        }
        if (messageFragment != null) {
            messageFragment.onLineDevice(cameraDevice);
        }
    }

    @Override
    public void offLineDevice(CameraDevice cameraDevice) {
        CLLog.d(TAG, "callback function offLineDevice");
        super.offLineDevice(cameraDevice);
        if (cameraListFragment != null) {
            cameraListFragment.offLineDevice(cameraDevice);
        }
        if (messageFragment != null) {
            messageFragment.offLineDevice(cameraDevice);
        }
    }

    @Override
    public void camCall(CamCameraModel model, CameraEventListener.CameraMessageType callType) {
        super.camCall(model, callType);
        if (cameraListFragment != null) {
            cameraListFragment.camCall(model, callType);
        }
    }

    @Override
    public void doorbellActivate(String srcId, String deviceType, MessageDoorbellActive active) {
        // The doorbell callbacks go only to the camera list fragment and do not call the base
        // class.
        if (cameraListFragment != null) {
            cameraListFragment.doorbellActivate(srcId, deviceType, active);
        }
    }

    @Override
    public void doorbellDemolition(String srcId, String deviceType, MessageDoorbellActive active) {
        if (cameraListFragment != null) {
            cameraListFragment.doorbellDemolition(srcId, deviceType, active);
        }
    }

    @Override
    public void doorbellSleepOn(String srcId, String deviceType, MessageDoorbellActive active) {
        if (cameraListFragment != null) {
            cameraListFragment.doorbellSleepOn(srcId, deviceType, active);
        }
    }

    @Override
    public void doorbellWakeUp(String srcId, String deviceType, MessageDoorbellActive active) {
        if (cameraListFragment != null) {
            cameraListFragment.doorbellWakeUp(srcId, deviceType, active);
        }
    }

    /**
     * 更新摄像机列表
     */
    @Override
    public void notifyDeviceChange(List<CameraDevice> devices, DataSource source) {
        // Nothing is forwarded until both the list and message fragments exist. Each update reruns
        // the face-algorithm check as a device-list change before the fragments refresh.
        super.notifyDeviceChange(devices, source);
        if (cameraListFragment == null || messageFragment == null) {
            return;
        }
        checkFaceAlgorithmUpdate(true, false);
        if (cameraListFragment != null)
            cameraListFragment.notifyDeviceChange(devices, source);
        if (messageFragment != null)
            messageFragment.notifyDeviceChange(devices, source);
        if (personSettingFragment != null) {
            personSettingFragment.notifyDeviceChange(devices, source);
        }
        //从widget点击进入应用，设备列表更新后，主动打开视频界面
        if (fromAppWidget && DataSource.SERVER == source) {
            // Cleared before the player opens, so later server updates do not reopen it; lists
            // sourced from the database leave the flag set.
            fromAppWidget = false;
            String widgetSrc = getIntent().getStringExtra(".src");
            ActivityManager.Companion.getInstance().openPlayerUI(this, new CameraDevice(widgetSrc), false);
        }
    }

    /**
     * 如果有设备使用自研人脸算法，则显示切换算法的弹窗
     */
    private void checkFaceAlgorithmUpdate(boolean isFormChangeList, boolean formFingerCancel) {
        // Returns at once for the listed build flavours.
        if (AppBuildConfig.isBluebird() || AppBuildConfig.isBluebirdJsgd() || AppBuildConfig.isBluebirdEn() || AppBuildConfig.isBluebirdCamgo() || AppBuildConfig.isHisense()) {
            return;
        }
        // 如果是指纹验证流程，则只有在取消时进行此操作
        boolean showFaceAlgorithmUpdate = true;
        // After a device-list change the dialog is normally allowed. After a password login on a
        // device that could enable fingerprint but has not, it is held back unless
        // fingerprintPending is set, so the fingerprint tip comes first. From the tip's cancel
        // button, the caller's flag decides.
        if (isFormChangeList) {
            // 此处非指纹验证流程
            if (getIntent() != null && getIntent().getBooleanExtra(".isLoginWithPassword", false)) {
                FingerprintAuthenticator fingerprintAuthenticator = FingerprintAuthenticator.INSTANCE;
                if (fingerprintAuthenticator.isFingerprintOpen() || !fingerprintAuthenticator.isHardwareDetected() || !fingerprintAuthenticator.hasEnrolledFingerprints() || fingerprintPending) {
                    showFaceAlgorithmUpdate = true;
                } else {
                    showFaceAlgorithmUpdate = false;
                }
            }
        } else {
            // 此种情况下是在外层做过了处理
            showFaceAlgorithmUpdate = formFingerCancel;
        }
        // Cleared on every call, so a visit to the settings screen lets only the next check
        // through.
        fingerprintPending = false;
        // 每次都重新赋值
        List<String> deviceList = new ArrayList<>();
        boolean isAnyFaceOn = false;
        if (showFaceAlgorithmUpdate) {
            // Collects every camera for which isSelfFaceAlgorithm is true, even those with face
            // recognition off. The dialog still needs at least one camera whose whitelist allows
            // face recognition and whose face activity setting is "On", in any letter case.
            for (CameraDevice camera : DeviceComponents.getInstance().getCameraInfos()) {
                if (camera.isSelfFaceAlgorithm()) {
                    deviceList.add(camera.getSrcId());
                    if (camera.getWhiteListConfig().isFaceRecognition() && "On".equalsIgnoreCase(camera.getFaceActivityRecognition())) {
                        isAnyFaceOn = true;
                    }
                }
            }
        }
        CLLog.d(TAG, String.format("changeDeviceList = %s,cancelFingerPrint = %s,showFaceAlgorithmUpdate = %s,showEnable = %s,deviceIds.size = %s,isAnyFaceOn = %s",
                isFormChangeList, formFingerCancel, generalInfo.getBoolean(".switchAlgorithm", false), showFaceAlgorithmUpdate, deviceList.size(), isAnyFaceOn));
        // Shown while .switchAlgorithm is unset. Confirming stores it as true before requesting
        // the switch, with argument 2, for every collected id, so later checks skip the dialog
        // whatever the request returns.
        if (!generalInfo.getBoolean(".switchAlgorithm", false) && showFaceAlgorithmUpdate && isAnyFaceOn) {
            CLLog.d(TAG, "show update face algorithm dialog");
            DialogUtils.showTipDialog(this, getString(R.string.face_algorithm_update_title),
                    getString(R.string.dear_user) + "\r\n" + getString(R.string.face_algorithm_update_content),
                    getString(R.string.common_i_know),
                    (dialog, which) -> {
                        generalInfo.putBoolean(".switchAlgorithm", true).commit();
                        ComponentProvider.getFaceInstance().switchFaceAlgorithm(deviceList, 2, new OnResultListener<NHEBaseModel>() {
                            @Override
                            public void onResult(NHEBaseModel nheBaseModel) {
                            }

                            @Override
                            public void onError(NHEError nheError) {
                            }
                        });
                    }

            );
        }
    }

    @Override
    public void addDevice(String srcId) {
        super.addDevice(srcId);
        // Fragment updates are posted to the UI thread; the other forwarding callbacks here call
        // the fragments on the calling thread.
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
    public void removeDevice(String srcId, String deviceType, boolean isCompletely) {
        super.removeDevice(srcId, deviceType, isCompletely);
        if (cameraListFragment != null) {
            cameraListFragment.removeDevice(srcId, deviceType, isCompletely);
        }
        if (messageFragment != null) {
            messageFragment.removeDevice(srcId, deviceType, isCompletely);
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
    public void turnOnDevice(CameraDevice cameraDevice) {
        CLLog.d(TAG, "callback function turnOnDevice");
        super.turnOnDevice(cameraDevice);
        if (cameraListFragment != null) {
            cameraListFragment.turnOnDevice(cameraDevice);
        }

    }

    @Override
    public void turnOffDevice(CameraDevice cameraDevice) {
        CLLog.d(TAG, "callback function turnOffDevice");
        if (cameraListFragment != null) {
            cameraListFragment.turnOffDevice(cameraDevice);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, shuts down the shared thread pool and releases the update,
        // camera-message and main-thread helpers before the base destroy.
        CLLog.i(TAG, "TimeTest MainActivity onDestroy end: " + System.currentTimeMillis() + " is finished by user : " + isFinishing());
        EventBus.getDefault().unregister(this);
        ThreadPoolManager2.getInstance().shutdownNow();
        UpdateManager.destroy();
        hideProgress();
        CameraMessageManager.getInstance().release();
        MainThreadHandler.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void updatingStatus(CameraDevice cameraDevice, int value) {
        CLLog.d(TAG, "callback function updatingStatus, value is " + value);
        if (cameraListFragment != null) {
            cameraListFragment.updatingStatus(cameraDevice, value);
        }
    }

    @Override
    public void updatingCamera(CameraDevice cameraDevice) {
    }

    @Override
    public void addDeviceError(JSONObject object) {
        CLLog.d(TAG, "callback function addDeviceError");
    }

    @Override
    public void serviceChange(CameraDevice cameraDevice) {
        CLLog.d(TAG, "callback function serviceChange");
        if (cameraListFragment != null) {
            cameraListFragment.serviceChange(cameraDevice);
        }
    }

    @Override
    public void isCameraBusy(CameraDevice cameraDevice) {
        CLLog.d(TAG, "callback function isCameraBusy");
        if (cameraListFragment != null) {
            cameraListFragment.isCameraBusy(cameraDevice);
        }
    }


    @Override
    public void magicZoom(CameraDevice cameraDevice) {
        CLLog.d(TAG, "callback function magicZoom");
        if (cameraListFragment != null) {
            cameraListFragment.magicZoom(cameraDevice);
        }
    }

    @Override
    public void downloadProgress(CameraDevice cameraDevice) {
        CLLog.d(TAG, "callback function downloadProgress");
        if (cameraListFragment != null) {
            cameraListFragment.downloadProgress(cameraDevice);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In overlay mode 1 or 2, a back press goes to that overlay first. If the overlay does not
        // consume it, or for any other key, the camera list fragment gets the event and then the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && currentTabMode != -1) {
            //商店
            if (currentTabMode == 1 && shopFragment != null && shopFragment.onKeyDown(keyCode, event))
                return true;
            //监控
            if (currentTabMode == 2 && monitorFragment != null && monitorFragment.onKeyDown(keyCode, event))
                return true;
        }
        //非商店和监控页面，点击收拾先判断fragment返回事件，然后是activity返回事件，避免出现右侧菜单按钮时，按返回直接退出应用
        if (cameraListFragment.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event))
            return true;
        return false;
    }

    @Override
    public void showProgress(String message) {
        // Skipped entirely when the network is down. Any open dialog is dismissed first, so only
        // one loading dialog exists at a time. The key listener consumes a back press with repeat
        // count 0, keeping the dialog open; repeated events are not consumed by it.
        if (!NetworkManager2.isNetworkActive(IPCamApplication.getContext())) return;
        hideProgress();
        loadingDialog = DialogUtils.createLoadingDialog(this, message, false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
            }
        });
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing once the activity is finishing. Otherwise a dismissal error is printed, and
        // the field is cleared in finally either way.
        if (isFinishing()) {
            return;
        }
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            loadingDialog = null;
        }
    }

    @Override
    public void showBottomTab() {
        // Shows or hides the bottom bar container (id apl) for BottomTabController callers.
        findViewById(R.id.apl).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBottomTab() {
        findViewById(R.id.apl).setVisibility(View.GONE);
    }

    /**
     * 商店显示和隐藏
     */
    public void setAllValueVisible(boolean visible) {
        // Showing the shop hides its title bar, turns on top padding, swaps the tab container for
        // the overlay container, hides the monitor page when that feature exists, and records the
        // tab click with the country. Hiding restores the tab container and keeps top padding only
        // if the monitor fragment reports itself shown.
        if (visible){
            if (shopFragment != null){
                shopFragment.hideTitleBar();
            }
            setSystemPaddingTop(true);
            StatisticsManager.getInstance().onCountTimes("1_ShopTab_Click", "country", CountryManager.getInstance().getChineseLan());
            findViewById(R.id.activity_fragment).setVisibility(View.VISIBLE);
            findViewById(R.id.tab_container).setVisibility(View.GONE);
            // currentTabMode changes only while the fragment is attached; otherwise the containers
            // switch but the mode stays as it was.
            if (shopFragment != null && shopFragment.isAdded()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (MainTabs.Companion.isSupportMonitorActivity())
                    transaction.hide(monitorFragment);
                transaction.show(shopFragment).commit();
                shopFragment.onShow();
                currentTabMode = 1;
            }
        } else {
            if (monitorFragment != null
                    && monitorFragment.isShow()) {
                setSystemPaddingTop(true);
            } else {
                setSystemPaddingTop(false);
            }
            findViewById(R.id.activity_fragment).setVisibility(View.GONE);
            findViewById(R.id.tab_container).setVisibility(View.VISIBLE);
            if (shopFragment != null && shopFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().hide(shopFragment).commit();
                currentTabMode = -1;
            }
        }
    }

    /**
     * 监控显示和隐藏
     */
    public void setMonitorVisible(boolean visible) {
        // Follows the shop method for mode 2 but leaves the tab container as it is. Each show
        // reports a click on the advert for slot "136", matching the impression reported in
        // onCreate.
        if (visible) {
            setSystemPaddingTop(true);
            findViewById(R.id.activity_fragment).setVisibility(View.VISIBLE);
            if (monitorFragment != null && monitorFragment.isAdded()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (MainTabs.Companion.isSupportShopTab())
                    transaction.hide(shopFragment);
                transaction.show(monitorFragment).commit();
                currentTabMode = 2;
            }
            VIoTServiceAdvertModel.Adverts advert = AdsManager.getInstance().shouldShowAdsWithData("136");
            AdsTracker.INSTANCE.click(advert);
        } else {
            setSystemPaddingTop(false);
            findViewById(R.id.activity_fragment).setVisibility(View.GONE);
            if (monitorFragment != null && monitorFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().hide(monitorFragment).commit();
                currentTabMode = -1;
            }
        }
    }


    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * 将账号密码保存到Google Smart Lock
     */
    private void saveCredentials(String username, String password) {
        // Skips an empty account or password; the outcome callbacks take no action.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            SmartLockHelper.INSTANCE.saveCredential(this, username, password, new SmartLockHelper.SaveCallback() {
                @Override
                public void saveCancel() {
                }

                @Override
                public void saveFailure() {
                }

                @Override
                public void saveSuccess() {
                }
            });
        }
    }

    /**
     * Uses the same LoginFilter gate and AdsTracker reporting as the hot-launch interstitial, but
     * takes its advert from the camera list fragment and returns if there is none.
     */
    private void showLiveReturnAdvert(){
        if (!LoginFilter.INSTANCE.isDisplay()) return;
        AdvertModel advertModel = cameraListFragment.getLiveReturnAdvert();
        if (advertModel == null) return;
        AdvertServiceProvider.INSTANCE.getAdvertsService().showInterstitial(this, advertModel, new AdvertCallback() {
            @Override
            public void onAdClick() {
                AdsTracker.INSTANCE.click(advertModel.getAdverts());
            }

            @Override
            public void onAdDismiss() {
            }

            @Override
            public void onAdShow() {
                AdsTracker.INSTANCE.show(advertModel.getAdverts());
            }

            @Override
            public void onAdSkip() {
            }

            @Override
            public void onLoadFailure() {
            }

            @Override
            public void onLoadSuccess(@Nullable View adView) {
            }
        });
    }

    /**
     * Shows or hides the badge view the pager maps to the event's tab type; a tab type with no
     * view is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowNewTip(TabInfo event) {
        CLLog.d(TAG, "onShowNewTip,tabType=" + event.getTabType() + ",subFunction=" + event.getSubFunction() + ",isShowTip=" + event.isShowTip());
        if (pagerAdapter != null) {
            ImageView newImageView = (ImageView) pagerAdapter.getTabMap().get(event.getTabType());
            if (newImageView != null) {
                newImageView.setVisibility(event.isShowTip() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Sticky, so an event posted before this subscriber registered is still delivered; it switches
     * the pager to tab index 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShowQuickFilter(SourceId event) {
        if (pagerAdapter != null) {
            pagerAdapter.setCurrentItem(1);
        }
    }

    /**
     * 根据用户操作行为配置显示哪些引导提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void configGuideMaskLayout(GuideStep2026 event) {
        if (isFinishing()) {
            return;
        }
        // Only the device-list, media and favourite guide steps reach the mask helper; any other
        // step is ignored.
        if (event.getGuideEvent() == UiEvent.DEVICE_LIST_1_EVENT
                || event.getGuideEvent() == UiEvent.DEVICE_LIST_2_EVENT
                || event.getGuideEvent() == UiEvent.DEVICE_LIST_3_EVENT
                || event.getGuideEvent() == UiEvent.DEVICE_LIST_4_EVENT

                || event.getGuideEvent() == UiEvent.MEDIA_1_EVENT
                || event.getGuideEvent() == UiEvent.MEDIA_2_EVENT
                || event.getGuideEvent() == UiEvent.MEDIA_3_EVENT
                || event.getGuideEvent() == UiEvent.MEDIA_4_EVENT

                || event.getGuideEvent() == UiEvent.ME_FAVORITE_1_EVENT
                || event.getGuideEvent() == UiEvent.ME_FAVORITE_1_1_EVENT_2026
                || event.getGuideEvent() == UiEvent.ME_FAVORITE_1_2_EVENT_2026
                || event.getGuideEvent() == UiEvent.ME_FAVORITE_1_3_EVENT_2026
                ) {
            GuideMaskConfigHelper2026.configGuideMaskConfig(guideMaskLayout, event);
        }
    }

    /**
     * 在底部Tab上显示引导图，最后一步显示在最后一个Tab上
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveHighAreaLocation(UiEvent event) {
        if (isFinishing()) {
            return;
        }
        // Step 3 anchors to the custom view of tab 1. Step 4 anchors to the last tab, e.g. index 3
        // when there are four tabs, so it follows the tab count.
        if (event == UiEvent.DEVICE_LIST_3_EVENT) {
            GuideMaskConfigHelper2026.postEvent(this, UiEvent.DEVICE_LIST_3_EVENT, tabLayout.getTabAt(1).getCustomView(), false);
        } else if (event == UiEvent.DEVICE_LIST_4_EVENT) {
            int realTabCount = tabLayout.getTabCount();
            int thirdTabIndex = realTabCount - 1;
            GuideMaskConfigHelper2026.postEvent(this, UiEvent.DEVICE_LIST_4_EVENT, tabLayout.getTabAt(thirdTabIndex).getCustomView(), false);
        }
    }

    /**
     * Formats each zone id, wraps the list as {"offsetList":[...]} in a getTimezoneOffset message
     * with code 0, and returns it through the event's callback when one is set. An exception
     * before the callback is printed, and no reply is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveTimeZone(TimeZoneEvent event) {
        Log.e("sendMessage", "event");
        try {
            messaging.ResponseCallback callback = event.getFunction();
            ArrayList<String> offsetList = event.getOffsetList();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < offsetList.size(); i++) {
                list.add(formatTimeZoneOffset(offsetList.get(i)));
            }
            Log.e("sendMessage", list.toString());
            JSONArray jsonArray = new JSONArray(list);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("offsetList", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JsonMessage message = JsonMessage.create("getTimezoneOffset");
            message.addSubJson("data", jsonObject);
            message.addSubJson("code", 0);
            if (callback != null) {
                callback.onCallBack(message.getSendData());
            }
            Log.e("sendMessage", message.getSendData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the zone id, the helper's formatted offset and the standard offset in seconds,
     * separated by spaces.
     */
    private String formatTimeZoneOffset(String id) {
        String formatTimeZoneId = "";
        boolean bIsDst = false;
        long iOffset = 0;

        TimeZone timeZone = TimeZone.getTimeZone(id);
        if (timeZone == null) {
            return formatTimeZoneId;
        }
        bIsDst = timeZone.inDaylightTime(new Date());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.setTimeZone(timeZone);
        // getOffset includes daylight saving, so while it is in effect the calendar's DST offset
        // is subtracted. Example: a zone one hour ahead of UTC with a one-hour summer shift gives
        // 7200000 ms in summer, minus 3600000, printed as offset 3600.
        iOffset = timeZone.getOffset(Calendar.getInstance().getTimeInMillis());
        if (bIsDst) {
            iOffset -= calendar.get(Calendar.DST_OFFSET);
        }
        formatTimeZoneId = timeZone.getID() + " " + TimeZoneUtils2.formatOffset(timeZone) + " offset " + (iOffset / 1000);

        return formatTimeZoneId;
    }


}
