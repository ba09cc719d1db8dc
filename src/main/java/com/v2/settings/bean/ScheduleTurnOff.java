package com.v2.settings.bean;

import com.bradevio.settings.bean.ScheduleValues;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "scheduleTurnOff",strict = false)
public class ScheduleTurnOff extends BaseSettingAttribute {
    /**
     * Both children are optional; a document without them leaves the fields null.
     */
    @Element(required = false)
    private ScheduleValues schedules;
    @Element(required = false)
    private String status;

    public ScheduleTurnOff() {
        super("profile/general/scheduleTurnOff");
    }

    public ScheduleValues getSchedules() {
        return schedules;
    }

    public String getStatus() {
        return status;
    }

    public void setSchedules(ScheduleValues schedules) {
        this.schedules = schedules;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Also prints support from the base class beside this setting's own fields.
        return "ScheduleTurnOff{" +
                "status=" + status +
                ", schedules=" + schedules +
                ", support=" + support +
                '}';
    }
}
