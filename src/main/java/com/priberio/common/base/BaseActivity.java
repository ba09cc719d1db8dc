/*
 * Base activity that keeps session data and device events connected for its subclasses. On create
 * and on every resume, it refills the in-memory account, token and unified id from encrypted
 * preferences whenever the account or the token is empty. On resume it also registers itself as
 * the DeviceComponents callback, so the activity resumed most recently receives device events.
 * Most listener methods are empty. camCall and videoCall open the voice call screen for recent
 * incoming calls and use DoorbellMessageManager so that each message is handled at most once.
 */
package com.priberio.common.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import app.router.RouterManager;

import camera.CameraEventListener;
import app.country.LocaleManager;
import app.theme.ThemeManager;
import app.common.AppBuildConfig;
import app.preferences.EncryptedPreferences;

import com.priberio.common.util.ApplicationManager;
import com.priberio.commonbase.BaseCommonActivity;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DataSource;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.devicecomponents.DeviceEventListener;
import com.priberio.devicecomponents.DoorbellMessageManager;
import com.github.jokar.multilanguages.library.MultiLanguage;
import com.bradevio.allarex.model.CamCameraModel;
import com.bradevio.allarex.model.MessageDoorbellActive;
import com.bradevio.allarex.model.VideoTalkModel;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.model.ICameraInfo;

import java.util.List;

import org.json.JSONObject;

public class BaseActivity extends BaseCommonActivity implements DeviceEventListener {
    public static final String TAG = "BaseActivity";
    /**
     * Shared by every activity. While it is true, incoming cam and video calls do not open a call
     * screen.
     */
    public static boolean isVoiceCall = false;

    @Override
    protected void onResume() {
        super.onResume();

        // Registering on every resume sends device events to whichever activity came to the front
        // last.
        DeviceComponents.getInstance().setCallBack(this);

        // Checked on resume as well as on create, so user info that is empty at resume time is
        // restored before it is used.
        if (TextUtils.isEmpty(VIoTUserInfoCenter.getInstance().getAccount()) || TextUtils.isEmpty(VIoTUserInfoCenter.getInstance().getToken())) {
            restoreUserInfo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (TextUtils.isEmpty(VIoTUserInfoCenter.getInstance().getAccount()) || TextUtils.isEmpty(VIoTUserInfoCenter.getInstance().getToken())) {
            restoreUserInfo();
        }
    }

    /**
     * restore userInfo when it has not existed in memory
     */
    protected void restoreUserInfo() {
        EncryptedPreferences preferences = EncryptedPreferences.getInstance(this, "GeneralInfo");
        String accessToken;
        // Missing keys default to empty strings, and those are written to the user info center as
        // they are.
        String account = preferences.getString(".LoginWith", "");
        String userInfo = preferences.getString(".cloudtoken", "");
        String uuid = preferences.getString(".unifiedID", "");

        // The stored cloud token string is used directly as the access token.
        accessToken = userInfo;

        VIoTUserInfoCenter.getInstance().setToken(accessToken);
        VIoTUserInfoCenter.getInstance().setAccount(account);
        VIoTUserInfoCenter.getInstance().setUnifiedId(uuid);
    }



    @Override
    protected void attachBaseContext(Context newBase) {
        // The system language is saved from the unwrapped context before MultiLanguage.setLocal
        // replaces it with the app's locale.
        LocaleManager.getInstance().saveSystemCurrentLanguage(newBase);
        super.attachBaseContext(MultiLanguage.setLocal(newBase));
    }

    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        // When SUPPORT_THEME is set, ThemeManager supplies the delegate; otherwise the default
        // AppCompat delegate is used.
        return AppBuildConfig.SUPPORT_THEME ? ThemeManager.getInstance().getDelegate(this, this) : super.getDelegate();
    }

    /**
     * These empty handlers are defaults, so subclasses override only the device events they react
     * to.
     */
    @Override
    public void addDeviceError(JSONObject jsonObject) {

    }

    @Override
    public void addDevice(String src) {

    }

    @Override
    public void removeDevice(String srcId, String deviceId, boolean isMissCall) {

    }

    @Override
    public void updatingStatus(CameraDevice cameraDevice, int i) {

    }

    @Override
    public void turnOnDevice(CameraDevice cameraDevice) {

    }

    @Override
    public void turnOffDevice(CameraDevice cameraDevice) {

    }

    @Override
    public void serviceChange(CameraDevice cameraDevice) {

    }

    @Override
    public void magicZoom(CameraDevice cameraDevice) {

    }

    @Override
    public void notifyDeviceChange(List<CameraDevice> list, DataSource dataSource) {

    }

    @Override
    public void updatingCamera(CameraDevice cameraDevice) {

    }

    @Override
    public void downloadProgress(CameraDevice cameraDevice) {

    }

    @Override
    public void doorbellWakeUp(String deviceId, String timeStamp, MessageDoorbellActive alertPicture) {

    }

    @Override
    public void doorbellSleepOn(String deviceId, String timeStamp, MessageDoorbellActive alertPicture) {

    }

    @Override
    public void doorbellActivate(String deviceId, String timeStamp, MessageDoorbellActive alertPicture) {

    }

    @Override
    public void doorbellDemolition(String deviceId, String timeStamp, MessageDoorbellActive alertPicture) {

    }

    @Override
    public void channelConnectionState(String srcId, boolean connected) {

    }

    @Override
    public void onLineDevice(CameraDevice cameraDevice) {

    }

    @Override
    public void offLineDevice(CameraDevice cameraDevice) {

    }

    @Override
    public void isCameraBusy(CameraDevice cameraDevice) {

    }

    @Override
    public void camCall(CamCameraModel camCam, CameraEventListener.CameraMessageType messageType) {
        // The timestamp also serves as the message id. It must be numeric milliseconds, because
        // Long.parseLong below throws NumberFormatException on any other text.
        String srcId = camCam.getDeviceId();
        String messageId = camCam.getTimeStamp();

        // Deduplicates by device, message and type, so a call delivered twice opens the screen at
        // most once.
        boolean isProcessed = DoorbellMessageManager.getInstance().hasMessage(srcId, messageId, "cam_call");
        CLLog.d(TAG, String.format("CamCall %s has been processed: %s", srcId + "_" + messageId, isProcessed));
        if (isProcessed) {
            return;
        }

        ICameraInfo c = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
        // Only a known camera, and only while the app is in the foreground, can open the call
        // screen.
        if (c != null && !ApplicationManager.getInstance().isAppBackground()) {
            long time = System.currentTimeMillis() - Long.parseLong(messageId);
            // Calls 30 s old or older are ignored. For example, a message 12000 ms old gives 12000
            // < 30000 and opens the screen, while one 45000 ms old does not.
            if (time < 30 * 1000 && !BaseActivity.isVoiceCall) {
                Bundle bundle = new Bundle();
                bundle.putString(".src", c.getSrcId());
                bundle.putString("tplKey", "cam_call");
                bundle.putString(".call_image", camCam.getCallImg());
                bundle.putSerializable("messageType", messageType);
                RouterManager.getInstance().navigation("/main/VoiceCallActivity", bundle);
                // The message is marked as processed only after navigating, so a call that was
                // skipped here is checked again if it is delivered again.
                DoorbellMessageManager.getInstance().addMessage(srcId, messageId, "cam_call");
            }
        }
    }

    @Override
    public void videoCall(VideoTalkModel videoTalkModel, CameraEventListener.CameraMessageType messageType) {
        String srcId = videoTalkModel.getDeviceId();
        // The timestamp is numeric here. It is turned into a string for the dedup key and used
        // directly as a number for the age check.
        String messageId = videoTalkModel.getTimestamp() + "";

        boolean isProcessed = DoorbellMessageManager.getInstance().hasMessage(srcId, messageId, "video_call");
        CLLog.d(TAG, String.format("VideoCall %s has been processed: %s", srcId + "_" + messageId, isProcessed));
        if (isProcessed) {
            return;
        }


        ICameraInfo c = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
        if (c != null) {
            // Only type 1 messages can open the call screen. Other types return without being
            // marked as processed.
            if (videoTalkModel.getType() == 1 && !ApplicationManager.getInstance().isAppBackground()) {
                long time = System.currentTimeMillis() - videoTalkModel.getTimestamp();
                if (time < 30 * 1000 && !BaseActivity.isVoiceCall) {
                    Bundle bundle = new Bundle();
                    bundle.putString(".src", c.getSrcId());
                    // Unlike camCall, no call image is passed for video calls.
                    bundle.putString("tplKey", "video_call");
                    bundle.putSerializable("messageType", messageType);
                    RouterManager.getInstance().navigation("/main/VoiceCallActivity", bundle);
                    DoorbellMessageManager.getInstance().addMessage(srcId, messageId, "video_call");
                }
            }
        }

    }
}
