/*
 * Manages one banner placement on top of APBaseAD. The constructor clears the host container and
 * configures a BannerLayoutHelper with pixel-converted spacing, while the base-class hooks (load
 * finished or failed, exposure, wrap loaded, destroy) pass work to JniLib1754640761 with
 * per-method selectors. Display waits for the container to be visible: the show check either calls
 * showBanner at once or posts MSG_REFRESH to a main-looper Handler two seconds later. A
 * per-placement map of ImpressionRecord tracks show counts and last show times, and the static
 * access$ bridges let the nested callback classes read the tag, container, counter and handler and
 * fire listener callbacks.
 */
package com.solvolix.sdk.ad.banner;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.APAdType;
import com.solvolix.sdk.ad.APBaseAD;
import com.solvolix.sdk.ad.base.WrapADBase;
import com.solvolix.sdk.ad.base.banner.BannerLayoutHelper;
import com.solvolix.sdk.ad.utils.ImageUtils2;
import com.solvolix.sdk.ad.utils.ViewVisibilityUtils;
import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Banner广告管理类
 * 支持可见性检测
 */
public class APAdBanner extends APBaseAD {

    /**
     * The what-code posted to refreshHandler whenever the container is not yet visible;
     * sendEmptyMessageDelayed carries no other payload.
     */
    private static final int MSG_REFRESH = 1;
    /**
     * Delay in milliseconds before the next visibility check, so a hidden container is polled at
     * most every 2000 ms per posted message.
     */
    private static final int REFRESH_DELAY_MS = 2000; // 2秒
    private static final int MAX_RETRY_COUNT = 3;

    // Banner状态
    private static final int STATE_LOADING = 2;
    /**
     * The state codes start at 2 and are passed as plain ints to updateState and
     * handleStateChange.
     */
    private static final int STATE_PENDING = 3;
    private static final int STATE_SHOWN = 4;

    /**
     * Callbacks to the hosting view; every call site checks for a null listener first, so passing
     * null only silences the events.
     */
    interface BannerListener {
        void onAdLoaded();
        void onAdError(int code, String message);
        void onAdExposed();
        void onAdClicked();
    }

    String adTag;
    final BannerLayoutHelper bannerView;
    private final ViewGroup container;
    private final BannerListener listener;
    /**
     * A random UUID created once per instance and reused as the show id on every showBanner call
     * for this banner.
     */
    private String bannerId = UUID.randomUUID().toString();
    long lastRefreshTime = 0L;

    /**
     * Shared with the nested callback classes through access$37500; the AtomicLong allows
     * increments without a lock.
     */
    private final AtomicLong requestCounter = new AtomicLong(0);

    /**
     * 展示记录静态内部类
     */
    static final class ImpressionRecord {
        /**
         * Number of shows for one placement; access$38900 increments it on each repeat show of
         * that placement.
         */
        int count;
        long lastTime;

        ImpressionRecord(long time) {
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = time;
            os[2] = 445;
            JniLib1754640761.cV(os);
        }

        private void refresh() {
            JniLib1754640761.cV(this, 446);
        }

        /**
         * Stamps the record with the current wall-clock time in milliseconds.
         */
        private static ImpressionRecord newRecord() {
            return new ImpressionRecord(System.currentTimeMillis());
        }

        private int getCount() {
            return count;
        }

        private long getLastTime() {
            return lastTime;
        }
    }

    private APADIntegrationHandler currentHandler;

    /**
     * Bound to the main looper, so the delayed visibility messages are handled on the UI thread
     * whichever thread posts them.
     */
    private final Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(@NonNull Message msg) {
            JniLib1754640761.cV(this, msg, 444);
        }
    };

    /**
     * 按广告位记录展示次数和时间
     */
    private final Map<String, ImpressionRecord> impressionRecords = new HashMap<>();

    /**
     * The container must be non-null, because it is cleared right away; the banner then owns its
     * contents.
     */
    public APAdBanner(String placementId, ViewGroup container, BannerListener listener) {
        super(placementId, APAdType.BANNER);
        this.listener = listener;
        this.container = container;

        // Removes any earlier children so that the new banner layout is not stacked on top of
        // stale views.
        container.removeAllViews();
        bannerView = new BannerLayoutHelper(APCore.getContext());

        // Spacing values are converted from dp to pixels for the current screen density, e.g. 68
        // dp becomes 136 px at density 2.0.
        bannerView.marginTop = ImageUtils2.dpToPx(bannerView.context, 68f);
        bannerView.outerGap = ImageUtils2.dpToPx(bannerView.context, 28f);
        // Unlike its neighbours, padding and the two text sizes are assigned as raw numbers with
        // no dp conversion.
        bannerView.padding = 12f;
        bannerView.marginBottom = ImageUtils2.dpToPx(bannerView.context, 15f);
        bannerView.gap = ImageUtils2.dpToPx(bannerView.context, 14f);
        bannerView.leftMargin = ImageUtils2.dpToPx(bannerView.context, 10f);
        bannerView.titleTextSize = 14;
        bannerView.subtitleTextSize = 11;
        bannerView.subtitleTopMargin = ImageUtils2.dpToPx(bannerView.context, 5f);
        // Extra space is five times a named dimension resource plus the left margin that was
        // already converted, so it depends on leftMargin being set first.
        bannerView.extraSpace = ImageUtils2.getFloatDimension(bannerView.context, StringDecoder.decode(new byte[]{}, new byte[]{})) * 5f + bannerView.leftMargin;
        bannerView.innerGap = ImageUtils2.dpToPx(bannerView.context, 40f);
        bannerView.outerPadding = ImageUtils2.dpToPx(bannerView.context, 14f);
    }

    private void updateState(int state) {
        JniLib1754640761.cV(this, state, 455);
    }

    /**
     * The static access$ methods are bridges that let the nested classes reach private members;
     * many of them only return the tag used for logging.
     */
    static String access$34400(APAdBanner banner) {
        return banner.tag;
    }

    private void onHandlerReady(APADIntegrationHandler handler) {
        JniLib1754640761.cV(this, handler, 458);
    }

    static String access$34500(APAdBanner banner) {
        return banner.tag;
    }

    static String access$34700(APAdBanner banner) {
        return banner.tag;
    }

    /**
     * Forwards an exposure to the listener only when one is set; nothing else happens on this
     * path.
     */
    static void access$35000(APAdBanner banner) {
        BannerListener listener = banner.listener;
        if (listener != null) {
            listener.onAdExposed();
        }
    }

    static String access$35200(APAdBanner banner) {
        return banner.tag;
    }

    static String access$35400(APAdBanner banner) {
        return banner.tag;
    }

    static String access$35500(APAdBanner banner) {
        return banner.tag;
    }

    static String access$35700(APAdBanner banner) {
        return banner.tag;
    }

    private int getState() {
        return JniLib1754640761.cI(this, 460);
    }

    private long getElapsedTime() {
        return JniLib1754640761.cJ(this, 461);
    }

    private void scheduleRefresh() {
        JniLib1754640761.cV(this, 462);
    }

    private void cancelRefresh() {
        JniLib1754640761.cV(this, 463);
    }

    private boolean canRefresh() {
        return JniLib1754640761.cZ(this, 464);
    }

    private void loadNext() {
        JniLib1754640761.cV(this, 465);
    }

    private void resetRefresh() {
        JniLib1754640761.cV(this, 466);
    }

    private void handleStateChange(int oldState, int newState) {
        JniLib1754640761.cV(this, oldState, newState, 454);
    }

    private void attachHandler(APADIntegrationHandler handler) {
        JniLib1754640761.cV(this, handler, 456);
    }

    /**
     * The handler and its info must be non-null; removing a placement that has no record leaves
     * the map unchanged.
     */
    private void removeImpressionRecord(APADIntegrationHandler handler) {
        impressionRecords.remove(handler.info.placementId);
    }

    static boolean access$36200(APAdBanner banner) {
        return banner.canRefresh();
    }

    private void onHandlerFailed(APADIntegrationHandler handler) {
        JniLib1754640761.cV(this, handler, 459);
    }

    /**
     * The listener is notified first, and onClicked then runs even when there is no listener.
     */
    static void access$36400(APAdBanner banner) {
        BannerListener listener = banner.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
        banner.onClicked();
    }

    static String access$36500(APAdBanner banner) {
        return banner.tag;
    }

    /**
     * 检查容器可见性，可见时展示，否则延时再检查
     */
    private void scheduleShowCheck() {
        LogUtils.i(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 检查可见性
        if (ViewVisibilityUtils.isViewVisible(container)) {
            LogUtils.i(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            showBanner();
            return;
        }
        LogUtils.i(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The visibility check runs again only if the handler acts on MSG_REFRESH; each hidden
        // check posts one new message.
        refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_DELAY_MS);
    }

    /**
     * 展示已加载的广告
     */
    private void showBanner() {
        // Does nothing until a session holds a loaded ad, so calling it early has no effect and is
        // not retried here.
        if (session != null && session.currentAd != null) {
            // Tags the show with this instance's UUID before recording it and notifying listeners.
            session.setShowId(bannerId);
            recordShow();
            notifyShown();
        }
    }

    static boolean access$36800(APAdBanner banner) {
        return banner.isLoaded();
    }

    /**
     * Runs the same visibility check as scheduleShowCheck for callers outside this class: show now
     * if visible, otherwise retry after 2000 ms.
     */
    static void access$37100(APAdBanner banner) {
        LogUtils.i(banner.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ViewVisibilityUtils.isViewVisible(banner.container)) {
            LogUtils.i(banner.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            banner.showBanner();
            return;
        }
        LogUtils.i(banner.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        banner.refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_DELAY_MS);
    }

    static ViewGroup access$37300(APAdBanner banner) {
        return banner.container;
    }

    static AtomicLong access$37500(APAdBanner banner) {
        return banner.requestCounter;
    }

    static Handler access$37600(APAdBanner banner) {
        return banner.refreshHandler;
    }

    static void access$37700(APAdBanner banner) {
        banner.cancelRefresh();
    }

    static void access$38000(APAdBanner banner) {
        banner.scheduleRefresh();
    }

    private boolean isRecordExpired(String key) {
        return JniLib1754640761.cZ(this, key, 457);
    }

    static String access$38300(APAdBanner banner) {
        return banner.tag;
    }

    static String access$38500(APAdBanner banner) {
        return banner.tag;
    }

    static String access$38700(APAdBanner banner) {
        return banner.tag;
    }

    /**
     * Same removal as removeImpressionRecord, made static for the nested classes.
     */
    static void access$38800(APAdBanner banner, APADIntegrationHandler handler) {
        banner.impressionRecords.remove(handler.info.placementId);
    }

    /**
     * 累计该广告位的展示次数，首次展示时新建记录
     */
    static void access$38900(APAdBanner banner, APADIntegrationHandler handler) {
        // The record key is the handler's placement id, so handlers that share a placement share
        // one count.
        String placementId = handler.info.placementId;
        Map<String, ImpressionRecord> records = banner.impressionRecords;
        if (records != null) {
            // Example: the first show for placement p1 stores a new record, and a second show
            // finds p1, raises its count by one and moves lastTime to now.
            if (records.containsKey(placementId)) {
                ImpressionRecord record = banner.impressionRecords.get(placementId);
                record.count++;
                record.lastTime = System.currentTimeMillis();
                return;
            }
            // The new record gets the current time; its starting count is set by the record's
            // constructor, not here.
            banner.impressionRecords.put(placementId, new ImpressionRecord(System.currentTimeMillis()));
        }
    }

    @Override
    public final void onLoadFinished(int count) {
        JniLib1754640761.cV(this, count, 447);
    }

    @Override
    public final void onLoadFailed() {
        JniLib1754640761.cV(this, 451);
    }

    @Override
    public final void onExposure() {
        JniLib1754640761.cV(this, 452);
    }

    @Override
    public final boolean isShowable() {
        return JniLib1754640761.cZ(this, 453);
    }

    @Override
    public final APAdType getAdType() {
        // Returns the same constant passed to the super constructor, with no lookup.
        return APAdType.BANNER;
    }

    @Override
    public final void loadFromHandler(APADIntegrationHandler adIntegrationHandler) {
        JniLib1754640761.cV(this, adIntegrationHandler, 448);
    }

    @Override
    public final void onWrapLoaded(APADIntegrationHandler adIntegrationHandler, WrapADBase adBase) {
        JniLib1754640761.cV(this, adIntegrationHandler, adBase, 449);
    }

    private void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    @Override
    public void destroy() {
        JniLib1754640761.cV(this, 450);
    }
}
