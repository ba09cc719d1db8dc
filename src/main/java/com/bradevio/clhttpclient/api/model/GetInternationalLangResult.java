/*
 * Holds a response made of a numeric code, a message and data carrying an update time, a list of
 * LanguageDTO entries and a range string.
 */
package com.bradevio.clhttpclient.api.model;

import java.io.Serializable;
import java.util.List;

public class GetInternationalLangResult {

    public long code;
    public String msg;
    public DataDTO data;

    public static class DataDTO implements Serializable {

        public Long updateTime;
        public List<LanguageDTO> list;
        public String range;
    }
}
