/*
 * Response extending NHEBaseModel that getLoginBindMethod delivers; data lists supportLoginMethods
 * as LoginMethodDTO entries.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class UserBindLoginMethodResult extends NHEBaseModel {

    public DataDTO data;
    public static class DataDTO {
        public List<LoginMethodDTO> supportLoginMethods;
    }
}
