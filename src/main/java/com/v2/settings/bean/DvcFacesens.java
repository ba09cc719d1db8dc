package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_facesens; unknown children are ignored.
 */
@Root(name = "dvc_facesens", strict = false)
public class DvcFacesens extends BaseStringValueObject {
    public DvcFacesens() {
        super("profile/general/dvc_facesens");
    }
}
