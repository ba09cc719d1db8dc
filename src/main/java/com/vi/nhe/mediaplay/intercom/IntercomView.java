package com.vi.nhe.mediaplay.intercom;

import com.bradevio.v4.http.api.model.NHEAudioListResult;

import java.util.List;

/**
 * Intercom (talkback) UI contract.
 *
 * Used for controlling intercom modes, displaying available services,
 * and reporting talk state changes.
 */
public interface IntercomView {

    /**
     * Updates the duration display for the given intercom mode.
     */
    void changeIntercomDuration(IntercomMode mode, long durationMs);

    /**
     * Indicates that the intercom service availability has changed.
     */
    void changeIntercomEnabled(
        boolean fullIntercom,
        boolean halfIntercom,
        boolean videoIntercom);

    /**
     * Displays the corresponding intercom controller for the specified mode.
     */
    void showIntercomView(IntercomMode mode);

    /**
     * Displays an error message associated with a specific intercom mode.
     *
     * @param mode     The intercom mode that produced the error.
     * @param errorCode Numeric error code.
     * @param errorMsg  Human-readable error message.
     */
    void showIntercomError(
        IntercomMode mode,
        int errorCode,
        String errorMsg);

    /**
     * Hides the UI representation for the given intercom mode.
     */
    void hideIntercomView(IntercomMode mode);

    /**
     * Updates whether audio sending is currently enabled.
     */
    void changeSendAudioEnable(boolean enabled);

    /**
     * Indicates that audio was sent successfully.
     */
    void sendAudioSuccess();

    /**
     * Indicates a sending audio failure.
     *
     * @param errorCode Numeric error code.
     * @param errorMsg   Human-readable error message.
     */
    void sendAudioError(int errorCode, String errorMsg);

    /**
     * Updates the states of the device camera.
     */
    void changeSystemCameraStatus(boolean on);

    /**
     * Updates the state of the device microphone.
     */
    void changeSystemMicroPhoneStatus(boolean on);

    /**
     * Updates the audio list supported by the device.
     *
     * @param audioList A list of supported audio descriptors.
     */
    void showAudioList(List<? extends NHEAudioListResult.BeanAudioDesc> audioList);

    /**
     * Notifies the view that the active system camera lens has switched.
     *
     * @param currentCamera The lens now in use.
     */
    void changeSystemCameraLensFacing(int currentCamera);

}
