/*
 * ApiResult subclass whose data holds a total count and a list of LandaLixDeviceModel entries.
 */
package com.bradevio.landalix.model;

import java.util.ArrayList;

import app.api2.ApiResult;

public class LandaLixDeviceListResult extends ApiResult {

    public DataBean data;



    public static class DataBean {

        public int total;
        public ArrayList<LandaLixDeviceModel> list;

    }
}
