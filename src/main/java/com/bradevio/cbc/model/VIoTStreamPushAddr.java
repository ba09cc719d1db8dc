/*
 * Holds a stream push address response: a result code, a message, and a BeanData with app and
 * stream names, a URL, an SDP string, a schema number and an expiry time. Unlike the sibling
 * models, it does not extend NHEBaseModel and declares code and message itself.
 */
package com.bradevio.cbc.model;

public class VIoTStreamPushAddr {

    /**
     * The fields are package-private rather than private, so other classes in this package can
     * read or write them without going through the setters.
     */
    int code;
    BeanData data;
    String message;


    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public BeanData getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public static class BeanData {

        String app;
        /**
         * A primitive long, so a response without an expiry reads 0.
         */
        long expireTime;
        int schema;
        String sdp;
        String stream;
        String url;

        public void setApp(String app) {
            this.app = app;
        }

        public String getApp() {
            return app;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setSchema(int schema) {
            this.schema = schema;
        }

        public int getSchema() {
            return schema;
        }

        public void setSdp(String sdp) {
            this.sdp = sdp;
        }

        public String getSdp() {
            return sdp;
        }

        public void setStream(String stream) {
            this.stream = stream;
        }

        public String getStream() {
            return stream;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
