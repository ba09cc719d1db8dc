/*
 * Serializable page of timeline records with total, pageNum, and a hasMore and webcamId that may
 * be null. Each nested RecordListDTO carries a type, a size, boxed start and end times that may be
 * null, and a sectionContextId.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;
import java.util.List;

public class TimeLineDTO implements Serializable {
    public int total;
    public Boolean hasMore;
    public List<RecordListDTO> recordList;
    public int pageNum;
    public Long webcamId;

    public static class RecordListDTO {
        public String type;
        public int size;
        public Long endTime;
        public Long startTime;

        public String sectionContextId;

    }
}
