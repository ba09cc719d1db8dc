package com.v2.settings.bean;

/**
 * One entry of the cloud's setting answer: the profile under "json".
 */
public class SettingProfileResponseInner {
    public SettingProfile json;
}
