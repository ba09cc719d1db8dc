/*
 * NHEBaseModel subclass whose data pairs a list of BeHaviorDTO entries with a single ServiceDTO.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class DeviceBeHaviorResult extends NHEBaseModel {
    public DataBean data;

    public static class DataBean {
        public List<BeHaviorDTO> behaviors;
        public ServiceDTO service;
    }
}
