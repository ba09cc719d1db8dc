/*
 * Holds one parsed ad response and reports its tracking URLs. fromJson fills the status code, unit
 * id, session id, the first ad entry and an enabled flag from a JSON string, and the getters read
 * text, media URLs and click data from that entry's material lists by numeric type. trackEvent,
 * onPercentReached and the pending-list callbacks pass URL lists to AdDelayedLoader.load, then
 * clear or remove them so a given list is sent once. Playback control, token and visibility
 * checks, and message handling call JniLib1754640761 with a fixed index per method.
 */
package com.solvolix.sdk.ad.api;

import android.content.Context;

import com.solvolix.sdk.ad.AdDelayedLoader;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.database.TrackingEvent2;
import com.solvolix.sdk.others.model.AdConfig;
import com.solvolix.sdk.others.model.AdItem;
import com.solvolix.sdk.others.model.AnalyticsTracker;
import com.solvolix.sdk.others.model.ByteEncoder;
import com.solvolix.sdk.others.model.CalendarContract;
import com.solvolix.sdk.others.model.P2PSession;
import com.solvolix.sdk.others.model.PendingTracking;
import com.solvolix.sdk.others.model.TcpBufferSession2;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APIAD extends APIBaseAD {

    /**
     * Tag used by the LogUtils calls, built once when the class loads.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 服务端状态码 */
    int statusCode;
    /** 广告位标识 */
    private String adUnitId;
    /** 请求标识 */
    String sessionId;
    /** 广告详细数据 */
    public CalendarContract adData;
    /** 其他数据 */
    private String extraInfo;
    /** 开关 */
    public boolean enabled;

    /**
     * Payload of the last event matched in onEventReceived, or the adView of the last entry
     * matched in onAdClosed.
     */
    private String lastSource;
    /** 上下文 */
    private Context context;
    /**
     * Written through setLandingUrl and returned by getLandingUrl.
     */
    String landingUrl;

    /**
     * @return 数据已准备好
     */
    private boolean isReady() {
        // Needs status 200 and parsed adData, plus a non-null getToken when isTokenRequired is
        // true; e.g. status 200 with adData set, a token required and getToken returning null
        // gives false.
        return statusCode == 200 && adData != null && (!isTokenRequired() || (isTokenRequired() && getToken() != null));
    }

    private CalendarContract getAdData() {
        return adData;
    }

    private String getExtraInfo() {
        return extraInfo;
    }

    private boolean isEnabled() {
        return enabled;
    }

    /**
     * 解析JSON对象为广告数据
     *
     * @param jsonString 完整的JSON
     */
    public static APIAD fromJson(Context context, String jsonString) {
        // A new instance is returned even when parsing fails: the outer catch logs the error and
        // returns what was filled so far, so statusCode may stay 0 and adData null, which makes
        // isReady false.
        APIAD api = new APIAD();
        try {
            // Set before parsing, so the context is kept even when the JSON string is invalid.
            api.context = context;
            JSONObject jsonObject = new JSONObject(jsonString);
            // 状态码
            api.statusCode = jsonObject.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 广告位标识
            api.adUnitId = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 请求标识
            api.sessionId = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 广告内容
            JSONArray advertisingDatas = jsonObject.getJSONArray(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Only the first array element is read; an empty array leaves adData and extraInfo
            // null.
            if (advertisingDatas.length() > 0) {
                // data reaches api.adData only after every required key has parsed; a failing
                // getString or getJSONObject jumps to the outer catch and leaves adData null,
                // while the config object is read with optJSONObject and may be absent.
                CalendarContract data = new CalendarContract();
                // 广告数据
                JSONObject obj = advertisingDatas.getJSONObject(0);
                // 广告类型
                data.type = obj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 广告配置
                data.config = new AdConfig(obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // 广告物料
                data.material = new ByteEncoder(obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                );
                // 广告动作
                data.action = new P2PSession(obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // 广告跟踪
                APIADTracking tracking = new APIADTracking();
                tracking.parse(obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                data.tracking = tracking;
                // 其他数据
                api.extraInfo = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 获取数据
                api.adData = data;
            }

            // 启用开关
            try {
                // This section has its own try, so a malformed extension block is logged without
                // discarding the ad data already parsed.
                JSONObject extension = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (extension != null) {
                    JSONArray newExtensions = extension.optJSONArray(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    if (newExtensions != null) {
                        // Each element overwrites enabled, so the last one decides; values 1 then
                        // 0 give false, and a missing key reads as 0 through optInt, which also
                        // gives false.
                        for (int i = 0; i < newExtensions.length(); i++) {
                            JSONObject obj = newExtensions.getJSONObject(i);
                            api.enabled = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.w(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}), e);
            }
        } catch (Exception e) {
            LogUtils.w(logTag, "", e);
        }

        return api;
    }

    /**
     * 广告事件跟踪
     *
     * @param event     事件
     * @param adMetrics 广告状态
     */
    @Override
    public final void trackEvent(APIADTracking.API_TRACK_EVENT event, AdDelayedLoader.AdStats adMetrics) {
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + event.name() + StringDecoder.decode(new byte[]{}
                        , new byte[]{}) + adMetrics);

        // A null adData or tracking throws here, and the catch logs it and passes it to
        // CoreUtils.handleExceptions instead of letting it propagate.
        try {
            // The URLs are copied into a new list before the ad's own list is cleared, so this
            // call still sends them while a repeat call for the same event finds an empty list and
            // sends nothing.
            List<String> trackingEvents = new LinkedList<>();
            if (adData.tracking.getEvent(event) != null) {
                trackingEvents.addAll(adData.tracking.getEvent(event).urls);
                // 清空事件列表
                List<String> eventTracks = adData.tracking.getEvent(event).urls;
                if (eventTracks != null) {
                    eventTracks.clear();
                }
            }
            LogUtils.d(logTag,StringDecoder.decode(new byte[]{}, new byte[]{})+ event);
            for (String e : trackingEvents) {
                LogUtils.d(logTag,StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            }
            // AdDelayedLoader.load is skipped when the event has no URLs.
            if (trackingEvents.size() > 0) {
                AdDelayedLoader.load(trackingEvents, adMetrics, null);
            }
        } catch (Exception e) {
            LogUtils.w(logTag, "", e);
            CoreUtils.handleExceptions(e);
        }
    }

    /**
     * 事件上报
     *
     * @param trackers
     * @param adMetrics
     */
    private static void reportTrackers(List<String> trackers, AdDelayedLoader.AdStats adMetrics) {
        // Sends the list directly with a null third argument, without the copying and clearing
        // that trackEvent does.
        AdDelayedLoader.load(trackers, adMetrics, null);
    }

    @Override
    public final void onPercentReached(int totalDuration, int currentTime) {
        // 进度百分比
        super.onPercentReached(totalDuration, currentTime);

        // progressUrls maps a percentage key to a JSONArray of URLs, which flushTrackers reads and
        // removes.
        HashMap<Integer, Object> trackEvent = adData.tracking.progressUrls;
        if (trackEvent != null && !trackEvent.isEmpty()) {
            // The keys are copied to an array first because flushTrackers removes entries from
            // this same map inside the loop; iterating keySet directly would throw
            // ConcurrentModificationException.
            Object[] percentIds = trackEvent.keySet().toArray();
            for (Object id : percentIds) {
                Integer percent = (Integer) id;
                // currentTime is compared against the time remaining at that percentage; e.g.
                // totalDuration 30 and percent 25 give 30 - (int) 7.5 = 23, so the mark fires only
                // when currentTime is exactly 23, and a tick that skips 23 never fires it.
                int position = totalDuration - (int) (totalDuration * (percent / (float) 100));
                if (position != currentTime) {
                    continue;
                }

                LogUtils.v(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalDuration
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // flushTrackers removes this key, so later ticks at the same position send nothing
                // again.
                flushTrackers(trackEvent, percent);
            }
        }
    }

    /**
     * 状态更新
     *
     * @param trackingEvent
     */
    @Override
    public final void onEventReceived(TrackingEvent2 trackingEvent) {
        // 事件接收
        super.onEventReceived(trackingEvent);
        // A null status, or an entry with a null key, throws inside the loop; the catch logs it
        // and hands it to CoreUtils.handleExceptions.
        try {
            LogUtils.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + trackingEvent.status);
            LogUtils.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingList.size()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingList);
            // Matching entries are not removed here; each match stores the payload and reports
            // EVENT_RECEIVED on that entry's own ad with getCallback() as the stats.
            for (PendingTracking pendingTracking : pendingList) {
                if (pendingTracking.key.equals(trackingEvent.status)) {
                    lastSource = trackingEvent.payload;
                    pendingTracking.ad.trackEvent(APIADTracking.API_TRACK_EVENT.EVENT_RECEIVED, getCallback());
                }
            }
        } catch (Exception e) {
            LogUtils.w(logTag, "", e);
            CoreUtils.handleExceptions(e);
        }
    }

    /**
     * 跟踪状态回调
     *
     * @param adView
     * @param state
     * @param source
     */
    @Override
    public final void onTrackCallback(String adView, String state, String source) {
        super.onTrackCallback(adView, state, source);
        try {
            LogUtils.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + state);
            LogUtils.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingList.size()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingList);
            // Same matching as onEventReceived, reporting TRACK_CALLBACK, but lastSource is left
            // unchanged and no entry is removed.
            for (PendingTracking p : pendingList) {
                if (p.key.equals(state)) {
                    p.ad.trackEvent(APIADTracking.API_TRACK_EVENT.TRACK_CALLBACK, getCallback());
                }
            }
        } catch (Exception e) {
            LogUtils.w(logTag, "", e);
            CoreUtils.handleExceptions(e);
        }
    }

    /**
     * 跟踪状态回调，处理后移除对应的跟踪项
     *
     * @param adView
     * @param state
     * @param source
     */
    @Override
    public final void onAdClosed(String adView, String state, String source, String sessionId) {
        // The sessionId parameter hides the field of the same name and is only passed to super.
        super.onAdClosed(adView, state, source, sessionId);
        try {
            LogUtils.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + state);
            LogUtils.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingList.size()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingList);
            // An explicit Iterator is used so that matched entries can be removed with
            // iterator.remove() during the loop.
            for (Iterator<PendingTracking> iterator = pendingList.iterator(); iterator.hasNext();
            ) {
                PendingTracking p = iterator.next();
                if (p.key.equals(state)) {
                    // Here lastSource takes adView, not the source argument.
                    lastSource = adView;
                    p.ad.trackEvent(APIADTracking.API_TRACK_EVENT.AD_CLOSED, getCallback());
                    // 事件清理
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            LogUtils.w(logTag, "", e);
            CoreUtils.handleExceptions(e);
        }
    }

    // 以下方法体由本地库实现
    private void dispatchAdAction(AdDelayedLoader.AdStats adMetrics) {
        // This method and the private and overriding helpers below it only call JniLib1754640761
        // with a fixed index; what they do is decided entirely in that call.
        JniLib1754640761.cV(this, adMetrics, 313);
    }

    private void dispatchAdEvent(AdDelayedLoader.AdStats adMetrics) {
        JniLib1754640761.cV(this, adMetrics, 315);
    }

    /**
     * 校验广告动作信息
     *
     * @param action 动作类型
     * @return -
     */
    private boolean hasPendingAction(String action, AdDelayedLoader.AdStats adMetrics) {
        return JniLib1754640761.cZ(this, action, adMetrics, 314);
    }

    @Override
    public final boolean shouldHandle(AdMessage adMessage) {
        return JniLib1754640761.cZ(this, adMessage, 295);
    }

    @Override
    public final boolean shouldHandleWithFlag(AdMessage adMessage, boolean ignoreFlag) {
        return JniLib1754640761.cZ(this, adMessage, ignoreFlag, 296);
    }

    /**
     * 按进度上报
     *
     * @param trackers   进度与上报地址的对应表
     * @param percentage 当前进度百分比
     */
    private void flushTrackers(HashMap<Integer, Object> trackers, int percentage) {
        // 根据进度，发送对应功能
        JSONArray targetArray = (JSONArray) trackers.get(percentage);
        // 列表不为空
        if (targetArray != null) {
            // Values in the map are cast to JSONArray, so any other type throws ClassCastException
            // out of this method to onPercentReached.
            List<String> trackerList = new ArrayList<>();
            for (int i = 0; i < targetArray.length(); i++) {
                // Each element has its own try, so one element that cannot be read as a string is
                // logged and skipped while the rest are still sent.
                try {
                    trackerList.add(targetArray.getString(i));
                } catch (JSONException e) {
                    LogUtils.w(logTag, "", e);
                    CoreUtils.handleExceptions(e);
                }
            }

            // getCallback() is used as the stats here, and the key is removed whenever an array
            // was found, even when it produced no URLs.
            if (trackerList.size() > 0) {
                AdDelayedLoader.load(trackerList, getCallback(), null);
            }
            // 缓存清理(当前轮取过上报后，下轮不继续)
            trackers.remove(Integer.valueOf(percentage));
        }
    }

    /**
     * Adds nothing to the base class behaviour.
     */
    @Override
    public final void onAdStatus(TrackingEvent2 trackingEvent) {
        // 事件接收
        super.onAdStatus(trackingEvent);
    }

    @Override
    public final boolean isExpired() {
        return JniLib1754640761.cZ(this, 297);
    }

    @Override
    public final boolean canShow() {
        return JniLib1754640761.cZ(this, 298);
    }

    @Override
    public final boolean canClick() {
        return JniLib1754640761.cZ(this, 299);
    }

    @Override
    public final boolean isTokenRequired() {
        // isReady uses this result; when it is true, a non-null getToken is also required.
        return JniLib1754640761.cZ(this, 294);
    }

    @Override
    public final AdConfig getAdConfig() {
        return (AdConfig) JniLib1754640761.cL(this, 300);
    }

    @Override
    public final String getTitle() {
        try {
            // Returns the value of the first item of type 9, with "" when that value is empty, and
            // null when nothing matches or adData, material or items is null, since that exception
            // is swallowed; so "" means found but empty and null means absent.
            for (AdItem adItem : adData.material.items) {
                if (adItem.type == 9) {
                    return CoreUtils.isNotEmpty(adItem.value) ? adItem.value : "";
                }
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    @Override
    public final String getSubtitle() {
        try {
            // Same rule as getTitle, for the first item of type 11.
            for (AdItem adItem : adData.material.items) {
                if (adItem.type == 11) {
                    return CoreUtils.isNotEmpty(adItem.value) ? adItem.value : "";
                }
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    @Override
    public final String getImageUrl() {
        try {
            // Returns the value of the first tracker of type 5 unchanged, so it can be null or
            // empty, unlike getTitle; any exception is printed and null is returned.
            for (AnalyticsTracker tracker : adData.material.trackers) {
                if (tracker.type == 5) {
                    return tracker.value;
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return null;
    }

    @Override
    public final String getVideoUrl() {
        try {
            // Same rule as getImageUrl, for the first tracker of type 6.
            for (AnalyticsTracker tracker : adData.material.trackers) {
                if (tracker.type == 6) {
                    return tracker.value;
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return null;
    }

    @Override
    public final String getButtonText() {
        try {
            // Returns the value of the first session of type 2 unchanged, or null on no match or
            // exception.
            for (TcpBufferSession2 callback : adData.material.sessions) {
                if (callback.type == 2) {
                    return callback.value;
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return null;
    }

    @Override
    public final String getClickUrl() {
        try {
            for (TcpBufferSession2 callback : adData.material.sessions) {
                // Same rule as getButtonText, for the first session of type 1.
                if (callback.type == 1) {
                    return callback.value;
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return null;
    }

    /**
     * 返回请求标识
     *
     * @return
     */
    @Override
    protected final String getSessionId() {
        // Set only by fromJson; it stays null when that key failed to parse.
        return sessionId;
    }

    @Override
    protected final String getLandingUrl() {
        return landingUrl;
    }

    /**
     * 返回广告位标识
     *
     * @return
     */
    @Override
    protected final String getAdUnitId() {
        // Set only by fromJson; it stays null when parsing failed before that key.
        return adUnitId;
    }

    /**
     * 设置活动地址
     *
     * @param landingUrl
     */
    private void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    @Override
    public final boolean isVisible() {
        return JniLib1754640761.cZ(this, 301);
    }

    @Override
    public final boolean isRewarded() {
        return JniLib1754640761.cZ(this, 302);
    }

    @Override
    public final String getToken() {
        // The native result is cast to String; isReady also depends on it when a token is
        // required.
        return (String) JniLib1754640761.cL(this, 303);
    }

    @Override
    public final long getTimestamp() {
        // Returns a long from JniLib1754640761.cJ, where getProgress below returns a float from
        // cF.
        return JniLib1754640761.cJ(this, 304);
    }

    @Override
    public final float getProgress() {
        return JniLib1754640761.cF(this, 305);
    }

    @Override
    public final void pauseAd() {
        // Each playback control from pause to release is a single void native call with its own
        // index, and none of them touches the Java fields.
        JniLib1754640761.cV(this, 306);
    }

    @Override
    public final void resumeAd() {
        JniLib1754640761.cV(this, 307);
    }

    @Override
    public final void startAd() {
        JniLib1754640761.cV(this, 308);
    }

    @Override
    public final void stopAd() {
        JniLib1754640761.cV(this, 309);
    }

    @Override
    public final void skipAd() {
        JniLib1754640761.cV(this, 310);
    }

    @Override
    public final void replayAd() {
        JniLib1754640761.cV(this, 311);
    }

    @Override
    public final void releaseAd() {
        JniLib1754640761.cV(this, 312);
    }

    /**
     * 接收广告消息
     *
     * @param message 消息
     */
    @Override
    protected final void onAdMessage(Object message, String type, String source) {
        // The message, its type and its source are all passed to the native call under index 292.
        JniLib1754640761.cV(this, message, type, source, 292);
    }

    @Override
    protected final void onAdCode(String data) {
        // The raw data string is passed to the native call under index 293.
        JniLib1754640761.cV(this, data, 293);
    }
}
