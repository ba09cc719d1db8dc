package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class OrgNodeDetailResult extends NHEBaseModel {
    /**
     * A single node; null when the payload omits it.
     */
    public OrgNodeDTO data;
}
