package com.v2.settings.bean;

/**
 * A device's setting profile as the cloud returns it in JSON, with the schema it was read under.
 */
public class SettingProfile {
    public String schema;
    public GeneralBean general;
}
