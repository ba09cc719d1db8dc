/*
 * Frames, encrypts and parses the messages of a Bluetooth LE Wi-Fi setup exchange. spliceWifiInfo
 * turns the network and account data into AES-encrypted Base64 text, and getSendDataPackets cuts
 * bytes into packets that each start with a 7-byte head. In the other direction,
 * analyzeDeviceResponse has parseReceived strip the head and gather partial payloads in
 * receiveBuffer, then decrypts the text and maps its result and reply fields to a ResponseState.
 * receiveBuffer is the only mutable state, so packets of one message must reach one instance in
 * arrival order.
 */
package com.v3.smartlinkopt;

import com.bradevio.clhttpclient.CloudManager;

import java.util.Arrays;
import java.util.UUID;

import app.language.LocaleUtils2;

import allarex.core.AllaRexLog;

import crypto2.AesUtils;

import org.json.JSONObject;

public class ByteEncoder {

    public static final UUID SERVICE_UUID = UUID.fromString("8ae7379c-3cb7-4c9b-b359-1f76dfc82577");
    public static final UUID CHARACTERISTIC_UUID_SEND_WIFI_INFO = UUID.fromString("2dadb034-4c38-4f2b-aeab-744d90f707a7");
    public static final UUID CHARACTERISTIC_UUID_RECEIVE_ADD_STATE = UUID.fromString("601aa8f9-9c03-431d-8420-3a4afec799b0");
    public static final UUID CHARACTERISTIC_UUID_NOTIFIER = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * BLUETOOTH_KEY and BLUETOOTH_IV are the key and IV that encrypt and decrypt both use, so sent
     * and received text share one pair.
     */
    public static final String BLUETOOTH_KEY = "BLUETOOTH_KEY_PLACEHOLDER";

    public static final String BLUETOOTH_IV = "BLUETOOTH_IV_PLACEHOLDER";

    //请求 数据头都是7个字节，下标 0 为0x43 1 为0X43 2 表示类型，3-6 表示内容长度。
    private final byte headerMagic = 0x43;
    private final int headerLength = 7;

    /**
     * Payload gathered so far from packets shorter than the length in their head; null when no
     * message is being assembled.
     */
    private byte[] receiveBuffer;

    public ByteEncoder() {

    }

    /**
     * The length is written big-endian after the two magic bytes and the type; a length of 300
     * gives the last four bytes 0, 0, 1, 44.
     */
    private byte[] buildHead(byte type, int length) {
        byte[] bytes = intToBytes(length);
        byte[] ret = new byte[]{headerMagic, headerMagic, type, bytes[0], bytes[1], bytes[2], bytes[3]};
        AllaRexLog.i("GattSenderDataUtil", String.format("head: type=[%s], contentLength=[%s], headStr=[%s]", type, length, new String(ret)));
        return ret;
    }

    /**
     * Every packet repeats the same head, whose length field is the whole payload length and not
     * the chunk's, which is what lets parseReceived buffer chunks until that total is reached. mtu
     * must be above 7 to leave room for payload. Example: 30 bytes with mtu 20 give 13 payload
     * bytes a packet and ceil(30/13) = 3 packets of 20, 20 and 11 bytes; an empty input gives an
     * empty array.
     */
    public byte[][] getSendDataPackets(byte[] infoBytes, int mtu) {

        int validLength = mtu - headerLength;

        int packetCount = (int) Math.ceil(infoBytes.length / (float) validLength);

        byte[][] result = new byte[packetCount][];

        byte[] head = buildHead((byte) 1, infoBytes.length);
        for (int i = 0; i < packetCount; i++) {
            //未去掉头部的内容的数组下标
            int originArrayIndex = i * validLength;
            //bytes总长度-已读完字节数=剩余可读字节
            int len = Math.min(validLength, infoBytes.length - originArrayIndex);
            byte[] body = new byte[len];
            System.arraycopy(infoBytes, originArrayIndex, body, 0, len);
            result[i] = concat(head, body);
        }

        return result;
    }

    /**
     * @param areaCode 电话区号
     */
    public byte[] spliceWifiInfo(String ssid, String password, int mode, String user, String qkey, String areaCode) {
        try {
            String data = null;

            String token = CloudManager.getInstance().getShortToken();

            // The area code is appended straight to the locale text, with no separator.
            String locale = LocaleUtils2.getLocale(true) + areaCode;

            JSONObject request = new JSONObject();

            request.put("request", 3);
            request.put("ssid", ssid);
            request.put("password", password);
            request.put("mode", mode);
            request.put("user", user);
            request.put("token", token);
            request.put("locale", locale);
            request.put("qkey", qkey);
            request.put("regtype", "0");
            // The result is Base64 text; its bytes are taken in the platform default charset, and
            // null comes back if encryption or any JSON step fails.
            data = encrypt(request.toString());

            return data != null ? data.getBytes() : null;
        } catch (Exception e) {
            AllaRexLog.d("GattSenderDataUtil", "spliceWifiInfo failed: " + e.getMessage(), e);
        }
        return null;
    }

    public enum ResponseState {
        /**
         * 收到消息成功
         */
        RECVMSGSUCC,
        /**
         * 收到消息失败
         */
        RECVMSGFAIL,
        CONNECTWIFISUCC,
        CONNECTWIFIFAIL,
        ADDDEVFAIL;

        /**
         * Maps 0 to 4 onto the constants in declaration order; any other number gives null.
         */
        public static ResponseState enumOf(int value) {
            switch (value) {
                case 0:
                    return RECVMSGSUCC;
                case 1:
                    return RECVMSGFAIL;
                case 2:
                    return CONNECTWIFISUCC;
                case 3:
                    return CONNECTWIFIFAIL;
                case 4:
                    return ADDDEVFAIL;
                default:

                    return null;
            }
        }
    }

    /**
     * Call once per received notification, in arrival order. Null means a message is still being
     * assembled or that decryption, JSON parsing, a non-zero result, a negative reply or an
     * unknown reply failed; the return value alone does not tell these apart.
     */
    public ResponseState analyzeDeviceResponse(byte[] received) {
        AllaRexLog.d("GattSenderDataUtil", "收到数据: " + Arrays.toString(received) + "，" + new String(received));
        byte[][] ret = parseReceived(received);
        if (ret == null || ret.length == 0) {
            AllaRexLog.d("GattSenderDataUtil", "组包中...");
            return null;
        }
        // Only the first part is decoded; bytes past the declared length, returned as a second
        // part, are not used here.
        byte[] data = ret[0];
        String cipher = new String(data);

        String decryptContent = decrypt(cipher);
        if (decryptContent != null && !decryptContent.isEmpty()) {
            try {
                JSONObject object = new JSONObject(decryptContent);
                // Missing fields read as -1, so an answer without result or reply ends in null.
                int result = object.optInt("result", -1);
                int reply = object.optInt("reply", -1);
                AllaRexLog.d("GattSenderDataUtil", "解码成功: result=" + result + ", reply=" + reply);
                if (result == 0 && reply >= 0) {
                    return ResponseState.enumOf(reply);
                } else {
                    return null;
                }
            } catch (Exception e) {
                AllaRexLog.d("GattSenderDataUtil", "解析设备响应失败: " + e.getMessage(), e);
                return null;
            }
        } else {
            AllaRexLog.d("GattSenderDataUtil", "解码失败" + cipher);
            return null;
        }
    }

    /**
     * Returns one complete payload, or that payload plus the bytes beyond it, or null when the
     * packet is shorter than the head, declares a negative length, or leaves a message incomplete.
     */
    private byte[][] parseReceived(byte[] received) {
        // byte[0,1]：head；byte[2]：type；byte[3,4,5,6]：data length
        if (received == null || received.length < headerLength) {
            return null;
        }
        byte type = received[2];
        int realDataLength = received.length - headerLength;
        byte[] lengthBytes = new byte[]{received[3], received[4], received[5], received[6]};
        int dataLength = bytesToInt(lengthBytes);
        // A length with the top bit set reads as negative and drops any partly assembled message.
        if (dataLength < 0) {
            receiveBuffer = null;
            return null;
        }

        int min = Math.min(realDataLength, dataLength);
        byte[] content = new byte[min];
        System.arraycopy(received, headerLength, content, 0, min);

        AllaRexLog.i("GattSenderDataUtil", "dealReceive:" + decrypt(new String(content)));

        // A packet carrying the whole payload returns at once without touching receiveBuffer.
        if (realDataLength == dataLength) {
            return new byte[][]{content};
        } else if (realDataLength > dataLength) {
            byte[][] ret = new byte[2][];
            ret[0] = content;
            int remnantDataLength = realDataLength - min;
            ret[1] = new byte[remnantDataLength];

            System.arraycopy(received, headerLength + min, ret[1], 0, remnantDataLength);
            return ret;
        } else {
            // Example: declared length 30 and chunks of 13, 13 and 4 give buffer lengths 13, 26
            // and 30; only the third call returns the joined payload and clears the buffer.
            receiveBuffer = concat(receiveBuffer, content);
            if (receiveBuffer.length == dataLength) {
                byte[] ret = receiveBuffer;
                receiveBuffer = null;
                return new byte[][]{ret};
            } else if (receiveBuffer.length > dataLength) {
                receiveBuffer = null;
                return null;
            } else {
                return null;
            }
        }
    }

    /**
     * Returns the non-null argument itself, not a copy, when the other is null, and null when both
     * are.
     */
    private byte[] concat(byte[] byte1, byte[] byte2) {
        if (byte2 == null) {
            return byte1;
        }

        if (byte1 == null) {
            return byte2;
        }

        byte[] result = new byte[byte1.length + byte2.length];
        System.arraycopy(byte1, 0, result, 0, byte1.length);
        System.arraycopy(byte2, 0, result, byte1.length, byte2.length);

        return result;
    }

    private byte[] intToBytes(int value) {
        byte[] src = new byte[4];
        src[0] = (byte) ((value >> 24) & 0xFF);
        src[1] = (byte) ((value >> 16) & 0xFF);
        src[2] = (byte) ((value >> 8) & 0xFF);
        src[3] = (byte) (value & 0xFF);
        return src;
    }

    /**
     * Big-endian inverse of intToBytes: {0, 0, 1, 44} gives 300, and a first byte of 0x80 or more
     * gives a negative int.
     */
    private int bytesToInt(byte[] src) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value += (src[i] & 0xff) << ((3 - i) * 8);
        }
        return value;
    }

    /**
     * Any failure of the AES call is logged and becomes null instead of an exception.
     */
    private String decrypt(String message) {
        try {
            return AesUtils.decryptWithBASE64(message, BLUETOOTH_KEY, BLUETOOTH_IV);
        } catch (Throwable e) {
            AllaRexLog.d("GattSenderDataUtil", "解密失败: " + e.getMessage(), e);
        }

        return null;
    }

    /**
     * 加密数据
     *
     * @param message 原始数据
     * @return 加密后的base64格式的数据
     */
    private String encrypt(String message) {
        try {
            return AesUtils.encryptWithBASE64(message.getBytes(), BLUETOOTH_KEY, BLUETOOTH_IV);
        } catch (Throwable e) {
            AllaRexLog.d("GattSenderDataUtil", "加密失败: " + e.getMessage(), e);
        }

        return null;
    }
}
