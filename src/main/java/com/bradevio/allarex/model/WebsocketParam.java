package com.bradevio.allarex.model;

import com.bradevio.allarex.constants.SessionDef;

/**
 * Connection parameters of the websocket sessions to the lookup server: the router's identity and
 * files, with the server they log in to. The message and the log websocket differ only in flags.
 */
public class WebsocketParam extends SessionParam {
    public String lookupServer;
    public int lookupServerPort;
    public String certFilePath;
    public String roomId;

    public WebsocketParam(RouterParam routerParam, String lookupServer, int lookupServerPort) {
        super(routerParam.androidSrcId, routerParam.productKey, routerParam.iniFilePath);
        this.account = routerParam.account;
        this.password = routerParam.password;
        this.unifiedId = routerParam.unifiedId;
        this.token = routerParam.token;
        this.certFilePath = routerParam.certFilePath;
        this.lookupServer = lookupServer;
        this.lookupServerPort = lookupServerPort;
    }

    public int getWebsocketFlags() {
        return SessionDef.SUPPORT_LOOKUP_SERVER | SessionDef.USE_AS_MESSAGE_WRAPPER;
    }

    public int getWebsocketLogFlags() {
        return SessionDef.SUPPORT_LOOKUP_SERVER | SessionDef.USE_AS_MESSAGE_LOG;
    }
}
