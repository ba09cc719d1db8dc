/*
 * Builds and shows the dialog view for a self-rendered native interstitial. The constructor
 * inflates a full-screen or a sized layout and wires the close button and countdown. loadView
 * picks a content view from the material's image orientation or media view, fills it and reports
 * onLoaded, or reports onAdFailed. Style setters configure rain, close position and size, and the
 * countdown. showDialog sizes the container and shows a non-cancelable dimmed Dialog whose
 * dismissal is reported through InterstitialViewEvent. The rain view, the dialog and the chosen
 * custom view are mutable state shared between these steps.
 */
package com.yd.saas.base.inner.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yd.saas.api.mixNative.NativeAdView;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.base.inner.InnerNativeAdLogo;
import com.yd.saas.base.inner.InnerNativeCustomView;
import com.yd.saas.base.inner.interstitial.coustomView.InterstitialCustomView;
import com.yd.saas.base.inner.interstitial.coustomView.InterstitialFullScreenView;
import com.yd.saas.base.inner.interstitial.coustomView.InterstitialHMHView;
import com.yd.saas.base.inner.interstitial.coustomView.InterstitialHMVView;
import com.yd.saas.base.inner.interstitial.coustomView.InterstitialVASTOrH5View;
import com.yd.saas.base.inner.interstitial.coustomView.InterstitialVMHView;
import com.yd.saas.base.inner.interstitial.coustomView.InterstitialVMVView;
import com.yd.saas.base.inner.interstitial.coustomView.NativeInterstitialView;
import com.yd.saas.base.innterNative.BindActionView;
import com.yd.saas.base.widget.RainTextureView;
import com.yd.saas.common.saas.bean.CloseButtonPosition;
import com.yd.saas.common.saas.bean.Orientation;
import com.yd.saas.common.util.Check;
import com.yd.saas.common.util.ImageLoader;
import com.yd.saas.common.util.StringUtils;
import com.yd.saas.common.util.ViewHelper;
import com.yd.saas.common.util.feature.Consumer;
import com.yd.saas.common.util.feature.Optional;
import com.yd.saas.common.widget.CountDownTextView;
import com.yd.saas.common.widget.InterceptClickLayout;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.s2s.R;

import util.AnalyticsTracker;

/**
 * 自渲染信息流插屏辅助类
 */
public class InterstitialViewHelper implements NativeInterstitialView {
    /**
     * Created lazily by getNativeAdView and reused, so the adapter's renderAdContainer and
     * showDialog's setContentView work on the same wrapper.
     */
    private NativeAdView nativeAdView;
    private final Context mContext;

    // 容器 并且拦截点击事件
    private final InterceptClickLayout mLayout;

    // 广告内容部分
    private final FrameLayout adContainer;

    // 倒计时
    private final CountDownTextView mSkip;
    // 广告LOGO
    private final ImageView mAdLogo;
    // 关闭按钮
    private final ImageView closeView;

    /**
     * Parent that the rain view is inserted into in addAdView.
     */
    private final RelativeLayout closeViewLayout;

    // 广告物料
    private final NativeMaterial mMaterial;
    private final InterstitialViewEvent mLoaderEvent;

    // 下雨效果
    private RainTextureView rainTextureView;

    // 弹窗样式
    private Orientation dialogStyle;

    private InterstitialCustomView mInterstitialView;
    private Dialog dialog;

    // 是否是全屏插屏广告
    private boolean isFullScreenInterstitial;

    public InterstitialViewHelper(Context context,boolean isFullScreenInterstitial, NativeMaterial nativeMaterial, InterstitialViewEvent event) {
        this.isFullScreenInterstitial = isFullScreenInterstitial;
        this.mContext = context;
        this.mMaterial = nativeMaterial;
        this.mLoaderEvent = event;
        mLayout = (InterceptClickLayout) ViewHelper.inflate(context, isFullScreenInterstitial? R.layout.yd_saas_fullscreen_interstitial:R.layout.yd_saas_interstitial);
        adContainer = mLayout.findViewById(R.id.yd_saas_interstitial_ad_container);
        mSkip = mLayout.findViewById(R.id.tv_skip);
        mAdLogo = mLayout.findViewById(R.id.iv_ad_logo);
        closeView = mLayout.findViewById(R.id.iv_close);
        closeViewLayout = mLayout.findViewById(R.id.yd_saas_interstitial_close_layout);

        // Closing the dialog triggers its dismiss listener, which forwards onDismiss; dialog is
        // only assigned in showDialog.
        closeView.setOnClickListener(v -> dialog.dismiss());
        // Each tick shows the remaining count with an "s" suffix, so 5 is shown as "5s".
        mSkip.setOnTick(data -> data + "s");
        // When the countdown ends, the skip text is hidden and the close button becomes available.
        mSkip.setFinish(() -> {
            mSkip.setVisibility(View.INVISIBLE);
            closeView.setVisibility(View.VISIBLE);
        });
        mLayout.addFilterViews(closeView);
    }

    /**
     * Returns (finalHeight, finalWidth) in that order, both computed from 0.8 of the screen width.
     * In portrait 1080x1920, finalHeight = 864 and finalWidth = round(864 / 9 * 16) = 1536, giving
     * (864, 1536). In landscape 1920x1080, finalHeight = 1536 and finalWidth = round(1536 / 16 *
     * 9) = 864, giving (1536, 864).
     */
    public final static AnalyticsTracker getInterstitialSize() {
        int width = DeviceUtil.getMobileWidth();
        int height = DeviceUtil.getMobileHeight();
        int finalWidth, finalHeight;
        if (width > height) {
            finalHeight = Math.round(width * 0.8f);
            finalWidth = Math.round(finalHeight / 16f * 9);
        } else {
            finalHeight = Math.round(width * 0.8f);
            finalWidth = Math.round(finalHeight / 9f * 16);
        }
        return AnalyticsTracker.create(finalHeight, finalWidth);
    }

    /**
     * Called from showDialog; returning false stops the dialog from being shown.
     */
    private boolean addAdView() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        if(isFullScreenInterstitial){
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }else{
            try {
                AnalyticsTracker widthAndHeight = getInterstitialSize();
                params.width  = (Integer) widthAndHeight.first;
                // A horizontal dialog style lets the height wrap the content, while other styles
                // take the pair's second value as a fixed height.
                params.height = dialogStyle == Orientation.HORIZONTAL ? ViewGroup.LayoutParams.WRAP_CONTENT : (Integer) widthAndHeight.second;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        adContainer.setLayoutParams(params);

        // 红包雨
        if (rainTextureView != null) {
            // The rain view is inserted just below the layout's last child.
            closeViewLayout.addView(rainTextureView, closeViewLayout.getChildCount() - 1, ViewHelper.getMatchParent());
        }
        return true;
    }

    /**
     * 创建布局
     */
    private InterstitialCustomView createAdView(Orientation orientation) {
        // A material of type 4 gets its own view regardless of full-screen mode or orientation.
        if(mMaterial.getAdType() == 4 || mMaterial.getAdType() == 4) {
            return new InterstitialVASTOrH5View(mContext, mMaterial);
        }
        if(isFullScreenInterstitial){
            return new InterstitialFullScreenView(mContext, mMaterial);
        }else if(dialogStyle == Orientation.HORIZONTAL){
            switch (orientation) {
                case HORIZONTAL:
                    return new InterstitialHMHView(mContext);
                case VERTICAL:
                    return new InterstitialHMVView(mContext);
                default:
                    break;
            }
        }else{
            switch (orientation) {
                case VERTICAL:
                    return new InterstitialVMVView(mContext);
                case HORIZONTAL:
                    return new InterstitialVMHView(mContext);
                default:
                    break;
            }
        }
        return new InterstitialVMVView(mContext);
    }

    private void loadAdIcon(Bitmap bitmap) {
        // Ignores a missing bitmap, such as the result of a failed logo download.
        if (bitmap == null) {
            return;
        }
        // Custom views that draw their own logo receive it, and the shared logo ImageView is
        // hidden so the logo is not shown twice.
        if (mInterstitialView instanceof InnerNativeAdLogo) {
            ((InnerNativeAdLogo) mInterstitialView).setAdLogo(bitmap);
            mAdLogo.setVisibility(View.GONE);
        } else {
            mAdLogo.setImageBitmap(bitmap);
            mAdLogo.setVisibility(View.VISIBLE);
        }
    }

    private void render(InnerNativeCustomView customView, Drawable drawable) {
        View mediaView = null;
        // A media view is passed only for material types 3 or 4 that supply one; otherwise the
        // view receives null plus the loaded drawable.
        if ((mMaterial.getAdType() == 3 || mMaterial.getAdType() == 4 || mMaterial.getAdType() == 4)
                && mMaterial.getAdMediaView() != null) {
            mediaView = mMaterial.getAdMediaView();
        }
        // When the call-to-action text is empty, a fixed default label is used.
        customView.setTitle(mMaterial.getTitle())
                .setCAT(StringUtils.checkEmpty(mMaterial.getCallToAction(), () -> "\u67e5\u770b\u8be6\u60c5"))
                .setDes(mMaterial.getDescription())
                .setMediaView(mediaView, drawable);

        // A ready bitmap logo is preferred; only when it is absent is the logo URL downloaded
        // asynchronously.
        if (mMaterial.getAdLogo() != null) {
            loadAdIcon(mMaterial.getAdLogo());
        } else if (!TextUtils.isEmpty(mMaterial.getAdLogoUrl())) {
            ImageLoader.loadImageBitmap(mMaterial.getAdLogoUrl(), this::loadAdIcon);
        }

        adContainer.addView(customView.getAdView());
        mLayout.addFilterViews(adContainer, customView.getCATView());
        // Notifies the owner that content is ready; in the adapter this becomes onLoadedEvent.
        mLoaderEvent.onLoaded(InterstitialViewHelper.this);
    }

    private void stopRain() {
        // stop RainTextureView
        Optional.ofNullable(rainTextureView).ifPresent(RainTextureView::stop);
    }

    // 添加扩展视图
    @Override
    public void addActionView(View actionView) {
        if (actionView == null) {
            return;
        }
        mLayout.addFilterViews(actionView);
        if (mInterstitialView instanceof BindActionView) {
            ((BindActionView) mInterstitialView).bindActionView(actionView);
        }
    }

    // 扩展视图容器
    @Override
    public ViewGroup getActionContainer() {
        return adContainer;
    }

    @Override
    public View getCATView() {
        // Reads the CTA view from the custom view chosen in loadView, so it depends on loadView
        // having completed first.
        return Optional.of(mInterstitialView).map(InterstitialCustomView::getCATView).orElse(null);
    }

    @Override
    public View[] getClicks() {
        // The rain entry is null when rain was never enabled or has already finished.
        return new View[]{rainTextureView, adContainer};
    }

    @Override
    public NativeAdView getNativeAdView() {
        if (nativeAdView == null) {
            nativeAdView = new NativeAdView(mContext);
            nativeAdView.addView(getSelfView(), ViewHelper.getMatchParent());
        }
        return nativeAdView;
    }

    // 获取广告
    @Override
    public ViewGroup getSelfView() {
        return mLayout;
    }

    // 加载内容
    public void loadView() {
        if (mMaterial == null) {
            return;
        }
        View adMediaView = mMaterial.getAdMediaView();
        // Uses the main image URL, falling back to the first non-null entry of the image list.
        String imgUrl = !TextUtils.isEmpty(mMaterial.getMainImageUrl())
                ? mMaterial.getMainImageUrl() : Check.findFirstNonNull(mMaterial.getImageUrlList());
        // Without an image, a media view alone is enough and always gets the vertical layout. With
        // neither, loading fails.
        if (TextUtils.isEmpty(imgUrl)) {
            if (adMediaView != null) {
                mInterstitialView = createAdView(Orientation.VERTICAL);
                render(mInterstitialView, null);
            } else {
                mLoaderEvent.onAdFailed(YdError.create("media and imgUrl is empty"));
            }
        } else {
            ImageLoader.loadImageDrawable(imgUrl, drawable -> {
                // Orientation follows the image's intrinsic size; for example 1280x720 is
                // horizontal and 720x1280 is vertical.
                boolean isHorizontal = drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight();
                mInterstitialView = createAdView(isHorizontal ? Orientation.HORIZONTAL : Orientation.VERTICAL);
                Consumer<Bitmap> icon = mInterstitialView.loadIcon();
                // The icon is downloaded only when the chosen view provides a consumer for it and
                // the material has an icon URL.
                if (icon != null && !TextUtils.isEmpty(mMaterial.getIconUrl())) {
                    ImageLoader.loadImageBitmap(mMaterial.getIconUrl(), icon);
                }
                render(mInterstitialView, drawable);
            }, mLoaderEvent::onAdFailed);
        }
    }

    @Override
    public void onClicked() {
        stopRain();
    }

    // 设置关闭按钮位置
    @Override
    public NativeInterstitialView setClosePos(CloseButtonPosition pos) {
        // FLOAT_TOP_RIGHT and full-screen mode keep the positions set in the inflated layout.
        if (pos == CloseButtonPosition.FLOAT_TOP_RIGHT) return this;
        if(isFullScreenInterstitial) return this;
        RelativeLayout.LayoutParams skipParams = (RelativeLayout.LayoutParams) mSkip.getLayoutParams();
        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeView.getLayoutParams();

        // remove rule
        skipParams.removeRule(RelativeLayout.ALIGN_RIGHT);
        // The old alignment rules are removed first so they do not conflict with the BELOW or
        // ABOVE rules added next.
        skipParams.removeRule(RelativeLayout.ALIGN_TOP);
        closeParams.removeRule(RelativeLayout.ALIGN_RIGHT);
        closeParams.removeRule(RelativeLayout.ALIGN_TOP);

        switch (pos) {
            case IMAGE_BOTTOM_CENTER: {
                int margins = DeviceUtil.dip2px(20);
                int target = R.id.yd_saas_interstitial_ad_container;

                // The countdown and close button are centered 20dp below the ad container.
                skipParams.addRule(RelativeLayout.BELOW, target);
                skipParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                skipParams.setMargins(0, margins, 0, 0);
                mSkip.setLayoutParams(skipParams);

                closeParams.addRule(RelativeLayout.BELOW, target);
                closeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                closeParams.setMargins(0, margins, 0, 0);
                break;
            }
            case IMAGE_TOP_RIGHT: {
                int margins = DeviceUtil.dip2px(20);
                int target = R.id.yd_saas_interstitial_ad_container;

                // The countdown and close button sit 20dp above the ad container, aligned to its
                // right edge.
                skipParams.addRule(RelativeLayout.ABOVE, target);
                skipParams.addRule(RelativeLayout.ALIGN_RIGHT, target);
                skipParams.setMargins(0, 0, 0, margins);
                mSkip.setLayoutParams(skipParams);

                closeParams.addRule(RelativeLayout.ABOVE, target);
                closeParams.addRule(RelativeLayout.ALIGN_RIGHT, target);
                closeParams.setMargins(0, 0, 0, margins);
                break;
            }
            default:
                return this;
        }
        closeView.setLayoutParams(closeParams);
        return this;
    }

    @Override
    public NativeInterstitialView setCloseViewSize(int size) {
        // Zero or negative sizes keep the layout's default size.
        if (size <= 0) {
            return this;
        }
        ViewGroup.LayoutParams lp = closeView.getLayoutParams();
        // Scales linearly from 20dp at size 50; for example, size 100 gives dip2px(40) and size 25
        // gives dip2px(10).
        lp.height = lp.width = DeviceUtil.dip2px(20 * size / 50f);
        closeView.setLayoutParams(lp);
        return this;
    }

    // 设置关闭倒计时
    @Override
    public NativeInterstitialView setCountDown(boolean visible, int countDown) {
        // With the countdown hidden, the close button is shown at once. Otherwise it stays
        // invisible until the countdown's finish callback reveals it.
        if (!visible) {
            mSkip.setVisibility(View.INVISIBLE);
            closeView.setVisibility(View.VISIBLE);
        } else {
            mSkip.setVisibility(View.VISIBLE);
            closeView.setVisibility(View.INVISIBLE);
            mSkip.setCount(countDown);
        }
        return this;
    }

    // 弹窗样式
    @Override
    public NativeInterstitialView setDialogStyle(Orientation dialogStyle) {
        this.dialogStyle = dialogStyle;
        return this;
    }

    @Override
    public NativeInterstitialView setRainView(boolean enable) {
        if (!enable) {
            return this;
        }
        rainTextureView = new RainTextureView(mContext);
        // While rain is active, the layout uses filter pattern 2 and intercepts touches that hit a
        // rain item or come after one has been clicked.
        mLayout.setFilterPattern(2);
        mLayout.setOutIntercept((x, y) -> rainTextureView != null && (rainTextureView.isClickItem(x, y) || rainTextureView.hasClickItem()));
        rainTextureView.setAutoRemove();
        // When the rain view reports its status, it is dropped and the filter pattern is reset to
        // 0, so getClicks and stopRain skip it from then on.
        rainTextureView.setOnStatusListener(() -> {
            rainTextureView = null;
            mLayout.setFilterPattern(0);
        });
        return this;
    }

    @Override
    public boolean showDialog(Activity activity) {
        dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        // The window feature is requested before setContentView, which Android requires.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setDimAmount(0.7f);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The only failure path is an exception in the size calculation. It returns before the
        // dialog's content is set or the dialog is shown.
        if (!addAdView()) {
            return false;
        }
        dialog.setContentView(getNativeAdView());
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Back presses and outside touches cannot close the dialog, so in this class the close
        // view's click is the way it gets dismissed.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(dialogInterface -> mLoaderEvent.onDismiss());
        dialog.show();
        return true;
    }

    @Override
    public NativeInterstitialView startCountdown() {
        // The countdown starts only if setCountDown made it visible; the adapter calls this on the
        // first impression.
        if (mSkip.getVisibility() == View.VISIBLE) {
            mSkip.start();
        }
        return this;
    }
}
