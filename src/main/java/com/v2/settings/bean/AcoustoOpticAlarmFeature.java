/*
 * Adds no fields of its own: it binds the acoustoOpticAlarmFeature element to its profile path,
 * and BaseStringValueObject handles the value.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/acoustoOpticAlarmFeature; unknown children are ignored.
 */
@Root(name = "acoustoOpticAlarmFeature", strict = false)
public class AcoustoOpticAlarmFeature extends BaseStringValueObject {
    public AcoustoOpticAlarmFeature() {
        super("profile/general/acoustoOpticAlarmFeature");
    }
}
