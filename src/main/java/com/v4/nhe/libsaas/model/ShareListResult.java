/*
 * Response extending NHEBaseModel whose data.shareList holds share entries. Each entry has a long
 * webcamId, an int sharedUniqueId, and strings for sharedUniqueKey, nickname and auth_scope.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class ShareListResult extends NHEBaseModel {

    public DataDTO data;

    public static class DataDTO {
        public List<ShareListDTO> shareList;
        public static class ShareListDTO {
            public long webcamId;
            public String sharedUniqueKey;
            public String nickname;
            public int sharedUniqueId;
            public String auth_scope;
        }
    }
}
