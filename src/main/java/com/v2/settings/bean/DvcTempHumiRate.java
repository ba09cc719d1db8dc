package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_tempHumiRate; unknown children are ignored.
 */
@Root(name = "dvc_tempHumiRate", strict = false)
public class DvcTempHumiRate extends BaseStringValueObject {
    public DvcTempHumiRate() {
        super("profile/general/dvc_tempHumiRate");
    }
}
