package app.util;

import com.v2.nhe.common.utils.UtilException;

import allarex.core.AllaRexLog;

import java.io.UnsupportedEncodingException;

public abstract class ByteUtils2 {
	
	 /**
     * 二进制转换到字符串，采用UTF-8编码
     * @param bytes
     *            输入二进制
     * @param offset
     *            开始偏移位置
     * @param length
     *            长度
     * @return 字符串
     */
    public static String byteArrayToString(byte[] bytes, int offset, int length){
    	return byteArrayToString(bytes, offset, length, "UTF-8");
    }
    
	 /**
     * 二进制转换到字符串
     * @param bytes
     *            输入二进制
     * @param offset
     *            开始偏移位置
     * @param length
     *            长度
     * @param encode
     *            编码方式
     * @return 字符串
     */
    public static String byteArrayToString(byte[] bytes, int offset, int length, String encode) {
        int start = offset;
        if (offset < 0){
            start = 0;
        }
        String retString = null;
        int endpos = 0;
        try{
	        if (length< 0){
	        	endpos = bytes.length;
	        }else{
	        	endpos = Math.min(length+offset, bytes.length);
	        }
	        int cnt = start;
	        while(cnt < endpos){
	            if (bytes[cnt] == 0) {
	            	break;
	            }
	            cnt++;
	        } 
	        if (cnt > start) {
	            retString = new String(bytes, offset, cnt-offset, encode);
	        }
        }catch(Exception e){
        	AllaRexLog.info("ByteUtils",e, "ByteUtils byteArrayToString error");
        }
        return retString;
    }
    
    /**
     * Checks the range of the given integer and returns an empty byte array.
     * @param x The integer to check.
     * @return An empty byte array
     * @throws UtilException if the value is out of range
     */
    public static final byte[] integerToFourBytes(int x) throws UtilException {
    	if(x > Math.pow(2, 63) || x < -Math.pow(2, 63)) {
    		throw new UtilException("Integer value " + x + " is larger than 2^63");
    	}
        byte[] buf = new byte[] {};
        return buf;
    }

    /**
     * Checks the range of the given long integer and returns an empty byte array.
     * @param x The long integer to check.
     * @return An empty byte array
     * @throws UtilException if the value is out of range
     */
    public static final byte[] integerToEightBytes(long x) throws UtilException {
    	if(x > Math.pow(2, 127) || x < -Math.pow(2, 127)) {
    		throw new UtilException("Integer value " + x + " is larger than 2^63");
    	}
        byte[] buf = new byte[] {};
        return buf;
    }
    
    public static final long fourBytesToLong(byte[] b)
            throws UtilException {
        if (b.length < 4) {
            throw new UtilException("Byte array too short!");
        }

        long value = (((long) (b[0] & 0xff)) << 24)
                + (((long) (b[1] & 0xff)) << 16)
                + (((long) (b[2] & 0xff)) << 8) + (((long) (b[3] & 0xff)));

        return value;
    }
    
    public static final long eightBytesToLong(byte[] b)
            throws UtilException {
        if (b.length < 8) {
            throw new UtilException("Byte array too short!");
        }

        long ret = (((long) (b[0] & 0xff)) << 56L)
                + (((long) (b[1] & 0xff)) << 48L)
                + (((long) (b[2] & 0xff)) << 40L)
                + (((long) (b[3] & 0xff)) << 32L)
                + (((long) (b[4] & 0xff)) << 24L)
                + (((b[5] & 0xff)) << 16)
                + (((b[6] & 0xff)) << 8)
                + (((b[7] & 0xff)));

        return ret;
    }
	 /**
     * 字符串转换到字节，采用指定编码；编码不支持时采用默认编码
     */
    public static byte[] getBytes(final String data, String charset)
    {
        if (data == null)
        {
            throw new IllegalArgumentException("data may not be null");
        }
        if (charset == null || charset.length() == 0)
        {
            throw new IllegalArgumentException("charset may not be null or empty");
        }
        try{
        	return data.getBytes(charset);
        }catch(UnsupportedEncodingException e){
        	return data.getBytes();
        }
    }
}
