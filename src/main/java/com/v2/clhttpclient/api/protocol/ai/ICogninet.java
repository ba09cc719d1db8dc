/*
 * Declares voice cloning and recognition calls; each takes ak, sk, a voice file or path and a
 * callback of the same type it returns.
 */
package com.v2.clhttpclient.api.protocol.ai;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.VoiceCloneResponse;
import com.v2.clhttpclient.api.model.VoiceRecognitionResponse;

public interface ICogninet extends IBaseConfig
{
    VoiceCloneResponse cloneVoice(String ak, String sk, String deviceSN, String voiceFile, CLCallback<VoiceCloneResponse> cb);

    VoiceRecognitionResponse recognitionVoice(String ak, String sk, int saveVoice, String filePath, CLCallback<VoiceRecognitionResponse> cb);
}
