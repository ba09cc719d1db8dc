/*
 * Plain data holder for one device's settings and status, with public fields read and written
 * directly; it is Serializable, so instances can pass through Java object serialization.
 */
package com.bradevio.landalix.model;

import java.io.Serializable;

public class LandaLixDeviceModel implements Serializable {

    public String deviceId;
    public String description;
    public int volume;
    public int light;
    public int battery;
    public int dailyHello;
    public String name;
    public String rolesImageUrl;
    public String playFormat;
    public String referenceAudio;
    public String rolesName;
    public String voiceName;
    public String bindingDays;
    public String voiceId;
    public String restTime = "" ;
    public long connectionStatus;
    public int offlineReminder;
    public int lowPower;
}
