/*
 * Maps its two optional child elements itself; the support attribute and the apiPath passed to
 * super come from BaseSettingAttribute.
 */
package com.v2.settings.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The alarm buzzer: On or Off, and how long it sounds.
 */
@Root(name = "alarmBuzz", strict = false)
public class AlarmBuzz extends BaseSettingAttribute {
    @Element(required = false)
    private String status;
    /**
     * As an int, a missing buzzTime element leaves it at 0, which cannot be told apart from an
     * explicit 0.
     */
    @Element(required = false)
    private int buzzTime;

    public AlarmBuzz() {
        super("profile/general/alarmBuzz");
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getBuzzTime() {
        return buzzTime;
    }

    public void setBuzzTime(int buzzTime) {
        this.buzzTime = buzzTime;
    }
}
