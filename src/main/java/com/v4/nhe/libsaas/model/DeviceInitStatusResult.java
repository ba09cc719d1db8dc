/*
 * NHEBaseModel subclass whose data carries one boxed initStatus value.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class DeviceInitStatusResult extends NHEBaseModel {
    public DataDTO data;

    /**
     * This is a non-static inner class, so creating one needs an enclosing DeviceInitStatusResult
     * instance.
     */
    public class DataDTO {
        public Integer initStatus;

        public DataDTO() {
        }
    }
}
