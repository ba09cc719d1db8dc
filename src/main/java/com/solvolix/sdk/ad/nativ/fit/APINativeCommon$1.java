/*
 * Listener handed to the API ad layer for one APINativeCommon, implementing CalendarContract's
 * lifecycle, tracking and video callbacks. Click, deeplink-open and close go straight to
 * handleClick or handleClose on the held APINativeCommon. Every other callback forwards this, its
 * arguments and a fixed index to JniLib1754640761.cV. No Java code in this class assigns
 * val$common, so those direct calls need it filled by the constructor's native call or elsewhere.
 */
package com.solvolix.sdk.ad.nativ.fit;

import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.ad.api.CalendarContract;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

final class APINativeCommon$1 implements CalendarContract {
    APINativeCommon val$common;

    @Override
    public final void onAdRequest() {
        JniLib1754640761.cV(this, 872);
    }

    @Override
    public final void onAdShow() {
        JniLib1754640761.cV(this, 878);
    }

    @Override
    public final void onAdSkip() {
        JniLib1754640761.cV(this, 884);
    }

    @Override
    public final void onVideoCached(APIBaseAD ad) {
        JniLib1754640761.cV(this, ad, 888);
    }

    @Override
    public final void onVideoComplete(APIBaseAD ad) {
        JniLib1754640761.cV(this, ad, 891);
    }

    /**
     * Opening a deeplink counts as a click and takes the same handleClick path as onAdClick.
     */
    @Override
    public final void onDeeplinkOpen() {
        val$common.handleClick();
    }

    @Override
    public final void onLoadSuccess(APIBaseAD ad) {
        JniLib1754640761.cV(this, ad, 873);
    }

    @Override
    public final void onRenderSuccess(APIBaseAD ad) {
        JniLib1754640761.cV(this, ad, 879);
    }

    @Override
    public final void onShowSuccess(APIBaseAD ad) {
        JniLib1754640761.cV(this, ad, 885);
    }

    @Override
    public final void onVideoFail(String s) {
        JniLib1754640761.cV(this, s, 889);
    }

    @Override
    public final void onTrackDownload(String s, String s1) {
        JniLib1754640761.cV(this, s, s1, 892);
    }

    @Override
    public final void onLoadFail(String s) {
        JniLib1754640761.cV(this, s, 874);
    }

    @Override
    public final void onRenderFail(String s) {
        JniLib1754640761.cV(this, s, 880);
    }

    @Override
    public final void onShowFail(String s) {
        JniLib1754640761.cV(this, s, 886);
    }

    @Override
    public final void onTrackDeeplink(String s, String s1) {
        JniLib1754640761.cV(this, s, s1, 890);
    }

    @Override
    public final void onAdClick() {
        val$common.handleClick();
    }

    @Override
    public final void onTrackShow(String s, String s1) {
        JniLib1754640761.cV(this, s, s1, 875);
    }

    @Override
    public final void onTrackClick(String s, String s1) {
        JniLib1754640761.cV(this, s, s1, 881);
    }

    @Override
    public final void onTrackClose(String s, String s1) {
        JniLib1754640761.cV(this, s, s1, 887);
    }

    /**
     * Close also bypasses the native dispatcher and calls handleClose on the held instance.
     */
    @Override
    public final void onAdClose() {
        val$common.handleClose();
    }

    /**
     * Win and loss notices carry a double besides the two strings; all three go with index 876
     * here and 882 for loss.
     */
    @Override
    public final void onTrackWin(String s, String s1, double d) {
        JniLib1754640761.cV(this, s, s1, d, 876);
    }

    @Override
    public final void onTrackLoss(String s, String s1, double d) {
        JniLib1754640761.cV(this, s, s1, d, 882);
    }

    /**
     * The list variants pass the whole list through unchanged, with index 877 for show URLs and
     * 883 for click URLs.
     */
    @Override
    public final void onTrackShowUrls(String s, List<String> list) {
        JniLib1754640761.cV(this, s, list, 877);
    }

    @Override
    public final void onTrackClickUrls(String s, List<String> list) {
        JniLib1754640761.cV(this, s, list, 883);
    }

    /**
     * A three-slot array of this, common and index 896 lets a single cV call receive all the
     * constructor data.
     */
    APINativeCommon$1(APINativeCommon common) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = common;
        os[2] = 896;
        JniLib1754640761.cV(os);
    }

    private void dispatchEvent() {
        JniLib1754640761.cV(this, 897);
    }

    /**
     * Exposure and the video pause and resume callbacks take no arguments and send only this and
     * indices 893, 894 and 895.
     */
    @Override
    public final void onAdExpose() {
        JniLib1754640761.cV(this, 893);
    }

    @Override
    public final void onVideoPause() {
        JniLib1754640761.cV(this, 894);
    }

    @Override
    public final void onVideoResume() {
        JniLib1754640761.cV(this, 895);
    }
}
