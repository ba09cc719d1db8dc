/*
 * Adapts a CameraInfo to the CLXSessionConsole contract by passing each query on to the wrapped
 * object. Most getters return values unchanged. A few derive them: the channel number and did are
 * parsed to ints, the token falls back to the CloudManager token, and the cache, enterprise, relay
 * and third-party flags are computed from device fields.
 */
package com.v4.nhe.ota;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.allarex.console.CLXSessionConsole;
import com.bradevio.allarex.model.CameraModel;
import com.v2.nhe.model.CameraInfo;

public class CameraInfoSessionConsole extends CLXSessionConsole {
    /**
     * The constructor does not check this for null. Most methods dereference it, and only
     * isEnterprise tests it first.
     */
    CameraInfo cameraInfo;

    public CameraInfoSessionConsole(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    @Override
    public int getCameraModel() {
        return cameraInfo.getCameraModel();
    }

    @Override
    public CameraModel.CameraType getCameraType() {
        return cameraInfo.getCameraType();
    }

    @Override
    public int getChannelNo() {
        // An empty or null channel string gives -1 and "3" gives 3; a non-numeric string makes
        // Integer.valueOf throw NumberFormatException.
        return !TextUtils.isEmpty(cameraInfo.getChannelNo()) ? Integer.valueOf(cameraInfo.getChannelNo()).intValue() : -1;
    }

    @Override
    public long getDeviceAddTime() {
        return this.cameraInfo.getCreateTimeValue();
    }

    @Override
    public String getDeviceId() {
        return cameraInfo.getSrcId();
    }

    @Override
    public String getIpv6Host() {
        return cameraInfo.getRelayIPv6Host();
    }

    @Override
    public String getIv2() {
        return cameraInfo.getApIv2();
    }

    @Override
    public String getKey2() {
        return cameraInfo.getApKey2();
    }

    @Override
    public String getRelayHost() {
        return this.cameraInfo.getRelayServerHost();
    }

    @Override
    public int getRelayPort() {
        return this.cameraInfo.getRelayServerPort();
    }

    @Override
    public String getRelaySrcId() {
        return cameraInfo.getRelaySrcId();
    }

    @Override
    public String getShareId() {
        return cameraInfo.getShareId();
    }

    @Override
    public String getSn() {
        return this.cameraInfo.getSn();
    }

    @Override
    public int getSvrStatus() {
        // The server status reported to the console is the camera's DVR status.
        return cameraInfo.getDvrStatus();
    }

    @Override
    public String getToken() {
        // The camera's own token wins; only when it is null or empty is the CloudManager token
        // used.
        return TextUtils.isEmpty(cameraInfo.getToken()) ? CloudManager.getInstance().getToken() : cameraInfo.getToken();
    }

    @Override
    public int getWebcamDid() {
        // Integer.parseInt throws NumberFormatException on a null or non-numeric did.
        return Integer.parseInt(this.cameraInfo.getDid());
    }

    @Override
    public boolean isApMode() {
        return cameraInfo.isApMode();
    }

    @Override
    public boolean isCacheEnable() {
        // Caching is turned off for GB devices and on for every other device.
        return !cameraInfo.isGBDevice();
    }

    @Override
    public boolean isDeviceOnline() {
        return cameraInfo.isOnline();
    }

    @Override
    public boolean isEnterprise() {
        return cameraInfo != null ? !TextUtils.isEmpty(cameraInfo.getBranchId()) : false;
    }

    @Override
    public boolean isSDCardRelay() {
        // NVR devices count as SD card relay whatever their relay flag says.
        return cameraInfo.isNVRDevice() || cameraInfo.isSdCardRelay();
    }

    @Override
    public boolean isSupportLiveCtrl() {
        return cameraInfo.isSupportLiveCtrl();
    }

    @Override
    public boolean isSupportNewP2P() {
        return cameraInfo.isSupportNewP2P();
    }

    @Override
    public boolean isSupportWebsocket() {
        return cameraInfo.isSupportWebsocket();
    }

    @Override
    public boolean isThird() {
        String originator = cameraInfo.getDeviceAddSource();
        if (!TextUtils.isEmpty(originator)) {
            // Only a non-empty source that starts with "third" counts, so "third_app" gives true;
            // a null or empty source gives false.
            return originator.startsWith("third");
        }
        return false;
    }

    @Override
    public boolean isVEntry() {
        return cameraInfo.isVEntry();
    }

    @Override
    public void setToken(String token) {
        cameraInfo.setToken(token);
    }

    @Override
    public String getLiveStrategy() {
        // This console gives neither a live nor a playback strategy; both getters return null.
        return null;
    }

    @Override
    public String getPlaybackStrategy() {
        return null;
    }
}
