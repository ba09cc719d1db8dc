/*
 * Sends HTTP requests asynchronously with OkHttp. downloadFile streams a response body into a file
 * and then calls the success callback; post sends a JSON body and hands the outcome to the
 * caller's callback. Both callbacks run on OkHttp's worker threads, not on the caller's thread.
 */
package app.hotupdate;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class HttpUtils {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    // 创建okhttpClient对象
    static OkHttpClient client = new OkHttpClient();

    /**
     * Each call replaces the shared client, so later posts use the most recent one. The success
     * callback runs only after a status of 299 or below, a body length matching any known
     * Content-Length, and the file being closed. An IOException thrown here ends the call without
     * it.
     */
    static public void downloadFile(final String url, final File file, final ReactNativeHotUpdate.SuccessCallback successCallback) {
        client = new OkHttpClient();
        Request request = new Request.Builder().url(url)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.code() > 299) {
                        throw new IOException("Server return code " + response.code());
                    }

                    ResponseBody body = response.body();
                    long bodySize = body.contentLength();
                    Source souce = body.source();

                    if (file.exists()) {
                        file.delete();
                    }

                    BufferedSink sink = Okio.buffer(Okio.sink(file));
                    try {
                        long totalBytesRead = 0;
                        long bytesRead = 0;

                        // Reads up to 4096 bytes at a time straight into the sink's buffer,
                        // counting them for the length check. contentLength is -1 when the size is
                        // unknown, and the check is then skipped.
                        while (((bytesRead = souce.read(sink.buffer(), 4096)) != -1)) {
                            totalBytesRead += bytesRead;
                        }

                        if (bodySize != -1 && totalBytesRead != bodySize) {
                            throw new IOException("Unexpected eof while reading ppk");
                        }

                        sink.writeAll(souce);
                    } finally {
                        sink.close();
                    }
                    successCallback.onSuccess();
                } finally {
                    response.close();
                }
            }
        });
    }

    static public void post(String url, String json, Callback callback) {
        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        client.newCall(request).enqueue(callback);
    }
}
