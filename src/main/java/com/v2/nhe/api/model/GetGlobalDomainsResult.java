package com.v2.nhe.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.v2.nhe.model.DnsDomainInfos;

/**
 * Answer of the global domain query: the China and abroad domain lists.
 */
public class GetGlobalDomainsResult extends NHEBaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private DnsDomainInfos addresses;

        public DnsDomainInfos getAddresses() {
            return addresses;
        }
    }
}
