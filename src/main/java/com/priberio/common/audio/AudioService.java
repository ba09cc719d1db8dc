/*
 * Contract for locally stored audio: deleting files, downloading by description or by URL, and
 * reading or replacing the saved list.
 */
package com.priberio.common.audio;

import com.bradevio.v4.http.api.model.NHEAudioListResult.BeanAudioDesc;

import java.util.List;

public interface AudioService {
    interface ResultCallback {
        void onResult(boolean result);
    }

    void deleteAudioFile(List<Integer> deleteList);
    void downloadAudioFile(BeanAudioDesc audio, ResultCallback callback);
    void downloadAudioFile(String path, String name, ResultCallback callback);

    List<BeanAudioDesc> getLocalAudioList();
    void saveAudioList(List<BeanAudioDesc> audioDescList);
}
