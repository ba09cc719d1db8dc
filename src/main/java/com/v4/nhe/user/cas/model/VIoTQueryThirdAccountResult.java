/*
 * Carries the list of third-party accounts bound to the signed-in user on the shared base model.
 * Each ThirdAccountInfo entry holds the login type, the key that identifies the account on that
 * platform and an extra string, all kept as plain text.
 */
package com.v4.nhe.user.cas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

/**
 * The third-party accounts bound to the signed-in user.
 */
public class VIoTQueryThirdAccountResult extends NHEBaseModel {
    /**
     * Null until set, so a caller must tell a missing list apart from an empty one.
     */
    private List<ThirdAccountInfo> data;

    public List<ThirdAccountInfo> getData() {
        return data;
    }

    public void setData(List<ThirdAccountInfo> data) {
        this.data = data;
    }

    public static class ThirdAccountInfo {
        private String loginType;
        private String thirdUniqueKey;
        private String extra;

        public String getLoginType() {
            return loginType;
        }

        public void setLoginType(String loginType) {
            this.loginType = loginType;
        }

        public String getThirdUniqueKey() {
            return thirdUniqueKey;
        }

        public void setThirdUniqueKey(String thirdUniqueKey) {
            this.thirdUniqueKey = thirdUniqueKey;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }
}
