package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_gb_railposi; unknown children are ignored.
 */
@Root(name = "dvc_gb_railposi", strict = false)
public class DvcGbRailposi extends BaseStringValueObject {
    public DvcGbRailposi() {
        super("profile/general/dvc_gb_railposi");
    }
}
