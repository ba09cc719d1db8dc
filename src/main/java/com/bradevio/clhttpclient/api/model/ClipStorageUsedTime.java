/*
 * Models a clip storage usage response with a string code, msg, memo and a nested data block, and
 * converts it into a ClipStorageResult.
 */
package com.bradevio.clhttpclient.api.model;

import android.text.TextUtils;

public class ClipStorageUsedTime {
    public String code;
    public ClipStorageData data;
    public String memo;
    public String msg;

    public static class ClipStorageData {
        public String device_id;
        public long did;
        public long total_time;
        public long uid;
        public long used_time;
    }

    public ClipStorageResult toClipStorageResult() {
        ClipStorageResult result = new ClipStorageResult();
        // -1 stands for a code that is null, empty or not an integer. For example, "200" gives
        // 200, while "" and "2x" give -1; "2x" also prints a stack trace.
        int parsedCode = -1;
        try {
            if (!TextUtils.isEmpty(this.code)) {
                parsedCode = Integer.parseInt(this.code);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        result.setCode(parsedCode);
        result.setError(this.msg);
        result.setDescription(this.memo);
        // When data is null the device id and both times stay unset on the result. did and uid are
        // never copied.
        if (this.data != null) {
            result.setDeviceId(this.data.device_id);
            result.setUsedStorageTime(this.data.used_time);
            result.setMaxStorageTime(this.data.total_time);
        }
        return result;
    }
}
