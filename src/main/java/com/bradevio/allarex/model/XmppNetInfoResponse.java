package com.bradevio.allarex.model;

import org.json.JSONObject;

/**
 * Answer to a network information query: responseParams holds netstatus, delay and loss.
 */
public class XmppNetInfoResponse extends XmppResponse {
    private NetInfo netInfo;

    public XmppNetInfoResponse(String srcId, String response) {
        super(srcId, response);
        try {
            JSONObject params = new JSONObject(response).optJSONObject("msgContent").optJSONObject("responseParams");
            if (params != null) {
                netInfo = new NetInfo(params.optInt("netstatus"), params.optInt("delay"), params.optInt("loss"));
            }
        } catch (Exception e) {
            // no network information in this answer
        }
    }

    public NetInfo getNetInfo() {
        return netInfo;
    }
}
