/*
 * Adds a data payload to NHEBaseModel in which payChannelRspMap maps string keys to PayChannelDTO
 * entries, each holding an image address, extra info, a sequence number, a name and numeric
 * identifiers.
 */
package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.HashMap;

public class GetPayChannelResult extends NHEBaseModel {

    public DataDTO data;

    public static class DataDTO {

        public HashMap<String, PayChannelDTO> payChannelRspMap;
    }


    public static class PayChannelDTO {

        public String imgAddress;
        public String extendInfo;
        public long seq;
        public String payChannelName;
        public long type;
        public long payChannelId;
        public long payChannel;
    }
}
