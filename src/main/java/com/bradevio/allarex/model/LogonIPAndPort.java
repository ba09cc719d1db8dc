package com.bradevio.allarex.model;

/**
 * The address of the logon (message) server.
 */
public class LogonIPAndPort {
    public String ip;
    public int port;
}
