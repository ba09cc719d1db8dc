/*
 * Shows a swipeable detail screen for a list of album items: one ViewPager page per item, with
 * videos played through a player and images decoded into an ImageView, plus share, rename, delete
 * and download actions. The presenter hands over the list through initPlayAreaView, and each page
 * selection runs showItem, which releases the previous player, binds a fresh one to the new page's
 * container and resets the controls. A callback handler drives a 200 ms progress-refresh loop and
 * the fade-in/fade-out of the controls in landscape. Download progress arrives through a
 * DownInfoHelper listener. Successful renames, deletes and downloads set needRefresh, and onStop
 * then sends a local refresh broadcast.
 */
package com.priberio.main.cloudalbum;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.priberio.common.base.BaseActivity;
import com.priberio.common.util.DateUtils;
import com.priberio.common.util.PlayerUtils2;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.WakeupHelper;
import com.priberio.common.util.WeakCallbackHandler;
import com.priberio.commonbase.util.StatusBarUtil;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.ipc.R;
import com.priberio.main.cloudalbum.ui.MyViewPager;
import com.priberio.main.cloudalbum.ui.ViewPagerScroller;
import com.priberio.main.download.DownInfoHelper;
import com.priberio.main.download.DownloadRequest;
import com.priberio.main.download.DownloadService;
import com.example.widget.playerProgressController.CLPlayControllerView;
import com.example.widget.touchconstraintlayout.TouchConstraintLayout;
import com.github.jokar.multilanguages.library.MultiLanguage;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.player.CLXPlayerParam;
import com.vi.nhe.player.base.BaseMultiPlayerView;
import com.vi.nhe.player.base.Player;
import com.vi.nhe.player.base.PlayerViewAdapter;

import app.events.DialogStatusUtil;
import app.events.DialogUtils;
import app.language.LanguagePreferences;
import app.login.ErrorCodes2;
import app.theme.ThemeManager;
import analytics4.StatisticsManager;
import media.cloud.CloudClipItem;
import media.cloud.MediaItem;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

import platform.PlatformUtils;

/**
 * Implements the AlbumDetailView callbacks for the presenter. Views are bound in initCommonView,
 * and onCreate's final onConfigurationChanged call uses playController, so those bindings must
 * exist before that call.
 */
public class AlbumDetailActivity extends BaseActivity implements AlbumDetailView {
    private static final String TAG = "AlbumDetailActivity";
    /**
     * Message codes for the handler below. Show and hide start the fade animations, and
     * REFRESH_CUR_TIME runs the self-rescheduling progress loop.
     */
    private static final int CHANGE_TO_SHOW_CONTROLLER_VIEW = 0;
    private static final int CHANGE_TO_HIDE_CONTROLLER_VIEW = 1;
    private static final int REFRESH_CUR_TIME = 2;
    private ImageView backIcon;
    private TextView titleText;
    private TextView timerText;
    private ImageView playIcon;
    private CLPlayControllerView playController;
    private ProgressBar loadingBar;
    private MyViewPager viewPager;

    /**
     * File time of the current video. In the refresh loop, the playback position is added to it to
     * show a wall-clock time for cloud items.
     */
    private long startTime;
    /**
     * Length of the current video in milliseconds, from getDuration() * 1000 in showItem. It is
     * used to scale the seek bar's 0..1000 progress to a position and back.
     */
    private long duration;
    private Animation fadeInAnim;
    private Animation fadeOutAnim;
    /**
     * Pager position of the shown item and the index into items and itemViews. It can start at -1
     * from the intent and is clamped in initPlayAreaView.
     */
    private int currentIndex;
    private AlbumDetailPresenter presenter;
    private PlayAreaAdapter playAreaAdapter;
    private List albums;
    /**
     * Cache of inflated page views, parallel to items. A slot stays null until that page is first
     * built, so each page is inflated at most once.
     */
    private View[] itemViews;
    private PlayAreaItem[] items;
    private TextView deleteButton;
    private TextView shareButton;
    private TextView renameButton;
    private TextView downloadButton;
    private TouchConstraintLayout rootLayout;
    private GestureDetector gestureDetector;
    /**
     * True while the configuration is landscape, set in onConfigurationChanged. It gates the
     * controller auto-hide timers and the tap-to-toggle behaviour.
     */
    private boolean fullScreen;
    /**
     * Last content size passed to updatePlayAreaSize. A zero in either value leaves the pager
     * layout as it was.
     */
    private int playWidth;
    private int playHeight;
    private View downloadProgressLayout;
    private TextView downloadTipText;
    private ProgressBar downloadProgressBar;
    private DownInfoHelper downInfoHelper;
    private String sessionId;
    /**
     * Set after a successful rename, delete or finished download. Nothing shown resets it, so
     * every onStop after that sends the refresh broadcast again.
     */
    private boolean needRefresh;
    private WakeupHelper wakeupHelper;

    /**
     * Runs on the handler's thread. The show and hide cases only start the animations, and the
     * fade listeners in initCommonView change the actual visibility when each animation ends.
     */
    private Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case CHANGE_TO_HIDE_CONTROLLER_VIEW:
                    playController.startAnimation(fadeOutAnim);
                    backIcon.startAnimation(fadeOutAnim);
                    break;
                case CHANGE_TO_SHOW_CONTROLLER_VIEW:
                    playController.startAnimation(fadeInAnim);
                    backIcon.startAnimation(fadeInAnim);
                    break;
                case REFRESH_CUR_TIME:
                    // Clamps the reported position into 0..duration so a player that runs a little
                    // past the end or reports a negative time cannot push the seek bar out of
                    // range.
                    long curTime = player.getCurrentRelativeTime();
                    if (curTime > duration) {
                        curTime = duration;
                    } else if (curTime < 0) {
                        curTime = 0;
                    }
                    // Progress is in thousandths of the duration: with duration 60000 ms and
                    // curTime 15000 ms, 15000 / 60000 * 1000 gives 250.
                    playController.setProgress((int) ((double) curTime / (double) duration * 1000));
                    playController.setCurrentText(SystemUtils.formatEventTime(curTime));
                    // A wall-clock time is shown only for cloud items when the ".ALBUM_IS_OSD"
                    // extra is false. Otherwise the timer is blanked with a space.
                    if (items[currentIndex].getmAlbumInfo().isCloud() && !getIntent().getBooleanExtra(".ALBUM_IS_OSD", false)) {
                        timerText.setText(DateUtils.formatEventCurrentTime(startTime + curTime));
                    } else {
                        timerText.setText(" ");
                    }
                    // Reschedules itself, so the loop runs until removeCallbacksAndMessages clears
                    // it in playCompleted, onStop or onDestroy. Callers check hasMessages first so
                    // that two loops never run side by side.
                    handler.sendEmptyMessageDelayed(REFRESH_CUR_TIME, 200);
                    break;
            }
            return false;
        }
    };
    private WeakCallbackHandler handler = new WeakCallbackHandler(handlerCallback);
    private FrameLayout playerContainer;
    /**
     * Controller of the current video page. initPlayer replaces it on each video page, and it
     * stays non-null after the first video was shown.
     */
    private Player player;
    /**
     * Resolved once from the ".src" extra. When no device matches, a "local" CameraDevice is used,
     * and the result is kept for later pages.
     */
    private CameraDevice cameraInfo = null;
    private boolean fromCloud;
    /**
     * Root of the current page's layout, set by showItem. updatePlayAreaSize resizes it, so
     * showItem must run before a size is applied.
     */
    private View rootView;
    /**
     * Set by onPageSelected when the page actually changes. onPageScrollStateChanged reads it at
     * idle so it does not resume a player that showItem has just started.
     */
    private boolean pageChanging = false;
    /**
     * Overlay that holds a snapshot of the last frame after playback completes. It is hidden again
     * when the same item is played or a new item is shown.
     */
    private ImageView thumbnailView;

    /**
     * Replaces the pager's private mScroller field through reflection with a ViewPagerScroller,
     * which changes how page scrolls are animated. Any failure is only logged and the default
     * scroller stays.
     */
    private void setupScroller() {
        try {
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);//设置mScroller可访问
            ViewPagerScroller mScroller = new ViewPagerScroller(viewPager.getContext());
            mField.set(viewPager, mScroller);
        } catch (Exception e) {
            CLLog.e(TAG, "error of change scroller ",e);
        }

    }

    /**
     * Wraps one MediaItem together with the views of its page. The three view fields stay null
     * until getView has inflated the page.
     */
    class PlayAreaItem {
        private MediaItem albumInfo;
        private PlayerViewAdapter itemPlayerView;
        private ImageView imageView;
        private View rootView;

        public PlayAreaItem(MediaItem albumInfo) {
            this.albumInfo = albumInfo;
        }

        public ImageView getImageView() {
            return imageView;
        }

        public PlayerViewAdapter getItemPlayerView() {
            return itemPlayerView;
        }

        public View getRootView() {
            return rootView;
        }

        /**
         * Inflates a fresh page on each call and overwrites the stored view references. Callers
         * cache the result in itemViews, so in practice it runs once per position.
         */
        @SuppressLint("MissingInflatedId")
        public View getView() {
            View view = LayoutInflater.from(AlbumDetailActivity.this).inflate(R.layout.layout_album_detail_item, viewPager, false);
            rootView = view.findViewById(R.id.rl_album_detail);
            itemPlayerView = (PlayerViewAdapter) view.findViewById(R.id.album_detail_player);
            imageView = (ImageView) view.findViewById(R.id.album_detail_image);
            onBind();
            return view;
        }

        public MediaItem getmAlbumInfo() {
            return albumInfo;
        }

        /**
         * Shows exactly one of the player view and the image view. Images are decoded through
         * getThumbnail with 1000 as the target height, and a decode failure falls back to the
         * loading placeholder.
         */
        public void onBind() {
            if (albumInfo.isVideo()) {
                itemPlayerView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
            } else {
                itemPlayerView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                String uri = albumInfo.getMediaUri();
                Bitmap bitmap = getThumbnail(Uri.parse(uri), 1000);
                if (bitmap == null) {
                    imageView.setImageResource(R.drawable.pic_loading);
                } else {
                    imageView.setImageBitmap(bitmap);
                }

            }
        }
    }

    /**
     * Serves pages from the itemViews cache. Because getItemPosition returns POSITION_NONE, each
     * notifyDataSetChanged makes the pager remove and re-add its pages, which stays cheap since
     * cached views are reused rather than inflated again.
     */
    private class PlayAreaAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            CLLog.d(TAG, "destroyItem position : " + position);
            // Only detaches the view from the pager. The view stays in itemViews and is re-added
            // as it is when the page comes back.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null list reports zero pages, so the pager builds nothing before initPlayAreaView
            // has run.
            return albums == null ? 0 : albums.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            CLLog.d(TAG, "instantiateItem position : " + position);
            // Relies on items and itemViews having been sized by initPlayAreaView to
            // albums.size(), which is also the value getCount returns.
            View view = itemViews[position];
            if (view == null) {
                view = items[position].getView();
                itemViews[position] = view;
            }
            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    // Largest power of two not above the ratio, at least 1
    private int sampleSizeFor(double imageRate) {
        // Example: a ratio of 3.7 floors to 3, and highestOneBit(3) is 2. A ratio of 4.0 gives 4.
        // A ratio below 1 floors to 0, and highestOneBit(0) is 0, which the check below turns into
        // 1.
        int sampleSize = Integer.highestOneBit((int) Math.floor(imageRate));
        if (sampleSize == 0) {
            sampleSize = 1;
        }
        return sampleSize;
    }

    /**
     * Binds a player to the page's player view. If getImp returns null, player keeps its previous
     * value, and showItem then calls that older controller.
     */
    private void initPlayer(PlayAreaItem itemData) {
        // The camera is looked up only while cameraInfo is still null or the extra is set. A
        // lookup that finds nothing is replaced by the "local" device on the next line.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(".src"))) {
            cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(getIntent().getStringExtra(".src"));
        }
        if (null == cameraInfo) {
            cameraInfo = new CameraDevice("local");
        }
        // The implementation is chosen by cameraInfo.isPrivarexDevice().
        BaseMultiPlayerView playerView = itemData.getItemPlayerView().getImp(cameraInfo.isPrivarexDevice());
        if (playerView != null) {
            playerView.init(cameraInfo, PlayerUtils2.isSupportHwDecode(), false, null);
            // Touch handling on the player view is switched off. Taps are handled through
            // rootLayout's dispatch listener and the gesture detector.
            playerView.setTouchEnabled(false);
            player = playerView.getPlayerController();
        }
    }

    /**
     * Acts only on cloud clips. Items whose down URL is already recorded as downloaded are
     * skipped.
     */
    private void onDownloadClick(View view) {
        if (items == null) return;
        MediaItem albumInfo = items[currentIndex].getmAlbumInfo();
        if (albumInfo instanceof CloudClipItem) {//下载
            CloudClipItem tmpItem = (CloudClipItem) albumInfo;
            if (downInfoHelper.isDownloaded(tmpItem.getDownUrl())) {
                return;
            }

            // Passes 1 as the first type argument when getFile_type() is 100 and 0 otherwise. The
            // download is keyed by fileToPlayDownUrl, which is also the URL onDownLoading compares
            // against.
            DownloadService.downItem(this, tmpItem.getFile_type() == 100 ? 1 : 0,
                    tmpItem.getPureNameNoExt(), tmpItem.fileToPlayDownUrl, tmpItem.thumbnailUrl, tmpItem.srcId, tmpItem.macName);
        }
    }

    /**
     * Local items go to the system share helper. Cloud items are counted in statistics and then
     * shared through the platform share call.
     */
    private void onShareClick(View view) {
        MediaItem albumInfo = items[currentIndex].getmAlbumInfo();
        if (!albumInfo.isCloud()) {
            shareLocalMedia(albumInfo);
        } else {
            StatisticsManager.getInstance().onCountTimes("1_Favorite_Cloud_Details_Share");
            shareCloudAlbum(albumInfo);

        }
    }

    private void onRenameClick(View view) {
        //重命名
        showRenameDialog(items[currentIndex].getmAlbumInfo());
    }

    private void onDeleteClick(View view) {
        showDeleteDialog();
    }

    /**
     * Switches the screen to the item at position. For a video it stops the previous player, binds
     * a new one to this page and starts playback. For an image it stops playback and sizes the
     * pager to the image. Both paths reset the timer, the title and the thumbnail overlay.
     */
    private void showItem(int position) {
        PlayAreaItem item = items[position];
        if (item.getmAlbumInfo().isVideo()) {
            // The old player is released and its surface reset before playerContainer is
            // repointed, so two pages never hold a running player.
            if (playerContainer != null && player != null) {
                player.releasePlayer();
                player.resetSurfaceView();
            }
            playerContainer = item.getItemPlayerView();
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) playerContainer.getLayoutParams();
            // Alternates topMargin between 0 and 1, so each call changes the params and
            // setLayoutParams re-lays out the container. switchVCodec uses the same toggle.
            if (lp.topMargin == 0) {
                lp.topMargin = 1;
            } else {
                lp.topMargin = 0;
            }
            playerContainer.setLayoutParams(lp);
            rootView = item.getRootView();

            // initPlayer has to come first, since it may replace player, and only then is the
            // presenter set as the state delegate that receives the player's callbacks.
            initPlayer(item);
            player.setPlayerStateDelegate(presenter);
            CLXPlayerParam mPlayerParam = new CLXPlayerParam();
            mPlayerParam.setVideoBgColor(R.color.nl_live_bg);
            // Cloud items play from their server URL and local items from their media URI.
            String uri = (item.getmAlbumInfo()).isCloud() ? (item.getmAlbumInfo()).getServerUrl() : (item.getmAlbumInfo()).getMediaUri();
            player.preparePlayer(uri);
            player.start();
            showPlayerLoading();
            // The refresh loop adds playback time to startTime for the wall-clock display.
            startTime = (item.getmAlbumInfo()).getFileTime();
            CLLog.d(TAG, "mStartTime is " + startTime);
            // Example: a 90-second item gives a duration of 90000 ms, which the duration text and
            // the seek mapping use.
            duration = (item.getmAlbumInfo()).getDuration() * 1000;
            playController.setDurationText(SystemUtils.formatEventTime(duration));

            playController.setPlayCheckBoxChecked(true);

            playIcon.setVisibility(View.GONE);
            backIcon.setVisibility(View.VISIBLE);
            playController.setVisibility(View.VISIBLE);

            shareButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            // Rename and download apply only to cloud items, so both buttons are hidden for local
            // videos.
            if ((item.getmAlbumInfo()).isCloud()) {
                renameButton.setVisibility(View.VISIBLE);
                downloadButton.setVisibility(View.VISIBLE);
            } else {
                renameButton.setVisibility(View.GONE);
                downloadButton.setVisibility(View.GONE);
            }
            // An already downloaded item shows the downloaded icon with the button disabled.
            // Otherwise the normal download icon is restored and the button is enabled.
            if ((item.getmAlbumInfo()).isDowned()) {
                downloadButton.setEnabled(false);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.photo_downloaded_d), null, null);
            } else {
                downloadButton.setEnabled(true);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_album_detail_download), null, null);
            }
            // In landscape the controls auto-hide 5 seconds after a new item is shown. Any pending
            // hide is removed first so only one timer is running.
            if (fullScreen) {
                handler.removeMessages(CHANGE_TO_HIDE_CONTROLLER_VIEW);
                handler.sendEmptyMessageDelayed(CHANGE_TO_HIDE_CONTROLLER_VIEW, 5000);
            }
        } else {
            // Image branch: any video playback stops, and the player controller is hidden because
            // an image has nothing to seek.
            if (player != null) {
                player.releasePlayer();
                player.resetSurfaceView();
            }
            hidePlayerLoading();
            playIcon.setVisibility(View.GONE);
            playController.setVisibility(View.GONE);
            shareButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            renameButton.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
            // rootView must point at this page before updateImageSize, since updatePlayAreaSize
            // resizes it.
            rootView = item.getRootView();
            updateImageSize(item.getmAlbumInfo());
        }
        // The timer shows a space until the refresh loop writes a time.
        timerText.setText(" ");
        timerText.setVisibility(View.VISIBLE);
        titleText.setText(item.getmAlbumInfo().getName());
        if (thumbnailView != null) {
            thumbnailView.setVisibility(View.GONE);
        }
    }

    /**
     * Sent through LocalBroadcastManager, so it reaches only receivers registered in this app's
     * process.
     */
    private void sendRefreshBroadcast(){
        Intent refresh = new Intent(".REFRESH_ALBUM");
        LocalBroadcastManager.getInstance(this).sendBroadcast(refresh);
    }

    /**
     * Setup order: presenter start, then the download helper and its listener, then the gesture
     * detector, and finally a manual onConfigurationChanged call that applies the current
     * orientation once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_album_detail);
        setSystemPaddingTop(true);
        StatusBarUtil.setStatusBarColor(this, ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg));
        wakeupHelper = new WakeupHelper(getApplicationContext());
        String eventDate = getIntent().getStringExtra(".GROUP_DATE");
        // Without the extra, the index is -1. initPlayAreaView clamps it to 0 before the first
        // page is built.
        currentIndex = getIntent().getIntExtra(".GROUP_INDEX", -1);
        // Chooses between cloud and local data for the presenter, together with the group date
        // from ".GROUP_DATE".
        fromCloud = getIntent().getBooleanExtra(".GROUP_FROM_CLOUD", false);
        presenter = new AlbumDetailPresenter(this, eventDate, fromCloud);
        presenter.start();
        downInfoHelper = new DownInfoHelper(this);
        // The listener reads items[currentIndex], so it only works correctly once initPlayAreaView
        // has filled items.
        downInfoHelper.addListener(new DownInfoHelper.DownInfoListener() {
            @Override
            public void onDownHelperInfoChanged(String url) {
                CLLog.i("DownloadService2", "onDownHelperInfoChanged:" + url);
            }

            @Override
            public void onDownLoadError() {
                // On a failed download the current cloud item is marked as not downloaded and a
                // toast is shown. Local items are ignored.
                MediaItem tmpMediaItem = items[currentIndex].getmAlbumInfo();
                if (tmpMediaItem instanceof CloudClipItem) {
                    ((CloudClipItem) tmpMediaItem).hasDowned = false;
                    ToastUtil.showShortToast(AlbumDetailActivity.this, getString(R.string.download_failed));
                }
            }

            @Override
            public void onDownLoadStatusChange(DownloadRequest downInfoEntity) {
                if (downInfoEntity.statusCode == 0) {

                }
            }

            // Reports progress for any URL. Progress updates for the shown item are compared
            // against its fileToPlayDownUrl. A finished download sets needRefresh even when it
            // belongs to another item.
            @Override
            public void onDownLoading(String url, int progress) {
                if (!(TextUtils.isEmpty(url))) {
                    MediaItem tmpMediaItem = items[currentIndex].getmAlbumInfo();
                    if (tmpMediaItem instanceof CloudClipItem) {
                        CloudClipItem tmpItem = (CloudClipItem) items[currentIndex].getmAlbumInfo();
                        // At 100 and with a matching URL, the progress panel closes, the item is
                        // marked downloaded, the button shows the downloaded icon disabled, and
                        // paging is allowed again.
                        if (progress == 100) {
                            if (url.equals(tmpItem.fileToPlayDownUrl)) {
                                downloadProgressLayout.setVisibility(View.GONE);
                                ToastUtil.showShortToast(AlbumDetailActivity.this, getString(R.string.setting_monitor_save_success));
                                tmpItem.hasDowned = true;
                                downloadButton.setEnabled(false);
                                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null,
                                        getResources().getDrawable(R.drawable.photo_downloaded_d), null, null);
                                viewPager.setDisableScroll(false);
                            }
                            needRefresh=true;
                        } else {
                            // While the shown item is downloading, the panel shows the done and
                            // total sizes. Paging is disabled so the user stays on the item until
                            // it completes.
                            if (url.equals(tmpItem.fileToPlayDownUrl)) {
                                downloadProgressLayout.setVisibility(View.VISIBLE);
                                // The running request is looked up by getServerUrl(), and nothing
                                // is drawn when no request is found under that URL.
                                DownloadRequest tmpRequest = downInfoHelper.isDownloading(tmpItem.getServerUrl());
                                if (tmpRequest != null) {
                                    // Percent done: 5 MB of 20 MB gives 5 * 100 / 20 = 25.
                                    int tmpVal = (int) (tmpRequest.mDoneSize * 100 / tmpRequest.mTotalSize);

                                    String format = String.format(getString(R.string.ios_usage),
                                            Formatter.formatFileSize(getApplicationContext(), tmpRequest.mDoneSize),
                                            Formatter.formatFileSize(getApplicationContext(), tmpRequest.mTotalSize));
                                    format = getString(R.string.homepage_update_downloading) + " " + format;
                                    downloadTipText.setText(format);
                                    downloadProgressBar.setProgress(tmpVal);
                                    downloadProgressBar.setVisibility(View.VISIBLE);
                                    downloadTipText.setVisibility(View.VISIBLE);
                                    viewPager.setDisableScroll(true);
                                    downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_album_detail_download), null, null);
                                    downloadButton.setEnabled(false);
                                }
                            } else {
                                // Progress for another URL hides the panel and re-enables the
                                // download button for the shown item.
                                downloadProgressLayout.setVisibility(View.GONE);
                                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_album_detail_download), null, null);
                                downloadButton.setEnabled(true);
                            }
                        }
                    }
                }
            }
        });
        // Opened only after the listener is registered, so the first progress callbacks already
        // have a receiver.
        downInfoHelper.open();

        // Double taps are consumed without action. In landscape, a confirmed single tap toggles
        // the controls.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Hidden controls fade in at once and schedule a hide 5 seconds later. Visible
                // controls fade out immediately.
                if (fullScreen) {
                    if (playController.getVisibility() == View.GONE) {
                        handler.removeMessages(CHANGE_TO_HIDE_CONTROLLER_VIEW);
                        handler.sendEmptyMessageDelayed(CHANGE_TO_HIDE_CONTROLLER_VIEW, 5000);
                        handler.removeMessages(CHANGE_TO_SHOW_CONTROLLER_VIEW);
                        handler.sendEmptyMessage(CHANGE_TO_SHOW_CONTROLLER_VIEW);
                    } else {
                        handler.removeMessages(CHANGE_TO_HIDE_CONTROLLER_VIEW);
                        handler.sendEmptyMessage(CHANGE_TO_HIDE_CONTROLLER_VIEW);
                    }
                }
                return true;
            }
        });
        sessionId = String.valueOf(System.currentTimeMillis());
        thumbnailView = findViewById(R.id.iv_thumbnail);
        thumbnailView.setVisibility(View.GONE);
        // Applies the current orientation at start-up through the same path that later rotations
        // take.
        onConfigurationChanged(getResources().getConfiguration());
    }

    /**
     * Releases the player, closes the download helper and drops every pending handler message,
     * which stops the refresh loop and the fade timers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        wakeupHelper.clear();
        if (player != null) {
            player.releasePlayer();
        }
        if (downInfoHelper != null) {
            downInfoHelper.close();
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            player.pause();
        }
        // Clearing all messages stops the refresh loop while stopped, and the play controls
        // restart it later.
        handler.removeCallbacksAndMessages(null);
        if(needRefresh){
            sendRefreshBroadcast();
        }
    }

    @Override
    public void onPlayStateChanged(int status, int errCode) {
    }

    /**
     * Playback reached the end. The progress is reset, the last frame is frozen into thumbnailView
     * as a cover, and the same item is prepared again without being started, so the play icon or
     * checkbox can replay it.
     */
    @Override
    public void playCompleted() {
        handler.removeCallbacksAndMessages(null);
        playIcon.setVisibility(View.VISIBLE);
        playController.setPlayCheckBoxChecked(false);
        playController.setProgress(0);
        playController.setCurrentText("00:00:00");
        // The snapshot is taken before releasePlayer below, while the player still holds the last
        // frame.
        Bitmap bitmap = player.snapshot(false);
        thumbnailView.setImageBitmap(bitmap);
        thumbnailView.setVisibility(View.VISIBLE);
        PlayAreaItem item = items[currentIndex];
        if (item != null && item.getmAlbumInfo() != null) {
            player.releasePlayer();
            String uri = (item.getmAlbumInfo()).isCloud() ? (item.getmAlbumInfo()).getServerUrl() : (item.getmAlbumInfo()).getMediaUri();
            player.preparePlayer(uri);
            // After completion, the timer shows the clip's start time for cloud items when the
            // ".ALBUM_IS_OSD" extra is false, and a blank space otherwise.
            if ((item.getmAlbumInfo()).isCloud() && !getIntent().getBooleanExtra(".ALBUM_IS_OSD", false)) {
                timerText.setText(DateUtils.formatEventCurrentTime(startTime));
            } else {
                timerText.setText(" ");
            }
            wakeupHelper.clear();
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }


    //显示加载数据的进度条
    @Override
    public void showLoadingView() {
        DialogUtils.showProgressCircle(this, getString(R.string.common_connecting_msg));
    }

    @Override
    public void hideLoadingView() {
        DialogUtils.hideProgressCircle();
    }

    @Override
    public void hidePlayIconView() {
        playIcon.setVisibility(View.GONE);
        if (thumbnailView != null) {
            thumbnailView.setVisibility(View.GONE);
        }
    }

    /**
     * Shown by showItem when playback starts, and hidden through hidePlayerLoading.
     */
    @Override
    public void showPlayerLoading() {
        loadingBar.setVisibility(View.VISIBLE);
    }

    /**
     * Also calls wakeupHelper.setAlways. showPausedView, playCompleted and onDestroy call
     * wakeupHelper.clear to undo it.
     */
    @Override
    public void hidePlayerLoading() {
        loadingBar.setVisibility(View.GONE);
        wakeupHelper.setAlways();
    }

    @Override
    public void showPausedView() {
        wakeupHelper.clear();
        playIcon.setVisibility(View.VISIBLE);
        playController.setPlayCheckBoxChecked(false);
    }

    /**
     * The cast means any AlbumDetailActions other than an AlbumDetailPresenter throws
     * ClassCastException.
     */
    public void setPresenter(AlbumDetailActions presenter) {
        this.presenter = (AlbumDetailPresenter) presenter;
    }

    /**
     * Binds all shared views and their listeners. It must run before initPlayAreaView and before
     * onCreate's final onConfigurationChanged call, since both use these fields.
     */
    @Override
    public void initCommonView() {
        rootLayout = findViewById(R.id.tcl_root);
        rootLayout.registerListener(new TouchConstraintLayout.TouchListener() {
            @Override
            public void onDispatchTouchEvent(MotionEvent ev) {
                float rawX = ev.getRawX();
                float rawY = ev.getRawY();
                // Touches that playController reports as its full-screen area skip the gesture
                // detector, so tapping that control does not also toggle the controls.
                if (playController.isTouchFullScreen(rawX, rawY)) {
                } else {
                    gestureDetector.onTouchEvent(ev);
                }
            }
        });
        titleText = findViewById(R.id.tv_title);
        backIcon = findViewById(R.id.iv_back);
        backIcon.setColorFilter(Color.WHITE);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        timerText = findViewById(R.id.tv_timer);
        playIcon = findViewById(R.id.iv_play);
        // The play icon resumes the current player and starts the refresh loop if it is not
        // already running.
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playController.setPlayCheckBoxChecked(true);
                hidePlayIconView();
                player.start();
                if (!handler.hasMessages(REFRESH_CUR_TIME)) {
                    handler.sendEmptyMessage(REFRESH_CUR_TIME);
                }
            }
        });
        playController = findViewById(R.id.album_detail_clpv);
        playController.setCurrentText("00:00:00");
        // The checkbox drives play and pause. Checking it also hides the play icon and the
        // thumbnail overlay and starts the refresh loop.
        playController.setPlayCheckBoxListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    player.start();
                    hidePlayIconView();
                    if (!handler.hasMessages(REFRESH_CUR_TIME)) {
                        handler.sendEmptyMessage(REFRESH_CUR_TIME);
                    }
                } else {
                    player.pause();
                }
            }
        });
        // Only requests an orientation. The layout switch happens when the system delivers
        // onConfigurationChanged.
        playController.setFullScreenCheckBoxListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        loadingBar = findViewById(R.id.pb_loading);
        // In landscape, a drag on the seek bar cancels the auto-hide timer, and releasing the bar
        // schedules it again.
        playController.setSeekBarListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                CLLog.i(TAG, "onStartTrackingTouch : progress = " + seekBar.getProgress());
                if (fullScreen) {
                    handler.removeMessages(CHANGE_TO_HIDE_CONTROLLER_VIEW);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CLLog.i(TAG, "onStopTrackingTouch : progress = " + seekBar.getProgress());
                CLLog.i(TAG, "mDuration : " + duration);
                // Converts thousandths back to milliseconds: duration 60000 and progress 250 give
                // 60000 * 250 / 1000 = 15000. The product is computed as a long before the cast.
                int newPosition = (int) (duration * seekBar.getProgress() / 1000);
                CLLog.i(TAG, "onStopTrackingTouch : newPosition = " + newPosition);
                // For any status other than 9 the player is started before the seek and the UI is
                // switched to playing. With status 9 it only seeks.
                if (player.getPlayStatus() != 9) {
                    player.start();
                    player.seek(newPosition);
                    playController.setPlayCheckBoxChecked(true);
                    playIcon.setVisibility(View.GONE);
                } else {
                    player.seek(newPosition);
                }
                playController.setCurrentText(SystemUtils.formatEventTime(newPosition));
                if (fullScreen) {
                    handler.sendEmptyMessageDelayed(CHANGE_TO_HIDE_CONTROLLER_VIEW, 5000);
                }
            }
        });
        playController.setSeekBarEnable(false);

        // The fade-in refreshes the duration and current text when it starts. When it ends it
        // shows the controller only for video pages, and it shows the back icon on every page.
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.message_detail_fade_in);
        fadeInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                playController.setDurationText(SystemUtils.formatEventTime(duration));
                playController.refreshCurrentText();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(null!=items )
                {
                    if (items[currentIndex].getmAlbumInfo().isVideo()) {
                        playController.setVisibility(View.VISIBLE);
                    }
                }
                backIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.message_detail_fade_out);
        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The fade-out animation only changes how the views are drawn. This listener is
                // what actually sets them to GONE.
                playController.setVisibility(View.GONE);
                backIcon.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // The pager is configured here before items exist, and initPlayAreaView later fills it and
        // selects the right page.
        viewPager = findViewById(R.id.vp_album_detail_player_area);
        playAreaAdapter = new PlayAreaAdapter();
        viewPager.setAdapter(playAreaAdapter);
        // Keeps one page on each side attached, so neighbours come from instantiateItem and the
        // itemViews cache.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(currentIndex);
        viewPager.setPageMargin(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                CLLog.d(TAG, "onPageSelected position " + position);
                // pageChanging is set only on a real change. A re-selection of the same page
                // leaves it false.
                if (currentIndex != position) {
                    pageChanging = true;
                }
                currentIndex = position;
                timerText.setText(" ");
                // Because of POSITION_NONE, this refresh re-adds all attached pages from the cache
                // before showItem binds the player.
                playAreaAdapter.notifyDataSetChanged();
                showItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                CLLog.d(TAG, "onPageScrollStateChanged state " + state + "," + currentIndex);
                // Only video pages react. The player is paused while the user drags, unless its
                // status is 10.
                if (items[currentIndex].getmAlbumInfo().isVideo()) {
                    if (player == null) {
                        return;
                    }
                    if (state != ViewPager.SCROLL_STATE_IDLE && player.getPlayStatus() != 10) {
                        player.pause();
                    } else {
                        // When the pager settles on the same page after a drag, playback resumes.
                        // After a page change showItem has already started the new item, so the
                        // flag is only cleared.
                        if (!pageChanging) {
                            player.start();
                            playController.setPlayCheckBoxChecked(true);
                            playIcon.setVisibility(View.GONE);
                        }
                        pageChanging = false;
                    }
                }
            }
        });
        // Needs viewPager, which is found above.
        setupScroller();
        downloadButton = findViewById(R.id.tv_album_detail_download);
        downloadButton.setOnClickListener(this::onDownloadClick);

        shareButton = findViewById(R.id.tv_album_detail_share);
        shareButton.setOnClickListener(this::onShareClick);
        renameButton = findViewById(R.id.tv_album_detail_rename);
        renameButton.setOnClickListener(this::onRenameClick);
        deleteButton = findViewById(R.id.tv_album_detail_delete);
        deleteButton.setOnClickListener(this::onDeleteClick);

        downloadProgressLayout = findViewById(R.id.rl_album_detail_player_download_progress);
        downloadTipText = findViewById(R.id.tv_album_detail_player_download_tip);
        downloadProgressBar = findViewById(R.id.progress_album_detail_player_download);
        downloadProgressLayout.setVisibility(View.GONE);
    }

    /**
     * Builds items and empty view slots for a non-empty list. A null or empty list leaves all
     * existing state unchanged.
     */
    @Override
    public void initPlayAreaView(List<MediaItem> albums) {
        if (albums != null && albums.size() > 0) {
            this.albums = albums;
            items = new PlayAreaItem[albums.size()];
            itemViews = new View[albums.size()];
            for (int i = 0; i < albums.size(); i++) {
                items[i] = new PlayAreaItem(albums.get(i));
            }
            //注意越界
            if (currentIndex <= 0) {
                // A negative index from the missing intent extra becomes 0.
                currentIndex = 0;
            }
            // The current page is inflated ahead of the pager, so instantiateItem finds it in the
            // cache.
            if (currentIndex < albums.size()) {
                View firstItemView = items[currentIndex].getView();
                itemViews[currentIndex] = firstItemView;
            }
            playAreaAdapter.notifyDataSetChanged();
            // Selecting a page other than the current one fires onPageSelected, which calls
            // showItem. Page 0 is already current, so no event fires for it, and it is shown
            // explicitly below.
            viewPager.setCurrentItem(currentIndex);//暂时不加动画
            if (currentIndex == 0) {
                showItem(currentIndex);
            }
        }
    }

    /**
     * A result of 0 is success: the title shows the new name and a refresh is flagged. Any other
     * code becomes a toast built by ErrorCodes2.
     */
    @Override
    public void showRenameResult(int result, final String newName) {
        CLLog.i("", "onRenameFileCompleted: result=" + result);
        hideLoadingView();
        if (result == 0) {
            titleText.setText(newName);
            needRefresh=true;
        } else {
            ToastUtil.showShortToast(AlbumDetailActivity.this,
                    ErrorCodes2.obtainErrorMessage(this, result, getString(R.string.record_page_rename_failed_et), false));

        }
    }

    /**
     * On success with no clips left, the screen closes. With clips remaining it stays open, and in
     * both cases a refresh is flagged for onStop.
     */
    @Override
    public void showDeleteResult(final int result, int clipCount) {
        hideLoadingView();
        if (result != 0) {
            ToastUtil.showShortToast(this, getString(R.string.schedule_clip_images_delete_failed_et));
        } else {
            if (clipCount <= 0) {
                needRefresh=true;
                finish();
            } else {
                needRefresh=true;
            }
        }
    }

    /**
     * Decodes the image in two passes: bounds first, then pixels with a power-of-two sample size.
     * For a 4000 x 3000 image and 1000, the long side 4000 gives 4000 / 1000 = 4, so the image is
     * decoded at 1000 x 750. Any exception returns null.
     */
    public Bitmap getThumbnail(Uri imageUri, int surfaceViewHeight) {
        try {
            InputStream input = getContentResolver().openInputStream(imageUri);

            BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
            onlyBoundsOptions.inJustDecodeBounds = true;
            onlyBoundsOptions.inDither = true;//optional
            //optional
            onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
            input.close();
            // Bounds of -1 mean the stream could not be read as an image, and null makes onBind
            // show the placeholder.
            if ((onlyBoundsOptions.outWidth == -1) || (onlyBoundsOptions.outHeight == -1))
                return null;

            int originalSize = (onlyBoundsOptions.outHeight > onlyBoundsOptions.outWidth)
                    ? onlyBoundsOptions.outHeight
                    : onlyBoundsOptions.outWidth;

            // The division is integer: a long side of 2500 against 1000 gives 2, not 2.5, so the
            // sample size is 2 and the image is decoded at 1250 on its long side.
            double imageRate = originalSize > surfaceViewHeight ? (originalSize / surfaceViewHeight) : 1.0;

            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inSampleSize = sampleSizeFor(imageRate);

            bitmapOptions.inDither = true;//optional
            bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//option
            // The stream is opened again because the bounds pass has already read and closed the
            // first one.
            input = getContentResolver().openInputStream(imageUri);
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
            input.close();
            return bitmap;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Restarts the current item with another video codec. It uses the same margin toggle as
     * showItem to force a relayout, and for local items it plays from getLocalUrl() instead of the
     * media URI.
     */
    @Override
    public void switchVCodec() {
        player.releasePlayer();
        player.switchVCODEC();
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) playerContainer.getLayoutParams();
        if (lp.topMargin == 0) {
            lp.topMargin = 1;
        } else {
            lp.topMargin = 0;
        }
        playerContainer.setLayoutParams(lp);
        String uri = items[currentIndex].getmAlbumInfo().isCloud() ? items[currentIndex].getmAlbumInfo().getServerUrl() : items[currentIndex].getmAlbumInfo().getLocalUrl();
        player.preparePlayer(uri);
        player.start();
    }

    //Activity横竖屏转换的回调
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // landscape sets fullScreen and the full-screen window flag, and portrait clears both. The
        // controller switches between its landscape and portrait arrangements.
        super.onConfigurationChanged(newConfig);
        fullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            playController.adjustLandView();
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            playController.adjustPortraitView();
            // From VANILLA_ICE_CREAM on, the status bar colour is reapplied in a post, after the
            // decor view's pending layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                getWindow().getDecorView().post(new Runnable() {
                    @Override
                    public void run() {
                        StatusBarUtil.setStatusBarColor(AlbumDetailActivity.this, ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg));
                    }
                });
            }
        }
        // The presenter is called after fullScreen is updated, so any view callback it makes sees
        // the new orientation.
        presenter.onConfigurationChanged(newConfig);
        if (fullScreen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                StatusBarUtil.hideBottomNavigation(this);
            }
            setSystemPaddingTop(false);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                StatusBarUtil.showBottomNavigation(this);
            }
            setSystemPaddingTop(true);
        }
    }

    //横屏布局
    @Override
    public void showLandCommonUI() {
        // Landscape: the pager fills the screen and the controller overlays its bottom edge on a
        // background colour.
        rootLayout.setPadding(0, 0, 0, 0);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) viewPager.getLayoutParams();
        lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        lp.topMargin = 0;
        lp.bottomMargin = 0;
        lp.leftMargin = 0;
        lp.rightMargin = 0;
        viewPager.setLayoutParams(lp);

        lp = (ConstraintLayout.LayoutParams) playController.getLayoutParams();
        // -1 is ConstraintLayout's unset value, which detaches the controller from below the pager
        // so it can pin to the pager's bottom.
        lp.topToBottom = -1;
        lp.bottomToBottom = R.id.vp_album_detail_player_area;
        lp.bottomMargin = 0;
        lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        lp.height = getResources().getDimensionPixelSize(R.dimen.message_detail_controller_height);
        playController.setBackgroundColor(getResources().getColor(R.color.controller_view_bg));
        playController.setLayoutParams(lp);

        // The controls fade out 5 seconds after entering landscape.
        handler.sendEmptyMessageDelayed(CHANGE_TO_HIDE_CONTROLLER_VIEW, 5000);

        titleText.setVisibility(View.GONE);
        timerText.setPadding(getResources().getDimensionPixelSize(R.dimen.message_time_land_left_padding), getResources().getDimensionPixelSize(R.dimen.message_time_land_top_padding),
                0, getResources().getDimensionPixelSize(R.dimen.message_time_land_top_padding));
        // The back icon is centred on the timer row, since the title is hidden in landscape.
        lp = (ConstraintLayout.LayoutParams) backIcon.getLayoutParams();
        lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.topToTop = R.id.tv_timer;
        lp.bottomToBottom = R.id.tv_timer;
        backIcon.setLayoutParams(lp);

        // Reapplies the last known content size in full-screen form and hides the action buttons,
        // which landscape does not show.
        updatePlayAreaSize(this.playWidth, this.playHeight);
        deleteButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        renameButton.setVisibility(View.GONE);
    }

    //竖屏布局
    @Override
    public void showPortraitCommonUI() {
        // The auto-hide timer is cancelled because portrait keeps the controls shown.
        handler.removeMessages(CHANGE_TO_HIDE_CONTROLLER_VIEW);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) backIcon.getLayoutParams();
        lp.topToTop = R.id.tv_title;
        lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.bottomToBottom = R.id.tv_title;
        backIcon.setLayoutParams(lp);
        backIcon.setVisibility(View.VISIBLE);
        lp = (ConstraintLayout.LayoutParams) titleText.getLayoutParams();
        lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        titleText.setLayoutParams(lp);
        titleText.setVisibility(View.VISIBLE);

        lp = (ConstraintLayout.LayoutParams) viewPager.getLayoutParams();
        lp.topToBottom = R.id.title_bar_line;
        lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        lp.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
        // The pager falls back to 16:9 until updatePlayAreaSize is given a real size, which clears
        // the ratio and sets exact dimensions.
        lp.dimensionRatio = "16:9";
        viewPager.setLayoutParams(lp);

        lp = (ConstraintLayout.LayoutParams) playController.getLayoutParams();
        // The controller goes back under the pager on a transparent background. Its alpha is reset
        // in case a fade left it partly transparent.
        lp.topToBottom = R.id.vp_album_detail_player_area;
        lp.bottomToBottom = -1;
        lp.topMargin = getResources().getDimensionPixelSize(R.dimen.message_detail_play_controller_top_margin);
        playController.setBackgroundColor(getResources().getColor(R.color.transparent));
        playController.setLayoutParams(lp);
        playController.setAlpha(1f);
        playController.setVisibility(View.VISIBLE);
        timerText.setPadding(getResources().getDimensionPixelSize(R.dimen.message_time_portrait_left_padding), getResources().getDimensionPixelSize(R.dimen.message_time_portrait_top_padding),
                0, getResources().getDimensionPixelSize(R.dimen.message_time_portrait_top_padding));
        playController.setAlpha(1f);

        updatePlayAreaSize(this.playWidth, this.playHeight);
        deleteButton.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);
        // Download and rename are shown when there are no items yet, when the index is out of
        // range, or when the current item is a cloud video. Otherwise they are hidden.
        if (null == items || currentIndex < 0 || currentIndex >= items.length ||
                (items[currentIndex].getmAlbumInfo().isVideo() && items[currentIndex].getmAlbumInfo().isCloud())) {
            downloadButton.setVisibility(View.VISIBLE);
            renameButton.setVisibility(View.VISIBLE);
        } else {
            downloadButton.setVisibility(View.GONE);
            renameButton.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the base context with MultiLanguage.setLocal so resources resolve in the chosen
     * language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Log.i(TAG, "attachBaseContext, SPUtil.getInstance(base).hasSetMultiLanguage() = " + LanguagePreferences.getInstance(newBase).hasSetMultiLanguage());
        super.attachBaseContext(MultiLanguage.setLocal(newBase));
    }

    /**
     * Stores the size, then lays out the pager and the current page. Portrait uses the device
     * width and keeps the aspect ratio, for example width 1080 and content 1920 x 1080 give 1080 *
     * 1080 / 1920 = 607. Landscape fills the parent. A zero in either value changes only the
     * controller visibility.
     */
    @Override
    public void updatePlayAreaSize(int w, int h) {
        this.playWidth = w;
        this.playHeight = h;
        if (w == 0 || h == 0) {
        } else {
            if (!fullScreen) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) viewPager.getLayoutParams();
                lp.topToBottom = R.id.title_bar_line;
                lp.width = SystemUtils.getDeviceWidth(getApplicationContext());
                lp.height = SystemUtils.getDeviceWidth(getApplicationContext()) * this.playHeight / this.playWidth;
                lp.dimensionRatio = null;
                viewPager.setLayoutParams(lp);

                // rootView comes from showItem, so a size must not be applied before the first
                // item has been shown.
                ViewGroup.MarginLayoutParams lp_1 = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
                lp_1.width = SystemUtils.getDeviceWidth(getApplicationContext());
                lp_1.height = SystemUtils.getDeviceWidth(getApplicationContext()) * this.playHeight / this.playWidth;
                rootView.setLayoutParams(lp_1);
                CLLog.i("updatePlayAreaSize", lp.width + ", " + lp.height);
            } else {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) viewPager.getLayoutParams();
                lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                lp.topMargin = 0;
                lp.bottomMargin = 0;
                lp.leftMargin = 0;
                lp.rightMargin = 0;
                lp.topToBottom = -1;
                viewPager.setLayoutParams(lp);

                ConstraintLayout.LayoutParams lp_1 = (ConstraintLayout.LayoutParams) rootView.getLayoutParams();
                lp_1.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                lp_1.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                lp_1.topMargin = 0;
                rootView.setLayoutParams(lp_1);
            }
        }
        // The controller is visible only when the current page is a video.
        if (null!=items&&items[currentIndex].getmAlbumInfo().isVideo())
            playController.setVisibility(View.VISIBLE);
        else
            playController.setVisibility(View.GONE);
    }

    /**
     * Reads an image's pixel size for the layout without decoding it, first from the local file
     * path and then from the media URI when either dimension is zero. Open and close failures on
     * that URI are rethrown as RuntimeException.
     */
    private void updateImageSize(MediaItem mediaItem) {
        if (null != mediaItem && !mediaItem.isVideo()) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                options.inDither = true;//optional
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
                // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight.
                BitmapFactory.decodeFile(mediaItem.getLocalUrl(), options);
                playWidth = options.outWidth;
                playHeight = options.outHeight;
                if (playWidth == 0 || playHeight == 0) {
                    InputStream input = getContentResolver().openInputStream(Uri.parse(mediaItem.getMediaUri()));
                    BitmapFactory.decodeStream(input, null, options);
                    input.close();
                }
                playWidth = options.outWidth;
                playHeight = options.outHeight;
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            updatePlayAreaSize(playWidth, playHeight);
        }
    }

    private void showTipDialog(String tip) {
        DialogUtils.showNoTitleTipDialog(this, tip);
    }

    /**
     * Confirms before deleting. Cloud items go straight to the presenter. Local items are first
     * removed from the MediaStore, and the presenter is informed only when a row was deleted.
     * Loading is shown for both paths.
     */
    private void showDeleteDialog() {
        DialogUtils.showNoTitleMsgDialog(this, getString(R.string.live_delete_timeline_tip),
                getString(R.string.common_btn_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        showLoadingView();
                        MediaItem item = items[currentIndex].getmAlbumInfo();
                        if (item.isCloud()) {
                            presenter.deleteData(currentIndex, item);
                        } else {
                            // The row is matched where the DATA column equals getFileId(), which
                            // for local items is a file path, since the same value is turned into
                            // a File below.
                            Uri baseUri = item.isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            int flag = getContentResolver().delete(baseUri, MediaStore.Images.Media.DATA + "=?", new String[]{item.getFileId()});
                            // After a successful delete, a media-scanner broadcast asks the system
                            // to rescan that file path.
                            if (flag > 0) {
                                // 删除文件之后更新媒体库
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri uri = Uri.fromFile(new File(item.getFileId()));
                                intent.setData(uri);
                                sendBroadcast(intent);
                                presenter.deleteData(currentIndex, item);
                            } else {
                                // 提示失败
                                showTipDialog(getString(R.string.local_delete_file_failure));
                                hideLoadingView();
                            }
                        }
                    }
                }, getString(R.string.common_btn_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Assumes a cloud item is a CloudClipItem, because the cast fails for any other type. It sends
     * the source id, name, thumbnail, file id and down URL to the platform share call.
     */
    private void shareCloudAlbum(MediaItem item) {
        if (item == null) {
            return;
        }
        CloudClipItem clipItem = (CloudClipItem) item;
        DownInfoHelper.DownInfo localPath = downInfoHelper.getDownloadSavePath(clipItem.getServerUrl());
        String srcId = clipItem.srcId;
        String title = clipItem.getPureNameNoExt();
        String thumbnail = clipItem.getThumbnailUrl();
        String groupId = clipItem.getFileId();
        String downloadUrl = clipItem.getDownUrl();
        PlatformUtils.shareCloudAlbum(this, srcId, title, thumbnail, groupId, downloadUrl);
    }

    /**
     * Local sharing uses the file id as the path and tells the helper whether the item is a video.
     */
    private void shareLocalMedia(MediaItem item) {
        if (item == null) {
            return;
        }
        SystemUtils.shareLocalMedia(this, item.getFileId(), item.isVideo());
    }

    /**
     * Edits the name in a dialog that the user cannot cancel. The presenter is called only when
     * the trimmed new name is non-empty and differs from the current name.
     */
    private void showRenameDialog(final MediaItem mediaItem) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View v = inflater.inflate(R.layout.rename_dialog, (ViewGroup) null);
        final EditText input = (EditText) v.findViewById(R.id.rename_dlg_input_new_name);
        input.setTypeface(Typeface.DEFAULT);
        input.setText(mediaItem.getName());

        if (SystemUtils.getVersionNO() < 11) {
            v.setBackgroundColor(getResources().getColor(R.color.clr_white));
        }

        Dialog renameDlg = DialogUtils.createAlertBuilder(this)
                .setTitle(getResources().getString(R.string.common_rename))
                .setView(v)
                .setNeedSoftInput(true)
                .setPositiveButton(getResources().getString(R.string.common_rename),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                //先设置避免点击按钮，自动取消Dialog
                                DialogStatusUtil.ShowDialogStaus(dialog, false);

                                // The name is trimmed, so leading and trailing spaces are never
                                // sent to the presenter.
                                final String newName = input.getText().toString().trim();

                                // An empty name keeps the dialog open because auto-close was
                                // disabled just above, and shows a toast instead.
                                if (newName.trim().equals("")) {
                                    ToastUtil.showShortToast(AlbumDetailActivity.this,
                                            getResources().getString(R.string.dl_invalid_empty));
                                    return;
                                } else {
                                    //设置Dialog可以自动关闭
                                    DialogStatusUtil.ShowDialogStaus(dialog, true);
                                }

                                // An unchanged name just closes the dialog without a request or
                                // loading indicator.
                                if (!newName.equals(mediaItem.getName())) {
                                    showLoadingView();
                                    presenter.renameData(mediaItem, newName);
                                }
                                SystemUtils.hideSoftKeyboard(AlbumDetailActivity.this, v);
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(getResources().getString(R.string.common_btn_cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                DialogStatusUtil.ShowDialogStaus(dialog, true);
                                SystemUtils.hideSoftKeyboard(AlbumDetailActivity.this, v);
                                dialog.dismiss();
                            }
                        }).create();

        renameDlg.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface dialog) {
                long downTime = SystemClock.uptimeMillis();
                // Feeds the EditText a synthetic down and up tap 5 pixels inside its top-left
                // corner, so it reacts as if the user had touched it when the dialog opens.
                final MotionEvent tapEvent = MotionEvent.obtain(
                        downTime, downTime, MotionEvent.ACTION_DOWN,
                        input.getLeft() + 5, input.getTop() + 5, 0);
                input.onTouchEvent(tapEvent);

                final MotionEvent tapEvent2 = MotionEvent.obtain(
                        SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_UP, input.getLeft() + 5, input.getTop() + 5, 0);
                input.onTouchEvent(tapEvent2);

                // Puts the cursor after the last character of the prefilled name.
                input.setSelection(input.getText().toString().length());
            }
        });

        // Back and outside touches do not close it, so only the two buttons can dismiss it.
        renameDlg.setCancelable(false);
        renameDlg.show();
    }

    @Override
    public boolean isSystemPaddingTop() {
        return false;
    }

    @Override
    public Boolean isAlwaysStatusBarLight() {
        return true;
    }

    /**
     * In landscape, back returns to portrait and unchecks the full-screen box instead of leaving
     * the screen. Only in portrait does it finish the activity normally.
     */
    @Override
    public void onBackPressed() {
        if (fullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            playController.setFullScreenChecked(false);
        } else {
            super.onBackPressed();
        }
    }
}
