/*
 * Keeps a map of downloaded resource entries, persisted as one JSON object in shared preferences
 * under PREFS_KEY, and prunes files in the APResourceManager cache directory. The singleton loads
 * the map once, when it is constructed: each stored value is a label passed to DownloadEntry.find,
 * and only valid results are kept. save writes url-to-label pairs and replaces the whole stored
 * object. removeStaleFiles compares the keys of files on disk with the path keys of the given
 * entries and deletes the difference through ResourceCache$1.
 */
package com.solvolix.sdk.core.utils.resource;

import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.FileUtils2;
import com.solvolix.sdk.core.utils.JsonUtils2;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.core.utils.SharedPrefsHelper;
import com.solvolix.sdk.others.download2.DownloadEntry;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ResourceCache {
    private static final String PREFS_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static ResourceCache instance;
    /**
     * This field is public and mutable. It is a ConcurrentHashMap or a plain HashMap depending on
     * which return in loadItems was taken.
     */
    public Map<String, DownloadEntry> items;

    private ResourceCache() {
        items = loadItems();
    }

    private DownloadEntry getItem(String url) {
        return (DownloadEntry) JniLib1754640761.cL(this, url, 3597);
    }

    /**
     * Any exception, such as invalid JSON, gives an empty HashMap, and entries already read are
     * discarded. For example, stored {"u1":"a","u2":"b"} where find("b") returns null yields a map
     * holding only u1.
     */
    private static Map<String, DownloadEntry> loadItems() {
        try {
            Map<String, DownloadEntry> newItems = new ConcurrentHashMap<>();
            String cachedStr = SharedPrefsHelper.readStringFromContext(APCore.getContext(), PREFS_KEY, "");
            if (CoreUtils.isNotEmpty(cachedStr)) {
                JSONObject json = new JSONObject(cachedStr);
                Map<String, Object> map = JsonUtils2.toMap(json);
                for (String keyId : map.keySet()) {
                    String label = map.get(keyId).toString();
                    DownloadEntry entry = DownloadEntry.find(label);
                    if (entry != null && entry.isValid()) {
                        newItems.put(keyId, entry);
                    }
                }
                return newItems;
            }
        } catch (Throwable error) {

        }
        // Reached both when nothing is stored and after any error.
        return new HashMap<>();
    }

    private boolean shouldKeep(DownloadEntry item) {
        return JniLib1754640761.cZ(this, item, 3598);
    }

    /**
     * Synchronized on the class, so concurrent first calls construct the instance, and load from
     * preferences, only once.
     */
    public static synchronized ResourceCache getInstance() {
        if (instance == null) {
            instance = new ResourceCache();
        }
        return instance;
    }

    /**
     * Writes the argument, not the items field, because the parameter name shadows the field.
     * Null, invalid and unlabelled entries are skipped, and an entry whose put throws is dropped.
     * A null collection stores an empty JSON object, which clears what was saved.
     */
    public final void save(Collection<DownloadEntry> items) {
        JSONObject data = new JSONObject();
        if (items != null) {
            for (DownloadEntry item : items) {
                if (item == null || !item.isValid()) continue;
                if (item.getLabel() == null) continue;
                try {
                    data.put(item.url, item.getLabel());
                } catch (Throwable error) {

                }
            }
        }
        SharedPrefsHelper.putStringStatic(APCore.getContext(), PREFS_KEY, data.toString());
    }

    // Deletes cached files that no entry refers to any more.
    public static void removeStaleFiles(Map<String, DownloadEntry> existingItems) {
        List<File> files = FileUtils2.listFiles(APResourceManager.getCacheDir());
        Set<String> fileNames = new HashSet<>();
        Set<String> itemNames = new HashSet<>();
        for (File file : files) {
            fileNames.add(FileUtils2.fileKey(file));
        }
        for (String key : existingItems.keySet()) {
            DownloadEntry entry = existingItems.get(key);
            // A null entry adds no path key, so it protects no file.
            if (entry != null) {
                final File file = entry.getPath();
                final String itemName = FileUtils2.pathKey(file);
                itemNames.add(itemName);
            }
        }

        // After this, fileNames holds only the keys of files that no entry path matches. For
        // example, files a, b and c with entries at a and c leave {b}. This works only if fileKey
        // and pathKey produce comparable keys.
        fileNames.removeAll(itemNames);
        Set<String> staleNames = new HashSet<>(fileNames);
        LogUtils.i(
            LOG_TAG,
            StringDecoder.decode(new byte[]{}, new byte[]{}) + staleNames.size()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + staleNames
        );
        ResourceCache$1 filter = new ResourceCache$1(staleNames);
        // The filter receives the stale key set, and ResourceCache$1.accept decides for each file.
        FileUtils2.deleteMatching(APResourceManager.getCacheDir(), filter);
    }

    /**
     * Performs the same deletion as the end of removeStaleFiles, but with names supplied by the
     * caller and no comparison against entries.
     */
    private static void removeFiles(Set<String> fileNames) {
        LogUtils.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + fileNames.size()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileNames);
        ResourceCache$1 filter = new ResourceCache$1(fileNames);
        FileUtils2.deleteMatching(APResourceManager.getCacheDir(), filter);
    }
}
