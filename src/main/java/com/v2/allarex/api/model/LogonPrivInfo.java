package com.v2.allarex.api.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One logon privilege entry of the account: OEM name, software id, key status and interface
 * level.
 */
@Root(name = "r", strict = false)
public class LogonPrivInfo {
    @Element(required = false)
    private String oemInformation;
    @Element(required = false)
    private String softwareId;
    @Element(required = false)
    private int keyStatus;
    @Element(required = false)
    private int content;

    public String getOemInformation() {
        return oemInformation;
    }

    public String getSoftwareId() {
        return softwareId;
    }

    public int getKeyStatus() {
        return keyStatus;
    }

    public int getContent() {
        return content;
    }
}
