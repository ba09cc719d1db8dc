package com.bradevio.allarex.model;

/**
 * The session parameters the router keeps for the signed-in user, with the lookup server and the
 * files the transports read.
 */
public class RouterParam extends SessionParam {
    public String arcConfigFilePath;
    public String certFilePath;
    public String flowInfo;
    public String lookupServer;
    public int lookupServerPort;
}
