/*
 * Presents one camera's CameraInfo to the session console as the device data a streaming session
 * needs. Most overrides forward to a CameraInfo getter. The rest derive values: a -1 channel for
 * an empty number, a token that falls back to the CloudManager token, and the live and SD playback
 * link strategies, where device type and the direct-flow check override the server setting.
 * setToken writes into the same CameraInfo that getToken and getCameraInfo read, so the session
 * and anyone holding that object share the token.
 */
package com.v2.nhe;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.allarex.console.CLXSessionConsole;
import com.bradevio.allarex.model.CameraModel;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.model.CameraInfo;
import com.v2.nhe.model.StreamStrategy;

import java.io.Serializable;

public class CLXDeviceSession extends CLXSessionConsole implements Serializable {

    /**
     * Set once by the constructor. Only isEnterprise checks it for null; the getters that call
     * into it throw NullPointerException when it is null.
     */
    CameraInfo cameraInfo;

    public CLXDeviceSession(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    @Override
    public String getDeviceId() {
        return cameraInfo.getSrcId();
    }

    @Override
    public String getRelayHost() {
        return cameraInfo.getRelayServerHost();
    }

    @Override
    public int getRelayPort() {
        return cameraInfo.getRelayServerPort();
    }

    @Override
    public String getRelaySrcId() {
        return cameraInfo.getRelaySrcId();
    }

    @Override
    public String getIpv6Host() {
        return cameraInfo.getRelayIPv6Host();
    }

    @Override
    public String getSn() {
        return cameraInfo.getSn();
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
    public CameraModel.CameraType getCameraType() {
        return cameraInfo.getCameraType();
    }

    /**
     * Integer.parseInt throws NumberFormatException when the did is null, empty or not a decimal
     * number, so a session needs a numeric did before this is called.
     */
    @Override
    public int getWebcamDid() {
        return Integer.parseInt(cameraInfo.getDid());
    }

    /**
     * Null or empty maps to -1, so "3" gives 3 and "" gives -1. A non-numeric value still throws
     * NumberFormatException from Integer.valueOf.
     */
    @Override
    public int getChannelNo() {
        if (TextUtils.isEmpty(cameraInfo.getChannelNo())) {
            return -1;
        } else {
            return Integer.valueOf(cameraInfo.getChannelNo());
        }
    }

    @Override
    public String getShareId() {
        return cameraInfo.getShareId();
    }

    @Override
    public int getSvrStatus() {
        return cameraInfo.getDvrStatus();
    }

    @Override
    public int getCameraModel() {
        return cameraInfo.getCameraModel();
    }

    @Override
    public boolean isVEntry() {
        return cameraInfo.isVEntry();
    }

    /**
     * True only for a non-empty add source that starts with "third"; the check is case-sensitive.
     * For example "third_app" gives true, while null, "" or "app" give false.
     */
    @Override
    public boolean isThird() {
        String source = cameraInfo.getDeviceAddSource();
        return !TextUtils.isEmpty(source) && source.startsWith("third");
    }

    /**
     * Any non-empty branch id marks an enterprise device. A null cameraInfo yields false here
     * instead of throwing.
     */
    @Override
    public boolean isEnterprise() {
        return cameraInfo != null && !TextUtils.isEmpty(cameraInfo.getBranchId());
    }

    @Override
    public boolean isDeviceOnline() {
        return cameraInfo.isOnline();
    }

    @Override
    public long getDeviceAddTime() {
        return cameraInfo.getCreateTimeValue();
    }

    /**
     * A token stored on this device, including one set by setToken, takes precedence. A null or
     * empty one falls back to the global CloudManager token, read again on each call.
     */
    @Override
    public String getToken() {
        return TextUtils.isEmpty(cameraInfo.getToken()) ? CloudManager.getInstance().getToken() : cameraInfo.getToken();
    }

    @Override
    public void setToken(String token) {
        cameraInfo.setToken(token);
    }

    /**
     * Caching is turned off only for GB devices.
     */
    @Override
    public boolean isCacheEnable() {
        return !cameraInfo.isGBDevice();
    }

    @Override
    public boolean isApMode() {
        return cameraInfo.isApMode();
    }

    @Override
    public boolean isSupportWebsocket() {
        return cameraInfo.isSupportWebsocket();
    }

    @Override
    public boolean isSupportLiveCtrl() {
        return cameraInfo.isSupportLiveCtrl();
    }

    @Override
    public boolean isSupportNewP2P() {
        return cameraInfo.isSupportNewP2P();
    }

    /**
     * NVR devices count as SD-card relay even when their own relay flag is false.
     */
    @Override
    public boolean isSDCardRelay() {
        return cameraInfo.isNVRDevice() || cameraInfo.isSdCardRelay();
    }

    /**
     * Precedence: AP-mode or GB devices are forced to relay-only whatever the server says. Next,
     * an enabled direct flow (isEnableDirFlow, inherited from the console) also forces relay-only.
     * Only otherwise is the server's link config kept, and an empty value becomes
     * liveOptimizeString. Example: a non-AP, non-GB device with no server value and direct flow
     * off gets liveOptimizeString.
     */
    @Override
    public String getLiveStrategy() {
        String isSelectRelay = cameraInfo.getSettingExtends(SettingAttributeModel.AttributeId_LinkConfig.getId());
        CLLog.d("CLXSessionConsole", String.format("Live link config from server = %s", isSelectRelay));
        if (cameraInfo.isApMode() || cameraInfo.isGBDevice()) {
            isSelectRelay = StreamStrategy.liveRelayOnly;
            //live only support relay
        } else if (isEnableDirFlow()) {
            isSelectRelay = StreamStrategy.liveRelayOnly;
            CLLog.d("CLXSessionConsole", String.format("Enable Dir Flow = %s", isSelectRelay));
        } else {
            if (TextUtils.isEmpty(isSelectRelay)) isSelectRelay = StreamStrategy.liveOptimizeString;
        }
        CLLog.d("CLXSessionConsole", String.format("SrcId:%s,getLiveStrategy, target link is %s", cameraInfo.getSrcId(), isSelectRelay));
        return isSelectRelay;
    }

    /**
     * Same precedence as the live strategy plus one step. After the AP/GB relay-only rule, local
     * playback mode 1 selects P2P-only. It is checked before direct flow, so LAN playback wins
     * even when direct flow is on. Otherwise an empty server value becomes sdBackOptimizeString.
     */
    @Override
    public String getPlaybackStrategy() {
        String isSelectRelay = cameraInfo.getSettingExtends(SettingAttributeModel.AttributeId_SDBackStrategy.getId());
        CLLog.d("CLXSessionConsole", String.format("sd play back link config from server = %s", isSelectRelay));
        if (cameraInfo.isApMode() || cameraInfo.isGBDevice()) {
            isSelectRelay = StreamStrategy.sdBackRelayOnly;  //sd playback only support relay
        } else {
            if (cameraInfo.getLocalPlaybackMode() == 1) {
                //LAN pb
                isSelectRelay = StreamStrategy.sdBackP2POnly;
            } else if (isEnableDirFlow()) {
                isSelectRelay = StreamStrategy.sdBackRelayOnly;
            } else {
                if (TextUtils.isEmpty(isSelectRelay))
                    isSelectRelay = StreamStrategy.sdBackOptimizeString;
            }

        }
        CLLog.d("CLXSessionConsole", String.format("getPlaybackStrategy, target link is %s", isSelectRelay));
        return isSelectRelay;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }


}
