package com.bradevio.allarex;

/**
 * Process-wide record of the relay the cloud last assigned to the websocket session, as host and
 * port text.
 */
public class WebSocketSessionParam {
    private static volatile WebSocketSessionParam instance;
    private volatile String ip;
    private volatile String port;

    private WebSocketSessionParam() {
    }

    public static WebSocketSessionParam getInstance() {
        if (instance == null) {
            synchronized (WebSocketSessionParam.class) {
                if (instance == null) {
                    instance = new WebSocketSessionParam();
                }
            }
        }
        return instance;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
