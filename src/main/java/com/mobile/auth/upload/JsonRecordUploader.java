/*
 * Turns logger records into one JSON array string and passes it to the subclass's uploadJson,
 * whose boolean result becomes the upload result. Failures are reported through ErrorReporter and
 * turned into false rather than thrown.
 */
package com.mobile.auth.upload;

import android.text.TextUtils;

import com.mobile.auth.gatewayauth.CameraDevice;
import com.mobile.auth.gatewayauth.ErrorReporter;
import com.mobile.auth.gatewayauth.utils.ExceptionUtils;
import com.mobile.auth.gatewayauth.utils.LogUtils;
import com.nirvana.tools.logger.model.ACMRecord;
import com.nirvana.tools.logger.upload.ACMUpload;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JsonRecordUploader<T extends ACMRecord> implements ACMUpload<T> {
    /**
     * Stored for subclasses; this class only assigns it.
     */
    protected CameraDevice callback;

    protected abstract boolean uploadJson(String str);

    public void setCallback(CameraDevice cameraDevice) {
        try {
            this.callback = cameraDevice;
        } catch (Throwable error) {
            try {
                ErrorReporter.report(error);
            } catch (Throwable reportError) {
                ErrorReporter.report(reportError);
            }
        }
    }

    @Override // com.nirvana.tools.logger.upload.ACMUpload
    public boolean upload(List<T> list) {
        try {
            JSONArray jsonArray = new JSONArray();
            // Records with null or empty content are skipped. Content that is not a JSON object is
            // logged and skipped while later records continue, so an all-invalid list still
            // uploads "[]".
            for (T record : list) {
                String content = record.getContent();
                if (!TextUtils.isEmpty(content)) {
                    try {
                        jsonArray.put(new JSONObject(content));
                    } catch (Exception e) {
                        LogUtils.logError(ExceptionUtils.getStackTraceString(e));
                    }
                }
            }
            return uploadJson(jsonArray.toString());
        } catch (Throwable error) {
            try {
                ErrorReporter.report(error);
                return false;
            } catch (Throwable reportError) {
                ErrorReporter.report(reportError);
                return false;
            }
        }
    }
}
