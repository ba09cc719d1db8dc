/*
 * Builds the URL a player opens for live view or recorded playback, choosing it from the state of
 * a CameraSessionApi. Each method checks the session in the same order. For old P2P the given URL
 * is rewritten; for new P2P and for the remaining relay case a fresh URL is built from the session
 * handle and the given URL is dropped. When no session is given, the playback methods fall back to
 * TimelineSectionInfo, which assembles the URL from device, channel and session and, in two
 * overloads, a time range. The last overload also lets CLXPlayerParam force the relay URL.
 */
package com.v2.allarex.player;

import com.v2.nhe.player.CLXPlayerParam;
import com.v2.allarex.model.TimelineSectionInfo;

import allarex.core.AllaRexLog;

import app.camera.session.SessionDef2;

import app.camera.events.CameraSessionApi;

public class PlayerUtils {
    private static final String TAG = "PlayerUtils";

    /**
     * 格式化视频播放url
     */
    public static String formatPlayUrl(String basePlayUrl, CameraSessionApi cameraSessionApi) {
        // Without a session there is no handle to build from, so live view returns an empty string
        // rather than a fallback URL, and callers must treat "" as no URL.
        if (cameraSessionApi == null) {
            AllaRexLog.debug(TAG, "formatPlayUrl streamSession is null");
            return "";
        }
        if (cameraSessionApi.isViaOldP2P()) {
            // 播放P2P
            basePlayUrl = SessionDef2.formatOldP2PUrl(basePlayUrl);
        } else if (cameraSessionApi.isViaNewP2P()) {
            basePlayUrl = SessionDef2.formatNewP2PUrl(cameraSessionApi.getHandle());
        } else {
            // 播放中转
            basePlayUrl = SessionDef2.formatPlayLiveUrl(cameraSessionApi.getHandle());
        }
        AllaRexLog.debug(TAG, String.format("formatPlayUrl, url:%s.", basePlayUrl));
        return basePlayUrl;
    }

    /**
     * 格式化视频播放url
     */
    public static String formatPlaybackUrl(String basePlayUrl, String playSession, String idChannel, CameraSessionApi cameraSessionApi, String deviceId, int signalType, CLXPlayerControllerInterface.PLAYBACK_TYPE playbackType, SessionDef2.ChannelName channelName) {
        // Unlike live view, a missing session is not a failure here: the URL is built from the
        // device, channel and session identifiers, with no time range.
        if (cameraSessionApi == null) {
            AllaRexLog.error(TAG, "formatPlaybackUrl streamSession is null");
            basePlayUrl = TimelineSectionInfo.formatPlayUrl(deviceId, basePlayUrl, idChannel, playSession, signalType, playbackType, channelName);
        } else if (cameraSessionApi.isViaOldP2P()) {
            AllaRexLog.error(TAG, "formatPlaybackUrl streamSession isViaOldP2P");
            // 播放P2P
            basePlayUrl = SessionDef2.formatOldP2PUrl(basePlayUrl);
        } else if (cameraSessionApi.isViaNewP2P()) {
            AllaRexLog.error(TAG, "formatPlaybackUrl streamSession isViaNewP2P");
            basePlayUrl = SessionDef2.formatNewP2PUrl(cameraSessionApi.getHandle());
        } else {
            AllaRexLog.error(TAG, "formatPlaybackUrl streamSession is play sdCard");
            // 播放sd卡
            basePlayUrl = SessionDef2.formatPlayLiveUrl(cameraSessionApi.getHandle());
        }
        AllaRexLog.debug(TAG, String.format("formatPlaybackUrl, url:%s.", basePlayUrl));
        return basePlayUrl;
    }

    /**
     * 获取bucket url
     */
    public static String getBucketUrl(String deviceId, String session, long startTime, long endTime, String tokenSession, String idChannel, String baseAddress, SessionDef2.ChannelName channelName) {
        // Pure pass-through: every argument goes unchanged to TimelineSectionInfo.formatBucketUrl,
        // which alone decides the format.
        return TimelineSectionInfo.formatBucketUrl(deviceId, session, startTime, endTime, tokenSession, idChannel, baseAddress, channelName);
    }

    /**
     * 格式化视频播放url
     */
    public static String formatPlaybackUrl(String hlsPlayUrl, long startTime, long endTime, String playSession, String idChannel, CameraSessionApi cameraSessionApi, String deviceId, int signalType, CLXPlayerControllerInterface.PLAYBACK_TYPE playbackType, SessionDef2.ChannelName channelName) {
        // Because of short-circuiting, the "vis_" check runs only when a session exists, and then
        // hlsPlayUrl must be non-null. A URL containing "vis_" takes the timeline route even with
        // a live session, so P2P and relay rewriting never touch it. For example, a present
        // session and a URL containing "vis_" lead to TimelineSectionInfo.formatPlayUrl with
        // startTime and endTime.
        if (cameraSessionApi == null || hlsPlayUrl.contains("vis_")) {
            AllaRexLog.error(TAG, "apap formatPlaybackUrl streamSession is null");
            hlsPlayUrl = TimelineSectionInfo.formatPlayUrl(deviceId, startTime, endTime, hlsPlayUrl, idChannel, playSession, signalType, playbackType, channelName);
        } else {
            // This is the same three-way choice as the session-only overload, and startTime and
            // endTime play no part on this path.
            if (cameraSessionApi.isViaOldP2P()) {
                AllaRexLog.error(TAG, "apap formatPlaybackUrl streamSession isViaOldP2P");
                // 播放P2P
                hlsPlayUrl = SessionDef2.formatOldP2PUrl(hlsPlayUrl);
            } else if (cameraSessionApi.isViaNewP2P()) {
                AllaRexLog.error(TAG, "apap formatPlaybackUrl streamSession isViaNewP2P");
                hlsPlayUrl = SessionDef2.formatNewP2PUrl(cameraSessionApi.getHandle());
            } else {
                AllaRexLog.error(TAG, "apap formatPlaybackUrl streamSession is play sdCard");
                // 播放sd卡
                hlsPlayUrl = SessionDef2.formatPlayLiveUrl(cameraSessionApi.getHandle());
            }
        }
        AllaRexLog.debug(TAG, String.format("apap formatPlaybackUrl, url:%s.", hlsPlayUrl));
        return hlsPlayUrl;
    }


    /**
     * 格式化视频播放url
     */
    public static String formatPlaybackUrl(String hlsPlayUrl, long startTime, long endTime, String playSession, String idChannel, CameraSessionApi cameraSessionApi, String deviceId, int signalType, CLXPlayerControllerInterface.PLAYBACK_TYPE playbackType, CLXPlayerParam clxPlayerParam, SessionDef2.ChannelName channelName) {
        if (cameraSessionApi == null || hlsPlayUrl.contains("vis_")) {
            AllaRexLog.error(TAG, "formatPlaybackUrl streamSession is null");
            hlsPlayUrl = TimelineSectionInfo.formatPlayUrl(deviceId, startTime, endTime, hlsPlayUrl, idChannel, playSession, signalType, playbackType, channelName);
        } else {
            // This flag is checked before the P2P flags, so when it is set, even an old- or
            // new-P2P session gets the relay URL built from the handle. clxPlayerParam is
            // dereferenced only here, and it must be non-null whenever a session exists and the
            // URL lacks "vis_".
            if (clxPlayerParam.isRetryRelayBck()) {//切换为中转
                AllaRexLog.error(TAG, "formatPlaybackUrl streamSession is play sdCard and clxPlayerParam.isRetryRelayBck is true");
                // 播放sd卡
                hlsPlayUrl = SessionDef2.formatPlayLiveUrl(cameraSessionApi.getHandle());
            } else {
                if (cameraSessionApi.isViaOldP2P()) {
                    AllaRexLog.error(TAG, "formatPlaybackUrl streamSession isViaOldP2P");
                    // 播放P2P
                    hlsPlayUrl = SessionDef2.formatOldP2PUrl(hlsPlayUrl);
                } else if (cameraSessionApi.isViaNewP2P()) {
                    AllaRexLog.error(TAG, "formatPlaybackUrl streamSession isViaNewP2P");
                    hlsPlayUrl = SessionDef2.formatNewP2PUrl(cameraSessionApi.getHandle());
                } else {
                    AllaRexLog.error(TAG, "formatPlaybackUrl streamSession is play sdCard");
                    // 播放sd卡
                    hlsPlayUrl = SessionDef2.formatPlayLiveUrl(cameraSessionApi.getHandle());
                }
            }

        }
        AllaRexLog.debug(TAG, String.format("formatPlaybackUrl, url:%s.", hlsPlayUrl));
        return hlsPlayUrl;
    }
}
