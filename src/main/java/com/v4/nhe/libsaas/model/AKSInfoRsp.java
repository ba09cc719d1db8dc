/*
 * Response model that extends NHEBaseModel and nests three levels of holders. The data field
 * carries a list of aks entries, and each entry pairs a type string with a desc holder of six
 * string fields. Unlike most sibling models, it keeps its fields private and exposes them only
 * through getters and setters. Code reads values by walking getData().getAks() and then calling
 * getDesc() on each entry.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class AKSInfoRsp extends NHEBaseModel {
    /**
     * Stays null until setData is called, so callers must check it before walking into the list.
     */
    private DataDTO data;

    public DataDTO getData() {
        return this.data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * May be null or empty; nothing here supplies a default list.
         */
        private List<AksDTO> aks;

        public List<AksDTO> getAks() {
            return this.aks;
        }

        public void setAks(List<AksDTO> aks) {
            this.aks = aks;
        }

        public static class AksDTO {
            /**
             * An entry may carry a null desc even when its type is set, so check before reading
             * the strings.
             */
            private DescDTO desc;
            private String type;

            public static class DescDTO {
                private String accessKey;
                private String dns;
                private String gateWay;
                private String outerTid;
                private String secretEncrypt;
                private String shortCode;

                public String getAccessKey() {
                    return this.accessKey;
                }

                public String getDns() {
                    return this.dns;
                }

                /**
                 * The getter and setter say Gateway while the field is spelled gateWay, so
                 * reflection over fields and reflection over accessors see different names; keep
                 * both spellings in mind when renaming.
                 */
                public String getGateway() {
                    return this.gateWay;
                }

                public String getOuterTid() {
                    return this.outerTid;
                }

                public String getSecretEncrypt() {
                    return this.secretEncrypt;
                }

                public String getShortCode() {
                    return this.shortCode;
                }

                public void setAccessKey(String accessKey) {
                    this.accessKey = accessKey;
                }

                public void setDns(String dns) {
                    this.dns = dns;
                }

                public void setGateway(String gateWay) {
                    this.gateWay = gateWay;
                }

                public void setOuterTid(String outerTid) {
                    this.outerTid = outerTid;
                }

                public void setSecretEncrypt(String secretEncrypt) {
                    this.secretEncrypt = secretEncrypt;
                }

                public void setShortCode(String shortCode) {
                    this.shortCode = shortCode;
                }
            }

            public DescDTO getDesc() {
                return this.desc;
            }

            public String getType() {
                return this.type;
            }

            public void setDesc(DescDTO desc) {
                this.desc = desc;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
