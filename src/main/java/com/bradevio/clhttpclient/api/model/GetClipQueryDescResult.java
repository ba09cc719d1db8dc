/*
 * Holds a decoded response with a clip count and a list of clipDescDTO entries. clipDescDTO is a
 * sibling of DataDTO, not nested in it.
 */
package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class GetClipQueryDescResult extends NHEBaseModel {

    public DataDTO data;

    public static class DataDTO {

        public long clipCount;
        public List<clipDescDTO> clipDescList;

    }

    public static class clipDescDTO {

        public long did;
        public long count;
        public long usedTime;
        public long usedSize;
    }
}
