/*
 * Runnable that reads a file and reports the parsed map or a failure to a MapHttpCallback. Reading
 * happens outside the try, so only JSON parsing and conversion errors are caught. Those errors are
 * logged together with filePath. The callback then gets exactly one call: success or fail.
 */
package com.solvolix.sdk.others.files;

import com.solvolix.sdk.core.utils.FileUtils;
import com.solvolix.sdk.core.utils.JsonUtils2;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.http.MapHttpCallback;
import com.fort.andJni.JniLib1754640761;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reads the file, parses its content as JSON and hands the resulting map to the callback.
 */
final class JsonLoader$1 implements Runnable {

    /**
     * Passes itself, its three arguments and the integer 5024 together in one Object array to
     * JniLib1754640761.cV; no field is assigned here in Java.
     */
    JsonLoader$1(File file, String filePath, MapHttpCallback callback) {
        Object[] os = new Object[5];
        os[0] = this;
        os[1] = file;
        os[2] = filePath;
        os[3] = callback;
        os[4] = 5024;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void run() {
        String json = FileUtils.readFileToString(file);
        // Stays null unless jsonToMap returns normally, and that null is what sends run to the
        // fail branch.
        Map<String, Object> map = null;
        try {
            map = JsonUtils2.jsonToMap(new JSONObject(json));
        } catch (Throwable e) {
            LogUtils.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath, e);
        }
        // A null result from jsonToMap also goes to fail, so success only ever receives a non-null
        // map.
        if (map != null) {
            callback.success(map);
        } else {
            // -1 is the error code given for both parse errors and null maps.
            callback.fail(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    File file;
    String filePath;
    MapHttpCallback callback;
}
