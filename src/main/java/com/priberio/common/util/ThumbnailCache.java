/*
 * Holds thumbnail bitmaps and face bitmaps in two size-bounded LRU caches, and writes thumbnails
 * to PNG files on a thread pool so a later memory miss can decode them back. Thumbnails use one
 * base key plus two derived keys: base + "_0" for a second image and base + "_hor_split" for the
 * bottom-half crop of an image. The put methods store in memory first and optionally queue the
 * file write. The get methods look in memory, fall back to the file at
 * SystemUtils.getImagePath(key), and cache what they decode. Face bitmaps stay in memory only, and
 * clear() drops the instance, so the next getInstace builds fresh caches.
 */
package com.priberio.common.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

import com.v2.nhe.common.CLLog;

import app.task.ThreadPoolManager2;

import appcontext.AppContextHolder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ThumbnailCache {
    /**
     * volatile so the double-checked locking in getInstace publishes a fully built instance to
     * other threads.
     */
    private static volatile ThumbnailCache instance = null;
    private LruCache faceCache;
    private LruCache memoryCache;

    public interface CacheListener {
    }

    private ThumbnailCache() {
        // Each cache may use an eighth of the max heap, counted in KB
        int maxMemory = ((int) (Runtime.getRuntime().maxMemory() / 1024)) / 8;
        // sizeOf counts each bitmap in KB to match the KB limit: a 640x360 ARGB_8888 bitmap is
        // 921600 bytes, counted as 900 KB.
        this.memoryCache = new LruCache(maxMemory) {
            protected int bitmapSize(String key, Bitmap bitmap) {
                if (bitmap != null) {
                    return bitmap.getByteCount() / 1024;
                }
                return 0;
            }

            @Override
            protected int sizeOf(Object key, Object value) {
                return bitmapSize((String) key, (Bitmap) value);
            }
        };
        // Separate budget of the same size, so faces never evict thumbnails and the two caches
        // together may hold a quarter of the max heap.
        this.faceCache = new LruCache(maxMemory) {
            protected int bitmapSize(String key, Bitmap bitmap) {
                if (bitmap != null) {
                    return bitmap.getByteCount() / 1024;
                }
                return 0;
            }

            @Override
            protected int sizeOf(Object key, Object value) {
                return bitmapSize((String) key, (Bitmap) value);
            }
        };
    }

    /**
     * The write runs later on a pool thread, so the file may not exist yet when a put returns; a
     * key with no image path is not saved.
     */
    private void saveBitmapToFile(final String key, final Bitmap bitmap) {
        ThreadPoolManager2.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                String imagePath = SystemUtils.getImagePath(key);
                if (TextUtils.isEmpty(imagePath)) {
                    return;
                }
                File file = new File(imagePath);
                try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file))) {
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
                    bufferedOutputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed write removes the partial file so a later memory miss does not
                    // decode a truncated image.
                    file.delete();
                }
            }
        });
    }

    public static ThumbnailCache getInstace() {
        if (instance == null) {
            synchronized (ThumbnailCache.class) {
                if (instance == null) {
                    instance = new ThumbnailCache();
                }
            }
        }
        return instance;
    }

    public void clear() {
        // A max size of -1 evicts every entry, since any cache size exceeds it; the face cache is
        // not trimmed here.
        this.memoryCache.trimToSize(-1);
        instance = null;
    }

    public Bitmap getBitmapFromLruCache(String baseKey, boolean useZeroKey) {
        return getBitmapFromLruCache(baseKey, useZeroKey, false);
    }

    /**
     * Index 0 is always the base entry and may be null. With includeZeroKey, a second entry from
     * the "_0" key follows.
     */
    public List<Bitmap> getBitmapFromLruCaches(String baseKey, boolean includeZeroKey) {
        ArrayList arrayList = new ArrayList();
        // Each lookup may decode a file on the calling thread when memory misses.
        arrayList.add(getBitmapFromLruCache(baseKey, false));
        if (includeZeroKey) {
            arrayList.add(getBitmapFromLruCache(baseKey, true));
        }
        return arrayList;
    }

    public Bitmap getFacePicFromLruCahce(String key) {
        // Memory only: a miss returns null, with no file fallback.
        return (Bitmap) this.faceCache.get(key);
    }

    public void putBitmapToLruCache(String baseKey, Bitmap bitmap, boolean useZeroKey) {
        // This overload chain never writes files.
        putBitmapToLruCache(baseKey, bitmap, useZeroKey, false);
    }

    /**
     * Index 0 goes under the base key and index 1 under "_0", each also saved to file. The
     * bottom-half split is made only for a single-bitmap list with splitHorizontally set. Entries
     * must be non-null, since LruCache.put rejects null values.
     */
    public void putBitmapToLruCacheWithSave(String baseKey, List<Bitmap> list, boolean splitHorizontally) {
        if (list != null && !list.isEmpty()) {
            this.memoryCache.put(baseKey, list.get(0));
            saveBitmapToFile(baseKey, list.get(0));
            if (list.size() == 1 && splitHorizontally) {
                Bitmap cropBottomHalf = ThumbnailUtil.cropBottomHalf(list.get(0));
                this.memoryCache.put(baseKey + "_hor_split", cropBottomHalf);
                saveBitmapToFile(baseKey + "_hor_split", cropBottomHalf);
            }
            // Entries after index 1 are ignored.
            if (list.size() > 1) {
                this.memoryCache.put(baseKey + "_0", list.get(1));
                saveBitmapToFile(baseKey + "_0", list.get(1));
            }
        }
    }

    public void putFaceBitmapToLruCahce(String key, Bitmap bitmap) {
        if (bitmap != null) {
            this.faceCache.put(key, bitmap);
        }
    }

    public void removeThumbnail(String key) {
        // Only the memory entry goes; the saved file stays, so the next get for this key decodes
        // it back into the cache.
        this.memoryCache.remove(key);
    }

    public void setListener(CacheListener cacheListener) {
    }

    /**
     * useSplitKey wins over useZeroKey. A memory miss falls back to the image file, decoded and
     * cached again; the result is null when neither exists or no app context is set.
     */
    public Bitmap getBitmapFromLruCache(String baseKey, boolean useZeroKey, boolean useSplitKey) {
        // For base "cam": plain gives "cam", useZeroKey gives "cam_0", and useSplitKey gives
        // "cam_hor_split" with or without useZeroKey.
        String key = useZeroKey ? baseKey + "_0" : baseKey;
        // The split key is always built from the base key
        if (useSplitKey) {
            key = baseKey + "_hor_split";
        }
        if (this.memoryCache.get(key) == null) {
            String imagePath = SystemUtils.getImagePath(key);
            File file = null;
            if (imagePath != null) {
                file = new File(imagePath);
            }
            // Decoding needs the app context, so without it a miss returns null even when the file
            // exists.
            if (file != null && file.exists() && AppContextHolder.Companion.getContext() != null) {
                CLLog.i("ThumbnailManager", "getBitmapFromLruCache file:" + imagePath + ", has file:" + file.exists());
                Bitmap decodeThumbnailFile = ImageUtil.decodeThumbnailFile(AppContextHolder.Companion.getContext(), imagePath);
                CLLog.i("ThumbnailManager", "test decode time, after " + System.currentTimeMillis());
                if (decodeThumbnailFile != null) {
                    this.memoryCache.put(key, decodeThumbnailFile);
                }
            }
        }
        // Reading memory again returns either the earlier hit or the bitmap just decoded, and null
        // when neither existed.
        return (Bitmap) this.memoryCache.get(key);
    }

    public void putBitmapToLruCache(String baseKey, Bitmap bitmap, boolean useZeroKey, boolean splitHorizontally) {
        putBitmapToLruCache(baseKey, bitmap, useZeroKey, splitHorizontally, false);
    }

    /**
     * A null bitmap is ignored. useZeroKey picks the "_0" key, splitHorizontally also stores a
     * bottom-half crop under base + "_hor_split" even when useZeroKey is set, and saveToFile saves
     * each stored bitmap to file.
     */
    public void putBitmapToLruCache(String baseKey, Bitmap bitmap, boolean useZeroKey, boolean splitHorizontally, boolean saveToFile) {
        if (bitmap != null) {
            // The split crop below is taken from this same bitmap but stored under the base split
            // key, replacing any earlier crop for this base.
            String key = useZeroKey ? baseKey + "_0" : baseKey;
            this.memoryCache.put(key, bitmap);
            if (saveToFile) {
                saveBitmapToFile(key, bitmap);
            }
            if (splitHorizontally) {
                Bitmap cropBottomHalf = ThumbnailUtil.cropBottomHalf(bitmap);
                this.memoryCache.put(baseKey + "_hor_split", cropBottomHalf);
                if (saveToFile) {
                    saveBitmapToFile(baseKey + "_hor_split", cropBottomHalf);
                }
            }
        }
    }
}
