/*
 * Extends CloudRequestResult with a list of login entries. Each entry pairs a phone-name string
 * with a login-time string.
 */
package com.bradevio.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class UserLoginLogResult extends CloudRequestResult {
    public List<LoginItem> data;

    public List<LoginItem> getData() {
        return data;
    }

    public void setData(List<LoginItem> data) {
        this.data = data;
    }

    public static class LoginItem {
        public String telName;
        /**
         * loginTime is kept as text: nothing here checks its format or parses it into a date or
         * number.
         */
        public String loginTime;

        public String getTelName() {
            return telName;
        }

        public void setTelName(String telName) {
            this.telName = telName;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

    }
}
