/*
 * Builds the request payloads of the local diagnosis and AP log protocol as byte arrays. Each
 * public factory in RequestCmd passes its command name to build, which wraps it as the single
 * "cmd" field of a new JSON object and encodes the text, so every call returns a fresh array ready
 * to send.
 */
package com.v4.nhe.socket.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Commands of the local diagnosis and AP log protocol. Each request is a JSON text
 * {"cmd":"&lt;name&gt;"} in UTF-8.
 */
public class VIoTDeviceDiagnoseCmd {

    public static class RequestCmd {
        public static byte[] SearchDevice() {
            return build("SearchDevice");
        }

        public static byte[] GetFileDesc() {
            return build("GetFileDesc");
        }

        public static byte[] GetRegisterStatus() {
            return build("GetRegisterStatus");
        }

        public static byte[] GetFileData() {
            return build("GetFileData");
        }

        public static byte[] QuitDiagnose() {
            return build("QuitDiagnose");
        }

        private static byte[] build(String cmd) {
            JSONObject json = new JSONObject();
            try {
                json.put("cmd", cmd);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Encoding with UTF-8 explicitly keeps the bytes independent of the platform's default
            // charset.
            return json.toString().getBytes(StandardCharsets.UTF_8);
        }
    }
}
