package com.v2.nhe.model;

/**
 * Statistic event of a network change or check.
 */
public class CLGPNetworkMessage extends VIoTBaseMessage {
}
