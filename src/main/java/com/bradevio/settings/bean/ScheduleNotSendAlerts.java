/*
 * Maps the scheduleNotSendAlerts element to a nested schedules list plus an overall status string,
 * and passes its settings path to the base class.
 */
package com.bradevio.settings.bean;

import com.v2.settings.bean.BaseSettingAttribute;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Time windows in which no alert is sent, under profile/alerts/scheduleNotSendAlerts.
 */
@Root(name = "scheduleNotSendAlerts", strict = false)
public class ScheduleNotSendAlerts extends BaseSettingAttribute {
    /**
     * Optional child element. If the device omits schedules the field stays null, so callers must
     * check it before reading its values.
     */
    @Element(required = false)
    private ScheduleValues schedules;
    /**
     * Kept as the raw element text. No value is checked or converted here.
     */
    @Element(required = false)
    private String status;

    public ScheduleNotSendAlerts() {
        super("profile/alerts/scheduleNotSendAlerts");
    }

    public ScheduleValues getSchedules() {
        return schedules;
    }

    public void setSchedules(ScheduleValues schedules) {
        this.schedules = schedules;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
