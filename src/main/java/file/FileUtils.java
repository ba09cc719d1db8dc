/*
 * Formats a size as human-readable text, uploads a local file by HTTP PUT, and deletes a file or a
 * whole directory tree. The upload checks the url and file first and reports failures through
 * UploadCallback, with -1 as the code for local and network errors. Once the request is enqueued,
 * the outcome arrives on OkHttp's background thread, not the caller's thread.
 */
package file;

import android.text.TextUtils;
import android.util.Log;

import com.v2.nhe.common.CLLog;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class FileUtils {
    /**
     * Divides by the unit and keeps at most two decimals with no trailing zeros, so 1536 with unit
     * 1024 gives "1.5KB". A unit of 1 or less leaves the value unscaled.
     */
    private static String formatUnit(long value, long unit, String type) {
        double pg1 = 0;
        if (unit > 1) {
            pg1 = (value / (double) unit);
        } else {
            pg1 = value;
        }
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(pg1) + type;
    }


    /**
     * Treats the input as bits and divides by 8 before scaling. Example: 8192 becomes 1024 bytes,
     * which is at least 1 KB, so the result is "1KB". Any input below 8 gives "0KB". The final
     * null is never reached, because every remaining value is at least 1 and so matches the B
     * unit.
     */
    public static String formatDataSize(long value) {
        // The first three factors are multiplied as ints (1073741824, which fits), and only the
        // last 1024L widens the product to long.
        long tb = 1024 * 1024 * 1024 * 1024L;
        long gb = 1024 * 1024 * 1024L;
        long mb = 1024 * 1024L;
        long kb = 1024L;
        long b = 1L;
        String[] flag = new String[]{"TB", "GB", "MB", "KB", "B"};
        long[] unitOffset = new long[]{tb, gb, mb, kb, b};
        value = value / 8;
        if (value <= 0) {
            return "0KB";
        }
        for (int i = 0; i < unitOffset.length; i++) {
            long offset = unitOffset[i];
            if (value >= offset) {
                return formatUnit(value, offset, flag[i]);
            }
        }
        return null;
    }


    public interface UploadCallback {
        void onFailure(int code, String message);

        void onSuccess();
    }

    public static void upload(String url, String filePath, final UploadCallback callback) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(filePath)) {
            if (callback != null) {
                callback.onFailure(-1,"url or file is null");
            }
            return;
        }
        final File file = new File(filePath);
        if (!file.exists()) {
            if (callback != null) {
                callback.onFailure(-1,"file not exist");
            }
            return;
        }
        // The file is sent as raw octet-stream bytes in the request body, not as a multipart form.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        Request request = new Request.Builder()
                .url(url)
                .put(body)
                .build();
        // A new client with body-level logging is built for every upload, so each request and
        // response is written in full to CLLog.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                CLLog.d("UploadFileUtil", "UploadFileUtil: " +
                        message);
            }
        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(httpLoggingInterceptor);
        OkHttpClient client = builder.build();

        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d("UploadFileUtil", "upload file failure,file path:" + filePath + ",exception:" + e.getMessage());
                        if (callback != null) {
                            callback.onFailure(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Closing only frees the body. The status code and message come from the
                        // already-parsed status line, so the reads below still work.
                        response.close();
                        Log.d("UploadFileUtil", "upload file finish,code=" + response.code() + ",message:" + response.message() + ",file path:" + filePath);
                        // Only exactly 200 counts as success. Any other status, 204 included, goes
                        // to onFailure with the HTTP code and message.
                        if (response.code() == 200) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(response.code(), response.message());
                            }
                        }
                    }
                });
    }

    /**
     * Depth-first recursion empties a directory before deleting it. listFiles returning null skips
     * the children, and delete results are ignored, so a failure anywhere leaves files behind
     * without any signal.
     */
    public static void deleteDirectory(File file) {
        if (file.isDirectory()) { // 如果是文件夹，先删除文件夹下的文件
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) { // 递归删除每个文件或文件夹
                    deleteDirectory(f);
                }
            }
        }
        file.delete(); // 删除文件或空文件夹
    }


}
