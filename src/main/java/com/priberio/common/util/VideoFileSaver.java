package com.priberio.common.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.v2.nhe.common.CLLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saves snapshots and recorded or downloaded videos, and hands them to the system gallery: the
 * Pictures and DCIM collections under the app's folder, named with the app's name first, which is
 * where the album's local page (LocalAlbumLoader) finds them.
 */
public class VideoFileSaver {
    private static final String TAG = "VideoFileSaver";
    /** Below this much free space no snapshot path is given out. */
    private static final long MIN_FREE_BYTES = 1024 * 1024;

    /**
     * A new snapshot file under the app's Snapshot folder, named by the time. Empty when the
     * storage is not mounted or has no room, which the snapshot result reports as no space.
     */
    public static String getFilePath(Context context) {
        File root = Environment.getExternalStorageDirectory();
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || root.getUsableSpace() < MIN_FREE_BYTES) {
            return "";
        }
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        return root.getAbsolutePath() + StoragePaths.getImageSnapshotDir(context) + name;
    }

    /** The folder event videos are saved in. */
    public static String getEventDir(Context context) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + StoragePaths.getEventVideoDir(context);
    }

    /**
     * Writes the bitmap as a JPEG to path and adds it to the gallery. The result holds path and,
     * as display name, where the gallery shows it. A file that cannot be written throws, and the
     * snapshot manager reports it.
     */
    public static SnapshotManager.CaptureResult saveImage(Context context, String path, Bitmap bitmap) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return new SnapshotManager.CaptureResult(SnapshotManager.CaptureResult.CAPTUREFRAME_CREATE_FLODER_FAILED);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return new SnapshotManager.CaptureResult(SnapshotManager.CaptureResult.CAPTUREFRAME_ERROR);
            }
        }
        String publicDir = StoragePaths.getImagePublicDir(context);
        publish(context, file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg", publicDir);
        return new SnapshotManager.CaptureResult(SnapshotManager.CaptureResult.CAPTUREFRAME_SUCCESS, path,
                publicDir + File.separator + galleryName(context, file));
    }

    /**
     * Adds the video at path to the gallery's DCIM collection. Returns the path of the gallery's
     * file, or null when there is no such file or the copy failed.
     */
    public static String saveVideo(Context context, String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            CLLog.i(TAG, "saveVideo: no file at " + path);
            return null;
        }
        return publish(context, new File(path), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4",
                StoragePaths.getVideoPublicDir(context));
    }

    private static String galleryName(Context context, File file) {
        return SystemUtils.getAppName(context) + "_" + file.getName();
    }

    private static String publish(Context context, File file, Uri collection, String mimeType, String relativePath) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File target = new File(new File(Environment.getExternalStorageDirectory(), relativePath), galleryName(context, file));
            File targetDir = target.getParentFile();
            if (targetDir != null && !targetDir.exists() && !targetDir.mkdirs()) {
                CLLog.e(TAG, "publish: cannot create " + targetDir);
                return null;
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                CLLog.e(TAG, "publish failed: " + e.getMessage());
                return null;
            }
            MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, new String[]{mimeType}, null);
            return target.getAbsolutePath();
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, galleryName(context, file));
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            CLLog.e(TAG, "publish: the gallery refused " + file.getName());
            return null;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("no output stream for " + uri);
            }
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            CLLog.e(TAG, "publish failed: " + e.getMessage());
            resolver.delete(uri, null, null);
            return null;
        }
        values.clear();
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
        resolver.update(uri, values, null, null);
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return row != null && row.moveToFirst() ? row.getString(0) : null;
        }
    }
}
