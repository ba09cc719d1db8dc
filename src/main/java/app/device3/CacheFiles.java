/*
 * Stores and reads small string caches as named files under an app-key directory, passing content
 * through StringFileUtils.change on every write and again on every read. writeCache and readCache
 * both lock on CacheFiles.class, so a read never overlaps a write made through this class. Before
 * each access, cacheFile clears anything on the path that would stop it being used as a file.
 */
package app.device3;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public abstract class CacheFiles {

    public static void saveUnReservedEventsCache(Context context, String content) {
        String cacheFileName = "ma_un_reserved_events_cache.l";
        CacheFiles.writeCache(context, cacheFileName, content);
    }

    public static String getUnReservedEvents(Context context) {
        String cacheFileName = "ma_un_reserved_events_cache.l";
        // A null default means a missing or empty cache reads as null rather than "".
        return readCache(context, cacheFileName, null);
    }

    public static String getSuperProperties(Context context) {
        String cacheFileName = "ma_super_properties_cache.l";
        return readCache(context, cacheFileName, null);
    }

    public static void saveUserProperties(Context context, String content) {
        String cacheFileName = "ma_user_properties_cache.l";
        CacheFiles.writeCache(context, cacheFileName, content);
    }

    public static String getUserProperties(Context context) {
        String cacheFileName = "ma_user_properties_cache.l";
        return readCache(context, cacheFileName, null);
    }

    public static String getUserIdentity(Context context) {
        String cacheFileName = "ma_user_identity_cache.l";
        return readCache(context, cacheFileName, null);
    }

    public static synchronized void writeCache(Context context, String fileName, String content) {
        File cacheFile = cacheFile(context, fileName);
        // Null content is stored as empty text, which readCache later reports as its default
        // value.
        String cacheValue = storage.StringFileUtils.change(content == null ? "" : content);
        storage.StringFileUtils.save(cacheFile.getAbsolutePath(), cacheValue);
    }

    /**
     * Deletes a plain file sitting where the parent directory belongs, or a directory sitting at
     * the file's own path, so the returned path can be used as a file; it does not create the
     * parent directory.
     */
    public static File cacheFile(Context context, String fileName) {
        File tempFile = storage.StringFileUtils.getAppKeyFile(context, "ma_file_config", fileName);
        if (tempFile.getParentFile().exists()) {
            if (tempFile.getParentFile().isFile()) {
                File tempDel = tempFile.getParentFile();
                tempDel.delete();
            } else if (tempFile.isDirectory()) {
                tempFile.delete();
            }
        }
        return tempFile;
    }

    /**
     * Falls back to defaultValue when the changed text is null or empty, for example when the file
     * was written with null content.
     */
    public static String readCache(Context context, String fileName, String defaultValue) {
        String value;
        synchronized (CacheFiles.class) {
            value = storage.StringFileUtils.change(storage.StringFileUtils.read2Str(cacheFile(context, fileName)));
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }
        }
        return value;
    }

}
