/*
 * Holds the per-ad state a network wrapper keeps while the SDK drives it: a placement id, a
 * lifecycle State, the last error text and a clicked flag. Subclasses implement the abstract init,
 * create, load and show steps against their network. The network's events arrive through the
 * callback methods, which move the state from IDLE through LOADING and LOADED, or to FAILED, and
 * on to SHOWN and CLOSED. The state, error and click fields are volatile, so a thread that reads
 * them sees the latest callback's write. The report methods other than reportAdClose have empty
 * bodies here, and subclasses can override them.
 */
package com.solvolix.sdk.ad.base;

import android.content.Context;
import android.view.View;

import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.LogUtils;

import java.util.List;

/**
 * Base of the wrappers that load one ad from one ad network for the SDK. The wrapper drives the
 * network (init, create, load, show, destroy) and reports what happens through its callback methods,
 * which keep the wrapper's state for the SDK to read.
 */
public abstract class WrapADBase<T extends AdBase> {
    /**
     * Uses the runtime subclass's simple name, so log lines carry the concrete wrapper's class
     * name and not this base's.
     */
    public final String TAG = getClass().getSimpleName();

    public enum State {
        IDLE, LOADING, LOADED, FAILED, SHOWN, CLOSED
    }

    private String placementId;
    /**
     * Starts at IDLE. Only the callback methods write it, and none of them checks the previous
     * state, so a late callback overwrites whatever state came before.
     */
    private volatile State state = State.IDLE;
    /**
     * Set by a load failure or an exposure failure. No success callback clears it.
     */
    private volatile String errorMessage;
    /**
     * Once a click callback sets it, it stays true, because nothing in this class resets it.
     */
    private volatile boolean clicked;

    protected abstract void initSdk(String appKey, String placementId, AdInitCallback callback);

    protected abstract void createNetworkAd(NetworkAdConfig config) throws Exception;

    protected abstract void loadNetworkAd() throws Exception;

    protected abstract void showNetworkAd() throws Exception;

    /** Frees what the network holds for this ad; wrappers that hold nothing keep this. */
    protected void onDestroy() throws Exception {
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Returns the process-wide context from APCore, which is null until APCore.setContext has run.
     */
    public Context getContext() {
        return APCore.getContext();
    }

    public State getState() {
        return state;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isClicked() {
        return clicked;
    }

    /**
     * Logs any exception from the subclass cleanup instead of rethrowing it, so a caller tearing
     * down several wrappers is not stopped by one network that fails.
     */
    public void destroy() {
        try {
            onDestroy();
        } catch (Exception e) {
            LogUtils.w(TAG, "destroy", e);
        }
    }

    public void logD(String format, Object... args) {
        LogUtils.d(TAG, format, args);
    }

    public void logI(String format, Object... args) {
        LogUtils.d(TAG, format, args);
    }

    /**
     * Formats only when arguments are given. It falls back to the raw pattern if String.format
     * throws, for example for a %d given a string, so a bad pattern still logs its text.
     */
    public void logW(String format, Object... args) {
        String message;
        try {
            message = args == null || args.length == 0 ? format : String.format(format, args);
        } catch (Exception e) {
            message = format;
        }
        LogUtils.w(TAG, message);
    }

    /**
     * Reads the view's on-screen position and its current size. A null view gives an AdMetrics
     * with default field values, and a view not yet laid out reports 0 width and height.
     */
    public AdMetrics getViewInfo(View view) {
        AdMetrics metrics = new AdMetrics();
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            metrics.x = location[0];
            metrics.y = location[1];
            metrics.width = view.getWidth();
            metrics.height = view.getHeight();
        }
        return metrics;
    }

    /**
     * Both fill callbacks set LOADING and both success callbacks set LOADED. The ad argument is
     * not used here.
     */
    public void callbackThirdAdFillAndStartLoad(APIBaseAD ad) {
        state = State.LOADING;
    }

    public void callbackThirdAdFillAndLoadSuccess(APIBaseAD ad) {
        state = State.LOADED;
    }

    public void callbackAdFill(APIBaseAD ad) {
        state = State.LOADING;
    }

    public void callbackAdLoadSuccess(APIBaseAD ad) {
        state = State.LOADED;
    }

    /** The network could not give an ad: the wrapper has failed and keeps the reason. */
    public void callbackAdRequestOrLoadFailed(APIBaseAD ad, String message, boolean fromNetwork) {
        // Writing the message before the volatile state means a thread that reads FAILED and then
        // reads the message sees this message.
        errorMessage = message;
        state = State.FAILED;
        LogUtils.w(TAG, "load failed: " + message);
    }

    public void callbackAdExposure(AdMetrics metrics) {
        state = State.SHOWN;
    }

    /**
     * The fromNetwork flag is ignored, so both overloads end in the same SHOWN state.
     */
    public void callbackAdExposure(AdMetrics metrics, boolean fromNetwork) {
        callbackAdExposure(metrics);
    }

    /**
     * Keeps the reason but leaves the state as it was, unlike a load failure, which also sets
     * FAILED.
     */
    public void callbackAdExposureFailed(String message) {
        errorMessage = message;
    }

    public void callbackAdClicked(AdMetrics metrics) {
        clicked = true;
    }

    /**
     * The click type is ignored and only the clicked flag is set.
     */
    public void callbackAdClickedAndReportClickType(AdMetrics metrics, int clickType) {
        callbackAdClicked(metrics);
    }

    public void callbackAdClose(AdMetrics metrics) {
        state = State.CLOSED;
    }

    /**
     * Lets subclasses close the ad through the same path that sets CLOSED.
     */
    protected void reportAdClose(AdMetrics metrics) {
        callbackAdClose(metrics);
    }

    public void callbackApplicationWillEnterBackground() {
    }

    public void callbackAdOpenLandingPage(String url, List<String> trackers) {
    }

    public void callbackAdCloseLandingPage(String url, List<String> trackers) {
    }

    public void reportAdServe(APIBaseAD ad) {
    }

    public void reportAdStartLoad(APIBaseAD ad) {
    }

    public void reportAdRender(AdMetrics metrics) {
    }

    public void reportAdVideoProgress(AdMetrics metrics, double progress) {
    }

    public void reportAdVideoPause(AdMetrics metrics, double progress) {
    }

    public void reportAdVideoResume(AdMetrics metrics, double progress) {
    }

    public void reportAdDeeplinkBegin(String url) {
    }

    public void reportAdDeeplinkSuccess(String url) {
    }

    public void reportAdDeeplinkFailed(String url) {
    }

    public void reportAdDeeplinkUnable(String url) {
    }

    public void reportAdDownloadStart(String url, String packageName) {
    }

    public void reportAdDownloadPause(String url, String packageName, double progress) {
    }

    public void reportAdDownloadResume(String url, String packageName, double progress) {
    }

    public void reportAdDownloadComplete(String url, String packageName) {
    }

    public void reportAdDownloadFailed(String url, String packageName) {
    }

    public void reportAdInstallStart(String url, String packageName) {
    }

    public void reportAdInstallComplete(String url, String packageName) {
    }
}
