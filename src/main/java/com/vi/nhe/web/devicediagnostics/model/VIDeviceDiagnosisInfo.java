/*
 * Holds one diagnosis result, which the presenter fills from diagnoser events and converts with
 * Gson into the page's "data" reply.
 */
package com.vi.nhe.web.devicediagnostics.model;

import com.google.gson.JsonObject;

public class VIDeviceDiagnosisInfo {

    /**
     * Created when the object is built, so getInfo never returns null.
     */
    private Info info = new Info();

    public Info getInfo() {
        return info;
    }

    public static class Info {
        private String model;
        private String mac;
        private String version;
        /**
         * Holds the "filelength" value from the diagnoser, not log text.
         */
        private int log;
        /**
         * The status codes from the diagnoser's type 3 event; null until that event arrives.
         */
        private JsonObject result;

        public int getLog() {
            return log;
        }

        public String getMac() {
            return mac;
        }

        public String getModel() {
            return model;
        }

        public JsonObject getResult() {
            return result;
        }

        public String getVersion() {
            return version;
        }

        public void setLog(int log) {
            this.log = log;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setResult(JsonObject result) {
            this.result = result;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
