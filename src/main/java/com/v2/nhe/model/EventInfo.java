/*
 * Abstract model of one camera event. The constructor stores the download server and channel, then
 * turns the server's event-type code string into an EventType value. Subclasses supply times, IDs,
 * names, people lists, package type, thumbnail count and edge flag through the abstract getters.
 * This class keeps the channel, the download server and an optional VRS server address that is set
 * later through setVrsServer. The string constants are the codes matched by parseEventType; only
 * codes listed there produce a named type, and every other code becomes Unknown.
 */
package com.v2.nhe.model;

import java.util.List;

/**
 * 事件信息抽象类
 */
public abstract class EventInfo {

    /**
     * Channel identifiers passed to the constructor as channelId; TimelineEventInfo always passes
     * Channel_720p.
     */
    public static final long Channel_720p = 2;
    public static final long Channel_Qvga = 1;

    /**
     * Codes are matched as whole strings against the raw type, so a variant such as "01" or " 1"
     * does not equal "1" and falls through to Unknown.
     */
    private static final String EVENT_IPC_RING_ANSWERED = "38";
    private static final String EVENT_IPC_RING_MISSED = "28";

    private static final String EVENT_COLLISION_WARNING = "73";
    private static final String EVENT_CRY_DETECTED = "57";
    private static final String EVENT_ELECTRONIC_MOBILE = "65";
    private static final String EVENT_FORCE_DESTROY = "56";
    private static final String EVENT_HIGH_PARABOLA = "64";
    private static final String EVENT_NO_MASK = "68";
    private static final String EVENT_PARK = "77";
    private static final String EVENT_PRESS_KEY = "79";
    private static final String EVENT_REGION_INVASION = "62";
    private static final String EVENT_TK_RING_ANSWERED = "18";
    private static final String EVENT_TK_RING_CALLING = "16";
    private static final String EVENT_TK_RING_LIVING = "15";
    private static final String EVENT_TK_RING_MISSED = "19";
    private static final String EVENT_VOICE_RECORD = "78";
    private static final String EVENT_TYPE_BATTERY_MODE = "103";
    private static final String EVENT_TYPE_CASHIER = "36";
    private static final String EVENT_TYPE_DELETED = "120";
    private static final String EVENT_TYPE_FACE = "3";
    private static final String EVENT_TYPE_GB_MOTION = "1502";
    private static final String EVENT_TYPE_MOTION = "1";
    private static final String EVENT_TYPE_NORMAL_SOUND = "14";
    private static final String EVENT_TYPE_OFF_BY_FR = "6";
    private static final String EVENT_TYPE_OFF_BY_MANUAL = "7";
    private static final String EVENT_TYPE_OFF_BY_SCHEDULE = "8";
    private static final String EVENT_TYPE_PIR = "13";
    private static final String EVENT_TYPE_PEOPLE = "4";
    private static final String EVENT_TYPE_PIR_MOTION = "131";
    private static final String EVENT_TYPE_POWER_MODE = "102";
    private static final String EVENT_TYPE_SHUTTER_CLOSED = "101";
    private static final String EVENT_TYPE_SHUTTER_OPENED = "100";
    private static final String EVENT_TYPE_SOUND = "2";
    private static final String EVENT_TYPE_TAMPER = "11";
    private static final String EVENT_TYPE_UPDATING = "121";
    private static final String EVENT_VIDEO_CALL_ANSWERED = "125";
    private static final String EVENT_VIDEO_CALL_MISSED = "124";
    protected long channelid;
    protected String downloadServer;
    /**
     * Set once in the constructor by parseEventType and never null there, because any code without
     * a match maps to Unknown.
     */
    protected EventType eventType;
    /**
     * The constructor does not set this, so it stays null until setVrsServer is called.
     */
    protected String vrsServer;

    /**
     * parseEventType runs after the server and channel are stored. A null eventType is accepted:
     * each comparison is called on a constant with the argument as the parameter, so null matches
     * nothing and gives Unknown.
     */
    public EventInfo(String eventType, String downloadServer, long channelId) {
        this.downloadServer = downloadServer;
        this.channelid = channelId;
        parseEventType(eventType);
    }

    /**
     * Tests the codes in a fixed order and takes the first match. Both EVENT_TYPE_MOTION "1" and
     * EVENT_TYPE_GB_MOTION "1502" give Motion. Because codes are compared whole, "13" gives PIR
     * rather than Motion, "131" gives PIRMotion, and a code not listed, such as "999", gives
     * Unknown.
     */
    private void parseEventType(String eventType) {
        this.eventType = (EVENT_TYPE_MOTION.equalsIgnoreCase(eventType) || EVENT_TYPE_GB_MOTION.equalsIgnoreCase(eventType)) ? EventType.Motion
                : EVENT_TYPE_SOUND.equalsIgnoreCase(eventType) ? EventType.Sound
                : EVENT_TYPE_FACE.equalsIgnoreCase(eventType) ? EventType.Face
                : EVENT_TYPE_PEOPLE.equalsIgnoreCase(eventType) ? EventType.PEOPLE
                : EVENT_TYPE_SHUTTER_OPENED.equalsIgnoreCase(eventType) ? EventType.ShutterOpened
                : EVENT_TYPE_SHUTTER_CLOSED.equalsIgnoreCase(eventType) ? EventType.ShutterClosed
                : EVENT_TYPE_POWER_MODE.equalsIgnoreCase(eventType) ? EventType.PowerMode
                : EVENT_TYPE_BATTERY_MODE.equalsIgnoreCase(eventType) ? EventType.BatteryMode
                : EVENT_TYPE_TAMPER.equalsIgnoreCase(eventType) ? EventType.Tamper
                : EVENT_TYPE_PIR.equalsIgnoreCase(eventType) ? EventType.PIR
                : EVENT_TYPE_DELETED.equalsIgnoreCase(eventType) ? EventType.Deleted
                : EVENT_TYPE_UPDATING.equalsIgnoreCase(eventType) ? EventType.Updating
                : EVENT_TYPE_PIR_MOTION.equalsIgnoreCase(eventType) ? EventType.PIRMotion
                : EVENT_TYPE_OFF_BY_MANUAL.equalsIgnoreCase(eventType) ? EventType.OffByManaul
                : EVENT_TYPE_OFF_BY_SCHEDULE.equalsIgnoreCase(eventType) ? EventType.OffBySchedule
                : EVENT_TK_RING_LIVING.equalsIgnoreCase(eventType) ? EventType.TK_RING_LIVING
                : EVENT_TK_RING_CALLING.equalsIgnoreCase(eventType) ? EventType.TK_RING_CALLING
                : EVENT_TK_RING_ANSWERED.equalsIgnoreCase(eventType) ? EventType.TK_RING_ANSWERED
                : EVENT_TK_RING_MISSED.equalsIgnoreCase(eventType) ? EventType.TK_RING_MISSED
                : EVENT_IPC_RING_MISSED.equalsIgnoreCase(eventType) ? EventType.IPC_RING_MISSED
                : EVENT_IPC_RING_ANSWERED.equalsIgnoreCase(eventType) ? EventType.IPC_RING_ANSWERED
                : EVENT_FORCE_DESTROY.equalsIgnoreCase(eventType) ? EventType.FORCE_DESTROY
                : EVENT_TYPE_CASHIER.equalsIgnoreCase(eventType) ? EventType.Cashier
                : EVENT_CRY_DETECTED.equals(eventType) ? EventType.CryDetected
                : EVENT_REGION_INVASION.equalsIgnoreCase(eventType) ? EventType.RegionInvasion
                : EVENT_HIGH_PARABOLA.equalsIgnoreCase(eventType) ? EventType.HighParabola
                : EVENT_ELECTRONIC_MOBILE.equalsIgnoreCase(eventType) ? EventType.ElectronMobile
                : EVENT_NO_MASK.equalsIgnoreCase(eventType) ? EventType.NoMask
                : EVENT_COLLISION_WARNING.equalsIgnoreCase(eventType) ? EventType.CollisionWarning
                : EVENT_PARK.equalsIgnoreCase(eventType) ? EventType.Park
                : EVENT_VOICE_RECORD.equalsIgnoreCase(eventType) ? EventType.VoiceRecord
                : EVENT_PRESS_KEY.equalsIgnoreCase(eventType) ? EventType.PressKey
                : EVENT_VIDEO_CALL_MISSED.equalsIgnoreCase(eventType) ? EventType.VideoCallMissed
                : EVENT_VIDEO_CALL_ANSWERED.equalsIgnoreCase(eventType) ? EventType.VideoCallAnswered
                : EventType.Unknown;
    }

    /**
     * Returns the channel passed to the constructor unchanged.
     */
    public long getChannleId() {
        return channelid;
    }

    /**
     * The meaning and units of the time values come from the subclass; TimelineEventInfo returns
     * the wrapped library event's values directly.
     */
    public abstract long getEndTime();

    public abstract String getEventId();

    /**
     * 获取事件类型
     *
     * @return 事件类型
     */
    public EventType getEventType() {
        return eventType;
    }

    public abstract String getExt();

    public abstract String getName();

    public abstract int getPackageType();

    public abstract List<String> getPeopleIds();

    public abstract String getPersonIds();

    /**
     * Returns only the download server from the constructor; the VRS address is read separately
     * through getVrsServer and does not replace this value.
     */
    public String getServer() {
        return downloadServer;
    }

    /**
     * 获取事件的开始时间
     *
     * @return 开始时间
     */
    public abstract long getStartTime();

    public abstract int getThumbnailCount();

    /**
     * 获取VRS服务器地址
     *
     * @return VRS服务器地址
     */
    public String getVrsServer() {
        return vrsServer;
    }

    public abstract boolean isEdge();

    /**
     * 设置VRS服务器地址
     *
     * @param vrsServer VRS服务器地址
     */
    public void setVrsServer(String vrsServer) {
        this.vrsServer = vrsServer;
    }

    /**
     * Values produced by parseEventType, with Unknown as the fallback. A value added here is never
     * produced until a matching code constant and a branch are added to parseEventType.
     */
    public enum EventType {
        /**
         * 电池模式
         */
        BatteryMode,
        /**
         * 已删除事件
         */
        Deleted,
        /**
         * 人脸
         */
        Face,
        /**
         * Produced for the EVENT_TYPE_PEOPLE code.
         */
        PEOPLE,
        /**
         * 移动事件
         */
        Motion,
        /**
         * 手动关闭摄像头
         */
        OffByManaul,
        /**
         * 按计划关闭摄像头
         */
        OffBySchedule,
        /**
         * 被动红外事件
         */
        PIR,
        /**
         * 人体移动事件
         */
        PIRMotion,
        /**
         * 电源模式
         */
        PowerMode,
        /**
         * 关闭快门事件
         */
        ShutterClosed,
        /**
         * 打开快门事件
         */
        ShutterOpened,
        /**
         * 声音事件
         */
        Sound,
        /**
         * Tamper事件
         */
        Tamper,
        /**
         * 更新事件
         */
        Updating,
        /**
         * The TK ring, IPC ring and force-destroy values are each produced by their own code
         * constant in parseEventType.
         */
        TK_RING_LIVING,
        TK_RING_CALLING,
        TK_RING_ANSWERED,
        TK_RING_MISSED,
        IPC_RING_MISSED,
        IPC_RING_ANSWERED,
        FORCE_DESTROY,
        /**
         * 收银员事件
         */
        Cashier,
        /**
         * 哭声事件
         */
        CryDetected,
        /**
         * 区域入侵事件
         */
        RegionInvasion,
        /**
         * 高空抛物事件
         */
        HighParabola,
        /**
         * 电动车事件
         */
        ElectronMobile,
        /**
         * 未戴口罩事件
         */
        NoMask,
        /**
         * 碰撞事件
         */
        CollisionWarning,
        /**
         * 停车事件
         */
        Park,
        /**
         * 留声事件
         */
        VoiceRecord,
        /**
         * 按键事件
         */
        PressKey,
        /**
         * 未接视频通话事件
         */
        VideoCallMissed,
        /**
         * 已接视频通话事件
         */
        VideoCallAnswered,
        /**
         * 未定义事件
         */
        Unknown
    }
}
