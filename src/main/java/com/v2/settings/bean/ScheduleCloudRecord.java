/*
 * Binds the scheduleCloudRecord element to a string setting, handing its profile path to the
 * superclass.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/scheduleCloudRecord; unknown children are ignored.
 */
@Root(name = "scheduleCloudRecord", strict = false)
public class ScheduleCloudRecord extends BaseStringValueObject {
    public ScheduleCloudRecord() {
        // The last segment of this path equals the @Root name.
        super("profile/general/scheduleCloudRecord");
    }
}
