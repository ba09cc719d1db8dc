/*
 * Chooses directory providers and writes files and bitmaps into the Android media store. A
 * process-wide singleton keeps the application context and lazily builds two PathProvider objects:
 * a plain one, and one picked by API level. insertMediaUri gets the media-store folder from the
 * default provider and inserts a row, and the save methods then stream bytes into the returned
 * Uri. isNeedMoveData depends on the context stored by the first getInstance call, and it hands
 * the old-file check to FileMigrator.
 */
package file.media;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import allarex.core.AllaRexLog;

import com.v2.cldevicedata.filepathadapter.FilePathNormal;
import com.v2.cldevicedata.filepathadapter.FilePathQ;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileManager {

    /**
     * Application context captured by the first getInstance call; it stays null until then, and
     * contexts passed on later calls are ignored.
     */
    private static Context            appContext;
    private static FileManager        instance;
    /**
     * Provider for the default mode, built on first use by getImlByMode and then reused.
     */
    private PathProvider              scopedPathProvider;
    private PathProvider              normalPathProvider;

    /**
     * 获取文件管理器【默认】
     */
    public static PathProvider getInstance(Context context) {
        // Default mode passes isNormalMode false, so callers get the cached provider chosen by API
        // level.
        return getInstance(context, false);
    }

    /**
     * Android 10 及以上使用媒体库路径
     */
    public static boolean isFVMode() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /**
     * 老文件是否需要迁移
     * @return 仍处于旧存储模式且有老文件时返回 true
     */
    public static boolean isNeedMoveData() {
        // Old-layout files are looked for only on API 29+ while the app still runs with legacy
        // external storage; in every other case the answer is false without touching the disk.
        if (Build.VERSION.SDK_INT >= 29 && Environment.isExternalStorageLegacy()) {
            AllaRexLog.info2("FileManager", ">>Legacy View");
            // Counts entries in the old directories through FileMigrator, which needs appContext
            // to have been set by getInstance.
            return FileMigrator.hasOldData(appContext);
        }
        return false;
    }

    /**
     * Builds each mode's provider once and caches it on the singleton, so repeated calls return
     * the same object. Example: on API 29 with isNormalMode false, FilePathQ is built once; on API
     * 28 both modes end up as two separate FilePathNormal instances.
     */
    public PathProvider getImlByMode(boolean isNormalMode) {

        if (isNormalMode) {
            if (normalPathProvider == null) {
                normalPathProvider = new FilePathNormal(appContext);
            }
            return normalPathProvider;
        } else {
            if (scopedPathProvider == null) {
                if (Build.VERSION.SDK_INT >= 29) {
                    scopedPathProvider = isFVMode() ? new FilePathQ(appContext) : new FilePathNormal(appContext);
                } else {
                    scopedPathProvider = new FilePathNormal(appContext);
                }
            }
            return scopedPathProvider;
        }
    }

    /**
     * 获取文件管理器
     * @param isNormalMode 为 true 时始终返回普通路径实现
     */
    public static PathProvider getInstance(Context context, boolean isNormalMode) {
        // Double-checked locking: the outer check skips the lock once the singleton exists, and
        // the inner check stops two threads that both saw null from creating two managers.
        if (instance == null) {
            synchronized (FileManager.class) {
                if (instance == null) {
                    instance = new FileManager();
                    // The application context is stored instead of the caller's context, so the
                    // static field does not keep an Activity alive.
                    appContext = context.getApplicationContext();
                }
            }
        }
        // The mode flag is applied on every call, not only the first, so one singleton serves both
        // providers.
        return instance.getImlByMode(isNormalMode);
    }

    /**
     * Save the image bitmap.
     * <p>
     * 图片格式是jpeg。
     *
     * @param context    The context.
     * @param bitmap     Bitmap
     * @param deviceUUID 文件路径，用其文件名作为显示名
     */
    public static Uri saveImage2MediaStore(Context context, Bitmap bitmap, String deviceUUID) {
        try {
            // deviceUUID is treated as a path and only its last segment becomes the display name.
            // The row always goes to the image collection in the snapshot folder.
            Uri externalContentUri = insertMediaUri(context, deviceUUID, false, false);
            OutputStream outputStream = context.getContentResolver().openOutputStream(externalContentUri);
            // Quality 100 is the highest JPEG setting; the MIME type that insertMediaUri records
            // stays the generic image type.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close(); // 严谨
            return externalContentUri;

        } catch (Exception e) {
            // A failure in the insert, the open or the compress ends here, and the caller gets
            // null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Save the file content to the media store.
     *
     * @param context          src context
     * @param deviceUUID       源文件路径
     * @param isVideo          true .if save video.
     * @param isCloudSdkFolder true. if save cloud
     */
    public static Uri saveStream2MediaStore(Context context, String deviceUUID, boolean isVideo, boolean isCloudSdkFolder) {
        FileInputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // The source is opened before the media-store row is inserted, so a missing source
            // file fails without creating an empty entry.
            inputStream = new FileInputStream(deviceUUID);
            Uri externalContentUri = insertMediaUri(context, deviceUUID, isVideo, isCloudSdkFolder);
            outputStream = context.getContentResolver().openOutputStream(externalContentUri);
            // Copies in 4 KB chunks. read returns -1 only at end of file, and each write uses the
            // count actually read, so the last partial chunk is not padded.
            byte[] buffer = new byte[1024 * 4];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            inputStream.close();
            return externalContentUri;
        } catch (Exception e) {
            AllaRexLog.info2("FileManager", e.getMessage());
            e.printStackTrace();
        } finally {
            // On success these run after the explicit closes, and closing a Closeable a second
            // time has no effect under its contract; on failure this is the only place the streams
            // get closed.
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }
        return null;
    }

    /**
     * Accepts null and prints rather than rethrows an IOException, so a failure closing the first
     * stream does not stop the second from being closed.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 视频文件存入媒体库的录像目录
     *
     * @param context
     * @param filePath 源文件路径
     */
    public static Uri saveVideo2MediaStore(Context context, String filePath) {
        // Defaults to the record folder rather than the cloud-download folder.
        return saveVideo2MediaStore(context, filePath, false);
    }

    /**
     * 视频文件存入媒体库
     * cloudSdkFolderEnabled:true，则保存到云下载目录
     * cloudSdkFolderEnabled:false，则保存到录像目录
     *
     * @param context
     * @param filePath 源文件路径
     * @param cloudSdkFolderEnabled 是否保存到云下载目录
     */
    public static Uri saveVideo2MediaStore(Context context, String filePath, boolean cloudSdkFolderEnabled) {
        return saveStream2MediaStore(context, filePath, true, cloudSdkFolderEnabled);
    }

    public static Uri saveImage2MediaStore(Context context, String filePath) {
        // Copies the file's bytes unchanged, unlike the Bitmap overload, which re-encodes the
        // image as JPEG.
        return saveStream2MediaStore(context, filePath, false, false);
    }

    /**
     * 在媒体库中插入一条记录
     *
     * @param context
     * @param displayName 文件路径，用其文件名作为显示名
     * @param isVideo 是否为视频
     * @param isCloudSdkFolder 视频是否存入云下载目录
     * @return 新记录的 Uri，失败时为 null
     */
    private static Uri insertMediaUri(Context context, String displayName, boolean isVideo, boolean isCloudSdkFolder) {
        Uri uri = null;
        // Only the file name is used; for example, "/sdcard/rec/clip.mp4" gives a DISPLAY_NAME of
        // "clip.mp4".
        File file = new File(displayName);
        /*设置存入相册所依赖的信息类*/
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // DATE_TAKEN is the insert time in epoch milliseconds, not the timestamp of the source
        // file.
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        if (isVideo) {
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/*");
            // Directories come from the default provider. RELATIVE_PATH exists only on Android 10
            // and later; before that the media store picks its own folder.
            if (Build.VERSION.SDK_INT >= 29) {
                // The folder comes from the default-mode provider, which is FilePathQ on these API
                // levels.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, isCloudSdkFolder ? FileManager.getInstance(context).getCloudDownloadMediaStoreDir() : FileManager.getInstance(context).getRecordMediaStoreDir());
            }
            // ContentResolver.insert returns null when the row cannot be created, and that null is
            // handed straight back to the caller.
            uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
            if (Build.VERSION.SDK_INT >= 29) {
                // Every image goes to the snapshot folder; images have no cloud-download variant.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, FileManager.getInstance(context).getSnapshotMediaStoreDir());
            }
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return uri;
    }
}
