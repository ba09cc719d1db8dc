package com.v2.nhe.elk;

/**
 * Form of a statistic log's contents: a protobuf DeviceAction, or JSON text.
 */
public enum CLStatisticType {
    PROTOBUF,
    JSON
}
