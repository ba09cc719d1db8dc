package com.v2.nhe.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

/**
 * Answer of the address assignment: the service addresses (by name) this app is to use.
 */
public class AddressAssignResult extends NHEBaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<AddressesDTO> addresses;

        public List<AddressesDTO> getAddresses() {
            return addresses;
        }

        public static class AddressesDTO {
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
