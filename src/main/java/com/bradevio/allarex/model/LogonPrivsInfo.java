/*
 * A mutable holder for four privilege values, filled through its setters and read back through its
 * getters; it does no parsing or checking of its own.
 */
package com.bradevio.allarex.model;

/**
 * The privileges the logon server grants this app.
 */
public class LogonPrivsInfo {
    /**
     * There is no constructor taking values, so until a setter runs the strings are null, status
     * is false and interfaceLevel is 0.
     */
    private String oemName;
    private String softwareId;
    private boolean status;
    private int interfaceLevel;

    public String getOemName() {
        return oemName;
    }

    public void setOemName(String oemName) {
        this.oemName = oemName;
    }

    public String getSoftwareId() {
        return softwareId;
    }

    public void setSoftwareId(String softwareId) {
        this.softwareId = softwareId;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getInterfaceLevel() {
        return interfaceLevel;
    }

    public void setInterfaceLevel(int interfaceLevel) {
        this.interfaceLevel = interfaceLevel;
    }
}
