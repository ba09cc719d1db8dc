/*
 * Carries one schedule window as five optional string attributes of a value element, read and
 * written by Simple XML, and renders all of them in toString.
 */
package com.bradevio.settings.bean;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One schedule entry: start and end times, repeat days and repeat type, On or Off.
 */
@Root(name = "value", strict = false)
public class ScheduleValue {
    /**
     * All five attributes are kept as raw strings. No time format, day list or status word is
     * parsed or checked here, and any missing attribute stays null.
     */
    @Attribute(required = false)
    private String start;
    @Attribute(required = false)
    private String end;
    @Attribute(required = false)
    private String repeat;
    @Attribute(required = false)
    private String repeatType;
    @Attribute(required = false)
    private String status;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Example: start 08:00 and end 18:00 with the rest absent gives ScheduleValue{start=08:00,
     * end=18:00, repeat=null, repeatType=null, status=null}, since null fields print as the word
     * null.
     */
    @Override
    public String toString() {
        return "ScheduleValue{start=" + start + ", end=" + end + ", repeat=" + repeat
                + ", repeatType=" + repeatType + ", status=" + status + '}';
    }
}
