/*
 * Binds the device list's top ad carousel from the list passed to onBind. Binding logs a show
 * event for the first advert and for each page selected later, sends taps to the web service's ad
 * page, and sizes the banner from the first image's width and height. In multi-page mode it also
 * widens that ratio, adds a top margin and hides the close button. After layout, the banner's
 * measured height is stored in a static field that BottomAdsHolder reads through
 * getTopBannerHeight to size its empty-device panel.
 */
package app.devicelist;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager.widget.ViewPager;

import com.priberio.common.ads.AdsBannerView;
import com.priberio.common.ads.AdvertBannerHolder;
import com.priberio.common.ads.AdsManager;
import com.priberio.common.util.CommonUtils2;
import com.priberio.service.IWebService;
import com.example.widget.VIBannerView.MZBannerView;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.vi.nhe.newcameralist.R;

import java.util.List;

import analytics4.StatisticsManager;
import app.country.CountryManager;
import app.router.RouterManager;
import adapter.BaseViewHolder2;

public class TopBannerHolder extends BaseViewHolder2 {
    private AdsBannerView topBannerView;
    private ConstraintLayout contentLayout;
    /**
     * Static, so it holds the last height measured by any instance; it stays 0 until a bind with a
     * non-null list has been laid out.
     */
    private static int topBannerHeight;
    private Activity activity;
    private ImageView closeButton;

    public TopBannerHolder(View view, Activity activity) {
        super(view);
        this.activity = activity;
        topBannerView = view.findViewById(R.id.iv_top_ads);
        contentLayout = view.findViewById(R.id.cl_content);
        closeButton = view.findViewById(R.id.iv_top_ads_close);
    }

    /**
     * Uses the system display metrics; at density 3.0, 32dp gives 96px and 20dp gives 60px.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getTopBannerHeight() {
        return topBannerHeight;
    }

    public AdsBannerView getBannerView() {
        return topBannerView;
    }

    @Override
    public void onBind(int position, Object data) {
        onBind(position, (List<VIoTServiceAdvertModel.Adverts>) data);
    }

    public void onBind(int position, List<VIoTServiceAdvertModel.Adverts> advertsList) {
        super.onBind(position, advertsList);
        // A null list binds nothing and leaves topBannerHeight unchanged; an empty list skips the
        // first show event but still sets pages.
        if (advertsList != null) {
            if (!advertsList.isEmpty() && advertsList.get(0) != null) {
                StatisticsManager.getInstance().onCountTimes("1_Advertise_DeviceListUpper_Show", "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(advertsList.get(0).getId()));
            }
            topBannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int pageIndex, float leftMarginRatio, float topMarginRatio) {
                    // As in the bottom holder, more than one advert replaces the left ratio with
                    // -1; this holder passes false to openHotAdsPage where the bottom holder
                    // passes true.
                    if (advertsList.size() > 1) {
                        leftMarginRatio = -1;
                    }
                    ((IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl")).openHotAdsPage(view, advertsList.get(pageIndex), false, leftMarginRatio, topMarginRatio, "3-");
                    // Clicks log the tapped advert's id.
                    StatisticsManager.getInstance().onCountTimes("1_Advertise_DeviceListUpperClick", "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(advertsList.get(pageIndex).getId()));
                }
            });
            topBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int pageIndex, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int pageIndex) {
                    StatisticsManager.getInstance().onCountTimes("1_Advertise_DeviceListUpper_Show", "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(advertsList.get(pageIndex).getId()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            if (!CommonUtils2.isEmpty(advertsList)) {
                String[] widthHeightArr = AdsManager.getInstance().getWidthHeightByImageUrl(advertsList.get(0).getImageUrl());
                if (widthHeightArr != null) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(contentLayout);
                    // In multi-page mode with several ads, the width term grows by 32dp in pixels,
                    // making the banner shorter for its width. For example, 750:300 at density 3.0
                    // becomes 846:300. parseInt throws if the width string is not an integer.
                    if (topBannerView.isMultiPageMode() && advertsList.size() > 1) {
                        widthHeightArr[0] = String.valueOf(Integer.parseInt(widthHeightArr[0]) + dpToPx(32));
                    }
                    constraintSet.setDimensionRatio(R.id.iv_top_ads, String.format("h,%s:%s", widthHeightArr[0], widthHeightArr[1]));
                    constraintSet.applyTo(contentLayout);
                }

                if (topBannerView.isMultiPageMode()) {
                    //如果当前是轮播状态，设置bannerView的上边距为20dp
                    ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) topBannerView.getLayoutParams());
                    layoutParams.topMargin = dpToPx(20);
                    topBannerView.setLayoutParams(layoutParams);
                }
                // The close button is shown only for a single-page banner, and it is left as it
                // was when the list is empty.
                closeButton.setVisibility(topBannerView.isMultiPageMode() ? View.GONE : View.VISIBLE);
            }
            topBannerView.setPages(advertsList, AdvertBannerHolder::new);
            // Registered after setPages so the measured height reflects the pages; the listener
            // stores the height once and then removes itself.
            topBannerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    topBannerHeight = topBannerView.getMeasuredHeight();
                    topBannerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }
}
