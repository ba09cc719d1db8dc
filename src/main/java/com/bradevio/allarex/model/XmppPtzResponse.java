package com.bradevio.allarex.model;

import org.json.JSONObject;

/**
 * Answer to a PTZ position query (responseSubRequest 81): responseParams holds pan and tilt.
 */
public class XmppPtzResponse extends XmppResponse {
    private PtzPositionInfo ptzInfo;

    public XmppPtzResponse(String srcId, String response) {
        super(srcId, response);
        try {
            JSONObject params = new JSONObject(response).optJSONObject("msgContent").optJSONObject("responseParams");
            if (params != null) {
                ptzInfo = new PtzPositionInfo(params.optInt("id"), params.optInt("pan"), params.optInt("tilt"));
            }
        } catch (Exception e) {
            // no PTZ information in this answer
        }
    }

    public PtzPositionInfo getPtzInfo() {
        return ptzInfo;
    }
}
