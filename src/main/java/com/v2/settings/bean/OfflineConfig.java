package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/offlineConfig; unknown children are ignored.
 */
@Root(name = "offlineConfig", strict = false)
public class OfflineConfig extends BaseStringValueObject {
    public OfflineConfig() {
        super("profile/general/offlineConfig");
    }
}
