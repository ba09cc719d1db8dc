package com.v2.settings.bean;

import org.simpleframework.xml.Attribute;

/**
 * Base of every setting bean. The device marks each setting with a support attribute; apiPath is
 * the profile path the bean is saved under and is not written to the XML.
 */
public class BaseSettingAttribute {
    @Attribute(required = false)
    protected String support;

    private transient String apiPath;

    public BaseSettingAttribute() {
    }

    public BaseSettingAttribute(String apiPath) {
        this.apiPath = apiPath;
    }

    public String getApiPath() {
        return apiPath;
    }

    public String getSupport() {
        return support;
    }

    public void setSupport(String support) {
        this.support = support;
    }
}
