/*
 * Stores a per-account list of audio descriptions as JSON in encrypted preferences and keeps the
 * matching audio files on local storage. Every list operation uses a key built from the current
 * account plus ".audioList", so each account has its own list. Downloads share one OkHttpClient
 * and use enqueue, so results arrive later through ResultCallback on OkHttp's worker thread, not
 * on the caller's thread. deleteAudioFile removes files and list entries together, while
 * saveAudioList replaces the whole stored list. The file for an audio id is located by
 * FileUtils.getAudioFileName, which is the same path the id-based download writes to.
 */
package com.priberio.common.audio;

import android.content.Context;
import android.text.TextUtils;

import com.priberio.common.util.FileUtils;
import com.priberio.common.util.GsonUtils2;
import com.bradevio.v4.http.api.model.NHEAudioListResult.BeanAudioDesc;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.preferences.EncryptedPreferences;

public class AudioManager implements AudioService {
    private EncryptedPreferences preferences;
    private OkHttpClient httpClient;
    private Context context;


    /**
     * Keeps the application context rather than the one passed in, so the manager does not hold on
     * to an Activity. The preferences file and the HTTP client are created once here and reused by
     * every call.
     */
    public AudioManager(Context context) {
        this.context = context.getApplicationContext();
        preferences = EncryptedPreferences.getInstance(this.context, "GeneralInfo");
        httpClient = new OkHttpClient();
    }


    @Override
    public void deleteAudioFile(List<Integer> deleteList) {
        // This pass only logs the ids; they are walked again below to do the deletion.
        Iterator<Integer> iterator = deleteList.iterator();
        while (iterator.hasNext()) {
            int audioId = iterator.next();
            CLLog.i("AudioManager", "delete audioId = " + audioId);
        }
        // Reads the current account's stored list. An empty string is passed to the parser as it
        // is, and any parse exception is logged, which leaves localAudioList empty.
        String audioList = preferences.getString(VIoTUserInfoCenter.getInstance().getAccount() + ".audioList", "");
        List<BeanAudioDesc> localAudioList = new ArrayList<>();
        try {
            localAudioList.addAll(GsonUtils2.gsonToList(audioList, BeanAudioDesc.class));
        } catch (Exception e) {
            CLLog.i("AudioManager", "gsonToList failed, message = " + e.getMessage());
        }

        // For each id, the file is deleted if it exists, and then the first list entry with that
        // id is removed. Because of the break, a second entry with the same id stays in the list.
        for (int audioId : deleteList) {
            File file = new File(FileUtils.getAudioFileName(context, audioId + ""));
            CLLog.i("AudioManager", "delete file name = " + file.getAbsolutePath());
            if (file.exists()) {
                // A failed delete is only logged; the list entry is still removed.
                boolean delete = file.delete();
                CLLog.i("AudioManager", delete ? "file deleted success" : "file deleted failed");
            }

            Iterator<BeanAudioDesc> localIterator = localAudioList.iterator();
            while (localIterator.hasNext()) {
                if (localIterator.next().getAudioId() == audioId) {
                    localIterator.remove();
                    break;
                }
            }
        }

        // Writes the filtered list back under the same account key, replacing what was stored.
        preferences.putString(VIoTUserInfoCenter.getInstance().getAccount() + ".audioList", GsonUtils2.toJson(localAudioList)).commit();
    }

    @Override
    public void downloadAudioFile(final BeanAudioDesc audio, final ResultCallback callback) {
        // Without a remote path the method returns at once, and the callback is never invoked.
        if (TextUtils.isEmpty(audio.getFilePath())) {
            return;
        }

        // The token is appended with "&", so the remote path is expected to already carry a query
        // string.
        String filePath = audio.getFilePath() + "&token=" + VIoTUserInfoCenter.getInstance().getToken();
        CLLog.i("AudioManager", "downloadFile, id = " + audio.getAudioId() + " name = " + audio.getAudioName() + " path = " + audio.getFilePath());

        Request request = new Request.Builder().url(filePath).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLLog.i("AudioManager", "download failed = " + e.getMessage());
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int BUF_SIZE = 2048;
                byte[] buf = new byte[BUF_SIZE];

                InputStream inputStream = null;
                FileOutputStream outputStream = null;

                // The local target is derived from the audio id, which is the same path
                // deleteAudioFile removes.
                String filePath = FileUtils.getAudioFileName(context, audio.getAudioId() + "");
                CLLog.i("AudioManager", "download file name：" + filePath);

                try {
                    // The body stream is opened before the status check, so a non-2xx response
                    // throws into the catch below. That catch closes the stream and reports false.
                    inputStream = response.body().byteStream();
                    if (!response.isSuccessful()) throw new IOException("download status = " + response.code());
                    long contentLen = response.body().contentLength();
                    long total = 0;
                    int readLen = 0;
                    File file = new File(filePath);
                    outputStream = new FileOutputStream(file);
                    while ((readLen = inputStream.read(buf)) != -1) {
                        outputStream.write(buf, 0, readLen);
                        total += readLen;
                        // Progress is a truncated percentage that is only logged. For example,
                        // total 1000 of contentLen 3000 gives 33.33 × 100 / 100 = 33.33, which is
                        // cast to 33.
                        int progress = (int) (((float) total / (float) contentLen) * 100);
                        CLLog.i("AudioManager", "download progress = " + progress);
                    }
                    outputStream.flush();
                } catch (Exception e) {
                    CLLog.i("AudioManager", "download exception = " + e.getMessage());
                    if (inputStream != null)
                        inputStream.close();
                    if (outputStream != null)
                        outputStream.close();
                    if (callback != null)
                        callback.onResult(false);
                    return;
                } catch (Throwable e) {
                    if (inputStream != null)
                        inputStream.close();
                    if (outputStream != null)
                        outputStream.close();
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    throw e;
                }
                // Reached only after the copy loop ends. Both streams are closed before true is
                // reported, so the file is fully written when the callback sees success.
                inputStream.close();
                outputStream.close();
                if (callback != null) {
                    callback.onResult(true);
                }
            }
        });
    }

    @Override
    public List<BeanAudioDesc> getLocalAudioList() {
        // Returns a new list on each call. The list is empty when nothing is stored or the JSON
        // fails to parse, so the result is never null.
        String audioList = preferences.getString(VIoTUserInfoCenter.getInstance().getAccount() + ".audioList", "");

        List<BeanAudioDesc> localAudioList = new ArrayList<>();
        if (TextUtils.isEmpty(audioList)) {
            return localAudioList;
        }

        try {
            localAudioList.addAll(GsonUtils2.gsonToList(audioList, BeanAudioDesc.class));
        } catch (Exception e) {
            CLLog.i("AudioManager", "gsonToList failed, message = " + e.getMessage());
        }

        return localAudioList;
    }

    @Override
    public void saveAudioList(List<BeanAudioDesc> tempList) {
        // Replaces the current account's whole stored list with the JSON of tempList.
        preferences.putString(VIoTUserInfoCenter.getInstance().getAccount() + ".audioList", GsonUtils2.toJson(tempList)).commit();
    }

    @Override
    public void downloadAudioFile(final String filePath, final String fileName, final ResultCallback callback) {
        // Unlike the other overload, the URL is used as given, with no token appended and no empty
        // check. The local file name is built from fileName instead of an audio id.
        Request request = new Request.Builder().url(filePath).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLLog.i("AudioManager", "download failed = " + e.getMessage());
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int BUF_SIZE = 2048;
                byte[] buf = new byte[BUF_SIZE];

                InputStream inputStream = null;
                FileOutputStream outputStream = null;

                String name = FileUtils.getAudioFileName(context, fileName);
                CLLog.i("AudioManager", "download file name：" + name);

                try {
                    inputStream = response.body().byteStream();
                    if (!response.isSuccessful()) throw new IOException("download status = " + response.code());
                    long contentLen = response.body().contentLength();
                    long total = 0;
                    int readLen = 0;
                    File file = new File(name);
                    outputStream = new FileOutputStream(file);
                    while ((readLen = inputStream.read(buf)) != -1) {
                        outputStream.write(buf, 0, readLen);
                        total += readLen;
                        int progress = (int) (((float) total / (float) contentLen) * 100);
                        CLLog.i("AudioManager", "download progress = " + progress);
                    }
                    outputStream.flush();
                } catch (Exception e) {
                    CLLog.i("AudioManager", "download exception = " + e.getMessage());
                    if (inputStream != null)
                        inputStream.close();
                    if (outputStream != null)
                        outputStream.close();
                    if (callback != null)
                        callback.onResult(false);
                    return;
                } catch (Throwable e) {
                    if (inputStream != null)
                        inputStream.close();
                    if (outputStream != null)
                        outputStream.close();
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    throw e;
                }
                inputStream.close();
                outputStream.close();
                if (callback != null) {
                    callback.onResult(true);
                }
            }
        });
    }
}
