package com.v2.settings.bean;

/**
 * The user's own setting profile as the cloud returns it.
 */
public class SettingUserProfile {
}
