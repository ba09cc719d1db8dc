/*
 * Sends audio-management requests to the server address supplied by the injected IDns. Each
 * request method wraps its arguments in a JSON body shaped as {"data": {...}} and passes it, with
 * an endpoint path, to the inherited requestAsync, which delivers a result of the listener's type
 * to the caller. Upload, rename, delete and list cover the plain audio files, and the /zud paths
 * cover the custom and constant audio lists. downloadAudioFile works differently: it fetches a URL
 * directly with OkHttp, adds the user token when it is missing, writes the body to a local file
 * and reports the outcome through the listener. The only state is the IDns set in the constructor.
 */
package com.bradevio.v4.http.api.impl.media;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.http.api.model.NHEAudioCustomDefaultListResult;
import com.bradevio.v4.http.api.model.NHEAudioCustomDefineListResult;
import com.bradevio.v4.http.api.model.NHEAudioListResult;
import com.bradevio.v4.http.api.model.NHEAudioUploadResult;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEConstantsAudioList;
import com.bradevio.v4.http.api.protocol.media.IAudio;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 音频实现
 *
 */

public class AudioImpl extends NHERequestWrapper implements IAudio {

    /**
     * Stores the DNS provider in the inherited mDns field; every request reads the server address
     * from it at call time, so later changes to the server address are picked up.
     */
    public AudioImpl(@NonNull IDns dns) {
        mDns = dns;
    }

    private static final String URL_AUDIO_LIST = "/audio/list";

    private static final String URL_AUDIO_UPLOAD = "/audio/upload";
    private static final String URL_AUDIO_UPDATE = "/audio/update";
    private static final String URL_AUDIO_DELETE = "/audio/delete";

    /**
     * This path and URL_AUDIO_CONSTANTS_LIST hold the same value, so queryCustomDefaultAudioList
     * and getConstantsAudioList reach the same endpoint and differ only in the result type they
     * expect.
     */
    private static final String URL_CRY_AUDIO_DEFAULT_LIST = "/zud/audio/constants/list";
    private static final String URL_AUDIO_CONSTANTS_LIST = "/zud/audio/constants/list";

    private static final String URL_CRY_AUDIO_NAME_UPDATE = "/zud/audio/define/update";
    private static final String URL_AUDIO_DEFINE_LIST = "/zud/audio/define/list";
    private static final String URL_CRY_AUDIO_DELETE = "/zud/audio/define/delete";

    @Override
    public void uploadAudioFile(String deviceId, String audioData, String audioDuration, String audioName, int audioFormat,
                                OnResultListener<NHEAudioUploadResult> resultListener) {
        // If a put throws, the exception is only printed and the request is still sent with
        // whatever was built, possibly without the "data" key; every request method below follows
        // this pattern.
        JSONObject jo = new JSONObject();
        JSONObject dataJo = new JSONObject();
        try {
            dataJo.put("deviceId", deviceId);
            dataJo.put("fileData", audioData);
            dataJo.put("fileDuration", audioDuration);
            dataJo.put("audioName", audioName);
            // The username is not a parameter; it is read from the singleton user info at call
            // time.
            dataJo.put("username", VIoTUserInfoCenter.getInstance().getAccount());
            dataJo.put("type", audioFormat);
            jo.put("data", dataJo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The call returns at once; the outcome arrives later through resultListener.
        requestAsync(mDns.getSoulServer(), URL_AUDIO_UPLOAD, jo.toString(), 1, resultListener);
    }

    @Override
    public void updateAudioFileName(long audioId, String audioName, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject jo = new JSONObject();
        JSONObject dataJo = new JSONObject();
        try {
            dataJo.put("audioId", audioId);
            dataJo.put("audioName", audioName);
            jo.put("data", dataJo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_AUDIO_UPDATE, jo.toString(), 1, resultListener);
    }

    @Override
    public void deleteAudioFile(int audioId, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject jo = new JSONObject();
        JSONObject dataJo = new JSONObject();
        try {
            dataJo.put("audioId", audioId);
            jo.put("data", dataJo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_AUDIO_DELETE, jo.toString(), 1, resultListener);
    }

    @Override
    public void downloadAudioFile(final String url, final File localFile, final String fileName,
                                  final OnResultListener<NHEBaseModel> resultListener) {
        // The user token is appended only when the URL is non-empty and has no non-empty "token"
        // query parameter, so a URL that already carries a token is sent unchanged.
        String urlTmp = url;
        if (!TextUtils.isEmpty(urlTmp)) {
            Uri uri = Uri.parse(urlTmp);
            if (TextUtils.isEmpty(uri.getQueryParameter("token"))) {
                Uri.Builder builder = uri.buildUpon();
                builder.appendQueryParameter("token",VIoTUserInfoCenter.getInstance().getToken());
                urlTmp = builder.build().toString();
            }
        }
        // A new client is built for each download, and the request is a plain GET with no DNS
        // lookup or body.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(urlTmp)
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue runs the callbacks on OkHttp's background threads, so the listener is called off
        // the caller's thread.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Transport failures (no connection, timeout) go to onError with code 100002.
                // Failures after a response arrives go through onResult instead.
                if (resultListener != null) {
                    e.printStackTrace();
                    resultListener.onError(new NHEError(100002, "download failure"));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                try {
                    // A non-2xx status is turned into an IOException so that it reaches the same
                    // catch block as stream errors and is reported as code -1.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("download failure " + response.code());
                    }
                    is = response.body().byteStream();
                    response.body().contentLength();
                    // The file is created as fileName inside the directory localFile.
                    // FileOutputStream replaces any existing file with that name and fails if the
                    // directory does not exist.
                    File file = new File(localFile, fileName);
                    fos = new FileOutputStream(file);
                    // The body is copied in 2048-byte chunks until read returns -1 at end of
                    // stream.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                } catch (Exception e) {
                    // Both streams are closed here because the success path is skipped. The
                    // listener receives a model with code -1 through onResult, not onError, so
                    // callers must check the code.
                    if (is != null) {
                        is.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                    if (resultListener != null) {
                        NHEBaseModel baseModel = new NHEBaseModel();
                        baseModel.setCode(-1);
                        resultListener.onResult(baseModel);
                    }
                    return;
                } catch (Throwable t) {
                    // Errors that are not Exceptions are reported the same way, then rethrown to
                    // OkHttp's callback thread.
                    if (is != null) {
                        is.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                    if (resultListener != null) {
                        NHEBaseModel baseModel = new NHEBaseModel();
                        baseModel.setCode(-1);
                        resultListener.onResult(baseModel);
                    }
                    throw t;
                }
                // 下载完成
                is.close();
                fos.close();
                // This is reached only after a complete copy. Success is signalled with code 200
                // on the same NHEBaseModel type that carries -1 on failure.
                if (resultListener != null) {
                    NHEBaseModel baseModel = new NHEBaseModel();
                    baseModel.setCode(200);
                    resultListener.onResult(baseModel);
                }
            }
        });
    }

    @Override
    public void getAudioList(int audioFormat, OnResultListener<NHEAudioListResult> resultListener) {
        JSONObject jo = new JSONObject();
        JSONObject dataJo = new JSONObject();
        try {
            // The format value is sent under the key "type" to filter the list.
            dataJo.put("type", audioFormat);
            jo.put("data", dataJo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_AUDIO_LIST, jo.toString(), 1, resultListener);
    }

    @Override
    public void queryCustomDefaultAudioList(int type, OnResultListener<NHEAudioCustomDefaultListResult> resultListener) {
        JSONObject jo = new JSONObject();
        JSONObject dataJo = new JSONObject();
        try {
            // Only the type is sent; the endpoint is the same one getConstantsAudioList uses.
            dataJo.put("type", type);
            jo.put("data", dataJo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_CRY_AUDIO_DEFAULT_LIST, jo.toString(), 1, resultListener);
    }

    @Override
    public void updateCustomAudioName(String id, String fileName, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject jo = new JSONObject();
        JSONObject dataJo = new JSONObject();
        try {
            // Custom audio entries are addressed by a string "id", unlike the numeric audioId used
            // by the plain audio methods.
            dataJo.put("id", id);
            dataJo.put("fileName", fileName);
            jo.put("data", dataJo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_CRY_AUDIO_NAME_UPDATE, jo.toString(), 1, resultListener);
    }

    @Override
    public void queryCustomDefineAudioList(int type, OnResultListener<NHEAudioCustomDefineListResult> resultListener) {
        JSONObject jo = new JSONObject();
        JSONObject dataJo = new JSONObject();
        try {
            dataJo.put("type", type);
            jo.put("data", dataJo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result type differs from the default list because this is the /zud/audio/define/list
        // endpoint.
        requestAsync(mDns.getSoulServer(), URL_AUDIO_DEFINE_LIST, jo.toString(), 1, resultListener);
    }

    @Override
    public void deleteCustomAudio(String id, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject jo = new JSONObject();
        JSONObject dataJo = new JSONObject();
        try {
            dataJo.put("id", id);
            jo.put("data", dataJo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Deletes a custom entry by its string id through the /zud define delete path.
        requestAsync(mDns.getSoulServer(), URL_CRY_AUDIO_DELETE, jo.toString(), 1, resultListener);
    }

    @Override
    public void getConstantsAudioList(int type, OnResultListener<NHEConstantsAudioList> resultListener) {
        JSONObject jo = new JSONObject();
        JSONObject dataJo = new JSONObject();
        try {
            dataJo.put("type", type);
            jo.put("data", dataJo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same body shape as queryCustomDefaultAudioList; only the parsed result type
        // NHEConstantsAudioList differs.
        requestAsync(mDns.getSoulServer(), URL_AUDIO_CONSTANTS_LIST, jo.toString(), 1, resultListener);
    }
}
