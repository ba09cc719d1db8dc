package com.bradevio.settings.bean;

import com.v2.settings.bean.General;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The device's setting profile: &lt;profile&gt; with its general and alerts sections. Sections the
 * device leaves out stay null.
 */
@Root(name = "profile", strict = false)
public class Profile extends BaseProfile {
    @Element(required = false)
    private General general;
    @Element(required = false)
    private Alerts alerts;

    public General getGeneral() {
        return general;
    }

    public void setGeneral(General general) {
        this.general = general;
    }

    public Alerts getAlerts() {
        return alerts;
    }

    public void setAlerts(Alerts alerts) {
        this.alerts = alerts;
    }
}
