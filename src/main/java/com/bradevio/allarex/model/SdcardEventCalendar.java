package com.bradevio.allarex.model;

/**
 * The days that have SD card recordings, read from the device's JSON answer.
 */
public class SdcardEventCalendar {
}
