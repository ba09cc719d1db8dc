/*
 * Tracks which files are downloading and which are finished for UI listeners, by binding to the
 * download service. Once the bind completes, the connection callback registers this object with
 * the service's request queue and fills two caches: active requests keyed by file id, and finished
 * rows from the download provider keyed by URL. Later queue events refresh the caches and are
 * passed on to every registered DownInfoListener. Lookups reduce a URL to a file id through
 * parseParam. Call open() before close().
 */
package com.priberio.main.download;

import android.content.ComponentName;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;

import app.device2.MediaScanner;

import com.priberio.main.IPCamApplication;
import com.v2.nhe.common.CLLog;

import observer.DowningListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DownInfoHelper implements DowningListener {

    /**
     * Callbacks passed on to UI code; onDownHelperInfoChanged receives a null URL when a whole
     * cache was reloaded rather than one download changing.
     */
    public static interface DownInfoListener {
        void onDownHelperInfoChanged(String downUrl);

        void onDownLoading(String downUrl, int percentage);

        void onDownLoadStatusChange(DownloadRequest request);

        void onDownLoadError();
    }

    /**
     * 下载信息类
     */
    public static class DownInfo {

        private String fileId;
        public String savePath;
        public String downUrl;
        public String titleName;


        /**
         * Returns the title when it contains miniature_, otherwise the parsed file id. Example:
         * the title miniature_a.jpg yields miniature_a.jpg, so a lookup matches only if the
         * queried URL parses to that same text, ignoring case.
         */
        public String getFileId() {
            if (!TextUtils.isEmpty(titleName) && titleName.contains("miniature_")){
                return titleName;
            }else {
                return fileId;
            }
        }

        /**
         * Must run after downUrl is set, because it derives fileId from it with the same parser
         * the lookups use.
         */
        public void parseParams() {
            fileId = extractQueryParam(downUrl, "fileId");
        }
    }

    private final String TAG = getClass().getSimpleName();
    /**
     * Column order matters: fillDownedMaps reads d_name at index 2, d_downurl at 3 and d_savepath
     * at 5.
     */
    private static final String[] PROJECTION = new String[]{"_id", "d_token", "d_name", "d_downurl", "d_servername", "d_savepath", "d_donetime", "d_convertsize"};

    /**
     * Maps file id to the active DownloadRequest; fillDowningMap rebuilds it from the queue, and
     * onDowningError prunes it.
     */
    private HashMap downingMap = new HashMap();

    /**
     * Maps download URL to DownInfo for finished rows; lookups scan its values by file id, so one
     * file stored under several URLs has several entries.
     */
    private HashMap downedMap = new HashMap();

    private ArrayList<DownInfoListener> listeners = new ArrayList();

    private DownloadService downloadService;

    private final Context context;

    /**
     * Registration with the request queue happens only here, so no queue events arrive and both
     * caches stay empty until the bind completes.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        public void onServiceConnected(ComponentName className, IBinder service) {
            CLLog.i("DownloadService2", "onServiceConnected");
            DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
            DownInfoHelper.this.downloadService = binder.getService();
            DownInfoHelper.this.downloadService.getRequestQueue().addDowningListener(DownInfoHelper.this);
            // The caches are filled before listeners are told, so a listener that reads state in
            // onDownHelperInfoChanged sees fresh data.
            fillDowningMap();
            fillDownedMaps();
            notifyInfoChanged(null);
        }

        public void onServiceDisconnected(ComponentName className) {
            DownInfoHelper.this.downloadService = null;
        }
    };
    /**
     * Static, so a formatter set through any instance changes file-id parsing for every instance
     * and for the static helpers.
     */
    private static UrlFormatter urlFormatter;

    public DownInfoHelper(Context context) {
        this.context = context;
    }

    /**
     * 删除下载记录
     */
    public static int delete(String downUrl) {
        // Matches d_downurl exactly, so the same file stored under another URL is kept; the
        // in-memory caches change only when a count-change callback reloads them.
        String[] whereArgs = new String[]{downUrl};
        ContentResolver resolver = IPCamApplication.getContext().getContentResolver();
        return resolver.delete(DownloadDataProvider.DOWNS_URI, "d_downurl=?", whereArgs);
    }

    public void addListener(DownInfoListener listener) {
        listeners.add(listener);
    }

    /**
     * Unregisters from the queue before unbinding, so no further events reach this helper once its
     * service reference is gone.
     */
    public void close() {
        if (downloadService != null) {
            downloadService.getRequestQueue().removeDowningListener(this);
            downloadService = null;
        }
        context.unbindService(serviceConnection);
    }

    /**
     * 获得下载的文件
     */
    public DownInfo getDownloadSavePath(String downUrl) {
        // Returns the first entry whose file id matches, ignoring case, whether or not its file
        // still exists; HashMap order decides which entry wins when several match.
        String fileId = parseParam(downUrl, "fileId");
        if (!TextUtils.isEmpty(fileId)) {
            Iterator values = downedMap.values().iterator();
            while (values.hasNext()){
                DownInfo value = (DownInfo) values.next();
                String fileId1 = value.getFileId();
                if (fileId.equalsIgnoreCase(fileId1)) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * 获得下载的文件
     */
    public DownInfo getDownloadSavePathNew(String downUrl) {
        // Unlike getDownloadSavePath, it skips matches that have no save path or a missing file
        // and keeps scanning, so it returns only an entry whose file is on disk, otherwise null.
        DownInfo downInfo = null;

        String fileId = parseParam(downUrl, "fileId");
        if (!TextUtils.isEmpty(fileId)) {
            Iterator values = downedMap.values().iterator();
            while (values.hasNext()){
                DownInfo value = (DownInfo) values.next();
                String fileId1 = value.getFileId();
                if (fileId.equalsIgnoreCase(fileId1)) {
                    String savePath = value.savePath;
                    if (TextUtils.isEmpty(savePath)) {
                        continue;
                    }
                    File downedFile = new File(savePath);;
                    if(downedFile.exists()){
                        return value;
                    }
                }
            }
        }

        return downInfo;
    }


    public void getDownloadStatus() {
        fillDownedMaps();
    }

    /**
     * Copies one row of the legacy table into a provider insert, reading columns 1 to 15 by
     * position, so the source cursor must use exactly that order; column 0 is not copied.
     */
    public ContentProviderOperation insertInfo(Cursor c) {
        ContentProviderOperation build = ContentProviderOperation.newInsert(DownloadDataProvider.DOWNS_URI).withValue("d_convertsize", c.getLong(1)).withValue("d_donesize", c.getLong(2)).withValue("d_donetime", c.getLong(3)).withValue("d_downurl", c.getString(4)).withValue("d_name", c.getString(5)).withValue("d_savepath", c.getString(6)).withValue("d_serverid", c.getString(7)).withValue("d_servername", c.getString(8)).withValue("d_starttime", c.getLong(9)).withValue("d_status", c.getInt(10)).withValue("d_step", c.getInt(11)).withValue("d_thumbpath", c.getString(12)).withValue("d_token", c.getString(13)).withValue("d_totalsize", c.getLong(14)).withValue("d_type", c.getInt(15)).build();
        return build;
    }

    /**
     * Checks only the first matching entry: if it has no save path or its file is gone, the result
     * is false even when a later entry with the same id exists on disk.
     */
    public boolean isDownloaded(String downUrl) {
        String fileId = parseParam(downUrl, "fileId");
        if (!TextUtils.isEmpty(fileId)) {
            DownInfo info = null;
            Iterator values = downedMap.values().iterator();
            while (values.hasNext()) {
                DownInfo value = (DownInfo) values.next();
                String fileId1 = value.getFileId();
                if (fileId.equalsIgnoreCase(fileId1)) {
                    info = value;
                    break;
                }
            }
            if (info != null) {
                if (!TextUtils.isEmpty(info.savePath)) {

                    File downedFile = new File(info.savePath);
                    return downedFile.exists();
                }
            }
        } else {
            return false;
        }

        return false;
    }


    /**
     * Keeps scanning past matches that lack a file and returns true as soon as any matching
     * entry's file exists.
     */
    public boolean isDownloadedNew(String downUrl) {
        String fileId = parseParam(downUrl, "fileId");
        if (!TextUtils.isEmpty(fileId)) {
            Iterator values = downedMap.values().iterator();
            while (values.hasNext()) {
                DownInfo info = (DownInfo) values.next();
                String fileId1 = info.getFileId();
                if (fileId.equalsIgnoreCase(fileId1) && !TextUtils.isEmpty(info.savePath)) {

                    File downedFile = new File(info.savePath);
                    if (downedFile.exists()){
                        return true;
                    }
                }
            }
        } else {
            return false;
        }

        return false;
    }


    /**
     * 获取正在下载此文件的请求
     */
    public DownloadRequest isDownloading(String downUrl) {
        // Looks up by file id, so any URL that reduces to the same id finds the active request;
        // returns null when no id parses or nothing is downloading it.
        String fileId = parseParam(downUrl, "fileId");
        if (!TextUtils.isEmpty(fileId)) {
            return (DownloadRequest) downingMap.get(fileId);
        }

        return null;
    }

    public void onDoneSizeChanged(DownloadRequest request) {
        notifyInfoChanged(request.mUrl);
        notifyDownLoading(request.mUrl, request.mRemLastPercent);
    }

    public void onDownStatusChanged(DownloadRequest request) {
        notifyInfoChanged(request.mUrl);

        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            DownInfoListener listener = (DownInfoListener) iterator.next();
            listener.onDownLoadStatusChange(request);
        }

        // Only status code 0 triggers a media-library scan of the saved file, and only after
        // listeners have been told.
        if(request.statusCode == 0){
            CLLog.i(TAG,"onDownStatusChanged request.statusCode = " + request.statusCode);
            // 下完后通知媒体库更新
            try {
                // If the broadcast is refused with a SecurityException, a MediaScanner on the same
                // file is used instead; other exceptions are not caught.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(request.savePath))));
            }catch (SecurityException e){
                e.printStackTrace();
                new MediaScanner(context , new File(request.savePath));
            }
        }

    }

    public void onDownedCountChanged() {
        fillDownedMaps();
        notifyInfoChanged(null);
    }

    public void onDowningCountChanged() {
        fillDowningMap();
        notifyInfoChanged(null);
    }

    /**
     * Listeners are notified before the request leaves downingMap, so isDownloading still returns
     * it during onDownLoadError.
     */
    public void onDowningError(DownloadRequest request) {
        CLLog.i(TAG,"onDowningError request.statusCode = " + request.statusCode);
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            DownInfoListener listener = (DownInfoListener) iterator.next();
            listener.onDownLoadError();
        }
        String fileId = parseParam(request.mUrl, "fileId");
        if (!TextUtils.isEmpty(fileId)) {
            downingMap.remove(fileId);
        }
    }

    public void open() {

        CLLog.i("DownloadService2", "open");
        Intent intent = new Intent(context, DownloadService.class);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void removeListener(DownInfoListener listener) {
        listeners.remove(listener);
    }

    /**
     * Needs a connected service; it is reached only after registration. Requests whose URL yields
     * no id are left out, and for two requests with the same id the later one is kept.
     */
    private void fillDowningMap() {
        downingMap.clear();
        List activeRequests = downloadService.getRequestQueue().getActiveRequests();

        Iterator iterator = activeRequests.iterator();
        while (iterator.hasNext()) {
            DownloadRequest request = (DownloadRequest) iterator.next();
            String fileId = parseParam(request.getUrl(), "fileId");
            if (!TextUtils.isEmpty(fileId)) {
                downingMap.put(fileId, request);
            }
        }
    }

    /**
     * Rebuilds the finished cache from scratch and closes the cursor afterwards; a null cursor
     * leaves the cache empty.
     */
    private void fillDownedMaps() {
        DownInfo downInfo;

        CLLog.i("DownloadService2", "fillDownedMaps");
        downedMap.clear();
        Cursor downedRows = queryDownedRows();

        if (downedRows != null && downedRows.moveToFirst()) {
            for (; !downedRows.isAfterLast(); downedRows.moveToNext()) {
                downInfo = new DownInfo();
                downInfo.downUrl = downedRows.getString(3);
                downInfo.savePath = downedRows.getString(5);
                downInfo.titleName = downedRows.getString(2);
                downInfo.parseParams();
                downedMap.put(downInfo.downUrl, downInfo);
            }

        }
        if (downedRows != null) {
            downedRows.close();
        }
        CLLog.i("DownloadService2", "fillDownedMaps done");

    }

    private Cursor queryDownedRows() {
        // Selects rows where d_step equals 9 and d_status is not 7, with both values passed as
        // string arguments.
        Cursor cursor = context.getContentResolver().query(DownloadDataProvider.DOWNS_URI, PROJECTION, "d_step=? AND d_status<>?", new String[]{Integer.valueOf(9).toString(), Integer.valueOf(7).toString()}, null);
        return cursor;
    }

    private void notifyInfoChanged(String downUrl) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            DownInfoListener listener = (DownInfoListener) iterator.next();
            listener.onDownHelperInfoChanged(downUrl);
        }
    }

    private void notifyDownLoading(String downUrl, int remLastPercent) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            DownInfoListener listener = (DownInfoListener) iterator.next();
            listener.onDownLoading(downUrl, remLastPercent);
        }
    }

    static String extractQueryParam(String url, String key) {
        return parseParam(url, key);
    }

    /**
     * With a formatter set, its output for the whole URL becomes the id and key is ignored.
     * Otherwise the named query parameter is read, and a parse failure is logged and gives null.
     * Example: ...?fileId=abc&x=1 gives abc.
     */
    private static String parseParam(String url, String key) {
        if (urlFormatter != null) {
            return urlFormatter.formatUnique(url);
        }
        try {
            Uri uri = Uri.parse(url);
            return uri.getQueryParameter(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Cached ids keep the previous formatter's result until their maps are refilled.
     */
    public void setDownHelperOper(UrlFormatter Format) {
        urlFormatter = Format;
    }

    public interface UrlFormatter {
        public String formatUnique(String url);
    }

    public void pause() {
    }

    public void resume() {
    }

}
