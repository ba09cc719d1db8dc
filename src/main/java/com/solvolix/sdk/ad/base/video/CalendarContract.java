/*
 * Callback contract for a video ad's lifecycle. Integration handlers can be attached and detached.
 * Load, show, click, playback, reward, skip, dismiss and close events are each reported, most with
 * the handler involved (onShow takes none), and failures also carry an error message.
 */
package com.solvolix.sdk.ad.base.video;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.base.AdBase;

public interface CalendarContract extends AdBase {

    void addIntegrationHandler(APADIntegrationHandler handler);

    void removeIntegrationHandler(APADIntegrationHandler handler);

    void onShow();

    void onLoadEnd(APADIntegrationHandler iniHandler);

    void onLoadStart(APADIntegrationHandler adIntegrationHandler);

    void onShowFailed(APADIntegrationHandler adIntegrationHandler, String errMsg);

    void onLoadFailed(APADIntegrationHandler adIntegrationHandler, String errMsg);

    void onClick(APADIntegrationHandler adIntegrationHandler);

    void onPlayComplete(APADIntegrationHandler iniHandler);

    void onReward(APADIntegrationHandler iniHandler);

    void onDismiss(APADIntegrationHandler iniHandler);

    void onClose(APADIntegrationHandler iniHandler);

    void onSkip(APADIntegrationHandler iniHandler);
}
