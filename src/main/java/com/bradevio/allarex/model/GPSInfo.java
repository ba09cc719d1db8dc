package com.bradevio.allarex.model;

/**
 * A device's GPS report, read from the device's JSON answer.
 */
public class GPSInfo {
}
