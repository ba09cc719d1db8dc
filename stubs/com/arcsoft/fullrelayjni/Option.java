package com.arcsoft.fullrelayjni;

/**
 * Stand-in for the relay SDK's (native fullrelay library) request options: the time-out of a query
 * sent to a device.
 */
public class Option {
    public long time_out;
}
