package com.v2.nhe.model;

import java.io.Serializable;

/**
 * One full-link trace log entry: the trace it belongs to, when it was made and its JSON content.
 * Serializable, since entries not yet sent are kept on disk.
 */
public class NHEEdgeFullLinkLogMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String traceId;
    private final String content;
    private final long timestamp;

    public NHEEdgeFullLinkLogMessage(String traceId, String content) {
        this.traceId = traceId;
        this.content = content;
        this.timestamp = System.currentTimeMillis();
    }

    public String getTraceId() {
        return traceId;
    }

    public String getContent() {
        return content;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
