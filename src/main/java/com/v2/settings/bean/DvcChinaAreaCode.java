package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_china_area_code; unknown children are ignored.
 */
@Root(name = "dvc_china_area_code", strict = false)
public class DvcChinaAreaCode extends BaseStringValueObject {
    public DvcChinaAreaCode() {
        super("profile/general/dvc_china_area_code");
    }
}
