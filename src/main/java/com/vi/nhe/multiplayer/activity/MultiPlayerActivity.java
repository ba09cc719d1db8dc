/*
 * Shows a full-screen grid of live camera streams split into pages of a draggable pager, with a
 * title bar, page arrows and an idle cover. A single handler runs three delayed message codes: 1
 * hands a page to the adapter, 2 hides the title bar, and 3 is the idle timeout, which stops
 * playback and shows the cover. Taps, arrow presses, full-screen changes and cameras coming on
 * line or being turned on all restart the idle timeout. Device added and removed callbacks update
 * the adapter and redraw the pager. Pausing the activity finishes it.
 */
package com.vi.nhe.multiplayer.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.common.base.devicecomponents.CLDeviceBaseActivity;
import com.priberio.common.h5.model.DataChangedEvent;
import com.priberio.common.util.AppConfig;
import com.priberio.common.util.CameraListOrderManager;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.ScreenUtil;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.WakeupHelper;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.v2.nhe.common.CLLog;
import com.vi.nhe.multiplayer.R;
import com.vi.nhe.multiplayer.draggableviewpager.DragDropGrid;
import com.vi.nhe.multiplayer.draggableviewpager.DraggableViewPager;
import com.vi.nhe.multiplayer.view.MultiPlayerSubView;

import app.events.DialogUtils;
import analytics4.StatisticsManager;
import pager.listener.PageChangeListener;
import player.multiplayer.MultiPlayerAdapter;
import player.multiplayer.StreamItem;
import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

@Route(path = "/multiplayer/MultiPlayerActivity")
public class MultiPlayerActivity extends CLDeviceBaseActivity implements NetworkManager2.NetworkStatusListener {

    private static final String TAG = "MultiPlayerActivity";

    /**
     * Bundle key for the pager's page across instance-state save and restore.
     */
    private static final String CURRENT_PAGE_KEY = "CURRENT_PAGE_KEY";

    /**
     * Provides the camera pages to the pager; a current page of -1 is used while the idle cover is
     * up.
     */
    private MultiPlayerAdapter cameraAdapter;

    private DraggableViewPager viewPager;

    /**
     * Each arrow is shown only while the pager can scroll that way, and both are hidden in
     * full-screen.
     */
    private ImageView leftArrow, rightArrow;

    /**
     * While the idle cover is visible, message 1 applies page -1 instead of the page it carries.
     */
    private FrameLayout idleLayout;
    private TextView idleText;

    private WakeupHelper wakeupHelper;

    /**
     * Page last passed to scheduleCurrentPage; every idle-timeout computation reads it.
     */
    private int currentPage;

    private View titleBar;

    private Dialog hintDialog;

    /**
     * Set by updateArrowVisibility and cleared by hideArrows, so page changes in full-screen leave
     * the arrows hidden.
     */
    private boolean arrowsShown = false;

    /**
     * Keeps the date label current; registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver dateChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_DATE_CHANGED.equalsIgnoreCase(action)) {
                updateDateText();
            }
        }
    };

    /**
     * Message codes: 1 applies the page in arg1, 2 hides the title bar, 3 is the idle timeout.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // apply the page to play, or no page while the idle cover is shown
                    if (idleLayout.getVisibility() == View.VISIBLE) {
                        cameraAdapter.setCurrentPage(-1);
                    } else {
                        cameraAdapter.setCurrentPage(msg.arg1);
                    }
                    break;
                case 2:
                    hideTitleBarAnimated();
                    break;
                case 3:
                    // idle timeout: stop live playback and show the idle cover
                    if (cameraAdapter != null && cameraAdapter.hasCameraLive(currentPage)) {
                        idleLayout.setVisibility(View.VISIBLE);
                        cameraAdapter.setCurrentPage(-1);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The window features must be requested before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ScreenUtil.setFullScreenWindowLayout(getWindow());
        super.onCreate(savedInstanceState);

        // Starts a duration statistic tagged with the camera count; onDestroy ends it with the
        // same key.
        StatisticsManager.getInstance().onStartStatistic("1_MultiScreen_PlayDuration", "count",
                String.valueOf(DeviceComponents.getInstance().getCameraInfos().size()));

        setContentView(R.layout.activity_multi_player);

        hideSystemUi();
        // Bars brought back by the system are hidden again on every visibility change.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                hideSystemUi();
            }
        });

        wakeupHelper = new WakeupHelper(getApplicationContext());
        wakeupHelper.setAlways();

        initViews();

        updateDateText();

        // Must run before the idle timer is armed, because it sets currentPage to 0, and the
        // timeout is computed from currentPage.
        scheduleCurrentPage(0);
        handler.sendEmptyMessageDelayed(3, computeMaxIdleTime(currentPage));
        // The title bar hides itself 5 s after launch unless a tap restarts the countdown.
        handler.sendEmptyMessageDelayed(2, 5000);

        NetworkManager2.addListener(this);

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        registerReceiver(dateChangeReceiver, intentFilter);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Bundle.getInt gives 0 when the key is absent.
        final int currentPage = savedInstanceState.getInt(CURRENT_PAGE_KEY);
        viewPager.restoreCurrentPage(currentPage);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(CURRENT_PAGE_KEY, viewPager.currentPage());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hideSystemUi();
    }

    private void hideSystemUi() {
        // With IMMERSIVE_STICKY, bars revealed by a swipe hide again on their own.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN); // hide status bar
    }

    private void hideTitleBarAnimated() {
        // Nothing to animate if the bar is already gone.
        if (titleBar.getVisibility() == View.GONE) return;
        // Slides the bar up by its own height over 300 ms; it stays visible while sliding and
        // becomes GONE only when the animation ends.
        Animation mShowAction = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, -titleBar.getHeight());
        mShowAction.setDuration(300);
        mShowAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                titleBar.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        titleBar.setVisibility(View.VISIBLE);
        titleBar.startAnimation(mShowAction);
    }

    private void showTitleBarAnimated() {
        // Every show restarts the 5 s auto-hide, even when the bar was already visible.
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 5000);
        if (titleBar.getVisibility() == View.VISIBLE) return;
        // Starts one bar height above its place and slides down to 0.
        Animation mShowAction = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, -titleBar.getHeight(), Animation.ABSOLUTE, 0.0f);
        mShowAction.setDuration(300);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.startAnimation(mShowAction);
    }

    private void initViews() {

        StatisticsManager.getInstance().onCountTimes("1_MultiScreen_MultiScreen",
                "count",
                String.valueOf(DeviceComponents.getInstance().getCameraInfos().size()));

        titleBar = findViewById(R.id.multi_player_rl_title);
        ImageView backBtn = findViewById(R.id.multi_player_iv_back);
        backBtn.setColorFilter(Color.WHITE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        idleLayout = findViewById(R.id.multi_player_fl_idle);
        idleText = findViewById(R.id.multi_player_tv_idle);

        viewPager = findViewById(R.id.multi_player_drgvpg);
        // The three callback values go to syncSubViewAction by position, as srcId, transCode and
        // cmd.
        cameraAdapter = new MultiPlayerAdapter(this,viewPager, (cameraId, h264Data, sizeVideo) -> {

            syncSubViewAction(cameraId, h264Data, sizeVideo);
        });
        // Cameras appear in the order kept by CameraListOrderManager, which swapItem below
        // updates.
        cameraAdapter.setCameraList(getSortedCameraList());
        viewPager.setAdapter(cameraAdapter);
        viewPager.setDragEnabled(true);
        viewPager.setItemDoubleClickFullScreenEnabled(true);
        viewPager.setPageScrollAnimationEnabled(false);
        viewPager.setOnPageChangedListener(pageChangeListener);
        // A tap toggles the title bar, and any click, double click or full-screen change restarts
        // the idle timeout for the current page.
        viewPager.setClickListener(new DragDropGrid.ItemClickListener() {
            @Override
            public void onClick(View view, int position, int page) {
                hideSystemUi();
                if (titleBar.getVisibility() == View.VISIBLE) {
                    hideTitleBarAnimated();
                } else {
                    showTitleBarAnimated();
                }
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, computeMaxIdleTime(currentPage));
            }

            @Override
            public void onDoubleClick(View view, int position, int page) {
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, computeMaxIdleTime(currentPage));
                hideSystemUi();
            }

            @Override
            public void onFullScreenChange(View view, int position, int page, boolean fullscreen) {
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, computeMaxIdleTime(currentPage));
                hideSystemUi();
                // In full-screen the arrows are hidden and arrowsShown is cleared; leaving it
                // recomputes them from the pager.
                if (fullscreen) {
                    hideArrows();
                    StatisticsManager.getInstance().onCountTimes("1_MultiScreen_FullScreen");
                } else {
                    updateArrowVisibility();
                    StatisticsManager.getInstance().onCountTimes("1_MultiScreen_MultiScreen",
                            "count",
                            String.valueOf(DeviceComponents.getInstance().getCameraInfos().size()));
                }
                cameraAdapter.onItemFullScreen(position,page, fullscreen);
            }
        });
        viewPager.setSwapListener(new DragDropGrid.ItemSwapListener() {
            @Override
            public void swapItem(int fromPosition, int toPosition) {
                // The new order is saved and DataChangedEvent(13) is posted only when the item
                // actually moved.
                if(fromPosition != toPosition) {
                    CameraListOrderManager.getInstance().changeCameraPosition(fromPosition, toPosition);
                    EventBus.getDefault().post(new DataChangedEvent(13));
                }
            }
        });
        // Hides the cover, then reschedules the same page; 500 ms later message 1 sees the cover
        // gone and plays that page.
        idleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idleLayout.setVisibility(View.GONE);
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, computeMaxIdleTime(currentPage));
                scheduleCurrentPage(currentPage);
            }
        });

        leftArrow = findViewById(R.id.navi_bar_left);
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.scrollLeft();
                // The cover is hidden so the delayed message 1 from the page change plays the page
                // rather than -1.
                if (idleLayout.getVisibility() == View.VISIBLE) {
                    idleLayout.setVisibility(View.GONE);
                }
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, computeMaxIdleTime(currentPage));
            }
        });
        rightArrow = findViewById(R.id.navi_bar_right);
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.scrollRight();
                if (idleLayout.getVisibility() == View.VISIBLE) {
                    idleLayout.setVisibility(View.GONE);
                }
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, computeMaxIdleTime(currentPage));
            }
        });
        updateArrowVisibility();
    }

    private PageChangeListener pageChangeListener = new PageChangeListener() {
        @Override
        public void onPageChanged(DraggableViewPager viewPager, int oldPage) {
            scheduleCurrentPage(oldPage);
            // Arrows are refreshed only when they were last shown, so page changes in full-screen
            // keep them hidden.
            if (arrowsShown) {
                updateArrowVisibility();
            }
        }
    };

    private List getSortedCameraList() {
        return CameraListOrderManager.getInstance().sortCameraList(DeviceComponents.getInstance().getCameraInfos());
    }

    /**
     * The adapter switch is delayed 500 ms and earlier pending messages are not removed, so quick
     * changes are applied in order and the last one wins; for example, pages 0 then 1 within 500
     * ms give setCurrentPage(0) then setCurrentPage(1).
     */
    private void scheduleCurrentPage(int currentPage) {
        this.currentPage = currentPage;

        hideSystemUi();

        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = currentPage;
        handler.sendMessageDelayed(msg, 500);

    }


    /**
     * arrowsShown becomes true even when both arrows end up GONE on a single-page grid.
     */
    private void updateArrowVisibility() {
        if (viewPager.canScrollToPreviousPage()) {
            leftArrow.setVisibility(View.VISIBLE);
        } else {
            leftArrow.setVisibility(View.GONE);
        }
        if (viewPager.canScrollToNextPage()) {
            rightArrow.setVisibility(View.VISIBLE);
        } else {
            rightArrow.setVisibility(View.GONE);
        }
        arrowsShown = true;
    }

    private void hideArrows() {
        leftArrow.setVisibility(View.GONE);
        rightArrow.setVisibility(View.GONE);
        arrowsShown = false;
    }

    /**
     * The timeout is the largest per-camera idle time on the page, with a floor of 300000 ms (5
     * min). For example, cameras giving 60000 and 600000 yield 600000, and a null page yields
     * 300000.
     */
    private long computeMaxIdleTime(final int currentPage) {
        List<StreamItem> streamItems = cameraAdapter.getPage(currentPage);
        long maxIdleTime = 300000L;
        if (streamItems != null) {
            for (int i = 0; i < streamItems.size(); i++) {
                maxIdleTime = Math.max(maxIdleTime, getMaxIdleTime(streamItems.get(i).getCameraInfo()));
            }
        }
        CLLog.d(TAG, "calc current page = " + currentPage + ",maxIdle = " + maxIdleTime);
        return maxIdleTime;
    }

    @Override
    protected void onResume() {
        // The multi-play flag is raised and the single live-view device is cleared before the base
        // class resumes.
        AppConfig.isMultiPlay = true;
        AppConfig.LiveViewDeviceID = null;
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Leaving the screen closes it, so returning needs a new launch.
        super.onPause();
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onStop() {
        // The multi-play flag is cleared when the screen is no longer visible.
        AppConfig.isMultiPlay = false;
        super.onStop();
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        StatisticsManager.getInstance().onEndStatistic("1_MultiScreen_PlayDuration", "count",
                String.valueOf(DeviceComponents.getInstance().getCameraInfos().size()));

        // Pending page, title and idle messages are dropped before the adapter is closed, so none
        // of them runs afterwards.
        handler.removeCallbacksAndMessages(null);
        if (hintDialog != null) {
            hintDialog.dismiss();
            hintDialog = null;
        }
        cameraAdapter.close(true);
        wakeupHelper.clear();

        unregisterReceiver(dateChangeReceiver);

        NetworkManager2.removeListener(this);
    }

    /**
     * Formats today's date with the system date format; runs at creation and on every date change
     * broadcast.
     */
    private void updateDateText() {
        ((TextView) findViewById(R.id.multi_player_tv_date)).setText(
                SystemUtils.getDateFormat(getApplicationContext()).format(new Date()));
    }

    private void showWifi3gInvalidDialog() {
        // No dialog is shown while finishing, and any earlier dialog is dismissed so they never
        // stack.
        if (isFinishing()) return;
        if (hintDialog != null) {
            hintDialog.dismiss();
            hintDialog = null;
        }
        hintDialog = DialogUtils.showNoTitleTipDialog(this,
                getString(R.string.common_wifi_3g_invalid, SystemUtils.getAppName(this)));
    }

    @Override
    public boolean isSystemPaddingTop() {
        return false;
    }

    @Override
    public void onBackPressed() {
        hideSystemUi();
        // Back first leaves full-screen; only outside it does the activity close and request
        // portrait orientation.
        if (viewPager.isFullScreen()) {
            viewPager.exitFullScreen();
        } else {
            super.onBackPressed();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Sends the action to every sub view of that camera on the adapter's current page.
     */
    private void syncSubViewAction(String srcId, int transCode, int cmd) {
        List<MultiPlayerSubView> subViewList = cameraAdapter.getSubViewBySrcIdInPage(cameraAdapter.getCurrentPage(), srcId);
           for (MultiPlayerSubView subView : subViewList) {
               subView.onSyncAction(transCode, cmd);
           }
    }

    @Override
    public void onNetworkStatusChanged(boolean mobileAvailable) {
        // The dialog appears only when the listener reports mobile data as unavailable.
        if (!mobileAvailable) {
            showWifi3gInvalidDialog();
        }
    }

    @Override
    public void onLineDevice(CameraDevice device) {
        super.onLineDevice(device);
        // Each sub view of the camera is notified. If any of them is on screen, the cover is
        // dropped, the page is rescheduled only if the cover had been up, and the idle timeout
        // restarts.
        List<MultiPlayerSubView> subViewList = cameraAdapter.getSubViewBySrcId(device.getSrcId());
        if (subViewList != null) {
            boolean isShowing = false;
            for (MultiPlayerSubView subView : subViewList) {
                if (subView != null) {
                    subView.receiveOnLineMsg();
                    isShowing = isShowing || subView.isShown();
                }
            }
            if (isShowing) {
                // Visibility is checked before the cover is hidden, so the page is rescheduled
                // only when playback had been stopped.
                if (idleLayout.getVisibility() == View.VISIBLE) {
                    scheduleCurrentPage(currentPage);
                }
                idleLayout.setVisibility(View.GONE);
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, computeMaxIdleTime(currentPage));
            }
        }
    }

    @Override
    public void offLineDevice(CameraDevice device) {
        super.offLineDevice(device);
        // Only notifies the sub views; the idle state is left unchanged.
        List<MultiPlayerSubView> subViewList = cameraAdapter.getSubViewBySrcId(device.getSrcId());
        if (subViewList != null) {
            for (MultiPlayerSubView subView : subViewList) {
                if (subView != null) {
                    subView.receiveOffLineMsg();
                }
            }
        }
    }

    @Override
    public void turnOffDevice(CameraDevice device) {
        super.turnOffDevice(device);
        List<MultiPlayerSubView> subViewList = cameraAdapter.getSubViewBySrcId(device.getSrcId());
        if (subViewList != null) {
            for (MultiPlayerSubView subView : subViewList) {
                if (subView != null) {
                    subView.receiveTurnOffMsg();
                }
            }
        }
    }

    @Override
    public void turnOnDevice(CameraDevice device) {
        super.turnOnDevice(device);
        // Same flow as onLineDevice, with turn-on notices instead of on-line ones.
        List<MultiPlayerSubView> subViewList = cameraAdapter.getSubViewBySrcId(device.getSrcId());
        if (subViewList != null) {
            boolean isShowing = false;
            for (MultiPlayerSubView subView : subViewList) {
                if (subView != null) {
                    subView.receiveTurnOnMsg();
                    isShowing = isShowing || subView.isShown();
                }
            }
            if (isShowing) {
                if (idleLayout.getVisibility() == View.VISIBLE) {
                    scheduleCurrentPage(currentPage);
                }
                idleLayout.setVisibility(View.GONE);
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, computeMaxIdleTime(currentPage));
            }
        }
    }

    @Override
    public void addDevice(String srcId) {
        super.addDevice(srcId);
        // The camera is added to the adapter before the pager is told to redraw.
        cameraAdapter.addCameraInfo(DeviceComponents.getInstance().getCameraInfoBySrcId(srcId));
        viewPager.notifyDataSetChanged();
    }

    @Override
    public void removeDevice(String srcId, String castId, boolean isConnectFlag) {
        super.removeDevice(srcId, castId, isConnectFlag);
        // Devices the adapter does not hold are ignored; full-screen is left before the camera is
        // removed and the pager redrawn.
        if (cameraAdapter.hasTargetDevice(srcId)) {
            if (viewPager.isFullScreen()) {
                viewPager.exitFullScreen();
            }

            cameraAdapter.removeCameraInfo(srcId);
            viewPager.notifyDataSetChanged();
        }
    }

    @Override
    public String getSrcId() {
        return null;
    }
}
