/*
 * Extends NHEBaseModel with a data bean that pairs an org part and a user part. The user part
 * carries a token string and a username, and the org part carries a list of virtual users kept as
 * plain Objects. Callers reach the token through getData().getUser().getToken(), and any step may
 * be null if it was not set.
 */
package com.bradevio.clhttpclient.api.model.bms;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class BMSLoginResult extends NHEBaseModel {
    private BMSLoginResult.BeanData data;

    public BMSLoginResult.BeanData getData() {
        return data;
    }

    public void setData(BMSLoginResult.BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        /**
         * BeanOrg and BeanUser are declared at the outer class level, not inside BeanData, so they
         * are named as BMSLoginResult.BeanOrg and BMSLoginResult.BeanUser.
         */
        private BMSLoginResult.BeanOrg org;
        private BMSLoginResult.BeanUser user;

        public BMSLoginResult.BeanOrg getOrg() {
            return org;
        }

        public void setOrg(BMSLoginResult.BeanOrg org) {
            this.org = org;
        }

        public BMSLoginResult.BeanUser getUser() {
            return user;
        }

        public void setUser(BMSLoginResult.BeanUser user) {
            this.user = user;
        }

    }

    public static class BeanOrg {
        /**
         * Entries are untyped Objects, so readers must check or convert each one themselves.
         */
        private List<Object> virtualUserVOList;

        public List<Object> getVirtualUserVOList() {
            return virtualUserVOList;
        }

        public void setVirtualUserVOList(List<Object> virtualUserVOList) {
            this.virtualUserVOList = virtualUserVOList;
        }

    }

    public static class BeanUser {
        /**
         * The token is stored exactly as given; nothing here checks, trims or expires it.
         */
        private String token;
        private String username;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }
}
