/*
 * Discovers devices on the local network by running a UDP discovery loop on a ThreadManager
 * worker. getDeviceInfo creates a LanDeviceDiscover and send handle, registers the callbacks,
 * starts the send process, then sends a broadcast and a unicast request every 5 seconds. Replies
 * arrive through APGetDeviceListCallBack, which parses the JSON with Gson, stamps the sender's IP
 * onto the device info and hands the result, possibly null, to the listener.
 */
package com.v2.nhe.lan;

import callback.LDDCallBack;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ldd.discoverjni.LanDeviceDiscover;
import com.v2.nhe.apdevice.model.CLXApDeviceInfo;
import com.v2.nhe.apdevice.model.CLXApGetDeviceInfoResult;
import com.v2.nhe.common.utils.ThreadManager;

/**
 * 局域网发现设备管理类
 */

public class CLXLanDeviceManager {


    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile CLXLanDeviceManager INSTANCE;

    private CLXLanDeviceManager() {
    }


    /**
     * The unlocked test skips locking after the first creation; the test inside the lock stops two
     * racing threads from each creating one.
     */
    public static CLXLanDeviceManager getInstance() {
        if (INSTANCE == null) {
            synchronized (CLXLanDeviceManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CLXLanDeviceManager();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * 返回获取设备列表
     */
    public interface OnLanDeviceDiscoverListener {
        void onGetDevice(CLXApGetDeviceInfoResult result);
    }

    /**
     * 开始获取设备信息
     */
    public void getDeviceInfo(OnLanDeviceDiscoverListener lanDeviceDiscoverListener) {

        // Each call submits a new task with its own handle and loop, so calling twice runs two
        // discovery loops.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                LanDeviceDiscover lanDeviceDiscover = new LanDeviceDiscover();

                long longConnectHandle = lanDeviceDiscover.Lan_device_discover_createUdpSendHanle();

                lanDeviceDiscover.LD_discover_setGetDeviceInfoNotifyCallBack(longConnectHandle, 0);
                // 遍历局域网设备的回调接口
                lanDeviceDiscover.LD_discover_setGetDeviceListCallBack(longConnectHandle, 0);

                //Set a callback function for receiving client recv msg.设置接收客户端消息回调函数。
                LDDCallBack lddCB = new LDDCallBack() {
                    @Override
                    public void APGetDeviceInfoNotifyCallBack(String sn, String MAC, String ip, String port, int NetType,
                                                              int nValue, long lUser) {
                    }

                    @Override
                    public void APGetDeviceListCallBack(String strJson, String strDevSrcIP, long lUser) {
                        // parseJson yields null on malformed JSON and the listener is still called
                        // with that null, so listeners must handle it.
                        CLXApGetDeviceInfoResult clxApGetDeviceInfoResult = parseJson(strJson, CLXApGetDeviceInfoResult.class);
                        if (clxApGetDeviceInfoResult != null) {
                            CLXApDeviceInfo deviceInfo = clxApGetDeviceInfoResult.getDeviceInfo();
                            // The IP is taken from the reply's source address, overwriting
                            // whatever the JSON carried.
                            if (deviceInfo != null) deviceInfo.setIp(strDevSrcIP);
                        }
                        if (lanDeviceDiscoverListener != null)
                            lanDeviceDiscoverListener.onGetDevice(clxApGetDeviceInfoResult);

                    }


                };
                // The Java callback object is installed before the send process starts so replies
                // to the first requests are delivered.
                lanDeviceDiscover.SetLddCB(lddCB);

                // 开启异步的发送通道
                lanDeviceDiscover.Lan_device_discover_startUdpSendProcess(longConnectHandle);

                // Repeats every 5 seconds for as long as the task runs; an interrupt during sleep
                // is only logged and the loop continues.
                while (true) {
                    //Send a get dev info by broadcast UDP.通过广播UDP获取设备信息。
                    lanDeviceDiscover.Lan_device_discover_getDeviceListByBroadcast(longConnectHandle);
                    //Send a get dev info by unicast UDP.通过单播UDP获取设备信息。
                    lanDeviceDiscover.Lan_device_discover_getDeviceInfoByUnicast(longConnectHandle, "192.168.1.112", 2048);
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }


    /**
     * Only JsonSyntaxException is caught, turning a parse failure into a null result.
     */
    private <T> T parseJson(String json, Class<T> clasz) {
        Gson gson = new Gson();
        T result = null;
        try {
            result = gson.fromJson(json, clasz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return result;
    }
}
