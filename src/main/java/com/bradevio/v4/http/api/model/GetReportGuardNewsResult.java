/*
 * Response model whose data payload carries a single hasContent flag.
 */
package com.bradevio.v4.http.api.model;

public class GetReportGuardNewsResult extends NHEBaseModel {

    public BeanData data;


    public static class BeanData{
        public boolean hasContent;
    }
}
