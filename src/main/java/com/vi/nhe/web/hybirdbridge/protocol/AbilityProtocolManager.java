/*
 * Groups three callback interfaces by concern and has no fields or code of its own; the outer
 * class only names them. Almost every action method takes the AudioModel of one page request and
 * returns nothing, so an implementer handles each action separately. Several action names, such as
 * adjustScreen, PIRSensitivity and purchaseSuccess, also appear in CustomHybridBridgeInterface
 * with the same argument type, so one class can implement both sides.
 */
package com.vi.nhe.web.hybirdbridge.protocol;

import dalrenor.AudioModel;
import dalrenor.JsCallback;

/**
 * The abilities a hybrid page can call: page handling (IBaseProtocol), camera settings
 * (ISettingProtocol) and purchases (IPurchaseProtocol).
 */
public class AbilityProtocolManager {

    /**
     * Page-level actions: navigation, page parameters, title, theme and the entries into buying.
     * Each takes the AudioModel of the request that asked for it.
     */
    public interface IBaseProtocol {
        void adjustScreen(AudioModel model);

        void changeGobackType(AudioModel model);

        void closeAllPages(AudioModel model);

        void closePage(AudioModel model);

        void getPageParams(AudioModel model);

        void goBuyServiceTrial(AudioModel model);

        void newPage(AudioModel model);

        void openPage(AudioModel model);

        void pushPage(AudioModel model);

        void returnPage(AudioModel model);

        void setPageTitle(AudioModel model);

        void setTheme(AudioModel model);

        void toPurchase(AudioModel model);

        /**
         * The only member here that takes the raw message string and a JsCallback instead of an
         * AudioModel. Any answer to the page has to go through that callback, because the method
         * returns void.
         */
        void receiveData(String data, JsCallback jsCallback);
    }

    /**
     * Device and settings actions. getAudioRecordListToSendH5, getFaceList, getDeviceList and
     * getShareInfo appear only here and not in CustomHybridBridgeInterface.
     */
    public interface ISettingProtocol {
        void PIRSensitivity(AudioModel model);

        void PIRStatus(AudioModel model);

        void addDoorBell(AudioModel model);

        void bellRing(AudioModel model);

        void cameraScanWifiList(AudioModel model);

        void canSetting(AudioModel model);

        void cancelRecordAudio(AudioModel model);

        void cloudFormat(AudioModel model);

        void deleteDevice(AudioModel model);

        void formatSDCard(AudioModel model);

        void getAudioRecordListToSendH5(AudioModel model);

        void getCurrentSetting(AudioModel model);

        void getCurrentWifiInfo(AudioModel model);

        void getDeviceList(AudioModel model);

        void getFaceList(AudioModel model);

        void getOnLine(AudioModel model);

        void getShareInfo(AudioModel model);

        void getSystemNotificationStatus(AudioModel model);

        void getTimezoneOffset(AudioModel model);

        void indicatorLight(AudioModel model);

        void pageCanGoBack(AudioModel model);

        void playAudioRecord(AudioModel model);

        void playAudioRecordStop(AudioModel model);

        void rebootDevice(AudioModel model);

        void recordTime(AudioModel model);

        void removeAudioRecord(AudioModel model);

        void renameDevice(AudioModel model);

        void saveSetting(AudioModel model);

        void sdCardFormat(AudioModel model);

        void sdCardStatus(AudioModel model);

        void setAudioName(AudioModel model);

        /**
         * setCanaryDeviceFeature is another member that exists only in this interface.
         */
        void setCanaryDeviceFeature(AudioModel model);

        void startRecordAudio(AudioModel model);

        void statusLight(AudioModel model);

        void stopRecordAudio(AudioModel model);

        void switchCruiseMode(AudioModel model);

        void switchVideoAdjust(AudioModel model);

        void talkVolume(AudioModel model);

        void updateAudioName(AudioModel model);

        void updateFirmware(AudioModel model);

        void useScene(AudioModel model);

        /**
         * The only member with no argument. The implementer releases what it holds here, and when
         * to call it is left to the owner of the implementation.
         */
        void onDestroy();
    }

    /**
     * A single action, also declared with the same argument in CustomHybridBridgeInterface.
     */
    public interface IPurchaseProtocol {
        void purchaseSuccess(AudioModel model);
    }
}
