/*
 * Holds a tid, a webcamId and a remark; the three-argument constructor takes them in that order.
 */
package com.v4.nhe.libsaas.model;

public class GroupDeviceBean {
    public String remark;
    public int tid;
    public long webcamId;

    public GroupDeviceBean() {
    }

    public GroupDeviceBean(int tid, long webcamId, String remark) {
        this.tid = tid;
        this.webcamId = webcamId;
        this.remark = remark;
    }
}
