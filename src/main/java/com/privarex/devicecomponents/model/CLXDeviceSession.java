/*
 * Presents a CameraInfo2 record as a CLXSessionConsole, so session code can read device id, keys,
 * LAN and relay addresses and capability flags from it. Most getters forward straight to the
 * record. The relay host and port getters fall back to pre-online values and then to fixed
 * defaults. The constructor runs initPriorityAccess, which finds this device in the backup camera
 * list held by Option and passes channel-mode orderings to updatePriorityAccess based on ability
 * bits and supportModeFull; getSvrStatus also consults that list.
 */
package com.privarex.devicecomponents.model;

import android.text.TextUtils;

import com.privarex.devicecomponents.CameraDeviceInfo;
import com.v2.clhttpclient.api.impl.device.Option;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.v2.allarex.elk.Utils;
import com.v3.allarex.console.CLXSessionConsole;

import allarex.core.AllaRexLog;

import app.camera.session.SessionDef2.ChannelMode;

import java.util.ArrayList;
import java.util.List;

public class CLXDeviceSession extends CLXSessionConsole {
    /**
     * Set only by the constructor. Every getter dereferences it without a null check; only
     * initPriorityAccess tolerates null.
     */
    CameraInfo2 cameraInfo;

    public CLXDeviceSession(CameraInfo2 cameraInfo) {
        this.cameraInfo = cameraInfo;
        // Priority is computed once from the backup list as it stands now, and is recomputed only
        // if initPriorityAccess is called again.
        initPriorityAccess();
    }

    @Override
    public int getApPlayMode() {
        return this.cameraInfo.getApPlayMode();
    }

    @Override
    public int getCameraModel() {
        return this.cameraInfo.getCameraModel();
    }

    @Override
    public int getChannelNo() {
        return this.cameraInfo.getChannelNo();
    }

    @Override
    public long getDeviceAddTime() {
        return this.cameraInfo.getCreateTimeValue();
    }

    @Override
    public String getDeviceId() {
        return this.cameraInfo.getSrcId();
    }

    @Override
    public String getDeviceType() {
        return this.cameraInfo.getDeviceType();
    }

    @Override
    public String getIv2() {
        return this.cameraInfo.getApIv2();
    }

    @Override
    public String getKey2() {
        return this.cameraInfo.getApKey2();
    }

    @Override
    public String getKey3() {
        return this.cameraInfo.getApKey3();
    }

    @Override
    public String getLanIP() {
        return this.cameraInfo.getLanIP();
    }

    @Override
    public int getLanPort() {
        return this.cameraInfo.getLanPort();
    }

    @Override
    public String getRelayHost() {
        String relayServerHost = this.cameraInfo.getRelayServerHost();
        if (relayServerHost == null || relayServerHost.isEmpty()) {
            relayServerHost = this.cameraInfo.getRelayServerHostPreOnline();
        }
        return (relayServerHost == null || relayServerHost.isEmpty()) ? "0.0.0.0" : relayServerHost;
    }

    @Override
    public int getRelayPort() {
        // Zero means unset. For example, current 0 with pre-online 8000 returns 8000, and both 0
        // returns 443. Negative values pass through unchanged.
        int relayServerPort = this.cameraInfo.getRelayServerPort();
        if (relayServerPort == 0) {
            relayServerPort = this.cameraInfo.getRelayServerPortPreOnline();
        }
        if (relayServerPort == 0) {
            return 443;
        }
        return relayServerPort;
    }

    @Override
    public String getRelaySrcId() {
        return this.cameraInfo.getRelaySrcId();
    }

    @Override
    public String getShareId() {
        return this.cameraInfo.getShareId();
    }

    @Override
    public int getSvrStatus() {
        // AP-mode devices, or an empty backup list, use the record's own DVR status; otherwise the
        // status is looked up in Option by source id.
        return (this.cameraInfo.isApMode() || Option.getBackupCameraList().isEmpty()) ? this.cameraInfo.getDvrStatus() : Option.getSvrStatus(this.cameraInfo.getSrcId());
    }

    @Override
    public void initPriorityAccess() {
        if (this.cameraInfo == null) {
            return;
        }
        // Iterates over a copy, so the loop works on a snapshot even if Option's list changes
        // meanwhile.
        List<GetDeviceListResult.EsdDeviceInfo> arrayList = new ArrayList<>(Option.getBackupCameraList());
        for (GetDeviceListResult.EsdDeviceInfo current : arrayList) {
            // Matching is exact and case-sensitive. If several entries match, each one applies its
            // updates in turn.
            if (current.getDeviceid().equals(this.cameraInfo.getSrcId())) {
                CameraDeviceInfo cameraDeviceInfo = new CameraDeviceInfo(current, true);
                // Bit 3 is tested before bit 4, so a device with both bits set gets the P2P-first
                // ordering.
                if (Utils.imeiAbilityOfIndex(cameraDeviceInfo.getAbilities(), 3)) {
                    updatePriorityAccess(new int[]{ChannelMode.CHANNELMODE_P2P_DYNAMIC.ordinal(), ChannelMode.CHANNELMODE_RELAY.ordinal()});
                } else if (Utils.imeiAbilityOfIndex(cameraDeviceInfo.getAbilities(), 4)) {
                    updatePriorityAccess(new int[]{ChannelMode.CHANNELMODE_RELAY.ordinal(), ChannelMode.CHANNELMODE_P2P_DYNAMIC.ordinal()});
                }
                AllaRexLog.d("updatePriorityAccess", "isSupportModeFull:" + cameraDeviceInfo.getSubDeviceDvrCount());
                // Low-power devices use the force-relay variant as the relay mode in the orderings
                // below.
                int ordinal = (cameraDeviceInfo.isLowPower() ? ChannelMode.CHANNELMODE_P2P_RELAY_FORCE_RELAY : ChannelMode.CHANNELMODE_P2P_RELAY).ordinal();
                // A value of 1 puts dynamic P2P first, and 2 uses the relay mode for both slots;
                // any other value leaves the earlier call as the latest ordering.
                if (1 == current.getSupportModeFull()) {
                    updatePriorityAccess(new int[]{ChannelMode.CHANNELMODE_P2P_DYNAMIC.ordinal(), ordinal});
                } else if (2 == current.getSupportModeFull()) {
                    updatePriorityAccess(new int[]{ordinal, ordinal});
                }
                // Checked last, so whenever bit 20 is set, the relay-only pair is the final
                // ordering passed.
                if (Utils.imeiAbilityOfIndex(cameraDeviceInfo.getAbilities(), 20)) {
                    AllaRexLog.i("updatePriorityAccess", "cameraInfo.getAbilities : " + cameraDeviceInfo.getAbilities());
                    updatePriorityAccess(new int[]{ChannelMode.CHANNELMODE_RELAY.ordinal(), ChannelMode.CHANNELMODE_RELAY.ordinal()});
                }
            }
        }
    }

    @Override
    public boolean isApMode() {
        return this.cameraInfo.isApMode();
    }

    @Override
    public boolean isSDCardRelay() {
        return this.cameraInfo.isSDCardRelay();
    }

    @Override
    public boolean isSupportDirectionalDomain() {
        // Directional-domain support is reported from the G4 IoT flag.
        return this.cameraInfo.isG4IOTCamera();
    }

    @Override
    public boolean isSupportLan() {
        CameraInfo2 cameraInfo2 = this.cameraInfo;
        // In AP mode, LAN support depends only on apPlayMode being 1; the LAN IP and port are
        // ignored.
        if (cameraInfo2.apMode) {
            return this.cameraInfo.apPlayMode == 1;
        }
        // Needs both a non-empty IP and a nonzero port. For example, an IP with port 0 gives
        // false.
        return (TextUtils.isEmpty(this.cameraInfo.getLanIP()) || this.cameraInfo.getLanPort() == 0) ? false : true;
    }

    @Override
    public boolean isSupportLiveCtrl() {
        return this.cameraInfo.isSupportLiveCtrl();
    }

    @Override
    public boolean isSupportNewP2P() {
        return this.cameraInfo.isSupportNewP2P();
    }

    @Override
    public boolean isSupportWebsocket() {
        return this.cameraInfo.isSupportWebsocket();
    }

    @Override
    public boolean isThird() {
        String deviceAddSource = this.cameraInfo.getDeviceAddSource();
        // Case-sensitive prefix test: "third_x" gives true, while null or "" gives false.
        return !TextUtils.isEmpty(deviceAddSource) && deviceAddSource.startsWith("third");
    }
}
