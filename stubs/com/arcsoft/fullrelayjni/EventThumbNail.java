package com.arcsoft.fullrelayjni;

/**
 * Stand-in for the relay SDK's (native fullrelay library) holder of an event thumbnail read from a
 * device.
 */
public class EventThumbNail {
}
