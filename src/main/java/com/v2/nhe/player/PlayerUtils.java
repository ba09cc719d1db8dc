/*
 * Builds the URL strings handed to the player for live, playback and cloud section streams.
 * Session-based methods take the stream session's handle and pass it to a SessionDef formatter,
 * picking new-P2P or live by isViaNewP2P; the V4 variants use the V4 formatters. Playback methods
 * fall back to a host-based cloud URL when a URL is given or no session exists. The parameterised
 * formatPlayUrl resolves token and channel, builds a parameter string, signs it with an MD5 that
 * includes the product secret, and fills a template chosen by playback type and share id.
 */
package com.v2.nhe.player;

import android.text.TextUtils;

import com.bradevio.allarex.constants.SessionDef;
import com.bradevio.allarex.model.PlaybackParam;
import com.bradevio.allarex.protocol.CLStreamSession;
import com.v2.nhe.SuperSDK;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.MD5Utils;

public class PlayerUtils {
    private static final String TAG = "PlayerUtils";
    /**
     * Filled by formatVrsPlayerUrl in the order host, token, cloudDid, product secret, product
     * key, device id.
     */
    private static final String PARAMS_FORMATTER_SECTION_URL = "ipcamera://%s/timeline/section/download?token=%s&cloudDid=%s&secretKey=%s&clientId=%s&deviceId=%s";
    /**
     * Signed form for normal playback; its keys are in alphabetical order.
     */
    private static final String PARAMS_FORMATTER_SECTION_PLAYING_URL = "channel_id=%s&client_id=%s&device_id=%s&token=%s";
    private static final String PARAMS_FORMATTER_EVENT_PLAYING_URL_WITH_SHAREID = "channel_id=%s&client_id=%s&device_id=%s&event_type=0&token=%s&share_id=%s";
    private static final String PARAMS_FORMATTER_EVENT_PLAYING_URL = "channel_id=%s&client_id=%s&device_id=%s&event_type=0&token=%s";
    /**
     * Channel used when channelId is empty, non-positive or not an integer.
     */
    private static final long Channel_720p = 2;
    private static final long Channel_Qvga = 1;

    /**
     * Returns an empty string for a null session; otherwise the result comes only from the session
     * handle, formatted as new-P2P or live by isViaNewP2P.
     */
    public static String formatPlayUrl(String url, CLStreamSession streamSession) {
        String playUrl;

        if(streamSession == null) {
            CLLog.d(TAG, "formatPlayUrl streamSession is null");
            return "";
        } else {
            if (streamSession.isViaNewP2P()) {
                playUrl = SessionDef.formatNewP2PUrl(streamSession.getHandleS());
            } else {
                playUrl = SessionDef.formatPlayLiveUrl(streamSession.getHandleS());
            }
        }
        CLLog.d(TAG, String.format("formatPlayUrl, url:%s.", playUrl));
        return playUrl;
    }

    /**
     * Returns a signed player URL whose host is url. Example: channelId "3" passes the positive
     * check and becomes channel 32. "0", "-1", "" and "abc" all give channel 2, as does a value
     * beyond int range; the last two go through the caught NumberFormatException.
     */
    public static String formatPlayUrl(String url, String deviceId, String shareId, String token, String channelId, PLAYBACK_TYPE type) {
        long chId;
        // An empty or null token falls back to the signed-in user's token.
        if (TextUtils.isEmpty(token)) {
            token = VIoTUserInfoCenter.getInstance().getToken();
        }
        try {
            if (TextUtils.isEmpty(channelId) || Integer.valueOf(channelId) <= 0) {
                chId = Channel_720p;
            } else {
                // the channel id is the given id followed by the digit 2
                chId = Long.valueOf(channelId + 2);
            }
        } catch (Exception e) {
            chId = Channel_720p;
        }

        // Event-style parameters, with share_id appended when a share id is present; this is the
        // signed string for the AI, FAST and KEY types.
        String params = !TextUtils.isEmpty(shareId) ? String.format(PARAMS_FORMATTER_EVENT_PLAYING_URL_WITH_SHAREID, chId, SuperSDK.getProductKey(), deviceId, token, shareId)
                : String.format(PARAMS_FORMATTER_EVENT_PLAYING_URL, chId, SuperSDK.getProductKey(), deviceId, token);

        // A normal or null type replaces the event parameters with the section form, which has no
        // event_type and no share_id even when a share id is given.
        if (type == null || type == PLAYBACK_TYPE.TYPE_NORMAL) {
            params = String.format(PARAMS_FORMATTER_SECTION_PLAYING_URL, chId, SuperSDK.getProductKey(), deviceId, token);
        }

        // The signature is the MD5 of the product secret, an ampersand, then the parameters. For
        // normal playback this is md5("S&channel_id=2&client_id=K&device_id=D&token=T").
        String sig = MD5Utils.md5(SuperSDK.getProductSecret() + "&" + params);
        // Arguments run host, product key, token, device id and channel, then the share id when
        // present, then sig. This matches the placeholder order of both template getters.
        if (!TextUtils.isEmpty(shareId)) {
            return String.format(getSectionDownloadUrlWithShareId(type), url, SuperSDK.getProductKey(), token, deviceId, chId, shareId, sig);
        }
        return String.format(getSectionDownloadUrl(type), url, SuperSDK.getProductKey(), token, deviceId, chId, sig);
    }


    /**
     * Same selection as the two-argument formatPlayUrl, but it uses the V4 SessionDef formatters;
     * a null session still yields an empty string.
     */
    public static String formatPlayUrlV4(String url, CLStreamSession streamSession) {
        String playUrl;

        if(streamSession == null) {
            CLLog.d(TAG, "formatPlayUrl streamSession is null");
            return "";
        } else {
            if (streamSession.isViaNewP2P()) {
                playUrl = SessionDef.formatNewP2PUrlV4(streamSession.getHandleS());
            } else {
                playUrl = SessionDef.formatPlayLiveUrlV4(streamSession.getHandleS());
            }
        }
        CLLog.d(TAG, String.format("formatPlayUrl, url:%s.", playUrl));
        return playUrl;
    }

    /**
     * A non-empty url takes priority over the session and becomes the host of a cloud section URL;
     * a null session takes the same branch even when url is empty. Only an empty url with a
     * session present lets the handle choose between the new-P2P and live formats.
     */
    public static String formatPlaybackUrl(String deviceId, String token, int cloudDid, CLStreamSession streamSession, String url, String localUrl, PLAYBACK_TYPE type) {
        String playUrl;
        if (!TextUtils.isEmpty(url) || streamSession == null) {
            CLLog.e(TAG, "formatPlaybackUrl streamSession is null");
            playUrl = formatVrsPlayerUrl(url, token, cloudDid, deviceId);
        } else {
            if (streamSession.isViaNewP2P()) {
                CLLog.e(TAG, "formatPlaybackUrl streamSession isViaNewP2P");
                playUrl = SessionDef.formatNewP2PUrl(streamSession.getHandleS());
            } else {
                CLLog.e(TAG, "formatPlaybackUrl streamSession is play sdCard");
                playUrl = SessionDef.formatPlayLiveUrl(streamSession.getHandleS());
            }
        }
        CLLog.d(TAG, String.format("formatPlaybackUrl, url:%s.", playUrl));
        return playUrl;
    }

    /**
     * V4 counterpart of formatPlaybackUrl: the host branch uses formatVrsPlayerUrl2 and the
     * session branch uses the V4 SessionDef formatters.
     */
    public static String formatPlaybackUrlV4(String deviceId, String token, int cloudDid, CLStreamSession streamSession, String url, String localUrl, PLAYBACK_TYPE type) {
        String playUrl;
        if (!TextUtils.isEmpty(url) || streamSession == null) {
            CLLog.e(TAG, "formatPlaybackUrl streamSession is null");
            playUrl = formatVrsPlayerUrl2(url, token, cloudDid, deviceId);
        } else {
            if (streamSession.isViaNewP2P()) {
                CLLog.e(TAG, "formatPlaybackUrl streamSession isViaNewP2P");
                playUrl = SessionDef.formatNewP2PUrlV4(streamSession.getHandleS());
            } else {
                CLLog.e(TAG, "formatPlaybackUrl streamSession is play sdCard");
                playUrl = SessionDef.formatPlayLiveUrlV4(streamSession.getHandleS());
            }
        }
        CLLog.d(TAG, String.format("formatPlaybackUrl, url:%s.", playUrl));
        return playUrl;
    }

    /**
     * Product key and secret come from VIoTConfigCenter, not SuperSDK; cloudDid is printed in
     * decimal through %s.
     */
    public static String formatVrsPlayerUrl(String localHost, String token, int cloudDid, String deviceId) {
        if (TextUtils.isEmpty(token)) {
            token = VIoTUserInfoCenter.getInstance().getToken();
        }
        String formatVRSUrl = String.format(PARAMS_FORMATTER_SECTION_URL, localHost, token, cloudDid, VIoTConfigCenter.getInstance().getProductSecret(), VIoTConfigCenter.getInstance().getProductKey(), deviceId);
        return formatVRSUrl;
    }

    /**
     * Takes the same inputs as formatVrsPlayerUrl, but convertUrl builds the string, so
     * PlaybackParam sets the layout rather than the templates here.
     */
    public static String formatVrsPlayerUrl2(String localHost, String token, int cloudDid, String deviceId) {
        PlaybackParam param = new PlaybackParam();

        if (TextUtils.isEmpty(token)) {
            token = VIoTUserInfoCenter.getInstance().getToken();
        }
        String clientId = VIoTConfigCenter.getInstance().getProductKey();
        String secretKey = VIoTConfigCenter.getInstance().getProductSecret();

        param.setToken(token);
        param.setSecretKey(secretKey);
        param.setClientId(clientId);
        param.setHost(localHost);
        param.setCloudDid(cloudDid);
        param.setDeviceId(deviceId);

        return param.convertUrl();
    }

    /**
     * Picks the unsigned template by type. AI, FAST and KEY use the highlights endpoint with mode
     * 2, 0 and 1; NORMAL and null fall through to section download.
     */
    private static String getSectionDownloadUrl(PLAYBACK_TYPE type) {
        if (type == PLAYBACK_TYPE.TYPE_AI) {
            return "fastipcamera://%s/lecam/v1/highlights/play?client_id=%s&event_type=0&token=%s&device_id=%s&channel_id=%s&mode=2&sig=%s";
        } else if (type == PLAYBACK_TYPE.TYPE_FAST) {
            return "fastipcamera://%s/lecam/v1/highlights/play?client_id=%s&event_type=0&token=%s&device_id=%s&channel_id=%s&mode=0&sig=%s";
        } else if (type == PLAYBACK_TYPE.TYPE_KEY) {
            return "fastipcamera://%s/lecam/v1/highlights/play?client_id=%s&event_type=0&token=%s&device_id=%s&channel_id=%s&mode=1&sig=%s";
        }
        return "ipcamera://%s/lecam/v6/section/download?client_id=%s&token=%s&device_id=%s&channel_id=%s&sig=%s";
    }
    /**
     * Uses the same mode mapping as above. Every template takes share_id just before sig.
     */
    private static String getSectionDownloadUrlWithShareId(PLAYBACK_TYPE type) {
        if (type == PLAYBACK_TYPE.TYPE_AI) {
            return "fastipcamera://%s/lecam/v1/highlights/play?client_id=%s&event_type=0&token=%s&device_id=%s&channel_id=%s&mode=2&share_id=%s&sig=%s";
        } else if (type == PLAYBACK_TYPE.TYPE_FAST) {
            return "fastipcamera://%s/lecam/v1/highlights/play?client_id=%s&event_type=0&token=%s&device_id=%s&channel_id=%s&mode=0&share_id=%s&sig=%s";
        } else if (type == PLAYBACK_TYPE.TYPE_KEY) {
            return "fastipcamera://%s/lecam/v1/highlights/play?client_id=%s&event_type=0&token=%s&device_id=%s&channel_id=%s&mode=1&share_id=%s&sig=%s";
        }
        return "ipcamera://%s/lecam/v6/section/download?client_id=%s&token=%s&device_id=%s&channel_id=%s&share_id=%s&sig=%s";
    }
}
