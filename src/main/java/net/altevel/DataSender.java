/*
 * Declares the sending operations a transport offers: blocking sends that return a string or
 * bytes, optionally with a timeout, sends that report replies through a callback, a send without
 * waiting, and stop.
 */
package net.altevel;

/**
 * 数据传输接口
 *
 */
public interface DataSender {

    String sendData();

    String sendData(int timeOut);

    /**
     * 发送数据 请求异步回调
     * @param responseCallback 回包回调
     */
    void sendData(ResponseCallback responseCallback);

    void sendData(int timeOut, ResponseCallback responseCallback);

    byte[] sendDataByte(int sendTimeout);

    byte[] sendDataByte();

    void sendDataOnly();

    void stop();
}
