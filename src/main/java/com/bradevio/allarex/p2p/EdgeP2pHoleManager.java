/*
 * Bridges the P2P engine's hole-punching signals and the IM channel through one lazily created
 * instance. Outgoing signals that the engine raises through OnSendSignalMsg are forwarded by
 * QuicManager.p2pHole to the device named in the target peer id, along with a share id from the
 * optional callback. Incoming IM messages are filtered by command, type and result code, and their
 * JSON payload is fed back to the engine with OnRecvSignalMsg. Incoming signals arrive only after
 * init, since init registers the listener, and uninit releases the engine and unregisters it.
 */
package com.bradevio.allarex.p2p;

import android.text.TextUtils;

import clinkz.im.sdk.Message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.proto.IMCore;
import com.googlecode.protobuf.format.JsonFormat;

import app.im.MessageDispatcher;
import app.im.QuicManager;

import nog.stream.P2PCallback;
import nog.stream.P2PEngine;

import org.json.JSONException;
import org.json.JSONObject;

public class EdgeP2pHoleManager implements P2PCallback, MessageDispatcher.MessageListener {
    private final static String TAG = "EdgeP2pHoleManager";

    private boolean initialized = false;
    private P2PEngine engine;
    private EdgeP2pHoleCallback callback;

    private static EdgeP2pHoleManager instance;

    private EdgeP2pHoleManager() {
        engine = new P2PEngine(this);
    }

    public static EdgeP2pHoleManager getInstance() {
        if (instance == null) {
            synchronized (EdgeP2pHoleManager.class) {
                if (instance == null) {
                    instance = new EdgeP2pHoleManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void OnSendSignalMsg(byte[] fromPeerId, byte[] toPeerId, int type, byte[] data, int len) {
        // Byte arrays are decoded with the platform default charset.
        String fromString = new String(fromPeerId);
        String toString = new String(toPeerId);
        String dataString = new String(data);
        CLLog.d(TAG, String.format("fromString = %s, toString = %s, dataString = %s", fromString, toString, dataString));
        // the device id is the hex part after ':' in the peer id
        int deviceId = Integer.valueOf(toString.substring(toString.indexOf(":") + 1), 16);
        // Without a callback the share id stays empty.
        String dreShareId = "";
        if (callback != null) {
            dreShareId = callback.getDeviceShareId(deviceId);
        }
        QuicManager.getInstance().p2pHole(deviceId, dreShareId, type, dataString);
    }

    @Override
    public byte[] OnUpdateIce() {
        return new byte[0];
    }

    public void init(String plat, int netType, String experid, int ip6v1) {
        if (engine == null) {
            engine = new P2PEngine(this);
        }
        P2PEngine.Init(plat, netType, experid, ip6v1);//初始化
        MessageDispatcher.get().addMessageListener(this);
        initialized = true;
    }

    @Override
    public void onMessage(Message message) {
        int id = message.getCmdId();
        // Only command 3004 carrying a DeviceTransRsp of type 1001, with code 0 and a non-empty
        // body, reaches the engine, and everything else is ignored.
        if (3004 == id) {
            //请求返回数据m
            try {
                IMCore.DeviceTransRsp rsp = IMCore.DeviceTransRsp.parseFrom(message.getData());
                if (rsp.getType() == 1001) {
                    CLLog.d(TAG, "P2P Hole Receive Msg = " + JsonFormat.printToString(rsp));
                    if (rsp.getCode() == 0) {
                        String msg = rsp.getData().toStringUtf8();
                        if (!TextUtils.isEmpty(msg)) {
                            JSONObject reqObj = new JSONObject(msg);
                            int type = reqObj.optInt("type");
                            String str = reqObj.optString("msg");
                            // The length passed is the Java string's char count, taken after JSON
                            // decoding.
                            P2PEngine.OnRecvSignalMsg(type, str, str.length());
                        }
                    }
                }
            } catch (InvalidProtocolBufferException | JSONException e) {
                // A bad protobuf or JSON body is only logged as a stack trace, and the message is
                // dropped.
                e.printStackTrace();
            }
        }
    }

    public void setEdgeP2pHoleCallback(EdgeP2pHoleCallback callback) {
        this.callback = callback;
    }

    public void uninit() {
        // The engine is created in the constructor and again by init after an uninit, so UnInit
        // runs once per engine. The listener is removed on every call.
        if (engine != null) {
            P2PEngine.UnInit();
            engine = null;
        }
        MessageDispatcher.get().removeMessageListener(this);
        initialized = false;
    }

    public interface EdgeP2pHoleCallback {
        String getDeviceShareId(int deviceId);
    }
}
