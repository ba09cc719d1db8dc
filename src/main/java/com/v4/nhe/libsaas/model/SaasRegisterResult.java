/*
 * Registration response extending NHEBaseModel whose data pairs a login reply with a user record.
 * Unlike SaasLoginResult, uid and did are strings here, so they cannot be passed directly where
 * the long uid and did of the login path are expected.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class SaasRegisterResult extends NHEBaseModel {

    public DataDTO data;
    public static class DataDTO {
        public LoginRspDTO loginRsp;
        public UserTODTO userTO;
        public static class LoginRspDTO {
            public String token;
            public String shortToken;
            public String uid;
            public int tid;
            public String clientShowName;
            public String did;
            public long tokenExpireTime;
            public int status;
            public String refreshToken;
        }
        public static class UserTODTO {
            public String uid;
            public String cid;
        }
    }
}
