/*
 * Gson model of a camera message relayed over XMPP. Readers go from msgContent to requestParams to
 * data, and either object may be null when the JSON lacks it.
 */
package com.v2.allarex.model;

/**
 * A camera message relayed over XMPP (Gson-parsed): its content names the request (4353) and the
 * data of its parameters.
 */
public class Xmpp4353Msg {
    /**
     * Has no setter, so it is filled only by reflection. It stays null when the JSON has no
     * msgContent key.
     */
    private MsgContent msgContent;

    public MsgContent getMsgContent() {
        return msgContent;
    }

    public static class MsgContent {
        private int request;
        private RequestParams requestParams;

        public int getRequest() {
            return request;
        }

        public RequestParams getRequestParams() {
            return requestParams;
        }
    }

    public static class RequestParams {
        private String data;

        public String getData() {
            return data;
        }
    }

    @Override
    public String toString() {
        // Null-safe at both levels: a missing content or params object prints as null instead of
        // throwing.
        return "Xmpp4353Msg{request=" + (msgContent == null ? null : msgContent.request)
                + ", data=" + (msgContent == null || msgContent.requestParams == null ? null : msgContent.requestParams.data) + "}";
    }
}
