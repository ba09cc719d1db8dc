/*
 * NHEBaseModel subclass whose data wraps a list of GroupInfoListDTO entries under groupInfoList.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class DeviceBelongGroupResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public List<GroupInfoListDTO> groupInfoList;
    }
}
