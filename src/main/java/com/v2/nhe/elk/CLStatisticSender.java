package com.v2.nhe.elk;

/**
 * The app's transport for statistic logs: work logs as protobuf bytes, trace logs as a list.
 */
public interface CLStatisticSender extends ILogSender {
}
