/*
 * Maps the optional scheduleNotSendAlerts child of an alerts element: a missing child leaves the
 * field null, and because strict is off, unknown children are skipped.
 */
package com.bradevio.settings.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The &lt;alerts&gt; section of a profile (settings under profile/alerts).
 */
@Root(name = "alerts", strict = false)
public class Alerts {
    @Element(required = false)
    private ScheduleNotSendAlerts scheduleNotSendAlerts;

    public ScheduleNotSendAlerts getScheduleNotSendAlerts() {
        return scheduleNotSendAlerts;
    }

    public void setScheduleNotSendAlerts(ScheduleNotSendAlerts scheduleNotSendAlerts) {
        this.scheduleNotSendAlerts = scheduleNotSendAlerts;
    }
}
