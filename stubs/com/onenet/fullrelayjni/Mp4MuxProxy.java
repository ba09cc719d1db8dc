package com.onenet.fullrelayjni;

/**
 * Stand-in for the old SDK's native MP4 muxer (and its proxy) that records a relay stream into an
 * MP4 file; there is no native library here, so both report themselves as the stand-in when asked
 * for their version, and a recording writes no file (stop returns no path).
 */
public class Mp4MuxProxy {

    public static String AM_mp4mux_Get_Version() {
        return "stand-in";
    }

    public static String AM_mp4mux_proxy_Get_Version() {
        return "stand-in";
    }

    public long AM_Mp4mux_Proxy_Init(int flags) {
        return 0;
    }

    public void AM_mp4mux_proxy_setlibrary(long handle, String path) {
    }

    public void AM_mp4mux_proxy_setavtype(long handle, int audioType, int videoType) {
    }

    public long AM_mp4mux_proxy_getcb(long handle) {
        return 0;
    }

    public void SetTCPBufferCB(TCPBufferCallback callback) {
    }

    public void AM_mp4mux_proxy_startrecord(long handle) {
    }

    public String AM_mp4mux_proxy_stoprecord(long handle) {
        return "";
    }

    public void AM_mp4mux_proxy_uninit(long handle) {
    }
}
