/*
 * Adds no fields: it only ties the acoustoOpticAlarmDur element to its profile path, leaving
 * reading and writing the value to BaseStringValueObject.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/acoustoOpticAlarmDur; unknown children are ignored.
 */
@Root(name = "acoustoOpticAlarmDur", strict = false)
public class AcoustoOpticAlarmDur extends BaseStringValueObject {
    public AcoustoOpticAlarmDur() {
        super("profile/general/acoustoOpticAlarmDur");
    }
}
