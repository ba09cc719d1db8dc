package com.v2.allarex.model;

/**
 * A device's temperature and humidity notice (request 4099/392): the device and the reading as it sent it.
 */
public class TemperHumiInfo {
    private String srcId;
    private String info;

    public TemperHumiInfo(String srcId, String info) {
        this.srcId = srcId;
        this.info = info;
    }

    public String getSrcId() {
        return srcId;
    }

    public String getInfo() {
        return info;
    }
}
