package com.v2.nhe;

/**
 * 异常信息回调
 */
public interface CLXAbnormalNotifyCallback {
    /**
     * 无效token上报
     *
     * @param state   错误码
     * @param message 错误描述
     */
    void onInvalidToken(int state, String message);
}
