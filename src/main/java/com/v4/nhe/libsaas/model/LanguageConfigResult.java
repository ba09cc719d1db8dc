/*
 * NHEBaseModel subclass whose data holds a list of key and value LanguageDTO entries, a range
 * string and an updateTime.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class LanguageConfigResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public List<LanguageDTO> list;
        public String range;
        public long updateTime;
    }
}
