/*
 * Declares what a host screen offers the web bridge: page navigation, theme and title, purchase,
 * audio recording and dialogs, plus getters for its bridge, Wi-Fi mode and source id. Every
 * page-navigation and theme method takes one string of parameters.
 */
package com.vi.nhe.web.hybirdbridge.protocol;

import dalrenor.HybridBridge;
import app.web2.CameraWebBridge;

public interface IUIProtocol {
    HybridBridge getBridge();
    boolean isChangeWiFiMode();
    String  getOperationSrcId();
    void setTheme(String params);

    void setPageTitle(String params);

    void newPage(String params);

    void openPage(String params);

    void closePage(String params);

    void closeAllPages(String params);

    void returnPage(String params);

    void sendMsg(String params);

    void pushPage(String params);

    void toPurchase(String params);

    void goBuyServiceTrial(String params);

    void setCanaryDeviceFeature(String params);

    void adjustScreen(String params);

    void startRecordAudio();

    void setAudioName();

    void getPageParams(CameraWebBridge methods);

    void showUpdateDialog(String srcId,String content);

    void showCancelAlert();
}
