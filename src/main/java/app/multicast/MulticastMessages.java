/*
 * Builds and parses the JSON bodies of a UDP discovery and device-registration exchange on the
 * LAN. The two builders serialize request fields into bytes, or return null if JSON building
 * fails. The two parsers read a received DatagramPacket's buffer as text and fill a result object
 * that starts with a preset error code. That code is overwritten only when the reply parses as
 * JSON and its code field parses as a number. Discovery results also attach device info built from
 * the sender's address and port.
 */
package app.multicast;

import com.v2.allarex.multicast.DeviceDiscoverResult;
import com.v2.allarex.multicast.DeviceRegisterParams;
import com.v2.allarex.multicast.DeviceRegisterResult;
import com.v2.allarex.multicast.LANDeviceInfo;

import java.net.DatagramPacket;
import java.net.InetAddress;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto2.ByteUtils2;

public class MulticastMessages {
    /**
     * The bytes use the platform default charset.
     */
    public static byte[] deviceDiscoverMsg(String sessionId, String broadcastType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sessionId", sessionId);
            jsonObject.put("broadcastType", broadcastType);
            return jsonObject.toString().getBytes();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static DeviceDiscoverResult deviceDiscoverResultParse(DatagramPacket packet) {
        // The result starts with a preset error code, and the early returns hand it back
        // unchanged. Callers see that code whenever the packet is missing or unusable.
        DeviceDiscoverResult result = new DeviceDiscoverResult(100302);
        if (packet == null) {
            System.out.println("discover packet is null");
            return result;
        }
        byte[] packetData = packet.getData();
        InetAddress packetAddress = packet.getAddress();
        int packetPort = packet.getPort();
        // A DatagramPacket reports port -1 and a null address until a receive or setter gives it a
        // remote end.
        if (packetData == null || packetAddress == null || packetPort == -1) {
            System.out.println(String.format("invalid discover packet data, bytes=[%s], addr=[%s], port=[%s]", packetData, packetAddress, packetPort));
            return result;
        }
        String packetDataStr = ByteUtils2.byteArrayToString(packetData, 0, packetData.length);
        System.out.println("discover packet string: " + packetDataStr);
        try {
            JSONObject jsonObject = new JSONObject(packetDataStr);
            String code = jsonObject.optString("code");
            // code is parsed first. A missing or non-numeric code yields "" or text that parseInt
            // rejects, which leaves the preset code and skips data, message and time.
            result.setCode(Integer.parseInt(code));
            result.setData(LANDeviceInfo.parse(jsonObject.optString("data"), packetAddress, packetPort));
            result.setMessage(jsonObject.optString("msg"));
            result.setTime(jsonObject.optString("time"));
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static byte[] deviceRegisterRequestMsg(DeviceRegisterParams params) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sessionId", params.getSessionId());
            jsonObject.put("commandType", params.getCommandType());
            jsonObject.put("URL", new String(params.getUrl()));
            jsonObject.put("port", params.getPort());
            jsonObject.put("appId", params.getAppId());
            JSONArray jsonArray = new JSONArray();
            JSONObject innerJsonObject = new JSONObject();
            LANDeviceInfo parentDeviceInfo = params.getParentDeviceInfo();
            // With a parent device, data is an array holding one object that describes that device
            // over HTTP. Without one, data is a single object carrying the user id over HTTPS,
            // with an empty familyId.
            if (parentDeviceInfo != null) {
                innerJsonObject.put("mac", parentDeviceInfo.getMac());
                innerJsonObject.put("protocol", "HTTP");
                innerJsonObject.put("deviceType", parentDeviceInfo.getDeviceType());
                innerJsonObject.put("deviceId", parentDeviceInfo.getDeviceId());
                // InetAddress.toString gives hostname/address. Removing the slash leaves the bare
                // address when no host name is set.
                innerJsonObject.put("ip", parentDeviceInfo.getInetAddress().toString().replace("/", ""));
                jsonArray.put(innerJsonObject);
                jsonObject.put("data", jsonArray);
            } else {
                innerJsonObject.put("userId", params.getUserId());
                innerJsonObject.put("protocol", "HTTPS");
                innerJsonObject.put("familyId", "");
                jsonObject.put("data", innerJsonObject);
            }
            String registerRequestStr = String.valueOf(jsonObject);
            // Removes every backslash from the serialized text, which undoes the escaping org.json
            // applies to slashes such as those in the URL.
            registerRequestStr = registerRequestStr.replace("\\", "");
            return registerRequestStr.getBytes();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static DeviceRegisterResult deviceRegisterRequestResultParse(DatagramPacket packet) {
        DeviceRegisterResult result = new DeviceRegisterResult(100304);
        if (packet == null) {
            System.out.println("register packet is null");
            return result;
        }
        byte[] packetData = packet.getData();
        if (packetData == null) {
            System.out.println(String.format("invalid register packet data, bytes=[%s]", packetData));
            return result;
        }
        String packetDataStr = ByteUtils2.byteArrayToString(packetData, 0, packetData.length);
        System.out.println("register packet string: " + packetDataStr);
        try {
            JSONObject jsonObject = new JSONObject(packetDataStr);
            String code = jsonObject.optString("code");
            // As in discovery parsing, a bad code leaves the preset code and skips message, time
            // and data. data is kept as raw text for the caller.
            result.setCode(Integer.parseInt(code));
            result.setMessage(jsonObject.optString("msg"));
            result.setTime(jsonObject.optString("time"));
            result.setData(jsonObject.optString("data"));
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }
}
