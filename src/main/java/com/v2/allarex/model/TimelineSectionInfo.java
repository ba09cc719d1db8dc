/*
 * Wraps a section record so it can serve as a timeline section, and builds the URLs the player and
 * timeline request: bucket listings, playback streams and thumbnails. When the caller passes no
 * token, each builder uses the CloudManager token instead. The playback builders and
 * getThumbnailPath take the MD5 of the product secret, an ampersand and a parameter string, then
 * put that signature in a URL whose parameters can appear in a different order from the signed
 * text. The timing and id getters read through to the wrapped section, while the thumbnail
 * builders use the downloadServer and channelid fields inherited from the superclass.
 */
package com.v2.allarex.model;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.v2.clhttpclient.api.CoreServiceManager;
import com.v2.allarex.BaseSdk;
import com.v2.allarex.player.CLXPlayerControllerInterface;

import app.camera.session.SessionDef2;
import com.v2.nhe.common.utils.MD5Utils;
import com.v2.nhe.model.SectionInfo;

import org.json.JSONObject;

/**
 * Start and end times and the section id come from the wrapped section; the server and channel
 * used for thumbnails come from the superclass state.
 */
public class TimelineSectionInfo extends SectionInfo {
    /**
     * Only getThumbnailPath uses this size; getThumbnailNewPath writes 640x360 directly.
     */
    private static final String THUMBNAIL_SIZE = "320x180";

    /**
     * Placeholder order is channel, client, device, size, timestamp, token, and the arguments
     * passed to String.format must follow that order.
     */
    private static final String PARAMS_FORMATTER_SECTION_URL = "channel_id=%s&client_id=%s&device_id=%s&size=%s&timestamp=%s&token=%s";

    /**
     * Signed text for normal playback, with no event type and no share id.
     */
    private static final String PARAMS_FORMATTER_SECTION_PLAYING_URL = "channel_id=%s&client_id=%s&device_id=%s&token=%s";
    /**
     * Signed text for the other playback types, with event_type fixed at 0; the next format adds
     * share_id at the end.
     */
    private static final String PARAMS_FORMATTER_EVENT_PLAYING_URL = "channel_id=%s&client_id=%s&device_id=%s&event_type=0&token=%s";
    private static final String PARAMS_FORMATTER_EVENT_PLAYING_URL_WITH_SHAREID = "channel_id=%s&client_id=%s&device_id=%s&event_type=0&token=%s&share_id=%s";

    /**
     * Every getter except isEdge dereferences this without a null check, so those getters need a
     * non-null section.
     */
    private com.v2.nhe.model.SectionInfo sectionInfo;

    public TimelineSectionInfo(com.v2.nhe.model.SectionInfo sectionInfo, String downloadServer) {
        super(downloadServer, null, 2L);
        this.sectionInfo = sectionInfo;
    }

    /**
     * Builds the unsigned v7 bucket query; optional parameters are appended only when set, and
     * url_v7=1 always ends the URL.
     */
    public static String formatBucketUrl(
            String downloadServer,
            String deviceId,
            long startTimeMS,
            long endTimeMS,
            String token,
            String shareId,
            String next,
            SessionDef2.ChannelName channelName) {
        // A null or empty token is replaced by the token CloudManager holds.
        if (TextUtils.isEmpty(token)) {
            token = CloudManager.getInstance().getToken();
        }

        String formatUrl = "%s/lecam/v7/section/download?client_id=%s&device_id=%s&token=%s&channel_id=%s";
        String url = String.format(formatUrl,
                downloadServer,
                BaseSdk.getProductKey(),
                deviceId,
                token,
                SessionDef2.getChannelIdByUseChannel(channelName));
        if (!TextUtils.isEmpty(shareId)) {
            url += "&share_id=" + shareId;
        }
        // Zero means no bound, so start 1000 and end 0 add only "&start_time=1000".
        if (startTimeMS != 0) {
            url += "&start_time=" + startTimeMS;
        }
        if (endTimeMS != 0) {
            url += "&end_time=" + endTimeMS;
        }
        // A null or empty cursor is left out, which requests the first page.
        if (next != null && !next.equals(""))
            url += "&next=" + next;
        // This flag is appended last on every path, so any parameter added later lands after it.
        url += "&url_v7=1";
        return url;
    }

    /**
     * 获取回放地址
     *
     * @param playballType  回放类型 普通 快速 关键 智能检测
     */
    public static String formatPlayUrl(
            String downloadServer,
            String deviceId,
            String shareId,
            String token,
            int eventType,
            CLXPlayerControllerInterface.PLAYBACK_TYPE playballType,
            SessionDef2.ChannelName channelName) {
        if (TextUtils.isEmpty(token)) {
            token = CloudManager.getInstance().getToken();
        }

        String channelId = SessionDef2.getChannelIdByUseChannel(channelName);

        // Integer.MIN_VALUE means no event type. Otherwise the number is joined as text in front
        // of the channel id: eventType 1 with channel "2" gives "12", and -1 gives "-12".
        if (eventType != Integer.MIN_VALUE)
            try {

                channelId = eventType + channelId;
            } catch (Exception e) {
            }
        String value = null;
        String raw = null;

        if (!TextUtils.isEmpty(shareId)) {
            raw = String.format(PARAMS_FORMATTER_EVENT_PLAYING_URL_WITH_SHAREID,
                    channelId,
                    BaseSdk.getProductKey(),
                    deviceId,
                    token,
                    shareId);
        } else {
            raw = String.format(PARAMS_FORMATTER_EVENT_PLAYING_URL,
                    channelId,
                    BaseSdk.getProductKey(),
                    deviceId,
                    token);
        }

        // A null type counts as normal and signs the short section string; any other type signs
        // the event string, which includes share_id when one was given.
        if (playballType == null || playballType == CLXPlayerControllerInterface.PLAYBACK_TYPE.TYPE_NORMAL) {
            value = String.format(PARAMS_FORMATTER_SECTION_PLAYING_URL,
                    channelId,
                    BaseSdk.getProductKey(),
                    deviceId,
                    token);
        } else {
            value = raw;
        }

        // The signature is the MD5 of the product secret, "&" and the chosen parameter string. The
        // server must rebuild that same string, so the text and order of the format constants must
        // not change.
        String sig = MD5Utils.md5(BaseSdk.getProductSecret() + "&" + value);
        String url;
        // The templates expect server, client, token, device, channel, then the share id when
        // present, then sig. These arguments must keep that order even though the signed text
        // orders them differently.
        if (!TextUtils.isEmpty(shareId)) {
            url = String.format(getSectionDownloadUrlWithShareId(playballType),
                    downloadServer,
                    BaseSdk.getProductKey(),
                    token,
                    deviceId,
                    channelId,
                    shareId,
                    sig);
        } else {
            url = String.format(getSectionDownloadUrl(playballType),
                    downloadServer,
                    BaseSdk.getProductKey(),
                    token,
                    deviceId,
                    channelId,
                    sig);
        }
        return url;
    }

    /**
     * AI, FAST and KEY map to highlight play with mode 2, 0 and 1 on the fastipcamera scheme;
     * null, normal and any other type fall through to v6 section download on ipcamera.
     */
    private static String getSectionDownloadUrl(CLXPlayerControllerInterface.PLAYBACK_TYPE playBackType) {
        if (CLXPlayerControllerInterface.PLAYBACK_TYPE.TYPE_AI == playBackType) {
            return "fastipcamera://%s/lecam/v1/highlights/play?client_id=%s&event_type=0&token=%s&device_id=%s&channel_id=%s&mode=2&sig=%s";
        } else if (CLXPlayerControllerInterface.PLAYBACK_TYPE.TYPE_FAST == playBackType) {
            return "fastipcamera://%s/lecam/v1/highlights/play?client_id=%s&event_type=0&token=%s&device_id=%s&channel_id=%s&mode=0&sig=%s";
        } else if (CLXPlayerControllerInterface.PLAYBACK_TYPE.TYPE_KEY == playBackType) {
            return "fastipcamera://%s/lecam/v1/highlights/play?client_id=%s&event_type=0&token=%s&device_id=%s&channel_id=%s&mode=1&sig=%s";
        } else {
            return "ipcamera://%s/lecam/v6/section/download?client_id=%s&token=%s&device_id=%s&channel_id=%s&sig=%s";
        }
    }

    /**
     * Same mapping as getSectionDownloadUrl, with share_id placed just before sig.
     */
    private static String getSectionDownloadUrlWithShareId(CLXPlayerControllerInterface.PLAYBACK_TYPE playBackType) {
        if (CLXPlayerControllerInterface.PLAYBACK_TYPE.TYPE_AI == playBackType) {
            return "fastipcamera://%s/lecam/v1/highlights/play?client_id=%s&event_type=0&token=%s&device_id=%s&channel_id=%s&mode=2&share_id=%s&sig=%s";
        } else if (CLXPlayerControllerInterface.PLAYBACK_TYPE.TYPE_FAST == playBackType) {
            return "fastipcamera://%s/lecam/v1/highlights/play?client_id=%s&event_type=0&token=%s&device_id=%s&channel_id=%s&mode=0&share_id=%s&sig=%s";
        } else if (CLXPlayerControllerInterface.PLAYBACK_TYPE.TYPE_KEY == playBackType) {
            return "fastipcamera://%s/lecam/v1/highlights/play?client_id=%s&event_type=0&token=%s&device_id=%s&channel_id=%s&mode=1&share_id=%s&sig=%s";
        } else {
            return "ipcamera://%s/lecam/v6/section/download?client_id=%s&token=%s&device_id=%s&channel_id=%s&share_id=%s&sig=%s";
        }
    }

    /**
     * Used only by getThumbnailNewPath. It signs with CoreServiceManager's MD5 v1 scheme keyed by
     * the product secret instead of the plain md5 call the other builders use.
     */
    private String signature(String content) {
        String result = CoreServiceManager.getInstance().signatureWithMD5V1(BaseSdk.getProductSecret(), content);

        return result;
    }

    @Override
    public String getC_Key() {
        return "";
    }

    @Override
    public long getEndTime() {
        // Reads through to the wrapped section, so a null section throws here.
        return sectionInfo.getEndTime();
    }

    @Override
    public String getSectionId() {
        // The wrapped id is turned into text with String.valueOf.
        return String.valueOf(sectionInfo.getSectionId());
    }

    @Override
    public long getStartTime() {
        return sectionInfo.getStartTime();
    }

    @Override
    public boolean isEdge() {
        // Returns false instead of throwing when no section is wrapped.
        return sectionInfo != null && sectionInfo.isEdge();
    }

    /**
     * Builds a thumbnail URL signed over a JSON copy of its parameters, using channel "2" and size
     * 640x360 whatever the inherited channel is.
     */
    public String getThumbnailNewPath(long timestamp, String deviceId, String token) {
        //sign=local(token&client_id&channel_id&device_id&timestamp&size)
        JSONObject sigJson = new JSONObject();
        // A failing put is ignored, so the signature then covers only the fields added before the
        // failure.
        try {
            sigJson.put("token", TextUtils.isEmpty(token) ? CloudManager.getInstance().getToken() : token);
            sigJson.put("client_id", BaseSdk.getProductKey());
            sigJson.put("channel_id", "2");
            sigJson.put("device_id", deviceId);
            sigJson.put("timestamp", String.valueOf(timestamp));
            sigJson.put("size", "640x360");
        } catch (Exception e) {
        }

        // The query repeats the JSON values in the order of PARAMS_FORMATTER_SECTION_URL, so both
        // must change together.
        String url1 = String.format(PARAMS_FORMATTER_SECTION_URL,
                "2",
                BaseSdk.getProductKey(),
                deviceId,
                "640x360",
                String.valueOf(timestamp),
                TextUtils.isEmpty(token) ? CloudManager.getInstance().getToken() : token);

        // The parameter is named sign here, not sig, and the JSON text is what gets signed.
        return downloadServer + "/v1/section/thumbnail?" + url1 + "&sign=" + signature(sigJson.toString());
    }

    /**
     * Builds the v1 thumbnail URL at 320x180 for the inherited channel, signed the same way as the
     * playback URLs.
     */
    public String getThumbnailPath(long timestamp, String deviceId, String token) {
        String value = String.format(PARAMS_FORMATTER_SECTION_URL,
                channelid,
                BaseSdk.getProductKey(),
                deviceId,
                THUMBNAIL_SIZE,
                timestamp,
                TextUtils.isEmpty(token) ? CloudManager.getInstance().getToken() : token);
        // Signs the text channel, client, device, size, timestamp, token; the URL below lists the
        // same values in another order.
        String sig = MD5Utils.md5(BaseSdk.getProductSecret() + "&" + value);

        // Both branches put the same token in the URL as the one that was signed, because an empty
        // token was already replaced by the CloudManager token above.
        if (!TextUtils.isEmpty(token)) {
            value = String.format("%s/lecam/v1/section/thumbnail?client_id=%s&token=%s&device_id=%s&channel_id=%s&timestamp=%s&size=%s&sig=%s",
                    downloadServer,
                    BaseSdk.getProductKey(),
                    token,
                    deviceId,
                    channelid,
                    timestamp,
                    THUMBNAIL_SIZE,
                    sig);
        } else {
            value = String.format("%s/lecam/v1/section/thumbnail?client_id=%s&token=%s&device_id=%s&channel_id=%s&timestamp=%s&size=%s&sig=%s",
                    downloadServer,
                    BaseSdk.getProductKey(),
                    CloudManager.getInstance().getToken(),
                    deviceId,
                    channelid,
                    timestamp,
                    THUMBNAIL_SIZE,
                    sig);
        }
        return value;
    }

    /**
     * 根据时间获取回放地址
     *
     * @param playBackType 回放类型 普通 快速 关键 智能检测
     */
    public static String formatPlayUrl(String cloudServer, long startTime, long endTime, String deviceId,
                                       String shareId, String token, int eventType,
                                       CLXPlayerControllerInterface.PLAYBACK_TYPE playBackType, SessionDef2.ChannelName channelName) {
        // Same as the server-based formatPlayUrl, except that device ids containing "vis_" get an
        // flv timeline URL.
        if (TextUtils.isEmpty(token)) {
            token = CloudManager.getInstance().getToken();
        }

        String channelId = SessionDef2.getChannelIdByUseChannel(channelName);

        if (eventType != Integer.MIN_VALUE)
            try {

                channelId = eventType + channelId;
            } catch (Exception e) {
            }
        String value = null;
        String raw = null;

        // vis 设备使用 flv 回放地址，sig = md5(startTime&deviceId&client_id&token&timestamp)
        if(deviceId.contains("vis_")){
            // The current time goes into both the query and the signature, so each call returns a
            // different URL. deviceId must be non-null for the contains check above.
            long timestamp = System.currentTimeMillis();
            String baseUrl = "flv://" +cloudServer+"/timeline/section/download?";
            StringBuilder sb = new StringBuilder();
            // The builder holds the query without sig; that text is hashed as is, with no product
            // secret in front.
            String data = sb.append("startTime=").append(String.valueOf(startTime))
                    .append("&").append("deviceId=").append(deviceId)
                    .append("&").append("client_id=").append(BaseSdk.getProductKey())
                    .append("&").append("token=").append(token)
                    .append("&").append("timestamp=").append(String.valueOf(timestamp))
                    .toString();
            String sig = MD5Utils.md5(data);
            // Appending to the same builder leaves sig as the last parameter, after the timestamp.
            sb.append("&").append("sig=").append(sig);
            value = sb.toString();
            return baseUrl + value;
        }

        // From here on the method does the same as the server-based formatPlayUrl, including its
        // handling of the event-type prefix and the share id.
        if (!TextUtils.isEmpty(shareId)) {
            raw = String.format(PARAMS_FORMATTER_EVENT_PLAYING_URL_WITH_SHAREID,
                    channelId,
                    BaseSdk.getProductKey(),
                    deviceId,
                    token,
                    shareId);
        } else {
            raw = String.format(PARAMS_FORMATTER_EVENT_PLAYING_URL,
                    channelId,
                    BaseSdk.getProductKey(),
                    deviceId,
                    token);
        }

        // A null type counts as normal and signs the short section string.
        if (playBackType == null || playBackType == CLXPlayerControllerInterface.PLAYBACK_TYPE.TYPE_NORMAL) {
            value = String.format(PARAMS_FORMATTER_SECTION_PLAYING_URL,
                    channelId,
                    BaseSdk.getProductKey(),
                    deviceId,
                    token);
        } else {
            value = raw;
        }


        // The secret, "&" and the chosen string are hashed here, the same way as in the other
        // formatPlayUrl.
        String sig = MD5Utils.md5(BaseSdk.getProductSecret() + "&" + value);
        String url;
        // A share id selects the template with share_id just before sig.
        if (!TextUtils.isEmpty(shareId)) {
            url = String.format(getSectionDownloadUrlWithShareId(playBackType),
                    cloudServer,
                    BaseSdk.getProductKey(),
                    token,
                    deviceId,
                    channelId,
                    shareId,
                    sig);
        } else {
            url = String.format(getSectionDownloadUrl(playBackType),
                    cloudServer,
                    BaseSdk.getProductKey(),
                    token,
                    deviceId,
                    channelId,
                    sig);
        }
        return url;
    }
}
