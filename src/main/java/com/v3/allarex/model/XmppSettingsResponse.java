/*
 * Parses a device settings response received over XMPP. The constructor keeps the raw text for
 * toString and reads "msgContent". Depending on the response request and subrequest codes, it then
 * fills a Wi-Fi list, a plain message, or a sequence number and a Base64-decoded message.
 */
package com.v3.allarex.model;

import com.bradevio.allarex.model.CLXDeviceWifiInfo;
import com.bradevio.allarex.model.XmppResponse;

import android.text.TextUtils;
import android.util.Base64;

import allarex.core.AllaRexLog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class XmppSettingsResponse extends XmppResponse {
    private static final String TAG = "XMPPSETTINGSRESPONSE";
    private String toString;
    /**
     * Fallback code kept when the JSON has no "response" key or fails to parse.
     */
    private int response = -1879048193;
    private int responseRequest = -1;
    private int responseSubrequest = -1;
    private List<CLXDeviceWifiInfo> wifiList;
    private String message;
    private int sequence;

    public XmppSettingsResponse(String from, String response) {
        super(from, response);
        toString = response;
        try {
            parseFromJson(new JSONObject(response).optJSONObject("msgContent"));
        } catch (Exception e) {
            AllaRexLog.info(TAG, e, "XmppSettingsResponse error");
        }
    }

    /**
     * 1792 with subrequest 16 is tested before plain 1792, so a Wi-Fi list response never sets
     * message; other codes leave message, wifiList and sequence unset.
     */
    private void parseFromJson(JSONObject contentObject) {
        if (contentObject == null) return;
        response = contentObject.optInt("response", -1879048193);
        responseRequest = contentObject.optInt("responseRequest", -1);
        responseSubrequest = contentObject.optInt("responseSubRequest", -1);
        AllaRexLog.d(TAG, String.format("%s, %s", this.response, this.responseRequest));
        if (responseRequest == 1792 &&
                responseSubrequest == 16) {
            parseWifiListFromJsonArray(contentObject.optJSONArray("responseParams"));
        } else if(responseRequest == 1793 && responseSubrequest == 152) {
            message = contentObject.optString("responseParams");
        } else if(responseRequest == 8193 ) {
            parseJsonParam(contentObject.optJSONObject("responseParams"));
        } else if (responseRequest == 1792) {
            message = contentObject.optString("responseParams");
        }
    }

    /**
     * sequence is 0 when missing. A non-empty value is Base64-decoded as UTF-8, while an empty one
     * leaves message unchanged. Invalid Base64 throws IllegalArgumentException, which reaches the
     * constructor's catch and is logged.
     */
    private void parseJsonParam(JSONObject paramsObject) {
        if (paramsObject == null) return;
        sequence = paramsObject.optInt("sequence");
        String value = paramsObject.optString("value");
        if(!TextUtils.isEmpty(value)) {
            try {
                message = new String(Base64.decode(value, Base64.NO_WRAP), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                AllaRexLog.info(TAG, e, "ResponseParams parseFromJsonn() error");
            }
        }
    }
    /**
     * Entries that are not JSON objects are skipped; the list is created even when the array is
     * empty.
     */
    private void parseWifiListFromJsonArray(JSONArray wifiListObject) {
        if (wifiListObject == null) return;
        wifiList = new ArrayList<>();
        for (int i = 0; i < wifiListObject.length(); i++) {
            JSONObject wifiInfoObject = wifiListObject.optJSONObject(i);
            if (wifiInfoObject != null) {
                String bssid = wifiInfoObject.optString("bssid");
                String ssid = wifiInfoObject.optString("ssid");
                int signal = wifiInfoObject.optInt("signal");
                String encryption = wifiInfoObject.optString("encryption");
                int connect = wifiInfoObject.optInt("bConnected");
                CLXDeviceWifiInfo wifiInfo = new CLXDeviceWifiInfo(bssid, ssid, signal, encryption, connect);
                wifiList.add(wifiInfo);
            }
        }
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int getResponse() {
        return response;
    }

    @Override
    public int getResponseRequest() {
        return responseRequest;
    }

    @Override
    public int getResponseSubrequest() {
        return responseSubrequest;
    }

    public int getSequence() {
        return sequence;
    }

    /**
     * Null unless the response was 1792/16 with a "responseParams" array.
     */
    public List<CLXDeviceWifiInfo> getWifiList() {
        return wifiList;
    }

    @Override
    public String toString() {
        // Returns "" rather than null when the raw text was empty.
        return TextUtils.isEmpty(toString)?"":toString;
    }


}
