/*
 * Holds a decoded response whose data payload is a list of AutoRenewListDTO records, each carrying
 * a nested UDeviceDescTODTO. There is no logic, only public fields.
 */
package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class GetAutoRenewServiceResult extends NHEBaseModel {

    public DataDTO data;

    public static class DataDTO {
        public List<AutoRenewListDTO> autoRenewList;

        public static class AutoRenewListDTO {

            public String price;
            public String deviceId;
            public long payChannel;
            public String orderId;
            public String serviceId;
            /**
             * Timing fields mix types: createTime, lastPaymentTime and nextPaymentTime are longs,
             * while serviceTime, serviceFrequency and cyclesCompleted are strings, so any numeric
             * use of the latter needs parsing.
             */
            public String serviceTime;
            public String serviceFrequency;
            public String payThirdProductId;
            public long createTime;
            public long lastPaymentTime;
            public long nextPaymentTime;
            public String cyclesCompleted;
            public long status;
            public String profileId;
            public long isAutoRenew;
            public long autoRenewStatus;
            public UDeviceDescTODTO uDeviceDescTO;

            public static class UDeviceDescTODTO {

                public long dId;
                public long tid;
                public long oTid;
            }
        }
    }
}
