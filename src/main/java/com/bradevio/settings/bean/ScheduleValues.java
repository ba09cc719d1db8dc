/*
 * Wraps the schedules element, whose repeated value children Simple XML collects into one list of
 * ScheduleValue.
 */
package com.bradevio.settings.bean;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * A list of schedule entries, each an inline &lt;value&gt; element.
 */
@Root(name = "schedules", strict = false)
public class ScheduleValues {
    /**
     * The list is inline, with no wrapper element. With no value children it stays null.
     */
    @ElementList(entry = "value", inline = true, required = false)
    private List<ScheduleValue> values;

    public List<ScheduleValue> getValues() {
        return values;
    }

    public void setValues(List<ScheduleValue> values) {
        this.values = values;
    }

    /**
     * Uses the list's own toString, which calls each entry's toString. A null list prints as
     * values=null.
     */
    @Override
    public String toString() {
        return "ScheduleValues{values=" + values + '}';
    }
}
