/*
 * Binds a list of advert models into a carousel banner at the top of a list. It logs a show event
 * for the first advert and for each page selected, and a click event on tap, which also hands the
 * tapped advert to a routed IWebService. When the first advert's image URL yields a width and
 * height, it sets the banner's aspect ratio and adjusts its margin and close button for multi-page
 * mode. After the first layout it stores the banner's measured height in a static field that other
 * code reads through getTopBannerHeight.
 */
package app.camera.holder;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager.widget.ViewPager;

import app.country.CountryManager;
import app.router.RouterManager;
import analytics4.StatisticsManager;

import com.priberio.common.ads.AdsBannerView;
import com.priberio.common.ads.AdvertBannerHolder;
import com.priberio.common.ads.AdsManager;
import com.priberio.common.util.CommonUtils2;
import com.priberio.service.IWebService;
import com.example.widget.VIBannerView.MZBannerView;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.vi.nhe.cameralist.R;

import java.util.List;

import adapter.BaseViewHolder2;

public class TopBannerHolder extends BaseViewHolder2 {


    private Activity activity;
    private ConstraintLayout contentLayout;
    private AdsBannerView bannerView;
    private ImageView closeButton;
    /**
     * Shared by all instances; it holds the last measured banner height and is 0 until a first
     * layout reports one.
     */
    private static int topBannerHeight;

    public TopBannerHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        bannerView = itemView.findViewById(R.id.iv_top_ads);
        contentLayout = itemView.findViewById(R.id.cl_content);
        closeButton = itemView.findViewById(R.id.iv_top_ads_close);
    }

    /**
     * Uses system display metrics and truncates the result: at density 2.625, 20dp is 52.5 and
     * this returns 52.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getTopBannerHeight() {
        return topBannerHeight;
    }

    public AdsBannerView getBannerView() {
        return bannerView;
    }

    @Override
    public void onBind(int index, Object model) {
        // The model must be a List of Adverts, because this cast does not check the element type.
        onBind(index, (List<VIoTServiceAdvertModel.Adverts>) model);
    }

    public void onBind(int index, List<VIoTServiceAdvertModel.Adverts> adverts) {
        super.onBind(index, adverts);
        // A null list returns before any listener or page is set, so the banner keeps its earlier
        // state.
        if (adverts == null) {
            return;
        }
        // 统计广告曝光
        if (!adverts.isEmpty() && adverts.get(0) != null) {
            StatisticsManager.getInstance().onCountTimes("1_Advertise_DeviceListUpper_Show", "country",
                    CountryManager.getInstance().getChineseLan(), "activity", "" + adverts.get(0).getId());
        }
        bannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int positionNew, float x, float y) {
                // With more than one advert, the tap x passed on is replaced by -1, so only a
                // single advert forwards the real x.
                if (adverts.size() > 1) {
                    x = -1;
                }
                ((IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl"))
                        .openHotAdsPage(view, adverts.get(positionNew), false, x, y, "3-");
                // 统计点击事件
                StatisticsManager.getInstance().onCountTimes("1_Advertise_DeviceListUpperClick", "country",
                        CountryManager.getInstance().getChineseLan(), "activity", "" + adverts.get(positionNew).getId());
            }
        });
        bannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positionNew, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int positionNew) {
                // 统计广告曝光
                StatisticsManager.getInstance().onCountTimes("1_Advertise_DeviceListUpper_Show", "country",
                        CountryManager.getInstance().getChineseLan(), "activity", "" + adverts.get(positionNew).getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (!CommonUtils2.isEmpty(adverts)) {
            String[] wh = AdsManager.getInstance().getWidthHeightByImageUrl(adverts.get(0).getImageUrl());
            if (wh != null) {
                ConstraintSet cs = new ConstraintSet();
                cs.clone(contentLayout);
                if (bannerView.isMultiPageMode() && adverts.size() > 1) {
                    // Widens the ratio's width term by 32dp in pixels; for example, 750 and 300 at
                    // density 2.0 become 814:300.
                    int w = Integer.parseInt(wh[0]);
                    w += dpToPx(32);
                    wh[0] = String.valueOf(w);
                }
                // The h prefix makes the banner's height follow its width through this ratio.
                cs.setDimensionRatio(R.id.iv_top_ads,
                        String.format("h,%s:%s", wh[0], wh[1]));
                cs.applyTo(contentLayout);
            }
            if (bannerView.isMultiPageMode()) { // 多张轮播时调整上边距
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bannerView.getLayoutParams();
                params.topMargin = dpToPx(20);
                bannerView.setLayoutParams(params);
            }
            // The close button shows only for a non-empty list in single-page mode; an empty list
            // leaves its previous visibility.
            closeButton.setVisibility(bannerView.isMultiPageMode() ? View.GONE : View.VISIBLE);
        }
        // Pages are set even for an empty list, after any ratio change above.
        bannerView.setPages(adverts, AdvertBannerHolder::new);
        // Fires once per bind, because the listener removes itself after storing the measured
        // height.
        bannerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setTopBannerHeight(bannerView.getMeasuredHeight());
                bannerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Package-private; it is written from the layout callback and read through getTopBannerHeight.
     */
    static void setTopBannerHeight(int topBannerHeight) {
        TopBannerHolder.topBannerHeight = topBannerHeight;
    }
}
