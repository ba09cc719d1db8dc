/*
 * Serializable model whose numeric fields are all boxed, so count, each price, each interval,
 * billingCycles and type may be null and need a check before unboxing. Each
 * serviceAbilityModelList entry is a Serializable triple of extra, type and action.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;
import java.util.List;

public class ServiceModelDTO implements Serializable {
    public String seq;
    public String id;
    public String detailConf;
    public String currency;
    public Integer count;
    public Long price;
    public Long renewPrice;
    public Long firstPrice;
    public Long renewFirstPrice;
    public Integer serviceFrequencyInterval;
    public Integer billingCycles;
    public String billingFrequency;
    public Integer billingFrequencyInterval;
    public Integer type;
    public String serviceFrequency;
    public List<ServiceAbilityModelListDTO> serviceAbilityModelList;

    public static class ServiceAbilityModelListDTO implements Serializable {
        public String extra;
        public Integer type;
        public String action;
    }
}
