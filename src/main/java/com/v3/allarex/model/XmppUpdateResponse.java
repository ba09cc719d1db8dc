/*
 * Parses an update progress response received over XMPP. The constructor reads the response code,
 * request code and channel from "msgContent", then reads the downloaded size and total size from
 * "responseParams". On a parse failure, or when a key is missing, the defaults remain.
 */
package com.v3.allarex.model;

import com.bradevio.allarex.model.XmppResponse;

import allarex.core.AllaRexLog;

import org.json.JSONObject;

public class XmppUpdateResponse extends XmppResponse {

    private static final String TAG = "XMPPUPDATERESPONSE";
    /**
     * Fallback code kept when the JSON lacks "response" or fails to parse.
     */
    private int response = -1879048193;
    private int responseRequest = -1;
    /**
     * Stays Integer.MIN_VALUE when the response names no channel.
     */
    private int msgChannelNo = Integer.MIN_VALUE;
    private int totalSize;
    private int size;

    public XmppUpdateResponse(String from, String response) {
        super(from, response);
        try {
            parseFromJson(new JSONObject(response).optJSONObject("msgContent"));
        } catch (Exception e) {
            AllaRexLog.info(TAG, e, "XmppUpdateResponse error");
        }
    }

    /**
     * Returns early without "responseParams", leaving size and totalSize at 0.
     */
    public void parseFromJson(JSONObject contentObject) {
        if (contentObject == null) return;
        response = contentObject.optInt("response", -1879048193);
        responseRequest = contentObject.optInt("responseRequest", -1);
        msgChannelNo = contentObject.optInt("msgChannelNo", Integer.MIN_VALUE);
        AllaRexLog.d(TAG, String.format("%s, %s, %s", response, responseRequest, msgChannelNo));
        JSONObject responseObject = contentObject.optJSONObject("responseParams");
        if (responseObject == null) return;
        size = responseObject.optInt("size");
        totalSize = responseObject.optInt("totalSize");
        AllaRexLog.d(TAG, String.format("size: %s, totalSize: %s", size, totalSize));
    }

    public int getChannelNo() {
        return msgChannelNo;
    }

    public int getDownloadSize() {
        return size;
    }
    public int getDownloadTotalSize() {
        return totalSize;
    }

    @Override
    public int getResponse() {
        return response;
    }

    @Override
    public int getResponseRequest() {
        return responseRequest;
    }




}
