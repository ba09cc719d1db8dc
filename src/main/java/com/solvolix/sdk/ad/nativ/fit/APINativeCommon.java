/*
 * Native ad adapter on APINativeBase that wraps an APIADLoader built from the app id, the slot and
 * the subclass's getApiType. Subclasses supply only getApiType. Loading, view creation, the
 * material getters and the ready, loaded and exposed checks go to JniLib1754640761 with fixed
 * indices. The flags exposed, loaded, paused and renderStarted live in Java and are read or
 * written through static methods that take the instance. bindView registers click views on the
 * APIAD and adds an ExposureView that reports visibility through APINativeCommon$2.
 */
package com.solvolix.sdk.ad.nativ.fit;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.APAdType;
import com.solvolix.sdk.ad.api.APIAD;
import com.solvolix.sdk.ad.api.APIADLoader;
import com.solvolix.sdk.ad.api.APIADVideoController;
import com.solvolix.sdk.ad.nativ.APNativeVideoController;
import com.solvolix.sdk.ad.utils.ExposureView;
import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.List;

// Most method bodies are dispatched to native code by index.
public abstract class APINativeCommon extends APINativeBase {
    private static final String ENCODED_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENCODED_OTHER_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private boolean exposed = false;

    private boolean loaded = false;
    private boolean paused = false;
    private boolean renderStarted = false;

    /**
     * This is a field initializer, so getApiType runs after the superclass constructor but before
     * any subclass field is assigned; an override must not rely on subclass fields.
     */
    protected String apiTypeText = StringDecoder.decode(new byte[]{}, new byte[]{}) + getApiType();
    private final APIADLoader adLoader;
    private APIADVideoController videoController;

    public String title;
    private ReadyCallback readyCallback;
    public APADIntegrationHandler.IntegrationListener integrationListener;

    public APINativeCommon(APAdType baseAdType, String dspType, String dspSlot, String appId, APNativeFitListener nativeFitListener) {
        super(baseAdType, dspType, dspSlot, nativeFitListener);

        // getApiType is called again here, so the loader and apiTypeText agree only if it returns
        // the same value each time.
        adLoader = new APIADLoader(APCore.getContext(), appId, dspSlot, getApiType());
    }

    static APADIntegrationHandler.IntegrationListener access$34400(APINativeCommon common) {
        return common.integrationListener;
    }

    static boolean access$34500(APINativeCommon common) {
        return common.exposed;
    }

    /**
     * Sets exposed to true and always returns true, whatever the earlier value; nothing in this
     * class sets it back to false.
     */
    static boolean access$34700(APINativeCommon common) {
        common.exposed = true;
        return true;
    }

    /**
     * Marks render as started and returns true; renderStarted is likewise never reset in this
     * class.
     */
    static boolean access$35000(APINativeCommon common) {
        common.renderStarted = true;
        return true;
    }

    /**
     * Stores the given flag and returns it, so a caller can set and test in one expression;
     * passing true yields loaded == true and a true result.
     */
    static boolean access$35200(APINativeCommon common, boolean loaded) {
        common.loaded = loaded;
        return loaded;
    }

    static boolean access$35400(APINativeCommon common) {
        return common.renderStarted;
    }

    static boolean access$35500(APINativeCommon common) {
        return common.paused;
    }

    static boolean access$35700(APINativeCommon common) {
        return common.loaded;
    }

    /**
     * Same set-and-return pattern for paused: passing false clears the flag and returns false.
     */
    static boolean access$36000(APINativeCommon common, boolean paused) {
        common.paused = paused;
        return paused;
    }

    // Reads the second-to-last child without using it.
    static void access$36200(ViewGroup group) {
        // With 3 children this reads index 1; with 0 or 1 children the check skips the read
        // entirely.
        int childCount = group.getChildCount();
        if (childCount >= 2) {
            group.getChildAt(childCount - 2);
        }
    }

    /**
     * Called once in the apiTypeText initializer and once in the constructor, both before a
     * subclass constructor body runs.
     */
    protected abstract APIADLoader.APIType getApiType();

    private void setTitle(String t) {
        this.title = t;
    }

    private void setIntegrationListener(APADIntegrationHandler.IntegrationListener l) {
        this.integrationListener = l;
    }

    private void setReadyCallback(ReadyCallback c) {
        this.readyCallback = c;
    }

    public final APIAD getAdApi() {
        // The native result is cast to APIAD, so any other type would throw ClassCastException
        // here.
        return (APIAD) JniLib1754640761.cL(this, 908);
    }

    @Override
    protected final View createAdView(ViewGroup group, int width, int height) {
        // The container and the requested width and height all go to the native call with index
        // 909.
        return (View) JniLib1754640761.cL(this, group, width, height, 909);
    }

    @Override
    protected final Bitmap getImageBitmap() {
        return (Bitmap) JniLib1754640761.cL(this, 905);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        JniLib1754640761.cV(this, obj, 910);
    }

    @Override
    protected final void loadAd() {
        JniLib1754640761.cV(this, 911);
    }

    @Override
    protected final void onViewHidden() {
        JniLib1754640761.cV(this, 903);
    }

    @Override
    protected final APNativeVideoController getVideoController() {
        return (APNativeVideoController) JniLib1754640761.cL(this, 912);
    }

    @Override
    protected final boolean isVideo() {
        return JniLib1754640761.cZ(this, 913);
    }

    private void notifyExposure(ViewGroup group) {
        JniLib1754640761.cV(this, group, 921);
    }

    private static void recycleGroup(ViewGroup group) {
        JniLib1754640761.cV(group, 922);
    }

    /**
     * Single-method hook stored through setReadyCallback, meant for signalling that the ad is
     * ready.
     */
    public interface ReadyCallback {
        void onReady();
    }

    @Override
    public final boolean isExposed() {
        return JniLib1754640761.cZ(this, 915);
    }

    @Override
    public final boolean isLoaded() {
        return JniLib1754640761.cZ(this, 914);
    }

    @Override
    public final boolean isReady() {
        return JniLib1754640761.cZ(this, 916);
    }

    @Override
    protected final boolean isRenderStarted() {
        return JniLib1754640761.cZ(this, 907);
    }

    @Override
    protected final String getTitle() {
        return (String) JniLib1754640761.cL(this, 902);
    }

    @Override
    protected final String getDesc() {
        return (String) JniLib1754640761.cL(this, 920);
    }

    @Override
    protected final String getIconUrl() {
        return (String) JniLib1754640761.cL(this, 919);
    }

    @Override
    protected final String getImageUrl() {
        return (String) JniLib1754640761.cL(this, 918);
    }

    @Override
    protected final String getActionText() {
        return (String) JniLib1754640761.cL(this, 917);
    }

    @Override
    protected final String getLogoUrl() {
        return (String) JniLib1754640761.cL(this, 904);
    }

    @Override
    protected final Bitmap getVideoThumbnail() {
        return (Bitmap) JniLib1754640761.cL(this, 906);
    }

    @Override
    protected final void bindView(ViewGroup container, List<View> views) {
        // A null list falls back to a list holding only the container. If the container is also
        // null the list stays empty and no click view is registered.
        if (views == null) {
            views = new ArrayList<View>();
            if (container != null) {
                views.add(container);
            }
        }
        // Each view is registered with the container as first argument, or with itself when there
        // is none. getAdObject is cast to APIAD, so any other ad object throws ClassCastException.
        for (final View view : views) {
            ((APIAD) super.getAdObject()).registerClickView(container == null ? view : container, view);
        }

        // Exposure tracking needs a container, because the ExposureView is added to it as a child.
        if (container != null) {
            // Tracks when the container becomes visible on screen.
            final ExposureView exposureView = new ExposureView(APCore.getContext(), container,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            container.addView(exposureView);
            // APINativeCommon$2 gets both this instance and the container, so its callbacks can
            // reach either.
            exposureView.setViewShowStateChangeListener(new APINativeCommon$2(this, container));
            exposureView.setShouldCheckExposureState(true);
        }
    }
}
