package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/g4NetWork; unknown children are ignored.
 */
@Root(name = "g4NetWork", strict = false)
public class G4NetWork extends BaseStringValueObject {
    public G4NetWork() {
        super("profile/general/g4NetWork");
    }
}
