/*
 * Contract for sending raw log bytes and full-link trace message lists, each returning an int.
 */
package com.v2.nhe.elk;

import com.v2.nhe.model.NHEEdgeFullLinkLogMessage;

import java.util.List;

public interface ILogSender {
    int sendLog(byte[] bytes);

    int sendTraceLog(List<NHEEdgeFullLinkLogMessage> jsonArray);
}
