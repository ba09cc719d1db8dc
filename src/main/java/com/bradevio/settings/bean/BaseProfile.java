package com.bradevio.settings.bean;

/**
 * Base of the setting profiles read from a device's XML settings.
 */
public class BaseProfile {
}
