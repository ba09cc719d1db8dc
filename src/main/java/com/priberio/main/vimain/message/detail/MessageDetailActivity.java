/*
 * Plays back a single camera event video and hosts the actions on it: variable speed, full screen,
 * download, collect, share, an advert slot and a first-run guide. onCreate reads the camera, time
 * range, source, region and flags from the intent, then creates and starts a
 * TracedDetailPresenter. UI work comes back through the DetailView methods overridden here. The
 * player is obtained from the player view's implementation and is always prepared with the shared
 * eventTimeRange array, the region and the isRecordPlayback flag. One handler carries timed UI
 * work: message 2 refreshes progress every 200 ms while playing, and messages 0 and 1 fade the
 * landscape controls in and out. Speed is one string shared by a portrait list and a landscape
 * list, and EventBus events drive the guide mask.
 */
package com.priberio.main.vimain.message.detail;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appcontext.AppContextHolder;

import app.behavior.UserBehaviorDataModel;


import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.common.AppBuildConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.common.ads.AdsManager;
import com.priberio.common.ads.HotImageView;
import com.priberio.common.model.FaceAvatarModel;
import com.priberio.common.util.FileUtils;
import com.priberio.common.util.GuideMaskConfigHelper;
import com.priberio.common.util.PlayerUtils2;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.WakeupHelper;
import com.priberio.common.util.WeakCallbackHandler;
import com.priberio.commonbase.util.StatusBarUtil;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.ipc.R;
import com.priberio.service.IWebService;
import com.example.layout.guideMaskLayout.GuideMaskLayout;
import com.example.widget.playerProgressController.CLPlayControllerView;
import com.example.widget.touchconstraintlayout.TouchConstraintLayout;
import com.github.jokar.multilanguages.library.MultiLanguage;
import com.v3.allarex.model.XmppSettingsResponse;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.player.CLXPlayerParam;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.vi.nhe.mediaplay.play.PlayConfig;
import com.vi.nhe.mediaplay.play.PlayerParamAdapter;
import app.common.BasePresenter;
import com.vi.nhe.page.event.detail.BaseDetailPresenter2;
import com.vi.nhe.page.event.detail.DefaultSpeedAdapter;
import com.vi.nhe.page.event.detail.DetailPresenter;
import com.vi.nhe.page.event.detail.DetailView;
import com.vi.nhe.page.event.detail.EventServerResolver;
import com.vi.nhe.page.event.detail.MessageDetailAvatarAdapter;
import com.vi.nhe.page.event.detail.SpeedAdapter;
import com.vi.nhe.page.event.detail.TracedDetailPresenter;
import com.vi.nhe.player.base.BaseMultiPlayerView;
import com.vi.nhe.player.base.Player;
import com.vi.nhe.player.base.PlayerViewAdapter;

import app.config2.AppConfig;

import app.country.CountryManager;

import decoration.SpaceItemDecoration;

import app.events.DialogUtils;

import app.login.ErrorCodes2;

import files.FileNameUtils;

import app.model.GuideStep;
import app.model.UiEvent;

import app.image.ImageLoaderProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import app.language.LanguagePreferences;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import analytics.OstrichManager;

import app.preferences.EncryptedPreferences;

import app.im.DeviceProtocolImpl;
import app.im.ResponseHolder;

import app.router.RouterManager;

import analytics4.StatisticsManager;
import analytics4.TrackingFacade;

import app.theme.ThemeManager;

/**
 * 消息详情页：播放事件视频，支持倍速、全屏、下载、收藏和分享。
 */
@Route(path = "/main/MessageDetailActivity")
public class MessageDetailActivity extends FragmentActivity implements DetailView {
    /**
     * Values for eventSource, read from the ".eventSource" extra. EVENT_CLOUD is the default.
     * EVENT_SD forces an empty region and hides the collect, share, download and speed controls in
     * initCommonView.
     */
    public static final int EVENT_CLOUD = 0;
    public static final int EVENT_SD = 1;
    private Player playerController;
    private CameraDevice cameraInfo;
    private PlayerViewAdapter playerView;
    private BaseMultiPlayerView multiPlayerView = null;
    private BaseDetailPresenter2 presenter;
    private TouchConstraintLayout rootLayout;
    private TextView titleText;
    private ImageView backButton;
    private TextView timerText;
    private ImageView thumbnailView;
    private ImageView playIconView;
    private CLPlayControllerView playController;
    private ProgressBar loadingView;
    /**
     * Selected speed kept as text so it can be looked up in both speed lists with indexOf. It is
     * parsed with Double.parseDouble when sent to the player, and any value other than "1.0" also
     * mutes the player.
     */
    private String currentSpeed = "1.0";
    private ImageView collectProIcon;
    private ImageView shareProIcon;
    private TextView recordCompleteText;

    //广告位
    private FrameLayout adsLayout;
    private HotImageView adsImage;
    private ImageView adCloseButton;

    private long endTime;
    private long startTime;
    /**
     * endTime minus startTime, recomputed whenever a real endTime is learned later. While endTime
     * is still 0 (unknown), this value is negative.
     */
    private long duration;
    private String eventId;
    /**
     * Empty for SIM cameras and SD-card events. Otherwise it is the intent's region or the
     * camera's own region, and onEventDetailLoaded may replace it with the region returned by the
     * server.
     */
    private String region;
    /**
     * Video size read in startUpdatingTime. Zero means the size is unknown, and the portrait
     * layouts then keep or fall back to a default ratio.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Range passed to every prepare and download call: index 1 is startTime and index 2 is
     * endTime. Index 2 is rewritten in place once a late endTime arrives, so later calls see the
     * updated value through the same array.
     */
    private long[] eventTimeRange = new long[3];
    private boolean isLandscape;
    private int eventSource;
    /**
     * Filled with the real screen size by SystemUtils.getRealScreen in onCreate.
     */
    private int[] screenSize = new int[2];
    private GestureDetector gestureDetector;
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    /**
     * Portrait speeds, fastest first. landSpeedOptions holds the same four values slowest first,
     * so the two adapters are kept in step by looking up the value, never by sharing a position.
     */
    private ArrayList speedOptions;
    private DefaultSpeedAdapter speedAdapter;
    private TextView speedTipText;
    private TextView downloadText;
    private TextView collectText;
    private TextView shareText;
    private TextView fastPlayText;
    private TextView fastPlayLandText;
    private SpeedAdapter landSpeedAdapter;
    private ArrayList landSpeedOptions;
    private RecyclerView speedList;
    private RecyclerView landSpeedList;
    private ValueAnimator speedListExpandAnimator; //speedList展开动画
    private ValueAnimator speedListCollapseAnimator; //speedList收起动画
    private ValueAnimator landSpeedListExpandAnimator;
    private ValueAnimator landSpeedListCollapseAnimator;
    private WakeupHelper wakeupHelper;
    /**
     * Registered in onCreate on the local broadcast manager and unregistered in onDestroy.
     */
    private BroadcastReceiver purchaseReceiver;
    private ArrayList personIds;
    /**
     * Sent to every player configuration through setVEntry, including the fresh one built for
     * seeks.
     */
    private boolean isEdge;

    /**
     * Set by the route injector. Used to open the cloud purchase pages and the advert page.
     */
    @Autowired(name = "/web/WebServiceImpl")
    public IWebService mWebService;
    private View downloadProgressLayout;
    private ProgressBar downloadProgress;
    private TextView downloadTipText;
    private RecyclerView faceList;
    private MessageDetailAvatarAdapter avatarAdapter;
    private GuideMaskLayout guideMaskLayout;
    /**
     * Comes only from the intent extra. onWindowFocusChanged clears it after starting the guide,
     * so the guide runs at most once per page.
     */
    private boolean showGuide;
    private ImageView shareButton;
    private ImageView collectButton;

    // 0：控制栏淡入，1：控制栏淡出，2：刷新播放进度
    private Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            if (what == 0) {
                playController.startAnimation(fadeInAnimation);
                backButton.startAnimation(fadeInAnimation);
            } else if (what == 1) {
                playController.startAnimation(fadeOutAnimation);
                backButton.startAnimation(fadeOutAnimation);
            } else if (what == 2) {
                // The player reports absolute time, so startTime is subtracted, and the result is
                // clamped to 0..duration so the bar never overshoots. Example: startTime 1000 and
                // current time 6000 give position 5000.
                long position = playerController.getCurrentTime() - startTime;
                if (position > duration) {
                    position = duration;
                } else if (position < 0L) {
                    position = 0L;
                }
                // Progress is expressed in thousandths of duration: 5000 of 20000 gives 250.
                // Because the division is done in double, a zero duration gives 0/0 = NaN, and the
                // int cast turns that into 0.
                double progress = position;
                Log.d("MessageDetailActivity", "handleMessage: progress:" + (int) (progress / duration * 1000.0));
                playController.setProgress((int) (progress / duration * 1000.0));
                playController.setCurrentText(SystemUtils.formatEventTime(position));
                // The wall-clock label uses the camera's time zone rather than the phone's.
                timerText.setText(SystemUtils.formatEventCurrentTime(startTime + position, cameraInfo.getTimeZone(MessageDetailActivity.this)));
                // The message re-posts itself every 200 ms and only stops when messages are
                // removed. Removal happens in onStop, playCompleted, destroyView, onDestroy and
                // the re-run of initCommonView. That is why every starter checks hasMessages(2)
                // before sending, so two loops never run at once.
                playerHandler.sendEmptyMessageDelayed(2, 200L);
            }
            return false;
        }
    };
    /**
     * Every timed UI step goes through this handler, so removeCallbacksAndMessages(null) stops the
     * progress loop and any pending fade together.
     */
    private WeakCallbackHandler playerHandler = new WeakCallbackHandler(handlerCallback);

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with the app's chosen language before the activity's resources
        // are created. The log line only records whether a language was explicitly set.
        Log.i("MessageDetailActivity", "attachBaseContext, SPUtil.getInstance(base).hasSetMultiLanguage() = " + LanguagePreferences.getInstance(base).hasSetMultiLanguage());
        super.attachBaseContext(MultiLanguage.setLocal(base));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void configGuideMaskLayout(GuideStep guideStep) {
        if (isFinishing()) {
            return;
        }
        if (guideStep.getGuideEvent() != UiEvent.MEDIA_5_EVENT && guideStep.getGuideEvent() != UiEvent.MEDIA_6_EVENT) {
            return;
        }
        GuideMaskConfigHelper.configGuideMaskConfig(guideMaskLayout, guideStep);
    }

    @Override
    public void destroyView() {
        // Timers are stopped first so no progress tick reads a released player. The player and
        // wakeupHelper are then cleared before the page closes.
        playerHandler.removeCallbacksAndMessages(null);
        playerController.releasePlayer();
        wakeupHelper.clear();
        finish();
    }

    @Override
    public void hideLoadingView() {
        DialogUtils.hideProgressCircle();
    }

    @Override
    public void hidePlayIconView() {
        playIconView.setVisibility(View.GONE);
    }

    @Override
    public void hidePlayerLoading() {
        loadingView.setVisibility(View.GONE);
        // Loading has ended, so wakeupHelper is switched to its always mode. showPausedView and
        // playCompleted clear it again.
        wakeupHelper.setAlways();
    }

    @Override
    public void initCommonPortraitUI() {
        // The "record complete" link shows only for expired cameras that are not SIM cameras.
        // initLandCommonUI always hides it.
        recordCompleteText.setVisibility((cameraInfo.isExpired() && !cameraInfo.isSimIpc()) ? View.VISIBLE : View.GONE);
        fastPlayLandText.setVisibility(View.GONE);
        // Cancels a pending landscape fade-out so the controls stay visible in portrait. The
        // clearAnimation calls below drop any half-run fade.
        playerHandler.removeMessages(1);
        ConstraintLayout.LayoutParams backParams;
        ConstraintLayout.LayoutParams titleTextParams;
        ConstraintLayout.LayoutParams playerControllerParams;
        backButton.clearAnimation();
        playController.clearAnimation();
        backParams = (ConstraintLayout.LayoutParams) backButton.getLayoutParams();
        backParams.topToTop = R.id.tv_title;
        backParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        backParams.bottomToBottom = R.id.tv_title;
        backButton.setLayoutParams(backParams);
        backButton.setVisibility(View.VISIBLE);

        titleTextParams = (ConstraintLayout.LayoutParams) titleText.getLayoutParams();
        titleTextParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        titleTextParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        titleTextParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        titleText.setLayoutParams(titleTextParams);
        titleText.setVisibility(View.VISIBLE);

        playerControllerParams = (ConstraintLayout.LayoutParams) playController.getLayoutParams();
        // In portrait the controller sits below the player view with a top margin.
        // initLandCommonUI instead pins it to the player's bottom edge.
        playerControllerParams.topToBottom = R.id.clxpv_event_detail;
        playerControllerParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        playerControllerParams.topMargin = getResources().getDimensionPixelSize(R.dimen.message_detail_play_controller_top_margin);
        playController.setBackgroundColor(getResources().getColor(R.color.transparent));
        playController.setLayoutParams(playerControllerParams);

        playController.setAlpha(1f);
        playController.setVisibility(View.VISIBLE);

        timerText.setPadding(getResources().getDimensionPixelSize(R.dimen.message_time_portrait_left_padding), getResources().getDimensionPixelSize(R.dimen.message_time_portrait_top_padding), 0, getResources().getDimensionPixelSize(R.dimen.message_time_portrait_top_padding));

        playController.setAlpha(1f);

        // The landscape speed list is hidden here. The portrait list has its own collapse
        // animator.
        landSpeedList.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouterManager.getInstance().inject(this);

        setContentView(R.layout.layout_event_detail);

        // The check prevents a second register call, which EventBus rejects for a subscriber that
        // is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        StatusBarUtil.setStatusBarColor(this, ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg));

        if (getIntent() == null) {
            finish();
            return;
        }

        // On API 35 and above, content padding for the system bars is handled manually. Top
        // padding is applied only in portrait.
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (Build.VERSION.SDK_INT >= 35) {
            setSystemPaddingTop(!isLandscape);
        }

        // The camera is found by the ".src" extra. Without a camera nothing can play, so the page
        // closes before any receiver or presenter is created.
        cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(getIntent().getStringExtra(".src"));
        if (cameraInfo == null) {
            finish();
            return;
        }

        //支付成功后，刷新cameraInfo并重新初始化界面
        IntentFilter intentFilter = new IntentFilter(".PurchaseSuccess");
        // After a successful purchase the camera record is fetched again and the common and
        // portrait views are rebuilt. This recomputes the expired-state parts, such as the pro
        // icons and the record-complete link.
        purchaseReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (".PurchaseSuccess".equalsIgnoreCase(intent.getAction())) {
                    cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(getIntent().getStringExtra(".src"));
                    if (cameraInfo == null) {
                        finish();
                        return;
                    }
                    initCommonView();
                    initCommonPortraitUI();
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(purchaseReceiver, intentFilter);

        speedOptions = new ArrayList<String>();
        speedOptions.add("4.0");
        speedOptions.add("2.0");
        speedOptions.add("1.0");
        speedOptions.add("0.5");

        landSpeedOptions = new ArrayList<String>();
        landSpeedOptions.add("0.5");
        landSpeedOptions.add("1.0");
        landSpeedOptions.add("2.0");
        landSpeedOptions.add("4.0");

        SystemUtils.getRealScreen(this, screenSize);
        startTime = getIntent().getLongExtra(".starttime", 0);
        endTime = getIntent().getLongExtra(".endtime", 0);
        // Missing extras default to cloud source, zero times, no person ids and no guide.
        eventSource = getIntent().getIntExtra(".eventSource", EVENT_CLOUD);//默认是云事件
        eventId = getIntent().getStringExtra(".EVENTID");
        personIds = (ArrayList) getIntent().getSerializableExtra(".personid_list");
        showGuide = getIntent().getBooleanExtra(".showMessageDetailGuide", false);
        String region = getIntent().getStringExtra(".region");
        // SIM cameras and SD-card events play without a region. Cloud events prefer the region
        // from the intent and fall back to the camera's region when it is empty.
        if (cameraInfo.isSimIpc() || eventSource == EVENT_SD) {
            this.region = "";
        } else {
            this.region = (TextUtils.isEmpty(region) ? cameraInfo.getRegion() : region);
        }
        isEdge = getIntent().getBooleanExtra(".isEdge", false);
        // If endTime is 0 (unknown), this stays negative until initCommonView fetches the real end
        // time and recomputes it.
        duration = endTime - startTime;

        eventTimeRange[0] = 1L;
        // Indexes 1 and 2 carry the event's start and end times. Index 2 is refreshed later if
        // endTime was unknown.
        eventTimeRange[1] = startTime;
        eventTimeRange[2] = endTime;

        wakeupHelper = new WakeupHelper(getApplicationContext());
        // The presenter is built only after every intent field above is set, then started.
        presenter = new TracedDetailPresenter(this, cameraInfo, eventId);
        presenter.start();

        // Only a non-empty person id list is passed on, together with the camera's source id.
        if (null != personIds && personIds.size() > 0) {
            presenter.processPersonIds(cameraInfo.getSrcId(), personIds);
        }

        guideMaskLayout = findViewById(R.id.message_detail_guide_mask);
        guideMaskLayout.clear(true);
        OstrichManager.INSTANCE.uploadTrack(new UserBehaviorDataModel(7));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (null != wakeupHelper) {
            wakeupHelper.clear();
        }

        // The player release is wrapped in try/catch so a failure here, including a player that
        // was never created, cannot break teardown.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(purchaseReceiver);
        playerHandler.removeCallbacksAndMessages(null);

        try {
            playerController.releasePlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDownloadProgress(float progress, boolean completed) {
        // runOnUiThread lets this be called from any thread. Example: progress 42.37 shows as
        // 42.4% and sets the bar to 42.
        runOnUiThread(() -> {
            downloadTipText.setText(String.format(Locale.getDefault(), "%s：%.1f%s",
                    getString(R.string.left_drawer_downing_title), progress, "%"));
            downloadProgress.setProgress((int) progress);
            // At 100 or on completion, the progress area is hidden, the download entry switches to
            // its done icon and stays disabled, and a local broadcast asks event lists to refresh.
            if (progress >= 100 || completed) {
                downloadProgressLayout.setVisibility(View.GONE);
                downloadText.setEnabled(false);
                downloadText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.photo_downloaded_d), null, null);
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(".REFRESH_EVENT_LIST"));
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback is paused rather than released. Removing every message also ends the 200 ms
        // progress loop until a play action restarts it.
        if(playerController != null){
            playerController.pause();
        }
        playerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The guide starts only with window focus, in portrait, and while showGuide is set.
        // Posting MEDIA_5_EVENT is handled by receiveHighAreaLocation on this same page.
        boolean startGuide = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (hasFocus && startGuide && showGuide) {
            EventBus.getDefault().post(UiEvent.MEDIA_5_EVENT);
            showGuide = false;
        }
    }

    @Override
    public void playCompleted() {
        // Stops the progress loop and resets the controls to the start of the event.
        playerHandler.removeCallbacksAndMessages(null);
        playIconView.setVisibility(View.VISIBLE);
        playController.setPlayCheckBoxChecked(false);
        playController.setProgress(0);
        playController.setCurrentText("00:00:00");
        // The snapshot is taken before releasePlayer so the thumbnail shows the last rendered
        // frame while the player is torn down.
        Bitmap snapshot = playerController.snapshot(false);
        thumbnailView.setImageBitmap(snapshot);
        thumbnailView.setVisibility(View.VISIBLE);
        playerController.releasePlayer();
        // Reuses the player's own config when it has one, otherwise builds a fresh one. The player
        // is then prepared again over the whole event range but not started, so pressing play
        // restarts from the beginning.
        PlayConfig paramAdapter = playerController.getPlayerParam();
        if (paramAdapter == null) {
            paramAdapter = new PlayerParamAdapter(new CLXPlayerParam());
        }
        paramAdapter.setPreciseRequest(true);
        paramAdapter.setVideoBgColor(ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg));
        paramAdapter.setVEntry(isEdge);
        playerController.preparePlayer(region, isRecordPlayback(), eventTimeRange, null, paramAdapter);

        // Speed resets to 1.0 and both lists reselect it by value: indexOf gives 2 in speedOptions
        // and 1 in landSpeedOptions.
        currentSpeed = "1.0";
        fastPlayText.setText(String.format(Locale.getDefault(), "x %s", currentSpeed));
        fastPlayLandText.setText(String.format(Locale.getDefault(), "x %s", currentSpeed));

        speedAdapter.setSelectIndex(speedOptions.indexOf(String.valueOf(currentSpeed)));
        landSpeedAdapter.setSelectIndex(landSpeedOptions.indexOf(String.valueOf(currentSpeed)));
        timerText.setText(SystemUtils.formatEventCurrentTime(startTime, cameraInfo.getTimeZone(this)));

        // Cleared here so the completed state no longer uses the always mode set in
        // hidePlayerLoading.
        wakeupHelper.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveHighAreaLocation(UiEvent uiEvent) {
        if (isFinishing()) {
            return;
        }
        if (uiEvent == UiEvent.MEDIA_5_EVENT) {
            // The button's screen position is measured and the status bar height is subtracted, so
            // the rect is relative to the area below the status bar. Example: a button at y 400
            // with a 60 px status bar gives top 340. The last argument tells the guide helper
            // whether the target is hidden.
            int[] location = new int[2];
            collectButton.getLocationOnScreen(location);
            Rect rect = new Rect();
            rect.left = location[0];
            rect.top = location[1] - StatusBarUtil.getStatusBarHeight(this);
            rect.right = rect.left + collectButton.getWidth();
            rect.bottom = rect.top + collectButton.getHeight();
            GuideMaskConfigHelper.postEvent(this, UiEvent.MEDIA_5_EVENT, rect, collectButton.getVisibility() == View.GONE);
        } else if (uiEvent == UiEvent.MEDIA_6_EVENT) {
            // Same measurement for the share button, used by the second guide step.
            int[] location = new int[2];
            shareButton.getLocationOnScreen(location);
            Rect rect = new Rect();
            rect.left = location[0];
            rect.top = location[1] - StatusBarUtil.getStatusBarHeight(this);
            rect.right = rect.left + shareButton.getWidth();
            rect.bottom = rect.top + shareButton.getHeight();
            GuideMaskConfigHelper.postEvent(this, UiEvent.MEDIA_6_EVENT, rect, shareButton.getVisibility() == View.GONE);
        }
    }

    @Override
    public void showCollectResult(int errCode, String filename) {
        // Both 0 and 200 count as success. Any other code is turned into a message by ErrorCodes2,
        // with the generic save-failed text as the fallback.
        if (errCode == 0 || errCode == 200) {
            ToastUtil.showShortToast(this, String.format(getResources().getString(R.string.live_make_clip_success), filename, getResources().getString(R.string.mine_cloudalbum)));
        } else {
            ToastUtil.showShortToast(this, ErrorCodes2.obtainErrorMessage(this, errCode, getString(R.string.ios_save_failed), false));
        }
    }

    @Override
    public void showDownloadDialog() {
        // The positive button starts the download through onConfirmDownload. The negative button
        // cancels the dialog.
        DialogUtils.showNoTitleMsgDialog(this, getString(R.string.event_download_video_content), getString(R.string.live_save_video), (dialog, which) -> {
            // 开始下载视频
            onConfirmDownload(dialog, which);
        }, getString(R.string.common_cancel), (dialog, which) -> {
            onCancelDownload(dialog, which);
        });
    }

    @Override
    public void showDownloadStartView() {
        // The download entry stays disabled for the whole download. onDownloadProgress hides the
        // progress area at the end but does not re-enable the entry.
        downloadText.setEnabled(false);
        downloadProgressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFaceList(List<FaceAvatarModel> list) {
        // Posted to the UI thread. The avatar row is hidden when the list is empty.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                avatarAdapter.setUrls(list);
                faceList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void showLoadingView() {
        DialogUtils.showProgressCircle(this, getString(R.string.common_connecting_msg));
    }

    @Override
    public void showPausedView() {
        // Clears wakeupHelper and shows the play icon, but leaves the progress loop and the player
        // alone.
        wakeupHelper.clear();

        playIconView.setVisibility(View.VISIBLE);
        playController.setPlayCheckBoxChecked(false);
    }

    @Override
    public void showPlayErrorView() {
        // Skipped while finishing so no dialog is attached to a closing window. Confirming the
        // dialog closes the page.
        if (isFinishing()) {
            return;
        }
        DialogUtils.showNoTitleTipDialog(this, getString(R.string.record_play_open_failed_et), getString(R.string.common_btn_ok), (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
    }

    @Override
    public void showPlayerLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPurchaseDialogWithContent1(boolean showCloudVoice) {
        // The build flavour picks the wording and the purchase handler. showCloudVoice becomes the
        // isAdvanced flag, which picks 17 instead of 16 in the page request.
        if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) {
            DialogUtils.showNoTitleMsgDialog(this, getString(R.string.event_upgrade_cloud_service_content1_priberio), getString(R.string.event_upgrade), (dialog, which) -> onBuyPriberioCloud(showCloudVoice, dialog, which), getString(R.string.common_cancel), (dialog, which) -> dismissPriberioPurchase(dialog, which));
        } else {
            DialogUtils.showNoTitleMsgDialog(this, getString(R.string.event_upgrade_cloud_service_content1), getString(R.string.event_upgrade), (dialog, which) -> onBuyCloudClick(showCloudVoice, dialog, which), getString(R.string.common_cancel), (dialog, which) -> dismissPurchase(dialog, which));
        }
    }

    @Override
    public void showPurchaseDialogWithContent2() {
        int stringId;
        // Only the flavours named in this check get the alternative wording. The upgrade action is
        // the same for all of them.
        if (!AppBuildConfig.isBluebird() && !AppBuildConfig.isBluebirdJsgd() && !AppBuildConfig.isBluebirdEn() && !AppBuildConfig.isBluebirdCamgo() && !AppBuildConfig.isHisense()) {
            stringId = R.string.event_upgrade_cloud_service_content2_priberio;
        } else {
            stringId = R.string.event_upgrade_cloud_service_content2_bluebird;
        }
        DialogUtils.showNoTitleMsgDialog(this, getString(stringId), getString(R.string.event_upgrade), (dialog, which) -> onBuyCloudAdvancedClick(dialog, which), getString(R.string.common_cancel), (dialog, which) -> dismissPurchaseContent2(dialog, which));
    }

    @Override
    public void startUpdatingTime() {
        // Fisheye cameras keep the square layout from initFishEyePortraitUI. Other cameras are
        // sized from the decoded video dimensions.
        if (!cameraInfo.isFishEyeCamera()) {
            videoWidth = playerController.getVideoWidth();
            videoHeight = playerController.getVideoHeight();

            ConstraintLayout.LayoutParams playerViewParams = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
            // Landscape fills the screen with no margins. Portrait takes full width below the
            // title, and its height of 0 lets the ratio decide the height.
            if (isLandscape) {
                playerViewParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                playerViewParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                playerViewParams.topMargin = 0;
                playerViewParams.bottomMargin = 0;
                playerViewParams.leftMargin = 0;
                playerViewParams.rightMargin = 0;
            } else {
                playerViewParams.topToBottom = R.id.tv_title;
                playerViewParams.topMargin = getResources().getDimensionPixelSize(R.dimen.message_detail_player_top_margin);
                playerViewParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                playerViewParams.height = 0;
            }

            // The ratio comes from the decoded size, for example 1920x1080 gives "1920:1080". An
            // unknown size leaves the current ratio in place.
            if (videoWidth != 0 && videoHeight != 0) {
                playerViewParams.dimensionRatio = String.format(Locale.getDefault(), "%s:%s", videoWidth, videoHeight);
            }
            playerView.setLayoutParams(playerViewParams);

            // Distortion correction and the logo apply only when the camera supports video adjust
            // and its setting is "On". Correction also needs non-empty adjust data, and the logo
            // needs the watermark switch.
            if (cameraInfo.isSupportVideoAdjust()) {
                CLLog.i("MessageDetailActivity", String.format(Locale.getDefault(), "videoAjust = %s", cameraInfo.getVideoAdjust().equalsIgnoreCase("On") ? cameraInfo.getVideoAdjustData() : null));
                if (cameraInfo.getVideoAdjust().equalsIgnoreCase("On") && !TextUtils.isEmpty(cameraInfo.getVideoAdjustData())) {
                    playerController.setDistortionParam(cameraInfo.getVideoAdjustData());
                }

                if (cameraInfo.getVideoAdjust().equalsIgnoreCase("On") && cameraInfo.getLogoWatermarkSwitch()) {
                    playerController.setVideoLogo(FileUtils.getPlayerLogoPath(this), new float[]{0.85f, 0.9196787f, 0.15f, 0.08032129f});
                }
            }
        }

        // Starts the progress loop unless it is already running.
        if (!playerHandler.hasMessages(2)) {
            playerHandler.sendEmptyMessage(2);
        }

        thumbnailView.setVisibility(View.GONE);

        // Applies a speed chosen while the player was not in status 9 or 10, since the list
        // handlers skip the player call then. Any speed other than 1.0 mutes the sound.
        playerController.setPlaybackSpeed(Double.parseDouble(currentSpeed));
        playerController.setVolume(currentSpeed.equals("1.0") ? 1 : 0);

        // The seek bar was disabled in initCommonView and becomes usable only once playback
        // reaches this point.
        playController.setSeekBarEnable(true);

        playerView.setVisibility(View.VISIBLE);
        // The timer label is shown only when the camera does not stamp time into the video itself.
        if (!cameraInfo.isTimeWaterMaskEnable()) {
            timerText.setVisibility(View.VISIBLE);
        }
        playController.setPlayCheckBoxChecked(true);
    }

    @Override
    public void onBackPressed() {
        // In landscape, back rotates to portrait and unchecks the full-screen box instead of
        // leaving the page.
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            playController.setFullScreenChecked(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The null checks cover configuration changes that arrive before initCommonView has
        // created these views.
        isLandscape = (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        //横屏
        if (playController != null && faceList != null) {
            if (isLandscape) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                playController.adjustLandView();
                faceList.setVisibility(View.GONE);
                adsLayout.setVisibility(View.GONE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                playController.adjustPortraitView();
                faceList.setVisibility(View.VISIBLE);
                // The tag is 1 while an advert is showing and 0 after it is closed or when there
                // is none, so the advert returns in portrait only if it was still active.
                adsLayout.setVisibility((Integer) adsLayout.getTag() == 1 ? View.VISIBLE : View.GONE);
            }
        }

        if (null != presenter) {
            presenter.onConfigurationChanged(newConfig);
        }

        if (multiPlayerView != null) {
            multiPlayerView.changeOrientation(!isLandscape);
        }

        // On API 35 and above the navigation bar is hidden in landscape and shown in portrait. Top
        // padding is then applied only in portrait.
        if (Build.VERSION.SDK_INT >= 35) {
            if (isLandscape) {
                StatusBarUtil.hideBottomNavigation(this);
            } else {
                StatusBarUtil.showBottomNavigation(this);
            }
        }
        setSystemPaddingTop(!isLandscape);
    }


    @Override
    public void shareVideo(String videoPath) {
        // The file is scanned first so the media store can return a content uri. If none comes
        // back, a FileProvider uri with authority package name plus ".provider" is used. The
        // chooser is launched from the scan callback.
        MediaScannerConnection.scanFile(this, new String[]{videoPath}, null, (path, uri) -> {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            if (uri == null) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(videoPath)));
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            }
            shareIntent.setType("video/*");
            startActivity(Intent.createChooser(shareIntent, getString(R.string.video_edit_share)));
        });
    }

    @Override
    public void switchVCodec() {
        // The player is released before the decoder is switched, then prepared again over the full
        // event range and started.
        playerController.releasePlayer();
        playerController.switchVCODEC();
        ConstraintLayout.LayoutParams playerViewParams = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
        // Each call sets layout values that differ from the current ones, alternating between two
        // values. In landscape the top margin flips between 0 and 1. In portrait the ratio flips
        // between W:H and W:(H-1), for example 1920:1080 becomes 1920:1079 and back, or between
        // 16:9 and 16:8.99 when the size is unknown.
        if (isLandscape) {
            if (playerViewParams.topMargin == 0) {
                playerViewParams.topMargin = 1;
            } else {
                playerViewParams.topMargin = 0;
            }
        } else {
            if (videoWidth != 0 && videoHeight != 0) {
                if(!TextUtils.isEmpty(playerViewParams.dimensionRatio) && !playerViewParams.dimensionRatio.equals(String.format(Locale.getDefault(), "%s:%s", videoWidth, videoHeight - 1))) {
                    playerViewParams.dimensionRatio = String.format(Locale.getDefault(), "%s:%s", videoWidth, videoHeight - 1);
                }else{
                    playerViewParams.dimensionRatio = String.format(Locale.getDefault(), "%s:%s", videoWidth, videoHeight);
                }
            }else{
                if(!TextUtils.isEmpty(playerViewParams.dimensionRatio) && !playerViewParams.dimensionRatio.equals("16:8.99")) {
                    playerViewParams.dimensionRatio = "16:8.99";
                }else{
                    playerViewParams.dimensionRatio = "16:9";
                }
            }

        }
        playerView.setLayoutParams(playerViewParams);
        PlayConfig paramAdapter = playerController.getPlayerParam();
        if (paramAdapter == null) {
            paramAdapter = new PlayerParamAdapter(new CLXPlayerParam());
        }
        paramAdapter.setPreciseRequest(true);
        paramAdapter.setVideoBgColor(ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg));
        paramAdapter.setVEntry(isEdge);
        playerController.preparePlayer(region, isRecordPlayback(), eventTimeRange, null, paramAdapter);
        TrackingFacade.INSTANCE.traceStartPlay(3);
        playerController.start();
    }


    /**
     * 设置不占用状态栏
     */
    public void setSystemPaddingTop(boolean setPadding) {
        // Only acts on API 35 and above. In landscape the bottom padding is always 0.
        if (Build.VERSION.SDK_INT >= 35) {

            //根据setPadding判断bottom是否显示， 需要做横屏判断，横屏时bottom一直为0，竖屏时才显示bottom
            int navigationBarHeight = getNavigationBarHeight();
            int top = StatusBarUtil.getStatusBarHeight(this);
            if (isLandscape) {
                navigationBarHeight = 0;
            }
            int bottom = navigationBarHeight;

            // When setPadding is true, the insets listener pads from the live insets. When it is
            // false, the content keeps only the bottom padding and loses its top padding.
            if (setPadding) {
                if (getWindow() != null) {
                    ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), this::onApplyWindowInsets);
                } else {
                    getWindow().getDecorView().post(new Runnable() {
                        @Override
                        public void run() {
                            StatusBarUtil.setStatusBarColor(MessageDetailActivity.this, ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg));
                            getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, top, 0, bottom);
                        }
                    });
                }
            } else {
                // Posted to the decor view so the padding is applied in a later pass of the UI
                // loop.
                getWindow().getDecorView().post(new Runnable() {
                    @Override
                    public void run() {
                        getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, bottom);
                    }
                });
            }
        }
    }

    public void setPresenter(DetailPresenter presenter) {
        // Only a BaseDetailPresenter2 is accepted. Any other DetailPresenter fails the cast.
        this.presenter = (BaseDetailPresenter2) presenter;
    }

    @Override
    public void setPresenter(Object presenter) {
        // The untyped overload casts to DetailPresenter and delegates to the typed setter.
        setPresenter((DetailPresenter) presenter);
    }

    /**
     * Same flow as showPlayErrorView() but with a caller-supplied message. initCommonView uses it
     * for the SD offline and turned-off cases.
     */
    public void showPlayErrorView(String error) {
        if (isFinishing()) {
            return;
        }
        DialogUtils.showNoTitleTipDialog(this, error, getString(R.string.common_btn_ok), (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
    }

    @Override
    public void initView() {
    }

    /**
     * True only for SIM cameras or SD-card events whose play record mode is 2, and false while
     * there is no camera. The value goes to every prepare and seek call.
     */
    private boolean isRecordPlayback() {
        if(cameraInfo == null){
            return false;
        }else{
            return (cameraInfo.isSimIpc() || eventSource == EVENT_SD) && cameraInfo.getPlayRecordMode() == 2;
        }
    }

    @Override
    public void notifyFishEyeLandScapeMode() {

    }

    @Override
    public void notifyFishEyePortraitMode() {

    }

    @Override
    public void onPlayStateChanged(int oldStatus, int newStatus) {

    }

    @Override
    public void initCommonView() {
        // Runs on first display and again after a purchase. avatarAdapter is null only the first
        // time, so a re-run first stops the progress loop and frees the old player before
        // initPlayer replaces it.
        boolean firstInit = avatarAdapter == null;
        if (!firstInit) {
            playerHandler.removeMessages(2);
            playerController.releasePlayer();
        }
        downloadProgressLayout = findViewById(R.id.rl_message_detail_player_download_progress);
        downloadTipText = (TextView) findViewById(R.id.tv_message_detail_player_download_tip);
        downloadProgress = (ProgressBar) findViewById(R.id.progress_message_detail_player_download);
        rootLayout = (TouchConstraintLayout) findViewById(R.id.tcl_root);
        if (firstInit) {
            // The touch listener, like the avatar adapter below, is registered only on the first
            // run so repeated runs do not stack listeners.
            rootLayout.registerListener(this::handleTouchEvent);
        }

        titleText = (TextView) findViewById(R.id.tv_title);

        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        backButton.setColorFilter(Color.WHITE);

        // initPlayer must come before the uses of playerController further down in this method.
        initPlayer();

        timerText = (TextView) findViewById(R.id.tv_timer);
        timerText.setText(SystemUtils.formatEventCurrentTime(startTime, cameraInfo.getTimeZone(this)));

        thumbnailView = (ImageView) findViewById(R.id.iv_thumbnail);
        thumbnailView.setVisibility(View.GONE);

        // Player state changes are reported to the presenter.
        playerController.setPlayerStateDelegate(presenter);

        playIconView = (ImageView) findViewById(R.id.iv_play);
        playIconView.setOnClickListener(this::onPlayClick);

        adsLayout = findViewById(R.id.fl_event_detail_ads);
        adsImage = findViewById(R.id.iv_event_detail_ads);
        adCloseButton = (ImageView) findViewById(R.id.iv_event_ad_close);
        EncryptedPreferences.getInstance(AppContextHolder.Companion.getContext(), "GeneralInfo");
        // Asks AdsManager for an advert for this camera in slot "35". When an advert is returned,
        // its image is loaded, tag 1 is set and both show counts are recorded.
        VIoTServiceAdvertModel.Adverts advert = AdsManager.getInstance().shouldShowAdsWithData(cameraInfo.getSrcId(), "35");
        if (advert != null) {
            ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadImageWithUrl(this, advert.getImageUrl(), adsImage);
            adsLayout.setVisibility(View.VISIBLE);
            adsLayout.setTag(1);
            StatisticsManager.getInstance().onCountTimes("1_Advertise_EventPlayClick_Show", "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(advert.getId()));
            // The close button appears only when the advert's skip value is "1". Closing hides the
            // advert, sets the tag to 0 and tells AdsManager not to show this advert again.
            if ("1".equals(advert.getSkip())) {
                adCloseButton.setVisibility(View.VISIBLE);
                adCloseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adsLayout.setVisibility(View.GONE);
                        adsLayout.setTag(0);
                        AdsManager.getInstance().markCloseNotShowAdvert(advert);
                    }
                });
            } else {
                adCloseButton.setVisibility(View.GONE);
            }
            StatisticsManager.getInstance().onCountTimes("1_Advertise35_Show", "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(advert.getId()));
        } else {
            adsLayout.setVisibility(View.GONE);
            adsLayout.setTag(0);
        }

        // The listener is attached even without an advert but acts only when one exists. It passes
        // the tap position to the advert page.
        adsImage.setOnClickListener(new HotImageView.PositionClickListener() {
            @Override
            public void onClick(View view, float x, float y) {
                if (advert != null) {
                    mWebService.openHotAdsPageWithResult(null, view, advert, false, x, y, 0, "56");
                    StatisticsManager.getInstance().onCountTimes("1_Advertise35_Click", "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(advert.getId()));
                }
            }
        });

        playController = (CLPlayControllerView) findViewById(R.id.clpv);
        playController.setCurrentText("00:00:00");
        playController.setPlayCheckBoxListener(this::onPlayCheckedChanged);
        playController.setFullScreenCheckBoxListener(this::onFullScreenCheckedChanged);
        loadingView = (ProgressBar) findViewById(R.id.pb_loading);

        playController.setDurationText(SystemUtils.formatEventTime(duration));

        // The seek bar reports its position in thousandths of the event duration, matching the
        // progress loop.
        playController.setSeekBarListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                CLLog.i("MessageDetailActivity", "onStartTrackingTouch : progress = " + seekBar.getProgress());

                // While dragging in landscape, the pending auto fade-out is cancelled. It is
                // scheduled again for 5 s after release.
                if (isLandscape) {
                    playerHandler.removeMessages(1);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CLLog.i("MessageDetailActivity", "onStopTrackingTouch : progress = " + seekBar.getProgress() + " mRegion = " + region);
                CLLog.i("MessageDetailActivity", "mDuration : " + duration);
                // Maps the bar back to a time: progress 250 with duration 20000 gives newPosition
                // 5000. A drag to the very end would request exactly endTime, so that case is
                // moved 1000 earlier, or to 0 when endTime is 0. Example: startTime 1000, duration
                // 20000 and progress 1000 give 21000 == endTime, so 20000 is requested.
                long progress = seekBar.getProgress();
                long newPosition = progress * duration / 1000;
                long playEndTime = endTime;
                long reportTime = newPosition + startTime == endTime ? endTime == 0 ? 0 : (endTime - 1000) : (newPosition + startTime);
                long[] offsetTime = new long[3];
                offsetTime[0] = 1L;
                offsetTime[1] = reportTime;
                offsetTime[2] = playEndTime;
                CLLog.i("MessageDetailActivity", "onStopTrackingTouch : newPosition = " + newPosition);
                TrackingFacade.INSTANCE.traceStartPlay(3);
                // In any status other than 9, the player is started and seeks with a freshly
                // built, non-precise config, and the play UI is switched on. In status 9 it only
                // seeks.
                if (playerController.getPlayStatus() != 9) {
                    notifyFishEyePortraitMode();
                    playerController.start();
                    CLXPlayerParam clxPlayerParam = new CLXPlayerParam();
                    clxPlayerParam.setVEntry(isEdge);
                    clxPlayerParam.setDwLiveDynamic(AppConfig.INSTANCE.getDwLiveDynamic());
                    clxPlayerParam.setPreciseRequest(false);
                    playerController.seek(0, offsetTime, region, isRecordPlayback(), null, new PlayerParamAdapter(clxPlayerParam));
                    CLLog.i("MessageDetailActivity", "734 --- onStopTrackingTouch : progress = " + seekBar.getProgress() + " mRegion = " + region);
                    playController.setPlayCheckBoxChecked(true);
                    playIconView.setVisibility(View.GONE);
                } else {
                    playerController.seek(0, offsetTime, region, isRecordPlayback());
                }
                playController.setCurrentText(SystemUtils.formatEventTime(newPosition));

                if (isLandscape) {
                    playerHandler.sendEmptyMessageDelayed(1, 5000);
                }
            }
        });

        // The seek bar stays disabled until startUpdatingTime enables it.
        playController.setSeekBarEnable(false);

        collectProIcon = (ImageView) findViewById(R.id.iv_collect_pro);
        shareProIcon = (ImageView) findViewById(R.id.iv_share_pro);
        // Pro icons mark collect and share as paid features for expired cameras. SIM and SD rules
        // below may hide them again.
        collectProIcon.setVisibility(cameraInfo.isExpired() ? View.VISIBLE : View.GONE);
        shareProIcon.setVisibility(cameraInfo.isExpired() ? View.VISIBLE : View.GONE);

        downloadText = (TextView) findViewById(R.id.tv_download);
        // If the MP4 for this event id and start time already exists, the download entry shows as
        // done and is disabled.
        if (new File(FileNameUtils.getFirstMP4Name(eventId, startTime)).exists()) {
            downloadText.setEnabled(false);
            downloadText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.photo_downloaded_d), null, null);
        }

        downloadText.setOnClickListener(this::onDownloadClick);

        collectText = (TextView) findViewById(R.id.tv_collect);
        collectButton = (ImageView) findViewById(R.id.iv_collect);
        collectButton.setOnClickListener(this::onCollectClick);
        shareText = (TextView) findViewById(R.id.tv_share);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        shareButton.setOnClickListener(this::onShareClick);
        recordCompleteText = (TextView) findViewById(R.id.tv_record_complete_event);
        recordCompleteText.setOnClickListener(this::onSeeWholeClick);

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.message_detail_fade_in);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                playController.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Texts are refreshed as the controls reappear so they show current values.
                playController.setDurationText(SystemUtils.formatEventTime(duration));
                playController.refreshCurrentText();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.message_detail_fade_out);
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The fade-out hides the views only in landscape, so a fade that finishes after
                // rotating to portrait leaves the controls visible.
                if (isLandscape) {
                    playController.setVisibility(View.GONE);
                    backButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // In landscape a tap toggles the controls. If they are hidden, they fade in now
                // and fade out again after 5 s. If they are visible, they fade out now. Earlier
                // queued fades are removed first so they cannot fire late.
                if (isLandscape) {
                    if (playController.getVisibility() == View.GONE) {
                        playerHandler.removeMessages(1);
                        playerHandler.sendEmptyMessageDelayed(1, 5000);

                        playerHandler.removeMessages(0);
                        playerHandler.sendEmptyMessage(0);
                    } else {
                        playerHandler.removeMessages(1);
                        playerHandler.sendEmptyMessage(1);
                    }
                }
                return super.onDown(e);
            }
        });

        // The list grows from one item's height to its expanded height over 500 ms. The "x speed"
        // label is hidden while the list is open.
        speedListExpandAnimator = ValueAnimator.ofInt(getResources().getDimensionPixelSize(R.dimen.message_speed_item_height), (int) getResources().getDimensionPixelSize(R.dimen.speed_list_expand_height));
        speedListExpandAnimator.addUpdateListener(animation -> setSpeedListExpandHeight(animation));
        speedListExpandAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
                fastPlayText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        speedListExpandAnimator.setDuration(500);

        // Same expand behaviour for the landscape list and its label.
        landSpeedListExpandAnimator = ValueAnimator.ofInt(getResources().getDimensionPixelSize(R.dimen.message_speed_item_height), (int) getResources().getDimensionPixelSize(R.dimen.speed_list_expand_height));
        landSpeedListExpandAnimator.addUpdateListener(animation -> setLandSpeedListExpandHeight(animation));
        landSpeedListExpandAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
                fastPlayLandText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        landSpeedListExpandAnimator.setDuration(500);

        // Shrinks the list back to one item's height, then hides it and restores the label unless
        // the camera is SIM or the event is on SD.
        speedListCollapseAnimator = ValueAnimator.ofInt(getResources().getDimensionPixelSize(R.dimen.speed_list_expand_height), (int) getResources().getDimensionPixelSize(R.dimen.message_speed_item_height));
        speedListCollapseAnimator.addUpdateListener(animation -> setSpeedListCollapseHeight(animation));
        speedListCollapseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                speedList.setVisibility(View.GONE);
                fastPlayText.setVisibility(cameraInfo.isSimIpc() || eventSource == EVENT_SD ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        speedListCollapseAnimator.setDuration(500);

        // Landscape counterpart of the collapse above.
        landSpeedListCollapseAnimator = ValueAnimator.ofInt(getResources().getDimensionPixelSize(R.dimen.speed_list_expand_height), (int) getResources().getDimensionPixelSize(R.dimen.message_speed_item_height));
        landSpeedListCollapseAnimator.addUpdateListener(animation -> setLandSpeedListCollapseHeight(animation));
        landSpeedListCollapseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                landSpeedList.setVisibility(View.GONE);
                fastPlayLandText.setVisibility(cameraInfo.isSimIpc() || eventSource == EVENT_SD ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        landSpeedListCollapseAnimator.setDuration(500);

        landSpeedList = (RecyclerView) findViewById(R.id.rv_land_speed);
        // Each adapter reports the chosen value and its position, and the two handlers keep the
        // other list in step.
        landSpeedAdapter = new SpeedAdapter(landSpeedOptions, this::onLandSpeedSelected);
        landSpeedList.setAdapter(landSpeedAdapter);
        landSpeedList.setLayoutManager(new LinearLayoutManager(this));

        speedList = (RecyclerView) findViewById(R.id.rv_speed_list);
        speedAdapter = new DefaultSpeedAdapter(speedOptions, this::onPortraitSpeedSelected);
        speedList.setAdapter(speedAdapter);
        speedList.setLayoutManager(new LinearLayoutManager(this));

        fastPlayText = (TextView) findViewById(R.id.tv_fast_play);
        fastPlayText.setOnClickListener(this::onShowSpeedList);

        speedTipText = (TextView) findViewById(R.id.tv_speed_tip);

        fastPlayLandText = (TextView) findViewById(R.id.tv_fast_play_land);
        fastPlayLandText.setOnClickListener(this::onShowLandSpeedList);

        faceList = (RecyclerView) findViewById(R.id.rv_face_list);
        if (firstInit) {
            avatarAdapter = new MessageDetailAvatarAdapter(this);
            faceList.setAdapter(avatarAdapter);
            faceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            faceList.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10)));
        }

        // Reuses the player's config when it has one, forcing precise requests, the theme
        // background colour and the edge flag.
        PlayConfig playerParam = playerController.getPlayerParam();
        if (playerParam == null) {
            playerParam = new PlayerParamAdapter(new CLXPlayerParam());
        }
        playerParam.setPreciseRequest(true);
        playerParam.setVideoBgColor(ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg));
        playerParam.setVEntry(isEdge);

        // SD playback needs the camera online and turned on. Each failure shows its own message
        // and returns early, which also skips the SIM and SD visibility rules below.
        if (eventSource == EVENT_SD && !cameraInfo.isOnline()) {
            showPlayErrorView(getString(R.string.search_cardplay_offline_tip));
            return;
        }
        if (eventSource == EVENT_SD && cameraInfo.getCameraStatus() == CameraDevice.CameraStatus.CLDeviceInfoStatusTurnOff) {
            showPlayErrorView(getString(R.string.search_cardplay_closed_tip));
            return;
        }

        // With an unknown end time the event details are fetched first, and playback starts from
        // the callback.
        if (endTime <= 0L) {
            // 结束时间未知时，先查询事件详情再播放
            PlayConfig trackPlayParam = playerParam;
            if (eventSource != EVENT_SD) {
                EventServerResolver.checkEvent(cameraInfo, this, region, eventId, endTime, (cloudRegion, cloudEndTime) -> onEventDetailLoaded(trackPlayParam, cloudRegion, cloudEndTime));
            } else {
                // The SD lookup runs on ThreadManager's pool, and fetchSdEventDetail hands back to
                // the UI thread itself.
                ThreadManager.getInstance().execute(() -> fetchSdEventDetail(trackPlayParam));
            }
        } else {
            startPlayback(playerParam);
        }

        // SIM cameras lose download, share and speed controls.
        if (cameraInfo.isSimIpc()) {
            downloadText.setVisibility(View.GONE);
            shareText.setVisibility(View.GONE);
            shareProIcon.setVisibility(View.GONE);
            fastPlayText.setVisibility(View.GONE);
            speedTipText.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
        }

        // SD events lose every cloud action: collect, share, download and both speed labels.
        if (eventSource == EVENT_SD) {
            collectButton.setVisibility(View.GONE);
            collectText.setVisibility(View.GONE);
            fastPlayText.setVisibility(View.GONE);
            speedTipText.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            shareText.setVisibility(View.GONE);
            downloadText.setVisibility(View.GONE);
            fastPlayLandText.setVisibility(View.GONE);
            collectProIcon.setVisibility(View.GONE);
            shareProIcon.setVisibility(View.GONE);
        }
    }

    private void initPlayer() {
        playerView = (PlayerViewAdapter) findViewById(R.id.clxpv_event_detail);
        // The implementation is chosen by device type. If none is returned, nothing is initialised
        // and playerController keeps its previous value.
        multiPlayerView = playerView.getImp(cameraInfo.isPrivarexDevice());

        if (null != multiPlayerView) {
            // Hardware decoding is used when the device supports it. Touch input on the player is
            // enabled only for fisheye cameras.
            multiPlayerView.init(cameraInfo, PlayerUtils2.isSupportHwDecode(), false, null);
            multiPlayerView.setTouchEnabled(cameraInfo.isFishEyeCamera());
            playerController = multiPlayerView.getPlayerController();

        }
    }

    @Override
    public void initFishEyePortraitUI() {
        ConstraintLayout.LayoutParams playerViewParams;
        // The fisheye picture is shown square, at full width and directly under the title.
        playerViewParams = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
        playerViewParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        playerViewParams.height = 0;
        playerViewParams.dimensionRatio = "1:1";
        playerViewParams.topToBottom = R.id.tv_title;
        playerViewParams.topMargin = 0;
        playerView.setLayoutParams(playerViewParams);
        notifyFishEyePortraitMode();
    }

    @Override
    public void initLandCommonUI() {
        // The portrait speed list is collapsed so it is not left open in landscape. The landscape
        // speed label is shown unless the camera is SIM or the event is on SD.
        speedListCollapseAnimator.start();
        recordCompleteText.setVisibility(View.GONE);
        fastPlayLandText.setVisibility(cameraInfo.isSimIpc() || eventSource == EVENT_SD ? View.GONE : View.VISIBLE);
        fastPlayLandText.setText(String.format(Locale.getDefault(), "x %s", currentSpeed));

        landSpeedList.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams playerViewParams = null;
        ConstraintLayout.LayoutParams playerControllerParams = null;
        ConstraintLayout.LayoutParams backParams = null;
        ConstraintLayout.LayoutParams thumbnailParams = null;

        // The player fills the whole screen, and the controller overlays its bottom edge with its
        // own background.
        playerViewParams = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
        playerViewParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        playerViewParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        playerViewParams.topMargin = 0;
        playerViewParams.bottomMargin = 0;
        playerViewParams.leftMargin = 0;
        playerViewParams.rightMargin = 0;

        playerView.setLayoutParams(playerViewParams);

        playerControllerParams = (ConstraintLayout.LayoutParams) playController.getLayoutParams();
        playerControllerParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        playerControllerParams.bottomToBottom = R.id.clxpv_event_detail;
        playerControllerParams.bottomMargin = 0;
        playerControllerParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        playerControllerParams.height = getResources().getDimensionPixelSize(R.dimen.message_detail_controller_height);

        playController.setBackgroundColor(getResources().getColor(R.color.controller_view_bg));
        playController.setLayoutParams(playerControllerParams);

        // The controls fade out automatically 5 s after entering landscape.
        playerHandler.sendEmptyMessageDelayed(1, 5000);

        titleText.setVisibility(View.GONE);

        timerText.setPadding(getResources().getDimensionPixelSize(R.dimen.message_time_land_left_padding), getResources().getDimensionPixelSize(R.dimen.message_time_land_top_padding), 0, getResources().getDimensionPixelSize(R.dimen.message_time_land_top_padding));
        timerText.setBackgroundResource(R.drawable.message_detail_land_top_bg);

        backParams = (ConstraintLayout.LayoutParams) backButton.getLayoutParams();
        backParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        backParams.topToTop = R.id.tv_timer;
        backParams.bottomToBottom = R.id.tv_timer;
        backButton.setLayoutParams(backParams);

        // The thumbnail keeps 16:9 at full height, with its width derived from the height.
        thumbnailParams = (ConstraintLayout.LayoutParams) thumbnailView.getLayoutParams();
        thumbnailParams.width = 0;
        thumbnailParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        thumbnailParams.dimensionRatio = "16:9";
        thumbnailView.setLayoutParams(thumbnailParams);
    }

    @Override
    public void initNormalPortraitUI() {
        ConstraintLayout.LayoutParams playerViewParams;
        playerViewParams = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
        playerViewParams.topToBottom = R.id.tv_title;
        playerViewParams.topMargin = getResources().getDimensionPixelSize(R.dimen.message_detail_player_top_margin);
        playerViewParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        playerViewParams.height = 0;
        // Uses the known video ratio, or 16:9 if the size is not yet known. The scale is reset to
        // 1 so any zoom from landscape is dropped.
        if (videoWidth != 0 && videoHeight != 0) {
            playerViewParams.dimensionRatio = String.format(Locale.getDefault(), "%s:%s", videoWidth, videoHeight);
        } else {
            playerViewParams.dimensionRatio = "16:9";
        }
        playerController.setScaleRation(1f);
        playerView.setLayoutParams(playerViewParams);

        timerText.setBackgroundResource(R.color.transparent);

        ConstraintLayout.LayoutParams thumbnailParams = (ConstraintLayout.LayoutParams) thumbnailView.getLayoutParams();
        thumbnailParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        thumbnailParams.height = 0;
        thumbnailParams.dimensionRatio = "16:9";
        thumbnailView.setLayoutParams(thumbnailParams);
    }

    private void onConfirmDownload(DialogInterface dialogInterface, int i) {
        // Same download request as onDownloadClick except that the boolean argument is true. The
        // span passed is endTime minus startTime.
        presenter.startDownloadMP4(MessageDetailActivity.this, cameraInfo, NHEDirectoryUtils.getEventDir(), FileNameUtils.getMP4BaseName(eventId, startTime), FileNameUtils.getFirstMP4Name(eventId, startTime), region, eventTimeRange, endTime - startTime, true, 0, 0);
    }

    private static void onCancelDownload(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    private void onBuyPriberioCloud(boolean isAdvanced, DialogInterface dialogInterface, int i) {
        // The advanced flag selects 17 rather than 16 as the third argument.
        mWebService.openBuyCloudPage(cameraInfo, 8, isAdvanced ? 17 : 16, true);
    }

    private static void dismissPriberioPurchase(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void onBuyCloudClick(boolean isAdvanced, DialogInterface dialogInterface, int i) {
        // Free cloud support is sent as 1 or 0, and the advanced flag picks 17 or 16.
        mWebService.openBuyCloudPage(cameraInfo.getSrcId(), cameraInfo.isSupportFreeCloud() ? 1 : 0, 8, isAdvanced ? 17 : 16, -1);
    }

    private static void dismissPurchase(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void onBuyCloudAdvancedClick(DialogInterface dialogInterface, int i) {
        mWebService.openBuyCloudPage(cameraInfo, 8, 64, true);
    }

    private static void dismissPurchaseContent2(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Each animation frame writes the animated int into the list's height and requests layout. The
     * four height helpers differ only in which list they resize.
     */
    private void setLandSpeedListCollapseHeight(ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams layoutParams = landSpeedList.getLayoutParams();
        layoutParams.height = (int) valueAnimator.getAnimatedValue();
        landSpeedList.requestLayout();
    }

    private void setSpeedListCollapseHeight(ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams layoutParams = speedList.getLayoutParams();
        layoutParams.height = (int) valueAnimator.getAnimatedValue();
        speedList.requestLayout();
    }

    /**
     * Updates both labels and syncs the portrait adapter by value. The speed reaches the player
     * immediately only in status 10 or 9, and otherwise startUpdatingTime applies currentSpeed
     * later. Volume is updated at once in every case.
     */
    private void onLandSpeedSelected(String selectSpeed, int pos) {
        fastPlayText.setText(String.format("x %s", selectSpeed));
        fastPlayLandText.setText(String.format("x %s", selectSpeed));
        landSpeedListCollapseAnimator.start();
        currentSpeed = selectSpeed;
        speedAdapter.setSelectIndex(speedOptions.indexOf(selectSpeed));
        landSpeedAdapter.setSelectIndex(pos);
        if (playerController.getPlayStatus() == 10 || playerController.getPlayStatus() == 9) {
            playerController.setPlaybackSpeed(Double.parseDouble(selectSpeed));
        }
        playerController.setVolume(selectSpeed.equals("1.0") ? 1 : 0);
    }

    /**
     * Same rules as onLandSpeedSelected. The landscape label is not touched here because
     * initLandCommonUI rewrites it from currentSpeed.
     */
    private void onPortraitSpeedSelected(String selectSpeed, int pos) {
        if (currentSpeed.equals(selectSpeed)) {
            currentSpeed = selectSpeed;
        }
        currentSpeed = selectSpeed;
        fastPlayText.setText(String.format("x %s", selectSpeed));
        speedListCollapseAnimator.start();
        landSpeedAdapter.setSelectIndex(landSpeedOptions.indexOf(selectSpeed));
        speedAdapter.setSelectIndex(pos);
        if (playerController.getPlayStatus() == 10 || playerController.getPlayStatus() == 9) {
            playerController.setPlaybackSpeed(Double.parseDouble(selectSpeed));
        }
        playerController.setVolume(selectSpeed.equals("1.0") ? 1 : 0);
    }

    private void onShowSpeedList(View view) {
        // The list is made visible before the expand animation starts so the growth can be seen.
        speedList.setVisibility(View.VISIBLE);
        speedListExpandAnimator.start();
    }

    private void onShowLandSpeedList(View view) {
        landSpeedList.setVisibility(View.VISIBLE);
        landSpeedListExpandAnimator.start();
    }

    /**
     * Callback from EventServerResolver.checkEvent; it returns Unit as a Kotlin function type
     * needs. The server's region and end time replace the local ones. A non-positive end time
     * falls back to startTime plus the configured AI-search duration in seconds, for example 30 s
     * gives startTime + 30000.
     */
    private Unit onEventDetailLoaded(PlayConfig trackPlayParam, String cloudRegion, Long cloudEndTime) {
        region = cloudRegion;
        endTime = cloudEndTime;
        if (endTime <= 0L) {
            endTime = startTime + TimeUnit.SECONDS.toMillis(AppConfig.INSTANCE.getDurationAISearchEvent());
        }
        eventTimeRange[2] = endTime;
        duration = endTime - startTime;
        playController.setDurationText(SystemUtils.formatEventTime(duration));
        startPlayback(trackPlayParam);
        return Unit.INSTANCE;
    }

    /**
     * SD events get no fallback: without a positive end time the page shows the no-data error
     * instead of playing.
     */
    private void applyEventEndTime(PlayConfig trackPlayParam) {
        if (endTime <= 0L) {
            showPlayErrorView(getString(R.string.search_cardplay_nodata_tip));
        } else {
            eventTimeRange[2] = endTime;
            duration = endTime - startTime;
            playController.setDurationText(SystemUtils.formatEventTime(duration));
            startPlayback(trackPlayParam);
        }
    }

    /**
     * The player must be prepared before start. The tracking call is recorded between the two.
     */
    private void startPlayback(PlayConfig trackPlayParam) {
        playerController.preparePlayer(region, isRecordPlayback(), eventTimeRange, null, trackPlayParam);
        TrackingFacade.INSTANCE.traceStartPlay(3);
        playerController.start();
    }

    /**
     * Runs on a worker thread. The response's command string is JSON whose notifyString field
     * holds more JSON text. Its msg is wrapped in XmppSettingsResponse, and endTime is read from
     * the first eventInfo entry of that message. Any parse failure or empty array leaves endTime
     * unchanged, so applyEventEndTime, which is always posted back to the UI thread, shows the
     * no-data error.
     */
    private void fetchSdEventDetail(PlayConfig trackPlayParam) {
        ResponseHolder sdEventDetail = new DeviceProtocolImpl().getSdEventDetail(Integer.parseInt(cameraInfo.getDid()), cameraInfo.getSrcId(), cameraInfo.getShareId(), Long.valueOf(eventId));
        try {
            String contentStr = sdEventDetail.getImServerCMD();
            JSONObject jsonObject = new JSONObject(contentStr);
            JSONObject object = new JSONObject(jsonObject.optString("notifyString"));

            String msg = object.optString("msg");
            XmppSettingsResponse message = new XmppSettingsResponse(cameraInfo.getSrcId(), msg);

            JSONObject jsonObject1 = new JSONObject(message.getMessage());
            JSONArray jsonArray = jsonObject1.getJSONArray("eventInfo");
            JSONObject jsonObject2 = jsonArray.getJSONObject(0);
            endTime = jsonObject2.getLong("endTime");
        } catch (Exception e) {
            e.printStackTrace();
        }
        runOnUiThread(() -> applyEventEndTime(trackPlayParam));
    }

    private void onPlayClick(View view) {
        // Restarts playback and the progress loop without creating a second loop.
        playController.setPlayCheckBoxChecked(true);
        playIconView.setVisibility(View.GONE);
        TrackingFacade.INSTANCE.traceStartPlay(3);
        playerController.start();
        if (!playerHandler.hasMessages(2)) {
            playerHandler.sendEmptyMessage(2);
        }
    }

    private void onPlayCheckedChanged(CompoundButton buttonView, boolean checked) {
        // Checking starts playback and the progress loop. Unchecking only pauses, and the loop
        // keeps running.
        if (checked) {
            TrackingFacade.INSTANCE.traceStartPlay(3);
            playerController.start();
            playIconView.setVisibility(View.GONE);

            if (!playerHandler.hasMessages(2)) {
                playerHandler.sendEmptyMessage(2);
            }
        } else {
            playerController.pause();
        }
    }

    private void onFullScreenCheckedChanged(CompoundButton buttonView, boolean checked) {
        if (checked) {
            // Sensor landscape allows either landscape direction. Unchecking returns to fixed
            // portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void onDownloadClick(View view) {
        StatisticsManager.getInstance().onCountTimes("1_Library_DownloadEvent");
        // The boolean argument is false here, unlike the dialog path in onConfirmDownload.
        presenter.startDownloadMP4(this, cameraInfo, NHEDirectoryUtils.getEventDir(), FileNameUtils.getMP4BaseName(eventId, startTime), FileNameUtils.getFirstMP4Name(eventId, startTime), region, eventTimeRange, endTime - startTime, false, 0, 0);
    }

    private void onCollectClick(View view) {
        StatisticsManager.getInstance().onCountTimes("1_Library_SaveEvent");
        OstrichManager.INSTANCE.uploadTrack(new UserBehaviorDataModel(8));
        // The collect request uses the current start and end times, which are the refreshed values
        // if endTime was fetched late.
        presenter.collectEvent(cameraInfo, startTime, endTime);
    }

    private void onShareClick(View view) {
        StatisticsManager.getInstance().onCountTimes("1_Library_ShareEvent");
        OstrichManager.INSTANCE.uploadTrack(new UserBehaviorDataModel(9));
        // Shares the locally downloaded MP4 path for this event id and start time.
        presenter.shareVideo(cameraInfo, FileNameUtils.getFirstMP4Name(eventId, startTime));
    }

    private void onSeeWholeClick(View view) {
        StatisticsManager.getInstance().onCountTimes("1_Library_ClickSeeWholeEvent");
        showPurchaseDialogWithContent2();
    }

    private void setSpeedListExpandHeight(ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams layoutParams = speedList.getLayoutParams();
        layoutParams.height = (int) valueAnimator.getAnimatedValue();
        speedList.requestLayout();
    }

    private void setLandSpeedListExpandHeight(ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams layoutParams = landSpeedList.getLayoutParams();
        layoutParams.height = (int) valueAnimator.getAnimatedValue();
        landSpeedList.requestLayout();
    }


    private int getNavigationBarHeight() {
        Resources resources = this.getResources();
        // Reads the platform's navigation bar dimension, or returns 0 when the resource does not
        // exist.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    private WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

        // Pads the content by the status bar top and the system bars bottom and reapplies the
        // status bar colour. It returns CONSUMED so child views do not apply the same insets
        // again.
        ViewGroup content = ((ViewGroup) v).findViewById(android.R.id.content);
        if (content != null) {
            Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            content.setPadding(0, statusBars.top , 0, navigationBars.bottom);
        }

        StatusBarUtil.setStatusBarColor(this, ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg));
        return WindowInsetsCompat.CONSUMED;
    }

    private void handleTouchEvent(MotionEvent ev) {
        // Uses raw screen coordinates. Touches on the full-screen control, or on the landscape
        // speed list while in landscape, are kept from the gesture detector so they do not also
        // toggle the controls.
        float x = ev.getRawX();
        float y = ev.getRawY();
        if (playController.isTouchFullScreen(x, y)) {
        } else if (isLandscape && SystemUtils.isTouchTargetViewLand(landSpeedList, x, y)) {
        } else {
            gestureDetector.onTouchEvent(ev);
        }
    }

}
