package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseIntValueObject;

import org.simpleframework.xml.Root;

/**
 * Int-valued setting under profile/general/dvc_flatfcrec; unknown children are ignored.
 */
@Root(name = "dvc_flatfcrec", strict = false)
public class DvcFlatfcrec extends BaseIntValueObject {
    public DvcFlatfcrec() {
        super("profile/general/dvc_flatfcrec");
    }
}
