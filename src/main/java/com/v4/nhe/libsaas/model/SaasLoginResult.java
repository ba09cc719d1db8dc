/*
 * Login response extending NHEBaseModel; SaasUserImpl reads data only when getCode() is 200,
 * copying token, shortToken, clientShowName, uid and did into VIoTUserInfoCenter and tid into
 * SaasSessionStore.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class SaasLoginResult extends NHEBaseModel {

    public DataDTO data;
    public static class DataDTO {
        public String jwtInfo;
        public String jwtToken;
        public String token;
        public String shortToken;
        public long uid;
        public int tid;
        public String clientShowName;
        public long did;
        public long tokenExpireTime;
        public int status;
        public String refreshToken;
        public boolean autoPassowrd;
    }
}
