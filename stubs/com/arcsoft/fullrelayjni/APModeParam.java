package com.arcsoft.fullrelayjni;

/**
 * Stand-in for the relay SDK's (native fullrelay library) access-point mode parameters.
 */
public class APModeParam {
    public String servername;
    public int port;
    public String iv;
    public String key;
    public String deskey;
}
