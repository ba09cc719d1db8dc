package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_prkMonitor; unknown children are ignored.
 */
@Root(name = "dvc_prkMonitor", strict = false)
public class ParkingMonitoring extends BaseStringValueObject {
    public ParkingMonitoring() {
        super("profile/general/dvc_prkMonitor");
    }
}
