/*
 * Defines peer command payloads and their command codes. PTZCtrlMessage is variable length: a
 * four-byte command type, a four-byte body length and the UTF-8 body. GetImageRequest is a fixed
 * 12-byte request built from defaults set in its constructor.
 */
package com.bradevio.allarex.p2p;

import com.v2.nhe.common.utils.ByteUtils;
import com.v2.nhe.common.utils.UtilException;

import java.io.UnsupportedEncodingException;

public class PeerMessage {
    private PeerMessage() {
    }

    public static class PTZCtrlMessage implements ByteMessage {
        public int cmdType;
        public int cmdLen;
        public String message;

        /**
         * Leaves message null, so it must be filled by parse or set before getBytes.
         */
        public PTZCtrlMessage() {
        }

        public PTZCtrlMessage(int cmd, String msg) {
            cmdType = cmd;
            message = msg;
        }

        @Override
        public byte[] getBytes() throws UtilException, UnsupportedEncodingException {
            // cmdLen is recomputed from the message here, so any value set before is overwritten.
            // Example: "up" gives 2 and a 10-byte result.
            cmdLen = message.getBytes("UTF-8").length;
            byte[] result = new byte[8 + cmdLen];

            // 设置命令类型
            System.arraycopy(ByteUtils.integerToFourBytes(cmdType), 0, result, 0, 4);
            // 设置命令
            System.arraycopy(ByteUtils.integerToFourBytes(cmdLen), 0, result, 4, 4);
            System.arraycopy(message.getBytes("UTF-8"), 0, result, 8, message.getBytes("UTF-8").length);
            return result;
        }

        @Override
        public void parse(byte[] data) throws MessageParseException, UtilException, UnsupportedEncodingException {
            // Each header field is copied into the first four bytes of a reused five-byte buffer,
            // and data shorter than 8 bytes makes the copy throw.
            byte[] b = new byte[5];
            System.arraycopy(data, 0, b, 0, 4);
            cmdType = (int) ByteUtils.fourBytesToLong(b);

            System.arraycopy(data, 4, b, 0, 4);
            cmdLen = (int) ByteUtils.fourBytesToLong(b);
            // A declared length that is negative, or longer than the bytes after the 8-byte
            // header, is clamped. Example: 12 bytes of data declaring 100 gives 4.
            int available = Math.max(0, data.length - 8);
            if (cmdLen < 0 || cmdLen > available) {
                cmdLen = available;
            }
            message = ByteUtils.byteArrayToString(data, 8, cmdLen - 1);
        }
    }

    public static class GetImageRequest implements ByteMessage {
        private int version;
        private int channel;
        private int command;

        public final static int fixedsize = 12;

        public GetImageRequest() {
            version = 0x04;
            channel = -1;
            command = UserCmd.CMD_GetStreamImage;
        }

        @Override
        public byte[] getBytes() throws UtilException, UnsupportedEncodingException {
            byte[] result = new byte[fixedsize];

            // Command comes first, then version, then channel, unlike the order the fields are
            // declared in.
            System.arraycopy(ByteUtils.integerToFourBytes(command), 0, result, 0, 4);
            System.arraycopy(ByteUtils.integerToFourBytes(version), 0, result, 4, 4);
            System.arraycopy(ByteUtils.integerToFourBytes(channel), 0, result, 8, 4);
            return result;
        }

        @Override
        public void parse(byte[] data) throws MessageParseException, UtilException, UnsupportedEncodingException {

        }
    }

    /**
     * CMD_GetStreamImage is the first field GetImageRequest sends, and CMD_SetDeviceConfiguration
     * equals HolePunchMessage's default cmd.
     */
    public static class UserCmd {
        public static final int CMD_CameraUploadStatus = 2021;
        public static final int CMD_SetDeviceConfiguration = 0x701;
        public static final int CMD_PushIPCameraTime = 0x71b;
        public static final int CMD_PushStubStatus = 0x715;
        public static final int CMD_GetStreamImage = 0xD100;
        public static final int CMD_GetStreamImage_Rec = 0xD101;

        public static final int CMD_P2PLiveCtrl = 0xd200;
        public static final int CMD_P2PLiveCtrlAck = 0xd201;
    }
}
