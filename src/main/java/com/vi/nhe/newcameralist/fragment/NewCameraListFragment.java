/*
 * Runs the home device list as a fragment: it turns device data into a RecyclerView of camera rows
 * mixed with ad rows, and wraps that list in a menu bar, AI-assistant prompts and promotion
 * dialogs. Device data enters through notifyDeviceChange and the other DeviceEventListener
 * callbacks. updateImageList rebuilds the shared deviceItems list that the adapter reads, and
 * refreshList or notifyAdapterDelayed post a full rebind 100 ms later. Single-device callbacks
 * look the row up by srcId and notify one adapter position, shifted by one while the top banner
 * shows. mainHandler runs the delayed work: list refresh, login retry, doorbell wakeup timeout,
 * preview interval reset and camera update rechecks. onAttach must run before onCreateView, which
 * builds the views and registers the broadcast receiver, while onViewCreated registers the message
 * listeners and onDestroyView undoes all of this.
 */
package com.vi.nhe.newcameralist.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.priberio.common.ads.AdsImageView;
import com.priberio.common.ads.AdsManager;
import com.priberio.common.ads.AdsTracker;
import com.priberio.common.base.BaseActivity;
import com.priberio.common.base.BaseFragment;
import com.priberio.common.battery.BatteryTaskRouter;
import com.priberio.common.h5.model.DataChangedEvent;
import com.priberio.common.purchase.UnpaidOrderData;
import com.priberio.common.setting.adpater.CameraSwitchAdapter;
import com.priberio.common.update.UpdateManager;
import com.priberio.common.util.ActivityManager;
import com.priberio.common.util.AiMealManager;
import com.priberio.common.util.AppConfig;
import com.priberio.common.util.ApplicationManager;
import com.priberio.common.util.CameraListOrderManager;
import com.priberio.common.util.ClickNotifier;
import com.priberio.common.util.DateUtils;
import com.priberio.common.util.GuideMaskConfigHelper2026;
import com.priberio.common.util.HomeDialogSorter;
import com.priberio.common.util.LoginFilter;
import com.priberio.common.util.MultiLanguageManager;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.PlayerUtils2;
import com.priberio.common.util.ProductInfoManager;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.TimelineUtils;
import com.priberio.common.util.WeakCallbackHandler;
import com.priberio.common.view.EmptyRecyclerView;
import com.priberio.common.wakeup.WakeUpTaskFactory;
import com.priberio.commonbase.AutoRegister;
import com.priberio.commonbase.util.StatusBarUtil;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.CameraMessageManager;
import com.priberio.devicecomponents.DataSource;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.devicecomponents.DeviceEventListener;
import com.priberio.devicecomponents.DoorbellMessageManager;
import com.priberio.devicecomponents.UpdateInfoManager;
import com.priberio.devicecomponents.UpdateProgress;
import com.priberio.service.IWebService;
import com.priberio.upns.NotificationHelper;
import com.priberio.upns.NotificationRouter;
import com.priberio.upns.UpnsManager;
import com.priberio.usercenter.activity.NewLoginActivity;
import com.priberio.usercenter.task.LoginCloudListener;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.model.DeviceUpdateInfo;
import com.bradevio.clhttpclient.api.model.EsdCheckCompatibilityRet;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.allarex.model.CamCameraModel;
import com.bradevio.allarex.model.MessageDoorbellActive;
import com.bradevio.allarex.model.VideoTalkModel;
import com.v3.allarex.model.XmppSettingsRequest;
import com.bradevio.allarex.session.CLSessionRouter;
import com.bradevio.iot.IOT;
import com.bradevio.v4.http.api.model.GetReportGuardNewsResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import app.language.LocaleUtils2;
import com.v2.nhe.model.CameraInfo;
import com.v2.nhe.model.ICameraInfo;
import com.v4.nhe.ads.cas.model.VIoTActInfoModel;
import com.v4.nhe.ads.cas.model.VIoTLastServiceModel;
import com.v4.nhe.ads.cas.model.VIoTNothingConfigModel;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.v4.nhe.component.ComponentProvider;
import com.privarex.devicemanager.PrivarexSDK;
import com.vi.nhe.privarex.model.PrivarexWifiBatteryInfo;
import com.vi.nhe.privarex.util.TaskLauncher;
import com.vi.nhe.newcameralist.R;
import com.vi.nhe.cameralist.StatisticUserPropertyHelper;
import com.vi.nhe.cameralist.cloud.DeviceListFaceTask;
import com.vi.nhe.newcameralist.devicelist.DeviceListBannerAdapter;
import com.vi.nhe.cameralist.devicelist.DragItemTouchHelperCallback;
import com.vi.nhe.cameralist.devicelist.GetDeviceAbilitiesTask;
import com.vi.nhe.newcameralist.devicelist.ItemSubClickListener;
import com.vi.nhe.cameralist.devicelist.PreloadTask;
import com.vi.nhe.newcameralist.devicelist.UpdateTipChecker;
import com.vi.nhe.cameralist.dialog.FirstMonthDiscountDialog;
import com.vi.nhe.cameralist.dialog.SingleDeviceTrailDialog;
import com.vi.nhe.cameralist.operation.GetDevicePreviewManager;
import com.vi.nhe.newcameralist.view.AutoScrollTextView;
import com.vi.nhe.newcameralist.view.HorizontalMenuBar;
import com.vi.nhe.newcameralist.view.HorizontalMenuAdapter;
import com.vi.nhe.newcameralist.widget.CatchLinearLayoutManager;
import com.vi.nhe.web.util.CloudPageHelper;

import app.log.EdgeLogger;
import app.model.UiEvent;
import app.url.UrlConfig;
import app.router.RouterManager;
import menu.HorizontalMenuItem;
import com.priberio.main.data.SelfCancelAccountInfo;
import app.device.ListItem;
import app.device.CameraListItem;
import callback.AdvertCallback;
import app.task.ThreadPoolManager2;
import advert.AdvertModel;
import app.devicelist.BaseCameraHolder;
import app.devicelist.BlankViewHolder;
import app.devicelist.BottomAdsHolder;
import app.devicelist.CameraItemViewHolder;
import app.devicelist.CameraStatusHolder;
import app.devicelist.DoorbellViewHolder;
import app.devicelist.SimpleViewHolder;
import app.devicelist.TopBannerHolder;
import kotlinx.coroutines.Job;
import app.image.ImageLoaderProvider;
import app.advert2.AdvertServiceProvider;
import app.login.CloudAccountManager;
import app.config2.UserPackageManager;
import app.events.DialogUtils;
import app.update.DeviceUpdateDialog;
import app.country.CountryManager;
import app.preferences.EncryptedPreferences;
import app.language.LanguagePreferences;
import camera.CameraEventListener;
import app.push.JiGuangManager;
import app.common.AppBuildConfig;
import eventreport.AdsEventReporter;
import adapter.AdsAdapter;
import adapter.BaseViewHolder2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import appcontext.AppContextHolder;
import analytics4.StatisticsManager;
import analytics4.TrackingFacade;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the device-list page and as the listener for the pieces it builds: row holders call
 * itemSubClick and the UpdateTipChecker methods, DeviceComponents calls the DeviceEventListener
 * methods, and the SwipeRefreshLayout calls onRefresh.
 */
@AutoRegister
public class NewCameraListFragment extends BaseFragment implements UpdateTipChecker, ItemSubClickListener, DeviceEventListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * onActivityResult compares against this value: a result for request code 1 that carries a
     * ".src" extra removes that device's row from the list.
     */
    public static final int REQUESTCODE_SHARE_CANCEL = 1;
    private TextView greetingText;
    private View multiPlayerView;
    private ImageView multiPlayerImage;
    private FrameLayout bottomAdsContainer;
    private View adsView = null;
    /**
     * Created once in initListViews and reused for every non-forced firmware prompt; itemSubClick
     * replaces its listener and text each time before showing it.
     */
    private DeviceUpdateDialog updateDialog;

    /**
     * Lets checkAIUnbind open its H5 dialog at most once per fragment instance, even though
     * onResume calls it on every resume.
     */
    private boolean aiUnbindShown = false;

    /**
     * Filled from the ADD_NEW_CAMERA message argument and emptied again by both outcomes of
     * checkAdsActivity, so one new camera leads to at most one activity request.
     */
    private String adDeviceId = "";

    private ImageView aiAskImageView = null;

    /**
     * Injected by RouterManager.inject at the start of onCreateView, so every listener that
     * initListViews and initMenuBar wire up can already use it.
     */
    @Autowired(name = "/web/WebServiceImpl")
    public IWebService mWebService;

    /**
     * Passes the bundle through setArguments; handleNotificationBundle later reads notification
     * data from getArguments() and onCreateView reads the ".fromFingerprint" flag from it.
     */
    public static NewCameraListFragment newInstance(Bundle args) {
        NewCameraListFragment fragment = new NewCameraListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delayed retry posted by initMenuBar when ad "135" was not yet available. It checks isAdded
     * and the context because it runs two seconds later, and it checks contains so a second call
     * cannot insert the item twice. Index 0 keeps the security mode item ahead of the report item.
     */
    private void addMenuAdItem() {
        if (isAdded() && getContext() != null && AdsManager.getInstance().shouldShowAdsWithData("135") != null
                && !menuItems.contains(securityModeItem)) {
            menuItems.add(0, securityModeItem);
            menuBar.setItems(menuItems);
        }
    }

    /**
     * Opens the trial renewal H5 dialog for a device. webCamId is null when DeviceComponents has
     * no camera for that srcId, and the request is still sent.
     */
    private void openTrialRenewPage(String deviceId, String appEntryId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appEntryId", appEntryId);
        CameraInfo cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId);
        params.put("webCamId", cameraInfo == null ? null : cameraInfo.getDid());
        params.put("deviceId", deviceId);
        mWebService.getBottomH5Dialog(getActivity(), UrlConfig.getIns().URL_TRIAL_RENEW, params).show();
    }

    private void onAddCameraClick(View view) {
        // Records the tap for statistics and then hands an empty argument to the web service's
        // add-device page.
        StatisticsManager.getInstance().onCountTimes("1_DeviceList_AddCamera");
        mWebService.openDeviceAddPage("");
    }

    /**
     * Confirm handler set on updateDialog for a non-forced update. The dialog is dismissed first,
     * and then the same update path as a forced update starts.
     */
    private void onUpdateConfirm(CameraDevice camera, View view) {
        updateDialog.dismiss();
        processCameraUpdate(camera);
    }

    /**
     * Toggles a camera on or off. Shared private devices return without any feedback. The tapped
     * view stays unclickable and a progress circle shows until onCameraSwitchDone runs.
     */
    private void changeCameraSwitch(View view, CameraDevice camera) {
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            if (camera.isPrivateShare()) {
                return;
            }
            view.setClickable(false);
            DialogUtils.showProgressCircle(getActivity());
            // A status of 1 counts as on here, so the request asks for the opposite state. isOn is
            // captured before the request so the callback knows which state it came from.
            final boolean isOn = camera.getDeviceStatus() == 1;
            CameraSwitchAdapter.INSTANCE.changeCameraSwitch(camera, !isOn,
                    (Integer errorCode, Integer iotErrorCode) -> {
                        onCameraSwitchDone(view, isOn, camera, errorCode);
                        return Unit.INSTANCE;
                    });
        }
    }

    /**
     * Callback for the switch request. It re-enables the view and hides the progress circle only
     * while the fragment is attached. On errorCode 0 it updates the status locally rather than
     * reloading, so a camera that was on (1) becomes 4 and one that was off becomes 1.
     */
    private void onCameraSwitchDone(View view, boolean isOn, CameraDevice camera, int errorCode) {
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            view.setClickable(true);
            DialogUtils.hideProgressCircle();
            if (errorCode == 0) {
                camera.setDeviceStatus(isOn ? 4 : 1);
                refreshList();
            } else {
                // Any non-zero error code gives the same generic failure toast, and the local
                // status is left unchanged.
                ToastUtil.showShortToast(getActivity(), getString(R.string.common_fail_et));
            }
        }
    }

    /**
     * Bound once in initMenuBar; every change to menuItems is pushed to it again through setItems.
     */
    private HorizontalMenuBar menuBar;

    /**
     * Backing list for menuBar. It is mutated in place and handed back through setItems after each
     * change. Its order is security mode (id 0), report (id 1), then the carousel (id 2), for
     * whichever of these are present.
     */
    private final List<HorizontalMenuItem> menuItems = new ArrayList<>();
    private AutoScrollTextView scrollTextView;
    /**
     * Menu item with id 0. It is created in initMenuBar even when its ad is missing, so
     * addMenuAdItem can insert it later; updateSecurityModeItem refreshes its title and mode.
     */
    private HorizontalMenuItem securityModeItem = null;

    /**
     * Menu item with id 1, created in loadReportGuardState. The report query callback and the
     * click handler look it up through contains and indexOf.
     */
    private HorizontalMenuItem reportGuardItem = null;

    private AdsImageView ivCameraAd = null;
    private ImageView ivCameraAdClose = null;
    private FrameLayout flCameraAd = null;
    /**
     * Ad for key "116", read in onViewCreated. checkAdsActivity does nothing while it is null.
     */
    private VIoTServiceAdvertModel.Adverts homeAdvert = null;

    /**
     * Replaces the rotating prompts in the AI search box and restarts the scrolling. It returns
     * quietly before initAiAskViews has bound the view.
     */
    private void showAutoScrollTexts(List<String> texts) {
        if (scrollTextView == null) {
            return;
        }
        scrollTextView.setTexts(texts);
        scrollTextView.start();
    }

    // 大家都在搜索
    private void loadDefaultSearchTexts() {
        // Three built-in prompts used when no stored questions exist, when they cannot be read, or
        // when async translation fails.
        List<String> texts = new ArrayList<>();
        texts.add(getString(R.string.device_search_content1));
        texts.add(getString(R.string.device_search_content2));
        texts.add(getString(R.string.device_search_content3));
        showAutoScrollTexts(texts);
    }

    /**
     * The own-device count taken the last time stored questions were read. notifyDeviceChange
     * compares it with the live count and reloads the prompts when the user goes from no devices
     * to some, or back.
     */
    private int ownDeviceCount = 0;

    /**
     * Fills the AI search box with up to three recommended questions kept as JSON in the
     * "GeneralInfo" preferences, with one array per device state. Every failure path falls back to
     * the default prompts. The questions are shown at once when all translations are cached, and
     * otherwise after an async batch translation.
     */
    private void loadAiAssistantQuestions() {
        EncryptedPreferences prefs = EncryptedPreferences.getInstance(getContext(), "GeneralInfo");
        String json = prefs.getString(".aiassistpage_rec_quest", "");
        if (TextUtils.isEmpty(json)) {
            loadDefaultSearchTexts();
            return;
        }
        List<String> questions = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(json);
            // Set only when stored JSON exists, so with empty preferences the count keeps its
            // previous value.
            ownDeviceCount = DeviceComponents.getInstance().getOwnDeviceList().size();
            // Users who own at least one device get the "key_havedevice" array, and others get
            // "key_nodevice".
            String key = ownDeviceCount > 0 ? "key_havedevice" : "key_nodevice";
            JSONArray array = obj.optJSONArray(key);
            if (array == null) {
                loadDefaultSearchTexts();
                return;
            }
            // At most the first three array entries are read. Empty ones are skipped rather than
            // replaced, so entries ["a", "", "b", "c"] give only ["a", "b"].
            int count = Math.min(array.length(), 3);
            for (int i = 0; i < count; i++) {
                String content = array.optString(i, "");
                if (!TextUtils.isEmpty(content)) {
                    questions.add(content);
                }
            }
        } catch (Exception e) {
            loadDefaultSearchTexts();
            return;
        }
        // A present array whose first three entries are all empty ends here with the default
        // prompts.
        if (questions.isEmpty()) {
            loadDefaultSearchTexts();
            return;
        }
        // 获取当前语言，按需翻译
        String lang = LocaleUtils2.getLocale();
        // Holds the cached translations in the same order as questions.
        List<String> translated = new ArrayList<>(questions.size());
        boolean needAsyncTranslate = false;
        // 尝试同步获取已缓存的翻译
        for (String question : questions) {
            // Each question is looked up alone. The first miss stops the loop, so even a partly
            // cached set goes through the async batch and is never shown half translated.
            String result = MultiLanguageManager.INSTANCE.getSync(new String[]{question}, lang);
            if (!TextUtils.isEmpty(result)) {
                translated.add(result);
            } else {
                // 单条查询也无缓存，走异步批量翻译
                needAsyncTranslate = true;
                break;
            }
        }
        if (!needAsyncTranslate) {
            // 全部有缓存，立即显示
            showAutoScrollTexts(translated);
            return;
        }
        // 异步批量翻译所有选中的问题
        MultiLanguageManager.INSTANCE.getAsync(
                questions.toArray(new String[0]), lang,
                new MultiLanguageManager.Callback() {
                    @Override
                    public void onResult(String value) {
                        // The async result may arrive after the view is gone. postOnAdsView runs
                        // the block on the scroll view's message queue, and runIfAdded runs it
                        // only while the fragment is still added.
                        postOnAdsView(() -> {
                            List<String> resultTexts = new ArrayList<>(questions.size());
                            for (String question : questions) {
                                // The callback's value is not read. The cache is queried again for
                                // each question, which keeps the original order.
                                String result = MultiLanguageManager.INSTANCE.getSync(
                                        new String[]{question}, lang);
                                // A question the batch could not translate is shown in its source
                                // text, so the list keeps its length.
                                resultTexts.add(TextUtils.isEmpty(result) ? question : result);
                            }
                            showAutoScrollTexts(resultTexts);
                        });
                    }

                    @Override
                    public void onError(String error) {
                        // 翻译失败使用默认文本
                        postOnAdsView(() -> loadDefaultSearchTexts());
                    }
                });
    }

    /**
     * Sums how many own cameras have security mode on and shows it as one of three states on the
     * menu item. Nothing happens unless the item is already in menuItems.
     */
    private void updateSecurityModeItem() {
        if (securityModeItem != null && menuItems.contains(securityModeItem)) {
            int index = menuItems.indexOf(securityModeItem);
            HorizontalMenuItem item = menuItems.get(index);
            List<CameraDevice> cameras = DeviceComponents.getInstance().getOwnDeviceList();
            // 统计哪些摄像头开启了安防模式
            int openCount = 0;
            // A camera counts as on when its setting extension 1293 holds JSON whose "status" is
            // 1. A missing map, a missing entry or JSON that cannot be parsed counts as off.
            for (int i = 0; i < cameras.size(); i++) {
                Map<Integer, String> settingExtends = cameras.get(i).getSettingExtends();
                if (settingExtends != null) {
                    String value = settingExtends.get(1293);
                    if (value != null) {
                        try {
                            if (new JSONObject(value).optInt("status") == 1) {
                                openCount++;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // With no own cameras both counts are zero, and the first branch wins, so the item
            // shows off (mode 0). With three cameras and one on it shows mixed (mode 1); with all
            // three on it shows open (mode 2).
            if (openCount == 0) {
                // 都没有开启
                item.setTitle(getString(R.string.device_securitys_mode_off));
                item.setMode(0);
            } else if (openCount == cameras.size()) {
                // 都开启了
                item.setTitle(getString(R.string.device_securitys_mode_open));
                item.setMode(2);
            } else {
                // 部分开启
                item.setTitle(getString(R.string.device_securitys_mode_mixed));
                item.setMode(1);
            }
            // Pushes the list again so the bar picks up the changed title and mode of the existing
            // item.
            menuBar.setItems(menuItems);
        }
    }

    /**
     * Adds the report menu item and decides whether it shows a red dot. The first call for a uid
     * shows the dot and clears the per-uid flag, so this forced dot appears once per account.
     * Later calls ask the server for news in the DateUtils time window and show the dot only when
     * there is content and the item was not opened for that window.
     */
    private void loadReportGuardState() {
        long[] times = DateUtils.getYesterdayAndTodayZeroTimeStamps();
        // Missing preferences read as true, so a uid that has never been seen gets the forced dot.
        boolean showRedDot = generalPrefs.getBoolean(
                ".REPORT_GUARD" + VIoTUserInfoCenter.getInstance().getUid(), true);

        // 添加第二个普通菜单项，带红点
        HorizontalMenuItem item = new HorizontalMenuItem(1,
                getContext().getString(R.string.device_security_report));
        reportGuardItem = item;
        if (showRedDot) {
            item.setShowRedDot(true);
            menuItems.add(reportGuardItem);
            // commit writes the flag right away, so the forced dot does not come back even if the
            // page is rebuilt.
            generalPrefs.putBoolean(
                    ".REPORT_GUARD" + VIoTUserInfoCenter.getInstance().getUid(), false)
                    .commit();
        } else {
            item.setShowRedDot(false);
            // The item is added before the early return below, so the report entry is in the bar
            // whether or not the query runs.
            menuItems.add(reportGuardItem);

            List<String> newsTypes = new ArrayList<>();
            newsTypes.add("miniature");
            newsTypes.add("inspection");
            newsTypes.add("event");
            // The menu click handler writes this key for the same timestamp pair. Once the report
            // was opened, no query runs until DateUtils returns a different pair.
            if (generalPrefs.getBoolean(".REPORT_GUARD_RED" + times[0] + "-" + times[1], false)) {
                return;
            }
            IOT.getInstance().getReportGuardNews(times[0], times[1], newsTypes,
                    new OnResultListener<GetReportGuardNewsResult>() {
                        @Override
                        public void onResult(GetReportGuardNewsResult result) {
                            if (result != null) {
                                GetReportGuardNewsResult.BeanData data = result.data;
                                // Sets the dot only if the item is still in the list, since the
                                // callback can arrive after the menu was rebuilt.
                                if (data != null
                                        && data.hasContent
                                        && reportGuardItem != null
                                        && menuItems.contains(reportGuardItem)) {
                                    int index = menuItems.lastIndexOf(reportGuardItem);
                                    menuItems.get(index).setShowRedDot(true);
                                    menuBar.setItems(menuItems);
                                }
                            }
                        }

                        // A failed query leaves the item without a dot; there is no retry.
                        @Override
                        public void onError(NHEError error) {}
                    });
        }
    }

    private SingleDeviceTrailDialog trailDialog;
    private FirstMonthDiscountDialog firstMonthDiscountDialog;
    private View addDeviceView;
    private View trailFloatLayout;
    private LayoutInflater layoutInflater;
    /**
     * Gives the visible positions that drive thumbnail fetching, preloading and the guide
     * overlays.
     */
    private CatchLinearLayoutManager layoutManager;
    private DeviceListBannerAdapter cameraAdapter;
    /**
     * Its isDragged state also blocks pull-to-refresh through the child-scroll callback set in
     * initListViews.
     */
    private DragItemTouchHelperCallback dragCallback;
    private SwipeRefreshLayout refreshLayout;
    private EmptyRecyclerView cameraRecyclerView;

    /**
     * Checks for a new app version. On the first entry it only registers the Update check with
     * HomeDialogSorter and returns, so the dialogs before it are handled first. Otherwise it skips
     * while a download is running, clears the cached result, and sends the app version and all
     * device srcIds. updateChecking is set here so notifyDeviceChange does not start another
     * check.
     */
    public void checkNewAppVersion() {
        // 首次进入需等前面的弹框处理完才能检查升级
        HomeDialogSorter sorter = HomeDialogSorter.INSTANCE;
        if (sorter.isFirstEnter()) {
            sorter.hasCheck(HomeDialogSorter.DialogType.Update);
            return;
        }

        if (getActivity() != null && !getActivity().isFinishing()
                && !UpdateManager.isDownloading) {
            UpdateManager.setmUpdateInfo(null);
            releaseResources();
            // The camera ids go with the request so the server can check compatibility against the
            // user's devices.
            ArrayList<String> srcIdList = getCameraIds();

            updateChecking = true;
            String appVersion = getAppVersionName();
            String[] array = new String[srcIdList.size()];
            srcIdList.toArray(array);

            UpdateManager.checkAppUpdate(appVersion, array, new CLCallback<EsdCheckCompatibilityRet>() {
                @Override
                public void onResponse(EsdCheckCompatibilityRet result) {
                    // Only a response with failflag 0 is stored or acted on. Anything else leaves
                    // the cached update info at the null set above.
                    if (getActivity() != null && !getActivity().isFinishing()
                            && result != null && result.getFailflag() == 0) {
                        CLLog.i("NewCameraListFragment",
                                "result.url =" + result.getUrl() + " version =" + result.getVersion()
                                        + " updateType =" + result.getUpdatetype() + " urlType ="
                                        + result.getUrltype());
                        // Update type 0 means nothing to show. Type 1 broadcasts
                        // ".ClientAvailable" and shows a dismissible dialog, and type 2 shows a
                        // forced one. For example, type 2 with url type 2 shows nothing, while
                        // type 2 with url type 1 shows the forced dialog.
                        UpdateManager.setmUpdateInfo(result);
                        // 谷歌版本的强制升级不在此处提示
                        if (result.getUpdatetype() != 0
                                && (result.getUrltype() != 2 || result.getUpdatetype() != 2)) {
                            if (result.getUpdatetype() == 1) {
                                Intent intent = new Intent(".ClientAvailable");
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                UpdateManager.showUpdateAppDialog(getActivity(),
                                        result.getVersion(), result.getUrl(), result.getUrltype(),
                                        result.getChecksum(), result.getClientDesc(), false);
                            } else if (result.getUpdatetype() == 2) {
                                //强制升级最高优先级 直接提示用户
                                UpdateManager.showUpdateAppDialog(getActivity(),
                                        result.getVersion(), result.getUrl(), result.getUrltype(),
                                        result.getChecksum(), result.getClientDesc(), true);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Picks a greeting by local hour, with ranges 5–11, 12–16 and the rest. For example, 11:59
     * gives morning, 12:00 afternoon, 17:00 evening and 03:00 also evening. onResume and onRefresh
     * call it again so the text follows the clock.
     */
    private void updateGreeting() {
        if (greetingText == null) {
            return;
        }
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String greeting;
        if (hour >= 5 && hour < 12) {
            greeting = getContext().getString(R.string.device_greetings_morning);
        } else if (hour >= 12 && hour < 17) {
            greeting = getContext().getString(R.string.device_greetings_afternoon);
        } else {
            greeting = getContext().getString(R.string.device_greetings_evening);
        }
        greetingText.setText(greeting);
    }

    private void initListViews(View rootView) {
        // Built up front so itemSubClick can reuse it for every non-forced firmware prompt.
        updateDialog = new DeviceUpdateDialog(getActivity(), R.style.dialogNoBg);
        greetingText = (TextView) rootView.findViewById(R.id.iv_homepage_top);
        updateGreeting();

        // 连续点击问候语切换中继状态显示
        ClickNotifier clickNotifier = new ClickNotifier(10, 5000, new ClickNotifier.TriggerListener() {
            @Override
            public void onTrigger() {
                // Each trigger flips the adapter's relay-status display, so a second trigger hides
                // it again. Nothing else reads the flag here.
                cameraAdapter.setShowRelayStatus(!cameraAdapter.isShowRelayStatus());
            }
        });

        greetingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickNotifier.onClick();
            }
        });

        trailFloatLayout = rootView.findViewById(R.id.layTrialFloat);
        bottomAdsContainer = (FrameLayout) rootView.findViewById(R.id.fl_bottom_ads);
        multiPlayerView = rootView.findViewById(R.id.iv_multi_player);
        multiPlayerImage = (ImageView) rootView.findViewById(R.id.iv_multi_player_img);
        // The multi-screen entry appears only on devices with hardware decoding. updateListState
        // later also hides it when there are fewer than two devices.
        if (PlayerUtils2.isSupportHwDecode()) {
            multiPlayerView.setVisibility(View.VISIBLE);
            multiPlayerImage.setVisibility(View.VISIBLE);
            multiPlayerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatisticsManager.getInstance().onCountTimes("1_DeviceList_MultiScreen", "count",
                            String.valueOf(DeviceComponents.getInstance().getCameraInfos().size()));

                    // Tapping still counts toward statistics with fewer than two cameras, but only
                    // a toast follows and the multi-player page does not open.
                    if (DeviceComponents.getInstance().getCameraInfos().size() < 2) {
                        ToastUtil.showShortToast(getActivity(), getString(R.string.multi_player_et));
                    } else {
                        RouterManager.getInstance().navigation("/multiplayer/MultiPlayerActivity");
                    }
                }
            });
        } else {
            multiPlayerView.setVisibility(View.GONE);
            multiPlayerImage.setVisibility(View.GONE);
        }

        addDeviceView = rootView.findViewById(R.id.iv_add_device);
        addDeviceView.setOnClickListener(this::onAddCameraClick);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.srl_layout);
        refreshLayout.setColorSchemeResources(R.color.color_common_base_custom);
        refreshLayout.setOnRefreshListener(this);
        // Reporting the list as scrollable during a drag stops SwipeRefreshLayout from starting a
        // refresh while a row is being moved.
        refreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {

            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent,
                                            @Nullable View child) {
                return dragCallback.isDragged();
            }
        });

        cameraRecyclerView = (EmptyRecyclerView) rootView.findViewById(R.id.erv_camera_list);
        layoutManager = new CatchLinearLayoutManager(getActivity());
        cameraRecyclerView.setLayoutManager(layoutManager);

        // The adapter is given deviceItems itself, not a copy, so every in-place change to that
        // list is what the adapter shows after the next notify.
        cameraAdapter = new DeviceListBannerAdapter(getActivity(), deviceItems, this::createItemView);
        cameraRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE. Preview tasks and preloads are
                // recomputed once scrolling stops, not on each scroll frame.
                if (newState == 0) {
                    int first = layoutManager.findFirstVisibleItemPosition();
                    int last = layoutManager.findLastVisibleItemPosition();
                    updateDevicePreviewTask(first, last);
                    preloadVisibleCameras();
                }
            }
        });

        cameraRecyclerView.setAdapter(cameraAdapter);
        // Turning off change animations makes notifyItemChanged rebind a row in place without the
        // default cross-fade.
        if (cameraRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) cameraRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // The drag callback reorders the adapter's own data list. Afterwards a DataChangedEvent
        // with type 13 is posted on the EventBus and a full rebind follows 100 ms later.
        dragCallback = new DragItemTouchHelperCallback(cameraAdapter.getDatas(), cameraAdapter) {
            @Override
            public void onSwitchPositionEnd(int oldPosition, int newPosition) {
                super.onSwitchPositionEnd(oldPosition, newPosition);
                org.greenrobot.eventbus.EventBus.getDefault().post(new DataChangedEvent(13));
                notifyAdapterDelayed();
            }
        };
        final ItemTouchHelper touchHelper = new ItemTouchHelper(dragCallback);
        touchHelper.attachToRecyclerView(cameraRecyclerView);
        cameraAdapter.setOnItemClickListener(new AdsAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position, Object data) {
                onItemClick(holder, position, (ListItem) data);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position, Object data) {
                onItemLongClick(holder, position, (ListItem) data);
            }

            // Tap on a camera row. It needs an active network, and it assumes every clickable row
            // is a CameraListItem. It then decides between opening live view and staying on the
            // list because of a firmware update.
            public void onItemClick(RecyclerView.ViewHolder holder, int position, ListItem entity) {
                if (!NetworkManager2.isNetworkActive(AppContextHolder.Companion.getContext())) {
                    showWifiInvalidTip();
                    return;
                }
                final CameraDevice camera = ((CameraListItem) entity).mCameraInfo;
                // An online shared private device with a forced update is refused before any of
                // the update checks.
                if (camera.isOnline() && camera.isPrivateShare() && camera.isForceUpdate()) {
                    CLLog.i("NewCameraListFragment",
                            String.format("can not enter live preview, isPrivateShare=[%s],  isForceUpdate=[%s]",
                                    camera.isPrivateShare(),
                                    camera.isForceUpdate()));
                    return;
                }
                // checkNeedUpdate becomes true when an allowed update should hold the user back.
                // For a low-power device this also needs the battery strictly above its update
                // minimum.
                boolean checkNeedUpdate = false;
                if (camera.hasAllowUpdate()) {
                    // 用户选择了下次提醒的非强制升级不拦截
                    boolean remindNextTime = !camera.isForceUpdate()
                            && tipNextTimeMap.get(camera.getSrcId()) != null
                            && tipNextTimeMap.get(camera.getSrcId()).booleanValue();
                    // For example, a doorbell at 20 % battery with a minimum of 20 keeps
                    // checkNeedUpdate false, so live view is not held back by an update it could
                    // not install yet.
                    if (!camera.isDoorbellOrLowIpc()
                            || camera.getBatteryPercent() > camera.getMinBatteryPercentToUpdate()) {
                        checkNeedUpdate = !remindNextTime;
                    }
                }
                // A camera that is off because of an update always counts as needing one, whatever
                // was decided above.
                if (camera.isOffByUpdate()) {
                    checkNeedUpdate = true;
                }

                // Live view opens when nothing is downloading or installing and either no update
                // is pending or the camera schedule is off. For example, a pending update on a
                // camera whose schedule is off still goes to live view unless it is off because of
                // the update.
                if (!camera.isDownloading() && !camera.isInstalling()
                        && (!checkNeedUpdate || !camera.isCameraScheduleOn())) {
                    if (camera.isOffByUpdate()) {
                        CLLog.i("NewCameraListFragment", "can not enter live preview, updating status");
                        return;
                    }
                    EdgeLogger.getInstance().enqueueLog(EdgeLogger.TimingStage.LIVE_START, "");
                    openLivePlayer(getActivity(), camera);
                    return;
                }
                CLLog.i("NewCameraListFragment",
                        String.format("can not enter live preview, downloading=[%s],  installing=[%s], isForceUpdate=[%s]",
                                camera.isDownloading(), camera.isInstalling(),
                                camera.isForceUpdate()));
            }

            // A long press starts the drag at once and vibrates for 70 ms; the drop is handled by
            // onSwitchPositionEnd in dragCallback.
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position, ListItem entity) {
                touchHelper.startDrag(holder);
                ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(70L);
            }
        });

        View freezeView = rootView.findViewById(R.id.main_freeze_view);
        // Any touch on the page sets the thumbnail refresh interval to 15 s and restarts a
        // 30-minute timer (1,800,000 ms). When message 10013 fires, the interval goes back to 60
        // s.
        freezeView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppConfig.GetPreviewInternal = 15000;
                mainHandler.removeMessages(10013);
                mainHandler.sendEmptyMessageDelayed(10013, 1800000L);
                v.performClick();
                // Returning false leaves the touch unconsumed, so the views under this overlay
                // still get it.
                return false;
            }
        });

        initCameraAdViews(rootView);
        initMenuBar(rootView);
        initAiAskViews(rootView);
        AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appBarLayout);

        View askView = rootView.findViewById(R.id.viewA);

        // Shows the sparkling AI icon once the app bar has scrolled by at least the ask view's
        // height, and hides it again when the bar expands.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Ensures the animation starts once per collapse rather than on every offset change
            // while collapsed.
            private boolean mIsSparkAnimShown = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int collapsedRange = askView.getHeight();
                // A height of zero means the ask view is not laid out yet, so no collapse can be
                // judged.
                if (collapsedRange == 0) {
                    return;
                }
                if (Math.abs(verticalOffset) >= collapsedRange) {
                    // 折叠结束，仅在第一次折叠时启动动画
                    if (!mIsSparkAnimShown) {
                        cameraAiIcon.setVisibility(View.VISIBLE);
                        cameraAiIcon.startAnimation(
                                AnimationUtils.loadAnimation(getActivity(), R.anim.anim_star_sparkle));
                        mIsSparkAnimShown = true;
                    }
                } else if (mIsSparkAnimShown) {
                    // 未完全折叠
                    cameraAiIcon.clearAnimation();
                    cameraAiIcon.setVisibility(View.GONE);
                    mIsSparkAnimShown = false;
                }
            }
        });
    }

    private ImageView cameraAiIcon;

    /**
     * Shows the ad for key "110" above the list, or hides the frame when there is none. A tap
     * opens the ad page. The close button shows only when the ad's skip value is "1", and closing
     * marks the ad so it is not shown again.
     */
    private void initCameraAdViews(View rootView) {
        flCameraAd = (FrameLayout) rootView.findViewById(R.id.fl_camera_ad);
        ivCameraAd = (AdsImageView) rootView.findViewById(R.id.iv_camera_ad);
        ivCameraAdClose = (ImageView) rootView.findViewById(R.id.iv_camera_ad_close);
        VIoTServiceAdvertModel.Adverts ads = AdsManager.getInstance().shouldShowAdsWithData("110");
        if (ads == null) {
            flCameraAd.setVisibility(View.GONE);
            return;
        }

        flCameraAd.setVisibility(View.VISIBLE);
        Glide.with(this).load(ads.getImageUrl()).into(ivCameraAd);
        ivCameraAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebService.openAdsPage(ads, false, null);
            }
        });
        if (ads.getSkip().equals("1")) {
            ivCameraAdClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flCameraAd.setVisibility(View.GONE);
                    AdsManager.getInstance().markCloseNotShowAdvert(ads);
                }
            });
            ivCameraAdClose.setVisibility(View.VISIBLE);
        } else {
            ivCameraAdClose.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the menu bar items in their fixed order and wires the click handling for all three
     * kinds. It clears menuItems first, so calling it again starts over.
     */
    private void initMenuBar(View rootView) {
        menuBar = (HorizontalMenuBar) rootView.findViewById(R.id.viewB);
        menuItems.clear();

        // 查询安防模式广告
        VIoTServiceAdvertModel.Adverts ads = AdsManager.getInstance().shouldShowAdsWithData("135");

        // 安防模式带广告标签的菜单项
        securityModeItem = new HorizontalMenuItem(
                0,
                getContext().getString(R.string.device_securitys_mode_off),
                R.drawable.icon_mode_2026,
                false,
                0,
                new ArrayList()
        );
        // Without the "135" ad the security item is kept out of the bar for now, and addMenuAdItem
        // tries once more two seconds later.
        if (ads != null) {
            menuItems.add(securityModeItem);
        } else {
            // 延迟重试
            rootView.postDelayed(() -> addMenuAdItem(), 2000L);
        }
        // Does nothing when the item was not added above, because updateSecurityModeItem first
        // checks that the list contains it.
        updateSecurityModeItem();
        loadReportGuardState();

        // The carousel item is built only when the "143" ad loop has entries. Ad names become the
        // rotating texts in the same order, so a text index selects the ad at that index.
        List<VIoTServiceAdvertModel.Adverts> carouselAds = AdsManager.getInstance().getAdsLoop("143");
        if (carouselAds != null && !carouselAds.isEmpty()) {
            List<String> names = new ArrayList<>();
            for (VIoTServiceAdvertModel.Adverts ad : carouselAds) {
                names.add(ad.getName());
            }

            HorizontalMenuItem carouselItem = new HorizontalMenuItem(2, names.get(0), false);
            carouselItem.setCarouselTexts(names);
            menuItems.add(carouselItem);
        }
        menuBar.setItems(menuItems);

        // Taken once when the menu is built, so a click writes the same timestamp key that
        // loadReportGuardState checked when the bar was built.
        long[] times = DateUtils.getYesterdayAndTodayZeroTimeStamps();
        menuBar.setOnItemClickListener(new HorizontalMenuAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HorizontalMenuItem item, int position) {
                int id = item.getId();
                if (id == 0) {
                    // 进入安防模式设置页面
                    mWebService.openMonitorPage(0);
                } else if (id == 1) {
                    // The report item can be missing from the list, so nothing happens then.
                    if (reportGuardItem == null || !menuItems.contains(reportGuardItem)) {
                        return;
                    }
                    int index = menuItems.indexOf(reportGuardItem);
                    // 进入安防报告页面
                    mWebService.openSecurityReportAiServicePage("",
                            System.currentTimeMillis(), 0, 1);
                    // The dot is cleared locally and the key is stored with commit, so
                    // loadReportGuardState skips the server query for this window next time.
                    menuItems.get(index).setShowRedDot(false);
                    menuBar.setItems(menuItems);
                    generalPrefs.putBoolean(
                            ".REPORT_GUARD_RED" + times[0] + "-" + times[1], true)
                            .commit();
                }
            }

            @Override
            public void onCarouselItemClick(HorizontalMenuItem item, int position, int textIndex) {
                // Indices outside the ad list are ignored, for example a carousel with 3 texts
                // reporting index 3.
                List<VIoTServiceAdvertModel.Adverts> adverts = carouselAds;
                if (adverts != null && textIndex >= 0 && textIndex < adverts.size()) {
                    mWebService.openAdsPage(carouselAds.get(textIndex), false, null);
                }
            }
        });
    }

    /**
     * Shows the floating trial badge with the days left, computed as 8 minus the ad's duration.
     * The unit after the count is drawn at 8 dp. Tapping the count opens the renewal page, and the
     * close button only hides the badge.
     */
    private void showTrialFloat(VIoTServiceAdvertModel.Adverts advert) {
        if (advert == null) {
            return;
        }

        trailFloatLayout.setVisibility(View.VISIBLE);

        TextView txtTrialDay = (TextView) trailFloatLayout.findViewById(R.id.txtTrialDay);

        String days = LocaleUtils2.getLocale().contains("zh") ? "\u5929" : "DAYS";
        // For example, a duration of 5 gives "3" followed by the unit. checkEarlyBird shows the
        // badge only for durations 3 to 7, so the count is a single digit and the size span
        // starting at index 1 covers exactly the unit.
        String text = 8 - advert.getDuration() + days;
        SpannableString spannableString = new SpannableString(text);
        // 单位文字使用8dp字号
        spannableString.setSpan(new AbsoluteSizeSpan(8, true), 1, text.length(), 33);
        txtTrialDay.setText(spannableString);

        txtTrialDay.setOnClickListener(view -> onAdvertTapped(advert, view));

        trailFloatLayout.findViewById(R.id.btnCloseTrial).setOnClickListener(view -> hideTrialFloat(view));
    }

    private void hideTrialFloat(View view) {
        trailFloatLayout.setVisibility(View.GONE);
    }

    private void onAdvertTapped(VIoTServiceAdvertModel.Adverts ads, View view) {
        AdsTracker.INSTANCE.click(ads);
        openTrialRenewPage(ads.getAdExtInfo(), "3-" + ads.getType());
    }

    /**
     * Shows a full-width trial dialog that cannot be cancelled, so only its two buttons close it.
     * Both buttons store "trial_dialog_to_float", which lets checkEarlyBird later accept a float
     * ad with a duration of 3.
     */
    private void showCloudTrialDialog(VIoTServiceAdvertModel.Adverts advertModel, VIoTServiceAdvertModel.Adverts floatAdvert) {
        final View viewRoot = LayoutInflater.from(getActivity()).inflate(R.layout.new_dialog_cloud_trail, null);
        TextView txtContent = (TextView) viewRoot.findViewById(R.id.txtContent);

        // 将文案中的{X}替换为图片
        String text = getResources().getString(R.string.early_bird_trial);
        SpannableString sp = new SpannableString(text);
        // "{X}" is three characters long, hence index + 3 as the end of the span. The placeholder
        // is replaced with an inline image and left as is when the text lacks it.
        int index = text.indexOf("{X}");
        if (index != -1) {
            Drawable img = ContextCompat.getDrawable(getContext(), R.drawable.img_masaike);
            img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
            sp.setSpan(new ImageSpan(img, ImageSpan.ALIGN_BOTTOM), index, index + 3, 17);
        }
        txtContent.setText(sp);

        final Dialog dialog = new Dialog(getActivity(), R.style.dialogNoBg);
        dialog.setContentView(viewRoot);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        viewRoot.findViewById(R.id.btnClose).setOnClickListener(view -> onTrialDialogClose(dialog, floatAdvert, view));
        viewRoot.findViewById(R.id.btnRenew).setOnClickListener(view -> onTrialRenewClick(advertModel, dialog, floatAdvert, view));
    }

    /**
     * Closing the trial dialog turns it into the floating badge. showTrialFloat returns at once
     * when no float ad was found.
     */
    private void onTrialDialogClose(Dialog dlg, VIoTServiceAdvertModel.Adverts ads, View view) {
        LanguagePreferences.getInstance(getActivity()).saveBoolean("trial_dialog_to_float", true);
        dlg.dismiss();
        showTrialFloat(ads);
    }

    /**
     * Renew counts a click on the dialog's ad and opens the renewal page. The device id comes from
     * the float ad and the entry id from the dialog's ad.
     */
    private void onTrialRenewClick(VIoTServiceAdvertModel.Adverts primaryAd, Dialog dlg, VIoTServiceAdvertModel.Adverts floatAd, View view) {
        LanguagePreferences.getInstance(getActivity()).saveBoolean("trial_dialog_to_float", true);
        AdsTracker.INSTANCE.click(primaryAd);
        dlg.dismiss();
        openTrialRenewPage(floatAd.getAdExtInfo(), "3-" + primaryAd.getType());
    }

    /**
     * Binds the AI search box, starts its animated background and loads the rotating prompts.
     * Tapping the ask area opens the assistant chat route.
     */
    private void initAiAskViews(View rootView) {
        scrollTextView = (AutoScrollTextView) rootView.findViewById(R.id.auto_scroll_text);
        scrollTextView.setTextColor(0xFF999999);
        aiAskImageView = (ImageView) rootView.findViewById(R.id.iv_ai_ask_bg);
        aiAskImageView.setImageResource(R.drawable.anim_ai_ask_bg);
        ((AnimationDrawable) aiAskImageView.getDrawable()).start();
        rootView.findViewById(R.id.viewA).setOnClickListener(NewCameraListFragment::openAssistantChat);

        // 大家都在搜索动画滚动
        loadAiAssistantQuestions();
    }

    private static void openAssistantChat(View view) {
        RouterManager.getInstance().navigation("/assistant/chat");
    }

    /**
     * Treats a row as visible when it lies fully inside the list, or when at least a third of its
     * height shows at the top or bottom edge. With a list 1000 px high and a 300 px row: top
     * -50/bottom 250 counts, top 900 counts, and top 950 does not (only 50 px show). A list that
     * is not laid out yet counts nothing as visible.
     */
    private boolean isViewVisibleInList(View view) {
        int listHeight = cameraRecyclerView.getHeight();
        if (listHeight <= 0) {
            return false;
        }
        int viewHeight = view.getHeight();
        int top = view.getTop();
        int bottom = view.getBottom();
        if (top < 0 && bottom > 0 && bottom >= viewHeight / 3) {
            return true;
        }
        if (top < listHeight && bottom > listHeight && (listHeight - top) >= viewHeight / 3) {
            return true;
        }
        return top >= 0 && bottom <= listHeight;
    }

    /**
     * Runs the face check for all rows, creating the task the first time it is needed;
     * faceCallback rebinds each device the task reports.
     */
    private void checkDeviceFaces() {
        if ((deviceItems == null ? 0 : deviceItems.size()) <= 0) {
            return;
        }
        if (faceTask == null) {
            faceTask = new DeviceListFaceTask();
        }
        faceTask.check(deviceItems, faceCallback);
    }

    /**
     * Asks each device for its abilities and writes the battery level and state that come back
     * into the row's camera. A value of -1 means unknown and leaves the old value.
     */
    private void checkAbilities() {
        if ((deviceItems == null ? 0 : deviceItems.size()) <= 0) {
            return;
        }
        if (abilitiesTask == null) {
            abilitiesTask = new GetDeviceAbilitiesTask();
        }
        abilitiesTask.chek(deviceItems, new GetDeviceAbilitiesTask.AbilityDoneListener() {
            @Override
            public void onDone(String srcId, int batteryPercent, int batteryStatus) {
                if (TextUtils.isEmpty(srcId)
                        || deviceItems == null
                        || deviceItems.size() <= 0
                        || cameraAdapter == null) {
                    return;
                }
                for (int i = 0; i < deviceItems.size(); i++) {
                    if (srcId.equalsIgnoreCase(deviceItems.get(i).getSrcId())) {
                        if (deviceItems.get(i) instanceof CameraListItem) {
                            final CameraDevice camera = ((CameraListItem) deviceItems.get(i)).mCameraInfo;
                            if (batteryPercent != -1) {
                                camera.setBatteryPercent(batteryPercent);
                            }
                            if (batteryStatus != -1) {
                                camera.setBatteryStatus(batteryStatus);
                            }
                        }
                        CLLog.i("NewCameraListFragment", "notifyItemChanged position = " + i + " srcId = " + srcId);
                        // Adapter positions are one higher than list indexes while the top banner
                        // shows, so list index 2 is rebound at position 3.
                        cameraAdapter.notifyItemChanged(DeviceListBannerAdapter.showTopBanner ? i + 1 : i);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Used as the unpaid-order listener. The list it receives is not read; any change just causes
     * a full rebind 100 ms later.
     */
    private void notifyDataRefreshed(List list) {
        notifyAdapterDelayed();
    }

    public void refreshAllItem() {
        notifyAdapterDelayed();
    }

    /**
     * Posts a full notifyDataSetChanged 100 ms later on mainHandler. Each call posts its own
     * runnable, and onDestroyView removes any that are still pending.
     */
    private void notifyAdapterDelayed() {
        if (cameraAdapter != null) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cameraAdapter.notifyDataSetChanged();
                }
            }, 100L);
        }
    }

    /**
     * Holder factory given to the adapter. It creates the inflater the first time it is needed,
     * because no activity exists when the fields are set up.
     */
    private BaseViewHolder2 createItemView(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getActivity());
        }
        return buildItemView(parent, viewType);
    }

    /**
     * Maps adapter view types to holders: 7 is a blank footer as tall as the main tab bar, 4 the
     * closable top banner, 5 the bottom ads, 6 the info-stream slot, 1 a doorbell row, 2 and 3
     * simple rows, and any other type a status row. Every camera row reports sub-clicks and
     * resource events back to this fragment.
     */
    private BaseViewHolder2 buildItemView(ViewGroup parent, int viewType) {
        int resId = R.layout.new_camera_list_item_large_new;
        if (viewType == 7) {
            // 占位footer
            View view = new View(parent.getContext());
            int mainTabBarHeight = parent.getContext().getResources().getDimensionPixelSize(R.dimen.new_main_tab_bar_height);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mainTabBarHeight));
            return new BaseViewHolder2(view);
        }
        if (viewType == 4) {
            View view = layoutInflater.inflate(R.layout.new_layout_device_list_top_ads, parent, false);
            ImageView topAdsClose = (ImageView) view.findViewById(R.id.iv_top_ads_close);
            topAdsClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These flags are static on the adapter class. Clearing showTopBanner also
                    // removes the one-position shift that the notify helpers apply.
                    DeviceListBannerAdapter.showTopBanner = false;
                    DeviceListBannerAdapter.isClickCloseTopBanner = true;
                    cameraAdapter.notifyDataSetChanged();
                    List<VIoTServiceAdvertModel.Adverts> adsList = cameraAdapter.getTopAdvertsBanner();
                    // Each banner ad is marked as closed so AdsManager does not offer it again.
                    if (adsList != null) {
                        for (int pos = 0; pos < adsList.size(); pos++) {
                            AdsManager.getInstance().markCloseNotShowAdvert(adsList.get(pos));
                        }
                    }
                }
            });
            return new TopBannerHolder(view, getActivity());
        }
        if (viewType == 5) {
            View view = layoutInflater.inflate(R.layout.new_layout_device_list_bottom_ads, parent, false);
            return new BottomAdsHolder(view, getActivity());
        }
        if (viewType == 6) {
            View view = layoutInflater.inflate(R.layout.new_layout_device_list_bottom_info_stream_ad, parent, false);
            return new BlankViewHolder(view);
        }
        if (viewType == 1) {
            View view = layoutInflater.inflate(resId, parent, false);
            CameraItemViewHolder holder = new DoorbellViewHolder(view);
            holder.setOnItemSubClick(this);
            holder.setOnResourceListener(this);
            return holder;
        }
        if (viewType == 2) {
            View view = layoutInflater.inflate(resId, parent, false);
            CameraItemViewHolder holder = new SimpleViewHolder(view);
            holder.setOnItemSubClick(this);
            holder.setOnResourceListener(this);
            return holder;
        }
        if (viewType == 3) {
            View view = layoutInflater.inflate(resId, parent, false);
            CameraItemViewHolder holder = new SimpleViewHolder(view);
            holder.setOnItemSubClick(this);
            holder.setOnResourceListener(this);
            return holder;
        }
        View view = layoutInflater.inflate(resId, parent, false);
        CameraItemViewHolder holder = new CameraStatusHolder(view);
        holder.setOnItemSubClick(this);
        holder.setOnResourceListener(this);
        return holder;
    }

    /**
     * Sends the set of cameras whose thumbnails should refresh to the preview manager. Doorbells
     * and low-power cameras are always in the set; other cameras only when online with their
     * schedule on. Synchronized so scroll-idle calls and data-change calls cannot build the map at
     * the same time.
     */
    private synchronized void updateDevicePreviewTask(int startIndex, int endIndex) {
        CLLog.i("NewCameraListFragment", String.format("updateGetDevicePreviewTask start: %s, %s",
                startIndex, endIndex));
        Map<CameraDevice, String> items = new HashMap<>();
        if (cameraAdapter != null) {
            if (endIndex == 0) {
                // An end index of 0 marks the first call from notifyDeviceChange, which covers the
                // first eight rows at most. For example, 3 devices give 0–2 and 20 devices give
                // 0–7.
                endIndex = Math.min(deviceItems.size() - 1, 7);
            }
            CLLog.i("NewCameraListFragment", String.format("updateGetDevicePreviewTask index inited: %s, %s",
                    startIndex, endIndex));
            for (int i = startIndex; i <= endIndex; i++) {
                if (cameraAdapter.getItem(i) instanceof ListItem) {
                    ListItem item = (ListItem) cameraAdapter.getItem(i);
                    if (!(item instanceof CameraListItem)) {
                        continue;
                    }
                    final CameraDevice camera = ((CameraListItem) item).mCameraInfo;
                    if (camera.isDoorbellOrLowIpc()) {
                        items.put(camera, camera.getThumbnailURL());
                    } else if (camera.isOnline() && camera.isCameraScheduleOn()) {
                        items.put(camera, camera.getThumbnailURL());
                    }
                }
            }
        }
        // previewManager is null between onDestroyView and the next onCreateView, and then the map
        // is built and dropped.
        if (previewManager != null) {
            previewManager.updateTasks(items);
        }
    }

    /**
     * Refreshes the list's ad state and then tries the home ad. Message 13 and notifyDeviceChange
     * reach it.
     */
    private void refreshAdsAndLive() {
        if (cameraAdapter != null) {
            cameraAdapter.updateShowAds();
        }
        loadHomeAd();
    }

    /**
     * Decides between two early-bird promotions. On the first entry it only registers the Ads102
     * check with HomeDialogSorter. Users with a paid package get the float hidden and nothing
     * else. Each promotion is shown at most once per instance through earlyBirdShown and
     * trialDialogShown.
     */
    public void checkEarlyBird() {
        HomeDialogSorter sorter = HomeDialogSorter.INSTANCE;
        if (sorter.isFirstEnter()) {
            sorter.hasCheck(HomeDialogSorter.DialogType.Ads102);
            return;
        }
        if (UserPackageManager.INSTANCE.getHasMoneyPkg()) {
            trailFloatLayout.setVisibility(View.GONE);
            return;
        }
        VIoTServiceAdvertModel.Adverts floatAds = null;
        // 先检查浮层广告
        if (!earlyBirdShown) {
            floatAds = AdsManager.getInstance().shouldShowAdsWithData(
                    DeviceComponents.getInstance().getOwnDeviceList(), "106", false);
            // The float ad is accepted with a duration of 4 to 7, or 3 once the trial dialog has
            // been closed into the float. For example, duration 3 on first use is skipped here,
            // and the dialog below shows instead.
            if (floatAds != null
                    && ((floatAds.getDuration() > 3 && floatAds.getDuration() <= 7)
                    || (floatAds.getDuration() == 3
                    && LanguagePreferences.getInstance(getActivity()).getBoolean("trial_dialog_to_float")))) {
                AdsManager.getInstance().markAlreadyShowAds(floatAds);
                showTrialFloat(floatAds);
                earlyBirdShown = true;
                StatisticsManager.getInstance().onCountTimes(
                        "1_Advertise106_Show",
                        "country", CountryManager.getInstance().getChineseLan(), "activity",
                        String.valueOf(floatAds.getId()));
                AdsTracker.INSTANCE.show(floatAds);
            }
        }

        // 再检查大弹窗广告
        if (!trialDialogShown) {
            VIoTServiceAdvertModel.Adverts primaryAds = AdsManager.getInstance().shouldShowAdsWithData(
                    DeviceComponents.getInstance().getOwnDeviceList(), "102", false);
            // The dialog ad is shown only with a duration of exactly 3, together with any float ad
            // found above, which then becomes its badge when closed.
            if (primaryAds != null && 3 == primaryAds.getDuration()) {
                AdsManager.getInstance().markAlreadyShowAds(primaryAds);
                showCloudTrialDialog(primaryAds, floatAds);
                trialDialogShown = true;
                StatisticsManager.getInstance().onCountTimes(
                        "1_Advertise102_Show",
                        "country", CountryManager.getInstance().getChineseLan(), "activity",
                        String.valueOf(primaryAds.getId()));
                AdsTracker.INSTANCE.show(primaryAds);
            }
        }
    }

    /**
     * Shows the AI-plan binding dialog once per instance when the user has an unbound AI plan and
     * the "126" ad applies to their own devices. On the first entry it only registers the check
     * with HomeDialogSorter.
     */
    public void checkAIUnbind() {
        HomeDialogSorter sorter = HomeDialogSorter.INSTANCE;
        if (sorter.isFirstEnter()) {
            sorter.hasCheck(HomeDialogSorter.DialogType.AdsAIUnbind);
            return;
        }
        if (aiUnbindShown) {
            return;
        }
        final AiMealManager manager = AiMealManager.INSTANCE;
        if (!manager.hasUnBindAIDevice()) {
            return;
        }
        if (AdsManager.getInstance().shouldShowAdsWithData(
                DeviceComponents.getInstance().getOwnDeviceList(), "126") == null) {
            return;
        }
        aiUnbindShown = true;

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userGoodsId", manager.getUnbindAIGoodsId());
        mWebService.getBottomH5Dialog(
                getActivity(), UrlConfig.getIns().URL_CLOUD_BIND_DEVICES, params, 0.7f).show();
    }

    /**
     * Shows the "20" popup and the "74" bottom H5 trial, each at most once per instance. It needs
     * the fragment resumed, and on the first entry it only registers the Ads20 check with
     * HomeDialogSorter.
     */
    public void launchAds() {
        HomeDialogSorter sorter = HomeDialogSorter.INSTANCE;
        if (sorter.isFirstEnter()) {
            sorter.hasCheck(HomeDialogSorter.DialogType.Ads20);
            return;
        }
        if (!isResumed()) {
            return;
        }
        if (!adsShown) {
            final VIoTServiceAdvertModel.Adverts advertModel = AdsManager.getInstance().shouldShowAdsWithData("20");
            if (advertModel != null) {
                showAdvertDialog(advertModel);
                adsShown = true;
                StatisticsManager.getInstance().onCountTimes("1_Advertise20_Show",
                        "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(advertModel.getId()));
                AdsTracker.INSTANCE.show(advertModel);
                JiGuangManager.INSTANCE.onAdsEventShow(advertModel);
            }
        }
        if (!adsShown2) {
            final VIoTServiceAdvertModel.Adverts advertModel2 = AdsManager.getInstance().shouldShowAdsWithData("74");
            if (advertModel2 != null) {
                showBottomH5Trial(advertModel2);
                adsShown2 = true;
                StatisticsManager.getInstance().onCountTimes("1_Advertise74_Show",
                        "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(advertModel2.getId()));
            }
        }
    }

    private boolean adsShown = false;
    private boolean adsShown2 = false;

    /**
     * Loads the "58" home ad view at most once. It is skipped when LoginFilter hides ads, when a
     * view is already loaded, or after an earlier failure, since adLoadFailed is never cleared
     * here.
     */
    private void loadHomeAd() {
        if (!LoginFilter.INSTANCE.isDisplay()) {
            return;
        }
        final VIoTServiceAdvertModel.Adverts advert = AdsManager.getInstance().shouldShowAdsWithData("58");
        if (advert == null) {
            return;
        }
        if (adsView == null && !adLoadFailed) {
            AdvertModel advertModel = new AdvertModel(advert);
            // Width is the device width less 30 dp, for example 1080 px minus 90 px (30 dp at 3x)
            // = 990 px.
            advertModel.setWidth(SystemUtils.getDeviceWidth(getContext()) - (int) TimelineUtils.dp2px(30));
            AdvertServiceProvider.INSTANCE.getAdvertsService().loadAdvertView(getActivity(), advertModel, new AdvertCallback() {
                @Override
                public void onAdClick() {
                    AdsTracker.INSTANCE.click(advert);
                }

                @Override
                public void onLoadFailure() {
                    adLoadFailed = true;
                }

                @Override
                public void onLoadSuccess(@Nullable View view) {
                    if (view != null) {
                        adsView = view;
                        bottomAdsContainer.setVisibility(View.GONE);
                        // With more than one camera the ad goes into the list as an info-stream
                        // row; with one or none it goes into the fixed container above the list.
                        if (DeviceComponents.getInstance().getCameraInfos().size() > 1) {
                            // 多台设备时显示为信息流广告
                            if (cameraAdapter != null) {
                                cameraAdapter.setInfoStreamAd(adsView);
                                AdsTracker.INSTANCE.show(advert);
                            }
                        } else {
                            showTopAdContainer();
                            AdsTracker.INSTANCE.show(advert);
                        }
                    }
                }

                @Override
                public void onAdDismiss() {}

                @Override
                public void onAdShow() {}

                @Override
                public void onAdSkip() {}
            });
        }
    }

    /**
     * Places adsView in the fixed container with a close button. The container's old children are
     * removed, and adsView is taken out of any earlier parent first, because a view can have only
     * one parent.
     */
    private void showTopAdContainer() {
        if (getActivity() == null) {
            return;
        }
        bottomAdsContainer.setVisibility(View.VISIBLE);
        if (bottomAdsContainer.getChildCount() > 0) {
            bottomAdsContainer.removeAllViews();
        }
        if ((ViewGroup) adsView.getParent() != null) {
            ((ViewGroup) adsView.getParent()).removeAllViews();
        }
        // addView gives the ad FrameLayout layout parameters, so the cast on the next line can set
        // center gravity.
        bottomAdsContainer.addView(adsView);
        ((FrameLayout.LayoutParams) adsView.getLayoutParams()).gravity = Gravity.CENTER;
        // 关闭按钮
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageDrawable(getActivity().getDrawable(R.drawable.icon_close));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The close button sits in the bottom-right corner with 12 dp margins and only hides the
        // container; the ad view stays attached.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams.bottomMargin = (int) TimelineUtils.dp2px(12);
        layoutParams.rightMargin = (int) TimelineUtils.dp2px(12);
        bottomAdsContainer.addView(imageView, layoutParams);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomAdsContainer.setVisibility(View.GONE);
            }
        });
        if (AppBuildConfig.isBluebirdEn()) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * The ad preloaded by openLivePlayer for the moment the user leaves live view, or null when no
     * "105" ad applied.
     */
    public AdvertModel getLiveReturnAdvert() {
        return liveReturnAdvert;
    }

    private AdvertModel liveReturnAdvert = null;

    private boolean adLoadFailed = false;

    private static void openAssistantFromIcon(View view) {
        RouterManager.getInstance().navigation("/assistant/chat");
    }

    private String currentSrcId = "";

    /**
     * Opens live view for a camera and records it in currentSrcId, so onPause can keep that
     * camera's preload going. When ads are allowed it also preloads the "105" ad view, and
     * liveReturnAdvert holds it for getLiveReturnAdvert.
     */
    private void openLivePlayer(Activity activity, CameraDevice camera) {
        if (camera == null) {
            return;
        }
        StatisticsManager.getInstance().onCountTimes("1_DeviceList_LiveVideo");
        currentSrcId = camera.getSrcId();
        playerOpened = ActivityManager.Companion.getInstance().openPlayerUI(activity, camera, true);
        TrackingFacade.INSTANCE.traceCameraClick(camera.getSrcId());

        if (!LoginFilter.INSTANCE.isDisplay()) {
            return;
        }
        final VIoTServiceAdvertModel.Adverts advert = AdsManager.getInstance().shouldShowAdsWithData("105");
        if (advert != null) {
            liveReturnAdvert = new AdvertModel(advert);
        } else {
            liveReturnAdvert = null;
        }
        // 预加载直播返回时的广告
        if (liveReturnAdvert != null) {
            AdvertServiceProvider.INSTANCE.getAdvertsService().loadAdvertView(getActivity(), liveReturnAdvert, null);
        }
    }

    /**
     * Runs the block only while the fragment is added and the scroll view is bound, so late
     * callbacks do not touch a destroyed page.
     */
    private void runIfAdded(Runnable r) {
        if (isAdded() && scrollTextView != null) {
            r.run();
        }
    }

    /**
     * Posts through the scroll view, so the block runs on that view's UI thread and is dropped
     * when the view was never bound.
     */
    private void postOnAdsView(Runnable r) {
        if (scrollTextView == null) {
            return;
        }
        scrollTextView.post(() -> runIfAdded(r));
    }

    /**
     * Shows the ad's redirect page as a bottom H5 dialog unless one is already showing, and stores
     * the time it closes in LanguagePreferences.
     */
    private void showBottomH5Trial(VIoTServiceAdvertModel.Adverts ad) {
        if (trialDialog != null && trialDialog.isShowing()) {
            return;
        }
        trialDialog = mWebService.getBottomH5Dialog(getActivity(), ad.getRedirectUrl(), null);
        trialDialog.show();
        trialDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LanguagePreferences.getInstance(getActivity()).setTrialDialogShowTime(System.currentTimeMillis());
            }
        });
    }

    private Dialog tipDialog;

    /**
     * For each doorbell row, asks the ad service for its config with type "4". A non-empty
     * "serviceId" in the data is stored on the row and that row is rebound. updateImageList keeps
     * the value across rebuilds.
     */
    private void checkDoorbellService() {
        if (deviceItems != null && !deviceItems.isEmpty()) {
            for (int i = 0; i < deviceItems.size(); i++) {
                ListItem item = deviceItems.get(i);
                if (item.isDoorbell()) {
                    ComponentProvider.getAdsInstance().getNothingConfig(item.getSrcId(), "", "4", new OnResultListener<VIoTNothingConfigModel>() {
                        @Override
                        public void onResult(VIoTNothingConfigModel result) {
                            if (result != null && result.getCode() == 200) {
                                String data = result.getData();
                                if (!TextUtils.isEmpty(data)) {
                                    try {
                                        String serviceId = new JSONObject(data).optString("serviceId");
                                        Log.d("NewCameraListFragment", "doorbell service id:" + serviceId + ",srcId:" + item.getSrcId() + ",data:" + String.valueOf(item));
                                        if (!TextUtils.isEmpty(serviceId)) {
                                            item.setPerLifeServiceId(serviceId);
                                            // The index is looked up again when the answer
                                            // arrives, because the list may have changed since the
                                            // request.
                                            int index = deviceItems.indexOf(item);
                                            cameraAdapter.notifyItemChanged(DeviceListBannerAdapter.showTopBanner ? index + 1 : index);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(NHEError error) {}
                    });
                }
            }
        }
    }

    /**
     * Made when the fragment is constructed, set to null in onDestroyView, and made again in
     * onCreateView when the view is rebuilt.
     */
    private GetDevicePreviewManager previewManager = new GetDevicePreviewManager(AppContextHolder.Companion.getContext());
    private PreloadTask preloadTask;
    private GetDeviceAbilitiesTask abilitiesTask;
    private DeviceListFaceTask faceTask;

    /**
     * Opens the player in wakeup mode for a doorbell event; oper is the event type passed through.
     */
    private void openWakeupPlayer(Activity activity, CameraDevice camera, String oper) {
        if (camera == null) {
            return;
        }
        currentSrcId = camera.getSrcId();
        playerOpened = ActivityManager.Companion.getInstance().openPlayerWakeup(activity, camera, oper);
    }

    /**
     * Sends a notification bundle to NotificationRouter using its srcId, event time, message URL,
     * template key and operation. The router's answer goes into playerOpened, and startResult is
     * reset to 0 so the same bundle is not handled again.
     */
    private void handleNotificationBundle(Bundle args, boolean forceHandle) {
        if (args == null) {
            return;
        }
        String srcId = args.getString(".src", "");
        long eventStartTime = args.getLong(".EventStartTime", -1L);
        String msgUrl = args.getString("COMMON_MSG_URL");
        Log.i("NewCameraListFragment", "msgUrl = " + msgUrl + Log.getStackTraceString(new Throwable()));
        clearNotifyForReply(args);

        notifyReplyType = args.getString("common_notification_reply_type");
        String tplKey = args.getString("tplKey", "");
        String oper = args.getString("oper", "");
        playerOpened = NotificationRouter.Companion.getInstance().processNotificationWithTplKey(
                getActivity(), tplKey, eventStartTime, srcId, notifyReplyType, msgUrl, oper, "", "", "");
        startResult = 0;
    }

    /**
     * For the four media reply types, removes the system notification tagged with the event start
     * time as a string, which is "-1" when the bundle has no time.
     */
    private void clearNotifyForReply(Bundle args) {
        if ("media_notification_one_touch_call".equals(notifyReplyType)
                || "media_notification_sound_warning".equals(notifyReplyType)
                || "media_notification_content".equals(notifyReplyType)
                || "media_notification_third_alarm".equals(notifyReplyType)) {
            NotificationHelper.getInstance()
                    .clearNotifyWithTag(String.valueOf(args.getLong(".EventStartTime", -1L)));
        }
    }

    private final int msgRefreshList = 1;
    private final int msgLoginRetry = 11;
    private final int msgUpdateCheck = 14;
    private final int msgBellWakeupTimeout = 2;
    private final int errorCodeFailed = -100;
    private final int msgRefreshAll = 13;
    /**
     * Read from the arguments in onCreateView. When true, onResume does not start a cloud login on
     * its own.
     */
    private boolean fromFingerprint = false;

    /**
     * Taken from the activity intent's ".startresult". A value of 1 means a notification bundle is
     * waiting, handled after server data arrives or in onNewIntent.
     */
    public int startResult = 0;

    /**
     * The credentials are read once in onCreateView and used again for every automatic login
     * retry.
     */
    private String account = null;
    private String password = null;
    private String token = null;

    /**
     * Set when a ".close.activities" broadcast finishes the host activity.
     */
    private boolean exitRequested = false;
    private Dialog trialDialog = null;
    /**
     * A copy-on-write list, so iterating in callbacks and pool threads never throws
     * ConcurrentModificationException while updateImageList rebuilds it. The adapter shares this
     * same instance.
     */
    private final CopyOnWriteArrayList<ListItem> deviceItems = new CopyOnWriteArrayList<>();

    /**
     * Set when an app version check is sent. notifyDeviceChange starts a check only while it is
     * false.
     */
    private boolean updateChecking = false;
    /**
     * Reset in onResume. While true, network changes neither retry the login nor change the
     * session's network state.
     */
    private boolean loggingIn = false;
    private boolean playerOpened = false;
    /**
     * Doorbells woken for a firmware update that have not come online yet. onLineDevice starts the
     * update and removes the id; the 30-second message 2 removes it and reports failure.
     */
    private List<String> bellWakeupIds = new ArrayList<>();
    private final String cameraListTag = "cameralist";
    /**
     * Blocks repeated update restarts from doorbellSleepOn for five seconds after each one.
     */
    boolean doorbellSleepFlag = true;

    private boolean earlyBirdShown = false;
    private boolean trialDialogShown = false;

    /**
     * Holds whichever update-failure dialog is open, so a new failure closes the old dialog before
     * showing its own.
     */
    private Dialog forceUpdateDialog = null;

    /**
     * Follows onResume and onPause, and is passed to the meal-list refresh.
     */
    private boolean resumed = false;
    private boolean resumeFlag = false;

    /**
     * A background thread started in onCreateView and quit in onDestroyView.
     */
    private HandlerThread thumbnailThread;
    private Handler thumbnailHandler;
    /**
     * Set in onAttach, before any view code or callback reads it.
     */
    private EncryptedPreferences generalPrefs;
    private View adsContainerView;

    /**
     * Handles app-local broadcasts. It is registered in onCreateView for the actions listed there
     * and unregistered in onDestroyView. Action names are compared ignoring case, and an intent
     * without an action is dropped.
     */
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (".GetDevicePreview".equalsIgnoreCase(action)) {
                boolean result = intent.getBooleanExtra(".OperationResult", false);
                String src = intent.getStringExtra(".src");
                // Only a successful fetch rebinds the row, and it uses the "refreshThumbnail"
                // payload so the holder can redraw just the image.
                if (result) {
                    notifyItemChangedWithPayload(src, "refreshThumbnail");
                }
            } else if (".DeleteCamera".equalsIgnoreCase(action)) {
                CLLog.d("NewCameraListFragment", "receive Common.DELETECAMERA");
                String src = intent.getStringExtra(".src");
                // The list is refreshed only when the broadcast names a device, even when no row
                // matched it.
                if (!TextUtils.isEmpty(src)) {
                    ListItem item = findItemBySrcId(src);
                    if (item != null) {
                        deviceItems.remove(item);
                    }
                    refreshList();
                }
            } else if (".close.activities".equalsIgnoreCase(action)) {
                // Recorded before finishing the activity.
                exitRequested = true;
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else if (".UpdateCameraStubStatus".equalsIgnoreCase(action)) {
                String src = intent.getStringExtra(".src");
                int status = intent.getIntExtra(".CameraStubStatus", -1);
                // Status 1 marks the camera busy, and any other non-negative value clears it. A
                // missing extra defaults to -1 and is ignored.
                if (!TextUtils.isEmpty(src) && status >= 0) {
                    updateCameraStubStatus(src, status);
                }
            } else if (".UpdateCameraFirmware".equalsIgnoreCase(action)) {
                String src = intent.getStringExtra(".src");
                if (!TextUtils.isEmpty(src)) {
                    ListItem item = findItemBySrcId(src);
                    if (item instanceof CameraListItem) {
                        processCameraUpdate(((CameraListItem) item).mCameraInfo);
                    }
                }
            } else if (".InvalidToken".equalsIgnoreCase(action)) {
                quitToLoginPageWhenError(1);
            } else if (".PurchaseSuccess".equalsIgnoreCase(action)
                    || ".CancelRelationPackage".equalsIgnoreCase(action)) {
                // Only a purchase reloads the user's plan list before the full rebind; a cancelled
                // package only rebinds.
                if (".PurchaseSuccess".equalsIgnoreCase(action)) {
                    GuideMaskConfigHelper2026.getUserMealList(context, resumed);
                }
                refreshAllItem();
            }
        }
    };

    /**
     * Cancels a coroutine job from TaskLauncher; onDestroyView calls it for each pending job.
     */
    private static void cancelUpdateTask(Job job) {
        job.cancel(null);
    }

    /**
     * Runs on a pool thread. It reads the camera's Wi-Fi JSON through its command session, stores
     * the "wifiName" and "signalLevel" values, and queues a list refresh. Empty or unparsable JSON
     * leaves the camera as it was.
     */
    private void loadWifiStrength(CameraListItem item) {
        String wifiInfo = item.mDeviceSession.getCmdSession()
                .getWifiStrength(item.getSrcId());
        if (!TextUtils.isEmpty(wifiInfo)) {
            try {
                JSONObject jsonObject = new JSONObject(wifiInfo);
                item.mCameraInfo.setWifiName(jsonObject.optString("wifiName"));
                item.mCameraInfo.setWifiStrength(jsonObject.optInt("signalLevel"));
                requestRefreshItems();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Callback from the SDK batch call. It copies Wi-Fi signal and battery values onto every row
     * whose srcId matches exactly. It returns Unit because the caller is a Kotlin function type.
     */
    private Unit applyWifiBattery(List<PrivarexWifiBatteryInfo> infos) {
        if (infos != null && !infos.isEmpty()) {
            for (int i = 0; i < infos.size(); i++) {
                if (!TextUtils.isEmpty(infos.get(i).getSrcId())) {
                    for (ListItem item : deviceItems) {
                        CameraListItem cameraItem = (CameraListItem) item;
                        if (cameraItem == null || !infos.get(i).getSrcId().equals(cameraItem.getSrcId())) {
                            continue;
                        }
                        cameraItem.mCameraInfo.setWifiStrength(infos.get(i).getWifiSingle());
                        cameraItem.mCameraInfo.setBatteryPercent(infos.get(i).getBatteryPower());
                        cameraItem.mCameraInfo.setBatteryStatus(infos.get(i).getBatteryStatus());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Restarts the ask-box animation on resume. If the drawable was replaced by something other
     * than an AnimationDrawable, it is set back first, so the cast below cannot fail.
     */
    private void startAiAnim() {
        if (aiAskImageView == null) {
            return;
        }
        if (!(aiAskImageView.getDrawable() instanceof AnimationDrawable)) {
            aiAskImageView.setImageResource(R.drawable.anim_ai_ask_bg);
        }
        AnimationDrawable anim = (AnimationDrawable) aiAskImageView.getDrawable();
        if (!anim.isRunning()) {
            anim.start();
        }
    }

    /**
     * After a camera was added, asks whether activity 16 applies and, if its list is not empty,
     * shows the half-screen cloud fee dialog for that device. adsRequested keeps a second request
     * from starting while one is running.
     */
    private void checkAdsActivity() {
        if (homeAdvert != null && !TextUtils.isEmpty(adDeviceId) && !adsRequested) {
            adsRequested = true;
            ComponentProvider.getAdsInstance().getActivityAllow(null, 16, new OnResultListener<VIoTActInfoModel>() {
                @Override
                public void onError(NHEError error) {
                    adsRequested = false;
                    adDeviceId = "";
                }

                @Override
                public void onResult(VIoTActInfoModel result) {
                    // The dialog needs code 200 and a non-empty activity list. Whatever the
                    // answer, the request flag and the device id are cleared below.
                    if (result != null && result.getData() != null && result.getCode() == 200) {
                        List<VIoTActInfoModel.ActList> actList = result.getData().getActList();
                        if (actList != null && actList.size() > 0) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("deviceId", adDeviceId);
                            mWebService.getBottomH5Dialog(
                                    getActivity(), UrlConfig.getIns().URL_FEE_CLOUD_HALF, params, 0.65f).show();
                            AdsTracker.INSTANCE.show(homeAdvert);
                        }
                    }
                    adsRequested = false;
                    adDeviceId = "";
                }
            });
        }
    }

    private boolean adsRequested = false;

    /**
     * Shows the "20" popup at four fifths of the device width, for example 864 px on a 1080 px
     * screen. A tap is wired only when the ad has a redirect URL, and the close button shows only
     * when its skip value is "1". The AB-test events are reported only for the builds checked in
     * openABTest and when the ad enables them.
     */
    private void showAdvertDialog(VIoTServiceAdvertModel.Adverts ad) {
        boolean openABTest = (AppBuildConfig.isBluebird() || AppBuildConfig.isHisense()) && ad.openAbTestEvent();
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.new_cameralist_ads_dialog, ((ViewGroup) (getActivity().getWindow().getDecorView())), false);
        dialog.setContentView(view);
        final AdsImageView imageView = (AdsImageView) view.findViewById(R.id.iv_ads);
        ((ConstraintLayout) view.findViewById(R.id.cl_ads_container)).setLayoutParams(
                new FrameLayout.LayoutParams(SystemUtils.getDeviceWidth(getActivity()) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadImageWithUrl(getActivity(), ad.getImageUrl(), imageView);
        imageView.setAdverts(ad, false);
        if (!TextUtils.isEmpty(ad.getRedirectUrl())) {
            imageView.setOnClickListener(view2 -> showAdvertActions(ad, imageView, dialog, openABTest, view2));
        }
        ImageView closeBtn = (ImageView) view.findViewById(R.id.iv_close);
        closeBtn.setOnClickListener(v1 -> closeAdvertDialog(dialog, ad, v1));
        if ("1".equals(ad.getSkip())) {
            closeBtn.setVisibility(View.VISIBLE);
        } else {
            closeBtn.setVisibility(View.GONE);
        }
        dialog.show();
        StatisticsManager.getInstance().onCountTimes("MTA_device_popup_show");
        if (openABTest) {
            AdsEventReporter.getInstance().onEventV3("AutoRenewalFreeTrial_Popupshow", null);
        }
    }

    /**
     * Redirect type "2" builds a hot-area URL from where the image was tapped and shows it as a
     * bottom H5 dialog. Any other type opens the hot ads page with the same tap coordinates. The
     * popup then closes and the click is counted.
     */
    private void showAdvertActions(VIoTServiceAdvertModel.Adverts ad, AdsImageView imageView, Dialog dialog, boolean openABTest, View view) {
        if ("2".equals(ad.getRedirectType())) {
            String hotRedirectUrl = mWebService.getHotRedirectUrl(ad, imageView, imageView.getClickX(), imageView.getClickY());
            Map<String, Object> params = new HashMap<>();
            params.put("appEntryId", "3-" + ad.getType());
            mWebService.getBottomH5Dialog(getActivity(), hotRedirectUrl, params).show();
        } else {
            mWebService.openHotAdsPage(imageView, ad, false, imageView.getClickX(), imageView.getClickY(), "3-");
        }
        dialog.dismiss();
        StatisticsManager.getInstance().onCountTimes("MTA_device_popup_click");
        if (openABTest) {
            AdsEventReporter.getInstance().onEventV3("AutoRenewalFreeTrial_Popupclick", null);
        }
        StatisticsManager.getInstance().onCountTimes("1_Advertise20_Click", "country",
                CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(ad.getId()));
    }

    /**
     * Closing marks the ad so AdsManager does not offer it again.
     */
    private static void closeAdvertDialog(Dialog dialog, VIoTServiceAdvertModel.Adverts ads, View v1) {
        dialog.dismiss();
        AdsManager.getInstance().markCloseNotShowAdvert(ads);
        StatisticsManager.getInstance().onCountTimes("MTA_device_popup_close");
    }

    /**
     * Marks a camera busy or free from a stub status broadcast and queues a refresh; unknown
     * srcIds are ignored.
     */
    private void updateCameraStubStatus(String src, int status) {
        CameraDevice camera = DeviceComponents.getInstance().getCameraInfoBySrcId(src);
        if (camera != null) {
            camera.setIsBusy(status == 1);
            requestRefreshItems();
        }
    }

    /**
     * Merges refresh requests: while a message 1 is pending, new requests add nothing. The message
     * goes to the front of the queue so it runs before delayed work already waiting there.
     */
    private void requestRefreshItems() {
        if (!mainHandler.hasMessages(1)) {
            Message msg = mainHandler.obtainMessage(1);
            mainHandler.sendMessageAtFrontOfQueue(msg);
        }
    }

    /**
     * Returns a new list of every row's srcId in list order, as sent with the app version check.
     */
    public ArrayList<String> getCameraIds() {
        ArrayList<String> ret = new ArrayList<String>();
        if (deviceItems != null) {
            for (ListItem item : deviceItems) {
                ret.add(item.getSrcId());
            }
        }
        return ret;
    }

    private final Handler.Callback messageCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Runs mainHandler's delayed work. Every message, known or not, returns true, so it
            // counts as handled.
            switch (msg.what) {
                case 1:
                    refreshList();
                    break;
                case 11:
                    // Retries the cloud login only when still logged out, with the credentials
                    // from onCreateView and the same callback. That callback can queue the next
                    // retry.
                    if (!CloudAccountManager.isLogin()) {
                        CloudAccountManager.Login(account, password, token, loginCallback);
                    }
                    // fall through
                case 2:
                    // A 30-second doorbell wakeup timeout. The id is removed so a later online
                    // event does not start the update, and code -100 goes to the update listener
                    // as a failure.
                    bellWakeupIds.remove(msg.obj);
                    cameraUpdateListener.onFailed((String) msg.obj, -100);
                    break;
                case 10013:
                    // Ends the 15-second refresh window started by a touch or by onResume.
                    AppConfig.GetPreviewInternal = 60000;
                    break;
                case 13:
                    if (isAdded()) {
                        // Message 13 comes from updateImageList. It only refreshes ads while the
                        // fragment is added, because it can run after the view is gone.
                        refreshAdsAndLive();
                    }
                    break;
                case 14:
                    // A delayed recheck from updateCheckCallback. arg1 and arg2 carry the
                    // show-dialog and force flags as 1 or 0.
                    ArrayList list = (ArrayList) msg.obj;
                    boolean show = msg.arg1 > 0;
                    boolean force = msg.arg2 > 0;
                    UpdateManager.checkMultiCameraUpdate(list, updateCheckCallback, show, force);
                    break;
                default:
                    break;
            }
            return true;
        }
    };

    private final Handler mainHandler = new WeakCallbackHandler(messageCallback);

    /**
     * Handles the cloud login result. Request codes 205, 201 and 211 send the user to the login
     * page. Any other code retries after five seconds, and removing the pending message 11 first
     * keeps just one retry queued.
     */
    private final LoginCloudListener loginCallback = new LoginCloudListener() {

        @Override
        public void onLoginCloudCompleted(int requestCode, int responseCode) {
            if (requestCode == 205 || requestCode == 201 || requestCode == 211) {
                quitToLoginPageWhenError(1);
            } else if (requestCode == 103) {
                mainHandler.removeMessages(11);
                mainHandler.sendEmptyMessageDelayed(11, 5000L);
            } else {
                mainHandler.removeMessages(11);
                mainHandler.sendEmptyMessageDelayed(11, 5000L);
                CLLog.i("NewCameraListFragment", "Please check the account info");
            }
        }
    };

    /**
     * Logs the user out after a credential error and opens the login page with a flag for the
     * cause: type 1 adds ".passwordchanged", 2 ".InvalidToken", 3 ".isAnotherLoginError", and
     * other values add none. Without an activity it only logs.
     */
    public void quitToLoginPageWhenError(int type) {
        if (getActivity() == null) {
            CLLog.d("NewCameraListFragment", "quitToLoginPageWhenError, getActivity() = null");
            return;
        }
        CLLog.i("NewCameraListFragment", "process change password message sent by xmpp");
        // The stored token and the rating timestamp are cleared and committed before logout, so a
        // restart cannot log in again with the old token.
        generalPrefs.putString(".cloudtoken", null);
        generalPrefs.putLong("RateTimestamp", -1L);
        generalPrefs.commit();
        CLLog.i("NewCameraListFragment", "quitToLoginPageWhenPasswordChanged editor token null");
        CloudAccountManager.logout();
        UpnsManager.getInstance(AppContextHolder.Companion.getContext()).logout();
        DeviceComponents.getInstance().release();
        //关闭当前的activities，跳转到登录页面，登录页面打开之后提示对应的错误信息
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(".close.activities"));
        // The ".close.activities" broadcast is sent first and the login page started after it, so
        // the new page is not among those closed.
        Intent intent = new Intent();
        if (type == 1) {
            intent.putExtra(".passwordchanged", true);
        } else if (type == 2) {
            intent.putExtra(".InvalidToken", true);
        } else if (type == 3) {
            intent.putExtra(".isAnotherLoginError", true);
        }
        intent.setClass(getActivity(), NewLoginActivity.class);
        getActivity().startActivity(intent);
        // Marked as if a player opened, which is how the shown code treats this page being left.
        playerOpened = true;
    }

    /**
     * Same logout steps as a credential error, but the login page gets the ".DeleteAccountSuccess"
     * flag.
     */
    private void quitToLoginOnAccountRemoved() {
        CLLog.i("NewCameraListFragment", "process account removed message sent by xmpp");
        generalPrefs.putString(".cloudtoken", null);
        generalPrefs.putLong("RateTimestamp", -1L);
        generalPrefs.commit();
        CLLog.i("NewCameraListFragment", "quitToLoginPageWhenAccountRemoved editor token null");
        CloudAccountManager.logout();
        UpnsManager.getInstance(AppContextHolder.Companion.getContext()).logout();
        DeviceComponents.getInstance().release();
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(".close.activities"));
        Intent intent = new Intent();
        intent.putExtra(".DeleteAccountSuccess", true);
        intent.setClass(getActivity(), NewLoginActivity.class);
        getActivity().startActivity(intent);
        playerOpened = true;
    }

    /**
     * Same logout steps without a flag on the login page; a toast tells the user about the
     * abnormal login instead.
     */
    private void quitToLoginOnAbnormal() {
        generalPrefs.putString(".cloudtoken", null);
        generalPrefs.putLong("RateTimestamp", -1L);
        generalPrefs.commit();
        CloudAccountManager.logout();
        UpnsManager.getInstance(AppContextHolder.Companion.getContext()).logout();
        DeviceComponents.getInstance().release();
        //关闭当前的activities，跳转到登录页面，登录页面打开之后提示对应的错误信息
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(".close.activities"));
        Intent intent = new Intent();
        intent.setClass(getActivity(), NewLoginActivity.class);
        getActivity().startActivity(intent);
        ToastUtil.showShortToast(getActivity(), getString(R.string.homepage_abnormal_login_tip));
    }

    /**
     * Set by the SelfCancelAccountInfo event. It is cleared in onResume and when the page is shown
     * again, as the listener's own comment says.
     */
    private boolean selfCancelAccount = false;

    /**
     * Handles account and device messages from CameraMessageManager. It is registered in
     * onViewCreated and unregistered in onDestroyView.
     */
    private final CameraEventListener deviceMessageListener = new CameraEventListener() {

        @Override
        public void onCameraMessage(CameraEventListener.CameraMessageType type, Object arg, Map<String, String> dataMap) {
            CLLog.i("NewCameraListFragment", String.format("MessageType = %s, arg = %s", type, String.valueOf(arg)));
            if (type == CameraEventListener.CameraMessageType.CHANGE_PASSWORD) {
                quitToLoginPageWhenError(1);
            } else if (type == CameraEventListener.CameraMessageType.REMOVE_ACCOUNT) {
                // A removal caused by the user's own account cancellation is ignored.
                // selfCancelAccount comes from SelfCancelAccountInfo and is reset on resume and whenever
                // the page is shown again.
                if (!selfCancelAccount) {
                    quitToLoginOnAccountRemoved();
                }
            } else if (type == CameraEventListener.CameraMessageType.ABNORMAL_LOGIN) {
                quitToLoginOnAbnormal();
            } else if (type == CameraEventListener.CameraMessageType.WHITE_LIGHT_NOTIFY) {
                // Stores the new white light state on the camera object only. The row is not
                // rebound here, so the change shows at the next refresh.
                if (arg instanceof XmppSettingsRequest) {
                    XmppSettingsRequest data = (XmppSettingsRequest) arg;
                    int whiteLightStatus = data.getWhiteLightStatus();
                    String srcId = data.getSrcId();
                    if (!TextUtils.isEmpty(srcId)) {
                        ListItem item = findItemBySrcId(srcId);
                        if (item instanceof CameraListItem) {
                            ((CameraListItem) item).mCameraInfo.setWhiteLightStatus(whiteLightStatus);
                        }
                    }
                }
            } else if (type != CameraEventListener.CameraMessageType.CONNECTION_STATE
                    && type == CameraEventListener.CameraMessageType.ADD_NEW_CAMERA) {
                // Keeps the new camera's id for checkAdsActivity, which runs on the next onResume.
                adDeviceId = String.valueOf(arg);
            }
        }

        @Override
        public void onCameraOffline(String srcId, String doorbellId, Object data) {
            // Only the doorbell offline time is recorded here; the row itself is updated through
            // offLineDevice.
            DoorbellMessageManager.getInstance().updateOfflineTimeStamp(srcId);
        }

        @Override
        public void onCameraOnline(String srcId, String doorbellId, Object data) {}
    };

    /**
     * User-property statistics are sent once per fragment instance, from the first list that is
     * not null and not from the DB.
     */
    private boolean firstDataLoad = true;

    /**
     * Refreshes wifi and battery details after a server or cache load. Results are written into
     * the camera objects in place and show up at the next rebind. An empty list only updates the
     * list state.
     */
    private void updateOfflineStatus(boolean isRefresh) {
        CLLog.i("NewCameraListFragment", "----------------------------");
        int len = deviceItems == null ? 0 : deviceItems.size();
        if (len <= 0) {
            updateListState(isRefresh);
            return;
        }
        // isRefresh is true for data from DB, and then no wifi or battery data is fetched. Privarex
        // devices are batched into one SDK call. Other online always-on devices each read wifi
        // strength on a pool thread.
        if (!isRefresh) {
            List<String> srcIds = new ArrayList<>();
            for (ListItem item : deviceItems) {
                CameraListItem deviceItem = (CameraListItem) item;
                if (deviceItem != null && deviceItem.mCameraInfo != null && deviceItem.mCameraInfo.isPrivarexDevice()) {
                    srcIds.add(deviceItem.getSrcId());
                    continue;
                }
                // Doorbells and low-power cameras are left out of the per-device wifi read.
                if (deviceItem.mCameraInfo.isOnline() && !deviceItem.mCameraInfo.isDoorbellOrLowIpc()) {
                    ThreadPoolManager2.getInstance().addTask(() -> loadWifiStrength(deviceItem));
                }
            }
            // The devices collected above go to the SDK in one batch; applyWifiBattery writes back
            // whatever it returns.
            if (!srcIds.isEmpty()) {
                PrivarexSDK.INSTANCE.getWifiAndBatteryInfo(srcIds, list -> applyWifiBattery(list));
            }
        }
    }

    /**
     * Shorthand used by callbacks and dialogs: updates the multi-player entry and schedules the
     * delayed full rebind.
     */
    private void refreshList() {
        updateListState(false);
    }

    private void updateListState(boolean isRefresh) {
        CLLog.i("NewCameraListFragment", "mImageAdapter notifyAdapter");
        if (multiPlayerView != null) {
            // Multi-screen needs at least two rows and hardware decoding. For example, one camera
            // hides the entry even on a device that supports it.
            boolean showMultiPlayer = deviceItems.size() > 1 && PlayerUtils2.isSupportHwDecode();
            multiPlayerView.setVisibility(showMultiPlayer ? View.VISIBLE : View.GONE);
            multiPlayerImage.setVisibility(showMultiPlayer ? View.VISIBLE : View.GONE);
            if (!isRefresh) {
                onAdapterNotified();
            }
        }
        notifyAdapterDelayed();
    }

    private void onAdapterNotified() {}

    /**
     * Shows a one-button dialog after a successful firmware update, only while the fragment is
     * attached to a live activity.
     */
    private void showUpdateSuccessDialog() {
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            DialogUtils.showNoTitleTipDialog(getActivity(),
                    getString(R.string.homepage_dialog_update_success_content),
                    getString(R.string.homepage_dialog_update_button_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Asks before leaving the app. The dialog is kept in tipDialog so onDestroyView, or a later
     * Wi-Fi tip, can close it.
     */
    private void showExitConfirm() {
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            tipDialog = DialogUtils.showNoTitleMsgDialog(getActivity(),
                    getString(R.string.homepage_confirm_exit_ed),
                    getString(R.string.homepage_exit_ed),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            exitApp();
                        }
                    },
                    getString(R.string.common_btn_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }
            );
        }
    }

    // 退出app
    private void exitApp() {
        GetDevicePreviewManager manager = previewManager;
        if (manager != null) {
            manager.stopAll();
        }
        releaseResources();
        CloudAccountManager.logout();
        UpnsManager.getInstance(AppContextHolder.Companion.getContext()).logout();
        DeviceComponents.getInstance().release();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void releaseResources() {}

    /**
     * Starts stream preloads for visible, online, always-powered, single-stream cameras with
     * preload on. It stops after preloadTask.getStreamCount() of them, and every other preload is
     * stopped. Synchronized together with the preview task update.
     */
    private synchronized void preloadVisibleCameras() {
        if (cameraAdapter != null && layoutManager != null) {
            int startIndex = layoutManager.findFirstVisibleItemPosition();
            int endIndex = layoutManager.findLastVisibleItemPosition();
            List<String> results = new ArrayList<>();
            // For example, with a limit of 2 and three suitable cameras at positions 3 to 5, only
            // positions 3 and 4 preload, and stopOtherPreload stops the rest.
            for (int i = startIndex; i <= endIndex && results.size() < preloadTask.getStreamCount(); i++) {
                if (cameraAdapter.getItem(i) instanceof ListItem) {
                    ListItem item = (ListItem) cameraAdapter.getItem(i);
                    if (!(item instanceof CameraListItem)) {
                        continue;
                    }
                    final CameraDevice camera = ((CameraListItem) item).mCameraInfo;
                    // RecyclerView children are in layout order from the first visible position,
                    // so i - startIndex picks the child view for adapter position i.
                    int pos = i - startIndex;
                    // 只预加载列表中可见的在线常电设备
                    if (pos >= 0 && isViewVisibleInList(cameraRecyclerView.getChildAt(pos))
                            && camera.isPreloadOpen() && camera.isOnline()
                            && !camera.isDoorbellOrLowIpc() && !camera.isMultiStreamDevice()) {
                        preloadTask.startPreload(camera);
                        results.add(camera.getSrcId());
                        CLLog.d("NewCameraListFragment", "start preload cameraInfo = " + camera.getName());
                    }
                }
            }
            // When no camera qualifies, every preload is stopped, not only the ones outside the
            // visible range.
            if (results.isEmpty()) {
                preloadTask.stopPreloadAll();
            } else {
                preloadTask.stopOtherPreload(results);
            }
        }
    }

    /**
     * Asks before ending a device share. On confirm a progress circle shows and the share is
     * cancelled with request type 5. On success the device leaves DeviceComponents and the
     * adapter; on failure a dark toast appears.
     */
    private void confirmCancelShare(ListItem item) {
        DialogUtils.showNoTitleMsgDialog(
                getActivity(),
                getString(R.string.live_delete_shared_camera_ed),
                getString(R.string.common_btn_continue),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                            DialogUtils.showProgressCircle(getActivity());
                            final CameraDevice camera = ((CameraListItem) item).mCameraInfo;
                            if (camera == null) {
                                return;
                            }
                            // The progress circle is hidden only in this response callback, so it
                            // stays up until the server answers.
                            IOT.getInstance().cancelDeviceShare(
                                    camera.getSrcId(),
                                    camera.getShareId(),
                                    5, new CLCallback<EsdRequestResult>() {

                                        @Override
                                        public void onResponse(EsdRequestResult result) {
                                            DialogUtils.hideProgressCircle();
                                            if (result != null && result.getFailflag() == 0) {
                                                DeviceComponents.getInstance()
                                                        .removeCameraInfoBySrcId(camera.getSrcId());
                                                cameraAdapter.removeItem(item);
                                            } else {
                                                ToastUtil.showShortDarkToast(getActivity(),
                                                        getString(R.string.setting_share_cancel_failed_et));
                                            }
                                        }
                                    });
                        }
                    }
                },
                getString(R.string.common_btn_cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Starts a firmware update and ties its progress to cameraUpdateListener. Always-powered
     * cameras start at once. Low-power cameras first run a battery check as a coroutine job, kept
     * in pendingTasks so onDestroyView can cancel it.
     */
    private void processCameraUpdate(CameraDevice camera) {
        if (camera == null) {
            return;
        }
        CLLog.d("TestUpdate", "processUpdate: " + camera.getSrcId());
        camera.addUpdateCallback(cameraUpdateListener);
        // Non-low-power cameras skip the battery check; the row is rebound so the update status
        // shows right away.
        if (!camera.isDoorbellOrLowIpc()) {
            camera.startCameraUpdating();
            notifyItemChangedBySrcId(camera.getSrcId());
            return;
        }
        // 低功耗设备先检查电量
        Job job = TaskLauncher.INSTANCE.launch(
                new BatteryTaskRouter(BatteryTaskRouter.Companion.check(camera)),
                (Integer result) -> onCheckBatteryResult(camera, result),
                (Throwable throwable) -> onBatteryTaskError(throwable));
        // The job is tracked until the fragment's view is destroyed; nothing removes it from the
        // list earlier.
        pendingTasks.add(job);
    }

    private Unit onCheckBatteryResult(CameraDevice camera, Integer result) {
        CLLog.d("TestUpdate", "CheckDeviceBatteryTask result: " + result);
        // The battery must be strictly above the device minimum. With a minimum of 20, a reading
        // of 20 is refused and 21 proceeds. Privarex devices are marked downloading and woken
        // first; other low-power devices start updating directly.
        if (result.intValue() > camera.getMinBatteryPercentToUpdate()) {
            if (camera.isPrivarexDevice()) {
                UpdateInfoManager.getInstance().getUpdateProgressInfo(camera.getSrcId())
                        .setUpdateStatus(UpdateProgress.UpdateStatus.Downloading);
                notifyItemChangedBySrcId(camera.getSrcId());
                startDoorbellWakeup(camera);
            } else {
                notifyItemChangedBySrcId(camera.getSrcId());
                camera.startCameraUpdating();
            }
        } else {
            DialogUtils.showNoTitleTipDialog(requireContext(), requireContext().getString(R.string.low_battery_not_upgrade));
        }
        return Unit.INSTANCE;
    }

    /**
     * Any failure of the battery check is shown as the same low-battery message, since no battery
     * reading came back.
     */
    private Unit onBatteryTaskError(Throwable throwable) {
        DialogUtils.showNoTitleTipDialog(requireContext(), requireContext().getString(R.string.low_battery_not_upgrade));
        return Unit.INSTANCE;
    }

    /**
     * Wakes a doorbell before its update. The job is tracked like the battery check so it can be
     * cancelled with the view.
     */
    private void startDoorbellWakeup(CameraDevice camera) {
        CLLog.d("TestUpdate", "doBellWakeup: " + camera.getSrcId());
        Job job = TaskLauncher.INSTANCE.launch(WakeUpTaskFactory.INSTANCE.getInstance(camera),
                (Integer result) -> onBellWakeupResult(camera, result),
                (Throwable throwable) -> onWakeupFailure(camera, throwable));
        pendingTasks.add(job);
    }

    /**
     * Result 3003 from a relay-online camera starts the update at once. Result 0 means the wake
     * command went out, and the update waits for onLineDevice, for up to 30 s. Any other result
     * resets the update status, rebinds the row and shows a failure toast.
     */
    private Unit onBellWakeupResult(CameraDevice camera, Integer result) {
        CLLog.d("TestUpdate", "doBellWakeup result: " + result);
        if (result.intValue() == 3003 && camera.isRelayOnline()) {
            camera.addUpdateCallback(cameraUpdateListener);
            camera.startCameraUpdating();
        } else if (result.intValue() == 0) {
            startBellWakeup(camera.getSrcId());
        } else {
            UpdateInfoManager.getInstance().resetUpdateStatus(camera.getSrcId());
            notifyItemChangedBySrcId(camera.getSrcId());
            ToastUtil.showShortToast(getActivity(), getString(R.string.homepage_normal_update_failed_ed));
        }
        return Unit.INSTANCE;
    }

    private Unit onWakeupFailure(CameraDevice camera, Throwable throwable) {
        UpdateInfoManager.getInstance().resetUpdateStatus(camera.getSrcId());
        notifyItemChangedBySrcId(camera.getSrcId());
        ToastUtil.showShortToast(getActivity(), getString(R.string.homepage_normal_update_failed_ed));
        return Unit.INSTANCE;
    }

    private void startBellWakeup(String bellSrcId) {
        bellWakeupIds.add(bellSrcId);
        // The srcId travels as the message object, so the timeout case knows which doorbell to
        // drop and report.
        Message msg = mainHandler.obtainMessage(2, bellSrcId);
        Log.i("NewCameraListFragment", "bellWakeUp deviceId = " + bellSrcId);
        mainHandler.sendMessageDelayed(msg, 30000L);
    }

    /**
     * Receives every camera's update progress. processCameraUpdate and the wakeup paths attach it,
     * and onDestroyView removes it from each camera row.
     */
    private final UpdateProgress.UpdateCallback cameraUpdateListener = new UpdateListener(this);

    // Reached by UpdateListener, which runs the update callbacks outside this class.
    static List<String> getBellWakeupIds(NewCameraListFragment fragment) {
        return fragment.bellWakeupIds;
    }

    /**
     * The accessors below let UpdateListener reach this fragment's private state and methods; each
     * one just forwards to the matching member.
     */
    static Handler getMainHandler(NewCameraListFragment fragment) {
        return fragment.mainHandler;
    }

    static UpdateManager.CheckCompleteCallback getUpdateCheckCallback(NewCameraListFragment fragment) {
        return fragment.updateCheckCallback;
    }

    static boolean isPlayerOpened(NewCameraListFragment fragment) {
        return fragment.playerOpened;
    }

    static void proxyRequestListRefresh(NewCameraListFragment fragment) {
        fragment.requestRefreshItems();
    }

    static void proxyShowUpdateSuccess(NewCameraListFragment fragment) {
        fragment.showUpdateSuccessDialog();
    }

    static void refreshListState(NewCameraListFragment fragment) {
        fragment.refreshList();
    }

    static void showForceUpdateFailedFor(NewCameraListFragment fragment, CameraDevice camera) {
        fragment.showForceUpdateFailed(camera);
    }

    static void showNormalUpdateFailedFor(NewCameraListFragment fragment, CameraDevice camera) {
        fragment.showNormalUpdateFailed(camera);
    }

    /**
     * "Later" on a normal update failure closes the dialog and refreshes so the row shows its
     * failed state.
     */
    private void onNormalUpdateDismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
        refreshList();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Retry on a forced update failure starts the update again and refreshes before the dialog
     * field is dismissed.
     */
    private void onForceUpdateRetry(CameraDevice camera, DialogInterface dialog, int which) {
        processCameraUpdate(camera);
        refreshList();
        forceUpdateDialog.dismiss();
    }

    /**
     * Shows the retry or later dialog after a non-forced update fails. Any earlier failure dialog
     * closes first, and the camera is marked failed before the prompt. Nothing happens while the
     * page is not attached to a live activity.
     */
    private void showNormalUpdateFailed(CameraDevice camera) {
        if (camera != null && getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            if (forceUpdateDialog != null) {
                forceUpdateDialog.dismiss();
                forceUpdateDialog = null;
            }
            camera.updateFailed();
            forceUpdateDialog = DialogUtils.showNoTitleMsgDialog(
                    getActivity(),
                    getString(R.string.homepage_normal_update_failed_ed),
                    getString(R.string.common_try_again),
                    (dialog, which) -> onNormalUpdateRetry(camera, dialog, which),
                    getString(R.string.common_later),
                    (dialog, which) -> onNormalUpdateDismiss(dialog, which)
            );
        }
    }

    /**
     * Retry starts the update again, closes the dialog and refreshes so the row shows the new
     * attempt.
     */
    private void onNormalUpdateRetry(CameraDevice camera, DialogInterface dialog, int which) {
        processCameraUpdate(camera);
        dialog.dismiss();
        refreshList();
    }

    /**
     * Same as the normal failure dialog but with the forced-update text. Here "later" only closes
     * the dialog and does not refresh.
     */
    private void showForceUpdateFailed(CameraDevice camera) {
        if (camera != null && getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            if (forceUpdateDialog != null) {
                forceUpdateDialog.dismiss();
                forceUpdateDialog = null;
            }
            camera.updateFailed();
            forceUpdateDialog = DialogUtils.showNoTitleMsgDialog(
                    getActivity(),
                    getString(R.string.homepage_force_update_failed_ed),
                    getString(R.string.common_try_again),
                    (dialog, which) -> onForceUpdateRetry(camera, dialog, which),
                    getString(R.string.common_later),
                    (dialog, which) -> dismissDialog(dialog, which)
            );
        }
    }

    /**
     * Devices where the user chose "update next time". The choice is kept in memory only, for this
     * fragment instance, and lets a non-forced update stop blocking live view.
     */
    private HashMap<String, Boolean> tipNextTimeMap = new HashMap<>();

    /**
     * Rebinds the first row whose srcId matches, ignoring case, at its adapter position: one
     * higher while the top banner shows. Empty ids, an empty list or a missing adapter do nothing.
     */
    private void notifyItemChangedBySrcId(String srcId) {
        if (!TextUtils.isEmpty(srcId)) {
            if (deviceItems != null && deviceItems.size() > 0 && cameraAdapter != null) {
                for (int i = 0; i < deviceItems.size(); i++) {
                    if (srcId.equalsIgnoreCase(deviceItems.get(i).getSrcId())) {
                        CLLog.i("NewCameraListFragment", "notifyItemChanged position = " + i + " srcId = " + srcId);
                        cameraAdapter.notifyItemChanged(DeviceListBannerAdapter.showTopBanner ? i + 1 : i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Like notifyItemChangedBySrcId, but passes a payload so the holder can update one part, such
     * as the thumbnail, without a full rebind.
     */
    private void notifyItemChangedWithPayload(String srcId, String payload) {
        if (!TextUtils.isEmpty(srcId)) {
            if (deviceItems != null && deviceItems.size() > 0 && cameraAdapter != null) {
                for (int i = 0; i < deviceItems.size(); i++) {
                    if (srcId.equalsIgnoreCase(deviceItems.get(i).getSrcId())) {
                        CLLog.i("NewCameraListFragment", "notifyItemChanged position = " + i + " srcId = " + srcId);
                        cameraAdapter.notifyItemChanged(DeviceListBannerAdapter.showTopBanner ? i + 1 : i, payload);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Case-insensitive lookup that returns the first match, or null. A null src matches nothing,
     * because equalsIgnoreCase(null) is false.
     */
    private ListItem findItemBySrcId(String src) {
        for (ListItem item : deviceItems) {
            if (item.getSrcId().equalsIgnoreCase(src)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Finds the first row with this numeric web camera id, or null.
     */
    private ListItem findItemByWebCamId(int webCamId) {
        for (ListItem item : deviceItems) {
            if (webCamId == item.getWebCamId()) {
                return item;
            }
        }
        return null;
    }

    /**
     * Removes a device row after the share-cancel result, stopping its preview first. Synchronized
     * with the other list-wide updates.
     */
    private synchronized void removeItemBySrcId(String src) {
        CLLog.i("NewCameraListFragment", "remove item by srcId begin: " + src);
        ListItem item = findItemBySrcId(src);
        if (item != null) {
            CLLog.i("NewCameraListFragment", String.format("item found and removed by srcId=[%s]", src));
            previewManager.stop(src);
            if (deviceItems != null) {
                deviceItems.remove(item);
            }
            refreshList();
        }
        CLLog.i("NewCameraListFragment", "can not target srcId: " + src);
    }

    /**
     * Returns the adapter position of the first row at or after the first completely visible one
     * that is neither the top banner (4) nor the bottom ads (5). With a banner at 0 and a camera
     * at 1, the result is 1. It returns -1 when no such row exists.
     */
    private int findFirstDeviceItemPosition() {
        int result = -1;
        if (cameraAdapter != null && cameraRecyclerView != null) {
            LinearLayoutManager manager = layoutManager;
            // Without a layout manager the search starts from position 0.
            int position = manager == null ? 0 : manager.findFirstCompletelyVisibleItemPosition();
            // 跳过顶部和底部广告
            for (; position < cameraAdapter.getItemCount(); position++) {
                int itemViewType = cameraAdapter.getItemViewType(position);
                if (itemViewType != 4 && itemViewType != 5) {
                    break;
                }
            }
            if (position < cameraAdapter.getItemCount()) {
                result = position;
            }
        }
        return result;
    }

    /**
     * Reads the app's own version name for the update check; the name lookup failing yields null.
     */
    private String getAppVersionName() {
        String versionName;
        try {
            String packageName = getActivity().getPackageName();
            versionName = getActivity().getPackageManager().getPackageInfo(packageName, 16384).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = null;
        }
        return versionName;
    }

    /**
     * Asks the ad service for each camera's latest service record and stores it on the row with
     * the same web camera id. Records for unknown ids are skipped. One refresh follows a
     * successful answer, and an empty or null id list sends nothing.
     */
    private void fetchCameraLastService(List<Integer> webCamIds) {
        if (webCamIds != null && !webCamIds.isEmpty()) {
            CLLog.d("NewCameraListFragment_doQueryCameraActivityQualify",
                    String.format("fetchCameraLastService webCamIds size = %s", Integer.valueOf(webCamIds.size())));
            ComponentProvider.getAdsInstance().getLastServiceWithCamera(webCamIds, new OnResultListener<VIoTLastServiceModel>() {
                @Override
                public void onError(NHEError error) {
                    CLLog.d("NewCameraListFragment_doQueryCameraActivityQualify",
                            String.format("fetchCameraLastService error, msg = %s,", error.getMessage()));
                }

                @Override
                public void onResult(VIoTLastServiceModel result) {
                    if (result != null && result.getCode() == 200 && result.getData() != null) {
                        List<VIoTLastServiceModel.ServiceInfo> list = result.getData().getList();
                        List<VIoTLastServiceModel.ServiceInfo> matched = new ArrayList<>();
                        for (VIoTLastServiceModel.ServiceInfo info : list) {
                            ListItem item = findItemByWebCamId(info.getWebCamId());
                            if (item != null) {
                                matched.add(info);
                                item.setLastServiceInfo(new CameraDevice.LastServiceInfo(info));
                            }
                        }
                        refreshList();
                    } else {
                        CLLog.d("NewCameraListFragment_doQueryCameraActivityQualify", "fetchCameraLastService failure");
                    }
                }
            });
        }
    }

    /**
     * Per-device counter of update rechecks still to run; each new entry starts at zero.
     */
    private static final class PendingUpdateCheck {
        int pendingCount = 0;
        String srcId;

        PendingUpdateCheck(String srcId) {
            this.srcId = srcId;
        }
    }

    /**
     * Replaced with a new map by each rebuildUpdateMap call, so counters from an older device list
     * do not carry over.
     */
    private HashMap<String, PendingUpdateCheck> updateCheckMap = new HashMap<>();

    /**
     * Handles update check results. Each result is stored on its camera. For cameras whose map
     * entry still has rechecks left, one is used and the srcId goes into a batch that is checked
     * again after 30 seconds through message 14. A refresh follows in every case, even when the
     * lists are null.
     */
    private final UpdateManager.CheckCompleteCallback updateCheckCallback = new UpdateManager.CheckCompleteCallback() {

        @Override
        public void onCheckCompleted(List<String> srcIdList,
                List<DeviceUpdateInfo> resultList, boolean showDialog, boolean forceUpdate) {
            if (srcIdList != null && resultList != null) {
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < resultList.size(); i++) {
                    DeviceUpdateInfo result = resultList.get(i);
                    ListItem fetchedItem = findItemBySrcId(result.getSrcId());
                    if (fetchedItem instanceof CameraListItem) {
                        CameraDevice camera = ((CameraListItem) fetchedItem).mCameraInfo;
                        if (camera != null) {
                            camera.setCheckUpdateResult(result);
                            PendingUpdateCheck check = updateCheckMap.get(camera.getSrcId());
                            if (check == null) {
                                check = new PendingUpdateCheck(camera.getSrcId());
                            }
                            // A camera without a map entry gets a new counter here, which starts
                            // at zero, so it never joins the recheck batch.
                            if (check.pendingCount > 0) {
                                check.pendingCount--;
                                list.add(camera.getSrcId());
                            }
                        } else {
                            updateCheckMap.remove(srcIdList.get(i));
                        }
                    }
                }
                if (!list.isEmpty()) {
                    Message msg = mainHandler.obtainMessage(14, list);
                    msg.arg1 = showDialog ? 1 : 0;
                    msg.arg2 = forceUpdate ? 1 : 0;
                    // onStop removes any pending message 14, so rechecks do not run while the page
                    // is stopped.
                    mainHandler.sendMessageDelayed(msg, 30000L);
                }
                CLLog.i("TestUpdate", String.format("check update end: show=[%s], force=[%s]",
                        showDialog, forceUpdate));
            }
            refreshList();
        }
    };

    /**
     * Starts a new map with one counter per row that has an id and checks updates for all those
     * devices, with the dialog allowed and not forced. With an empty list it only resets the map.
     */
    private void rebuildUpdateMap() {
        CLLog.i("NewCameraListFragment", "----------------------------");
        int len = deviceItems == null ? 0 : deviceItems.size();
        updateCheckMap = new HashMap<>(len);
        if (len <= 0) {
            return;
        }
        ArrayList<String> srcIdArray = new ArrayList<>();
        for (ListItem item : deviceItems) {
            if (!TextUtils.isEmpty(item.getSrcId())) {
                srcIdArray.add(item.getSrcId());
                updateCheckMap.put(item.getSrcId(), new PendingUpdateCheck(item.getSrcId()));
            }
        }
        UpdateManager.checkMultiCameraUpdate(srcIdArray, updateCheckCallback, true, false);
    }

    /**
     * Coroutine jobs from the update paths; onDestroyView cancels each one.
     */
    private final List<Job> pendingTasks = new ArrayList<>();

    private String notifyReplyType;

    private HashMap<String, Boolean> updateTipState = new HashMap<>();
    private HorizontalMenuItem unusedMenuItem = null;

    /**
     * The face task reports a srcId, and that row alone is rebound.
     */
    private final DeviceListFaceTask.OnDoneListener faceCallback = srcId -> notifyItemChangedBySrcId(srcId);

    /**
     * EventBus handler on the main thread. It keeps the latest self-cancellation flag so
     * REMOVE_ACCOUNT can tell whether the user removed their own account.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void isSelfCancelAccount(SelfCancelAccountInfo event) {
        if (event != null) {
            selfCancelAccount = event.isSelf();
        }
    }

    /**
     * Set as the unpaid-order listener in onViewCreated and removed in onDestroyView; each change
     * leads to a delayed full rebind.
     */
    private final UnpaidOrderData.UnpaidOrderListener unpaidOrderListener = this::notifyDataRefreshed;

    private void onIdleHook() {}

    private void refreshAdsHook() {}

    /**
     * Runs on a pool thread from onCreateView and fetches product info only when the network is
     * active.
     */
    private static void refreshProductInfo() {
        ProductInfoManager.getInstance();
        if (NetworkManager2.isNetworkActive(AppContextHolder.Companion.getContext())) {
            ProductInfoManager.getInstance().getProductInfo();
        }
    }

    /**
     * Pauses the banner rotation when the page stops being visible; before the adapter exists it
     * does nothing.
     */
    private void pauseAdsLoop() {
        DeviceListBannerAdapter adapter = cameraAdapter;
        if (adapter != null) {
            adapter.pauseAdsLoop();
        }
    }

    /**
     * Resumes the banner rotation on resume or when the page becomes visible.
     */
    private void startAdsLoop() {
        DeviceListBannerAdapter adapter = cameraAdapter;
        if (adapter != null) {
            adapter.startAdsLoop();
        }
    }

    /**
     * Called after the ad data changes to rebuild the top banner.
     */
    private void updateTopBanner() {
        DeviceListBannerAdapter adapter = cameraAdapter;
        if (adapter != null) {
            adapter.updateTopBanner();
        }
    }

    /**
     * Shows the no-network tip with the app name. Any earlier tip or exit dialog closes first, so
     * at most one of them is open.
     */
    private void showWifiInvalidTip() {
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            if (tipDialog != null) {
                tipDialog.dismiss();
                tipDialog = null;
            }
            tipDialog = DialogUtils.showNoTitleTipDialog(getActivity(),
                    getString(R.string.common_wifi_3g_invalid, SystemUtils.getAppName(getActivity())));
        }
    }

    /**
     * Called when a device is added. The whole list is rebuilt from DeviceComponents in the sorted
     * order, and the new row then gets its thumbnail fetch started. The update check runs again
     * for every device afterwards.
     */
    @Override
    public void addDevice(String srcId) {
        CLLog.d("NewCameraListFragment", "callback function addDevice");
        if (!TextUtils.isEmpty(srcId)) {
            CameraDevice camera = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
            if (camera == null) {
                return;
            }
            CLLog.d("NewCameraListFragment",
                    "callback function addDevice mCameraInfo status is : " + camera.getCameraStatus());
            // The sorted rebuild comes first, so the lookup below usually finds the new device
            // already in the list.
            updateImageList(CameraListOrderManager.getInstance().sortCameraList(DeviceComponents.getInstance().getCameraInfos()));
            ListItem item = findItemBySrcId(srcId);
            // A new row is added here only when the rebuild did not include this device.
            if (item == null) {
                CameraListItem deviceItem = new CameraListItem(camera);
                deviceItems.add(deviceItem);
                refreshList();
                GetDevicePreviewManager manager = previewManager;
                if (manager != null) {
                    CameraDevice cameraInfo = deviceItem.mCameraInfo;
                    manager.start(cameraInfo, cameraInfo.getThumbnailURL());
                }
            } else if (item instanceof CameraListItem) {
                ((CameraListItem) item).mCameraInfo = camera;
                GetDevicePreviewManager manager = previewManager;
                if (manager != null) {
                    manager.start(camera, camera.getThumbnailURL());
                }
            }
            rebuildUpdateMap();
        }
    }

    @Override
    public void addDeviceError(JSONObject object) {
        CLLog.d("NewCameraListFragment", "callback function addDeviceError");
    }

    @Override
    public void camCall(CamCameraModel model, CameraEventListener.CameraMessageType type) {}

    @Override
    public void doorbellActivate(String srcId, String messageId, MessageDoorbellActive active) {
        Object[] args = new Object[2];
        args[0] = srcId + "_" + messageId;
        // Each doorbell event is handled once per srcId and message id. The key pair and the
        // result are logged even when the event is dropped.
        boolean hasMessage = DoorbellMessageManager.getInstance().hasMessage(srcId, messageId, "doorbell_active");
        args[1] = hasMessage;
        CLLog.d("NewCameraListFragment", String.format("DoorbellActive %s has been processed: %s", args));
        if (hasMessage) {
            return;
        }
        ListItem item = findItemBySrcId(srcId);
        if (item instanceof CameraListItem) {
            CameraListItem deviceItem = (CameraListItem) item;
            // The wakeup player opens only in the foreground and outside a voice call. The message
            // is recorded only then, so the same event delivered later can still open it.
            if (!ApplicationManager.getInstance().isAppBackground() && !BaseActivity.isVoiceCall) {
                openWakeupPlayer(getActivity(), deviceItem.mCameraInfo, "doorbell_active");
                DoorbellMessageManager.getInstance().addMessage(srcId, messageId, "doorbell_active");
            }
        }
    }

    /**
     * Same flow as doorbellActivate, for the "demolitions" event type.
     */
    @Override
    public void doorbellDemolition(String srcId, String messageId, MessageDoorbellActive active) {
        Object[] args = new Object[2];
        args[0] = srcId + "_" + messageId;
        boolean hasMessage = DoorbellMessageManager.getInstance().hasMessage(srcId, messageId, "demolitions");
        args[1] = hasMessage;
        CLLog.d("NewCameraListFragment", String.format("DoorbellActive %s has been processed: %s", args));
        if (hasMessage) {
            return;
        }
        ListItem item = findItemBySrcId(srcId);
        if (item instanceof CameraListItem) {
            CameraListItem deviceItem = (CameraListItem) item;
            if (!ApplicationManager.getInstance().isAppBackground() && !BaseActivity.isVoiceCall) {
                openWakeupPlayer(getActivity(), deviceItem.mCameraInfo, "demolitions");
                DoorbellMessageManager.getInstance().addMessage(srcId, messageId, "demolitions");
            }
        }
    }

    /**
     * A low-power device that is going to sleep while its update is marked downloading, with no
     * progress yet and not installing, gets the update started again. A five-second flag stops
     * repeated sleep events from restarting it again and again. The row is rebound in every case.
     */
    @Override
    public void doorbellSleepOn(String srcId, String messageId, MessageDoorbellActive active) {
        if ((UpdateInfoManager.getInstance().isDownloading(srcId) || UpdateInfoManager.getInstance().isInstalling(srcId))
                && UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).getProgress() <= 0
                && !UpdateInfoManager.getInstance().isInstalling(srcId)
                && doorbellSleepFlag) {
            processCameraUpdate(DeviceComponents.getInstance().getCameraInfoBySrcId(srcId));
            // The flag is set back to true by a runnable on mainHandler, which onDestroyView
            // clears along with the rest of that handler's work.
            doorbellSleepFlag = false;
            // 5s内不重复触发升级
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doorbellSleepFlag = true;
                }
            }, 5000L);
        }
        notifyItemChangedBySrcId(srcId);
    }

    /**
     * Only records that the wakeup message was seen, so a later copy of it is skipped.
     */
    @Override
    public void doorbellWakeUp(String srcId, String messageId, MessageDoorbellActive active) {
        Object[] args = new Object[2];
        args[0] = srcId + "_" + messageId;
        boolean hasMessage = DoorbellMessageManager.getInstance().hasMessage(srcId, messageId, "app_wakeup");
        args[1] = hasMessage;
        CLLog.d("NewCameraListFragment", String.format("DoorbellWakeup %s has been processed: %s", args));
        if (hasMessage) {
            return;
        }
        DoorbellMessageManager.getInstance().addMessage(srcId, messageId, "app_wakeup");
    }

    /**
     * Stores the latest camera object on its row and queues a refresh to show the download
     * progress; unknown devices are ignored.
     */
    @Override
    public void downloadProgress(CameraDevice mCameraInfo) {
        CLLog.d("NewCameraListFragment", "callback function downloadProgress");
        if (mCameraInfo != null) {
            CLLog.d("NewCameraListFragment",
                    "callback function downloadProgress mCameraInfo status is : " + mCameraInfo.getCameraStatus());
            ListItem item = findItemBySrcId(mCameraInfo.getSrcId());
            if (item instanceof CameraListItem) {
                ((CameraListItem) item).mCameraInfo = mCameraInfo;
                requestRefreshItems();
            }
        }
    }

    @Override
    public String getFragmentTag() {
        return "cameralist";
    }

    /**
     * Stores the latest camera object, asks DeviceComponents to refresh that device and queues a
     * list refresh.
     */
    @Override
    public void isCameraBusy(CameraDevice mCameraInfo) {
        CLLog.d("NewCameraListFragment", "callback function isCameraBusy");
        if (mCameraInfo != null) {
            CLLog.d("NewCameraListFragment",
                    "callback function isCameraBusy mCameraInfo status is : " + mCameraInfo.getCameraStatus());
            ListItem item = findItemBySrcId(mCameraInfo.getSrcId());
            if (item instanceof CameraListItem) {
                ((CameraListItem) item).mCameraInfo = mCameraInfo;
                DeviceComponents.getInstance().updateCameraInfo(mCameraInfo.getSrcId());
                requestRefreshItems();
            }
        }
    }

    /**
     * Interface entry for row sub-clicks. It casts the action to the holder's ItemAction and
     * passes it to the typed overload below.
     */
    @Override
    public boolean itemSubClick(View view, ListItem item, Enum type) {
        return itemSubClick(view, item, (BaseCameraHolder.ItemAction) type);
    }

    /**
     * Same handling as isCameraBusy, for the magic-zoom event.
     */
    @Override
    public void magicZoom(CameraDevice mCameraInfo) {
        CLLog.d("NewCameraListFragment", "callback function magicZoom");
        if (mCameraInfo != null) {
            CLLog.d("NewCameraListFragment",
                    "callback function magicZoom mCameraInfo status is : " + mCameraInfo.getCameraStatus());
            ListItem item = findItemBySrcId(mCameraInfo.getSrcId());
            if (item instanceof CameraListItem) {
                ((CameraListItem) item).mCameraInfo = mCameraInfo;
                DeviceComponents.getInstance().updateCameraInfo(mCameraInfo.getSrcId());
                requestRefreshItems();
            }
        }
    }

    /**
     * Main entry for new device lists. A DB list is only sorted and shown. For other sources the
     * spinner stops, and the list then runs through sorting, update checks, wifi reads, face,
     * ability and doorbell checks, preview tasks, pending notification handling, the app version
     * check, ads and preloads. Nothing happens while the fragment is not added.
     */
    @Override
    public void notifyDeviceChange(List<CameraDevice> list, DataSource dataSource) {
        CLLog.d("NewCameraListFragment", "count notifyDeviceChange num,dataSource = " + dataSource);
        if (!isAdded()) {
            return;
        }
        // The DB case is the first fill from onCreateView. It skips the network work and the
        // refresh spinner.
        if (DataSource.DB == dataSource) {
            if (list != null) {
                updateImageList(CameraListOrderManager.getInstance().sortCameraList(list));
            }
            return;
        }
        SwipeRefreshLayout layout = refreshLayout;
        if (layout != null) {
            layout.setRefreshing(false);
        }
        updateSecurityModeItem();
        // SERVER data also checks what the device plans allow.
        if (dataSource == DataSource.SERVER) {
            onIdleHook();
            StatisticUserPropertyHelper.INSTANCE.checkDeviceMealAbility(list);
        }
        // A null list from a server or cache load is taken as a failed load: the user sees a
        // failure toast and the list stays as it was.
        if (list == null) {
            ToastUtil.showShortToast(getActivity(), getString(R.string.common_fail_et));
            onIdleHook();
            return;
        }
        if (firstDataLoad) {
            StatisticUserPropertyHelper helper = StatisticUserPropertyHelper.INSTANCE;
            helper.setIsCloudServicePayUser(list);
            helper.setIsCloudServiceSubscribeUser();
            helper.setUserDeviceNum(list.size());
            helper.setShareType(list);
            firstDataLoad = false;
        }
        // An empty cache list clears the rows without starting any per-device work.
        if (list.isEmpty() && dataSource == DataSource.CACHE) {
            updateImageList(list);
            onIdleHook();
            return;
        }
        // New device data means no player counts as open any more.
        playerOpened = false;
        updateImageList(CameraListOrderManager.getInstance().sortCameraList(list));
        rebuildUpdateMap();
        // DB data returned earlier, so the argument here is false and the wifi and battery reads
        // run.
        updateOfflineStatus(dataSource == DataSource.DB);
        checkDeviceFaces();
        checkAbilities();
        checkDoorbellService();
        // The 0, 0 range means the first rows up to index 7; see updateDevicePreviewTask.
        updateDevicePreviewTask(0, 0);
        if (dataSource == DataSource.SERVER) {
            GuideMaskConfigHelper2026.getUserMealList(AppContextHolder.Companion.getContext(), resumed);
        }
        onIdleHook();
        // The pending notification is handled only after server data, so the target device is in
        // the list. It is skipped when the host activity or its intent is gone.
        if (startResult == 1 && dataSource == DataSource.SERVER) {
            if (getActivity() == null || getActivity().getIntent() == null) {
                return;
            }
            handleNotificationBundle(getArguments(), false);
        }
        // A version check starts only if none ran yet and the activity was not started by a
        // language change.
        if (!updateChecking && getActivity() != null && (getActivity().getIntent() == null
                || !getActivity().getIntent().getBooleanExtra(".startByLanguage", false))) {
            checkNewAppVersion();
        }
        refreshAdsAndLive();
        // Preloading needs a resumed page; otherwise onResume starts it later.
        if (isResumed()) {
            preloadVisibleCameras();
        }
        launchAds();
        // 自有设备数从无到有或从有到无时重新加载推荐问题
        if (ownDeviceCount == 0 && !DeviceComponents.getInstance().getOwnDeviceList().isEmpty()) {
            // The prompts switch between the device and no-device question sets when the user
            // gains a first device or loses the last one.
            loadAiAssistantQuestions();
        } else if (ownDeviceCount > 0 && DeviceComponents.getInstance().getOwnDeviceList().isEmpty()) {
            loadAiAssistantQuestions();
        }
    }

    /**
     * A device went offline. The row gets the new camera object, its thumbnail fetch stops and
     * only that row is rebound. When the camera has no last status time, DeviceComponents is asked
     * to refresh it.
     */
    @Override
    public void offLineDevice(CameraDevice mCameraInfo) {
        CLLog.d("NewCameraListFragment", "callback function offLineDevice");
        if (mCameraInfo != null) {
            CLLog.d("NewCameraListFragment",
                    "callback function offLineDevice mCameraInfo status is : " + mCameraInfo.getCameraStatus());
            ListItem item = findItemBySrcId(mCameraInfo.getSrcId());
            if (item instanceof CameraListItem) {
                CameraListItem deviceItem = (CameraListItem) item;
                deviceItem.mCameraInfo = mCameraInfo;
                if (TextUtils.isEmpty(mCameraInfo.getLastStatusUpdateTime())) {
                    DeviceComponents.getInstance().updateCameraInfo(mCameraInfo.getSrcId());
                }
                GetDevicePreviewManager manager = previewManager;
                if (manager != null) {
                    manager.stop(deviceItem.mCameraInfo.getSrcId());
                }
                notifyItemChangedBySrcId(mCameraInfo.getSrcId());
            }
        }
    }

    /**
     * Result for REQUESTCODE_SHARE_CANCEL: the row for the returned ".src" is removed. Other
     * request codes, or a result without data, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && data != null) {
            removeItemBySrcId(data.getStringExtra(".src"));
        }
    }

    /**
     * Sets up the preferences and the preload task before any view exists, because view setup and
     * onPause both use them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        generalPrefs = EncryptedPreferences.getInstance(context, "GeneralInfo");
        preloadTask = new PreloadTask(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first: the listeners set up below call mWebService.
        RouterManager.getInstance().inject(this);
        // Creates the preview manager again after onDestroyView set it to null, for example when
        // the view is rebuilt.
        if (previewManager == null) {
            previewManager = new GetDevicePreviewManager(AppContextHolder.Companion.getContext());
        }
        View view = inflater.inflate(R.layout.new_fragment_camera_list, container, false);
        if (getArguments() != null) {
            fromFingerprint = getArguments().getBoolean(".fromFingerprint");
        }
        StatisticUserPropertyHelper.INSTANCE.reset();
        // A value of 1 marks a pending notification bundle; notifyDeviceChange and onNewIntent
        // process it.
        startResult = getActivity().getIntent().getIntExtra(".startresult", 0);
        // Pushes the top bar below the status bar, with an extra 8 dp above and below.
        view.findViewById(R.id.rl_top_bar)
                .setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()) + (int) TimelineUtils.dp2px(8),
                        0, (int) TimelineUtils.dp2px(8));
        account = VIoTUserInfoCenter.getInstance().getAccount();
        password = VIoTUserInfoCenter.getInstance().getPassword();
        token = VIoTUserInfoCenter.getInstance().getToken();
        // The background thread is started here and quit in onDestroyView, so each view lifetime
        // has its own.
        thumbnailThread = new HandlerThread("UpdateThumbnailThread");
        thumbnailThread.start();
        thumbnailHandler = new Handler(thumbnailThread.getLooper());
        cameraAiIcon = (ImageView) view.findViewById(R.id.ivAI);
        cameraAiIcon.setOnClickListener(NewCameraListFragment::openAssistantFromIcon);
        initListViews(view);
        // All actions are app-local through LocalBroadcastManager. This must match the unregister
        // call in onDestroyView.
        IntentFilter filter = new IntentFilter();
        filter.addAction(".GetDevicePreview");
        filter.addAction(".close.activities");
        filter.addAction(".UpdateCameraStubStatus");
        filter.addAction(".UpdateCameraFirmware");
        filter.addAction(".NetworkStateChanged");
        filter.addAction(".DeleteCamera");
        filter.addAction(".InvalidToken");
        filter.addAction(".PurchaseSuccess");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(actionReceiver, filter);
        // A restart caused by a language change skips the app version check.
        if (!getActivity().getIntent().getBooleanExtra(".startByLanguage", false)) {
            checkNewAppVersion();
        }
        ThreadPoolManager2.getInstance().addTask(() -> refreshProductInfo());
        View adsImageView = (ImageView) view.findViewById(R.id.siv_ads);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adsImageView.getLayoutParams();
        // The ad image is one third of the device width tall, for example 360 px on a 1080 px
        // screen.
        layoutParams.height = SystemUtils.getDeviceWidth(getActivity()) / 3;
        adsImageView.setLayoutParams(layoutParams);
        // Fills the list at once from data DeviceComponents already holds, as a DB load: rows
        // only, with the network work left for later loads.
        notifyDeviceChange(DeviceComponents.getInstance().getCameraInfos(), DataSource.DB);
        return view;
    }

    /**
     * Tears down everything tied to the view: dialogs, pending handler work, the receiver and
     * message listener, previews, update callbacks, the thumbnail thread and coroutine jobs. The
     * previews are stopped before previewManager is set to null.
     */
    @Override
    public void onDestroyView() {
        CLLog.i("NewCameraListFragment", "onDestroyView end: " + System.currentTimeMillis());
        Dialog dialog = trailDialog;
        if (dialog != null) {
            dialog.dismiss();
            trailDialog = null;
        }
        Dialog discountDialog = firstMonthDiscountDialog;
        if (discountDialog != null) {
            discountDialog.dismiss();
            firstMonthDiscountDialog = null;
        }
        onIdleHook();
        releaseResources();
        // Removing all callbacks and messages drops any delayed rebind, login retry or timeout
        // that would otherwise run after the views are gone.
        mainHandler.removeCallbacksAndMessages(null);
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(actionReceiver);
        CameraMessageManager.getInstance().unregisterMessageListener(deviceMessageListener);
        UpdateManager.setCameraUpdateDialogShown(false);
        // previewManager stays null until onCreateView creates it again, and the null checks in
        // the device callbacks allow for that.
        previewManager.stopAll();
        previewManager = null;
        // Each camera stops tracking progress and loses this fragment's update listener, so no
        // callback reaches a destroyed page.
        for (ListItem item : deviceItems) {
            if (item instanceof CameraListItem) {
                CameraListItem deviceItem = (CameraListItem) item;
                deviceItem.mCameraInfo.cancelUpdateProgress();
                deviceItem.mCameraInfo.removeUpdateCallback(cameraUpdateListener);
            }
        }
        if (thumbnailHandler != null) {
            thumbnailHandler.removeCallbacksAndMessages(null);
        }
        if (thumbnailThread != null) {
            thumbnailThread.quit();
        }
        if (!exitRequested && getActivity() != null) {
            getActivity().isFinishing();
        }
        UnpaidOrderData.INSTANCE.removeListener(unpaidOrderListener);
        // Cancels battery checks and wakeups still running for updates started from this page.
        pendingTasks.forEach(job -> cancelUpdateTask(job));
        super.onDestroyView();
    }

    /**
     * Clears the self-cancellation flag when the page is shown again, so a later account removal
     * message is acted on.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            selfCancelAccount = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. Back is consumed and asks for exit confirmation;
        // other keys are passed on.
        if (keyCode == 4) {
            showExitConfirm();
            return true;
        }
        return false;
    }

    /**
     * A device came online. The row gets the new camera object and its thumbnail fetch restarts. A
     * doorbell woken for an update starts the update now; other devices just have their row
     * rebound.
     */
    @Override
    public void onLineDevice(CameraDevice mCameraInfo) {
        if (mCameraInfo == null) {
            return;
        }
        CLLog.d("NewCameraListFragment", "bellWakeUp callback function onLineDevice = " + mCameraInfo.getName());
        CLLog.d("NewCameraListFragment",
                "callback function onLineDevice mCameraInfo status is : " + mCameraInfo.getCameraStatus());
        ListItem item = findItemBySrcId(mCameraInfo.getSrcId());
        if (item instanceof CameraListItem) {
            CameraListItem deviceItem = (CameraListItem) item;
            deviceItem.mCameraInfo = mCameraInfo;
            DeviceComponents.getInstance().updateCameraInfo(mCameraInfo.getSrcId());
            GetDevicePreviewManager manager = previewManager;
            if (manager != null) {
                CameraDevice camera = deviceItem.mCameraInfo;
                manager.start(camera, camera.getThumbnailURL());
            }
            // 唤醒等待升级的门铃上线后开始升级
            if (mCameraInfo.isDoorbellOrLowIpc() && bellWakeupIds.contains(mCameraInfo.getSrcId())) {
                // The wakeup timeout is cancelled before the update starts, so it cannot report a
                // failure for this device.
                mainHandler.removeMessages(2);
                mCameraInfo.addUpdateCallback(cameraUpdateListener);
                mCameraInfo.startCameraUpdating();
                bellWakeupIds.remove(mCameraInfo.getSrcId());
            } else {
                notifyItemChangedBySrcId(mCameraInfo.getSrcId());
            }
        }
    }

    /**
     * On disconnect, thumbnail fetching stops; on reconnect, the login is retried if needed and
     * previews restart. The second block tells the session layer about the new network state.
     * While a login is running, the reconnect steps and both state updates are skipped; only the
     * stop on disconnect still happens.
     */
    public void onNetworkStatusChanged(boolean connected) {
        if (!connected) {
            CLLog.i("NewCameraListFragment", "network disconnected1!!!");
            previewManager.stopAll();
        } else {
            CLLog.i("NewCameraListFragment", "network reconnected1!!!");
            if (!loggingIn) {
                if (!CloudAccountManager.isLogin()) {
                    CloudAccountManager.Login(account, password, token, loginCallback);
                }
                previewManager.restartAll();
            }
        }
        if (!connected) {
            CLLog.i("NewCameraListFragment", "network disconnected2!!!");
            if (!loggingIn) {
                CLSessionRouter.getInstance().setNetworkStatus(false);
            }
        } else {
            CLLog.i("NewCameraListFragment", "network reconnected2!!!");
            if (!loggingIn) {
                CLSessionRouter.getInstance().setNetworkStatus(true);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        CLLog.d("NewCameraListFragment", "onNewIntent called in DHNewCameraListFragment");
        startResult = intent.getIntExtra(".startresult", 0);
        if (startResult == 1) {
            handleNotificationBundle(getArguments(), false);
        }
    }

    /**
     * Stops the prompt scrolling and the banner rotation. All preloads stop except the camera just
     * opened from the list, so live view can use that stream, and currentSrcId is then cleared.
     */
    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        if (scrollTextView != null) {
            scrollTextView.stop();
        }
        CLLog.i("NewCameraListFragment", "TimeTest MainPhonePage onPause end: " + System.currentTimeMillis());
        pauseAdsLoop();
        preloadTask.stopPreloadExceptPlaying(currentSrcId);
        currentSrcId = "";
    }

    /**
     * Pull-to-refresh. Offline, it marks the session offline, shows the tip and stops the spinner.
     * Online, it asks for a server update and leaves the spinner running until notifyDeviceChange
     * receives data that is not from the DB.
     */
    @Override
    public void onRefresh() {
        updateGreeting();
        if (!NetworkManager2.isNetworkActive(AppContextHolder.Companion.getContext())) {
            CLSessionRouter.getInstance().setNetworkStatus(false);
            showWifiInvalidTip();
            refreshLayout.setRefreshing(false);
            return;
        }
        refreshLayout.setRefreshing(true);
        CLLog.i("NewCameraListFragment", "onRefreshStart");
        DeviceComponents.getInstance()
                .requestUpdatedDevices(DeviceComponents.UpdateType.TYPE_SERVER, "", System.currentTimeMillis());
    }

    /**
     * Brings the page back to life. The greeting, prompts and animation restart, and the camera
     * last shown in live view gets its thumbnail fetched. Login and previews follow the network
     * state, the fast refresh window starts, and the service, ad activity and AI checks run again.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateGreeting();
        if (scrollTextView != null) {
            scrollTextView.start();
        }
        startAiAnim();
        CLLog.i("NewCameraListFragment", "DeviceComponents : DHNewCameraListFragment onResume");
        selfCancelAccount = false;
        loggingIn = false;
        if (resumeFlag) {
            resumeFlag = false;
        }
        // AppConfig.LiveViewDeviceID names the camera last opened in live view, so its thumbnail
        // is fetched first.
        CameraDevice liveCamera = DeviceComponents.getInstance()
                .getCameraInfoBySrcId(AppConfig.LiveViewDeviceID);
        if (liveCamera != null) {
            previewManager.start(liveCamera, liveCamera.getThumbnailURL());
        }
        if (!NetworkManager2.isNetworkActive(AppContextHolder.Companion.getContext())) {
            CLSessionRouter.getInstance().setNetworkStatus(false);
            showWifiInvalidTip();
            previewManager.stopAll();
        } else {
            // Fingerprint starts skip the automatic login here.
            if (!CloudAccountManager.isLogin() && !fromFingerprint) {
                CLLog.i("NewCameraListFragment", "cloud is now offline, try to login...");
                CloudAccountManager.Login(account, password, token, loginCallback);
            }
            previewManager.restartAll();
        }
        // Resuming opens the same 30-minute window as a touch; the handler sets the interval back
        // to 60 s when it ends.
        mainHandler.removeMessages(10013);
        mainHandler.sendEmptyMessageDelayed(10013, 1800000L);
        notifyAdapterDelayed();
        startAdsLoop();
        preloadVisibleCameras();
        // Any exception while collecting the web camera ids, such as an id that is not a number,
        // skips the whole service query.
        try {
            List<Integer> webCamIds = new ArrayList<>();
            List<CameraDevice> cameraInfos = DeviceComponents.getInstance().getCameraInfos();
            for (int i = 0; i < cameraInfos.size(); i++) {
                webCamIds.add(Integer.valueOf(cameraInfos.get(i).getDid()));
            }
            fetchCameraLastService(webCamIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the list work so a camera added while away can bring up its activity dialog.
        checkAdsActivity();
        checkAIUnbind();
    }

    /**
     * Drops any pending update recheck and pauses thumbnail fetching while the page is not
     * visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        onIdleHook();
        mainHandler.removeMessages(14);
        previewManager.pauseAll();
        CLLog.i("NewCameraListFragment", "TimeTest MainPhonePage onStop end: " + System.currentTimeMillis());
    }

    /**
     * Registers the unpaid-order and device-message listeners that onDestroyView removes, and
     * reads the ad that checkAdsActivity needs.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("NewCameraListFragment", "NewCameraListFragment onViewCreated");
        UnpaidOrderData.INSTANCE.setListener(unpaidOrderListener);
        CameraMessageManager.getInstance().registerMessageListener(deviceMessageListener);
        refreshAdsHook();
        homeAdvert = AdsManager.getInstance().shouldShowAdsWithData("116");
    }

    /**
     * EventBus handler. Only event type 18 refreshes the top banner; other event types are
     * ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAdsComplete(DataChangedEvent event) {
        CLLog.i("AI_ADS", "NewCameraListFragment receiveAdsComplete:" + event.getEventType());
        if (event.getEventType() == 18) {
            refreshAdsHook();
            updateTopBanner();
        }
    }

    /**
     * Shows guide overlays or runs ad checks when a UiEvent arrives. The two guide events anchor
     * on the first device row. The wait of 300 ms gives the row time to settle before the overlay
     * measures it. Nothing happens while the fragment is not added or when no such row is on
     * screen.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveHighAreaLocation(UiEvent event) {
        if (!isAdded()) {
            return;
        }
        if (event != UiEvent.ADS_EARLY_BIRD_HOME && event != UiEvent.REFRESH_CAMERA_INFO) {
            int position = findFirstDeviceItemPosition();
            if (position < 0) {
                return;
            }
            LinearLayoutManager manager = layoutManager;
            View itemView = manager == null ? null : manager.findViewByPosition(position);
            if (itemView == null) {
                return;
            }
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The first guide step points at the row's thumbnail.
                    if (event == UiEvent.DEVICE_LIST_1_EVENT) {
                        GuideMaskConfigHelper2026.postEvent(getActivity(), UiEvent.DEVICE_LIST_1_EVENT,
                                itemView.findViewById(R.id.camera_item_iv_thumbail), false);
                    } else if (event == UiEvent.DEVICE_LIST_2_EVENT) {
                        // The second step points at the cloud icon and is told whether the device
                        // is a shared private one, so it can pick the right guide.
                        boolean isPrivateShare = false;
                        Object item = cameraAdapter.getItem(position);
                        if (item instanceof CameraListItem) {
                            CameraInfo camera = ((CameraListItem) item).mCameraInfo;
                            if (camera != null && camera.isPrivateShare()) {
                                isPrivateShare = true;
                            }
                        }
                        GuideMaskConfigHelper2026.postEvent(getActivity(), UiEvent.DEVICE_LIST_2_EVENT,
                                itemView.findViewById(R.id.iv_cloud), isPrivateShare);
                    }
                }
            }, 300L);
            return;
        }
        // ADS_EARLY_BIRD_HOME runs the promotion check, and REFRESH_CAMERA_INFO only rebinds the
        // list.
        if (event == UiEvent.ADS_EARLY_BIRD_HOME) {
            checkEarlyBird();
        } else if (event == UiEvent.REFRESH_CAMERA_INFO) {
            notifyAdapterDelayed();
        }
    }

    /**
     * Removes a deleted device's row, refreshes the list and stops its thumbnail fetch. The reason
     * and removed flag are not read.
     */
    @Override
    public void removeDevice(String srcId, String reason, boolean removed) {
        CLLog.d("NewCameraListFragment", "callback function removeDevice");
        if (!TextUtils.isEmpty(srcId)) {
            ListItem item = findItemBySrcId(srcId);
            if (item != null) {
                deviceItems.remove(item);
            }
            refreshList();
            GetDevicePreviewManager manager = previewManager;
            if (manager != null) {
                manager.stop(srcId);
            }
        }
    }

    /**
     * Stores the camera with its new service data, asks DeviceComponents to refresh it and
     * refreshes the whole list. The refresh runs even when no row matched.
     */
    @Override
    public void serviceChange(CameraDevice mCameraInfo) {
        CLLog.d("NewCameraListFragment", "callback function serviceChange");
        if (mCameraInfo != null) {
            CLLog.d("NewCameraListFragment",
                    "callback function serviceChange mCameraInfo status is : " + mCameraInfo.getCameraStatus());
            ListItem item = findItemBySrcId(mCameraInfo.getSrcId());
            if (item instanceof CameraListItem) {
                ((CameraListItem) item).mCameraInfo = mCameraInfo;
                DeviceComponents.getInstance().updateCameraInfo(mCameraInfo.getSrcId());
            }
            refreshList();
        }
    }

    /**
     * Pages that are swiped in and out follow visibility. Becoming visible restarts previews and
     * banners and posts the first guide event when the guide helper allows it. Becoming hidden
     * pauses both.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            previewManager.restartAll();
            startAdsLoop();
            Context context = AppContextHolder.Companion.getContext();
            UiEvent event = UiEvent.DEVICE_LIST_1_EVENT;
            if (GuideMaskConfigHelper2026.checkAllowStartGuide(context, event)) {
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
            }
        } else {
            previewManager.pauseAll();
            pauseAdsLoop();
        }
        CLLog.d("NewCameraListFragment", "setUserVisibleHint : " + isVisibleToUser);
    }

    /**
     * Tells row holders whether the user chose "update next time" for a device; unknown devices
     * give false.
     */
    @Override
    public boolean showUpdateTipNextTime(String srcId) {
        HashMap<String, Boolean> map = tipNextTimeMap;
        if (map != null && map.containsKey(srcId)) {
            return tipNextTimeMap.get(srcId);
        }
        return false;
    }

    /**
     * A device was turned off. The row gets the new camera object, DeviceComponents refreshes it,
     * and its thumbnail fetch stops before the row is rebound.
     */
    @Override
    public void turnOffDevice(CameraDevice mCameraInfo) {
        CLLog.d("NewCameraListFragment", "callback function turnOffDevice");
        if (mCameraInfo != null) {
            CLLog.d("NewCameraListFragment",
                    "callback function turnOffDevice mCameraInfo status is : " + mCameraInfo.getCameraStatus());
            ListItem item = findItemBySrcId(mCameraInfo.getSrcId());
            if (item instanceof CameraListItem) {
                CameraListItem deviceItem = (CameraListItem) item;
                deviceItem.mCameraInfo = mCameraInfo;
                DeviceComponents.getInstance().updateCameraInfo(mCameraInfo.getSrcId());
                ICameraInfo camera = deviceItem.mCameraInfo;
                if (camera != null) {
                    GetDevicePreviewManager manager = previewManager;
                    if (manager != null) {
                        manager.stop(camera.getSrcId());
                    }
                }
                notifyItemChangedBySrcId(mCameraInfo.getSrcId());
            }
        }
    }

    /**
     * A device was turned on. After the same refresh as turnOffDevice, its thumbnail fetch starts
     * again and the row is rebound.
     */
    @Override
    public void turnOnDevice(CameraDevice mCameraInfo) {
        CLLog.d("NewCameraListFragment", "callback function turnOnDevice");
        if (mCameraInfo != null) {
            CLLog.d("NewCameraListFragment",
                    "callback function turnOnDevice mCameraInfo status is : " + mCameraInfo.getCameraStatus());
            ListItem item = findItemBySrcId(mCameraInfo.getSrcId());
            if (item instanceof CameraListItem) {
                CameraListItem deviceItem = (CameraListItem) item;
                deviceItem.mCameraInfo = mCameraInfo;
                DeviceComponents.getInstance().updateCameraInfo(mCameraInfo.getSrcId());
                GetDevicePreviewManager manager = previewManager;
                if (manager != null) {
                    CameraDevice camera = deviceItem.mCameraInfo;
                    manager.start(camera, camera.getThumbnailURL());
                }
                notifyItemChangedBySrcId(mCameraInfo.getSrcId());
            }
        }
    }

    /**
     * Replaces every row with new items built from the list, each carrying the "94" ad. Values
     * that only checkDoorbellService and the free-cloud lookup set are copied over from the old
     * rows, matched by srcId ignoring case. It then queues an ad refresh and a delayed full
     * rebind.
     */
    public void updateImageList(List<CameraDevice> list) {
        // A snapshot of the old rows is needed because the shared list is cleared before the new
        // rows are built.
        List<ListItem> oldItems = new ArrayList<>(deviceItems);
        deviceItems.clear();
        for (CameraDevice camera : list) {
            CameraListItem item = new CameraListItem(camera);
            item.setAdverts(AdsManager.getInstance().shouldShowAdsWithData("94"));
            deviceItems.add(item);
        }
        // 保留旧数据中的服务信息
        for (ListItem oldItem : oldItems) {
            // Each old row is compared with every new row, so the work grows with the product of
            // the two list sizes.
            for (ListItem newItem : deviceItems) {
                if (oldItem.getSrcId().equalsIgnoreCase(newItem.getSrcId())) {
                    newItem.setSupportFreeCould(oldItem.getSupportFreeCould());
                    newItem.setPerLifeServiceId(oldItem.getPerLifeServiceId());
                    Log.d("NewCameraListFragment",
                            String.format("updateImageList name :%s,suportFreeCould:%s,serviceId:%s,data:%s",
                                    oldItem.getSrcId(), Boolean.valueOf(oldItem.getSupportFreeCould()),
                                    oldItem.getPerLifeServiceId(), oldItem));
                }
            }
        }
        Handler handler = mainHandler;
        // Message 13 refreshes the ads and the home ad on the handler, but only while the fragment
        // is added.
        handler.sendMessage(handler.obtainMessage(13));
        notifyAdapterDelayed();
    }

    @Override
    public void updatingStatus(CameraDevice mCameraInfo, int status) {
        CLLog.d("NewCameraListFragment", "callback function updatingStatus, value is " + status);
        if (mCameraInfo != null) {
            CLLog.d("NewCameraListFragment",
                    "callback function updatingStatus mCameraInfo status is : " + mCameraInfo.getCameraStatus());
            ListItem item = findItemBySrcId(mCameraInfo.getSrcId());
            if (item instanceof CameraListItem) {
                ((CameraListItem) item).mCameraInfo = mCameraInfo;
            }
            // Status 0 from a camera starts a new update check for it and queues a refresh; other
            // statuses only store the camera object.
            if (status == 0) {
                UpdateManager.checkCameraUpdate(mCameraInfo.getSrcId(), updateCheckCallback);
                requestRefreshItems();
            }
        }
    }

    @Override
    public void videoCall(VideoTalkModel model, CameraEventListener.CameraMessageType type) {}

    /**
     * Handles the buttons inside a row. It returns true for a null action or when offline, after
     * the Wi-Fi tip; the Sleep branch returns false early when offline or after opening live view,
     * and every other path returns false after handling.
     */
    public boolean itemSubClick(View view, ListItem item, BaseCameraHolder.ItemAction type) {
        if (type == null) {
            return true;
        }
        AppContextHolder.Companion appContext = AppContextHolder.Companion;
        if (!NetworkManager2.isNetworkActive(appContext.getContext())) {
            showWifiInvalidTip();
            return true;
        }
        // The AI button opens the "121" ad page with the device ids and entry id "4-2". Without
        // that ad, or for a row that is not a camera, it does nothing.
        if (type == BaseCameraHolder.ItemAction.AI) {
            VIoTServiceAdvertModel.Adverts ads = AdsManager.getInstance().shouldShowAdsWithData("121");
            if (ads != null && item instanceof CameraListItem) {
                CameraDevice camera = ((CameraListItem) item).mCameraInfo;
                Map<String, Object> params = new HashMap<>();
                params.put("webCamId", camera.getDid());
                params.put("deviceId", camera.getSrcId());
                params.put("appEntryId", "4-2");
                StatisticsManager.getInstance().onCountTimes("DeviceAIicon_Click");
                mWebService.openWebPage(ads.getRedirectUrl(), "post", params);
            }
        } else if (type == BaseCameraHolder.ItemAction.Cloud) {
            if (item instanceof CameraListItem) {
                CloudPageHelper.openBuyCloudPage(((CameraListItem) item).mCameraInfo, false);
            }
        } else if (type != BaseCameraHolder.ItemAction.Switch && type != BaseCameraHolder.ItemAction.TurnOn) {
            // "Next time" is kept in tipNextTimeMap, which stops the non-forced update from
            // blocking live view for this fragment's lifetime.
            if (type == BaseCameraHolder.ItemAction.UpdateNextTime) {
                tipNextTimeMap.put(item.getSrcId(), Boolean.TRUE);
                StatisticsManager.getInstance().onCountTimes("1_DeviceList_UpdateFmNext");
                refreshList();
            } else if (type == BaseCameraHolder.ItemAction.Update) {
                if (item instanceof CameraListItem) {
                    StatisticsManager.getInstance().onCountTimes("1_DeviceList_UpdateFmNow");
                    CameraDevice camera = ((CameraListItem) item).mCameraInfo;
                    // A forced update starts at once. A normal one goes through updateDialog with
                    // the device's update text, or the default text when that is empty.
                    if (camera.isForceUpdate()) {
                        processCameraUpdate(camera);
                    } else {
                        updateDialog.setUpdateListener(v -> onUpdateConfirm(camera, v));
                        String deviceDesc = camera.getCameraUpdateInfo().getDeviceDesc();
                        updateDialog.setContentText(TextUtils.isEmpty(deviceDesc)
                                ? getString(R.string.homepage_dialog_update_content) : deviceDesc);
                        updateDialog.setForceUpdate(false);
                        updateDialog.show();
                    }
                }
            } else if (type == BaseCameraHolder.ItemAction.EventPage) {
                Bundle bundle = new Bundle();
                bundle.putString(".src", item.getSrcId());
                // fragmentType 5 is passed to the content route as the page to show for this
                // device.
                bundle.putInt(".fragmentType", 5);
                RouterManager.getInstance().buildFragment("/main/ContentActivity", bundle);
            } else if (type == BaseCameraHolder.ItemAction.Sleep) {
                if (!NetworkManager2.isNetworkActive(appContext.getContext())) {
                    showWifiInvalidTip();
                    return false;
                }
                StatisticsManager.getInstance().onCountTimes("1_Main_List_LiveVideo");
                if (item instanceof CameraListItem) {
                    CameraDevice camera = ((CameraListItem) item).mCameraInfo;
                    // Only doorbells and low-power cameras open live view from this button; other
                    // devices just have the tap counted.
                    if (camera.isDoorbellOrLowIpc()) {
                        openLivePlayer(getActivity(), camera);
                        return false;
                    }
                }
            } else if (type == BaseCameraHolder.ItemAction.Family) {
                Bundle bundle = new Bundle();
                bundle.putString(".src", item.getSrcId());
                RouterManager.getInstance().navigation("/main/FamilyDynamicsActivity", bundle);
            } else if (type == BaseCameraHolder.ItemAction.QUIET) {
                new Intent().putExtra(".src", item.getSrcId());
                if (item instanceof CameraListItem) {
                    mWebService.openQuietSettingPage(item.getSrcId());
                    playerOpened = true;
                }
            } else if (type == BaseCameraHolder.ItemAction.Sim) {
                if (item instanceof CameraListItem) {
                    CameraDevice camera = ((CameraListItem) item).mCameraInfo;
                    mWebService.openSimManagePage(camera.getSrcId(), camera.getName(), camera.getIccid(),
                            camera.getIccidOut());
                }
            } else if (type == BaseCameraHolder.ItemAction.CancelShare) {
                confirmCancelShare(item);
            }
        } else if (item instanceof CameraListItem) {
            // Switch and TurnOn both land here and toggle the camera's power.
            changeCameraSwitch(view, ((CameraListItem) item).mCameraInfo);
        }
        return false;
    }

    @Override
    public void channelConnectionState(String srcId, boolean connected) {}

    @Override
    public void updatingCamera(CameraDevice camera) {}
}
