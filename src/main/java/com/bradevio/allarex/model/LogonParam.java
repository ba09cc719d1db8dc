package com.bradevio.allarex.model;

import app.camera.session.SessionDef2;

/**
 * What the logon (old P2P) session is opened with: the router's identity and account, and the
 * provider of the logon server, privileges and relay.
 */
public class LogonParam extends SessionParam {
    public SessionDef2.LogonInfoProvider logonInfoProvider;

    public LogonParam(RouterParam routerParam, SessionDef2.LogonInfoProvider logonInfoProvider) {
        super(routerParam.androidSrcId, routerParam.productKey, routerParam.iniFilePath);
        this.account = routerParam.account;
        this.password = routerParam.password;
        this.unifiedId = routerParam.unifiedId;
        this.token = routerParam.token;
        this.logonInfoProvider = logonInfoProvider;
    }
}
