/*
 * Carries the fields of one push message, each with a getter and a setter. Nothing is parsed,
 * checked or derived here, so a string that was never set reads as null and a time that was never
 * set reads as 0.
 */
package push;

/**
 * One push message as UpnsManager reads it from the push payload and NotificationHelper shows it.
 * date and startTime are epoch milliseconds.
 */
public class PushMessage {
    private String title;
    private String msg;
    private String deviceId;
    /**
     * Stays 0 until setDate is called. A 0 here cannot be told apart from a real value at the
     * epoch.
     */
    private long date;
    private String unifiedId;
    /**
     * This is a string, not an int code, so any test of the message type has to compare text with
     * equals.
     */
    private String msgType;
    private String gwMac;
    private String eventId;
    private String alarmId;
    /**
     * Stored exactly as given; this class does not parse it or check that it is a URL.
     */
    private String msgUrl;
    /**
     * Stored exactly as given, like msgUrl. A null value leaves the caller with no image address.
     */
    private String richImageUrl;
    private String tplKey;
    private String category;
    private String oper;
    private String thirdAlarm;
    private String thirdAlarmPro;
    /**
     * This is a separate value from date, and it also stays 0 until its setter is called.
     */
    private long startTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the stored milliseconds unchanged; turning them into a displayed date is up to the
     * caller.
     */
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getUnifiedId() {
        return unifiedId;
    }

    public void setUnifiedId(String unifiedId) {
        this.unifiedId = unifiedId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getGwMac() {
        return gwMac;
    }

    public void setGwMac(String gwMac) {
        this.gwMac = gwMac;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    public void setMsgUrl(String msgUrl) {
        this.msgUrl = msgUrl;
    }

    public String getRichImageUrl() {
        return richImageUrl;
    }

    public void setRichImageUrl(String richImageUrl) {
        this.richImageUrl = richImageUrl;
    }

    public String getTplKey() {
        return tplKey;
    }

    public void setTplKey(String tplKey) {
        this.tplKey = tplKey;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public String getThirdAlarm() {
        return thirdAlarm;
    }

    public void setThirdAlarm(String thirdAlarm) {
        this.thirdAlarm = thirdAlarm;
    }

    public String getThirdAlarmPro() {
        return thirdAlarmPro;
    }

    public void setThirdAlarmPro(String thirdAlarmPro) {
        this.thirdAlarmPro = thirdAlarmPro;
    }

    /**
     * Returns the stored milliseconds unchanged, with no adjustment for time zone.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
