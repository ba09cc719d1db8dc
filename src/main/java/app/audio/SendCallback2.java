/*
 * Notifies a listener when a sound-wave send starts and when it ends.
 */
package app.audio;

/**
 * 声波发送状态回调接口
 */
public interface SendCallback2 {
    void SendStart();
    void SendEnd();
}
