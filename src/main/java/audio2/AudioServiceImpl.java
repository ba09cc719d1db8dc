/*
 * Forwards each audio request to an AudioImpl built on a Dns instance, after rejecting a null
 * result listener. Every public method checks its listener first and throws
 * InvalidParameterException when it is null, so no call reaches the delegate without a callback.
 * All other arguments, including names, paths and types, pass through unchecked. The methods
 * return nothing; outcomes go to the listener through the delegate.
 */
package audio2;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.v4.http.api.impl.media.AudioImpl;
import com.bradevio.v4.http.api.model.NHEAudioCustomDefaultListResult;
import com.bradevio.v4.http.api.model.NHEAudioCustomDefineListResult;
import com.bradevio.v4.http.api.model.NHEAudioListResult;
import com.bradevio.v4.http.api.model.NHEAudioUploadResult;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEConstantsAudioList;
import com.bradevio.v4.http.api.protocol.media.IAudio;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;

import java.io.File;
import java.security.InvalidParameterException;

public class AudioServiceImpl implements AudioService {

    /**
     * The delegate is set once in the constructor and is called by every override after its
     * listener check.
     */
    private IAudio audio;

    public AudioServiceImpl() {
        // Dns.createInstance supplies the IDns handed to AudioImpl, so the delegate is ready
        // before any method can run.
        IDns dns = Dns.createInstance();
        audio = new AudioImpl(dns);
    }

    @Override
    public void deleteAudioFile(int audioType, OnResultListener<NHEBaseModel> listener) {
        // Throwing before the delegate call makes a missing listener fail at once on the caller's
        // thread rather than inside the request.
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        audio.deleteAudioFile(audioType, listener);
    }

    @Override
    public void deleteCustomAudio(String audioName, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        audio.deleteCustomAudio(audioName, listener);
    }

    @Override
    public void downloadAudioFile(String destFileDir, File destFile, String customerName, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        audio.downloadAudioFile(destFileDir, destFile, customerName, listener);
    }

    @Override
    public void getAudioList(int audioType, OnResultListener<NHEAudioListResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        audio.getAudioList(audioType, listener);
    }

    @Override
    public void getConstantsAudioList(int audioType, OnResultListener<NHEConstantsAudioList> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        audio.getConstantsAudioList(audioType, listener);
    }

    @Override
    public void queryCustomDefaultAudioList(int audioType, OnResultListener<NHEAudioCustomDefaultListResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        audio.queryCustomDefaultAudioList(audioType, listener);
    }

    @Override
    public void queryCustomDefineAudioList(int audioType, OnResultListener<NHEAudioCustomDefineListResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        audio.queryCustomDefineAudioList(audioType, listener);
    }

    @Override
    public void updateAudioFileName(long audioId, String audioName, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        audio.updateAudioFileName(audioId, audioName, listener);
    }

    @Override
    public void updateCustomAudioName(String oldAudioName, String newAudioName, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        audio.updateCustomAudioName(oldAudioName, newAudioName, listener);
    }

    @Override
    public void uploadAudioFile(String filePath, String audioName, String audioType, String method, int flag, OnResultListener<NHEAudioUploadResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        audio.uploadAudioFile(filePath, audioName, audioType, method, flag, listener);
    }
}
