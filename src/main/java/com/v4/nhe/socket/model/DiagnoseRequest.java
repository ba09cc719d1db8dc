/*
 * Carries a fixed byte array for sending; a null array reports length 0, the protocol is always 0,
 * and setRequest does nothing, so contents come only from construction.
 */
package com.v4.nhe.socket.model;

import transport.SendRequest;

public class DiagnoseRequest implements SendRequest {
    private byte[] request;

    public DiagnoseRequest(byte[] request){
        this.request = request;
    }

    @Override
    public void setRequest() {

    }

    @Override
    public byte[] getRequest() {
        return request;
    }

    @Override
    public int getRequestLength() {
        if(request != null){
            return request.length;
        }
        return 0;
    }

    @Override
    public int getProtocol() {
        return 0;
    }
}
