/*
 * Declares the native handlers that a hybrid page's messages are mapped to. Each named action gets
 * a void method taking that message's AudioModel, and receiveData covers messages without a method
 * of their own. Because the action methods return nothing, any reply to the page must go through
 * something other than a return value. The member set overlaps the interfaces in
 * AbilityProtocolManager but does not match them: many add-device, network and page-closing
 * actions exist only here, and some settings actions exist only there.
 */
package com.vi.nhe.web.hybirdbridge.protocol;

import dalrenor.AudioModel;
import dalrenor.JsCallback;

/**
 * Native side of the page bridge: one method per action the page sends, named after it, and
 * receiveData for every other message.
 */
public interface CustomHybridBridgeInterface {
    /**
     * The only member with a result. The boolean tells the caller whether the message was taken,
     * and clxHybridCallBack is the path back to the page. It receives the raw text, so parsing is
     * up to the implementer.
     */
    boolean receiveData(String msg, JsCallback clxHybridCallBack);

    /**
     * Names must stay spelled exactly as they are, including the upper-case start of
     * PIRSensitivity and PIRStatus, because each method is matched to the page action of the same
     * name. A renamed method would no longer receive its action.
     */
    void PIRSensitivity(AudioModel audioModel);

    void PIRStatus(AudioModel audioModel);

    /**
     * From addCompleted to addIotCancel, none of these members appears in AbilityProtocolManager;
     * they exist only on this bridge.
     */
    void addCompleted(AudioModel audioModel);

    void addDeviceByApLink(AudioModel audioModel);

    void addDeviceByRadio(AudioModel audioModel);

    void addDeviceByScan(AudioModel audioModel);

    void addDeviceByWire(AudioModel audioModel);

    void addDeviceCancelConfirm(AudioModel audioModel);

    void addDeviceStart(AudioModel audioModel);

    void addDeviceWays(AudioModel audioModel);

    void addDevicesById(AudioModel audioModel);

    void addDoorBell(AudioModel audioModel);

    void addIot(AudioModel audioModel);

    void addIot2Nvr(AudioModel audioModel);

    void addIotCancel(AudioModel audioModel);

    /**
     * Same name and argument type as in IBaseProtocol, so one class can serve both declarations
     * with a single method.
     */
    void adjustScreen(AudioModel audioModel);

    void backHome(AudioModel audioModel);

    void bellRing(AudioModel audioModel);

    void bibiButtonClick(AudioModel audioModel);

    void callMenuList(AudioModel audioModel);

    void cameraScanWifiList(AudioModel audioModel);

    void canSetting(AudioModel audioModel);

    void changeGobackType(AudioModel audioModel);

    void checkChildDevice(AudioModel audioModel);

    void checkNetworkStatus(AudioModel audioModel);

    void closeAllPages(AudioModel audioModel);

    void closePage(AudioModel audioModel);

    /**
     * closeToPage has no counterpart in IBaseProtocol, unlike closePage and closeAllPages just
     * above.
     */
    void closeToPage(AudioModel audioModel);

    void cloudFormat(AudioModel audioModel);

    void currentWIFI(AudioModel audioModel);

    void deleteDevice(AudioModel audioModel);

    void deviceSettingStart(AudioModel audioModel);

    void fishEyeSetting(AudioModel audioModel);

    void getCurrentSetting(AudioModel audioModel);

    void getCurrentWifiInfo(AudioModel audioModel);

    void getNvrList(AudioModel audioModel);

    void getOnLine(AudioModel audioModel);

    void getPageParams(AudioModel audioModel);

    void getQrcodeStr(AudioModel audioModel);

    void getTimezoneOffset(AudioModel audioModel);

    void getWIFIList(AudioModel audioModel);

    void goBuyServiceTrial(AudioModel audioModel);

    void goDeviceUnbind(AudioModel audioModel);

    void goRootWIFI(AudioModel audioModel);

    void indicatorLight(AudioModel audioModel);

    void logout(AudioModel audioModel);

    void newPage(AudioModel audioModel);

    void openPage(AudioModel audioModel);

    void openPageToApLink(AudioModel audioModel);

    void openWebPage(AudioModel audioModel);

    void pageCanGoBack(AudioModel audioModel);

    /**
     * Also declared in IPurchaseProtocol, so one implementation can satisfy both.
     */
    void purchaseSuccess(AudioModel audioModel);

    void pushPage(AudioModel audioModel);

    void qrcodeScan(AudioModel audioModel);

    void qrcodeScanResult(AudioModel audioModel);

    void rebootDevice(AudioModel audioModel);

    void recordTime(AudioModel audioModel);

    void renameDevice(AudioModel audioModel);

    void returnPage(AudioModel audioModel);

    void saveSetting(AudioModel audioModel);

    void sdCardFormat(AudioModel audioModel);

    void sdCardStatus(AudioModel audioModel);

    void setAudioName(AudioModel audioModel);

    void setDeviceName(AudioModel audioModel);

    void setPageTitle(AudioModel audioModel);

    void setTheme(AudioModel audioModel);

    void startRecordAudio(AudioModel audioModel);

    void statusLight(AudioModel audioModel);

    void stopCheckNetworkStatus(AudioModel audioModel);

    void switchCruiseMode(AudioModel audioModel);

    void switchVideoAdjust(AudioModel audioModel);

    void talkVolume(AudioModel audioModel);

    void toPurchase(AudioModel audioModel);

    void unSubShare(AudioModel audioModel);

    void updateFirmware(AudioModel audioModel);

    /**
     * useScene is the last action. A page action added later needs a method here with its exact
     * name, or it goes to receiveData instead.
     */
    void useScene(AudioModel audioModel);
}
