package com.arcsoft.fullrelayjni;

/**
 * Stand-in for the relay SDK's (native fullrelay library) event list of an AP-mode device. With
 * no device behind it, a list is empty.
 */
public class Event {
}
