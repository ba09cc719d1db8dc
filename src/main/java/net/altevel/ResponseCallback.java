package net.altevel;

/**
 * 回包通知回调
 *
 */
public interface ResponseCallback {

    /**
     * 回包通知
     *
     * @param ruEquipBroadcastInfo 回包字符串
     */
    void onResponse(String localHostIp, Object ruEquipBroadcastInfo, byte[] respData);
}
