/*
 * Declares the callbacks a native ad sends as it moves from ready and loaded through showing,
 * clicks, closing, landing pages and video playback. Every callback except onReady names the
 * APADIntegrationHandler it concerns. The load, show and render failure callbacks also carry a
 * message.
 */
package com.solvolix.sdk.ad.base.nativ;

import com.solvolix.sdk.ad.APADIntegrationHandler;

/** What a native ad reports while it loads, shows and plays. */
public interface AdNativeEventListener {
    void onReady();

    void onLoaded(APADIntegrationHandler handler);

    void onLoadFailed(APADIntegrationHandler handler, String message);

    void onShown(APADIntegrationHandler handler);

    void onShowFailed(APADIntegrationHandler handler, String message);

    void onClicked(APADIntegrationHandler handler);

    void onRenderFailed(APADIntegrationHandler handler, String message);

    void onClosed(APADIntegrationHandler handler);

    void onImpression(APADIntegrationHandler handler);

    void onLandingPageOpened(APADIntegrationHandler handler);

    void onLandingPageClosed(APADIntegrationHandler handler);

    void onVideoStart(APADIntegrationHandler handler);

    void onVideoPause(APADIntegrationHandler handler);

    void onVideoResume(APADIntegrationHandler handler);

    void onVideoComplete(APADIntegrationHandler handler);

    void onVideoError(APADIntegrationHandler handler);
}
