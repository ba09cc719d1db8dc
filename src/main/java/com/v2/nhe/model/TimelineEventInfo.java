/*
 * Adapts an event from the HTTP client library to EventInfo. The library's numeric event type is
 * turned into a string for the parent's type mapping, and the channel is always Channel_720p. Most
 * getters read straight from the wrapped event. It also builds thumbnail URLs on the event's own
 * download server, using the gateway format when SDKCfg.USE_GATE_WAY is set.
 */
package com.v2.nhe.model;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.CoreServiceManager;
import com.v2.nhe.SuperSDK;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v4.nhe.cfg.SDKCfg;

import java.util.List;

public class TimelineEventInfo extends EventInfo {
    /**
     * 通过网关获取缩略图新路径
     */
    private static final String PARAMS_FORMATTER_EVENT_URL_GATEWAY = "%s/lecam/v1/event/thumbnail?client_id=%s&token=%s&event_id=%s_%s&size=%s";
    /**
     * Set only by the constructor. Every getter except isEdge dereferences it without a null
     * check.
     */
    private com.bradevio.clhttpclient.api.model.EventInfo eventInfo;

    public TimelineEventInfo(com.bradevio.clhttpclient.api.model.EventInfo event, String downloadServer) {
        // event must be non-null, since its type is read to build the super argument. The
        // downloadServer argument is stored by the parent, but the thumbnail URLs use the event's
        // getDownloadServer.
        super(String.valueOf(event.getEventType()), downloadServer, Channel_720p);
        eventInfo = event;
    }

    private String signature(String param) {
        return CoreServiceManager.getInstance().signatureWithMD5V1(SuperSDK.getProductSecret(), param);
    }

    @Override
    public long getEndTime() {
        return this.eventInfo.getEndTime();
    }

    @Override
    public String getEventId() {
        return String.valueOf(this.eventInfo.getEventId());
    }

    public com.bradevio.clhttpclient.api.model.EventInfo getEventInfo() {
        return eventInfo;
    }

    @Override
    public String getExt() {
        return eventInfo.getExt();
    }

    public String getExtraInfo() {
        return eventInfo.getExtraInfo();
    }

    @Override
    public String getName() {
        return eventInfo.getName();
    }

    @Override
    public int getPackageType() {
        return this.eventInfo.getPackageType();
    }

    @Override
    public List<String> getPeopleIds() {
        return eventInfo.getPeopleIds();
    }

    @Override
    public String getPersonIds() {
        return eventInfo.getPersonIds();
    }

    @Override
    public long getStartTime() {
        return this.eventInfo.getStartTime();
    }

    public String getStatus() {
        return eventInfo.getStatus();
    }

    @Override
    public int getThumbnailCount() {
        // Returns 0 whatever the wrapped event holds.
        return 0;
    }

    /**
     * In the gateway format, event_id joins the event ID and type with "_" (event 42 with type 1
     * gives "42_1"), and the size is always 640x360. A null or empty token is replaced by the user
     * info center's token, and deviceId is not put into this URL.
     */
    public String getThumbnailNewPath(String deviceId, String token, int type) {
        return String.format(PARAMS_FORMATTER_EVENT_URL_GATEWAY,
                eventInfo.getDownloadServer(),
                SuperSDK.getProductKey(),
                TextUtils.isEmpty(token) ? VIoTUserInfoCenter.getInstance().getToken() : token,
                eventInfo.getEventId(),
                type,
                "640x360");
    }

    public String getThumbnailPath(String deviceId, String token, int type) {
        if (SDKCfg.USE_GATE_WAY) {
            return getThumbnailNewPath(deviceId, token, type);
        }
        // With the gateway flag off, an empty token uses the stored user token and leaves out
        // device_id. A given token is used as is and adds device_id. type is used only in the
        // gateway path.
        if (TextUtils.isEmpty(token)) {
            return String.format("%s/lecam/v1/event/thumbnail?client_id=%s&token=%s&event_id=%s&size=640x360",
                    eventInfo.getDownloadServer(),
                    SuperSDK.getProductKey(),
                    VIoTUserInfoCenter.getInstance().getToken(),
                    eventInfo.getEventId());
        }
        return String.format("%s/lecam/v1/event/thumbnail?client_id=%s&token=%s&event_id=%s&device_id=%s&size=640x360",
                eventInfo.getDownloadServer(),
                SuperSDK.getProductKey(),
                token,
                eventInfo.getEventId(),
                deviceId);
    }

    public int getTimelineEventInfoEventType() {
        return eventInfo.getEventType();
    }

    @Override
    public boolean isEdge() {
        // Returns false when no event is wrapped, rather than throwing.
        return eventInfo != null && eventInfo.isEdge();
    }
}
