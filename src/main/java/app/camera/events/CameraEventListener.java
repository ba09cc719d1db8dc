/*
 * Defines the callbacks through which camera events reach a listener: one generic message callback
 * tagged with a message type, and separate callbacks for a source going offline and coming back
 * online.
 */
package app.camera.events;

import java.util.Map;

/**
 * Listener for camera's event.
 */

public interface CameraEventListener {

    /**
     * The meaning and runtime type of data and the keys in params depend on the message type; the
     * interface places no constraint on them.
     */
    void onCameraMessage(CameraMessageType type, Object data, Map<String, String> params);

    void onCameraOffline(String srcId, String name, Object data);

    void onCameraOnline(String srcId, String name, Object data);

    /**
     * Kinds of message that onCameraMessage can deliver; callers switch on these constants, so a
     * renamed constant breaks every such switch.
     */
    enum CameraMessageType {
        AddNewCamera, AddNewCameraError, ChangePassword, DeleteCamera,
        ServiceExpired, ServiceUpgraded, Setting, CameraNotification, CameraMessage, Customized,
        BatteryMode, DownloadProgress, UpdatingCamera,
        MechanicalShutter, RemoveAccount, RingCall, IotDeviceOperation,
        P2PError, P2PLoginError,
        BatteryStatusNotify,
        Net4GStatusNotify,
        TemperHumiNotify,
        DoorbellActive,DoorbellPIR,
        DoorbellWakeup,
        AbnormalLogin,
        ConnectionState,
        DoorbellSleepOn,
        CellOn,
        CellOff,
        CellLow,
        CellFull,
        SunOn,
        SunOff,
        Wifi,
        /**
         * Still declared although deprecated, so ordinals and name-based lookups of the constants
         * that follow stay unchanged.
         */
        @Deprecated DoorbellSleepOff,
        TokenInvalid,
        NVRPlaybackOffline,
        UserSetSecurityModeId,
        LightStatus,
        AbnormalMovie,
        Remnant,
        Take,
        Intrusion,
        MaskDetection,
        HelmetDetection,
        FloatingObjectDetection,
        WaterLevelDetection,
        CrossLine,
        VideoAnomaly,
        Linger,
        ManualVA,

        FaceMessage,
        userInfoUpdate,
        userDelete,
        smbChangePwd,
        userExpire,
        multiTerminalLimit,
        retailWaitRectification,
        retailWaitAccept,
        retailVideoTask,
        actionCamCall,
        dashcamMessage,
        peopleDetection,
        dashcamGPS,
        doorbellCall,
        oneClickCallV2,
        videoCall,
        Xmpp4353Msg
    }

}
