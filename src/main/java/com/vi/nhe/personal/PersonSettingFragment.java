/*
 * Builds the personal-settings screen: it inflates the layout, binds entry rows to routes and to
 * the injected web service, and shows the account, the online-device count, the cache size, a
 * message badge, a top banner and a bottom ad. refreshEntryVisibility decides which entries and
 * dividers appear from the build flavor, LoginFilter and PersonFeatureFlags, and it runs on
 * resume, on unhide and on device-change callbacks. Cache size is measured on a pool thread and
 * posted back through handler5. The banner's closed state is a static flag shared by every
 * instance, so one close hides the banner for the rest of the process.
 */
package com.vi.nhe.personal;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.router.RouterManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.common.ads.AdsBannerView;
import com.priberio.common.ads.AdsManager;
import com.priberio.common.ads.AdsTracker;
import com.priberio.common.ads.AdvertBannerHolder;
import com.priberio.common.base.AbstractPersonSettingFragment;
import com.priberio.common.base.BaseActivity;
import com.priberio.common.util.CacheUtils;
import com.priberio.common.util.LoginFilter;
import com.priberio.common.util.SystemUtils;
import com.priberio.commonbase.util.StatusBarUtil;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DataSource;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.service.IWebService;
import com.example.widget.VIBannerView.MZBannerView;
import com.bradevio.allarex.model.CamCameraModel;
import com.bradevio.allarex.model.MessageDoorbellActive;
import com.bradevio.allarex.model.VideoTalkModel;
import com.v2.nhe.AsyncTask;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import camera.CameraEventListener;
import app.common.AppBuildConfig;
import app.events.DialogUtils;
import app.push.JiGuangManager;
import app.message3.MessageViewModel;
import app.message3.MessageViewModelFactory;
import app.advert2.AdvertServiceProvider;
import app.task.ThreadPoolManager2;
import analytics4.StatisticsManager;
import appcontext.AppContextHolder;
import advert.AdvertModel;
import callback.AdvertCallback;

@Route(path = "/personal/PersonSettingFragment")
public class PersonSettingFragment extends AbstractPersonSettingFragment {
    private ImageView settingIcon;
    private TextView cacheSizeText;
    /**
     * Set by inject in onCreateView. The service, reward, feedback, AI, diagnosis and plan-choice
     * handlers call it, so inject must run before any of them can fire.
     */
    @Autowired(name = "/web/WebServiceImpl")
    public IWebService mWebService;
    private FrameLayout bottomAdsContainer; // 底部广告区域
    /**
     * It is set before the ad lookup, so once the login filter allows display, the bottom ad is
     * requested at most once per fragment instance, even when no ad comes back.
     */
    private boolean adsShown = false;   // 避免重复loadAds
    private TextView accountText;
    private ImageView newsIcon; // 消息中心图标


    // 系统服务TextView
    private TextView serviceEntry;
    // 分割线view
    private View serviceDivider, firstDivider;
    private View rewardDivider;
    private TextView rightEntry, feedbackEntry;
    private View aiDivider;
    private TextView aiEntry, planShopEntry;
    // 菜单标记
    private TextView serviceMark, aiMark;

    /**
     * Ignores a tap that SystemUtils reports as a fast double click, then opens the cloud album
     * route with the .CLOUD_CHANGE flag set to true.
     */
    private void openCloudAlbum() {


        if (SystemUtils.isFastDoubleClick())
            return;

        Bundle bundle = new Bundle();
        bundle.putBoolean(".CLOUD_CHANGE", true);
        RouterManager.getInstance().navigation("/main/CloudAlbumActivity", bundle);
    }

    /**
     * Static, so it outlives this fragment: after any banner close button is tapped, showBannerAds
     * returns early in every helper, and nothing in this class sets it back to false.
     */
    private static boolean bannerClosed = false;

    /**
     * Three cases are checked in order: the En flavor flag, then LoginFilter display, then
     * neither. The first two show the service and feedback rows, and show the AI and plan-shop
     * rows only when AI is supported. The fallback hides the service, reward and AI rows.
     */
    private void refreshEntryVisibility() {
        if (AppBuildConfig.isBluebirdEn()) {
            serviceEntry.setVisibility(View.VISIBLE);
            serviceDivider.setVisibility(View.VISIBLE);
            if (PersonFeatureFlags.getShowReward()) {
                rewardDivider.setVisibility(View.VISIBLE);
                rightEntry.setVisibility(View.VISIBLE);
            }
            feedbackEntry.setVisibility(View.VISIBLE);
            firstDivider.setVisibility(View.VISIBLE);
            aiEntry.setVisibility(PersonFeatureFlags.getSupportAi() ? View.VISIBLE : View.GONE);
            planShopEntry.setVisibility(PersonFeatureFlags.getSupportAi() ? View.VISIBLE : View.GONE);
        }else if (LoginFilter.INSTANCE.isDisplay()) {
            serviceEntry.setVisibility(View.VISIBLE);
            serviceDivider.setVisibility(View.VISIBLE);
            if (PersonFeatureFlags.getShowReward()) {
                rewardDivider.setVisibility(View.VISIBLE);
                rightEntry.setVisibility(View.VISIBLE);
            }
            feedbackEntry.setVisibility(View.VISIBLE);
            firstDivider.setVisibility(View.VISIBLE);
            aiDivider.setVisibility(View.VISIBLE);
            aiEntry.setVisibility(PersonFeatureFlags.getSupportAi() ? View.VISIBLE : View.GONE);
            planShopEntry.setVisibility(PersonFeatureFlags.getSupportAi() ? View.VISIBLE : View.GONE);
        } else {
            serviceEntry.setVisibility(View.GONE);
            serviceDivider.setVisibility(View.GONE);
            rewardDivider.setVisibility(View.GONE);
            aiDivider.setVisibility(View.GONE);
            aiEntry.setVisibility(View.GONE);
            rightEntry.setVisibility(View.GONE);
            // For these flavors the feedback row stays visible even though the other entries are
            // hidden.
            if (AppBuildConfig.isBluebird() || AppBuildConfig.isBluebirdJsgd() || AppBuildConfig.isBluebirdCamgo() || AppBuildConfig.isHisense()) {
                feedbackEntry.setVisibility(View.VISIBLE);
                firstDivider.setVisibility(View.VISIBLE);
            } else {
                feedbackEntry.setVisibility(View.GONE);
                firstDivider.setVisibility(View.GONE);
            }
            planShopEntry.setVisibility(View.GONE);
        }
        // bannerAdsHelper is null until bindViews runs. Each refresh re-evaluates the banner and
        // then the menu marks.
        if (bannerAdsHelper != null) {
            bannerAdsHelper.showBannerAds();
        }
        updateMarks();
    }

    /**
     * Shows a progress circle, waits 1000 ms, then clears all cache through AsyncTask. The post
     * step hides the progress before it checks isAdded, so the circle closes even if the fragment
     * was detached in the meantime.
     */
    private void clearCache() {
        if (getActivity() == null)
            return;
        DialogUtils.showProgressCircle(getActivity(), getString(R.string.cleaning_cache));
        // new Handler() binds to the calling thread's looper; here the caller is a dialog click
        // handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                    }

                    @Override
                    protected Void doInBackground(Void... voids) {
                        // Uses the application context from AppContextHolder, which does not
                        // depend on the fragment still being attached.
                        CacheUtils.clearAllCache(AppContextHolder.Companion.getContext());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        DialogUtils.hideProgressCircle();
                        // Once detached, getString and the views cannot be used, so the size label
                        // and the toast are skipped.
                        if (!isAdded()) {
                            return;
                        }
                        cacheSizeText.setText(CacheUtils.getTotalCacheSize(getActivity()));
                        ToastUtil.showShortToastWithIcon(getActivity(),
                                getString(R.string.cache_cleaned),
                                R.drawable.me_sucess_n);
                    }
                }.execute();
            }
        }, 1000);
    }

    /**
     * The news icon is shown and wired only when the push manager reports the message center
     * enabled; otherwise it is hidden and no model is created.
     */
    private void initMessageCenter() {
        if (JiGuangManager.INSTANCE.isEnableJiguangMa()) {
            newsIcon.setVisibility(View.VISIBLE);

            newsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterManager.getInstance().navigation("/jiguang/MsgCenterActivity");
                    StatisticsManager.getInstance().onCountTimes("MsgBoxicon_Click");
                }
            });


            // The model is scoped to the fragment rather than to its view, so the same
            // MessageViewModel, built for the current user's uid as a string, is reused when the
            // view is recreated.
            MessageViewModel mMessageViewModel = new ViewModelProvider(this, new MessageViewModelFactory(requireActivity().getApplication(),String.valueOf(VIoTUserInfoCenter.getInstance().getUid()))).get(MessageViewModel.class);

            // Tying this observer to the view lifecycle removes it when the view is destroyed, so
            // a new view does not add another one.
            mMessageViewModel.getMessages().observe(getViewLifecycleOwner(), messages -> {
                onMessagesChanged(mMessageViewModel, messages);
            });

            // Unread counts drive only the icon; a count above zero picks the red badge drawable.
            mMessageViewModel.getUnreadCountLiveData().observe(getViewLifecycleOwner(), unreadCount -> {
                updateNewsIcon(unreadCount);
            });
        } else {
            newsIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before any refresh: it assigns every view field that refreshEntryVisibility,
     * updateMarks, onResume and the callbacks use, creates bannerAdsHelper, and ends with
     * initMessageCenter, which needs newsIcon.
     */
    private void bindViews(View view) {
        // Pads the top bar by the status-bar height so its content starts below the status bar.
        view.findViewById(R.id.layTop).setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        settingIcon = view.findViewById(R.id.iv_setting);
        settingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openContentActivity(4);
            }
        });
        view.findViewById(R.id.cl_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty string, null and 7 go to the web service as given; the AI entry passes
                // 1 instead of null, with the same 7.
                mWebService.openCloudServiceIntent("", null, 7);
            }
        });
        view.findViewById(R.id.cl_cloud).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCloudAlbum();
            }
        });
        // The AP row keeps the layout's visibility unless the flag switches it on here; its
        // listener is bound either way.
        if (PersonFeatureFlags.getSupportAp()){
            view.findViewById(R.id.rl_ap_connect).setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.rl_ap_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsManager.getInstance().onCountTimes("1_APConnect_Confirmation_Page","source","1");
                RouterManager.getInstance().navigation("/main/cameraListActivity");
            }
        });
        rightEntry = (TextView) view.findViewById(R.id.cl_right);
        rewardDivider = view.findViewById(R.id.layCenter_divider3);
        feedbackEntry = (TextView) view.findViewById(R.id.tv_feedback);
        firstDivider = view.findViewById(R.id.divider1);
        // The reward row is shown up front from the flag; refreshEntryVisibility may hide it later
        // for builds outside the two display cases.
        if (PersonFeatureFlags.getShowReward()) {
            rewardDivider.setVisibility(View.VISIBLE);
            rightEntry.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.cl_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebService.openUserRightPage();
            }
        });
        feedbackEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebService.openFeedbackPage();
            }
        });
        aiDivider = (View) view.findViewById(R.id.layCenter_divider4);
        aiEntry = (TextView) view.findViewById(R.id.cl_ai);
        aiEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsManager.getInstance().onCountTimes("1_me_shop");
                mWebService.openCloudServiceIntent("", 1, 7);
            }
        });
        planShopEntry = (TextView) view.findViewById(R.id.tv_plan_shop);
        planShopEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlansPopup(v);
            }
        });
        // With the flag off, the diagnosis row and its divider are removed; the listener below is
        // still attached, but a GONE view receives no taps.
        if (!PersonFeatureFlags.getShowDiagnosis()) {
            view.findViewById(R.id.divider4).setVisibility(View.GONE);
            view.findViewById(R.id.tv_diagnosis).setVisibility(View.GONE);
        }
        view.findViewById(R.id.tv_diagnosis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebService.openDeviceDiagnosisPage();
            }
        });
        view.findViewById(R.id.tv_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openContentActivity(3);
            }
        });
        // Clearing goes through a confirmation dialog first.
        view.findViewById(R.id.tv_clean_cache).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearCacheConfirm();
            }
        });
        view.findViewById(R.id.layTool).setVisibility(View.VISIBLE);
        // 系统服务
        serviceEntry = (TextView) view.findViewById(R.id.cl_service);
        serviceMark = (TextView) view.findViewById(R.id.tv_service_mark);
        aiMark = (TextView) view.findViewById(R.id.tv_ai_mark);
        serviceDivider = (View) view.findViewById(R.id.layCenter_divider2);
        accountText = (TextView) view.findViewById(R.id.tv_account);
        accountText.setText(VIoTUserInfoCenter.getInstance().getAccount());
        // person_online_count is formatted with the count as a string, so 3 online devices pass
        // the argument "3". The same text is rebuilt in onResume and in refreshOnlineCount.
        onlineCountText = ((TextView) view.findViewById(R.id.tv_online_count));
        onlineCountText.setVisibility(View.VISIBLE);
        onlineCountText.setText(String.format(Locale.getDefault(), getString(R.string.person_online_count), String.valueOf(DeviceComponents.getInstance().getOnlineDeviceCount())));
        cacheSizeText = ((TextView) view.findViewById(R.id.tv_cache_size));
        // The size is measured in a ThreadPoolManager2 task off the calling thread; only the
        // setText is posted back through handler5, so the label is updated on handler5's thread.
        ThreadPoolManager2.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                String totalCacheSize = CacheUtils.getTotalCacheSize(AppContextHolder.Companion.getContext());
                handler5.post(new Runnable() {
                    @Override
                    public void run() {
                        cacheSizeText.setText(totalCacheSize);
                    }
                });
            }
        });
        // The helper takes the activity as its context and looks up the banner views in this
        // layout. It shows nothing until refreshEntryVisibility calls showBannerAds.
        bannerAdsHelper = new BannerAdsHelper(getActivity(), view);
        bottomAdsContainer = view.findViewById(R.id.fl_bottom_ads);

        // Assigned before initMessageCenter, which reads it.
        newsIcon = view.findViewById(R.id.iv_account_news);
        initMessageCenter();
    }

    /**
     * This is static, so the observer lambda captures only the model and not the fragment. The
     * message list itself is ignored.
     */
    private static void onMessagesChanged(MessageViewModel mMessageViewModel, List<?> messages) {
        // Any change to the message list triggers a reload of the unread count, which reaches the
        // icon through the unread LiveData.
        mMessageViewModel.refreshUnreadCount();
    }

    /**
     * Created when the fragment is constructed, so it posts to that thread's looper. Both
     * cache-size results are delivered through it.
     */
    Handler handler5 = new Handler();

    private TextView onlineCountText;

    private BannerAdsHelper bannerAdsHelper;


    /**
     * A static nested class, so it holds no reference to the fragment; its only link to the outer
     * class is the shared bannerClosed flag.
     */
    public static class BannerAdsHelper {
        private ConstraintLayout bannerContainer;
        private AdsBannerView bannerView;
        private ImageView closeButton;
        private Context context;

        /**
         * A null view leaves all three view fields null, and showBannerAds then does nothing.
         */
        public BannerAdsHelper(Context context, View view) {
            this.context = context;

            if (view != null) {
                bannerContainer = view.findViewById(R.id.cl_banner_container);
                bannerView = view.findViewById(R.id.vibv_banner_ads);
                closeButton = view.findViewById(R.id.iv_vibv_banner_ads_close);

            }
        }

        /**
         * Stops early if the container or the banner view is missing, or if the banner was closed.
         * A null or empty loop list for slot "21", or LoginFilter refusing display, hides the
         * container. Otherwise each call records a show count, reports every advert to AdsTracker,
         * and rebinds the pages and listeners.
         */
        public void showBannerAds() {
            if (bannerContainer != null && bannerView != null) {
                if (bannerClosed) {
                    return;
                }

                final List<VIoTServiceAdvertModel.Adverts> adverts = AdsManager.getInstance().getAdsLoop("21");

                if (adverts == null || adverts.isEmpty() || !LoginFilter.INSTANCE.isDisplay()) {
                    bannerContainer.setVisibility(View.GONE);
                } else {
                    StatisticsManager.getInstance().onCountTimes("MTA_me_banner_show");
                    bannerContainer.setVisibility(View.VISIBLE);
                    if (closeButton != null)
                        closeButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < adverts.size(); i++) {
                        AdsTracker.INSTANCE.show(adverts.get(i));
                    }
                    // AdvertBannerHolder::new supplies a holder for each page.
                    bannerView.setPages(adverts, AdvertBannerHolder::new);
                    bannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                        @Override
                        public void onPageClick(View view, int position, float x, float y) {
                            // With more than one advert the x position is replaced: 3 adverts send
                            // -1, while a single advert sends the real x. y is always passed
                            // through.
                            float clickedX = x;
                            if (adverts.size() > 1) {
                                clickedX = -1;  // 如果不是单条广告, 那么不传递点击位置
                            }
                            ((IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl"))
                                    .openHotAdsPage(view, adverts.get(position), false, clickedX, y, null);
                            StatisticsManager.getInstance().onCountTimes("MTA_me_banner_click");
                        }
                    });
                    if (closeButton != null) {
                        // Closing hides the container, sets the static flag so later calls return
                        // early, and marks each advert in this loop with markCloseNotShowAdvert.
                        closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bannerContainer.setVisibility(View.GONE);
                                bannerClosed = true;
                                for (int i = 0; i < adverts.size(); i++) {
                                    AdsManager.getInstance().markCloseNotShowAdvert(adverts.get(i));
                                }
                            }
                        });
                    }
                }
            }
        }
    }


    // 清理缓存确认框
    private void showClearCacheConfirm() {
        // No dialog is shown when there is no activity or when it is finishing.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        DialogUtils.showNoTitleMsgDialog(getActivity(), getString(R.string.confirm_clean_cache_content),
                getString(R.string.common_btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm starts the delayed clear and closes the dialog; cancel only
                        // closes it.
                        clearCache();
                        dialog.dismiss();
                    }
                },
                getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }


    /**
     * Each mark reads its text from its own slot: "61" for the service mark and "62" for the AI
     * mark. Null or empty text makes the mark INVISIBLE, which, unlike GONE, keeps its space in
     * the layout.
     */
    private void updateMarks() {
        if (serviceMark != null) {
            String mark = AdsManager.getInstance().getIconMarkAds("61");
            if (TextUtils.isEmpty(mark)) {
                serviceMark.setVisibility(View.INVISIBLE);
            } else {
                serviceMark.setText(mark);
                serviceMark.setVisibility(View.VISIBLE);
            }
        }

        if (aiMark != null) {
            String mark = AdsManager.getInstance().getIconMarkAds("62");
            if (TextUtils.isEmpty(mark)) {
                aiMark.setVisibility(View.INVISIBLE);
            } else {
                aiMark.setText(mark);
                aiMark.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * For example, 5 unread shows image_me_btn_news_red, and 0 shows the plain icon.
     */
    private void updateNewsIcon(Integer unreadCount) {
        if (unreadCount > 0) {
            newsIcon.setImageResource(R.drawable.image_me_btn_news_red);
        } else {
            newsIcon.setImageResource(R.drawable.image_me_btn_news);
        }
    }

    /**
     * Returns without touching adsShown when LoginFilter refuses display, so a later resume can
     * try again once display is allowed.
     */
    private void loadBottomAds() {
        if (!LoginFilter.INSTANCE.isDisplay()) {
            return;
        }
        if (adsShown)
            return;
        adsShown = true;

        // Slot "76" decides whether a bottom ad exists. If there is no data, no container or no
        // activity, the container is hidden instead.
        VIoTServiceAdvertModel.Adverts adverts = AdsManager.getInstance().shouldShowAdsWithData("76");

        if (adverts != null && bottomAdsContainer != null && getActivity() != null) {
            bottomAdsContainer.setVisibility(View.VISIBLE);

            AdvertModel mAdvertModel = new AdvertModel(adverts);
            // The advert service loads the view into the container and shows it. Only a successful
            // load and a click are reported to AdsTracker; the other callbacks do nothing.
            AdvertServiceProvider.INSTANCE.getAdvertsService().loadAdvertViewAutoShow(activity, bottomAdsContainer, mAdvertModel, new AdvertCallback() {
                @Override
                public void onLoadFailure() {

                }

                @Override
                public void onLoadSuccess(@Nullable View view) {
                    AdsTracker.INSTANCE.show(adverts);
                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdSkip() {

                }

                @Override
                public void onAdDismiss() {

                }

                @Override
                public void onAdClick() {
                    AdsTracker.INSTANCE.click(adverts);
                }
            });
        } else {
            if (bottomAdsContainer != null)
                bottomAdsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before bindViews, so mWebService is already set when the listeners can
        // first fire.
        RouterManager.getInstance().inject(this);
        final View view = inflater.inflate(R.layout.fragment_person_setting, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshEntryVisibility();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshEntryVisibility();
        ThreadPoolManager2.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                String totalCacheSize = CacheUtils.getTotalCacheSize(AppContextHolder.Companion.getContext());
                handler5.post(new Runnable() {
                    @Override
                    public void run() {
                        cacheSizeText.setText(totalCacheSize);
                    }
                });
            }
        });
        onlineCountText.setText(String.format(Locale.getDefault(), getString(R.string.person_online_count), String.valueOf(DeviceComponents.getInstance().getOnlineDeviceCount())));
        if (bottomAdsContainer != null) {
            loadBottomAds();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Settings and About share ContentActivity; the int in .fragmentType selects the page, 4 from
     * the settings icon and 3 from the About row.
     */
    private void openContentActivity(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(".fragmentType", type);
        RouterManager.getInstance().navigation("/main/ContentActivity", bundle);
    }

    /**
     * The device and doorbell callbacks declared by the base class are left empty; this screen
     * reacts only to notifyDeviceChange and refreshOnlineCount.
     */
    @Override
    public void camCall(CamCameraModel model, CameraEventListener.CameraMessageType cameraMessageType) {
    }

    @Override
    public void videoCall(VideoTalkModel model, CameraEventListener.CameraMessageType cameraMessageType) {
    }

    @Override
    public void addDevice(String info) {
    }

    @Override
    public void removeDevice(String result, String uid, boolean ok) {
    }

    @Override
    public void turnOnDevice(CameraDevice camera) {
    }

    @Override
    public void turnOffDevice(CameraDevice camera) {
    }

    @Override
    public void onLineDevice(CameraDevice camera) {
    }

    @Override
    public void offLineDevice(CameraDevice camera) {
    }

    @Override
    public void updatingCamera(CameraDevice camera) {
    }

    @Override
    public void isCameraBusy(CameraDevice camera) {
    }

    @Override
    public void serviceChange(CameraDevice camera) {
    }

    @Override
    public void magicZoom(CameraDevice camera) {
    }

    @Override
    public void downloadProgress(CameraDevice camera) {
    }

    @Override
    public void updatingStatus(CameraDevice camera, int type) {
    }

    @Override
    public void doorbellWakeUp(String result, String uid, MessageDoorbellActive action) {
    }

    @Override
    public void doorbellSleepOn(String result, String uid, MessageDoorbellActive action) {
    }

    @Override
    public void doorbellActivate(String result, String uid, MessageDoorbellActive action) {
    }

    @Override
    public void doorbellDemolition(String result, String uid, MessageDoorbellActive action) {
    }

    @Override
    public void channelConnectionState(String camera, boolean on) {
    }

    @Override
    public void addDeviceError(JSONObject jsonObject) {
    }

    @Override
    public void notifyDeviceChange(List<CameraDevice> modified, DataSource dataSource) {
        // The isAdded check keeps a callback that arrives while the fragment is not attached from
        // touching views and resources that are not usable then.
        if (isAdded()) {
            refreshEntryVisibility();
        }
    }

    @Override
    public void refreshOnlineCount() {
        // Unlike onResume, this path computes the cache size on the calling thread.
        if (isAdded()) {
            onlineCountText.setText(String.format(Locale.getDefault(), getString(R.string.person_online_count), String.valueOf(DeviceComponents.getInstance().getOnlineDeviceCount())));
            cacheSizeText.setText(CacheUtils.getTotalCacheSize(getActivity()));
        }
    }

    // 菜单点击监听逻辑, 构建于此.
    private void onCloudChoice(PopupWindow popup, View v) {
        // The cloud choice passes null where the AI choice passes 1, both with 7. Each counts its
        // own event and dismisses the popup after opening the page.
        StatisticsManager.getInstance().onCountTimes("1_shop_cloud");
        mWebService.openDeviceChoosePage(null, 7);
        popup.dismiss();
    }

    private void onAiChoice(PopupWindow popup, View v) {
        // AI服务套餐.
        StatisticsManager.getInstance().onCountTimes("1_shop_ai");
        mWebService.openDeviceChoosePage(1, 7);
        popup.dismiss();
    }

    /**
     * Inflates a popup whose rl_hui layer dismisses it on tap and whose two buttons open the cloud
     * or AI device-choice pages through onCloudChoice and onAiChoice.
     */
    private void showPlansPopup(View v) {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popu_window_planspackage, null);

        // MATCH_PARENT in both directions makes the popup cover the window, and the final true
        // makes it focusable, which setFocusable below repeats.
        final PopupWindow popup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setTouchable(true);

        TextView cloudButton = (TextView) popupView.findViewById(R.id.tv_cloud);
        TextView aiButton = (TextView) popupView.findViewById(R.id.tv_ai_service);
        View huiLayout = (RelativeLayout) popupView.findViewById(R.id.rl_hui);

        // 设置PopupWindow是否能响应外部点击事件  
        popup.setOutsideTouchable(true);
        // 设置PopupWindow可获取焦点  
        popup.setFocusable(true);

        huiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        cloudButton.setOnClickListener((view) -> {
            onCloudChoice(popup, view);
        });
        aiButton.setOnClickListener((view) -> {
            onAiChoice(popup, view);
        });

        // Returning false leaves touch handling unchanged; the interceptor only logs.
        popup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popupTouch", "onTouch : ");
                return false;
            }
        });
        popup.setBackgroundDrawable(new ColorDrawable(0x30000000));
        // 将PopupWindow显示在底部  
        popup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
