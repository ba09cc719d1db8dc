/*
 * Fetches the translation table for one locale. It posts
 * {"data":{"locale":...,"lastupdatetime":...}} to "/sclient/i18n/get" on the server address
 * resolved at construction, using version 1, and delivers the LanguageConfigResult or error
 * through requestAsync on the main thread.
 */
package com.v4.nhe.libsaas.language;

import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v4.nhe.libsaas.http.SaasRequestWrapper;
import com.v4.nhe.libsaas.model.LanguageConfigResult;

import org.json.JSONException;
import org.json.JSONObject;

public class LanguageRequest extends SaasRequestWrapper {

    private String serverAddress = Dns.createInstance().getSoulServer();

    public LanguageRequest() {

    }

    public void getNationalLanguage(String languageType, long longLastUpdateTime, final OnResultListener<LanguageConfigResult> listener) {
        String apiMethod = "/sclient/i18n/get";
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("locale", languageType);
            // The update time is sent as given; VIoTLanguageConfig passes 0 after a language
            // change.
            data.put("lastupdatetime", longLastUpdateTime);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(
                serverAddress,
                apiMethod,
                params.toString(),
                1,
                listener);
    }
}
