/*
 * Drives the home device list: a RecyclerView fed by DeviceListBannerAdapter over the shared
 * cameraItems list, with banner, ad and device rows. Device data arrives through
 * notifyDeviceChange, where updateImageList rebuilds cameraItems and later steps fetch wifi,
 * battery, faces, abilities, doorbell services, firmware-update state and preview thumbnails for
 * the new items. DeviceEventListener callbacks, CameraEventListener messages and local broadcasts
 * then swap the CameraDevice inside a matching item and refresh only that row, shifting the
 * position by one while the top banner shows. A firmware update runs startCameraUpdate, then for
 * battery devices a battery check and a wake-up, and onLineDevice finally calls
 * startCameraUpdating; uiHandler carries the timeouts, retries and deferred refreshes.
 * onCreateView and onViewCreated register the receiver and listeners, onResume restarts previews
 * and login, and onDestroyView unregisters everything, clears uiHandler and cancels pending jobs.
 */
package com.vi.nhe.cameralist.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.Spanned;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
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
import com.priberio.common.util.GuideMaskConfigHelper;
import com.priberio.common.util.HomeDialogSorter;
import com.priberio.common.util.LoginFilter;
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
import com.v4.nhe.ads.cas.model.VIoTActInfoModel;
import com.v4.nhe.ads.cas.model.VIoTLastServiceModel;
import com.v4.nhe.ads.cas.model.VIoTNothingConfigModel;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.v4.nhe.component.ComponentProvider;
import com.vi.nhe.cameralist.R;
import com.vi.nhe.cameralist.StatisticUserPropertyHelper;
import com.vi.nhe.cameralist.cloud.DeviceListFaceTask;
import com.vi.nhe.cameralist.devicelist.DeviceListBannerAdapter;
import com.vi.nhe.cameralist.devicelist.DragItemTouchHelperCallback;
import com.vi.nhe.cameralist.devicelist.GetDeviceAbilitiesTask;
import com.vi.nhe.cameralist.devicelist.ItemSubClickListener;
import com.vi.nhe.cameralist.devicelist.PreloadTask;
import com.vi.nhe.cameralist.devicelist.ProgressView;
import com.vi.nhe.cameralist.devicelist.UpdateTipListener;
import com.vi.nhe.cameralist.dialog.FirstMonthDiscountDialog;
import com.vi.nhe.cameralist.dialog.SingleDeviceTrailDialog;
import com.vi.nhe.cameralist.operation.GetDevicePreviewManager;
import com.vi.nhe.cameralist.widget.CatchLinearLayoutManager;
import com.privarex.devicemanager.PrivarexSDK;
import com.vi.nhe.privarex.util.TaskLauncher;
import com.vi.nhe.web.util.CloudPageHelper;

import com.priberio.main.data.SelfCancelAccountInfo;
import adapter.AdsAdapter;
import adapter.BaseViewHolder2;
import advert.AdvertModel;
import callback.AdvertCallback;
import app.advert2.AdvertServiceProvider;
import appcontext.AppContextHolder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.common.AppBuildConfig;
import camera.CameraEventListener;
import camera.CameraEventListener.CameraMessageType;
import app.login.CloudAccountManager;
import app.country.CountryManager;
import app.events.DialogUtils;
import app.log.EdgeLogger;
import eventreport.AdsEventReporter;
import app.feature.FeatureFlags;
import app.image.ImageLoader3;
import app.image.ImageLoaderProvider;
import app.device.CameraListItem;
import app.device.ListItem;
import app.config2.UserPackageManager;
import app.language.LanguagePreferences;
import app.preferences.EncryptedPreferences;
import app.push.JiGuangManager;
import app.router.RouterManager;
import analytics4.StatisticsManager;
import analytics4.TrackingFacade;
import app.task.ThreadPoolManager2;
import app.model.UiEvent;
import app.update.DeviceUpdateDialog;
import app.url.UrlConfig;
import app.camera.holder.BannerViewHolder;
import app.camera.holder.BaseDeviceViewHolder.ItemAction;
import app.camera.holder.BlankDeviceHolder;
import app.camera.holder.CameraPlaceholderHolder;
import app.camera.holder.CameraViewHolder;
import app.camera.holder.DoorbellViewHolder;
import app.camera.holder.DoorbellViewHolder2;
import app.camera.holder.FaceDeviceHolder;
import app.camera.holder.LegacyDeviceHolder;
import app.camera.holder.PlaceholderViewHolder;
import app.camera.holder.ThumbnailViewHolder;
import app.camera.holder.TopBannerHolder;

import kotlinx.coroutines.Job;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

/**
 * Homepage fragment. Displays the device list with live preview, handles device
 * status updates, firmware upgrades, trial dialogs, ads, and multi-camera view.
 */
@AutoRegister
public class CameraListFragment extends BaseFragment implements UpdateTipListener,
        ItemSubClickListener, DeviceEventListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code checked in onActivityResult; when a result with this code carries data, the
     * item named by its ".src" extra is removed from the list and its preview stopped.
     */
    public static final int REQUESTCODE_SHARE_CANCEL = 1;

    private static final String TAG = "CameraListFragment";

    private ImageView aiImageView;
    private View multiPlayerView;
    private View addDeviceView;
    private FrameLayout bottomAdsLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private EmptyRecyclerView cameraRecyclerView;
    private String notificationReplyType;
    /**
     * Built in initViews over the same cameraItems instance, so edits to cameraItems show up only
     * after a notify call; device rows sit one position lower than their cameraItems index
     * whenever DeviceListBannerAdapter.showTopBanner is true.
     */
    private DeviceListBannerAdapter cameraListAdapter;
    private CatchLinearLayoutManager layoutManager;
    /**
     * Set in onAttach only when the host context implements ProgressView; when it does not,
     * showProgress and hideProgress do nothing.
     */
    private ProgressView progressCallback;
    private LayoutInflater inflater;
    private DeviceUpdateDialog updateDialog;
    private SingleDeviceTrailDialog trailDialog;
    private FirstMonthDiscountDialog firstMonthDialog;
    /**
     * Created in onAttach and used without a null check in preloadVisibleCameras and onPause, so
     * both depend on onAttach having run first.
     */
    private PreloadTask preloadTask;
    private DragItemTouchHelperCallback dragCallback;
    /**
     * Both tasks are created lazily the first time checkFaces or queryDeviceAbilities finds a
     * non-empty list, then reused for later loads.
     */
    private DeviceListFaceTask faceTask;
    private GetDeviceAbilitiesTask abilitiesTask;
    /**
     * Set in onResume and cleared in onPause.
     */
    private boolean resumed;
    private View trialFloatView;

    @Autowired(name = "/web/WebServiceImpl")
    public IWebService mWebService;

    public static CameraListFragment newInstance(Bundle args) {
        CameraListFragment fragment = new CameraListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Dialog exitDialog;
    /**
     * Started in onCreateView; onDestroyView clears its handler's queue and quits it.
     */
    private HandlerThread thumbnailThread;
    private Handler thumbnailHandler;
    /**
     * Opened on the "GeneralInfo" store in onAttach; each logout path clears the ".cloudtoken" and
     * "RateTimestamp" entries through it.
     */
    private EncryptedPreferences prefs;
    private FrameLayout myCloudServiceLayout;
    private ImageView reportNewImage;
    private View reportRedView;
    private AdsImageView myCloudServiceBigger;

    /**
     * Message codes handled by messageCallback; code 10013 is used as a literal in the
     * preview-interval timer and is not declared here.
     */
    private final int MSG_REFRESH_LIST = 1;
    private final int MSG_LOGIN_RETRY = 11;
    private final int MSG_CHECK_UPDATE = 14;
    private final int MSG_BELL_WAKEUP_TIMEOUT = 2;
    /**
     * Error code passed to deviceUpdateListener.onFailed when a doorbell wake-up times out before
     * the device comes online.
     */
    private final int ERROR_CODE_FAILED = -100;
    private final int MSG_REFRESH_ADS = 13;

    /**
     * Read from the host intent's ".startresult" extra; the value 1 makes the notification bundle
     * in the fragment arguments get handled once after a server load, and handleNotificationBundle
     * resets it to 0.
     */
    public int startResult = 0;
    /**
     * These three fields are captured once in onCreateView and reused for every automatic re-login
     * from the retry message, onResume and onNetworkStatusChanged.
     */
    private String account = null;
    private String password = null;
    private String token = null;
    /**
     * Set when the close-all broadcast arrives, just before the activity is finished.
     */
    private boolean quitting = false;
    private Dialog bottomH5Dialog = null;
    /**
     * A copy-on-write list, so loops here and in callbacks on pool or SDK threads walk a snapshot
     * and cannot fail with ConcurrentModificationException while updateImageList clears and
     * refills it; the adapter holds the same instance.
     */
    private final CopyOnWriteArrayList<ListItem> cameraItems = new CopyOnWriteArrayList<>();
    /**
     * Set by checkNewAppVersion; while true, notifyDeviceChange skips starting another app-version
     * check.
     */
    private boolean checkingAppUpdate = false;
    /**
     * Set to null in onDestroyView after stopAll; most callbacks check for null, but onResume,
     * onNetworkStatusChanged, setUserVisibleHint and removeItemBySrcId call it directly.
     */
    private GetDevicePreviewManager previewManager = new GetDevicePreviewManager(AppContextHolder.Companion.getContext());
    /**
     * Cleared in onResume; while true, onNetworkStatusChanged neither logs in, restarts previews
     * nor updates the session router's network status.
     */
    private boolean cloudLoginPending = false;
    /**
     * True after a player or another page was opened from here; CameraUpdateListener reads it
     * through isPlayerOpened, and each non-empty device load resets it to false.
     */
    private boolean playerOpened = false;
    /**
     * Taken from the ".fromFingerprint" argument; when true, onResume does not start a cloud login
     * on its own.
     */
    private boolean fromFingerprint = false;
    /**
     * Source ids of battery devices that were woken to update and now wait for onLineDevice to
     * start the update; each entry has a 30 s timeout message that removes it and reports failure.
     */
    private List<String> bellWakeupDeviceIds = new ArrayList<>();
    /**
     * Returned by getFragmentTag.
     */
    private final String hcamlist = "cameralist";
    /**
     * The slot "58" ad view once loaded; while it is null and adsLoadFailed is false,
     * loadAdvertCard keeps requesting it, and after one failure it stops trying.
     */
    private View adsView = null;
    private boolean adsLoadFailed = false;
    /**
     * Gate for doorbellSleepOn: cleared after it restarts an update and set again 5 s later, so
     * repeated sleep messages restart at most once per 5 s.
     */
    boolean doorbellUpdateAllowed = true;
    /**
     * Each of these flags keeps its home dialog or float to one showing per fragment instance.
     */
    private boolean isLaunchAdShown = false;
    private boolean isAd74Shown = false;
    private boolean isEarlyBirdShown = false;
    private boolean isAd102Shown = false;
    private boolean isAiUnbindShown = false;
    /**
     * The slot "105" ad prepared when a live player opens; null when the slot has nothing or
     * display is filtered out, and exposed through getLiveReturnAdvert.
     */
    private AdvertModel liveReturnAdvert = null;
    private FrameLayout cameraAdLayout = null;
    private AdsImageView cameraAdImage = null;
    private ImageView cameraAdClose = null;
    /**
     * Set while queryActivityDialog's request is in flight, so a second onResume does not start
     * another; both result paths clear it.
     */
    private boolean adsQueryRunning = false;
    /**
     * Filled from an ADD_NEW_CAMERA message and consumed by queryActivityDialog, which clears it
     * when its request finishes.
     */
    private String trialDeviceId = "";
    /**
     * The slot "116" ad, read in onViewCreated; when it is null, queryActivityDialog does nothing.
     */
    private VIoTServiceAdvertModel.Adverts accountAdvert = null;

    /**
     * Registered with LocalBroadcastManager in onCreateView and unregistered in onDestroyView;
     * actions are compared ignoring case and each branch reads the device id from the ".src"
     * extra.
     */
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A broadcast without an action is ignored.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (".GetDevicePreview".equalsIgnoreCase(action)) {
                boolean opResult = intent.getBooleanExtra(".OperationResult", false);
                String srcId = intent.getStringExtra(".src");
                // Only a successful fetch refreshes the row, and the "refreshThumbnail" payload
                // lets the holder rebind just its thumbnail instead of the whole row.
                if (opResult) {
                    notifyItemChangedWithPayload(srcId, "refreshThumbnail");
                }
            } else if (".DeleteCamera".equalsIgnoreCase(action)) {
                CLLog.d(TAG, "receive Common.DELETECAMERA");
                String srcId = intent.getStringExtra(".src");
                // The list is refreshed whenever an id is present, even when no item matched it.
                if (!TextUtils.isEmpty(srcId)) {
                    ListItem item = findItemBySrcId(srcId);
                    if (item != null) {
                        cameraItems.remove(item);
                    }
                    refreshListView();
                }
            } else if (".close.activities".equalsIgnoreCase(action)) {
                quitting = true;
                // quitting is set before finishing so the flag is already true when the view is
                // torn down.
                if(getActivity() != null)
                    getActivity().finish();
            } else if (".UpdateCameraStubStatus".equalsIgnoreCase(action)) {
                String srcId = intent.getStringExtra(".src");
                int status = intent.getIntExtra(".CameraStubStatus", -1);
                // The -1 default marks a missing status extra, so only real values of 0 or more
                // reach updateDeviceBusy.
                if (!TextUtils.isEmpty(srcId) && status >= 0) {
                    updateDeviceBusy(srcId, status);
                }
            } else if (".UpdateCameraFirmware".equalsIgnoreCase(action)) {
                String srcId = intent.getStringExtra(".src");
                if (!TextUtils.isEmpty(srcId)) {
                    ListItem item = findItemBySrcId(srcId);
                    // Only CameraListItem items carry a CameraDevice, so other item kinds are
                    // skipped.
                    if (item instanceof CameraListItem) {
                        CameraDevice cameraInfo = ((CameraListItem) item).mCameraInfo;
                        startCameraUpdate(cameraInfo);
                    }
                }
            } else if (".InvalidToken".equalsIgnoreCase(action)) {
            	// Flag 1 puts the ".passwordchanged" extra on the login intent.
            	quitToLoginPageWhenError(1);
            } else if (".PurchaseSuccess".equalsIgnoreCase(action) || ".CancelRelationPackage".equalsIgnoreCase(action)) {
                // Only a purchase reloads the user's meal list; both actions rebind all rows.
                if (".PurchaseSuccess".equalsIgnoreCase(action)) {
                    GuideMaskConfigHelper.getUserMealList(context);
                }
                refreshAllItem();
            }
        }
    };

    private boolean hasLoadedOnce = false;
    private Dialog updateFailedDialog = null;

    /**
     * One listener instance shared by every camera that starts an update; onDestroyView removes it
     * from each CameraListItem's camera.
     */
    private final UpdateProgress.UpdateCallback deviceUpdateListener = new CameraUpdateListener(this);

    // Reached by CameraUpdateListener, which runs the update callbacks outside this class.
    static List<String> getBellWakeupIds(CameraListFragment fragment) {
        // Returns the field itself, so removals made by CameraUpdateListener act on this
        // fragment's live list.
        return fragment.bellWakeupDeviceIds;
    }

    static Handler getUiHandler(CameraListFragment fragment) {
        // Gives CameraUpdateListener the same handler the fragment clears in onDestroyView, so its
        // posted work is dropped with the fragment's.
        return fragment.uiHandler;
    }

    static UpdateManager.CheckCompleteCallback getUpdateCheckCallback(CameraListFragment fragment) {
        return fragment.updateCheckCallback;
    }

    static boolean isPlayerOpened(CameraListFragment fragment) {
        return fragment.playerOpened;
    }

    static void onUpdateSuccess(CameraListFragment fragment) {
        fragment.showUpdateSuccessDialog();
    }

    static void refreshCameraList(CameraListFragment fragment) {
        fragment.refreshListView();
    }

    static void scheduleRefresh(CameraListFragment fragment) {
        fragment.scheduleListRefresh();
    }

    static void onForceUpdateFailed(CameraListFragment fragment, CameraDevice camera) {
        fragment.showForceUpdateFailed(camera);
    }

    static void onNormalUpdateFailed(CameraListFragment fragment, CameraDevice camera) {
        fragment.showNormalUpdateFailed(camera);
    }

    /**
     * Per source id, how many more 30 s re-checks an update check may schedule;
     * refreshUpdateStatusMap replaces the whole map with fresh entries whose counts are 0.
     */
    private HashMap<String, UpdateStatus> updateStatusMap = new HashMap<>();

    /**
     * Stores each returned update result on its camera and schedules a re-check for devices whose
     * UpdateStatus still has a pending count, decrementing it each time; for a count of 2, the
     * first result queues a retry and leaves 1, the retry queues another and leaves 0, and the
     * third result schedules nothing. An UpdateStatus created on a map miss is not stored, so it
     * starts at 0 and schedules nothing.
     */
    private final UpdateManager.CheckCompleteCallback updateCheckCallback = new UpdateManager.CheckCompleteCallback() {
        @Override
        public void onCheckCompleted(List<String> srcIds, List<DeviceUpdateInfo> updateInfos, boolean show, boolean force) {
            if (srcIds != null && updateInfos != null) {
                ArrayList<String> retryIds = new ArrayList<>();
                for (int i = 0; i < updateInfos.size(); i++) {
                    DeviceUpdateInfo info = updateInfos.get(i);
                    // Results are matched to list items by source id, so results for devices no
                    // longer in the list are dropped.
                    ListItem item = findItemBySrcId(info.getSrcId());
                    if (item instanceof CameraListItem) {
                        CameraDevice cameraInfo = ((CameraListItem) item).mCameraInfo;
                        if (cameraInfo != null) {
                            cameraInfo.setCheckUpdateResult(info);
                            UpdateStatus status = updateStatusMap.get(cameraInfo.getSrcId());
                            if (status == null) {
                                status = new UpdateStatus(cameraInfo.getSrcId());
                            }
                            int count = status.pendingUpdateCount;
                            if (count > 0) {
                                count--;
                                status.pendingUpdateCount = count;
                                retryIds.add(cameraInfo.getSrcId());
                            }
                        } else {
                            // Reads srcIds by the same index as updateInfos, so the two lists must
                            // be aligned entry by entry.
                            updateStatusMap.remove(srcIds.get(i));
                        }
                    }
                }
                if (!retryIds.isEmpty()) {
                    // The retry list travels in msg.obj and the show and force flags in arg1 and
                    // arg2, which the MSG_CHECK_UPDATE case reads back as 1 for true and 0 for
                    // false.
                    Message msg = uiHandler.obtainMessage(MSG_CHECK_UPDATE, retryIds);
                    msg.arg1 = show ? 1 : 0;
                    msg.arg2 = force ? 1 : 0;
                    uiHandler.sendMessageDelayed(msg, 30000L);
                }
                CLLog.i("TestUpdate", String.format("check update end: show=[%s], force=[%s]", show, force));
            }
            // The list is refreshed even when either result list is null.
            refreshListView();
        }
    };

    /**
     * Source ids for which the user chose "update next time"; such a device's non-forced update
     * dialog is suppressed on click, and showUpdateTipNextTime reports the stored value to the
     * item views.
     */
    private HashMap<String, Boolean> showTipNextTimeMap = new HashMap<>();

    /**
     * Registered with CameraMessageManager in onViewCreated and unregistered in onDestroyView.
     */
    private CameraEventListener cameraMessageListener = new CameraEventListener() {
        @Override
        public void onCameraMessage(CameraMessageType type, Object arg, Map<String, String> extras) {
            CLLog.i(TAG, String.format("MessageType = %s, arg = %s", type, String.valueOf(arg)));
            if (type == CameraMessageType.CHANGE_PASSWORD) {
                quitToLoginPageWhenError(1);
            } else if (type == CameraMessageType.REMOVE_ACCOUNT) {
                // An account removal the user started from this device, as reported by
                // SelfCancelAccountInfo, does not run the forced-logout flow. The flag is cleared
                // again on resume and when the fragment is shown.
                if (!self_cancel) {
                    quitToLoginPageWhenAccountRemoved();
                }
            } else if (type == CameraMessageType.ABNORMAL_LOGIN) {
                quitToLoginPageWhenAbnormalLogin();
            } else if (type == CameraMessageType.WHITE_LIGHT_NOTIFY) {
                if (arg instanceof XmppSettingsRequest) {
                    XmppSettingsRequest request = (XmppSettingsRequest) arg;
                    // The white-light status is written to the camera model only; no row is
                    // refreshed here, so it shows on the next rebind.
                    int whiteLightStatus = request.getWhiteLightStatus();
                    String srcId = request.getSrcId();
                    if (!TextUtils.isEmpty(srcId)) {
                        ListItem item = findItemBySrcId(srcId);
                        if (item instanceof CameraListItem) {
                            ((CameraListItem) item).mCameraInfo.setWhiteLightStatus(whiteLightStatus);
                        }
                    }
                }
            } else if (type == CameraMessageType.ADD_NEW_CAMERA) {
                // The ADD_NEW_CAMERA argument becomes the device id that queryActivityDialog uses
                // on the next resume.
                trialDeviceId = String.valueOf(arg);
            }
        }

        @Override
        public void onCameraOffline(String srcId, String msgId, Object arg) {
            // Only the doorbell manager's offline timestamp is updated; the list row is left as it
            // is.
            DoorbellMessageManager.getInstance().updateOfflineTimeStamp(srcId);
        }

        @Override
        public void onCameraOnline(String srcId, String msgId, Object arg) {
        }
    };

    /**
     * True until the first load that is not from the DB, which records the user-property
     * statistics once.
     */
    private boolean firstDeviceLoad = true;
    private boolean self_cancel = false;
    /**
     * Source id of the device whose player was opened last; onPause keeps that device's preload
     * and then clears this.
     */
    private String lastPreviewSrcId = "";
    /**
     * Jobs from TaskLauncher for battery checks and wake-ups; onDestroyView cancels each so their
     * result lambdas do not run against a dead view.
     */
    private final List<Job> pendingSubscriptions = new ArrayList<>();

    /**
     * Any change to unpaid orders just rebinds all rows after the usual delay.
     */
    private final UnpaidOrderData.UnpaidOrderListener unpaidOrderListener = list -> onUnpaidOrders(list);

    /**
     * These three states send the user to the login page with flag 1; every other state schedules
     * a retry in 5 s, first removing any queued retry so at most one is pending.
     */
    private LoginCloudListener loginCallback = new LoginCloudListener() {
        @Override
        public void onLoginCloudCompleted(int state, int arg) {
            if (state == 205 || state == 201 || state == 211) {
                quitToLoginPageWhenError(1);
            } else if (state == 103) {
                uiHandler.removeMessages(MSG_LOGIN_RETRY);
                uiHandler.sendEmptyMessageDelayed(MSG_LOGIN_RETRY, 5000L);
            } else {
                uiHandler.removeMessages(MSG_LOGIN_RETRY);
                uiHandler.sendEmptyMessageDelayed(MSG_LOGIN_RETRY, 5000L);
                CLLog.i(TAG, "Please check the account info");
            }
        }
    };

    /**
     * Runs every message posted to uiHandler on the main looper.
     */
    private Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
            case MSG_REFRESH_LIST:
                refreshListView();
                break;
            case MSG_LOGIN_RETRY:
                // A retry logs in again only while the cloud account is still logged out.
                if (!CloudAccountManager.isLogin()) {
                    CloudAccountManager.Login(account, password, token, loginCallback);
                }
                // falls through
            case MSG_BELL_WAKEUP_TIMEOUT:
                // msg.obj is the source id added by addBellWakeupDevice; removing it first keeps a
                // later onLineDevice for that device from starting the update.
                bellWakeupDeviceIds.remove(msg.obj);
                deviceUpdateListener.onFailed((String) msg.obj, ERROR_CODE_FAILED);
                break;
            case 10013:
                // Puts back the value 60000 once the timer armed by a touch on the freeze view or
                // by onResume runs out.
                AppConfig.GetPreviewInternal = 60000;
                break;
            case MSG_REFRESH_ADS:
                // The message is posted from updateImageList and may run after the fragment is
                // detached, so it is skipped then.
                if (isAdded()) {
                    refreshAfterData();
                }
                break;
            case MSG_CHECK_UPDATE:
                // The list was put in msg.obj by updateCheckCallback, which makes this unchecked
                // cast hold.
                ArrayList<String> srcIdList = (ArrayList<String>) msg.obj;
                boolean show = msg.arg1 > 0;
                boolean force = msg.arg2 > 0;
                UpdateManager.checkMultiCameraUpdate(srcIdList, updateCheckCallback, show, force);
                break;
            default:
                break;
            }
            // Returning true marks every message as handled here.
            return true;
        }
    };

    /**
     * All timers, retries and deferred refreshes in this class go through this handler;
     * onDestroyView removes every pending message and callback from it.
     */
    private final Handler uiHandler = new WeakCallbackHandler(messageCallback);

    /**
     * Rebinds the row of each device whose face check finishes.
     */
    private DeviceListFaceTask.OnDoneListener faceCheckCallback = srcId -> notifyItemChangedBySrcId(srcId);

    /**
     * Shown from onKeyDown for the back key; it returns early when the activity is gone or
     * finishing, and confirming logs out and closes the activity.
     */
    private void showExitConfirmDialog() {
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        exitDialog = DialogUtils.showNoTitleMsgDialog(
                getActivity(),
                getString(R.string.homepage_confirm_exit_ed),
                getString(R.string.homepage_exit_ed),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        logoutAndExit();
                    }
                },
                getString(R.string.common_btn_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    private void logoutAndExit() {
        // Previews stop before the device components are released, so no preview task outlives the
        // components it reads.
        if (previewManager != null) {
            previewManager.stopAll();
        }
        resetPendingState();
        CloudAccountManager.logout();
        UpnsManager.getInstance(AppContextHolder.Companion.getContext()).logout();
        DeviceComponents.getInstance().release();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void resetPendingState() {
    }

    /**
     * Each call posts its own full rebind 100 ms later; unlike scheduleListRefresh nothing is
     * coalesced, so several quick calls each rebind.
     */
    private void notifyAdapterDelayed() {
        if (cameraListAdapter != null) {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cameraListAdapter.notifyDataSetChanged();
                }
            }, 100L);
        }
    }

    // ---- Firmware update flow ----

    private void startCameraUpdate(CameraDevice cameraInfo) {
        if (cameraInfo == null) {
            return;
        }
        CLLog.d("TestUpdate", "processUpdate: " + cameraInfo.getSrcId());
        // The callback is registered before the branch, so both the direct and the battery path
        // report progress and failure through deviceUpdateListener.
        cameraInfo.addUpdateCallback(deviceUpdateListener);
        // Battery devices are checked first: a result strictly above getMinBatteryPercentToUpdate
        // marks the device as downloading, refreshes its row and wakes it; for a minimum of 20, a
        // result of 21 proceeds and 20 shows the low-battery dialog.
        if (cameraInfo.isDoorbellOrLowIpc()) {
            Job job = TaskLauncher.INSTANCE.launch(new BatteryTaskRouter(BatteryTaskRouter.Companion.check(cameraInfo)),
                            (Integer result) -> {
                                CLLog.d("TestUpdate", "CheckDeviceBatteryTask result: " + result);
                                if (result > cameraInfo.getMinBatteryPercentToUpdate()) {
                                    UpdateInfoManager.getInstance().getUpdateProgressInfo(cameraInfo.getSrcId()).setUpdateStatus(UpdateProgress.UpdateStatus.Downloading);
                                    notifyItemChangedBySrcId(cameraInfo.getSrcId());
                                    doorbellWakeup(cameraInfo);
                                } else {
                                    DialogUtils.showNoTitleTipDialog(requireContext(), requireContext().getString(R.string.low_battery_not_upgrade));
                                }
                                return Unit.INSTANCE;
                            },
                            e1 -> {
                                // A failed battery check shows the same low-battery message as a
                                // low reading.
                                DialogUtils.showNoTitleTipDialog(requireContext(), requireContext().getString(R.string.low_battery_not_upgrade));
                                return Unit.INSTANCE;
                            });
            // Kept so onDestroyView can cancel the check if the view goes away first.
            pendingSubscriptions.add(job);
        } else {
            // Devices without battery handling start updating at once.
            cameraInfo.startCameraUpdating();
            notifyItemChangedBySrcId(cameraInfo.getSrcId());
        }
    }

    /**
     * Wakes a battery device for its update; result 3003 starts the update at once, result 0 waits
     * for the device to come online through addBellWakeupDevice, and any other result or an error
     * resets the update status, refreshes the row and shows the failure toast.
     */
    private void doorbellWakeup(CameraDevice cameraInfo) {
        CLLog.d("TestUpdate", "doBellWakeup: " + cameraInfo.getSrcId());
        Job job = TaskLauncher.INSTANCE.launch(WakeUpTaskFactory.INSTANCE.getInstance(cameraInfo),
                        (Integer result) -> {
                            CLLog.d("TestUpdate", "doBellWakeup result: " + result);
                            if (result == 3003) {
                                // The callback is added again here; this path starts updating
                                // without going through onLineDevice.
                                cameraInfo.addUpdateCallback(deviceUpdateListener);
                                cameraInfo.startCameraUpdating();
                            } else if (result == 0) {
                                addBellWakeupDevice(cameraInfo.getSrcId());
                            } else {
                                UpdateInfoManager.getInstance().resetUpdateStatus(cameraInfo.getSrcId());
                                notifyItemChangedBySrcId(cameraInfo.getSrcId());
                                ToastUtil.showShortToast(getActivity(), getString(R.string.homepage_normal_update_failed_ed));
                            }
                            return Unit.INSTANCE;
                        },
                        e -> {
                            UpdateInfoManager.getInstance().resetUpdateStatus(cameraInfo.getSrcId());
                            notifyItemChangedBySrcId(cameraInfo.getSrcId());
                            ToastUtil.showShortToast(getActivity(), getString(R.string.homepage_normal_update_failed_ed));
                            return Unit.INSTANCE;
                        });
        pendingSubscriptions.add(job);
    }

    // ---- Top banner refresh ----

    private void refreshTopBanner() {
        // Does nothing before initViews has created the adapter.
        if (cameraListAdapter != null) {
            cameraListAdapter.updateTopBanner();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again clears the self-cancel flag, so later REMOVE_ACCOUNT messages
        // run the forced logout.
        if (!hidden) {
            self_cancel = false;
        }
    }

    /**
     * Opens the live player and remembers the device for onPause; playerOpened takes the result of
     * openPlayerUI, and only when LoginFilter allows display is the slot "105" return ad loaded
     * ahead with no callback.
     */
    private void openLivePlayer(Activity activity, CameraDevice cameraInfo) {
        if (cameraInfo == null) {
            return;
        }
        StatisticsManager.getInstance().onCountTimes("1_DeviceList_LiveVideo");
        lastPreviewSrcId = cameraInfo.getSrcId();
        playerOpened = ActivityManager.Companion.getInstance().openPlayerUI(activity, cameraInfo, true);
        TrackingFacade.INSTANCE.traceCameraClick(cameraInfo.getSrcId());
        if (!LoginFilter.INSTANCE.isDisplay()) {
            return;
        }

        VIoTServiceAdvertModel.Adverts _adverts = AdsManager.getInstance().shouldShowAdsWithData("105");
        if (_adverts != null) {
            liveReturnAdvert = new AdvertModel(_adverts);
        } else {
            liveReturnAdvert = null;
        }
        if (liveReturnAdvert != null) {
            AdvertServiceProvider.INSTANCE.getAdvertsService().loadAdvertView(getActivity(), liveReturnAdvert, null);
        }
    }

    /**
     * Opens the player for a doorbell wake-up event using the given template key; lastPreviewSrcId
     * and playerOpened are set as in openLivePlayer.
     */
    private void openWakeupPlayer(Activity activity, CameraDevice cameraInfo, String tplKey) {
        if (cameraInfo == null) {
            return;
        }
        lastPreviewSrcId = cameraInfo.getSrcId();
        playerOpened = ActivityManager.Companion.getInstance().openPlayerWakeup(activity, cameraInfo, tplKey);
    }

    /**
     * The multi-player button shows only with more than one item and hardware decoding support;
     * skipEmptyRefresh skips the empty-state refresh, and the full rebind is always deferred by
     * notifyAdapterDelayed.
     */
    private void notifyAdapter(boolean skipEmptyRefresh) {
        CLLog.i(TAG, "mImageAdapter notifyAdapter");
        if (multiPlayerView != null) {
            boolean isMultiPlayer = cameraItems.size() > 1 && PlayerUtils2.isSupportHwDecode();
            multiPlayerView.setVisibility(isMultiPlayer ? View.VISIBLE : View.GONE);
            if (!skipEmptyRefresh) {
                refreshEmptyState();
            }
        }
        notifyAdapterDelayed();
    }

    /**
     * A row counts as visible when it lies fully inside the list, or when it is clipped at the top
     * or bottom with at least a third of its height showing; for a 1000 px list and a 300 px row,
     * top -150 and bottom 150 is visible, and top 900 and bottom 1200 is visible because 100 px
     * show.
     */
    private boolean isViewVisibleInList(View itemView) {
        int listHeight = cameraRecyclerView.getHeight();
        // A list height of 0 or less means it has not been laid out yet, so nothing counts as
        // visible.
        if (listHeight <= 0) {
            return false;
        }
        int viewHeight = itemView.getHeight();
        int top = itemView.getTop();
        int bottom = itemView.getBottom();
        if ((top < 0 && bottom > 0 && bottom >= viewHeight / 3)
                || (top < listHeight && bottom > listHeight && (listHeight - top) >= viewHeight / 3)) {
            return true;
        } else if (top >= 0 && bottom <= listHeight) {
            return true;
        }
        return false;
    }
    
    private boolean isNewTheme() {
        return FeatureFlags.getUseNewTheme();
    }

    /**
     * The inflater is taken from the activity the first time a holder is needed and reused after.
     */
    private BaseViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        return createViewHolder(parent, viewType);
    }
    
    /**
     * View types 4, 5 and 6 build the top banner, bottom banner and info-stream holders; 1, 2, 3
     * and any other type build device holders whose class and layout depend on the new-theme flag.
     */
    private BaseViewHolder2 createViewHolder(ViewGroup parent, int viewType) {
        int cameraItemLayout;
        if (isNewTheme()) {
        	cameraItemLayout = R.layout.camera_list_item_large_new_easelife;
        } else {
        	cameraItemLayout = R.layout.camera_list_item_large_new;
        }
        
        // Closing the top banner sets static adapter flags, so the banner stays hidden for any
        // adapter instance, then marks each top advert closed so it is not offered again.
        if (viewType == 4) {
            View topBannerView = inflater.inflate(R.layout.layout_device_list_top_ads, parent, false);
            topBannerView.findViewById(R.id.iv_top_ads_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	DeviceListBannerAdapter.showTopBanner = false;
                	DeviceListBannerAdapter.isClickCloseTopBanner = true;
                	cameraListAdapter.notifyDataSetChanged();
                	List<VIoTServiceAdvertModel.Adverts> topAdverts = cameraListAdapter.getTopAdvertsBanner();
                	if (topAdverts != null) {
                		for (int i = 0; i < topAdverts.size(); i++) {
                			AdsManager.getInstance().markCloseNotShowAdvert(topAdverts.get(i));
                		}
                	}
                }
            });
            return new TopBannerHolder(topBannerView, getActivity());
        } else if (viewType == 5) {
            View bottomBannerView = inflater.inflate(R.layout.layout_device_list_bottom_ads, parent, false);
            return new BannerViewHolder(bottomBannerView, getActivity());
        } else if (viewType == 6) {
            View placeholderView = inflater.inflate(R.layout.layout_device_list_bottom_info_stream_ad, parent, false);
            return new PlaceholderViewHolder(placeholderView);
        } else if (viewType == 1) {
            View doorbellItemView = inflater.inflate(cameraItemLayout, parent, false);
            if (isNewTheme()) {
            	DoorbellViewHolder2  doorbellViewHolder2 = new DoorbellViewHolder2(doorbellItemView);
            	doorbellViewHolder2.setOnItemSubClick(this);
            	doorbellViewHolder2.setOnResourceListener(this);
            	return doorbellViewHolder2;
            }else {
            	DoorbellViewHolder doorbellViewHolder = new DoorbellViewHolder(doorbellItemView);
	            doorbellViewHolder.setOnItemSubClick(this);
	            doorbellViewHolder.setOnResourceListener(this);
	            return doorbellViewHolder;
            }
           
        } else if (viewType == 2) {
            View placeholderItemView = inflater.inflate(cameraItemLayout, parent, false);
            if (isNewTheme()) {
            	CameraViewHolder cameraViewHolder = new CameraViewHolder(placeholderItemView);
	            cameraViewHolder.setOnItemSubClick(this);
	            cameraViewHolder.setOnResourceListener(this);
	            return cameraViewHolder;
            } else {
            	CameraPlaceholderHolder placeholderViewHolder = new CameraPlaceholderHolder(placeholderItemView);
	            placeholderViewHolder.setOnItemSubClick(this);
	            placeholderViewHolder.setOnResourceListener(this);
	            return placeholderViewHolder;
            }
        } else if (viewType == 3) {
            View blankItemView = inflater.inflate(cameraItemLayout, parent, false);
            if (isNewTheme()) {
            	ThumbnailViewHolder thumbnailViewHolder = new ThumbnailViewHolder(blankItemView);
	            thumbnailViewHolder.setOnItemSubClick(this);
	            thumbnailViewHolder.setOnResourceListener(this);
	            return thumbnailViewHolder;
            } else {
            	BlankDeviceHolder blankViewHolder = new BlankDeviceHolder(blankItemView);
	            blankViewHolder.setOnItemSubClick(this);
	            blankViewHolder.setOnResourceListener(this);
	            return blankViewHolder;
            }
        } else {
            View legacyItemView = inflater.inflate(cameraItemLayout, parent, false);
            if (isNewTheme()) {
            	LegacyDeviceHolder legacyDeviceHolder = new LegacyDeviceHolder(legacyItemView);
	            legacyDeviceHolder.setOnItemSubClick(this);
	            legacyDeviceHolder.setOnResourceListener(this);
	            return legacyDeviceHolder;
            } else {
            	FaceDeviceHolder faceDeviceHolder = new FaceDeviceHolder(legacyItemView);
	            faceDeviceHolder.setOnItemSubClick(this);
	            faceDeviceHolder.setOnResourceListener(this);
	            return faceDeviceHolder;
            }
        }
    }

    /**
     * Preloads streams for visible, online, preload-enabled devices that are neither battery
     * devices nor multi-stream, up to preloadTask.getStreamCount; with a count of 2 and three
     * eligible rows on screen, only the first two are preloaded. Every other preload is then
     * stopped, or all of them when none qualified.
     */
    private synchronized void preloadVisibleCameras() {
        if (cameraListAdapter == null || layoutManager == null) {
            return;
        }
        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePos = layoutManager.findLastVisibleItemPosition();
        List<String> preloadedSrcIds = new ArrayList<>();
        for (int pos = firstVisiblePos; pos <= lastVisiblePos && preloadedSrcIds.size() < preloadTask.getStreamCount(); pos++) {
            if (!(cameraListAdapter.getItem(pos) instanceof ListItem)) {
                continue;
            }
            ListItem item = (ListItem) cameraListAdapter.getItem(pos);
            if (!(item instanceof CameraListItem)) {
                continue;
            }
            CameraDevice cameraInfo = ((CameraListItem) item).mCameraInfo;
            // Adapter positions are mapped to child views by their offset from the first visible
            // position.
            int childIndex = pos - firstVisiblePos;
            if (childIndex < 0) {
                continue;
            }
            View itemView = cameraRecyclerView.getChildAt(childIndex);
            boolean isVisible = isViewVisibleInList(itemView);
            if (isVisible && cameraInfo.isPreloadOpen() && cameraInfo.isOnline() && !cameraInfo.isDoorbellOrLowIpc() && !cameraInfo.isMultiStreamDevice()) {
                preloadTask.startPreload(cameraInfo);
                preloadedSrcIds.add(cameraInfo.getSrcId());
                CLLog.d(TAG, "start preload cameraInfo = " + cameraInfo.getName());
            }
        }
        if (preloadedSrcIds.isEmpty()) {
            preloadTask.stopPreloadAll();
        } else {
            preloadTask.stopOtherPreload(preloadedSrcIds);
        }
    }

    private void pausePreviewAds() {
        if (cameraListAdapter != null) {
            cameraListAdapter.pauseAdsLoop();
        }
    }

    private void resumePreviewAds() {
        if (cameraListAdapter != null) {
            cameraListAdapter.startAdsLoop();
        }
    }

    /**
     * Builds the map of devices whose thumbnails should be fetched for adapter positions firstPos
     * to lastPos and hands the whole map to previewManager.updateTasks; battery devices always get
     * a task, others only when online with the schedule on.
     */
    private synchronized void updatePreviewTasks(int firstPos, int lastPos) {
        CLLog.i(TAG, String.format("updateGetDevicePreviewTask start: %s, %s", firstPos, lastPos));
        int end = lastPos;
        Map<CameraDevice, String> previewTasks = new HashMap<>();
        if (cameraListAdapter != null) {
            // A lastPos of 0 is taken as the initial load and widened to the first eight rows at
            // most; with 3 items end becomes 2, with 20 items it becomes 7. A scroll where only
            // position 0 is visible also takes this branch.
            if (end == 0) {
                end = Math.min(cameraItems.size() - 1, 7);
            }
            CLLog.i(TAG, String.format("updateGetDevicePreviewTask index inited: %s, %s", firstPos, end));
            if (cameraListAdapter != null) {
                for (int pos = firstPos; pos <= end; pos++) {
                    if (!(cameraListAdapter.getItem(pos) instanceof ListItem)) {
                        continue;
                    }
                    ListItem item = (ListItem) cameraListAdapter.getItem(pos);
                    if (!(item instanceof CameraListItem)) {
                        continue;
                    }
                    CameraDevice cameraInfo = ((CameraListItem) item).mCameraInfo;
                    if (cameraInfo.isDoorbellOrLowIpc()) {
                        previewTasks.put(cameraInfo, cameraInfo.getThumbnailURL());
                    } else if (cameraInfo.isOnline() && cameraInfo.isCameraScheduleOn()) {
                        previewTasks.put(cameraInfo, cameraInfo.getThumbnailURL());
                    }
                }
            }
        }
        if (previewManager != null) {
            previewManager.updateTasks(previewTasks);
        }
    }

    // ---- Camera management ----

    private synchronized void removeItemBySrcId(String srcId) {
        CLLog.i(TAG, "remove item by srcId begin: " + srcId);
        ListItem removedItem = findItemBySrcId(srcId);
        if (removedItem != null) {
            CLLog.i(TAG, String.format("item found and removed by srcId=[%s]", srcId));
            previewManager.stop(srcId);
            if (cameraItems != null) {
                cameraItems.remove(removedItem);
            }
            refreshListView();
        }
        CLLog.i(TAG, "can not target srcId: " + srcId);
    }

    /**
     * Matches source ids ignoring case and returns the first hit, or null when none matches.
     */
    private ListItem findItemBySrcId(String srcId) {
        for (ListItem item : cameraItems) {
            if (item.getSrcId().equalsIgnoreCase(srcId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the first item whose web camera id equals webCamId, or null.
     */
    private ListItem findItemByWebCamId(int webCamId) {
        for (ListItem item : cameraItems) {
            if (webCamId == item.getWebCamId()) {
                return item;
            }
        }
        return null;
    }

    /**
     * Starts at the first fully visible position, or 0 without a layout manager, and skips the
     * banner view types 4 and 5; returns -1 when only banners remain.
     */
    private int findFirstVisibleNonBannerPosition() {
        if (cameraListAdapter == null || cameraRecyclerView == null) {
            return -1;
        }
        int position = (layoutManager == null) ? 0 : layoutManager.findFirstCompletelyVisibleItemPosition();
        for (; position < cameraListAdapter.getItemCount(); position++) {
            int viewType = cameraListAdapter.getItemViewType(position);
            if (viewType != 4 && viewType != 5) {
                break;
            }
        }
        if (position >= cameraListAdapter.getItemCount()) {
            return -1;
        }
        return position;
    }

    /**
     * The adapter position is the cameraItems index plus one while the top banner shows; index 2
     * becomes position 3. Only the first match is refreshed.
     */
    private void notifyItemChangedBySrcId(String srcId) {
        if (TextUtils.isEmpty(srcId) || cameraItems == null || cameraItems.size() <= 0 || cameraListAdapter == null) {
            return;
        }
        for (int i = 0; i < cameraItems.size(); i++) {
            if (srcId.equalsIgnoreCase(cameraItems.get(i).getSrcId())) {
                CLLog.i(TAG, "notifyItemChanged position = " + i + " srcId = " + srcId);
                cameraListAdapter.notifyItemChanged(DeviceListBannerAdapter.showTopBanner ? (i + 1) : i);
                return;
            }
        }
    }

    /**
     * The 30 s timeout message carries the source id, so the MSG_BELL_WAKEUP_TIMEOUT case knows
     * which device to drop and report as failed.
     */
    private void addBellWakeupDevice(String srcId) {
        bellWakeupDeviceIds.add(srcId);
        Message timeoutMsg = uiHandler.obtainMessage(MSG_BELL_WAKEUP_TIMEOUT, srcId);
        Log.i(TAG, "bellWakeUp deviceId = " + srcId);
        uiHandler.sendMessageDelayed(timeoutMsg, 30 * 1000);
    }

    /**
     * Same position rule as notifyItemChangedBySrcId, but passes a payload so the holder can
     * rebind only part of the row.
     */
    private void notifyItemChangedWithPayload(String srcId, String payload) {
        if (TextUtils.isEmpty(srcId) || cameraItems == null || cameraItems.size() <= 0 || cameraListAdapter == null) {
            return;
        }
        for (int i = 0; i < cameraItems.size(); i++) {
            if (srcId.equalsIgnoreCase(cameraItems.get(i).getSrcId())) {
                CLLog.i(TAG, "notifyItemChanged position = " + i + " srcId = " + srcId);
                cameraListAdapter.notifyItemChanged(DeviceListBannerAdapter.showTopBanner ? (i + 1) : i, payload);
                return;
            }
        }
    }

    /**
     * A status of 1 marks the device busy and any other non-negative value clears it; the refresh
     * is coalesced through scheduleListRefresh.
     */
    private void updateDeviceBusy(String srcId, int status) {
        CameraDevice cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
        if (cameraInfo != null) {
            cameraInfo.setIsBusy(status == 1);
            scheduleListRefresh();
        }
    }

    /**
     * For each doorbell item, asks the ads service for its config and stores the "serviceId" from
     * the JSON data on the item when the code is 200, then rebinds that row; errors and empty data
     * leave the item unchanged.
     */
    private void queryDoorbellServices() {
        if (cameraItems == null || cameraItems.isEmpty()) {
            return;
        }
        for (int i = 0; i < cameraItems.size(); i++) {
            ListItem item = cameraItems.get(i);
            if (item.isDoorbell()) {
                ComponentProvider.getAdsInstance().getNothingConfig(item.getSrcId(), "", "4", new OnResultListener<VIoTNothingConfigModel>() {
                    @Override
                    public void onResult(VIoTNothingConfigModel model) {
                        if (model != null && model.getCode() == 200) {
                            String json = model.getData();
                            if (!TextUtils.isEmpty(json)) {
                                try {
                                    JSONObject jSONObject = new JSONObject(json);
                                    String serviceId = jSONObject.optString("serviceId");
                                    Log.d(TAG, "doorbell service id:" + serviceId + ",srcId:" + item.getSrcId() + ",data:" + String.valueOf(item));
                                    if (!TextUtils.isEmpty(serviceId)) {
                                        item.setPerLifeServiceId(serviceId);
                                        // The position is looked up again when the answer arrives,
                                        // because the list may have been rebuilt since the request
                                        // was sent.
                                        int position = cameraItems.indexOf(item);
                                        cameraListAdapter.notifyItemChanged(DeviceListBannerAdapter.showTopBanner ? (position + 1) : position);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(NHEError e) {
                    }
                });
            }
        }
    }

    // ---- Lifecycle callbacks ----

    @Override
    public void onLineDevice(CameraDevice cameraInfo) {
        // Swaps in the online camera info, refreshes it in DeviceComponents and restarts its
        // thumbnail task; a battery device listed in bellWakeupDeviceIds now starts its pending
        // update instead of just having its row redrawn.
        if (cameraInfo == null) {
            return;
        }
        CLLog.d(TAG, "bellWakeUp callback function onLineDevice = " + cameraInfo.getName());
        CLLog.d(TAG, "callback function onLineDevice mCameraInfo status is : " + cameraInfo.getCameraStatus());
        ListItem item = findItemBySrcId(cameraInfo.getSrcId());
        if (item instanceof CameraListItem) {
            CameraListItem cameraItem = (CameraListItem) item;
            cameraItem.mCameraInfo = cameraInfo;
            DeviceComponents.getInstance().updateCameraInfo(cameraInfo.getSrcId());
            if (previewManager != null) {
                previewManager.start(cameraItem.mCameraInfo, cameraItem.mCameraInfo.getThumbnailURL());
            }
            if (cameraInfo.isDoorbellOrLowIpc() && bellWakeupDeviceIds.contains(cameraInfo.getSrcId())) {
                // removeMessages drops every pending wake-up timeout, not only this device's.
                uiHandler.removeMessages(MSG_BELL_WAKEUP_TIMEOUT);
                cameraInfo.addUpdateCallback(deviceUpdateListener);
                cameraInfo.startCameraUpdating();
                bellWakeupDeviceIds.remove(cameraInfo.getSrcId());
            } else {
                notifyItemChangedBySrcId(cameraInfo.getSrcId());
            }
        }
    }

    /**
     * Swaps in the offline camera info and stops its thumbnail task; DeviceComponents is asked to
     * refresh the camera only when it has no last status update time.
     */
    @Override
    public void offLineDevice(CameraDevice cameraInfo) {
        CLLog.d(TAG, "callback function offLineDevice");
        if (cameraInfo != null) {
            CLLog.d(TAG, "callback function offLineDevice mCameraInfo status is : "
                    + cameraInfo.getCameraStatus());
            ListItem item = findItemBySrcId(cameraInfo.getSrcId());
            if (item instanceof CameraListItem) {
                CameraListItem cameraItem = (CameraListItem) item;
                cameraItem.mCameraInfo = cameraInfo;
                if (TextUtils.isEmpty(cameraInfo.getLastStatusUpdateTime())) {
                    DeviceComponents.getInstance().updateCameraInfo(cameraInfo.getSrcId());
                }
                if (previewManager != null) {
                    previewManager.stop(cameraItem.mCameraInfo.getSrcId());
                }
                notifyItemChangedBySrcId(cameraInfo.getSrcId());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Any earlier failure dialog is dismissed first so only one is shown; the camera is marked
     * failed and "try again" restarts the update and refreshes the list.
     */
    private void showForceUpdateFailed(CameraDevice cameraInfo) {
        if (cameraInfo == null || getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        if (updateFailedDialog != null) {
            updateFailedDialog.dismiss();
            updateFailedDialog = null;
        }
        cameraInfo.updateFailed();
        updateFailedDialog = DialogUtils.showNoTitleMsgDialog(
                getActivity(),
                getString(R.string.homepage_force_update_failed_ed),
                getString(R.string.common_try_again),
                (dialog, which) -> {
                    startCameraUpdate(cameraInfo);
                    refreshListView();
                    updateFailedDialog.dismiss();
                },
                getString(R.string.common_later),
                (dialog, which) -> dialog.dismiss());
    }

    /**
     * Same flow as the forced-update failure, except that "later" also refreshes the list so the
     * row drops its update state.
     */
    private void showNormalUpdateFailed(CameraDevice cameraInfo) {
        if (cameraInfo == null || getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        if (updateFailedDialog != null) {
            updateFailedDialog.dismiss();
            updateFailedDialog = null;
        }
        cameraInfo.updateFailed();
        updateFailedDialog = DialogUtils.showNoTitleMsgDialog(
                getActivity(),
                getString(R.string.homepage_normal_update_failed_ed),
                getString(R.string.common_try_again),
            (dialog, which) -> {
                    startCameraUpdate(cameraInfo);
                    dialog.dismiss();
                    refreshListView();
                },
            getString(R.string.common_later),
            (dialog, which) -> {
                    dialog.dismiss();
                    refreshListView();
                });
    }

    /**
     * Does nothing when the activity is gone, finishing, or the fragment is detached.
     */
    private void showUpdateSuccessDialog() {
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            DialogUtils.showNoTitleTipDialog(getActivity(), getString(R.string.homepage_dialog_update_success_content),
                    getString(R.string.homepage_dialog_update_button_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
    	super.onAttach(context);
        // Opened before anything else because the logout paths and initReportGuard read and write
        // it.
        prefs = EncryptedPreferences.getInstance(context, "GeneralInfo");
        if (context instanceof ProgressView) {
            progressCallback = (ProgressView) context;
        }
        // A new PreloadTask is created on every attach.
        preloadTask = new PreloadTask(context);
    }

    private void showProgress(String message) {
        if (progressCallback != null) {
            progressCallback.showProgress(message);
        }
    }

    private void hideProgress() {
        if (progressCallback != null) {
            progressCallback.hideProgress();
        }
    }

    /**
     * Returns null when the package cannot be found.
     */
    private String getAppVersionName() {
        String versionName = null;
        try {
            String packageName = getActivity().getPackageName();
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Reads the device id, event time, message URL, template key and operation from the
     * notification bundle, hands them to NotificationRouter, records whether a player opened and
     * resets startResult so the bundle is handled once.
     */
    private void handleNotificationBundle(Bundle bundle, boolean fromNewIntent) {
        if (bundle == null) {
            return;
        }
        String srcId = bundle.getString(".src", "");
        long eventStartTime = bundle.getLong(".EventStartTime", -1L);
        String msgUrl = bundle.getString("COMMON_MSG_URL");
        Log.i(TAG, "msgUrl = " + msgUrl + Log.getStackTraceString(new Throwable()));
        clearNotification(bundle);
        notificationReplyType = bundle.getString("common_notification_reply_type");
        String tplKey = bundle.getString("tplKey", "");
        String oper = bundle.getString("oper", "");
        playerOpened = NotificationRouter.Companion.getInstance()
                .processNotificationWithTplKey(getActivity(), tplKey, eventStartTime, srcId, notificationReplyType, msgUrl, oper, "", "", "");
        startResult = 0;
    }

    /**
     * For the four listed reply types, clears the notification tagged with the bundle's event
     * start time as a string, or "-1" when it is missing.
     */
    private void clearNotification(Bundle bundle) {
        if ("media_notification_one_touch_call".equals(notificationReplyType) || "media_notification_sound_warning".equals(notificationReplyType)
                || "media_notification_content".equals(notificationReplyType) || "media_notification_third_alarm".equals(notificationReplyType)) {
            NotificationHelper.getInstance().clearNotifyWithTag(String.valueOf(bundle.getLong(".EventStartTime", -1L)));
        }
    }

    /**
     * Runs the forced-logout sequence: clears the stored token and rating timestamp, logs out of
     * the cloud and push services, releases device components, closes other activities and opens
     * the login page with the delete-account flag.
     */
    private void quitToLoginPageWhenAccountRemoved() {
        CLLog.i(TAG, "process account removed message sent by xmpp");
        prefs.putString(".cloudtoken", null);
        prefs.putLong("RateTimestamp", -1L);
        prefs.commit();
        CLLog.i(TAG, "quitToLoginPageWhenAccountRemoved editor token null");
        CloudAccountManager.logout();
        UpnsManager.getInstance(AppContextHolder.Companion.getContext()).logout();
        DeviceComponents.getInstance().release();
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(".close.activities"));
        Intent intent = new Intent();
        intent.putExtra(".DeleteAccountSuccess", true);
        intent.setClass(getActivity(), NewLoginActivity.class);
        getActivity().startActivity(intent);
        // Setting playerOpened here keeps the next load from treating the list as freshly shown
        // until a device load resets it.
        playerOpened = true;
    }

    /**
     * Same teardown as the account-removed path but without the extra; the user sees a toast
     * instead.
     */
    private void quitToLoginPageWhenAbnormalLogin() {
        prefs.putString(".cloudtoken", null);
        prefs.putLong("RateTimestamp", -1L);
        prefs.commit();
        CloudAccountManager.logout();
        UpnsManager.getInstance(AppContextHolder.Companion.getContext()).logout();
        DeviceComponents.getInstance().release();
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(".close.activities"));
        Intent intent = new Intent();
        intent.setClass(getActivity(), NewLoginActivity.class);
        getActivity().startActivity(intent);
        ToastUtil.showShortToast(getActivity(), getString(R.string.homepage_abnormal_login_tip));
    }

    /**
     * Skips an empty list; results arrive one device at a time through faceCheckCallback.
     */
    private void checkFaces() {
        if (cameraItems == null || cameraItems.size() <= 0) {
            return;
        }
        if (faceTask == null) {
            faceTask = new DeviceListFaceTask();
        }
        faceTask.check(cameraItems, faceCheckCallback);
    }

    /**
     * Fetches battery abilities for the list; a value of -1 for percent or charging state means
     * unknown and leaves the stored value untouched, and the matched row is rebound either way.
     */
    private void queryDeviceAbilities() {
        if (cameraItems == null || cameraItems.size() <= 0) {
            return;
        }
        if (abilitiesTask == null) {
            abilitiesTask = new GetDeviceAbilitiesTask();
        }
        abilitiesTask.chek(cameraItems, new GetDeviceAbilitiesTask.AbilityDoneListener() {
            @Override
            public void onDone(String srcId, int batteryPercent, int chargingState) {
                if (TextUtils.isEmpty(srcId) || cameraItems == null || cameraItems.size() <= 0 || cameraListAdapter == null) {
                    return;
                }
                for (int i = 0; i < cameraItems.size(); i++) {
                    if (srcId.equalsIgnoreCase(cameraItems.get(i).getSrcId())) {
                        if (cameraItems.get(i) instanceof CameraListItem) {
                            CameraDevice camera = ((CameraListItem) cameraItems.get(i)).mCameraInfo;
                            if (batteryPercent != -1) {
                                camera.setBatteryPercent(batteryPercent);
                            }
                            if (chargingState != -1) {
                                camera.setBatteryStatus(chargingState);
                            }
                        }
                        CLLog.i(TAG, "notifyItemChanged position = " + i + " srcId = " + srcId);
                        cameraListAdapter.notifyItemChanged((DeviceListBannerAdapter.showTopBanner ? (i + 1) : i));
                        return;
                    }
                }
            }
        });
    }

    /**
     * The loaded ad view is first detached from any parent it already has, since a view can have
     * only one parent, and is then centred in the bottom layout with a close icon 12 dp from the
     * bottom-right corner.
     */
    private void showBottomAdLayout() {
        if (getActivity() == null) {
            return;
        }
        bottomAdsLayout.setVisibility(View.VISIBLE);
        if (bottomAdsLayout.getChildCount() > 0) {
            bottomAdsLayout.removeAllViews();
        }
        if (((ViewGroup) adsView.getParent()) != null) {
            ((ViewGroup) adsView.getParent()).removeAllViews();
        }
        bottomAdsLayout.addView(adsView);
        ((FrameLayout.LayoutParams) adsView.getLayoutParams()).gravity = Gravity.CENTER;
        ImageView closeImageView = new ImageView(getActivity());
        closeImageView.setImageDrawable(getActivity().getDrawable(R.drawable.icon_close));
        FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconLp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        iconLp.bottomMargin = (int) TimelineUtils.dp2px(12);
        iconLp.rightMargin = (int) TimelineUtils.dp2px(12);
        bottomAdsLayout.addView(closeImageView, iconLp);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	bottomAdsLayout.setVisibility(View.GONE);
            }
        });
        // One build flavor hides the close icon so the ad cannot be dismissed.
        if (AppBuildConfig.isBluebirdEn()) {
        	closeImageView.setVisibility(View.GONE);
        }
    }

    private void showHomeTopAd() {
        // The slot "30" icon shows only when LoginFilter allows display and the build is not
        // Priberio. Otherwise it is hidden.
        if (LoginFilter.INSTANCE.isDisplay() && !AppBuildConfig.isPriberio()) {
            VIoTServiceAdvertModel.Adverts adverts = AdsManager.getInstance().shouldShowAdsWithData("30");
            if (adverts != null) {
                StatisticsManager.getInstance().onCountTimes("1_Advertise_DeviceList_Icon_Show", "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(adverts.getId()));
                if (!AppBuildConfig.isPriberio()) {
                    myCloudServiceBigger.setVisibility(View.VISIBLE);
                    myCloudServiceBigger.setAdverts(adverts, false);
                    ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadImageWithUrl(getActivity(), adverts.getImageUrl(), myCloudServiceBigger);
                    myCloudServiceBigger.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWebService.openAdsPage(adverts, false, null);
                            StatisticsManager.getInstance().onCountTimes("1_Advertise_DeviceList_Icon", "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(adverts.getId()));
                        }
                    });
                }
            } else {
            	myCloudServiceBigger.setVisibility(View.GONE);
            }
        } else {
        	myCloudServiceBigger.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the trial-renew page in a bottom H5 dialog with the entry id, device id and the
     * camera's web id, which is null when the device is unknown.
     */
    private void showTrialRenewPage(String deviceId, String entry) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appEntryId", entry);
        CameraInfo cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId);
        params.put("webCamId", cameraInfo == null ? null : cameraInfo.getDid());
        params.put("deviceId", deviceId);
        mWebService.getBottomH5Dialog(getActivity(), UrlConfig.getIns().URL_TRIAL_RENEW, params).show();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideProgress();
        // Pending update re-checks are dropped and previews paused while the fragment is not
        // visible.
        uiHandler.removeMessages(MSG_CHECK_UPDATE);
        if (previewManager != null) {
        	previewManager.pauseAll();
        }
        CLLog.i(TAG, "TimeTest MainPhonePage onStop end: " + System.currentTimeMillis());
    }

    /**
     * Runs the forced-logout sequence and opens the login page; flag 1, 2 or 3 picks the
     * password-changed, invalid-token or another-login extra, and any other value adds none.
     */
    public void quitToLoginPageWhenError(int flag) {
        if (getActivity() == null) {
            CLLog.d(TAG, "quitToLoginPageWhenError, " + "getActivity() = null");
            return;
        }
        CLLog.i(TAG, "process change password message sent by xmpp");
        prefs.putString(".cloudtoken", null);
        prefs.putLong("RateTimestamp", -1L);
        prefs.commit();
        CLLog.i(TAG, "quitToLoginPageWhenPasswordChanged editor token null");
        CloudAccountManager.logout();
        UpnsManager.getInstance(AppContextHolder.Companion.getContext()).logout();
        DeviceComponents.getInstance().release();
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(".close.activities"));
        Intent intent = new Intent();
        if (flag == 1) {
            intent.putExtra(".passwordchanged", true);
        } else if (flag == 2) {
            intent.putExtra(".InvalidToken", true);
        } else if (flag == 3) {
            intent.putExtra(".isAnotherLoginError", true);
        }
        
        intent.setClass(getActivity(), NewLoginActivity.class);
        
        getActivity().startActivity(intent);
        playerOpened = true;
    }

    /**
     * Loads the slot "58" ad view once; when it arrives it goes into the list as an info-stream ad
     * if there is more than one camera, otherwise into the bottom layout.
     */
    private void loadAdvertCard() {
        if (!LoginFilter.INSTANCE.isDisplay()) {
            return;
        }
        VIoTServiceAdvertModel.Adverts advert = AdsManager.getInstance().shouldShowAdsWithData("58");
        if (advert == null) {
            return;
        }
        if (adsView == null && !adsLoadFailed) {
            AdvertModel advertModel = new AdvertModel(advert);
            // The ad width is the screen width less 30 dp.
            advertModel.setWidth(SystemUtils.getDeviceWidth(getContext()) - (int) TimelineUtils.dp2px(30));
            AdvertServiceProvider.INSTANCE.getAdvertsService().loadAdvertView(getActivity(), advertModel, new AdvertCallback() {
                @Override
                public void onLoadSuccess(@Nullable View view) {
                    if (view != null) {
                        adsView = view;
                        bottomAdsLayout.setVisibility(View.GONE);
                        if (DeviceComponents.getInstance().getCameraInfos().size() > 1) {
                            if (cameraListAdapter != null) {
                                cameraListAdapter.setInfoStreamAd(adsView);
                                AdsTracker.INSTANCE.show(advert);
                            }
                        } else {
                        	showBottomAdLayout();
                            AdsTracker.INSTANCE.show(advert);
                        }
                    }
                }
                @Override
                public void onAdClick() {
                    AdsTracker.INSTANCE.click(advert);
                }
                @Override
                public void onAdDismiss() {
                }
                @Override
                public void onAdShow() {
                }

                @Override
                public void onLoadFailure() {
                	adsLoadFailed = true;
                }

                @Override
                public void onAdSkip() {
                }
            });
        }
    }

    /**
     * Only event type 18 refreshes the AI icon and the top banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAdsComplete(DataChangedEvent event) {
        CLLog.i("AI_ADS", "CameraListFragment receiveAdsComplete:" + event.getEventType());
        if (event.getEventType() == 18) {
            initAiAd();
            refreshTopBanner();
        }
    }

    /**
     * Shows the slot "121" icon and opens its redirect URL on click; with no ad the icon is
     * hidden.
     */
    private void initAiAd() {
        VIoTServiceAdvertModel.Adverts advert = AdsManager.getInstance().shouldShowAdsWithData("121");
        CLLog.i("AI_ADS", "CameraListFragment initAI:" + advert);
        if (advert == null) {
        	aiImageView.setVisibility(View.GONE);
            return;
        }
        CLLog.i("AI_ADS", "CameraListFragment initAI VISIBLE");
        aiImageView.setVisibility(View.VISIBLE);
        ImageLoader3.Companion.with(this).load(advert.getImageUrl()).placeholder(R.drawable.ai_home_top).error(R.drawable.ai_home_top).into(aiImageView);
        aiImageView.setOnClickListener(v -> {
            StatisticsManager.getInstance().onCountTimes("AIicon_Click");
            mWebService.openWebPage(advert.getRedirectUrl(), null, new HashMap<String, Object>());
        });
    }

    /**
     * For two build flavors, shows the report entry; a user's first visit shows the "new" badge
     * and stores that it was seen, and later visits query report news between yesterday's and
     * today's midnight timestamps unless today's red dot was already dismissed.
     */
    private void initReportGuard() {
        if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) {
        	myCloudServiceLayout.setVisibility(View.VISIBLE);
            long[] dateTimes = DateUtils.getYesterdayAndTodayZeroTimeStamps();
            myCloudServiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWebService.openSecurityReportAiServicePage("", System.currentTimeMillis(), 0, 1);
                    reportNewImage.setVisibility(View.GONE);
                    reportRedView.setVisibility(View.GONE);
                    // The dismissal key includes both day timestamps, so the red dot can come back
                    // on the next day.
                    prefs.putBoolean(".REPORT_GUARD_RED" + dateTimes[0] + "-" + dateTimes[1], true).commit();
                }
            });
            if (prefs.getBoolean(".REPORT_GUARD" + VIoTUserInfoCenter.getInstance().getUid(), true)) {
            	reportNewImage.setVisibility(View.VISIBLE);
                prefs.putBoolean(".REPORT_GUARD" + VIoTUserInfoCenter.getInstance().getUid(), false).commit();
            } else {
                List<String> typeList = new ArrayList<>();
                typeList.add("miniature");
                typeList.add("inspection");
                typeList.add("event");

                if (prefs.getBoolean(".REPORT_GUARD_RED" + dateTimes[0] + "-" + dateTimes[1],false)) {
                    return;
                }
                IOT.getInstance().getReportGuardNews(dateTimes[0], dateTimes[1], typeList, new OnResultListener<GetReportGuardNewsResult>() {
                    @Override
                    public void onResult(GetReportGuardNewsResult getReportGuardNewsResult) {
                        if (getReportGuardNewsResult != null && getReportGuardNewsResult.data != null && getReportGuardNewsResult.data.hasContent) {
                            reportRedView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(NHEError nheError) {
                    }
                });
            }
        }
    }

    /**
     * The back key is always consumed and opens the exit confirmation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirmDialog();
            return true;
        }
        return false;
    }

    /**
     * Stored so the REMOVE_ACCOUNT handler can tell a self-started account removal from a forced
     * one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isSelfCancelAccount(SelfCancelAccountInfo cancelEvent) {
        if (cancelEvent != null) {
            self_cancel = cancelEvent.isSelf();
        }
    }

    /**
     * Rebuilds cameraItems from the given devices, each carrying the slot "94" ad, then copies
     * supportFreeCould and perLifeServiceId from old items with the same source id, compared
     * ignoring case, so values fetched earlier survive a reload. Ads refresh through
     * MSG_REFRESH_ADS and rows through a deferred rebind.
     */
    public void updateImageList(List<CameraDevice> list) {
        // The old items are copied out before clear so the per-device values can be carried over.
        List<ListItem> originData = new ArrayList<>(cameraItems);
        cameraItems.clear();
        for (CameraDevice data : list) {
            CameraListItem item = new CameraListItem(data);
            item.setAdverts(AdsManager.getInstance().shouldShowAdsWithData("94"));
            cameraItems.add(item);
        }
        for (ListItem listItem:originData) {
            for (ListItem item:cameraItems) {
                if (listItem.getSrcId().equalsIgnoreCase(item.getSrcId())) {
                    item.setSupportFreeCould(listItem.getSupportFreeCould());
                    item.setPerLifeServiceId(listItem.getPerLifeServiceId());
                    Log.d(TAG, String.format("updateImageList name :%s,suportFreeCould:%s,serviceId:%s,data:%s", listItem.getSrcId(), listItem.getSupportFreeCould(), listItem.getPerLifeServiceId(), listItem));
                }
            }
        }
        Message msg = uiHandler.obtainMessage(MSG_REFRESH_ADS);
        uiHandler.sendMessage(msg);
        notifyAdapterDelayed();
    }

    /**
     * Runs on a pool thread from refreshCameraItems; the "wifiName" and "signalLevel" fields of
     * the JSON reply are stored on the camera and a coalesced refresh is queued.
     */
    private void updateWifiInfo(CameraListItem listItem) {
        String ret = listItem.mDeviceSession.getCmdSession().getWifiStrength(listItem.getSrcId());
        if (!TextUtils.isEmpty(ret)) {
            try {
                JSONObject wifiObj = new JSONObject(ret);
                listItem.mCameraInfo.setWifiName(wifiObj.optString("wifiName"));
                listItem.mCameraInfo.setWifiStrength(wifiObj.optInt("signalLevel"));
                scheduleListRefresh();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * At most one refresh message is pending at a time, and it goes to the front of the queue so
     * it runs before other waiting messages.
     */
    private void scheduleListRefresh() {
        if (!uiHandler.hasMessages(MSG_REFRESH_LIST)) {
            Message msg = uiHandler.obtainMessage(MSG_REFRESH_LIST);
            uiHandler.sendMessageAtFrontOfQueue(msg);
        }
    }

    private void refreshListView() {
        notifyAdapter(false);
    }

    /**
     * With an empty list it only rebinds, passing isCache as skipEmptyRefresh; each item is
     * treated as a CameraListItem.
     */
    private void refreshCameraItems(boolean isCache) {
        CLLog.i(TAG,"----------------------------");
        int items_size = cameraItems == null?0: cameraItems.size();
        if (items_size <= 0) {
            notifyAdapter(isCache);
            return;
        }
        List<String> privarexIds = new ArrayList<>();
        // Cached data skips the network queries. Otherwise online mains devices query wifi one by
        // one on the pool, and Privarex devices are collected for one batched SDK call.
        if (!isCache) {
            for (ListItem listItem: cameraItems) {
                CameraListItem item = (CameraListItem) listItem;
                if ((item == null || item.mCameraInfo == null || !item.mCameraInfo.isPrivarexDevice())) {
                    if (item.mCameraInfo.isOnline() && !item.mCameraInfo.isDoorbellOrLowIpc()) {
                        ThreadPoolManager2.getInstance().addTask(() -> {
                            updateWifiInfo(item);
                        });
                    }
                } else {
                	privarexIds.add(item.getSrcId());
                }
            }
            if (!privarexIds.isEmpty()) {
                // One batched SDK call returns wifi strength, battery power and battery status for
                // the collected devices; each result is written to every item with the same source
                // id.
                PrivarexSDK.INSTANCE.getWifiAndBatteryInfo(privarexIds, list -> {
                    if (list != null && !list.isEmpty()) {
                        for (int i = 0; i < list.size(); i++) {
                            if (!TextUtils.isEmpty(list.get(i).getSrcId())) {
                                for (ListItem listItem : cameraItems) {
                                    CameraListItem item = (CameraListItem) listItem;
                                    if (item == null) {
                                        continue;
                                    }
                                    if (list.get(i).getSrcId().equals(item.getSrcId())) {
                                        item.mCameraInfo.setWifiStrength(list.get(i).getWifiSingle());
                                        item.mCameraInfo.setBatteryPercent(list.get(i).getBatteryPower());
                                        item.mCameraInfo.setBatteryStatus(list.get(i).getBatteryStatus());
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                });
            }
        }
    }

    // ---- Update check ----

    public ArrayList<String> getCameraIds() {
        // Returns the source ids in list order, as sent with the app update check.
        ArrayList<String> cameraIds = new ArrayList<>();
        if (cameraItems != null) {
            for (ListItem listItem : cameraItems) {
                cameraIds.add(listItem.getSrcId());
            }
        }
        return cameraIds;
    }

    private void initViews(View view) {
        updateDialog = new DeviceUpdateDialog(getActivity(), R.style.dialogNoBg);
        TextView titleTextView = (TextView) view.findViewById(R.id.iv_title_text);
        View topImageView = view.findViewById(R.id.iv_homepage_top);
        topImageView.setVisibility(View.VISIBLE);
        titleTextView.setVisibility(View.GONE);
        // Each trigger of the notifier toggles the adapter's relay-status display.
        ClickNotifier clickNotifier = new ClickNotifier(10, 5000, new ClickNotifier.TriggerListener() {
            @Override
            public void onTrigger() {
            	cameraListAdapter.setShowRelayStatus(!cameraListAdapter.isShowRelayStatus());
            }
        });
        topImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickNotifier.onClick();
            }
        });

        myCloudServiceLayout = (FrameLayout) view.findViewById(R.id.fl_my_cloud_service);
        trialFloatView = view.findViewById(R.id.layTrialFloat);
        reportNewImage = (ImageView) view.findViewById(R.id.iv_report_new);
        reportRedView = view.findViewById(R.id.view_report_red);
        myCloudServiceBigger = (AdsImageView) view.findViewById(R.id.iv_my_cloud_service_bigger);
        bottomAdsLayout = (FrameLayout) view.findViewById(R.id.fl_bottom_ads);

        multiPlayerView = view.findViewById(R.id.iv_multi_player);
        // The multi-player button exists only with hardware decoding; with fewer than two cameras
        // it shows a toast instead of opening the player.
        if (PlayerUtils2.isSupportHwDecode()) {
        	multiPlayerView.setVisibility(View.VISIBLE);
        	multiPlayerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsManager.getInstance().onCountTimes("1_DeviceList_MultiScreen","count",String.valueOf(DeviceComponents.getInstance().getCameraInfos().size()));
                    if (DeviceComponents.getInstance().getCameraInfos().size() < 2) {
                        ToastUtil.showShortToast(getActivity(), getString(R.string.multi_player_et));
                    } else {
                    	RouterManager.getInstance().navigation("/multiplayer/MultiPlayerActivity");
                    }
                }
            });
        } else {
        	multiPlayerView.setVisibility(View.GONE);
        }

        addDeviceView = view.findViewById(R.id.iv_add_device);
        addDeviceView.setOnClickListener(v -> {
            StatisticsManager.getInstance().onCountTimes("1_DeviceList_AddCamera");
            mWebService.openDeviceAddPage("");
        });

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.srl_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_common_base_custom);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Reporting the drag state as scroll-up ability keeps pull-to-refresh from firing while a
        // row is being dragged.
        swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                return dragCallback.isDragged();
            }
        });
        cameraRecyclerView = (EmptyRecyclerView) view.findViewById(R.id.erv_camera_list);
        layoutManager = new CatchLinearLayoutManager(getActivity());
        cameraRecyclerView.setLayoutManager(layoutManager);

        cameraListAdapter = new DeviceListBannerAdapter(getActivity(), cameraItems, new AdsAdapter.ViewHolderFactory() {
            @Override
            public BaseViewHolder2 onCreate(ViewGroup viewGroup, int viewType) {
            	return createItemViewHolder(viewGroup, viewType);
            }
        });

        cameraRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Thumbnail tasks and preloads are only retargeted when scrolling stops, not on
                // each scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = layoutManager.findFirstVisibleItemPosition();
                    int last = layoutManager.findLastVisibleItemPosition();
                    updatePreviewTasks(first, last);
                    preloadVisibleCameras();
                }
            }
        });
        cameraRecyclerView.setAdapter(cameraListAdapter);
        RecyclerView.ItemAnimator itemAnimator = cameraRecyclerView.getItemAnimator();
        // Turning off change animations stops notifyItemChanged from cross-fading a row on every
        // status update.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // A finished reorder posts DataChangedEvent 13 and rebinds the list.
        dragCallback = new DragItemTouchHelperCallback(cameraListAdapter.getDatas(), cameraListAdapter) {
            @Override
            public void onSwitchPositionEnd(int from, int to) {
                super.onSwitchPositionEnd(from, to);
                EventBus.getDefault().post(new DataChangedEvent(13));
                notifyAdapterDelayed();
            }
        };
        ItemTouchHelper itemHelper = new ItemTouchHelper(dragCallback);
        itemHelper.attachToRecyclerView(cameraRecyclerView);

        cameraListAdapter.setOnItemClickListener(new AdsAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position, Object listItem) {
                onItemClick(holder, position, (ListItem) listItem);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position, Object listItem) {
                onItemLongClick(holder, position, (ListItem) listItem);
            }

            // Opens live view only when the network is up and the device is not blocked; an online
            // private share with a forced update is blocked, and so is a device that is
            // downloading, installing, switched off by an update, or has a pending update dialog
            // while its schedule is on.
            public void onItemClick(RecyclerView.ViewHolder holder, int position, ListItem listItem) {
                if (!NetworkManager2.isNetworkActive(AppContextHolder.Companion.getContext())) {
                    showNoNetworkDialog();
                    return;
                }
                CameraDevice cameraInfo = ((CameraListItem) listItem).mCameraInfo;
                if (cameraInfo.isOnline() && cameraInfo.isPrivateShare() && cameraInfo.isForceUpdate()) {
                    CLLog.i(TAG, String.format("can not enter live preview, isPrivateShare=[%s],  isForceUpdate=[%s]", cameraInfo.isPrivateShare(), cameraInfo.isForceUpdate()));
                    return;
                }

                boolean showUpdateDialog = false;
                if (cameraInfo.hasAllowUpdate()) {
                    // An update counts as needed when it is forced or the user has not chosen
                    // "update next time" for this device.
                    boolean needUpdate = cameraInfo.isForceUpdate()
                            || showTipNextTimeMap.get(cameraInfo.getSrcId()) == null
                            || !showTipNextTimeMap.get(cameraInfo.getSrcId());
                    // A battery device at or below its minimum update level never triggers the
                    // update dialog from here.
                    if (!cameraInfo.isDoorbellOrLowIpc() || cameraInfo.getBatteryPercent() > cameraInfo.getMinBatteryPercentToUpdate()) {
                        showUpdateDialog = needUpdate;
                    }
                }

                if (cameraInfo.isOffByUpdate()) {
                    showUpdateDialog = true;
                }
                if (cameraInfo.isDownloading() || cameraInfo.isInstalling() || (showUpdateDialog && cameraInfo.isCameraScheduleOn())) {
                    CLLog.i(TAG, String.format("can not enter live preview, downloading=[%s],  installing=[%s], isForceUpdate=[%s]",
                            cameraInfo.isDownloading(), cameraInfo.isInstalling(), cameraInfo.isForceUpdate()));
                    return;
                }
                if (cameraInfo.isOffByUpdate()) {
                    CLLog.i(TAG, "can not enter live preview, updating status");
                    return;
                }
                EdgeLogger.getInstance().enqueueLog(EdgeLogger.TimingStage.LIVE_START, "");
                openLivePlayer(getActivity(), cameraInfo);
            }

            // A long press starts dragging the row and vibrates for 70 ms.
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position, ListItem listItem) {
                itemHelper.startDrag(holder);
                ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(70L);
            }
        });

        View freezeFrameView = view.findViewById(R.id.main_freeze_view);
        freezeFrameView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the frame sets the preview interval to 15000 and restarts the 30-minute
                // timer that puts back 60000; returning false lets the touch continue to other
                // handlers.
                AppConfig.GetPreviewInternal = 15000;
                uiHandler.removeMessages(10013);
                uiHandler.sendEmptyMessageDelayed(10013, 1800000L);
                v.performClick();
                return false;
            }
        });

        initReportGuard();
        initCameraAd(view);
    }

    /**
     * Shows the slot "110" ad in its frame; the close button appears only when the ad's skip value
     * is "1", and closing marks the ad so it is not shown again.
     */
    private void initCameraAd(View view) {
        cameraAdLayout = (FrameLayout) view.findViewById(R.id.fl_camera_ad);
        cameraAdImage = (AdsImageView) view.findViewById(R.id.iv_camera_ad);
        cameraAdClose = (ImageView) view.findViewById(R.id.iv_camera_ad_close);

        VIoTServiceAdvertModel.Adverts advert = AdsManager.getInstance().shouldShowAdsWithData("110");
        if (advert == null) {
        	cameraAdLayout.setVisibility(View.GONE);
        } else {
        	cameraAdLayout.setVisibility(View.VISIBLE);
        	Glide.with(this).load(advert.getImageUrl()).into(cameraAdImage);
        	cameraAdImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWebService.openAdsPage(advert, false, null);
                }
            });
        	// getSkip is dereferenced here, so the ad must carry a non-null skip value.
        	if (advert.getSkip().equals("1")) {
        		cameraAdClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	cameraAdLayout.setVisibility(View.GONE);
                    	AdsManager.getInstance().markCloseNotShowAdvert(advert);
                    }
                });
        		cameraAdClose.setVisibility(View.VISIBLE);
        	} else {
        		cameraAdClose.setVisibility(View.GONE);
        	}
        }
    }

    /**
     * Rebinds every row after the usual 100 ms delay.
     */
    public void refreshAllItem() {
        notifyAdapterDelayed();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible restarts previews and the ad loop and posts the first device-list guide
        // event when its guide is allowed; becoming hidden pauses both.
        if (isVisibleToUser) {
            previewManager.restartAll();
            resumePreviewAds();
            Context ctx = AppContextHolder.Companion.getContext();
            if (GuideMaskConfigHelper.checkAllowStartGuide(ctx, UiEvent.DEVICE_LIST_1_EVENT)) {
                EventBus.getDefault().post(UiEvent.DEVICE_LIST_1_EVENT);
            }
        } else{
            previewManager.pauseAll();
            pausePreviewAds();
        }
        CLLog.d(TAG, "setUserVisibleHint : " + isVisibleToUser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the share-cancel request code with data is handled.
        if (requestCode == REQUESTCODE_SHARE_CANCEL && data != null) {
   		   removeItemBySrcId(data.getStringExtra(".src"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs first because later calls in setup use mWebService.
        RouterManager.getInstance().inject(this);
        View mainView = inflater.inflate(R.layout.fragment_camera_list, container, false);
        showProgress(getActivity().getString(R.string.common_connecting_msg));
        if (getArguments() != null) {
            fromFingerprint = getArguments().getBoolean(".fromFingerprint");
        }
        StatisticUserPropertyHelper.INSTANCE.reset();
        // The start result comes from the host activity's intent, not from the fragment arguments.
        startResult = getActivity().getIntent().getIntExtra(".startresult", 0);
        mainView.findViewById(R.id.rl_top_bar).setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        account = VIoTUserInfoCenter.getInstance().getAccount();
        password = VIoTUserInfoCenter.getInstance().getPassword();
        token = VIoTUserInfoCenter.getInstance().getToken();
        thumbnailThread = new HandlerThread("UpdateThumbnailThread");
        thumbnailThread.start();
        thumbnailHandler = new Handler(thumbnailThread.getLooper());
        aiImageView = (ImageView) mainView.findViewById(R.id.ivAI);

        // Views must exist before the receiver is registered, since several broadcasts touch the
        // adapter.
        initViews(mainView);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(".GetDevicePreview");
        intentFilter.addAction(".close.activities");
        intentFilter.addAction(".UpdateCameraStubStatus");
        intentFilter.addAction(".UpdateCameraFirmware");
        intentFilter.addAction(".NetworkStateChanged");
        intentFilter.addAction(".DeleteCamera");
        intentFilter.addAction(".InvalidToken");
        intentFilter.addAction(".PurchaseSuccess");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(actionReceiver, intentFilter);
        // A start triggered by a language change skips the app-version check.
        if (!getActivity().getIntent().getBooleanExtra(".startByLanguage", false)) {
            checkNewAppVersion();
        }
        ThreadPoolManager2.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                prefetchProductInfo();
            }
        });

        ImageView testImageView = (ImageView) mainView.findViewById(R.id.siv_ads);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) testImageView.getLayoutParams();
        // The image's height is set to a third of the screen width.
        layoutParams.height = SystemUtils.getDeviceWidth(getActivity()) / 3;
        testImageView.setLayoutParams(layoutParams);
        // The first list comes from the local database, so rows show before the server answers.
        notifyDeviceChange(DeviceComponents.getInstance().getCameraInfos(), DataSource.DB);
        return mainView;
    }

    /**
     * Creates the product info manager and fetches product info only while the network is up.
     */
    private static void prefetchProductInfo() {
        ProductInfoManager.getInstance();
        boolean isNetworkConnected = NetworkManager2.isNetworkActive(AppContextHolder.Companion.getContext());
        if (!isNetworkConnected) {
            return;
        }
        ProductInfoManager.getInstance().getProductInfo();
    }

    /**
     * On the first home entry it only marks the update dialog as checked with HomeDialogSorter;
     * otherwise it asks for an app update unless one is already downloading. Update type 1
     * broadcasts ".ClientAvailable" and shows an optional dialog, type 2 shows a forced one, type
     * 0 or a failure flag shows nothing, and URL type 2 with update type 2 is skipped.
     */
    public void checkNewAppVersion() {
    	HomeDialogSorter dialogSorter = HomeDialogSorter.INSTANCE;

        if (dialogSorter.isFirstEnter()) {
            dialogSorter.hasCheck(HomeDialogSorter.DialogType.Update);
            return;
        }

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (UpdateManager.isDownloading) {
            return;
        }

        // The previous update info is cleared so the stored value matches this check's result.
        UpdateManager.setmUpdateInfo(null);
        resetPendingState();

        ArrayList<String> cameraIds = getCameraIds();
        checkingAppUpdate = true;
        String versionName = getAppVersionName();
        String[] cameraIdArray = new String[cameraIds.size()];
        cameraIds.toArray(cameraIdArray);
        UpdateManager.checkAppUpdate(versionName, cameraIdArray, new CLCallback<EsdCheckCompatibilityRet>() {
            @Override
            public void onResponse(EsdCheckCompatibilityRet result) {
                if (getActivity() == null || getActivity().isFinishing() || result == null
                        || result.getFailflag() != 0) {
                    return;
                } else {
                    CLLog.i(TAG, "result.url =" + result.getUrl() + " version =" + result.getVersion()
                            + " updateType =" + result.getUpdatetype() + " urlType =" + result.getUrltype());
                    UpdateManager.setmUpdateInfo(result);
                    if (result.getUpdatetype() == 0) {
                        return;
                    }
                    if (result.getUrltype() == 2 && result.getUpdatetype() == 2) {
                        return;
                    }
                    if (result.getUpdatetype() == 1) {
                        Intent intentFocus = new Intent(".ClientAvailable");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intentFocus);
                        UpdateManager.showUpdateAppDialog(getActivity(), result.getVersion(),
                                result.getUrl(), result.getUrltype(), result.getChecksum(), result.getClientDesc(), false);
                    } else if (result.getUpdatetype() == 2) {
                        UpdateManager.showUpdateAppDialog(getActivity(), result.getVersion(),
                                result.getUrl(), result.getUrltype(), result.getChecksum(), result.getClientDesc(), true);
                    }
                }
            }
        });
    }

    /**
     * Progress is shown again here; the unpaid-order and camera-message listeners registered now
     * are removed in onDestroyView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i(TAG, "CameraListFragment onViewCreated");
    	showProgress(getString(R.string.common_connecting_msg));
        UnpaidOrderData.INSTANCE.setListener(unpaidOrderListener);
        CameraMessageManager.getInstance().registerMessageListener(cameraMessageListener);
        initAiAd();
        accountAdvert = AdsManager.getInstance().shouldShowAdsWithData("116");
    }

    /**
     * Dismisses the dialogs, drops every handler message, unregisters the receiver and listener,
     * stops and drops previewManager, detaches the update callback from each camera, stops the
     * thumbnail thread and cancels pending jobs before calling super.
     */
    @Override
    public void onDestroyView() {
        CLLog.i(TAG, "onDestroyView end: " + System.currentTimeMillis());
        if (trailDialog != null) {
            trailDialog.dismiss();
            trailDialog = null;
        }
        if (firstMonthDialog != null) {
            firstMonthDialog.dismiss();
            firstMonthDialog = null;
        }
        hideProgress();
        resetPendingState();
        uiHandler.removeCallbacksAndMessages(null);
        if (exitDialog != null) {
            exitDialog.dismiss();
            exitDialog = null;
        }
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(actionReceiver);
        CameraMessageManager.getInstance().unregisterMessageListener(cameraMessageListener);
        UpdateManager.setCameraUpdateDialogShown(false);
        previewManager.stopAll();
        // After this point previewManager is null, so later callbacks must check it.
        previewManager = null;
        for (ListItem item : cameraItems) {
            if (item instanceof CameraListItem) {
                CameraListItem cameraItem = (CameraListItem) item;
                cameraItem.mCameraInfo.cancelUpdateProgress();
                cameraItem.mCameraInfo.removeUpdateCallback(deviceUpdateListener);
            }
        }
        
        if (thumbnailHandler != null) {
            thumbnailHandler.removeCallbacksAndMessages(null);
        }
        if (thumbnailThread != null) {
            thumbnailThread.quit();
        }
        
        if (!quitting && getActivity() != null) {
            getActivity().isFinishing();
        }

        UnpaidOrderData.INSTANCE.removeListener(unpaidOrderListener);
        pendingSubscriptions.forEach(job -> {
        	cancelJob(job);
        });
        
        super.onDestroyView();
    }

    /**
     * Cancels the job with no cause.
     */
    private static void cancelJob(Job job) {
    	job.cancel(null);
    }
    
    /**
     * After the user confirms, a progress circle shows while the share is cancelled; success
     * removes the camera from DeviceComponents and the adapter, and failure shows a toast.
     */
    private void showCancelShareDialog(ListItem item) {
        DialogUtils.showNoTitleMsgDialog(getActivity(), getString(R.string.live_delete_shared_camera_ed), getString(R.string.common_btn_continue), 
        		new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which) {
				    if (dialog != null) {
				        dialog.dismiss();
				     // 确认取消分享后弹出等待框
				    DialogUtils.showProgressCircle(getActivity());
    	            CameraDevice cameraInfo = ((CameraListItem)item).mCameraInfo;
                    if (cameraInfo == null) {
                        return;
                    }
                   
                    IOT.getInstance().cancelDeviceShare(cameraInfo.getSrcId(), cameraInfo.getShareId(), 5, new CLCallback<EsdRequestResult>() {
                        @Override
                        public void onResponse(EsdRequestResult result) {
                            DialogUtils.hideProgressCircle();
                            if (result == null || result.getFailflag() != 0) {
                                ToastUtil.showShortDarkToast(
                                        getActivity(),
                                        getString(R.string.setting_share_cancel_failed_et));
                                return;
                            }
                            DeviceComponents.getInstance().removeCameraInfoBySrcId(cameraInfo.getSrcId());
                            cameraListAdapter.removeItem(item);
                        }
                    });
				  }	
				}
            },
            getString(R.string.common_btn_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
    }

    /**
     * Replaces updateStatusMap with one zero-count entry for each item that has a source id and
     * checks all of them for updates with show true and force false.
     */
    private void refreshUpdateStatusMap() {
        CLLog.i(TAG,"----------------------------");
        int size = cameraItems == null? 0 : cameraItems.size();
        updateStatusMap = new HashMap<>(size);
        if (size <= 0) {
            return;
        }
        ArrayList<String> srcIds = new ArrayList<>();
        for (ListItem item : cameraItems) {
            if (!TextUtils.isEmpty(item.getSrcId())) {
                srcIds.add(item.getSrcId());
                updateStatusMap.put(item.getSrcId(), new UpdateStatus(item.getSrcId()));
            }
        }
        UpdateManager.checkMultiCameraUpdate(srcIds, updateCheckCallback, true, false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        CLLog.d(TAG, "onNewIntent called in DHCameraListFragment");
        // Only a start result of 1 routes the notification bundle, which comes from the fragment
        // arguments and not from the new intent.
        startResult = intent.getIntExtra(".startresult", 0);
        if (startResult == 1) {
        	handleNotificationBundle(getArguments(), false);
        }
    }

    /**
     * Losing the network stops all previews; regaining it logs in again if needed and restarts
     * them, and the session router learns the status, all skipped while cloudLoginPending is true.
     */
    public void onNetworkStatusChanged(boolean connected) {
        if (!connected) {
            CLLog.i(TAG, "network disconnected1!!!");
            previewManager.stopAll();
        } else {
            CLLog.i(TAG, "network reconnected1!!!");
            if (!cloudLoginPending) {
                if (!CloudAccountManager.isLogin()) {
                    CloudAccountManager.Login(account, password, token, loginCallback);
                }
                previewManager.restartAll();
            }
        }
        if (!connected) {
            CLLog.i(TAG, "network disconnected2!!!");
            if (!cloudLoginPending) {
                CLSessionRouter.getInstance().setNetworkStatus(false);
            }
        } else {
            CLLog.i(TAG, "network reconnected2!!!");
            if (!cloudLoginPending) {
                CLSessionRouter.getInstance().setNetworkStatus(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        CLLog.i(TAG, "TimeTest MainPhonePage onPause end: " + System.currentTimeMillis());
        pausePreviewAds();
        // The preload of the device whose player was just opened is kept so the player can reuse
        // it; every other preload stops.
        preloadTask.stopPreloadExceptPlaying(lastPreviewSrcId);
        lastPreviewSrcId = "";
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        CLLog.i(TAG, "DeviceComponents : DHCameraListFragment onResume");
        // Both flags are cleared on every resume.
        self_cancel = false;
        cloudLoginPending = false;
        if (hasLoadedOnce) {
            hasLoadedOnce = false;
        }

        // The device last shown in live view gets its thumbnail task restarted first.
        CameraDevice cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(AppConfig.LiveViewDeviceID);
        if (cameraInfo != null) {
        	previewManager.start(cameraInfo, cameraInfo.getThumbnailURL());
        }

        boolean netConnected = NetworkManager2.isNetworkActive(AppContextHolder.Companion.getContext());
        // Without network the session router is told, the no-network dialog shows and previews
        // stop; with network a login starts unless the user came in by fingerprint, and previews
        // restart.
        if (!netConnected) {
            CLSessionRouter.getInstance().setNetworkStatus(false);
            showNoNetworkDialog();
            previewManager.stopAll();
        } else {
            boolean cloudIsOnline = CloudAccountManager.isLogin();
            if (!cloudIsOnline && !fromFingerprint) {
                CLLog.i(TAG, "cloud is now offline, try to login...");
                CloudAccountManager.Login(account, password, token, loginCallback);
            }
            previewManager.restartAll();
        }

        // Re-arms the 30-minute timer that puts back the preview interval.
        uiHandler.removeMessages(10013);
        uiHandler.sendEmptyMessageDelayed(10013, 1800000L);

        notifyAdapterDelayed();
        resumePreviewAds();

        preloadVisibleCameras();
        try {
            List<Integer> cameraIds = new ArrayList<>();
            List<CameraDevice> cameraListEx = DeviceComponents.getInstance().getCameraInfos();
            for (int i = 0; i < cameraListEx.size(); i++) {
                // getDid must parse as an integer; one value that does not parse throws and skips
                // the whole service query through the catch below.
                cameraIds.add(Integer.valueOf(cameraListEx.get(i).getDid()));
            }
            fetchCameraLastService(cameraIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checked on each resume; it runs only when a new device id and the account ad are both
        // present.
        queryActivityDialog();
    }

    /**
     * Closing marks the ad so it is not shown again and counts the close.
     */
    private static void onLaunchAdClose(Dialog dialog, VIoTServiceAdvertModel.Adverts advert, View view) {
    	dialog.dismiss();
    	AdsManager.getInstance().markCloseNotShowAdvert(advert);
    	StatisticsManager.getInstance().onCountTimes("MTA_device_popup_close");
    }

    /**
     * Shows the launch ad at four fifths of the screen width; a click opens either a bottom H5
     * dialog for redirect type "2" or the ads page, and the close button shows only when skip is
     * "1". Two build flavors also report an A/B event when the ad asks for it.
     */
    private void showLaunchAdDialog(VIoTServiceAdvertModel.Adverts advert) {
    	boolean isNeedStat = false;
        if (AppBuildConfig.isBluebird() || AppBuildConfig.isHisense()) {
            if (advert.openAbTestEvent()) {
                isNeedStat = true;
            }
        }

        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.cameralist_ads_dialog, (ViewGroup) getActivity().getWindow().getDecorView(), false);
        dialog.setContentView(contentView);
        final AdsImageView ivAds = (AdsImageView) contentView.findViewById(R.id.iv_ads);
        ConstraintLayout adLayout = (ConstraintLayout) contentView.findViewById(R.id.cl_ads_container);
        adLayout.setLayoutParams(new FrameLayout.LayoutParams(SystemUtils.getDeviceWidth(getActivity()) * 4 / 5, FrameLayout.LayoutParams.WRAP_CONTENT));
        ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadImageWithUrl(getActivity(), advert.getImageUrl(), ivAds);
        ivAds.setAdverts(advert, false);
        final boolean isNeedStatFinal = isNeedStat;
        if (!TextUtils.isEmpty(advert.getRedirectUrl())) {
            ivAds.setOnClickListener(view -> {
                String redirectType = advert.getRedirectType();
                if ("2".equals(redirectType)) {
                    String urlStr = mWebService.getHotRedirectUrl(advert, ivAds, ivAds.getClickX(), ivAds.getClickY());
                    Map<String, Object> objectHashMap = new HashMap<>();
                    objectHashMap.put("appEntryId", "3-" + advert.getType());
                    mWebService.getBottomH5Dialog(getActivity(), (urlStr), objectHashMap).show();
                } else {
                    mWebService.openHotAdsPage(ivAds, advert, false,
                            ivAds.getClickX(), ivAds.getClickY(), "3-");
                }
                dialog.dismiss();
                StatisticsManager.getInstance().onCountTimes("MTA_device_popup_click");
                if (isNeedStatFinal) {
                    AdsEventReporter.getInstance().onEventV3("AutoRenewalFreeTrial_Popupclick", null);
                }
                StatisticsManager.getInstance().onCountTimes("1_Advertise20_Click", "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(advert.getId()));
            });
        }
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view -> onLaunchAdClose(dialog, advert, view));
        if ("1".equals(advert.getSkip())) {
        	ivClose.setVisibility(View.VISIBLE);
        } else {
        	ivClose.setVisibility(View.GONE);
        }
        dialog.show();
        StatisticsManager.getInstance().onCountTimes("MTA_device_popup_show");
        if (isNeedStatFinal) {
            AdsEventReporter.getInstance().onEventV3("AutoRenewalFreeTrial_Popupshow", null);
        }
    }

    /**
     * On the first home entry it only marks the dialog as checked; afterwards, while resumed, it
     * shows the slot "20" launch ad and the slot "74" trial dialog, each once per fragment.
     */
    public void launchAds() {
        HomeDialogSorter dialogSorter = HomeDialogSorter.INSTANCE;
        if (dialogSorter.isFirstEnter()) {
            dialogSorter.hasCheck(HomeDialogSorter.DialogType.Ads20);
            return;
        }

        if (!isResumed()) {
            return;
        }
        if (!isLaunchAdShown) {
            VIoTServiceAdvertModel.Adverts adverts = AdsManager.getInstance().shouldShowAdsWithData("20");

            if (adverts != null) {
                showLaunchAdDialog(adverts);
                isLaunchAdShown = true;
                StatisticsManager.getInstance().onCountTimes("1_Advertise20_Show", "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(adverts.getId()));
                AdsTracker.INSTANCE.show(adverts);

                JiGuangManager.INSTANCE.onAdsEventShow(adverts);
            }
        }
        if (!isAd74Shown) {
            VIoTServiceAdvertModel.Adverts adverts = AdsManager.getInstance().shouldShowAdsWithData("74");
            if (adverts != null) {
                showTrialH5Dialog(adverts);
                isAd74Shown = true;
                StatisticsManager.getInstance().onCountTimes("1_Advertise74_Show", "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(adverts.getId()));
            }
        }
    }

    /**
     * Only one bottom H5 dialog is shown at a time; closing it stores the time the trial dialog
     * was shown.
     */
    private void showTrialH5Dialog(final VIoTServiceAdvertModel.Adverts ad) {
        if (bottomH5Dialog != null && bottomH5Dialog.isShowing()) {
            return;
        }
        bottomH5Dialog = mWebService.getBottomH5Dialog(getActivity(), ad.getRedirectUrl(), null);
        bottomH5Dialog.show();
        bottomH5Dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LanguagePreferences.getInstance(getActivity()).setTrialDialogShowTime(System.currentTimeMillis());
            }
        });
    }

    /**
     * Users with a paid package only get the float hidden; otherwise slot "106" shows the trial
     * float when its duration is over 3 and up to 7, or exactly 3 after the user already closed
     * the early-bird dialog, and slot "102" shows that dialog when its duration is 3. Each ad is
     * marked shown before display.
     */
    public void checkEarlyBird() {
        HomeDialogSorter dialogSorter = HomeDialogSorter.INSTANCE;
        if (dialogSorter.isFirstEnter()) {
            dialogSorter.hasCheck(HomeDialogSorter.DialogType.Ads102);
            return;
        }
        if (UserPackageManager.INSTANCE.getHasMoneyPkg()) {
            trialFloatView.setVisibility(View.GONE);
            return;
        }
    	VIoTServiceAdvertModel.Adverts ad = null;
        if (!isEarlyBirdShown) {
            ad = AdsManager.getInstance().shouldShowAdsWithData(DeviceComponents.getInstance().getOwnDeviceList(), "106", false);
            if (ad != null) {
                boolean isLessThree = (ad.getDuration() > 3 && ad.getDuration() <= 7);
                boolean isThreeTrial = (ad.getDuration() == 3) && LanguagePreferences.getInstance(getActivity()).getBoolean("trial_dialog_to_float");
                if (isLessThree || isThreeTrial) {
                    AdsManager.getInstance().markAlreadyShowAds(ad);
                    showTrialFloat(ad);
                    isEarlyBirdShown = true;
                    StatisticsManager.getInstance().onCountTimes("1_Advertise106_Show", "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(ad.getId()));
                    AdsTracker.INSTANCE.show(ad);
                }
            }
        }

        if (!isAd102Shown) {
        	VIoTServiceAdvertModel.Adverts ad2 = AdsManager.getInstance().shouldShowAdsWithData(DeviceComponents.getInstance().getOwnDeviceList(), "102", false);
            if (ad2 != null && 3 == ad2.getDuration()) {
                AdsManager.getInstance().markAlreadyShowAds(ad2);
                // The float ad, null when none qualified above, is handed to the dialog so closing
                // or renewing can fall back to the float.
                showEarlyBirdDialog(ad2, ad);
                isAd102Shown = true;
                StatisticsManager.getInstance().onCountTimes("1_Advertise102_Show", "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(ad2.getId()));
                AdsTracker.INSTANCE.show(ad2);
            }
        }
    }

    /**
     * Builds a fixed, non-cancelable dialog at full screen width whose text has its "{X}"
     * placeholder replaced by an image span covering those three characters.
     */
    private void showEarlyBirdDialog(VIoTServiceAdvertModel.Adverts advert, VIoTServiceAdvertModel.Adverts floatAd) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_cloud_trail, null);
        TextView tvContent = view.findViewById(R.id.txtContent);
        String full = getResources().getString(R.string.early_bird_trial);

        // 创建 SpannableString
        SpannableString spannable = new SpannableString(full);

        // 找到 {X} 的位置
        int placeholderIndex = full.indexOf("{X}");
        if (placeholderIndex != -1) {
            // 加载图片并设置为 ImageSpan
            Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.img_masaike);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            spannable.setSpan(imageSpan, placeholderIndex, placeholderIndex + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(spannable);

        Dialog dialog = new Dialog(getActivity(), R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        // 设置 Window 大小
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        dialog.show();
        // 关闭按钮点击事件
        view.findViewById(R.id.btnClose).setOnClickListener(v -> onEarlyBirdClose(dialog, floatAd, v));
        view.findViewById(R.id.btnRenew).setOnClickListener(v -> onEarlyBirdRenew(advert, dialog, floatAd, v));
    }

    /**
     * Shows the float with the remaining days, computed as 8 minus the ad's duration: a duration
     * of 5 gives "3DAYS" or "3天". The size span runs from index 1 to the end, so only the first
     * character keeps its normal size.
     */
    private void showTrialFloat(VIoTServiceAdvertModel.Adverts adverts) {
        if (adverts == null) {
            return;
        }
        trialFloatView.setVisibility(View.VISIBLE);
        // 设置 TextView 内容
        TextView txtTrialDay = trialFloatView.findViewById(R.id.txtTrialDay);
        String text = LocaleUtils2.getLocale().contains("zh") ? "天" : "DAYS";
        String dayText = (8 - adverts.getDuration()) + text;

        SpannableString spannable = new SpannableString(dayText);
        spannable.setSpan(new AbsoluteSizeSpan(8, true), 1, dayText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTrialDay.setText(spannable);

        txtTrialDay.setOnClickListener(v -> onTrialFloatClick(adverts, v));
        trialFloatView.findViewById(R.id.btnCloseTrial).setOnClickListener(v -> onTrialFloatClose(v));
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
    	dialog.dismiss();
    }
    
    /**
     * On the first home entry it only marks the dialog as checked; otherwise, once per fragment
     * and only when an AI device is unbound and slot "126" has an ad, it offers to bind.
     */
    public void checkAIUnbind() {
        HomeDialogSorter dialogSorter = HomeDialogSorter.INSTANCE;

        if (dialogSorter.isFirstEnter()) {
            dialogSorter.hasCheck(HomeDialogSorter.DialogType.AdsAIUnbind);
            return;
        }
    	if (isAiUnbindShown) {
    		return;
    	}
    	if (!AiMealManager.INSTANCE.hasUnBindAIDevice()) {
    		return;
    	}
    	VIoTServiceAdvertModel.Adverts ad2 = AdsManager.getInstance().shouldShowAdsWithData(DeviceComponents.getInstance().getOwnDeviceList(), "126");
        if (ad2 == null) {
        	return;
        }
        isAiUnbindShown = true;
    	DialogUtils.showMsgDialog(getContext(), getString(R.string.library_AI_label_unbind), getString(R.string.library_AI_label_to_bind), getString(R.string.common_go),this::onBindAiClick, 
                getString(R.string.homepage_update_next), (dialog, which) -> dismissDialog(dialog, which));
    }

    /**
     * One build flavor opens the general cloud service page instead of binding the unbound AI
     * goods id.
     */
    private void onBindAiClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (AppBuildConfig.isBluebirdEn()) {
            mWebService.openCloudServiceIntent("", 1, 0, new HashMap<String, Object>());
            return;
        }
        String goodsId = AiMealManager.INSTANCE.getUnbindAIGoodsId();
        mWebService.bindCloudServiceIntent(goodsId,0);
    }
    
    /**
     * Asks whether the activity for the newly added device is allowed and, when the answer lists
     * at least one activity, opens the half-height fee page for that device; both outcomes clear
     * the running flag and the device id so it runs once per added device.
     */
    private void queryActivityDialog() {
        if (accountAdvert == null || TextUtils.isEmpty(trialDeviceId) || this.adsQueryRunning){
            return;
        }
        
        this.adsQueryRunning = true;
        ComponentProvider.getAdsInstance().getActivityAllow(null, 16, new OnResultListener<VIoTActInfoModel>() {
            @Override
            public void onResult(VIoTActInfoModel viotActInfoModel) {
                if (viotActInfoModel != null && viotActInfoModel.getData() != null && viotActInfoModel.getCode() == 200) {
                    List<VIoTActInfoModel.ActList> actLists = viotActInfoModel.getData().getActList();
                    if (actLists != null && actLists.size() > 0) {
                    	HashMap<String, Object> objectHashMap = new HashMap<>();
                    	objectHashMap.put("deviceId", trialDeviceId);
                    	mWebService.getBottomH5Dialog(getActivity(), UrlConfig.getIns().URL_FEE_CLOUD_HALF, objectHashMap, 0.65f).show();
                    	AdsTracker.INSTANCE.show(accountAdvert);
                    }
                }
                adsQueryRunning = false;
                trialDeviceId = "";
            }
            @Override
            public void onError(NHEError e) {
            	adsQueryRunning = false;
            	trialDeviceId = "";
            }
        });
    }
    
    /**
     * Fetches the last cloud service for the given web camera ids and stores it on each item whose
     * web camera id matches, then refreshes the list; ids with no item are ignored.
     */
    private void fetchCameraLastService(List<Integer> webCamIds) {
        if ((webCamIds == null) || webCamIds.isEmpty()) {
            return;
        }
        CLLog.d("CameraListFragment_doQueryCameraActivityQualify", String.format("fetchCameraLastService webCamIds size = %s", webCamIds.size()));
        ComponentProvider.getAdsInstance().getLastServiceWithCamera(webCamIds, new OnResultListener<VIoTLastServiceModel>() {
            @Override
            public void onResult(VIoTLastServiceModel viotLastServiceModel) {
                if (viotLastServiceModel != null && viotLastServiceModel.getCode() == 200 && viotLastServiceModel.getData() != null) {
                    List<VIoTLastServiceModel.ServiceInfo> resultList = viotLastServiceModel.getData().getList();
                    List<VIoTLastServiceModel.ServiceInfo> filteredList = new ArrayList<>();

                    for (VIoTLastServiceModel.ServiceInfo info : resultList) {
                        ListItem camera = findItemByWebCamId(info.getWebCamId());
                        if (camera != null) {
                            filteredList.add(info);
                            camera.setLastServiceInfo(new CameraDevice.LastServiceInfo(info));
                        }
                    }
                    refreshListView();
                } else {
                    CLLog.d("CameraListFragment_doQueryCameraActivityQualify", "fetchCameraLastService failure");
                }
            }

            @Override
            public void onError(NHEError e) {
                CLLog.d("CameraListFragment_doQueryCameraActivityQualify", String.format("fetchCameraLastService error, msg = %s,", e.getMessage()));
            }
        });
    }
    
    /**
     * Remembers that the dialog was closed, so a later check may show the duration-3 float, then
     * shows the float ad now.
     */
    private void onEarlyBirdClose(Dialog dialog, VIoTServiceAdvertModel.Adverts ads, View v) {
        LanguagePreferences.getInstance(getActivity()).saveBoolean("trial_dialog_to_float", true);
        dialog.dismiss();
        showTrialFloat(ads);
    }

    /**
     * The float ad's extra info is used as the device id for the renew page, with the entry id
     * built from the dialog ad's type.
     */
    private void onEarlyBirdRenew(VIoTServiceAdvertModel.Adverts advert, Dialog dialog, VIoTServiceAdvertModel.Adverts ad2, View v) {
        LanguagePreferences.getInstance(getActivity()).saveBoolean("trial_dialog_to_float", true);
        AdsTracker.INSTANCE.click(advert);
        dialog.dismiss();
        showTrialRenewPage(ad2.getAdExtInfo(), "3-" + advert.getType());
    }

    private void onTrialFloatClick(VIoTServiceAdvertModel.Adverts adverts, View v) {
        AdsTracker.INSTANCE.click(adverts);
        showTrialRenewPage(adverts.getAdExtInfo(), "3-" + adverts.getType());
    }

    private void onTrialFloatClose(View v) {
    	trialFloatView.setVisibility(View.GONE);
    }

    /**
     * Shares exitDialog with the exit confirmation, so showing this replaces any open exit dialog.
     */
    private void showNoNetworkDialog() {
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        if (exitDialog != null) {
            exitDialog.dismiss();
            exitDialog = null;
        }
        exitDialog = DialogUtils.showNoTitleTipDialog(getActivity(), getString(R.string.common_wifi_3g_invalid, SystemUtils.getAppName(getActivity())));
    }

    /**
     * The early-bird and refresh events are handled at once; guide events point the guide mask at
     * the first visible non-banner row 300 ms later, using its thumbnail for the first step and
     * its cloud icon for the second, marked private when that device is a private share.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveHighAreaLocation(UiEvent event) {
        if (!isAdded()) {
            return;
        }
        if (event == UiEvent.ADS_EARLY_BIRD_HOME || event == UiEvent.REFRESH_CAMERA_INFO) {
            if (event == UiEvent.ADS_EARLY_BIRD_HOME) {
                checkEarlyBird();
                checkAIUnbind();
            } else if (event == UiEvent.REFRESH_CAMERA_INFO) {
                notifyAdapterDelayed();
            }
            return;
        }
        final int index = findFirstVisibleNonBannerPosition();
        if (index < 0) {
            return;
        }
        View childView = layoutManager == null ? null : layoutManager.findViewByPosition(index);
        if (childView == null) {
            return;
        }
        final View anchorView = childView;
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isPrivate = false;
                if (event == UiEvent.DEVICE_LIST_1_EVENT) {
                    GuideMaskConfigHelper.postEvent(getActivity(), UiEvent.DEVICE_LIST_1_EVENT, anchorView.findViewById(R.id.camera_item_iv_thumbail), false);
                } else if (event == UiEvent.DEVICE_LIST_2_EVENT) {
                    Object item = cameraListAdapter.getItem(index);
                    if (item instanceof CameraListItem) {
                        CameraInfo cameraInfo = ((CameraListItem) item).mCameraInfo;
                        if (cameraInfo != null && cameraInfo.isPrivateShare()) {
                            isPrivate = true;
                        }
                    }
                    GuideMaskConfigHelper.postEvent(getActivity(), UiEvent.DEVICE_LIST_2_EVENT, anchorView.findViewById(R.id.camera_item_iv_cloud), isPrivate);
                }
            }
        }, 300L);
    }

    /**
     * Per-device retry budget for update re-checks, read and decremented by updateCheckCallback.
     */
    private static final class UpdateStatus {
        int pendingUpdateCount = 0;
        String srcId;

        UpdateStatus(String srcId) {
            this.srcId = srcId;
        }
    }
    
    private void onUnpaidOrders(List list) {
    	notifyAdapterDelayed();
    }
    
    /**
     * Refreshes the top icon ad, the adapter's ads and the card ad together after a device list
     * change.
     */
    private void refreshAfterData() {
        showHomeTopAd();
        if (cameraListAdapter != null) {
            cameraListAdapter.updateShowAds();
        }
        loadAdvertCard();
    }

    private void refreshEmptyState() {
    }

    /**
     * Casts the generic operation to ItemAction and forwards it.
     */
    @Override
    public boolean itemSubClick(View view, ListItem data, Enum operation) {
        return itemSubClick(view, data, (ItemAction) operation);
    }

    /**
     * Dispatches a row sub-action; a null action or no network returns true at once, and the other
     * actions open pages, toggle power, handle updates or cancel a share before returning false.
     */
    public boolean itemSubClick(View view, ListItem listItem, ItemAction op) {
        if (op == null) {
            return true;
        }

        Context ctx = AppContextHolder.Companion.getContext();
        boolean hasConnection = NetworkManager2.isNetworkActive(ctx);
        if (!hasConnection) {
        	showNoNetworkDialog();
            return true;
        }

        if (op == ItemAction.AI) {
            VIoTServiceAdvertModel.Adverts advert = AdsManager.getInstance().shouldShowAdsWithData("121");
            if (advert != null && listItem instanceof CameraListItem) {
                CameraDevice cameraInfo = ((CameraListItem) listItem).mCameraInfo;

                Map<String, Object> map = new HashMap<>();
                map.put("webCamId", cameraInfo.getDid());
                map.put("deviceId", cameraInfo.getSrcId());
                map.put("appEntryId", 70);
                StatisticsManager.getInstance().onCountTimes("DeviceAIicon_Click");
                mWebService.openWebPage(advert.getRedirectUrl(), "post", map);
            }
        } else if (op == ItemAction.Cloud) {
            if (listItem instanceof CameraListItem) {
                CloudPageHelper.openBuyCloudPage(((CameraListItem) listItem).mCameraInfo, false);
            }
        } else if (op == ItemAction.QUIET) {
            new Intent().putExtra(".src", listItem.getSrcId());
            if (listItem instanceof CameraListItem) {
                mWebService.openQuietSettingPage(listItem.getSrcId());
                playerOpened = true;
            }
        } else if (op == ItemAction.TurnOn || op == ItemAction.Switch) {
            if (listItem instanceof CameraListItem) {
                CameraDevice cameraInfo = ((CameraListItem) listItem).mCameraInfo;
                changeCameraSwitch(view, cameraInfo);
            }
        } else if (op == ItemAction.UpdateNextTime) {
            // The choice holds until the fragment is recreated, since the map is not saved.
            showTipNextTimeMap.put(listItem.getSrcId(), Boolean.TRUE);
            StatisticsManager.getInstance().onCountTimes("1_DeviceList_UpdateFmNext");
            refreshListView();
        } else if (op == ItemAction.Update) {
            if (listItem instanceof CameraListItem) {
                StatisticsManager.getInstance().onCountTimes("1_DeviceList_UpdateFmNow");
                CameraDevice cameraInfo = ((CameraListItem) listItem).mCameraInfo;
                // A forced update starts at once; otherwise the update dialog shows the device
                // description or the default text and starts the update on confirm.
                if (cameraInfo.isForceUpdate()) {
                    startCameraUpdate(cameraInfo);
                } else {
                    updateDialog.setUpdateListener(view1 -> onUpdateConfirmed(cameraInfo, view1));
                    String desc = cameraInfo.getCameraUpdateInfo().getDeviceDesc();
                    updateDialog.setContentText(TextUtils.isEmpty(desc)
                            ? getString(R.string.homepage_dialog_update_content) : desc);
                    updateDialog.setForceUpdate(false);
                    updateDialog.show();
                }
            }
        } else if (op == ItemAction.EventPage) {
            Bundle params = new Bundle();
            params.putString(".src", listItem.getSrcId());
            params.putInt(".fragmentType", 5);
            RouterManager.getInstance().buildFragment("/main/ContentActivity", params);
        } else if (op == ItemAction.Sleep) {
            // Checks the network again and returns false when it is down; only battery devices
            // open the player from this action.
            hasConnection = NetworkManager2.isNetworkActive(ctx);
            if (!hasConnection) {
                showNoNetworkDialog();
                return false;
            }
            StatisticsManager.getInstance().onCountTimes("1_Main_List_LiveVideo");
            if (listItem instanceof CameraListItem) {
                CameraDevice cameraInfo = ((CameraListItem) listItem).mCameraInfo;
                if (cameraInfo.isDoorbellOrLowIpc()) {
                    openLivePlayer(getActivity(), cameraInfo);
                    return false;
                }
            }
        } else if (op == ItemAction.Family) {
            Bundle params = new Bundle();
            params.putString(".src", listItem.getSrcId());
            RouterManager.getInstance().navigation("/main/FamilyDynamicsActivity", params);
        } else if (op == ItemAction.Sim) {
            if (listItem instanceof CameraListItem) {
                CameraDevice camera = ((CameraListItem) listItem).mCameraInfo;
                mWebService.openSimManagePage(camera.getSrcId(), camera.getName(), camera.getIccid(), camera.getIccidOut());
            }
        } else if (op == ItemAction.CancelShare) {
        	showCancelShareDialog(listItem);
        }
        return false;
    }

    /**
     * The view stops taking clicks until the switch result arrives, so a second tap cannot send
     * another request; a status of 1 counts as on and the request asks for the opposite state.
     */
    private void changeCameraSwitch(View view, CameraDevice cameraInfo) {
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        if (cameraInfo.isPrivateShare()) {
            return;
        }
        view.setClickable(false);
        showProgress(getActivity().getString(R.string.common_connecting_msg));
        final boolean isOn = cameraInfo.getDeviceStatus() == 1;
        CameraSwitchAdapter.INSTANCE.changeCameraSwitch(cameraInfo, !isOn, (result, extra) -> {
            onCameraSwitchChanged(view, isOn, cameraInfo, result);
            return Unit.INSTANCE;
        });
    }

    /**
     * On result 0 the device status becomes 4 if it was on and 1 if it was off; any other result
     * leaves it unchanged and shows a failure toast.
     */
    private void onCameraSwitchChanged(View view, boolean wasOn, CameraDevice cameraInfo, int result) {
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        view.setClickable(true);
        hideProgress();
        if (result == 0) {
            cameraInfo.setDeviceStatus(wasOn ? 4 : 1);
            refreshListView();
        } else {
            ToastUtil.showShortToast(getActivity(), getString(R.string.common_fail_et));
        }
    }

    private void onUpdateConfirmed(CameraDevice cameraInfo, View view) {
        updateDialog.dismiss();
        startCameraUpdate(cameraInfo);
    }

    /**
     * Returns false when the device has no stored choice.
     */
    @Override
    public boolean showUpdateTipNextTime(String camera_src) {
        return showTipNextTimeMap != null && showTipNextTimeMap.containsKey(camera_src)
                ? showTipNextTimeMap.get(camera_src) : false;
    }

    /**
     * Progress updates swap in the new camera info and queue a coalesced refresh rather than
     * rebinding at once.
     */
    @Override
    public void downloadProgress(CameraDevice cameraInfo) {
        CLLog.d(TAG, "callback function downloadProgress");
        if (cameraInfo != null) {
            CLLog.d(TAG, "callback function downloadProgress mCameraInfo status is : "
                    + cameraInfo.getCameraStatus());
            ListItem item = findItemBySrcId(cameraInfo.getSrcId());
            if (item instanceof CameraListItem) {
                CameraListItem cameraItem = (CameraListItem) item;
                cameraItem.mCameraInfo = cameraInfo;
                scheduleListRefresh();
            }
        }
    }

    @Override
    public void isCameraBusy(CameraDevice cameraInfo) {
        CLLog.d(TAG, "callback function isCameraBusy");
        if (cameraInfo != null) {
            CLLog.d(TAG, "callback function isCameraBusy mCameraInfo status is : "
                    + cameraInfo.getCameraStatus());
            ListItem item = findItemBySrcId(cameraInfo.getSrcId());
            if (item instanceof CameraListItem) {
                CameraListItem cameraItem = (CameraListItem) item;
                cameraItem.mCameraInfo = cameraInfo;
                DeviceComponents.getInstance().updateCameraInfo(cameraInfo.getSrcId());
                scheduleListRefresh();
            }
        }
    }

    @Override
    public void channelConnectionState(String srcId, boolean isSuccess) {
    }

    /**
     * A status of 0 checks this camera for updates again and queues a refresh.
     */
    @Override
    public void updatingStatus(CameraDevice cameraInfo, int status) {
        CLLog.d(TAG, "callback function updatingStatus, value is " + status);
        if (cameraInfo != null) {
            CLLog.d(TAG, "callback function updatingStatus mCameraInfo status is : "
                    + cameraInfo.getCameraStatus());
            ListItem item = findItemBySrcId(cameraInfo.getSrcId());
            if (item instanceof CameraListItem) {
                CameraListItem cameraItem = (CameraListItem) item;
                cameraItem.mCameraInfo = cameraInfo;
            }
            if (status == 0) {
                UpdateManager.checkCameraUpdate(cameraInfo.getSrcId(), updateCheckCallback);
                scheduleListRefresh();
            }
        }
    }

    /**
     * Swaps in the camera info, refreshes it in DeviceComponents, restarts its thumbnail task and
     * rebinds its row.
     */
    @Override
    public void turnOnDevice(CameraDevice cameraInfo) {
        CLLog.d(TAG, "callback function turnOnDevice");
        if (cameraInfo != null) {
            CLLog.d(TAG, "callback function turnOnDevice mCameraInfo status is : "
                    + cameraInfo.getCameraStatus());
            ListItem item = findItemBySrcId(cameraInfo.getSrcId());
            if (item instanceof CameraListItem) {
                CameraListItem cameraItem = (CameraListItem) item;
                cameraItem.mCameraInfo = cameraInfo;
                DeviceComponents.getInstance().updateCameraInfo(cameraInfo.getSrcId());
                if (previewManager != null) {
                	previewManager.start(cameraItem.mCameraInfo, cameraItem.mCameraInfo.getThumbnailURL());
                }
                notifyItemChangedBySrcId(cameraInfo.getSrcId());
            }
        }
    }

    /**
     * Mirror of turnOnDevice, but the thumbnail task is stopped.
     */
    @Override
    public void turnOffDevice(CameraDevice cameraInfo) {
        CLLog.d(TAG, "callback function turnOffDevice");
        if (cameraInfo != null) {
            CLLog.d(TAG, "callback function turnOffDevice mCameraInfo status is : "
                    + cameraInfo.getCameraStatus());
            ListItem item = findItemBySrcId(cameraInfo.getSrcId());
            if (item instanceof CameraListItem) {
                CameraListItem cameraItem = (CameraListItem) item;
                cameraItem.mCameraInfo = cameraInfo;
                DeviceComponents.getInstance().updateCameraInfo(cameraInfo.getSrcId());
                if (cameraItem.mCameraInfo != null && previewManager != null) {
                	previewManager.stop(cameraItem.mCameraInfo.getSrcId());
                }
                notifyItemChangedBySrcId(cameraInfo.getSrcId());
            }
        }
    }

    @Override
    public void updatingCamera(CameraDevice cameraInfo) {
    }

    /**
     * The list is refreshed whenever an id is given, even when no item matched, and the preview
     * stops afterwards.
     */
    @Override
    public void removeDevice(String srcId, String wifiId, boolean isResumeReq) {
        CLLog.d(TAG, "callback function removeDevice");
        if (!TextUtils.isEmpty(srcId)) {
            ListItem item = findItemBySrcId(srcId);
            if (item != null) {
                cameraItems.remove(item);
            }
            refreshListView();
			if (previewManager != null) {
				previewManager.stop(srcId);
	        }
        }
    }

    /**
     * Rebuilds the whole list from DeviceComponents in the stored order, so the new device is
     * normally found below; it is appended only when the rebuilt list lacks it. Update state is
     * then reset for all devices.
     */
    @Override
    public void addDevice(String srcId) {
        CLLog.d(TAG, "callback function addDevice");
        if (!TextUtils.isEmpty(srcId)) {
            CameraDevice camera = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
            if (camera == null) {
                return;
            }
            CLLog.d(TAG, "callback function addDevice mCameraInfo status is : "
                    + camera.getCameraStatus());
            updateImageList(CameraListOrderManager.getInstance().sortCameraList(DeviceComponents.getInstance().getCameraInfos()));
            ListItem item = findItemBySrcId(srcId);
            if (item == null) {
                CameraListItem cameraItem = new CameraListItem(camera);
                cameraItems.add(cameraItem);
                refreshListView();
                if (previewManager != null) {
                	previewManager.start(cameraItem.mCameraInfo, cameraItem.mCameraInfo.getThumbnailURL());
                }
            } else if (item instanceof CameraListItem) {
                CameraListItem cameraItem = (CameraListItem) item;
                cameraItem.mCameraInfo = camera;
                if (previewManager != null) {
                	previewManager.start(camera, camera.getThumbnailURL());
                }
            }
            refreshUpdateStatusMap();
        }
    }

    @Override
    public void addDeviceError(JSONObject jObject) {
        CLLog.d(TAG, "callback function addDeviceError");
    }

    @Override
    public void serviceChange(CameraDevice cameraInfo) {
        CLLog.d(TAG, "callback function serviceChange");
        if (cameraInfo != null) {
            CLLog.d(TAG, "callback function serviceChange mCameraInfo status is : "
                    + cameraInfo.getCameraStatus());
            ListItem item = findItemBySrcId(cameraInfo.getSrcId());
            if (item instanceof CameraListItem) {
                CameraListItem cameraItem = (CameraListItem) item;
                cameraItem.mCameraInfo = cameraInfo;
                DeviceComponents.getInstance().updateCameraInfo(cameraInfo.getSrcId());
            }
            refreshListView();
        }
    }

    @Override
    public void magicZoom(CameraDevice cameraInfo) {
        CLLog.d(TAG, "callback function magicZoom");
        if (cameraInfo != null) {
            CLLog.d(TAG, "callback function magicZoom mCameraInfo status is : "
                    + cameraInfo.getCameraStatus());
            ListItem item = findItemBySrcId(cameraInfo.getSrcId());
            if (item instanceof CameraListItem) {
                CameraListItem cameraItem = (CameraListItem) item;
                cameraItem.mCameraInfo = cameraInfo;
                DeviceComponents.getInstance().updateCameraInfo(cameraInfo.getSrcId());
                scheduleListRefresh();
            }
        }
    }

    /**
     * Each (source id, message id, "doorbell_active") triple opens the player once; the message is
     * recorded only when the player actually opens, so an event skipped in the background or
     * during a voice call is not marked handled.
     */
    @Override
    public void doorbellActivate(String srcId, String msgId, MessageDoorbellActive doorbellActive) {
        boolean isProcessed = DoorbellMessageManager.getInstance().hasMessage(srcId, msgId, "doorbell_active");
        CLLog.d(TAG, String.format("DoorbellActive %s has been processed: %s", srcId + "_" + msgId, isProcessed));
        if (isProcessed) {
            return;
        }
        ListItem item = findItemBySrcId(srcId);
        if (item instanceof CameraListItem) {
            CameraListItem cameraItem = (CameraListItem) item;
            boolean isBackground = ApplicationManager.getInstance().isAppBackground();
            if (!isBackground && !BaseActivity.isVoiceCall) {
            	openWakeupPlayer(getActivity(), cameraItem.mCameraInfo, "doorbell_active");
            	DoorbellMessageManager.getInstance().addMessage(srcId, msgId, "doorbell_active");
            }
        }
    }

    /**
     * Same as doorbellActivate but keyed and routed with "demolitions".
     */
    @Override
    public void doorbellDemolition(String srcId, String msgId, MessageDoorbellActive doorbellActive) {
        boolean isProcessed = DoorbellMessageManager.getInstance().hasMessage(srcId, msgId, "demolitions");
        CLLog.d(TAG, String.format("DoorbellActive %s has been processed: %s", srcId + "_" + msgId, isProcessed));
        if (isProcessed) {
            return;
        }
        ListItem item = findItemBySrcId(srcId);
        if (item instanceof CameraListItem) {
            CameraListItem cameraItem = (CameraListItem) item;
            boolean isBackground = ApplicationManager.getInstance().isAppBackground();
            if (!isBackground && !BaseActivity.isVoiceCall) {
            	openWakeupPlayer(getActivity(), cameraItem.mCameraInfo, "demolitions");
            	DoorbellMessageManager.getInstance().addMessage(srcId, msgId, "demolitions");
            }
        }
    }

    /**
     * A sleeping doorbell whose update is marked downloading with no progress yet, and not
     * installing, gets its update restarted, at most once per 5 s through doorbellUpdateAllowed;
     * its row is redrawn either way.
     */
    @Override
    public void doorbellSleepOn(String srcId, String msgId, MessageDoorbellActive doorbellActive) {
        boolean needUpdateNow = UpdateInfoManager.getInstance().isDownloading(srcId) || UpdateInfoManager.getInstance().isInstalling(srcId);
        if (needUpdateNow) {
            boolean notDownloaded = UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).getProgress() <= 0;
            boolean noInstall = !UpdateInfoManager.getInstance().isInstalling(srcId);
            if (notDownloaded && noInstall && doorbellUpdateAllowed) {
                startCameraUpdate(DeviceComponents.getInstance().getCameraInfoBySrcId(srcId));
                doorbellUpdateAllowed = false;
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doorbellUpdateAllowed = true;
                    }
                }, 5000L);
            }
        }
        notifyItemChangedBySrcId(srcId);
    }

    /**
     * Wake-up messages are only recorded so duplicates are ignored; nothing else happens here.
     */
    @Override
    public void doorbellWakeUp(String srcId, String msgId, MessageDoorbellActive doorbellActive) {
        boolean isProcessed = DoorbellMessageManager.getInstance().hasMessage(srcId, msgId, "app_wakeup");
        CLLog.d(TAG, String.format("DoorbellWakeup %s has been processed: %s", srcId + "_" + msgId, isProcessed));
        if (isProcessed) {
            return;
        }
        DoorbellMessageManager.getInstance().addMessage(srcId, msgId, "app_wakeup");
    }

    @Override
    public String getFragmentTag() {
        return hcamlist;
    }

    /**
     * The ad prepared by the last openLivePlayer, or null.
     */
    public AdvertModel getLiveReturnAdvert() {
        return liveReturnAdvert;
    }

    /**
     * A DB load only rebuilds the items and returns; other sources stop the refresh spinner, a
     * null list shows a failure toast, and an empty cache list clears the rows. A real list is
     * sorted and rebuilt, then update state, device info, faces, abilities, doorbell services,
     * thumbnails, notification routing, the app update check, ads, preloads and launch dialogs
     * follow.
     */
    @Override
    public void notifyDeviceChange(List<CameraDevice> cameras, DataSource cameraListGetMode) {
        CLLog.d(TAG, "count notifyDeviceChange num,dataSource = " + cameraListGetMode);     
        if (!isAdded()) {
            return;
        }

        if (DataSource.DB == cameraListGetMode) {
            if (cameras != null) {
            	updateImageList(cameras);
            }
            return;
        }

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        
        if (DataSource.SERVER == cameraListGetMode) {
            hideProgress();
            StatisticUserPropertyHelper.INSTANCE.checkDeviceMealAbility(cameras);
        }
 
        if (cameras == null) {
            ToastUtil.showShortToast(getActivity(), getString(R.string.common_fail_et));
            hideProgress();
            return;
        }

        // User properties are recorded once, from the first non-DB load.
        if (firstDeviceLoad) {
            StatisticUserPropertyHelper.INSTANCE.setIsCloudServicePayUser(cameras);
            StatisticUserPropertyHelper.INSTANCE.setIsCloudServiceSubscribeUser();
            StatisticUserPropertyHelper.INSTANCE.setUserDeviceNum(cameras.size());
            StatisticUserPropertyHelper.INSTANCE.setShareType(cameras);
            firstDeviceLoad = false;
        }

        if (cameras.isEmpty() && cameraListGetMode == DataSource.CACHE) {
        	updateImageList(cameras);
            hideProgress();
            return;
        }
        
        playerOpened = false;
        // DB loads returned above, so this is always false here and refreshCameraItems runs its
        // network queries.
        final boolean partialRefresh = cameraListGetMode == DataSource.DB;
        updateImageList(CameraListOrderManager.getInstance().sortCameraList(cameras));
        refreshUpdateStatusMap();
        
        refreshCameraItems(partialRefresh);
        checkFaces();
        queryDeviceAbilities();
        queryDoorbellServices();

        // Passing 0 and 0 fetches thumbnails for the first eight rows at most.
        updatePreviewTasks(0, 0);

        if (DataSource.SERVER == cameraListGetMode) {
        	GuideMaskConfigHelper.getUserMealList(AppContextHolder.Companion.getContext());
        }

        hideProgress();
    
        // A start from a notification is routed only after the server list arrives, so the target
        // device is known.
        if (startResult == 1 && DataSource.SERVER == cameraListGetMode) {
            if (getActivity() == null || getActivity().getIntent() == null) {
                return;
            }
            handleNotificationBundle(getArguments(), false);
        }

        if (!checkingAppUpdate && getActivity() != null) {
            boolean setByLanguage = getActivity().getIntent() != null
                    && getActivity().getIntent().getBooleanExtra(".startByLanguage", false);
            if (!setByLanguage) {
                checkNewAppVersion();
            }
        }

        refreshAfterData();
        // Preloads start only while resumed, since onResume runs them itself otherwise.
        if (isResumed()) {
            preloadVisibleCameras();
        }
        launchAds();
    }

    @Override
    public void camCall(CamCameraModel cam, CameraMessageType value) {

    }

    @Override
    public void videoCall(VideoTalkModel videoTalkModel, CameraMessageType messageType) {

    }

    /**
     * Without network the spinner stops at once and the no-network dialog shows; otherwise a
     * server reload starts, and notifyDeviceChange stops the spinner when the list arrives.
     */
    @Override
    public void onRefresh() {
        boolean networkConnected = NetworkManager2.isNetworkActive(AppContextHolder.Companion.getContext());
        if (!networkConnected) {
            CLSessionRouter.getInstance().setNetworkStatus(false);
            showNoNetworkDialog();
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
        CLLog.i(TAG, "onRefreshStart");
        DeviceComponents.getInstance().requestUpdatedDevices(DeviceComponents.UpdateType.TYPE_SERVER, "", System.currentTimeMillis());
    }

}
