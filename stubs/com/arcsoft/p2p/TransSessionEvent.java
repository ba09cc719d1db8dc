package com.arcsoft.p2p;

/**
 * Stand-in for the P2P SDK's (native P2PWrapper library) file transfer event.
 */
public class TransSessionEvent {
}
