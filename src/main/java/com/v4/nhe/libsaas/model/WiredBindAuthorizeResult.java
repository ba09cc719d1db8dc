/*
 * Response extending NHEBaseModel; data holds belongUniqueIdSign and checkId strings.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class WiredBindAuthorizeResult extends NHEBaseModel {

    public DataDTO data;
    public static class DataDTO {
        public String belongUniqueIdSign;
        public String checkId;
    }
}
