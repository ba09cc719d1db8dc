/*
 * Base contract shared by command and stream sessions: a connect and disconnect lifecycle, uninit,
 * log level, message sending, panorama and the server host, port and SDK version getters.
 */
package com.bradevio.allarex.protocol;

import app.camera.events.CommandRequest;

import com.bradevio.allarex.model.CLXMsgParam;

public interface CLSession {
    void connect(String svrAddr, String srcId, String dstId,
                 String password, String relayServer, boolean serverchange);

    void disconnect();

    void setLogLevel(int level);

    void uninit();

    int sendMessage(CLXMsgParam message, CommandRequest request);

    int panorama(String szDeviceId, int nDeviceChanne, int xCoordinate, int yCoordinate);

    String getServerHost();

    int getServerPort();

    String getSDKVersion();

}
