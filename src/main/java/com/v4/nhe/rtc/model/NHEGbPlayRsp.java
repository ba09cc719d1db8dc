/*
 * Reply model that RtcProxy.doChangeSdp receives from every command it sends. The outer object
 * carries a status code and message; the nested BeanData carries the payload. RtcProxy reads only
 * the answer SDP from the payload.
 */
package com.v4.nhe.rtc.model;

public class NHEGbPlayRsp {

    /**
     * RtcProxy counts only 200 or 0 as success; any other code makes it pass an empty SDP to its
     * callback.
     */
    public int code;
    public String msg;
    public BeanData data;

    public int getCode() {
        return code;
    }

    public BeanData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload of a reply. RtcProxy reads only sdp from it; a null data object is treated like a
     * failure and yields an empty SDP.
     */
    public static class BeanData {

        public String url;

        public String sdp;

        public int schema;

        public String stream;

        /**
         * Held as a long, unlike the String expireTime that RtcProxy sets to "3600" on its play
         * requests.
         */
        public long expireTime;

        public String app;

        public String getApp() {
            return app;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public int getSchema() {
            return schema;
        }

        public String getSdp() {
            return sdp;
        }

        public String getStream() {
            return stream;
        }

        public String getUrl() {
            return url;
        }

        public void setApp(String app) {
            this.app = app;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public void setSchema(int schema) {
            this.schema = schema;
        }

        public void setSdp(String sdp) {
            this.sdp = sdp;
        }

        public void setStream(String stream) {
            this.stream = stream;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


}
