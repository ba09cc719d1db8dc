/*
 * Maps the scheduleTurnOff element, stored under profile/general/scheduleTurnOff, to two schedule
 * groups plus status and type strings. Simple XML reads each of them as an optional child element,
 * and toString prints all four together with the inherited support field.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.ScheduleValues;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "scheduleTurnOff",strict = false)
public class ScheduleTurnOff extends BaseSettingAttribute {
    /**
     * Every child is optional; a document without them leaves the fields null. Type "1" keeps
     * its schedules in schedulesOn.
     */
    @Element(required = false)
    private ScheduleValues schedules;
    @Element(required = false)
    private ScheduleValues schedulesOn;
    /**
     * Kept as raw text; no parsing, default or range check happens in this class.
     */
    @Element(required = false)
    private String status;
    @Element(required = false)
    private String type;

    public ScheduleTurnOff() {
        super("profile/general/scheduleTurnOff");
    }

    public ScheduleValues getSchedules() {
        return schedules;
    }

    public ScheduleValues getSchedulesOn() {
        return schedulesOn;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setSchedules(ScheduleValues schedules) {
        this.schedules = schedules;
    }

    public void setSchedulesOn(ScheduleValues schedulesOn) {
        this.schedulesOn = schedulesOn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // support is not declared here; it comes from BaseSettingAttribute in the same package, so
        // that field must stay visible to subclasses for this to compile.
        return "ScheduleTurnOff{" +
                "status=" + status +
                ", type=" + type +
                ", schedules=" + schedules +
                ", schedulesOn=" + schedulesOn +
                ", support=" + support +
                '}';
    }
}
