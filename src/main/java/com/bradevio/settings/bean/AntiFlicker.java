package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * Int-valued setting under profile/general/antiFlicker; unknown children are ignored.
 */
@Root(name = "antiFlicker", strict = false)
public class AntiFlicker extends BaseIntValueObject {
    public AntiFlicker() {
        super("profile/general/antiFlicker");
    }
}
