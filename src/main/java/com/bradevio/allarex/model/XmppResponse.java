package com.bradevio.allarex.model;

import org.json.JSONObject;

/**
 * A device's answer, read from its message JSON: msgSession and msgContent with response,
 * responseRequest, responseSubRequest and responseParams. A response built from a code and a text
 * (a local result such as a timeout) carries that code and text.
 */
public class XmppResponse implements IXmppResponse {
    private String srcId;
    private String message;
    private int session = -1;
    private MessageContent msgContent = new MessageContent();

    public XmppResponse(int response, String message) {
        this.msgContent.response = response;
        this.message = message;
    }

    public XmppResponse(String srcId, String response) {
        this.srcId = srcId;
        this.message = response;
        try {
            JSONObject object = new JSONObject(response);
            session = object.optInt("msgSession", -1);
            msgContent.parse(object.optJSONObject("msgContent"));
        } catch (Exception e) {
            // not JSON: the text is kept as the message
        }
    }

    public String getSrcId() {
        return srcId;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int getResponse() {
        return msgContent.response;
    }

    @Override
    public int getResponseRequest() {
        return msgContent.responseRequest;
    }

    @Override
    public int getResponseSubrequest() {
        return msgContent.responseSubrequest;
    }

    @Override
    public int getSession() {
        return session;
    }

    public MessageContent.ResponseParams getResponseParams() {
        return msgContent.responseParams;
    }

    @Override
    public String toString() {
        return message == null ? "" : message;
    }

    public static class MessageContent {
        private int response = -1879048193;
        private int responseRequest = -1;
        private int responseSubrequest = -1;
        private ResponseParams responseParams;

        private void parse(JSONObject content) {
            if (content == null) return;
            response = content.optInt("response", -1879048193);
            responseRequest = content.optInt("responseRequest", -1);
            responseSubrequest = content.optInt("responseSubRequest", -1);
            JSONObject params = content.optJSONObject("responseParams");
            if (params != null) {
                responseParams = new ResponseParams(params.optLong("value"));
            }
        }

        /**
         * The numeric value a device sends back under responseParams.
         */
        public static class ResponseParams {
            private final long value;

            public ResponseParams(long value) {
                this.value = value;
            }

            public long getValue() {
                return value;
            }
        }
    }
}
