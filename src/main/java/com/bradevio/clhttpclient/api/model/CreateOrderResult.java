/*
 * A response model extending NHEBaseModel. Its data holds an order id, a numeric pay channel, a
 * billing token and a result string.
 */
package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class CreateOrderResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public String orderId;
        public long payChannel;
        public String paypalBillingToken;
        public String result;
    }
}
