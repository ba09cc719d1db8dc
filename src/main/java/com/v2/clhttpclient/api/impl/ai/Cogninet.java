/*
 * Gives callers an ICogninet whose calls go through the proxy built by CLInvocationHandler to the
 * CogninetRequest registered there. Cogninet supplies the interfaces the proxy implements, while
 * its own method bodies are not what the proxy dispatches to.
 */
package com.v2.clhttpclient.api.impl.ai;

import androidx.annotation.NonNull;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.VoiceCloneResponse;
import com.v2.clhttpclient.api.model.VoiceRecognitionResponse;
import com.v2.clhttpclient.api.protocol.ai.ICogninet;

import org.json.JSONObject;

public class Cogninet extends BaseRequestWrapper implements ICogninet {

    private Cogninet(IDns dns, BaseConfiguration config) {
        mDns = dns;
        mConfig = config;
    }

    /**
     * The proxy implements the interfaces Cogninet declares, and each call is routed by its
     * signature to the registered object.
     */
    public static ICogninet createRequest(@NonNull IDns dns, BaseConfiguration config) {
        return CLInvocationHandler.createInstance(Cogninet.class, dns, config);
    }

    @Override
    public boolean setConfig(String key, String value) {
        // Forwards to the shared CogninetRequest, so createRequest must have run first.
        return CLInvocationHandler.setConfig(key, value);
    }

    /**
     * Returns null; calls made through the proxy are routed by signature to the registered
     * objects.
     */
    @Override
    public VoiceCloneResponse cloneVoice(String id, String mimeUrl, String content, String format,
                                         CLCallback<VoiceCloneResponse> callback) {
        return null;
    }

    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        return null;
    }

    @Override
    public VoiceRecognitionResponse recognitionVoice(String language, String name, int contentType,
                                                     String data, CLCallback<VoiceRecognitionResponse> callback) {
        return null;
    }
}
