package com.arcsoft.fullrelayjni;

/**
 * Stand-in for the relay SDK's (native fullrelay library) media stream parameters of a video call.
 */
public class TCPBufferMedia {
}
