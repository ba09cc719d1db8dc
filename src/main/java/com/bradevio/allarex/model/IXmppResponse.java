package com.bradevio.allarex.model;

/**
 * A device's answer to a command: the result code, the request and subrequest it answers, the
 * session of the request, and the answer's text.
 */
public interface IXmppResponse {
    int getResponse();

    int getResponseRequest();

    int getResponseSubrequest();

    int getSession();

    String getMessage();
}
