package com.bradevio.allarex.model;

/**
 * An SD card event entry, sent to the device as JSON.
 */
public class EventInfoIvpSDCard {
}
