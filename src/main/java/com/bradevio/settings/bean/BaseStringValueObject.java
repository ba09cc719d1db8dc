package com.bradevio.settings.bean;

import com.v2.settings.bean.BaseSettingAttribute;

import org.simpleframework.xml.Element;

/**
 * A setting whose state is one string value, such as "On" or "Off".
 */
public class BaseStringValueObject extends BaseSettingAttribute {
    @Element(required = false)
    protected String value;

    public BaseStringValueObject(String apiPath) {
        super(apiPath);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{value=" + value + ", support=" + support + '}';
    }
}
