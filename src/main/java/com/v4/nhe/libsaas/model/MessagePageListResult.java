/*
 * NHEBaseModel subclass for one page of message entries, each with content, time, a read value and
 * a device descriptor.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class MessagePageListResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        /**
         * contextId and hasMore are boxed and may be null, while pageNum and total are ints that
         * default to 0.
         */
        public Long contextId;
        public Boolean hasMore;
        public int pageNum;
        public List<ResultListDTO> resultList;
        public int total;

        public static class ResultListDTO {
            public String content;
            public DeviceDescTODTO deviceDescTO;
            public long id;
            public long msgTime;
            public int operType;
            public int read;
            public int subType;

            /**
             * Holds dId and oTid as primitives, unlike the boxed pair in AiCameraDimensionDto.
             */
            public static class DeviceDescTODTO {
                public long dId;
                public int oTid;
            }
        }
    }
}
