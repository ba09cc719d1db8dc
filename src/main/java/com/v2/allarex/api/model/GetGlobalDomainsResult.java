package com.v2.allarex.api.model;

import com.v2.nhe.model.DnsDomain;

import java.util.List;

/**
 * The cloud's global domain list: the service domains and the gateway address, for the domestic
 * and for the abroad servers.
 */
public class GetGlobalDomainsResult {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<DnsDomain> domestic_services;
        private String domestic_gateway_url;
        private List<DnsDomain> abroad_services;
        private String abroad_gateway_url;

        public List<DnsDomain> getDomestic_services() {
            return domestic_services;
        }

        public String getDomestic_gateway_url() {
            return domestic_gateway_url;
        }

        public List<DnsDomain> getAbroad_services() {
            return abroad_services;
        }

        public String getAbroad_gateway_url() {
            return abroad_gateway_url;
        }
    }
}
