/*
 * Holds the parameters for a recent-events request: event types, package type, page size and
 * srcId. It also keeps its own thirdToken and enterprise flag in this class's fields, overriding
 * the superclass accessors for both.
 */
package com.bradevio.cldevicedata;

import java.util.List;

public class VIoTVrsRecentEventParams extends VIoTGeneralRequestParams {
    private List<Integer> eventTypes;
    private int packageType;
    /**
     * Stays 50 unless setPageSize is called; the setter stores any int without checking its range.
     */
    private int pageSize = 50;
    private String srcId;
    private boolean isEnterprise;
    private String thirdToken;

    public List<Integer> getEventTypes() {
        return eventTypes;
    }

    public int getPackageType() {
        return packageType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSrcId() {
        return srcId;
    }

    @Override
    public void setThirdToken(String thirdToken){
        this.thirdToken = thirdToken;
    }

    @Override
    public String getThirdToken(){
        return this.thirdToken;
    }

    @Override
    public void setEnterprise(boolean isEnterprise) {
        this.isEnterprise = isEnterprise;
    }

    public void setEventTypes(List<Integer> eventTypes) {
        this.eventTypes = eventTypes;
    }

    @Override
    public boolean isEnterprise() {
        return isEnterprise;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }
}
