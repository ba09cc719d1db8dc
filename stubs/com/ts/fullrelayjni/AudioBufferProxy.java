package com.ts.fullrelayjni;

/**
 * Stand-in for the relay SDK's (native fullrelay library) audio buffer library.
 */
public class AudioBufferProxy {
    public static String AM_Audio_Buffer_Get_Version() {
        return "stand-in";
    }
}
