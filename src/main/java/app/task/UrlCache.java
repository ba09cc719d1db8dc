/*
 * Disk cache for web resources. load serves a cached file as a WebResourceResponse when it exists
 * and has not expired; otherwise it starts a background download and returns null. A static
 * pendingLoads map, locked on itself, marks URLs with a download in flight, so each URL is fetched
 * by at most one task at a time and is not served while marked. Files are named by an MD5 of the
 * URL, and downloads are written to a .temp file that is renamed when complete.
 */
package app.task;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import app.entry.H5Protocol;
import com.priberio.common.h5.model.CacheEntry;
import com.priberio.common.util.StoragePaths;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.MD5Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class UrlCache {

    public static final long ONE_SECOND = 1000;
    /**
     * ONE_DAY = 1000 * 60 * 60 * 24 = 86,400,000 ms, and ONE_MONTH is 30 of those, 2,592,000,000
     * ms, which exceeds int range and is why these are long.
     */
    public static final long ONE_DAY = ONE_SECOND * 60 * 60 * 24;
    public static final long ONE_MONTH = ONE_DAY * 30;

    String logTag = "UrlCachePresenter";

    private long maxAge;
    /**
     * Keyed by URL and shared by every instance, with the download callables as values.
     */
    private static final LinkedHashMap pendingLoads = new LinkedHashMap<>();

    private File cacheDir = null;
    private String cachePath = null;
    private String postData;

    /**
     * context is a directory path, created if missing. maxAge is passed into each CacheEntry that
     * load builds.
     */
    public UrlCache(String context, long maxAge) {
        this.maxAge = maxAge;
        cacheDir = new File(context);
        cachePath = context;
        if (!cacheDir.exists()) cacheDir.mkdirs();
    }

    /**
     * Returns true after an HTTP 200 body has been copied to disk, and false for any other status
     * without writing. Exceptions are caught; they clear the pending mark and delete the partial
     * .temp file. An IOException from closing in finally can still escape.
     */
    private boolean download(String urlString, CacheEntry entry) throws IOException {

        InputStream is = null;
        FileOutputStream fos = null;
        HttpURLConnection connection = null;
        String downloadPath = null;
        try {
            String requestUrl = urlString;
            // postData becomes a query string and the request stays a GET, so a/b.png with
            // postData k=v requests a/b.png?k=v.
            if (!TextUtils.isEmpty(postData)) {   // 有post请求发image默认用get请求
                requestUrl = urlString + "?" + postData;
            }
            URL url = new URL(requestUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.addRequestProperty("Accept", "*/*");
            if (HttpURLConnection.HTTP_OK != connection.getResponseCode()) {
                return false;
            }

            is = connection.getInputStream();

            // Writing under name.temp first keeps the final name, which load and hasCache check,
            // absent until the copy is finished.
            downloadPath = cachePath + File.separator + entry.fileName + ".temp";
            entry.mimeType = connection.getContentType();

            File tempFile = new File(downloadPath);
            fos = new FileOutputStream(tempFile);
            byte[] buf = new byte[1024];
            while (true) {
                int nBuf = is.read(buf);
                if (nBuf <= 0) break;
                fos.write(buf, 0, nBuf);
            }

            fos.flush();

            // The final name is the temp path without .temp, the same path load looks for.
            File file = new File(downloadPath.replace(".temp", ""));

            if (!tempFile.renameTo(file)) {
                Log.w(logTag, "rename file failed, " + downloadPath);
            }

            return true;
        } catch (Exception e) {
            removePending(urlString);
            File file = new File(cachePath + File.separator + entry.fileName + ".temp");
            if (file.exists()) {
                file.delete();
            }

            Log.e(logTag, "", e);
        } finally {
            if (is != null) is.close();
            if (fos != null) fos.close();
            if (connection != null) connection.disconnect();
        }
        return false;
    }


    //将url，转换成成一定规则的缓存文件名
    private String cacheFileName(String url) {
        // Hashing the URL together with H5Protocol.getLocal() gives the same URL a separate file
        // for each value that call returns.
        return MD5Utils.md5(url + H5Protocol.getLocal());
    }


    /**
     * Runs on an AsyncTask over StoragePaths.getAppH5CacheDir(), not an instance's cachePath. It
     * deletes the plain files in that directory and then the directory. Subdirectories are left,
     * and File.delete fails on a non-empty directory.
     */
    public static void deleteCache() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                File tempFile = new File(StoragePaths.getAppH5CacheDir());

                if (tempFile.exists()) {
                    File[] files = tempFile.listFiles();
                    for (File file : files) {
                        if (file.isFile()) {
                            file.delete();
                        }
                    }
                    tempFile.delete();
                }

                return null;
            }
        }.execute();
    }


    /**
     * Checks only that the final file exists, ignoring expiry and pending state.
     */
    public boolean hasCache(String url) {
        String cacheFilename = cacheFileName(url);
        File cachedFile = new File(cachePath + File.separator + cacheFilename);
        return cachedFile.exists();
    }

    public WebResourceResponse load(final String url) {
        try {
            //判断是否是h5请求，判断是否在loading的图片
            if (url.lastIndexOf(".") < url.lastIndexOf("/") && !url.contains("/rn/") && !url.contains("/doorbell/")) {
                return null;
            }

            final String cacheFilename = cacheFileName(url);

            if (TextUtils.isEmpty(cacheFilename)) {
                return null;
            }

            // The type comes only from the URL ending, and anything unlisted is served as
            // text/html. For example, logo.jpeg gives image/jpeg, while logo.png?x=1 gives
            // text/html.
            String mimeType = url.endsWith(".png") ? "image/png" : url.endsWith(".gif") ? "image/gif" : (url.endsWith(".jpg") || url.endsWith(".jpeg")) ? "image/jpeg" : url.endsWith
                    (".js") ? "application/x-javascript" : url.endsWith(".css") ? "text/css" : url.endsWith(".ttf") ? "application/octet-stream" : "text/html";
            final CacheEntry entry = new CacheEntry(url, cacheFilename, mimeType, "UTF-8", maxAge);

            final File cachedFile = new File(cachePath + File.separator + entry.fileName);
            CLLog.d(logTag, "cachedFile is " + cachedFile);
            if (cachedFile.exists()) {
                // While a download for this URL is pending, the existing file is not served and
                // the caller gets null.
                if (isPending(url)) {
                    return null;
                }

                //判断缓存文件是否过期
                if (System.currentTimeMillis() - cachedFile.lastModified() > entry.maxAgeMillis) {
                    cachedFile.delete();
                    CLLog.d(logTag, "Deleting from cache: " + url);

                    return load(url);
                }
                CLLog.d(logTag, url + " ### cache file : " + cachedFile.getAbsolutePath());
                // The stream is opened here and handed over inside the response; this method does
                // not close it.
                return new WebResourceResponse(entry.mimeType, entry.encoding, new FileInputStream(cachedFile));
            } else {

                if (!isPending(url)) {
                    // On failure the callable deletes any file and clears the pending mark so a
                    // later load can retry. On success the mark is cleared by the watcher task
                    // below.
                    Callable<Boolean> first = new Callable<Boolean>() {
                        @Override
                        public Boolean call() throws Exception {
                            boolean result = fetchToCache(UrlCache.this, url, entry);
                            if (!result) {
                                CLLog.d(logTag, "load fail to Deleting cache file: " + url);
                                if (cachedFile.exists()) {
                                    cachedFile.delete();
                                }
                                removePending(url);
                            }
                            return result;
                        }
                    };

                    // putPending re-checks under the lock, so if another thread registered the URL
                    // after isPending, this call backs out with null.
                    if (!putPending(url, first)) {
                        return null;
                    }

                    // Two tasks go to the shared pool: the first downloads, and the second blocks
                    // on its result and clears the pending mark after success. Until then, load
                    // returns null for this URL even though the file exists.
                    final FutureTask future = ThreadPoolManager2.getInstance().addTaskCallback((Callable) first);
                    ThreadPoolManager2.getInstance().addTask(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (future != null && (Boolean) future.get()) {
                                    CLLog.d(logTag, "remove " + url);
                                    removePending(url);
                                }
                            } catch (InterruptedException | ExecutionException e) {
                                Log.d(logTag, "", e);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            Log.d(logTag, "Error reading file over network: ", e);
        }

        // Every path except a fresh cache hit ends here with null, including caught errors.
        return null;
    }

    /**
     * Applies, as a query string, to every later download made by this instance.
     */
    public void setPostData(String postData) {
        this.postData = postData;
    }

    /**
     * Delegates to download, letting its IOException reach the calling callable.
     */
    static boolean fetchToCache(UrlCache cache, String url, CacheEntry entry) throws IOException {
        return cache.download(url, entry);
    }

    static LinkedHashMap pendingLoads() {
        return pendingLoads;
    }

    private static boolean isPending(String url) {
        synchronized (pendingLoads) {
            return pendingLoads.containsKey(url);
        }
    }

    private static boolean putPending(String url, Object task) {
        synchronized (pendingLoads) {
            if (pendingLoads.containsKey(url)) return false;
            pendingLoads.put(url, task);
            return true;
        }
    }

    private static void removePending(String url) {
        synchronized (pendingLoads) {
            pendingLoads.remove(url);
        }
    }
}
