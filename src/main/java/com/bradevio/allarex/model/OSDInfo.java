package com.bradevio.allarex.model;

/**
 * A device's on-screen display settings, read from the device's JSON answer.
 */
public class OSDInfo {
}
