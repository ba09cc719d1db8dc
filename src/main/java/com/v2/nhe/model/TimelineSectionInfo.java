/*
 * Wraps another SectionInfo as a timeline section that reuses its id, times, edge flag and
 * servers, and builds signed thumbnail URLs for a device at a time point. getThumbnailPath chooses
 * between two URL forms by SDKCfg.USE_GATE_WAY. The gateway form signs a JSON body through
 * CoreServiceManager and asks for 640x360. The other form signs an MD5 of the product secret plus
 * the query and asks for 320x180. In both, an empty token argument is replaced by the token held
 * in VIoTUserInfoCenter.
 */
package com.v2.nhe.model;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.CoreServiceManager;
import com.v2.nhe.SuperSDK;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.MD5Utils;
import com.v4.nhe.cfg.SDKCfg;

import org.json.JSONObject;

public class TimelineSectionInfo extends SectionInfo {
    private static final String PARAMS_FORMATTER_SECTION_URL = "channel_id=%s&client_id=%s&device_id=%s&size=%s&timestamp=%s&token=%s";
    private static final String THUMBNAIL_SIZE = "320x180";
    /**
     * Wrapped section. The constructor dereferences it, so it must be non-null when this object is
     * built.
     */
    private com.v2.nhe.model.SectionInfo sectionInfo;

    public TimelineSectionInfo(com.v2.nhe.model.SectionInfo sectionInfo, String downloadServer) {
        // The third argument is the constant 2L, the same value the gateway thumbnail URL sends as
        // channel_id.
        super(downloadServer, sectionInfo.getVrsServer(), 2L);
        this.sectionInfo = sectionInfo;
        this.vrsServer = sectionInfo.getVrsServer();
    }

    private String signature(String content) {
        return CoreServiceManager.getInstance().signatureWithMD5V1(SuperSDK.getProductSecret(), content);
    }

    @Override
    public String getSectionId() {
        return String.valueOf(sectionInfo.getSectionId());
    }

    @Override
    public String getC_Key() {
        // Timeline sections keep no key, so callers get an empty string rather than null.
        return "";
    }

    public String getSectionServer() {
        // Prefers the VRS server, and returns the section's region when that server is null or
        // empty.
        if (!TextUtils.isEmpty(sectionInfo.getVrsServer()))
            return sectionInfo.getVrsServer();
        else
            return sectionInfo.getRegion();
    }

    @Override
    public boolean isEdge() {
        return sectionInfo != null && sectionInfo.isEdge();
    }

    @Override
    public long getStartTime() {
        return sectionInfo.getStartTime();
    }

    @Override
    public long getEndTime() {
        return sectionInfo.getEndTime();
    }

    public String getThumbnailNewPath(long timepoint, String deviceId, String token) {
        JSONObject json = new JSONObject();
        // Any exception while filling the JSON is swallowed, so the signature then covers only the
        // fields added before it.
        try {
            json.put("token", TextUtils.isEmpty(token) ? VIoTUserInfoCenter.getInstance().getToken() : token);
            json.put("client_id", SuperSDK.getProductKey());
            json.put("channel_id", (long) 2);
            json.put("device_id", deviceId);
            json.put("timestamp", String.valueOf(timepoint));
            json.put("size", "640x360");
        } catch (Exception e) {

        }
        // Keys are in alphabetical order with the same values as the JSON: for token t, time 1000
        // and device d this gives channel_id=2&client_id=<product
        // key>&device_id=d&size=640x360&timestamp=1000&token=t.
        String params = String.format(PARAMS_FORMATTER_SECTION_URL, 2L,
                SuperSDK.getProductKey(),
                deviceId,
                "640x360",
                String.valueOf(timepoint),
                TextUtils.isEmpty(token) ? VIoTUserInfoCenter.getInstance().getToken() : token);

        // The gateway URL carries this signature under the name sign, while the other form below
        // uses sig.
        String sign = signature(json.toString());
        return downloadServer + "/v1/section/thumbnail?" + params + "&sign=" + sign;
    }

    public String getThumbnailPath(long timepoint, String deviceId, String token) {
        if (SDKCfg.USE_GATE_WAY) {
            return getThumbnailNewPath(timepoint, deviceId, token);
        }
        // channelid comes from the superclass. The signed string keeps this fixed key order even
        // though the returned URL lists its parameters in another order.
        String params = String.format(PARAMS_FORMATTER_SECTION_URL, channelid,
                SuperSDK.getProductKey(),
                deviceId,
                THUMBNAIL_SIZE,
                timepoint,
                TextUtils.isEmpty(token) ? VIoTUserInfoCenter.getInstance().getToken() : token);

        // The signature is md5(secret + "&" + params). params holds the token the URL carries: the
        // token argument, or the user-center token when none is given.
        String sign = MD5Utils.md5(SuperSDK.getProductSecret() + "&" + params);
        // Both branches build the same URL and differ only in where the token comes from, which
        // matches the token already placed in params.
        if (!TextUtils.isEmpty(token)) {
            return String.format("%s/lecam/v1/section/thumbnail?client_id=%s&token=%s&device_id=%s&channel_id=%s&timestamp=%s&size=%s&sig=%s",
                    downloadServer,
                    SuperSDK.getProductKey(),
                    token,
                    deviceId,
                    channelid,
                    timepoint,
                    THUMBNAIL_SIZE,
                    sign);
        } else {
            return String.format("%s/lecam/v1/section/thumbnail?client_id=%s&token=%s&device_id=%s&channel_id=%s&timestamp=%s&size=%s&sig=%s",
                    downloadServer,
                    SuperSDK.getProductKey(),
                    VIoTUserInfoCenter.getInstance().getToken(),
                    deviceId,
                    channelid,
                    timepoint,
                    THUMBNAIL_SIZE,
                    sign);
        }
    }
}
