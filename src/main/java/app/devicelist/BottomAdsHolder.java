/*
 * Binds the device-list footer: an ad carousel from one of two ad loops, a fallback info-stream ad
 * with a close button when no loop ads exist, and an empty-device panel when the camera list is
 * empty. The constructor reads the camera list before loadAdverts, which picks the loop and sets
 * the show and click event names that onBind's listeners use later. onBind reloads the camera list
 * on every call, but reloads adverts only while the cached list is null. The empty panel is sized
 * after layout from the list height minus this footer's ad area and the static height that
 * TopBannerHolder publishes.
 */
package app.devicelist;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager.widget.ViewPager;

import com.priberio.common.ads.AdsBannerView;
import com.priberio.common.ads.AdsManager;
import com.priberio.common.ads.AdvertBannerHolder;
import com.priberio.common.util.CommonUtils2;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.TimelineUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.service.IWebService;
import com.example.widget.VIBannerView.MZBannerView;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.vi.nhe.newcameralist.R;

import java.util.List;

import analytics4.StatisticsManager;
import app.common.AppBuildConfig;
import app.country.CountryManager;
import app.feature.FeatureFlags;
import app.router.RouterManager;
import adapter.BaseViewHolder2;

public class BottomAdsHolder extends BaseViewHolder2 {
    private AdsBannerView bannerView;
    private ImageView deviceImage;
    private TextView noDeviceText;
    private FrameLayout noDeviceMsgLayout;
    private ConstraintLayout emptyDeviceLayout;
    /**
     * Cached after the first non-null pick; onBind reloads it only while it is null, so later
     * changes to the ad loops do not reach this holder.
     */
    private List<VIoTServiceAdvertModel.Adverts> adverts;
    private List<CameraDevice> deviceInfos;
    /**
     * Set by loadAdverts to match the chosen slot and read when shows and clicks are logged, so
     * they hold whatever the last pick left.
     */
    private String clickEventName = "";
    private String showEventName = "";
    private Activity activity;
    private View itemView;
    private FrameLayout bottomAdsLayout;
    private ConstraintLayout contentLayout;
    /**
     * Shown in bottomAdsLayout only when there are no loop adverts; it has to be supplied through
     * setInfoStreamAd before binding.
     */
    private View infoStreamAd = null;

    public BottomAdsHolder(View view, Activity activity) {
        super(view);
        itemView = view;
        bannerView = view.findViewById(R.id.iv_bottom_ads);
        deviceImage = view.findViewById(R.id.iv_device);
        noDeviceText = view.findViewById(R.id.tv_no_device);
        noDeviceMsgLayout = view.findViewById(R.id.fl_no_device_msg);
        emptyDeviceLayout = view.findViewById(R.id.cl_device_empty);
        bottomAdsLayout = view.findViewById(R.id.fl_bottom_ads);
        contentLayout = view.findViewById(R.id.cl_content);
        this.activity = activity;
        // deviceInfos is loaded first, so this first pick sees DVR status.
        deviceInfos = DeviceComponents.getInstance().getCameraInfos();
        adverts = loadAdverts();
    }

    // Picks the bottom ad loop (slot 14 or 16) and the analytics event names that go with it
    private List<VIoTServiceAdvertModel.Adverts> loadAdverts() {
        // Slot 14 is fetched first because both branches fall back to it when a DVR device is
        // present or slot 16 has no loop.
        List<VIoTServiceAdvertModel.Adverts> adverts14 = AdsManager.getInstance().getAdsLoop("14");

        // For these two builds the slot-14 event names are set up front and kept unless slot 16 is
        // chosen; adverts14 is returned even when it is null.
        if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) {
            clickEventName = "1_Advertise_DeviceListBottom14Click";
            showEventName = "1_Advertise_DeviceListBottom14_Show";

            boolean hasDvrDevice = false;
            if (deviceInfos != null) {
                for (CameraDevice deviceInfo : deviceInfos) {
                    // One device with DVR status 2 is enough to force slot 14, so the loop stops
                    // at the first match.
                    if (deviceInfo.getDvrStatus() == 2) {
                        hasDvrDevice = true;
                        break;
                    }
                }
            }

            List<VIoTServiceAdvertModel.Adverts> adverts16 = AdsManager.getInstance().getAdsLoop("16");

            // Example: no device at status 2 and a non-null slot-16 loop gives slot 16 with its
            // event names; any other case gives slot 14.
            if (hasDvrDevice || adverts16 == null) {
                return adverts14;

            } else {
                clickEventName = "1_Advertise_DeviceListBottom16Click";
                showEventName = "1_Advertise_DeviceListBottom16_Show";
                return adverts16;
            }
        }

        List<VIoTServiceAdvertModel.Adverts> adverts16 = AdsManager.getInstance().getAdsLoop("16");
        boolean hasDvrDevice = false;
        if (deviceInfos != null) {

            for (CameraDevice deviceInfo : deviceInfos) {
                if (deviceInfo.getDvrStatus() == 2) {
                    hasDvrDevice = true;
                    break;
                }
            }
        }
        // In other builds, when slot 14 is also unavailable the event names are cleared and null
        // is returned, which leaves adverts null so the next onBind tries again.
        if (hasDvrDevice || adverts16 == null) {
            if (adverts14 == null) {
                clickEventName = "";
                showEventName = "";
                return null;
            }
            clickEventName = "1_Advertise_DeviceListBottom14Click";
            showEventName = "1_Advertise_DeviceListBottom14_Show";
            return adverts14;
        } else {
            clickEventName = "1_Advertise_DeviceListBottom16Click";
            showEventName = "1_Advertise_DeviceListBottom16_Show";
            return adverts16;
        }
    }

    public AdsBannerView getBannerView() {
        return bannerView;
    }

    @Override
    public void onBind(int position, Object data) {
        // The cast checks only that data is a List; element types are not checked until an item is
        // read.
        onBind(position, (List<VIoTServiceAdvertModel.Adverts>) data);

    }

    public void setInfoStreamAd(View view) {
        infoStreamAd = view;
    }

    public void onBind(int position, List<VIoTServiceAdvertModel.Adverts> datas) {
        // The datas argument goes only to the base class; the carousel always shows the cached
        // adverts field.
        super.onBind(position, datas);
        // Refreshed on every bind so both the ad pick and the empty-device panel see the current
        // camera list.
        deviceInfos = DeviceComponents.getInstance().getCameraInfos();
        if (adverts == null) {
            adverts = loadAdverts();
        }

        // With null or empty adverts, the info-stream ad is shown if one was supplied; otherwise
        // the ad area collapses.
        if (adverts == null || adverts.isEmpty()) {
            if (infoStreamAd != null) {
                bottomAdsLayout.setVisibility(View.VISIBLE);
                //移除当前bottomAdsLayout中的view
                if (bottomAdsLayout.getChildCount() > 0) {
                    bottomAdsLayout.removeAllViews();
                }
                // A view that already has a parent can't be added to another ViewGroup, so
                // infoStreamAd's old parent is cleared first.
                if (infoStreamAd.getParent() != null) {
                    ((ViewGroup) infoStreamAd.getParent()).removeAllViews();
                }
                bottomAdsLayout.addView(infoStreamAd);
                // After addView the FrameLayout has converted the params to its own type, so this
                // cast holds and the gravity change takes effect on the next layout.
                FrameLayout.LayoutParams adLayoutParams = (FrameLayout.LayoutParams) infoStreamAd.getLayoutParams();
                adLayoutParams.gravity = Gravity.CENTER;
                ImageView closeBtn = new ImageView(activity);
                closeBtn.setImageDrawable(activity.getDrawable(R.drawable.icon_close));
                // The close button sits 12dp in from the bottom-right corner and is drawn over the
                // ad because it is added after it.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                layoutParams.bottomMargin = (int) TimelineUtils.dp2px(12);
                layoutParams.rightMargin = (int) TimelineUtils.dp2px(12);
                bottomAdsLayout.addView(closeBtn, layoutParams);
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing only hides the area; the next bind makes it visible again.
                        bottomAdsLayout.setVisibility(View.GONE);
                    }
                });
                // In this build the close button is still added but stays hidden.
                if (AppBuildConfig.isBluebirdEn()) {
                    closeBtn.setVisibility(View.GONE);
                }
            } else {
                bottomAdsLayout.setVisibility(View.GONE);
            }
        } else {
            // The first page's show is logged at bind time; later pages are logged by
            // onPageSelected.
            if (adverts.get(0) != null) {
                StatisticsManager.getInstance().onCountTimes(showEventName, "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(adverts.get(0).getId()));
            }
            bannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int pageIndex, float leftMarginRatio, float topMarginRatio) {
                    // With more than one advert, the tap's left ratio is replaced by -1 before the
                    // ad page opens; pageIndex indexes adverts, the same list that setPages
                    // receives.
                    if (adverts.size() > 1) {
                        leftMarginRatio = -1f;
                    }
                    ((IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl")).openHotAdsPage(view, adverts.get(pageIndex), true, leftMarginRatio, topMarginRatio, "3-");
                    // Clicks log the country name under "Area", while show events log
                    // getChineseLan() under "country".
                    StatisticsManager.getInstance().onCountTimes(clickEventName, "Area", CountryManager.getInstance().getCountryName());
                }
            });

            if (!CommonUtils2.isEmpty(adverts)) {
                // The first advert's image size sets the banner ratio. "h,W:H" makes the height
                // follow the width, so ["750","300"] on a 1080px-wide banner gives a height of
                // 432px.
                String[] widthHeightArr = AdsManager.getInstance().getWidthHeightByImageUrl(adverts.get(0).getImageUrl());
                if (widthHeightArr != null) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    // Cloning copies the current constraints, so only the ratio changes when the
                    // set is applied back.
                    constraintSet.clone(contentLayout);
                    constraintSet.setDimensionRatio(R.id.iv_bottom_ads, String.format("h,%s:%s", widthHeightArr[0], widthHeightArr[1]));
                    constraintSet.applyTo(contentLayout);
                }
            }

            bannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int pageIndex, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int pageIndex) {
                    // Each selected page logs its own show event with that advert's id.
                    StatisticsManager.getInstance().onCountTimes(showEventName, "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(adverts.get(pageIndex).getId()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Pages are set after the listeners and the ratio, and only then is the area made
            // visible.
            bannerView.setPages(adverts, AdvertBannerHolder::new);
            bottomAdsLayout.setVisibility(View.VISIBLE);
        }

        if (deviceInfos == null || deviceInfos.isEmpty()) {
            // The guide image and text appear only when the guide-video flag is on; the add-device
            // click area is wired either way.
            int visibility = FeatureFlags.getShowGuideVideo() ? View.VISIBLE : View.GONE;
            deviceImage.setVisibility(visibility);
            noDeviceText.setVisibility(visibility);
            noDeviceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //新手教程
                    ((IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl")).openBeginnerTutorial();
                }
            });
            noDeviceMsgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl")).openDeviceAddPage("");
                }
            });
            // Measured heights exist only after layout, so the panel height is set in a one-shot
            // global layout listener that removes itself first.
            emptyDeviceLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    emptyDeviceLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams layoutParams = emptyDeviceLayout.getLayoutParams();
                    if (itemView.getParent() != null) {
                        // The height is assigned inside the Log.d arguments, so this log call also
                        // does the sizing. Example: a 2000px list, 400px of bottom ads and a 300px
                        // top banner give a 1300px panel; topBannerHeight is 0 until
                        // TopBannerHolder has measured its banner.
                        Log.d("BannerViewHolder", String.format("onGlobalLayout: height:%d,deviceHeight:%d,topHeight:%d,bottomHeight:%d",
                                layoutParams.height = ((ViewGroup) itemView.getParent()).getMeasuredHeight() - bottomAdsLayout.getMeasuredHeight() - TopBannerHolder.getTopBannerHeight(),
                                ((ViewGroup) itemView.getParent()).getMeasuredHeight(),
                                TopBannerHolder.getTopBannerHeight(),
                                bottomAdsLayout.getMeasuredHeight()));

                    } else {
                        // Without a parent, the device height from SystemUtils is used in place
                        // of the list height.
                        layoutParams.height = SystemUtils.getDeviceHeight(activity) - bottomAdsLayout.getMeasuredHeight() - TopBannerHolder.getTopBannerHeight();
                    }
                    // Setting the params again requests a new layout with the computed height.
                    emptyDeviceLayout.setLayoutParams(layoutParams);
                }
            });
            emptyDeviceLayout.setVisibility(View.VISIBLE);

        } else {
            // When devices are present the panel is hidden, and no layout listener is added.
            emptyDeviceLayout.setVisibility(View.GONE);
        }
    }
}
