/*
 * Keeps web resources on disk so that WebView requests can be answered locally. load turns the URL
 * plus the current locale into an MD5 file name. It returns a WebResourceResponse over that file
 * when the file exists and is younger than maxAgeMillis; otherwise it queues one background
 * download for the URL and returns null. downloadFile writes to a .temp file and renames it once
 * complete. The static pendingDownloads map is shared by every instance and locked on itself; it
 * marks URLs whose download is queued or running, and runTask clears each mark when its task ends.
 */
package webcache;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

import cache.CacheEntry;

import common.BackgroundTask;
import common.DebugLog;

import app.config.AppKeys;

import app.util.CacheDirs;
import app.language.LocaleUtils2;
import com.v2.nhe.common.utils.MD5Utils;
import app.util.TaskExecutor;

public class UrlCache {

    public static final long ONE_SECOND = 1000;
    public static final long ONE_DAY = ONE_SECOND * 86400;
    /**
     * 30 days of 86400 seconds each: 30 × 86,400,000 = 2,592,000,000 ms.
     */
    public static final long ONE_MONTH = ONE_DAY * 30;

    String tag = "UrlCachePresenter";
    private File cacheDir = null;
    private String cacheDirPath = null;
    private String postData;
    private long maxAgeMillis;
    /**
     * Keys are request URLs. A key that is present means a download for that URL is queued or
     * running, so load neither serves nor queues that URL again until the key is removed.
     */
    private static final LinkedHashMap pendingDownloads = new LinkedHashMap<>();

    /**
     * The directory is created here if missing, and the result of mkdirs is not checked.
     */
    public UrlCache(String _cacheDir, long _maxAgeMillis) {
        maxAgeMillis = _maxAgeMillis;

        cacheDir = new File(_cacheDir);
        cacheDirPath = _cacheDir;
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    /**
     * The locale is part of the key, so the same URL requested under two locales is stored as two
     * separate files.
     */
    private String cacheKey(String url) {
        return MD5Utils.md5(url + LocaleUtils2.getLocale());
    }

    /**
     * Runs on a background task and deletes only the plain files before removing the directory
     * itself. The DELETE_URL_CACHE_SUCCESS broadcast is sent whether or not the directory existed.
     */
    public static void deleteCache(final Context context) {
        new BackgroundTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                File cacheDir = new File(CacheDirs.getH5CacheDir(context));
                if (cacheDir.exists()) {
                    // delete all files
                    File[] files = cacheDir.listFiles();
                    for (File file : files) {
                        if (file.isFile()) {
                            file.delete();
                        }
                    }
                    cacheDir.delete();
                }

                Intent intent = new Intent(AppKeys.DELETE_URL_CACHE_SUCCESS);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                return null;
            }
        }.execute();
    }

    static boolean download(UrlCache urlCache, String url, CacheEntry entry) throws IOException{

        return urlCache.downloadFile(url, entry);
    }

    /**
     * Returns false on a non-200 status or on any exception; in the exception case it also clears
     * the URL's pending mark and deletes the final cache file. entry.mimeType is overwritten with
     * the response Content-Type.
     */
    private boolean downloadFile(String requestUrl, CacheEntry entry) throws IOException {

        FileOutputStream outfile = null;
        InputStream stream = null;

        try {
            String fullUrl = requestUrl;
            // postData is appended as a query string but is not part of the cache key: "…/a.js"
            // with postData "k=v" fetches "…/a.js?k=v" yet is stored under the key of "…/a.js".
            if (!TextUtils.isEmpty(postData)) {
                fullUrl = requestUrl + "?" + postData;
            }
            URL requestUrl1 = new URL(fullUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) requestUrl1.openConnection();
            urlConnection.addRequestProperty("Accept", "*/*");
            int statusCode = urlConnection.getResponseCode();

            if (statusCode != HttpURLConnection.HTTP_OK) {
                urlConnection.disconnect();
                return false;
            }

            stream = urlConnection.getInputStream();

            // Download into a ".temp" file first and rename it once complete
            String filenameTmp = cacheDirPath + File.separator + entry.fileName + ".temp";

            entry.mimeType = urlConnection.getContentType();

            File outFile = new File(filenameTmp);
            outfile = new FileOutputStream(outFile);

            byte[] buffer = new byte[1024];
            int len = 0;

            while ((len = stream.read(buffer)) > 0) {
                outfile.write(buffer, 0, len);
            }

            outfile.flush();

            // Stripping ".temp" makes the finished file appear under its final name only after
            // every byte is written, so load never sees a partial file; a failed rename is only
            // logged.
            boolean ok = outFile.renameTo(new File(filenameTmp.replace(".temp","")));

            if (ok == false) {
                Log.w(tag, "rename file failed, "+filenameTmp);
            }
        } catch (Exception e) {
            synchronized (pendingDownloads) {
                pendingDownloads.remove(requestUrl);
            }
            // download file fail remove
            String delFile = cacheDirPath + File.separator + entry.fileName;
            File file = new File(delFile);
            if (file.exists()) {
                file.delete();
            }
            Log.e(tag,  "", e );
            return false;
        } finally {
            // Both streams are closed on every path, and an IOException from close propagates to
            // the caller.
            if (stream != null) {
                stream.close();
            }
            if (outfile != null) {
                outfile.close();
            }
        }
        return true;
    }

    /**
     * The finally block removes the pending mark whether the task succeeded, returned false or
     * threw, so a later load of the same URL can queue a new download.
     */
    private void runTask(Callable task, String url) {
        try {
            task.call();
        } catch (Exception e) {
            Log.d(tag, "download task failed: " + url, e);
        } finally {
            synchronized (pendingDownloads) {
                pendingDownloads.remove(url);
            }
        }
    }

    /**
     * Only checks that a file named by the key exists; age is not considered.
     */
    public boolean hasCache(String url) {
        String key = cacheKey(url);
        String cachedFileName = cacheDirPath + File.separator + key;
        File cachedFile = new File(cachedFileName);

        return cachedFile.exists();
    }

    public WebResourceResponse load(final String url ) {
        try {
            // The cache is used only when a dot follows the last slash, or the URL contains /rn/
            // or /doorbellSetting/: "…/page.html" passes, while "…/api/list" returns null.
            int indexDot = url.lastIndexOf(".");
            int indexSplit = url.lastIndexOf("/");

            // Only URLs that end in a file name, or that lie under /rn/ or /doorbellSetting/, are cached
            if (indexDot < indexSplit && !url.contains("/rn/") && !url.contains("/doorbellSetting/")) {
                return null;
            }

            final String key = cacheKey(url);

            if (TextUtils.isEmpty(key)) {
                return null;
            }

            // The content type is guessed from the extension and defaults to text/html; .gif is
            // labelled image/png.
            String type = "text/html";

            if (url.endsWith(".png") || url.endsWith(".gif")) {
                type = "image/png";
            }
            else if (url.endsWith(".jpg") || url.endsWith(".jpeg")) {
                type = "image/jpeg";
            }
            else if (url.endsWith(".js")) {
                type = "application/x-javascript";
            }
            else if (url.endsWith(".css")) {
                type = "text/css";
            }
            else if(url.endsWith(".ttf")){
                type = "application/octet-stream";
            }

            final CacheEntry entry = new CacheEntry(url, key, type, "UTF-8", maxAgeMillis);

            final File cachedFile = new File(cacheDirPath + File.separator + entry.fileName);

            DebugLog.d(tag, "cachedFile is " + cachedFile);
            // File exists
            if (cachedFile.exists()) {
                // The file can already exist while the URL is still marked pending, between the
                // rename and runTask's cleanup, so null is returned rather than serving it.
                synchronized (pendingDownloads) {
                    if(pendingDownloads.containsKey(url)) {
                        return null;
                    }
                }
                // Example: with maxAgeMillis ONE_DAY, a file last modified 25 hours ago is
                // deleted, and the recursive call finds no file, so it queues a new download and
                // returns null.
                if (System.currentTimeMillis() - cachedFile.lastModified() > entry.maxAgeMillis) {
                    cachedFile.delete();
                    // Check the maxAge of a file.
                    DebugLog.d(tag, "Deleting from cache: " + url);
                    return load(url);
                } else {
                    DebugLog.d(tag, url + " ### cache file : " + cachedFile.getAbsolutePath());
                    // The FileInputStream passes to the response, so it is not closed here.
                    return new WebResourceResponse(entry.mimeType, entry.encoding, new FileInputStream(cachedFile));
                }
            }
            // Is this the first time this URL is being requested to download?
            synchronized (pendingDownloads) {
            // The check and the put happen under one lock, so concurrent calls for the same URL
            // queue only one download.
            if(!pendingDownloads.containsKey(url)) {
                Callable<Boolean> callable = new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        boolean success = download(UrlCache.this, url, entry);
                        // A failed download removes any final file so that the next load does not
                        // serve stale or partial data.
                        if (!success) {
                            DebugLog.d(tag, "load fail to Deleting cache file: " + url);
                            if (cachedFile.exists()) {
                                cachedFile.delete();
                            }
                        }
                        return success;
                    }
                };
                // The mark is recorded before the task is submitted, so the task's own cleanup in
                // runTask always finds it.
                pendingDownloads.put(url, callable);
                TaskExecutor.getInstance().execute(() -> {
                     runTask(callable, url);
                });
            }
            }
            // Downloading for the first time, that link will need to wait for another time.
            return null;
        } catch (Exception e) {
            Log.d(tag, "Error reading file over network: ", e);
        }
        return null;
    }

    /**
     * Applies to every later download started by this instance.
     */
    public void setPostData(String postData) {
        this.postData = postData;
    }
}
