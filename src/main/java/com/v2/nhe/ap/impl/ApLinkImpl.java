/*
 * Finds one access-point device by broadcasting a small JSON search request over UDP and turning
 * the reply into a VIoTSearchInfo. The current UDPSender is kept in a field so that stop, called
 * from another thread, can abort the blocking send, and each new search first stops the previous
 * one.
 */
package com.v2.nhe.ap.impl;

import android.text.TextUtils;

import com.v2.nhe.ap.model.VIoTSearchInfo;
import com.v2.nhe.ap.protocol.IApLink;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.GsonUtils;
import com.v2.nhe.udp.UDPSender;
import com.v2.nhe.utils.CLXNetworkUtils;

import java.net.SocketException;

import org.json.JSONException;
import org.json.JSONObject;

public class ApLinkImpl implements IApLink {
    private static final String LINK_TAG = "ApLinkImpl";

    private static final int AP_PORT = 20189;

    private static final int SEARCH_REQUEST = 10;

    private static final int SEND_TIMEOUT = 5;

    private UDPSender udpSender;

    /**
     * Produces {"request":10} for SEARCH_REQUEST, encoded in the platform default charset; a
     * JSONException is only printed.
     */
    private byte[] buildSearchRequest(int request) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("request", request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString().getBytes();
    }

    @Override
    public VIoTSearchInfo searchApDevice() {
        if (udpSender != null) {
            udpSender.stop();
            udpSender = null;
        }

        CLLog.d(LINK_TAG, "start search ap device");
        try {
            String broadCastIP = CLXNetworkUtils.getBroadcastIp();
            byte[] searchMessage = buildSearchRequest(SEARCH_REQUEST);
            UDPSender sender = new UDPSender(searchMessage, searchMessage.length, broadCastIP, AP_PORT, SEND_TIMEOUT);
            // Stored before the blocking send so that a concurrent stop can reach this sender; the
            // local copy keeps the reads below working even after stop clears the field.
            udpSender = sender;
            String response = sender.sendData();
            CLLog.d(LINK_TAG, "stop search ap device,response = " + response);
            if (!TextUtils.isEmpty(response)) {
                VIoTSearchInfo data = GsonUtils.gsonToModel(response, VIoTSearchInfo.class);
                if (data != null) {
                    data.setIp(sender.getApDeviceIp());
                }
                return data;
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void stop() {
        CLLog.d(LINK_TAG, "stop search ap device");
        if (udpSender != null) {
            udpSender.stop();
            udpSender = null;
        }
    }
}
