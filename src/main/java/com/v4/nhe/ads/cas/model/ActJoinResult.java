/*
 * Carries one nested DataDTO holding an order id, a result string, a billing token, an act id and
 * a pay channel; no logic.
 */
package com.v4.nhe.ads.cas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class ActJoinResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public String orderId;
        public String result; //结果(OK未免费/PAIED已付费)
        public String paypalBillingToken;

        public long actId;
        public long payChannel;
    }
}
