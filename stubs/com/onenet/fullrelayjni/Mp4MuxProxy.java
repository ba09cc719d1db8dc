package com.onenet.fullrelayjni;

/**
 * Stand-in for the old SDK's native MP4 muxer (and its proxy) that records a relay stream into an
 * MP4 file; there is no native library here, so both report themselves as the stand-in when asked
 * for their version.
 */
public class Mp4MuxProxy {

    public static String AM_mp4mux_Get_Version() {
        return "stand-in";
    }

    public static String AM_mp4mux_proxy_Get_Version() {
        return "stand-in";
    }
}
