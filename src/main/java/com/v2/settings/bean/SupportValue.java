package com.v2.settings.bean;

/**
 * One setting of the JSON setting profile: its value and whether the device supports it
 * (support above 0).
 */
public class SupportValue<T> {
    public T value;
    public int support;
}
