/*
 * Maps the sdCard setting at profile/general/sdCard to two optional integer child elements, status
 * and recordModel.
 */
package com.bradevio.settings.bean;

import com.v2.settings.bean.BaseSettingAttribute;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SD card setting: its status and the record model.
 */
@Root(name = "sdCard", strict = false)
public class SdCard extends BaseSettingAttribute {
    /**
     * Boxed Integer rather than int, so an element the device leaves out reads as null instead of
     * 0. Callers must check for null before unboxing.
     */
    @Element(required = false)
    private Integer status;
    @Element(required = false)
    private Integer recordModel;

    public SdCard() {
        super("profile/general/sdCard");
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getRecordModel() {
        return recordModel;
    }

    public void setRecordModel(Integer recordModel) {
        this.recordModel = recordModel;
    }
}
