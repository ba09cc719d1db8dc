/*
 * Six connection states, declared in ordinal order from Idle to Failed.
 */
package com.v4.nhe.device;

public enum ConnectState {

    Idle,TimeOut,
    Prepared,
    Started,Success,
    Failed
}
