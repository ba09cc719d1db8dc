/*
 * Reply whose data maps string keys to pay-channel entries of GetPayChannelResult.
 */
package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.HashMap;

public class QueryPayChannelResult extends NHEBaseModel {
    public HashMap<String, GetPayChannelResult.PayChannelDTO> data;
}
