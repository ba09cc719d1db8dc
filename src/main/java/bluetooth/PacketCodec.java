/*
 * Frames a text payload into a binary packet and parses such packets back into a JSONObject,
 * without any cipher despite the method names. encrypt writes magic, cmd and payload length as
 * big-endian 4-byte words into a 20-byte header, followed by the UTF-8 payload. decrypt reads the
 * same three words back as ints and decodes the payload. The int and byte conversions all go
 * through uppercase hex strings rather than shifts.
 */
package bluetooth;

import java.nio.charset.Charset;

import org.json.JSONObject;

public class PacketCodec {
    public static final int MAGIC = 0x55000055;
    public static final int CMD_SEND_QR = 0xA1;
    public static final int CMD_ANSWER  = 0xA2;
    public static final int CMD_ERROR   = 0xA3;

    // Packet layout: magic at 0, cmd at 4, payload length at 16 (4 bytes each, big-endian), payload from 20
    public static byte[] encrypt(int magic,int cmd,String data){
        byte[] payload = data.getBytes(Charset.forName("UTF-8"));
        // Bytes 8 to 15 of the header are never written, so they stay zero.
        byte[] packet = new byte[20 + payload.length];
        System.arraycopy(payload,0,packet,20,payload.length);
        byte[] magicBytes = intToBytes(magic,4);
        byte[] cmdBytes = intToBytes(cmd,4);
        byte[] lengthBytes = intToBytes(payload.length,4);
        System.arraycopy(magicBytes,0,packet,0,4);
        System.arraycopy(cmdBytes,0,packet,4,4);
        System.arraycopy(lengthBytes,0,packet,16,4);
        return packet;
    }

    /**
     * Returns null for null input, input under 20 bytes, or any exception while parsing. Otherwise
     * it returns an object with magic, cmd and data, where data is "" when the buffer is shorter
     * than 20 plus the declared length.
     */
    public static JSONObject decrypt(byte[] bytes){
        JSONObject result = new JSONObject();
        if(bytes!=null && bytes.length>=20){
            try{
                byte[] magicBytes = new byte[4];
                byte[] cmdBytes = new byte[4];
                byte[] lengthBytes = new byte[4];
                System.arraycopy(bytes,0,magicBytes,0,4);
                System.arraycopy(bytes,4,cmdBytes,0,4);
                System.arraycopy(bytes,16,lengthBytes,0,4);
                String magicHex = toHexString(magicBytes,4);
                String cmdHex = toHexString(cmdBytes,4);
                String lengthHex = toHexString(lengthBytes,4);
                int length;
                // parseInt only accepts hex values up to 7FFFFFFF. A header word with its top bit
                // set throws here, which leads to the null return.
                result.put("magic",Integer.parseInt(magicHex,16));
                result.put("cmd",Integer.parseInt(cmdHex,16));
                length = Integer.parseInt(lengthHex,16);
                String data="";
                // Example: a 25-byte buffer that declares a length of 5 yields its last 5 bytes.
                // If it declares 6, data stays "".
                if(bytes.length>=20+length){
                    StringBuilder builder = new StringBuilder();
                    byte[] dataBytes = new byte[length];
                    // The payload is taken from offset 20; any bytes after the declared length are
                    // ignored.
                    System.arraycopy(bytes,20,dataBytes,0,length);
                    // The payload is decoded as UTF-8, matching what encrypt wrote.
                    builder.append(new String(dataBytes,Charset.forName("UTF-8")));
                    data = builder.toString();
                }
                result.put("data",data);
                return result;
            }catch(Exception e){ e.printStackTrace(); }
        }
        return null;
    }

    /**
     * Renders the first count bytes as two uppercase hex digits each. Masking with 0xFF turns byte
     * -1 into 255, giving "FF", and byte 5 gives "5", which is padded to "05".
     */
    private static String toHexString(byte[] bytes,int count){
        StringBuffer buffer = new StringBuffer();
        for(int i=0;i<count;i++){
            String hex = Integer.toHexString(bytes[i]&0xFF);
            if(hex.length()==1) hex = "0"+hex;
            buffer.append(hex.toUpperCase());
        }
        return buffer.toString();
    }

    /**
     * Parses each pair of hex digits into one byte. "FF" becomes 255, and byteValue wraps that to
     * -1. An odd trailing digit is dropped.
     */
    private static byte[] hexToBytes(String hex){
        int len = hex.length()/2;
        byte[] bytes = new byte[len];
        for(int i=0;i<len;i++) bytes[i] = Integer.valueOf(hex.substring(i*2,i*2+2),16).byteValue();
        return bytes;
    }

    private static byte[] intToBytes(int value,int byteCount){
        return hexToBytes(intToHex(value,byteCount));
    }

    /**
     * Example: 0xA1 with byteCount 4 gives "a1", which is left-padded to "000000a1" and returned
     * as "000000A1". intToBytes then turns that into 00 00 00 A1. A negative int already has 8
     * digits and is not padded.
     */
    private static String intToHex(int value,int byteCount){
        String hex = Integer.toHexString(value);
        int padding = byteCount*2 - hex.length();
        if(padding>0) for(int i=0;i<padding;i++) hex = "0"+hex;
        return hex.toUpperCase();
    }
}
