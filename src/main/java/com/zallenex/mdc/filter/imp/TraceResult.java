/*
 * Holds a trace id and an ignore flag, filled by native getTraceInfo or, when that returns null,
 * by Oper.getTraceInfoProxy.
 */
package com.zallenex.mdc.filter.imp;

public class TraceResult {
    protected String traceId;    // traceId
    protected boolean ignore;    // 忽略请求标志位

    public String getTraceId() {
        return traceId;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
