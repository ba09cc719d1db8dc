/*
 * Nests LoginResultBean and, inside it, PrivListBean, whose entries pair a type with a code, both
 * as text. Neither outer class declares fields of its own.
 */
package com.v2.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class LoginResult {
    public static class LoginResultBean {
        public static class PrivListBean {
            private String type;
            private String code;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

        }

    }
}
