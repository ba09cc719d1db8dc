/*
 * Binds a list row that holds a bottom advertising area and, when there are no cameras, an
 * empty-state panel. The constructor reads the camera list and picks an ad list through loadAds,
 * which also sets the show and click event names. Each onBind rereads the cameras and fills the ad
 * area in one of three ways: a paging banner when adsList has items, otherwise the view given to
 * setInfoStreamAd plus a close icon, otherwise nothing. The empty panel's height is set once
 * layout has run, from the parent's height minus the ad area and the top banner.
 */
package app.camera.holder;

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
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.vi.nhe.cameralist.R;

import analytics4.StatisticsManager;
import adapter.BaseViewHolder2;
import app.country.CountryManager;
import app.feature.FeatureFlags;
import app.common.AppBuildConfig;
import app.router.RouterManager;

import java.util.List;

public class BannerViewHolder extends BaseViewHolder2 {
    private View rootView;
    private AdsBannerView bannerView;
    /**
     * Reloaded only while it is null, so once a list is found, later DVR status changes do not
     * switch this holder between the "14" and "16" ads.
     */
    private List adsList;
    private List deviceList;
    /**
     * Both event names are written by loadAds, and the listeners read them at click or page-change
     * time. A later loadAds call therefore changes what those listeners report.
     */
    private String clickEvent = "";
    private String showEvent = "";
    private ImageView deviceImage;
    private TextView noDeviceText;
    private TextView noDeviceMsgText;
    private ConstraintLayout emptyLayout;
    private ConstraintLayout contentLayout;
    private Activity activity;
    private FrameLayout adsContainer;
    /**
     * Shown only when adsList is null or empty, and only from the next onBind onward.
     */
    private View infoStreamView = null;

    public BannerViewHolder(View itemView, Activity activity) {
        super(itemView);
        rootView = itemView;
        bannerView = itemView.findViewById(R.id.iv_bottom_ads);
        deviceImage = itemView.findViewById(R.id.iv_device);
        noDeviceText = itemView.findViewById(R.id.tv_no_device);
        noDeviceMsgText = itemView.findViewById(R.id.tv_no_device_msg);
        emptyLayout = itemView.findViewById(R.id.cl_device_empty);
        adsContainer = itemView.findViewById(R.id.fl_bottom_ads);
        contentLayout = itemView.findViewById(R.id.cl_content);
        this.activity = activity;
        // deviceList is loaded first, so the DVR check takes effect on this first load.
        deviceList = DeviceComponents.getInstance().getCameraInfos();
        adsList = loadAds();
    }

    // Picks the bottom ads ("14" or "16"); a device with DVR status 2 keeps the "14" ads
    private List loadAds() {
        List adsPosition14 = AdsManager.getInstance().getAdsLoop("14");
        // In these builds the event names follow the returned list. The result is null only when
        // both lists are null.
        if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) {
            // Event names start as the "14" pair. They change only if the "16" list is chosen
            // below.
            boolean hasOfflineDevice = false;
            clickEvent = "1_Advertise_DeviceListBottom14Click";
            showEvent = "1_Advertise_DeviceListBottom14_Show";
            if (deviceList != null) {
                for (CameraDevice cameraDevice : (List<CameraDevice>) deviceList) {
                    if (cameraDevice.getDvrStatus() == 2) {
                        hasOfflineDevice = true;
                        break;
                    }
                }
            }
            List adsPosition16 = AdsManager.getInstance().getAdsLoop("16");
            // Example: no camera has DVR status 2 and the "16" list exists, so that list is
            // returned with the "16" events. Otherwise the "14" list is returned as it is, even
            // when it is null, and the "14" events stay set.
            if (!hasOfflineDevice && adsPosition16 != null) {
                clickEvent = "1_Advertise_DeviceListBottom16Click";
                showEvent = "1_Advertise_DeviceListBottom16_Show";
                return adsPosition16;
            }
            return adsPosition14;

        }
        // Other builds use the same DVR status 2 check. They fall back to the "14" list and return
        // null only when neither list can be used.
        boolean hasOfflineDevice = false;
        List adsPosition16 = AdsManager.getInstance().getAdsLoop("16");
        if (deviceList != null) {
            for (CameraDevice cameraDevice : (List<CameraDevice>) deviceList) {
                if (cameraDevice.getDvrStatus() == 2) {
                    hasOfflineDevice = true;
                    break;
                }
            }
        }
        if (adsPosition16 != null && !hasOfflineDevice) {
            clickEvent = "1_Advertise_DeviceListBottom16Click";
            showEvent = "1_Advertise_DeviceListBottom16_Show";
            return adsPosition16;
        } else if (adsPosition14 != null) {
            clickEvent = "1_Advertise_DeviceListBottom14Click";
            showEvent = "1_Advertise_DeviceListBottom14_Show";
            return adsPosition14;
        } else {
            // With no ads the event names are cleared, so no stale name from an earlier call
            // remains.
            clickEvent = "";
            showEvent = "";
            return null;
        }


    }

    public AdsBannerView getBannerView() {
        return bannerView;
    }

    @Override
    public void onBind(int position, Object object) {
        // Unchecked cast. The list only reaches super.onBind, because the ads shown come from
        // adsList.
        onBind(position, (List<VIoTServiceAdvertModel.Adverts>) object);
    }

    public void setInfoStreamAd(View infoStreamView) {
        this.infoStreamView = infoStreamView;
    }

    public void onBind(int position, List<VIoTServiceAdvertModel.Adverts> data) {
        super.onBind(position, data);
        // The camera list is refreshed on every bind, so the empty-state check below matches the
        // current cameras, while the ad list is kept.
        deviceList = DeviceComponents.getInstance().getCameraInfos();
        if (null == adsList) {
            adsList = loadAds();
        }
        if (adsList != null && !adsList.isEmpty()) {
            // Counts a show for the first ad at bind time. Later pages are counted by
            // onPageSelected.
            if (adsList.get(0) != null)
                StatisticsManager.getInstance().onCountTimes(showEvent, "country",
                        CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(((VIoTServiceAdvertModel.Adverts) adsList.get(0)).getId()));
            // position1 indexes adsList. With more than one ad the x offset is passed as -1, and a
            // single ad passes the real tap offset.
            bannerView.setBannerPageClickListener((view, position1, xOffset, yOffset) -> {
                IWebService mWebService = (IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");
                mWebService.openHotAdsPage(view, (VIoTServiceAdvertModel.Adverts) adsList.get(position1), true, adsList.size() > 1 ? -1 : xOffset, yOffset, "3-");
                StatisticsManager.getInstance().onCountTimes(clickEvent, "Area", CountryManager.getInstance().getCountryName());
            });
            if (!CommonUtils2.isEmpty(adsList)) {
                // Example: a width and height of 750 and 200 gives "h,750:200", so the banner's
                // height becomes width × 200 / 750. When no size can be read, the current ratio is
                // kept.
                String[] widthHeight = AdsManager.getInstance().getWidthHeightByImageUrl(((VIoTServiceAdvertModel.Adverts) adsList.get(0)).getImageUrl());
                if (widthHeight != null) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    // Cloning copies the layout's current constraints, so applyTo changes only the
                    // banner's ratio.
                    constraintSet.clone(contentLayout);
                    constraintSet.setDimensionRatio(R.id.iv_bottom_ads, String.format("h,%s:%s", widthHeight[0], widthHeight[1]));
                    constraintSet.applyTo(contentLayout);
                }
            }
            bannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int pagePosition, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int pagePosition) {
                    // pagePosition indexes adsList directly, so the pages must be in the same
                    // order as that list.
                    StatisticsManager.getInstance().onCountTimes(showEvent, "country",
                            CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(((VIoTServiceAdvertModel.Adverts) adsList.get(pagePosition)).getId()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Each ad becomes one page, built by an AdvertBannerHolder.
            bannerView.setPages(adsList, AdvertBannerHolder::new);
            adsContainer.setVisibility(View.VISIBLE);
        } else if (infoStreamView != null) {
            adsContainer.setVisibility(View.VISIBLE);
            // Clears the previous stream view and close icon so that rebinding does not stack
            // them.
            if (adsContainer.getChildCount() > 0) {
                adsContainer.removeAllViews();
            }
            // Android's addView throws if the child still has a parent. This also removes every
            // other child of that old parent.
            if (((ViewGroup) infoStreamView.getParent()) != null) {
                ((ViewGroup) infoStreamView.getParent()).removeAllViews();
            }
            adsContainer.addView(infoStreamView);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) infoStreamView.getLayoutParams();
            // Centers the stream view in the container.
            params.gravity = Gravity.CENTER;
            // Close icon sits 12 dp in from the bottom-right corner. A tap hides the whole
            // container until the next onBind makes it visible again.
            ImageView closeImg = new ImageView(activity);
            closeImg.setImageDrawable(activity.getDrawable(R.drawable.icon_close));
            FrameLayout.LayoutParams lp3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp3.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            lp3.bottomMargin = (int) TimelineUtils.dp2px(12);
            lp3.rightMargin = (int) TimelineUtils.dp2px(12);
            adsContainer.addView(closeImg, lp3);
            closeImg.setOnClickListener(v -> adsContainer.setVisibility(View.GONE));
            // In this build the icon is hidden, so the stream ad cannot be dismissed.
            if (AppBuildConfig.isBluebirdEn()) {
                closeImg.setVisibility(View.GONE);
            }

        } else {
            adsContainer.setVisibility(View.GONE);
        }
        if (deviceList == null || deviceList.isEmpty()) {
            // The device image and tutorial text appear only when the guide-video flag is on. The
            // add-device message keeps its layout visibility.
            int gone = FeatureFlags.getShowGuideVideo() ? View.VISIBLE : View.GONE;
            deviceImage.setVisibility(gone);
            noDeviceText.setVisibility(gone);
            noDeviceText.setOnClickListener(view -> ((IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl")).openBeginnerTutorial());
            noDeviceMsgText.setOnClickListener(view -> ((IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl")).openDeviceAddPage(""));
            // Waits for layout so that measured heights are valid. The listener removes itself
            // first, so the height is set once for each bind.
            emptyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    emptyLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams deviceLp = emptyLayout.getLayoutParams();
                    if (rootView.getParent() != null) {
                        // Example: a parent of 1800 px, an ad area of 300 px and a top banner of
                        // 200 px give a panel height of 1300 px.
                        deviceLp.height = ((ViewGroup) rootView.getParent()).getMeasuredHeight() - adsContainer.getMeasuredHeight() - TopBannerHolder.getTopBannerHeight();
                        Log.d("BannerViewHolder", String.format("onGlobalLayout: height:%d,deviceHeight:%d,topHeight:%d,bottomHeight:%d", deviceLp.height, ((ViewGroup) rootView.getParent()).getMeasuredHeight(), TopBannerHolder.getTopBannerHeight(), adsContainer.getMeasuredHeight()));
                    } else {
                        // When the row has no parent yet, the device's screen height is used
                        // instead.
                        deviceLp.height = SystemUtils.getDeviceHeight(activity) - adsContainer.getMeasuredHeight() - TopBannerHolder.getTopBannerHeight();
                    }
                    emptyLayout.setLayoutParams(deviceLp);
                }
            });
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            // The empty panel is hidden whenever at least one camera exists.
            emptyLayout.setVisibility(View.GONE);
        }
    }
}
