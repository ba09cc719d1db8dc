/*
 * NHEBaseModel subclass whose data holds a list of DeviceTokenDTO entries under
 * deviceAuthTokenList.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class DeviceTokenBatchResult extends NHEBaseModel {
    public DataBean data;

    public static class DataBean {
        public List<DeviceTokenDTO> deviceAuthTokenList;
    }
}
