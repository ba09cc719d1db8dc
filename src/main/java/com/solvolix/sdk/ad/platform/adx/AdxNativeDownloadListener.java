/*
 * Receives app-download events for an AdxVideoAd and forwards each one to JniLib1754640761.cV with
 * its url and package name, plus the progress where the event has one, under an index from 1194 to
 * 1198; the constructor uses 1199.
 */
package com.solvolix.sdk.ad.platform.adx;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeEventListener2;
import com.fort.andJni.JniLib1754640761;

final class AdxNativeDownloadListener implements NativeEventListener2 {
    AdxVideoAd adxVideoAd;

    AdxNativeDownloadListener(final AdxVideoAd adxVideoAd) {
        final Object[] args = new Object[3];
        args[0] = this;
        args[1] = adxVideoAd;
        args[2] = 1199;
        JniLib1754640761.cV(args);
    }

    @Override
    public final void onDownloadPrepared(final APINativeBase apiNativeBase) {
        JniLib1754640761.cV(this, apiNativeBase, 1194);
    }

    @Override
    public final void onDownloadStart(final String url, final String packageName) {
        JniLib1754640761.cV(this, url, packageName, 1195);
    }

    @Override
    public final void onDownloadPause(final String url, final String packageName, final double progress) {
        // Pause and resume carry the same arguments, so only indices 1196 and 1198 tell them
        // apart.
        JniLib1754640761.cV(this, url, packageName, progress, 1196);
    }

    @Override
    public final void onDownloadComplete(final String url, final String packageName) {
        JniLib1754640761.cV(this, url, packageName, 1197);
    }

    @Override
    public final void onDownloadResume(final String url, final String packageName, final double progress) {
        JniLib1754640761.cV(this, url, packageName, progress, 1198);
    }
}
