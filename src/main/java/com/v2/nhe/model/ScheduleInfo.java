/*
 * A camera on/off schedule entry. Start and end times are strings of whole epoch seconds, and the
 * repeat days are a seven-bit mask. formatStartTime, formatEndTime and isAllDay read the times in
 * the camera's time zone. getUtcRepeat and updateToCameraRepeat rotate the day mask by one day
 * when the start time falls on a different calendar day in UTC than in the camera zone. Setting a
 * start or end time also overwrites its active counterpart. The public constructor fills every
 * time with the current moment; clone uses the private constructor.
 */
package com.v2.nhe.model;

import android.content.Context;

import com.v2.nhe.common.CLLog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ScheduleInfo {

    private boolean status;
    private int valueId;
    private int repeat;// bit
    private int repeatType;
    private String startTime;//UTC Time
    private String endTime;
    private String activeStartTime;// note: same as startTime
    private String activeEndTime;

    /**
     * Used together with cameraInfo for the time-zone lookup in getUtcRepeat. clone does not copy
     * it, so a copy's context is null.
     */
    private Context context;
    private CameraInfo cameraInfo;

    /**
     * Leaves every field at its default; only clone calls it.
     */
    private ScheduleInfo() {

    }

    /**
     * Copies the values field by field. The cameraInfo reference is shared with the original, and
     * context is not copied.
     */
    @Override
    public ScheduleInfo clone() {
        ScheduleInfo schedule = new ScheduleInfo();
        schedule.status = status;
        schedule.valueId = valueId;
        schedule.activeStartTime = activeStartTime;
        schedule.activeEndTime = activeEndTime;
        schedule.startTime = startTime;
        schedule.endTime = endTime;
        schedule.repeatType = repeatType;
        schedule.repeat = repeat;
        schedule.cameraInfo = cameraInfo;
        return schedule;
    }

    public ScheduleInfo(Context context, CameraInfo cameraInfo) {
        // Divides currentTimeMillis by 1000, dropping the milliseconds, and uses the result for
        // all four times. A new schedule therefore starts and ends now, has no repeat days and has
        // valueId -1.
        String Now = String.valueOf(System.currentTimeMillis() / 1000);
        status = true;
        valueId = -1;
        activeStartTime = Now;
        activeEndTime = Now;
        startTime = Now;
        endTime = Now;
        repeatType = 0;

        // repeat bits: BIT0 Sun, BIT1 Mon, ... BIT6 Sat
        repeat = 0x00;
        this.cameraInfo = cameraInfo;
        this.context = context;
    }

    /**
     * Rotates the mask left by one day within seven bits, with Saturday (0x40) wrapping to Sunday.
     * For example, 0x41 (Sun, Sat) becomes 0x03 (Sun, Mon), and 0x05 (Sun, Tue) becomes 0x0A (Mon,
     * Wed). The masks drop any bits above the seven day bits.
     */
    private int nextRepeatDay(int dayRepeatFlag) {
        if ((dayRepeatFlag & 0x40) == 0x40)
            return ((dayRepeatFlag << 1) | 0x01) & 0x7f;
        return ((dayRepeatFlag << 1) & 0x7e);
    }

    /**
     * Rotates right by one day, with Sunday (0x01) wrapping to Saturday. For example, 0x03 (Sun,
     * Mon) becomes 0x41 (Sun, Sat). For seven-bit masks this undoes nextRepeatDay.
     */
    private int preRepeatDay(int dayRepeatFlag) {
        if ((dayRepeatFlag & 0x01) == 0x01)
            return ((dayRepeatFlag >> 1) | 0x40) & 0x7f;
        return ((dayRepeatFlag >> 1) & 0x3f);
    }

    /**
     * Moves a camera-zone day mask to UTC by comparing the calendar day of startTime in both
     * zones: a later UTC date shifts the days forward, an earlier one shifts them back. For
     * example, with the camera at UTC+8 and a start of Monday 06:00 there, UTC reads Sunday 22:00,
     * so Monday 0x02 becomes Sunday 0x01. startTime must parse as a long, or NumberFormatException
     * is thrown.
     */
    private int update2UtcRepeat(int dayRepeatFlag) {
        if (cameraInfo == null)
            return dayRepeatFlag;

        TimeZone UtcTimeZone = TimeZone.getTimeZone("UTC");
        TimeZone CameraTimeZone = cameraInfo.getTimeZone(context);

        // Only the zones' getRawOffset values are compared; when they are equal, the mask is
        // returned without any day check.
        if (UtcTimeZone.getRawOffset() != CameraTimeZone.getRawOffset()) {
            Calendar UtcCal = Calendar.getInstance(UtcTimeZone);
            UtcCal.setTimeInMillis((Long.parseLong(this.startTime) * 1000));
            Calendar CamearTimeCal = Calendar.getInstance(CameraTimeZone);
            CamearTimeCal.setTimeInMillis(Long.parseLong(this.startTime) * 1000);

            // The year is compared before DAY_OF_YEAR so that crossing New Year works. The last
            // day of a year in the camera zone against the first day of the next year in UTC has a
            // smaller DAY_OF_YEAR but a larger year, and still counts as the later date.
            if ((UtcCal.get(Calendar.YEAR) > CamearTimeCal.get(Calendar.YEAR)) ||
                    (UtcCal.get(Calendar.YEAR) == CamearTimeCal.get(Calendar.YEAR) &&
                            UtcCal.get(Calendar.DAY_OF_YEAR) > CamearTimeCal.get(Calendar.DAY_OF_YEAR))) {
                return nextRepeatDay(dayRepeatFlag);
            } else if (UtcCal.get(Calendar.YEAR) < CamearTimeCal.get(Calendar.YEAR)) {
                return preRepeatDay(dayRepeatFlag);
            } else if (UtcCal.get(Calendar.DAY_OF_YEAR) < CamearTimeCal.get(Calendar.DAY_OF_YEAR)) {
                return preRepeatDay(dayRepeatFlag);
            }
            return dayRepeatFlag;
        }
        return dayRepeatFlag;
    }

    /**
     * Reverses update2UtcRepeat: it runs the same comparison of startTime with the two shifts
     * swapped, turning a UTC mask back into camera-zone days. It uses its own Context argument for
     * the time-zone lookup, not the stored field.
     */
    private int updateToCameraRepeat(Context context, int dayRepeatFlag) {
        if (cameraInfo == null)
            return dayRepeatFlag;

        TimeZone UtcTimeZone = TimeZone.getTimeZone("UTC");
        TimeZone CameraTimeZone = cameraInfo.getTimeZone(context);

        if (UtcTimeZone.getRawOffset() != CameraTimeZone.getRawOffset()) {
            Calendar UtcCal = Calendar.getInstance(UtcTimeZone);
            UtcCal.setTimeInMillis((Long.parseLong(this.startTime) * 1000));
            Calendar CamearTimeCal = Calendar.getInstance(CameraTimeZone);
            CamearTimeCal.setTimeInMillis(Long.parseLong(this.startTime) * 1000);

            if ((UtcCal.get(Calendar.YEAR) > CamearTimeCal.get(Calendar.YEAR)) ||
                    (UtcCal.get(Calendar.YEAR) == CamearTimeCal.get(Calendar.YEAR) &&
                            UtcCal.get(Calendar.DAY_OF_YEAR) > CamearTimeCal.get(Calendar.DAY_OF_YEAR))) {
                return preRepeatDay(dayRepeatFlag);
            } else if (UtcCal.get(Calendar.YEAR) < CamearTimeCal.get(Calendar.YEAR)) {
                return nextRepeatDay(dayRepeatFlag);
            } else if (UtcCal.get(Calendar.DAY_OF_YEAR) < CamearTimeCal.get(Calendar.DAY_OF_YEAR)) {
                return nextRepeatDay(dayRepeatFlag);
            }
            return dayRepeatFlag;
        }
        return dayRepeatFlag;

    }

    public void addRepeat(int dayRepeat) {
        // ORs the bits in, so adding a day that is already set changes nothing; for example,
        // adding 0x02 and then 0x04 gives 0x06.
        this.repeat = this.repeat | dayRepeat;
    }

    /**
     * A null format is replaced by a new "HH:mm" format. A format that is passed in gets the
     * camera's time zone set on it and keeps that setting after the call. cameraInfo must be
     * non-null, and endTime must be epoch seconds in digits.
     */
    public String formatEndTime(Context context, CameraInfo cameraInfo, DateFormat mDateFormat) {
        if (mDateFormat != null) {
            mDateFormat.setTimeZone(cameraInfo.getTimeZone(context));
            return mDateFormat.format(new Date(Long.parseLong(this.endTime) * 1000));
        } else {
            mDateFormat = new SimpleDateFormat("HH:mm");
            mDateFormat.setTimeZone(cameraInfo.getTimeZone(context));
            return mDateFormat.format(new Date(Long.parseLong(this.endTime) * 1000));
        }
    }

    /**
     * Works like formatEndTime, but for startTime.
     */
    public String formatStartTime(Context context, CameraInfo cameraInfo, DateFormat mDateFormat) {
        if (mDateFormat != null) {
            mDateFormat.setTimeZone(cameraInfo.getTimeZone(context));
            return mDateFormat.format(new Date(Long.parseLong(this.startTime) * 1000));
        } else {
            mDateFormat = new SimpleDateFormat("HH:mm");
            mDateFormat.setTimeZone(cameraInfo.getTimeZone(context));
            return mDateFormat.format(new Date(Long.parseLong(this.startTime) * 1000));
        }
    }

    public String getActiveEndTime() {
        return activeEndTime;
    }

    public String getActiveStartTime() {
        return activeStartTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getRepeat() {
        return repeat;
    }

    public int getRepeatType() {
        return repeatType;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean getStatus() {
        return status;
    }

    /**
     * 将重复规则转换为UTC时区下的规则
     *
     * @return UTC重复规则
     */
    public int getUtcRepeat() {
        // The stored mask is left in camera-zone days; only the returned value is shifted.
        return update2UtcRepeat(repeat);
    }

    public int getValueId() {
        return valueId;
    }

    /**
     * True only when both start and end fall exactly on 00:00:00 in the camera's zone; the dates
     * themselves are not compared. Returns false when cameraInfo is null.
     */
    public boolean isAllDay(Context context, CameraInfo cameraInfo) {
        boolean AllDay = false;
        if (cameraInfo != null) {
            TimeZone CameraTimeZone = cameraInfo.getTimeZone(context);
            Calendar StartTimeCal = Calendar.getInstance(CameraTimeZone);
            StartTimeCal.setTimeInMillis(Long.parseLong(this.startTime) * 1000);
            int StartHour = StartTimeCal.get(Calendar.HOUR_OF_DAY);
            int StartMinute = StartTimeCal.get(Calendar.MINUTE);
            int StartSecond = StartTimeCal.get(Calendar.SECOND);
            Calendar EndTimeCal = Calendar.getInstance(CameraTimeZone);
            EndTimeCal.setTimeInMillis(Long.parseLong(this.endTime) * 1000);
            int EndHour = EndTimeCal.get(Calendar.HOUR_OF_DAY);
            int EndMinute = EndTimeCal.get(Calendar.MINUTE);
            int EndSecond = EndTimeCal.get(Calendar.SECOND);

            CLLog.d("TestSchedule", String.format("SH=[%s], SM=[%s], SS=[%s], " +
                    "EH=[%s], EM=[%s], ES=[%s]", StartHour, StartMinute, StartSecond, EndHour, EndMinute, EndSecond));

            if (StartHour == 0 && StartMinute == 0 && StartSecond == 0 &&
                    EndHour == 0 && EndMinute == 0 && EndSecond == 0)
                AllDay = true;
        }
        return AllDay;
    }

    public boolean isAllDaysRepeat() {
        // Tests only the seven day bits, so a mask such as 0xFF also counts as every day.
        return (this.repeat & 0x7F) == 0x7F;
    }

    public boolean isFridayRepeat() {
        return (this.repeat & 0x20) == 0x20;
    }

    public boolean isMondayRepeat() {
        return (this.repeat & 0x02) == 0x02;
    }

    public boolean isNoneDayRepeat() {
        // Compares the whole int, so any bit above the seven day bits makes this false even when
        // no day is set.
        return this.repeat == 0x00;
    }

    public boolean isSaturdayRepeat() {
        return (this.repeat & 0x40) == 0x40;
    }

    public boolean isSundayRepeat() {
        return (this.repeat & 0x01) == 0x01;
    }

    public boolean isThursdayRepeat() {
        return (this.repeat & 0x10) == 0x10;
    }

    public boolean isTuesdayRepeat() {
        return (this.repeat & 0x04) == 0x04;
    }

    public boolean isWednesdayRepeat() {
        return (this.repeat & 0x08) == 0x08;
    }

    public void removeRepeat(int dayRepeat) {
        // Clears the given bits; clearing a day that is not set changes nothing.
        this.repeat = this.repeat & ~dayRepeat;
    }

    public void setActiveEndTime(String endTime) {
        this.activeEndTime = endTime;
    }

    public void setActiveStartTime(String startTime) {
        this.activeStartTime = startTime;
    }

    /**
     * Also overwrites activeEndTime, so setActiveEndTime must be called afterwards if the two
     * values should differ.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
        this.activeEndTime = endTime;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        this.activeStartTime = startTime;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setValueId(int valueId) {
        this.valueId = valueId;
    }

    /**
     * Prints the mask after conversion by getUtcRepeat, not the stored one, so it runs the same
     * time-zone lookup and startTime parsing.
     */
    @Override
    public String toString() {
        return "[" + String.format("Status=%s, ", this.status) +
                String.format("ValueId=%s, ", this.valueId) +
                String.format("Repeat=%s, ", getUtcRepeat()) +
                String.format("RepeatType=%s, ", repeatType) +
                String.format("StartTime=%s, ", this.startTime) +
                String.format("EndTime=%s, ", this.endTime) +
                String.format("ActiveStartTime=%s, ", this.activeStartTime) +
                String.format("ActiveEndTime=%s", this.activeEndTime) + "]";
    }
}
