/*
 * Builds the JSON for a firmware or service update request with the fixed request code 4097. The
 * single constructor stores the download url, service type, new version, checksum and channel.
 * toJsonString adds these under "msgContent" to the parent's JSON, with no subrequest key.
 */
package com.v3.allarex.model;

import com.bradevio.allarex.model.XmppRequest;

import allarex.core.AllaRexLog;

import org.json.JSONObject;

public class XmppUpdateRequest extends XmppRequest {

    private static final String TAG = "XmppUpdateRequest";
    /**
     * Passed to setTimeout on construction.
     */
    private static final int DEFAULT_TIMEOUT = 0;
    private MessageContent msgContent = new MessageContent();

    public XmppUpdateRequest(String url, int serviceType, String newServiceVersion, String checkSum, int msgChannelNo) {
        super.setTimeout(DEFAULT_TIMEOUT);
        msgContent.request = 4097;
        msgContent.requestParams.url = url;
        msgContent.requestParams.serviceType = serviceType;
        msgContent.requestParams.newServiceVersion = newServiceVersion;
        msgContent.requestParams.checksum = checkSum;
        msgContent.msgChannelNo = msgChannelNo;
    }

    @Override
    public int getRequest() {
        return msgContent.request;
    }

    @Override
    public String toJsonString() {
        JSONObject requestObject = super.toJsonObject();
        try {
            JSONObject requestParamsObject = new JSONObject();
            requestParamsObject.put("serviceType", msgContent.requestParams.serviceType);
            requestParamsObject.put("newServiceVersion", msgContent.requestParams.newServiceVersion);
            requestParamsObject.put("url", msgContent.requestParams.url);
            // the checksum is sent under both key spellings
            requestParamsObject.put("checkSum", msgContent.requestParams.checksum);
            requestParamsObject.put("checksum", msgContent.requestParams.checksum);

            JSONObject msgContentObject = new JSONObject();
            msgContentObject.put("request", msgContent.request);
            msgContentObject.put("requestParams", requestParamsObject);
            // Integer.MIN_VALUE means no channel was given, so the key is left out.
            if (msgContent.msgChannelNo != Integer.MIN_VALUE) {
                msgContentObject.put("msgChannelNo", msgContent.msgChannelNo);
            }
            requestObject.put("msgContent", msgContentObject);
        } catch (Exception e) {
            AllaRexLog.info(TAG, e, "toJsonString error");
        }

        return requestObject.toString();
    }

    /**
     * Private holders that are used only to carry values into toJsonString.
     */
    private class MessageContent {
        private int request = -1;
        private int msgChannelNo = Integer.MIN_VALUE;
        private RequestParams requestParams = new RequestParams();

    }

    private class RequestParams {
        private int serviceType;
        private String newServiceVersion;
        private String checksum;
        private String url;
    }
}
