/*
 * Holds one int setting read from an optional value element, with its API path passed to
 * BaseSettingAttribute.
 */
package com.bradevio.settings.bean;

import com.v2.settings.bean.BaseSettingAttribute;

import org.simpleframework.xml.Element;

/**
 * A setting whose state is one number, such as a sensitivity level.
 */
public class BaseIntValueObject extends BaseSettingAttribute {
    /**
     * An absent element leaves it at 0.
     */
    @Element(required = false)
    protected int value;

    public BaseIntValueObject(String apiPath) {
        super(apiPath);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints the class name, the value and the support field it inherits.
        return getClass().getSimpleName() + "{value=" + value + ", support=" + support + '}';
    }
}
