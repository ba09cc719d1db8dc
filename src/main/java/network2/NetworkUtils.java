/*
 * Finds this device's IPv4 address on the wlan0 or eth0 interface, derives a broadcast address by
 * setting its last octet to 255, and decodes zero-terminated byte buffers into strings.
 * getBroadcastIp drives the lookup: getLocalIp walks the interfaces and getInterfaceIp picks the
 * first non-loopback address that validates as a dotted quad.
 */
package network2;

import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkUtils {
    // regex_rule 正则校验ip.
    private static String getInterfaceIp(NetworkInterface ni) {
        String ip;
        Enumeration<InetAddress> addrs = ni.getInetAddresses();
        while (addrs.hasMoreElements()) {
            InetAddress inetAddr = addrs.nextElement();
            // Loopback addresses are skipped; the first remaining one that passes both checks is
            // returned, otherwise an empty string.
            if (inetAddr.isLoopbackAddress() == false) {
                ip = inetAddr.getHostAddress().toString();
                String regex_rule = "[0-9]{1,3}+.[0-9]{1,3}+.[0-9]{1,3}+.[0-9]{1,3}";
                Pattern p = Pattern.compile(regex_rule);
                Matcher m = p.matcher(ip);
                boolean b = m.matches();
                boolean isIp = false;
                if (b == true) {
                    // The pattern alone allows parts like 999, so each of the four parts is
                    // checked to be below 256; isIp is set only when the loop reaches the last
                    // part without a break.
                    String[] str = ip.split("\\.");
                    if (str.length == 4) {
                        for (int j = 0; j < 4; j++) {
                            if (Integer.parseInt(str[j]) < 0 || Integer.parseInt(str[j]) >= 256) {
                                break;
                            }
                            if(j == 3){
                                isIp = true;
                            }
                        }
                    }
                }
                if (isIp == true) {
                    return ip;
                }
            }
        }
        return "";
    }

    // Prefers the wlan0 address and falls back to eth0.
    private static String getLocalIp() {
        String ip ="";
        try {
            // A non-empty wlan0 result ends the search; an eth0 result is kept but the loop
            // continues, so a wlan0 address found later still replaces it. With neither, or on an
            // exception, the result is empty.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface ni = en.nextElement();
                if(ni.getName().toLowerCase().equals("wlan0")){
                    String wlanIp = getInterfaceIp(ni);
                    if(wlanIp !=""){
                        ip = wlanIp;
                        break;
                    }
                }else if(ni.getName().toLowerCase().equals("eth0")){
                    ip = getInterfaceIp(ni);
                }
            }
        } catch (Exception ex) {
            System.out.println(String.format("Exception, [%s]", ex.toString()));
        }
        return ip;
    }


    /**
     * Decodes bytes from offset up to the first zero byte or the end of the window; e.g.
     * {65,66,0,67} from offset 0 with length -1 stops at index 2 and yields "AB" in ASCII. A
     * negative length means the whole array.
     */
    public static String byteArrayToString(byte[] data, int offset, int length, String encoding){
        String ret = null;
        int start = offset;
        if(start < 0) start = 0 ;
        try{
            int maxLen = data.length;
            if(length < 0){
                maxLen = data.length;
            }else {
                maxLen = Math.min(length + offset,data.length);
            }
            int len = start;
            for (;len < maxLen; len++){
                if(data[len] == 0){
                    break;
                }
            }
            // Returns null when the first byte is zero, the window is empty, or decoding throws,
            // for example on an unknown encoding.
            if(len > start){
                ret = new String(data,offset,len - offset,encoding);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return ret;
    }

    public static String getBroadcastIp() {
        String ip = getLocalIp();
        if (!TextUtils.isEmpty(ip)) {
            String[] ipArr = ip.split("\\.");
            ip = ipArr[0] + "." + ipArr[1] + "." + ipArr[2] + ".255";
        }

        return ip;
    }
}
