/*
 * A response model extending NHEBaseModel. Its data wraps a list of entries, each with an id,
 * nickname, phone, country and a nested address of two lines, city, state and zip.
 */
package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class GetAlarmerListResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public List<AlarmerListRspDTO> alarmerListRsp;

        public static class AlarmerListRspDTO {
            public AddressDTO address;
            public String country;
            /**
             * Every field is public and has no accessors or checks. A value that is never set
             * stays null, or 0 for id.
             */
            public long id;
            public String nickname;
            public String phone;

            public static class AddressDTO {
                public String city;
                public String line1;
                public String line2;
                public String state;
                public String zip;
            }
        }
    }
}
