package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_tempHumiTHD; unknown children are ignored.
 */
@Root(name = "dvc_tempHumiTHD", strict = false)
public class DvcTempHumiTHD extends BaseStringValueObject {
    public DvcTempHumiTHD() {
        super("profile/general/dvc_tempHumiTHD");
    }
}
