/*
 * Collects analytics events, keeps them in two queues backed by one SQLite database per app ID and
 * API key pair, and uploads them in batches. addRecord turns an event into a JSON record. Before
 * start() it holds the record in the static pendingRecords set; afterwards it posts the record to
 * BackgroundPoster, which enqueues it in primaryStore and uploads at once, or enqueues it in
 * secondaryStore. start() runs init() on the background poster only once. init opens the database
 * named by the md5 of app ID plus API key, creates both stores, deletes other cache files,
 * schedules a FlushTask every 120 seconds and replays the pending records. uploadStore splits a
 * store's entries into requests of at most 30 records.
 */
package com.solvolix.sdk.core.analytics;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.AppConfig;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.JsonUtils2;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.core.utils.NetworkType;
import com.solvolix.sdk.core.utils.SdkPrefs;
import com.solvolix.sdk.core.utils.config.APConfigManager;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.w.HandlerUtils;
import com.solvolix.sdk.others.http.MapHttpCallback;
import com.fort.andJni.JniLib1754640761;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计事件处理器
 */
public class EventReporter {
    /**
     * Singleton instance, created on the first getInstance call.
     */
    private static EventReporter instance;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 第一优先级
     */
    private com.solvolix.sdk.core.analytics.AppConfig primaryStore;
    /**
     * 第二优先级
     */
    private com.solvolix.sdk.core.analytics.AppConfig secondaryStore;
    /**
     * 第一优先级表
     */
    private static final String PRIMARY_TABLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 第二优先级
     */
    private static final String SECONDARY_TABLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 缓存数据库存放文件夹
     */
    private static final String CACHE_DIR = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 单次上传的事件数上限
     */
    private static final int MAX_BATCH_SIZE = 30;
    /**
     * 事件上传计时器执行间隔
     */
    private static final int FLUSH_INTERVAL_MS = 1000 * 120;
    /**
     * 事件数据分段长度
     */
    private static final int MAX_CHUNK_LENGTH = 30000;
    /**
     * 未处理的记录
     */
    private static Set<EventRecord> pendingRecords = new HashSet<>();
    /**
     * 事件处理的初始化标记
     */
    private AtomicBoolean started = new AtomicBoolean(false);
    /**
     * 事件处理器->计时器
     */
    private Timer timer;

    /**
     * Private, so the only instance comes from getInstance.
     */
    private EventReporter() {
    }

    public static EventReporter getInstance() {
        if (null == instance) {
            synchronized (EventReporter.class) {
                // The second check inside the lock keeps two threads that both saw null from each
                // creating an instance.
                if (null == instance) {
                    instance = new EventReporter();
                }
            }
        }
        return instance;
    }

    /**
     * 创建用户的事件数据缓存文件
     *
     * @param fileName 文件名
     * @return 文件路径
     */
    private static String createCacheFile(String fileName) {
        // A null or empty name yields null. computeMd5Key returns null when the app ID or API key
        // is missing, and init then passes that null on to EventDatabase.getInstance.
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        String cachePath = getCacheDir();
        File dir = new File(cachePath);
        // A plain file sitting at the directory path is removed so that mkdirs can create the
        // directory.
        if (dir.exists() && dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file name is the md5 key followed by a fixed suffix; removeStaleFiles later splits
        // names to recover the md5 part.
        String dbPath = cachePath + File.separator + fileName + StringDecoder.decode(new byte[]{}, new byte[]{});
        File db = new File(dbPath);
        // A directory at the database path is deleted so a file can take its place; File.delete
        // only succeeds on an empty directory.
        if (db.exists() && db.isDirectory()) {
            db.delete();
        }
        if (!db.exists()) {
            try {
                // A creation failure is ignored and the path is returned anyway, so any error only
                // shows up when the database is opened.
                db.createNewFile();
            } catch (IOException ignored) {
            }
        }
        return dbPath;
    }

    /**
     * 获取缓存目录
     *
     * @return 目录绝对路径
     */
    private static String getCacheDir() {
        return APCore.getContext().getFilesDir().getAbsolutePath() + File.separator + CACHE_DIR;
    }

    /**
     * 统计收集跟上传的初始化
     */
    private void init() {
        //APPID以及ApiKey来计算出当前用户的唯一md5
        String appId = APCore.getAppID() == null ? SdkPrefs.getStoredValue(APCore.getContext()) : APCore.getAppID();
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + appId);
        // When APCore has no app ID, the value stored in SdkPrefs is used in its place.
        String md5key = computeMd5Key(appId, APCore.getApiKey());
        String dbFileMd5 = createCacheFile(md5key);
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + dbFileMd5);
        // The database is looked up by file path. A null here ends init before the stores or the
        // timer exist, so primaryStore and secondaryStore stay null and sendRecord drops every
        // record.
        EventDatabase eventDatabase = EventDatabase.getInstance(dbFileMd5);
        //数据库创建失败
        if (null == eventDatabase) {
            LogUtils.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        //打开数据库
        String eventDbTag = EventDatabase.logTag;
        LogUtils.i(eventDbTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(eventDatabase.databaseName)) {
            try {
                // The file is opened directly; if the handle is not open, getWritableDatabase is
                // used instead. Failures are only logged, so the stores below are still created.
                eventDatabase.database = SQLiteDatabase.openOrCreateDatabase(eventDatabase.databaseName, null);
                if (!eventDatabase.database.isOpen()) {
                    eventDatabase.database = eventDatabase.getWritableDatabase();
                }
            } catch (Throwable e) {
                LogUtils.w(EventDatabase.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            }
        } else {
            LogUtils.e(eventDbTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //创建数据存储表格
        primaryStore = com.solvolix.sdk.core.analytics.AppConfig.create(PRIMARY_TABLE, eventDatabase);
        // Both stores share the one database and differ only by table name.
        secondaryStore = com.solvolix.sdk.core.analytics.AppConfig.create(SECONDARY_TABLE, eventDatabase);
        prepareStore(true);
        prepareStore(false);
        //删除与当前用户不匹配的本地文件
        removeStaleFiles(md5key);
        // The timer is created lazily and kept in the field that startTimer also uses.
        if (null == timer) {
            timer = new Timer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        FlushTask flushTask = new FlushTask(this);
        //事件收集跟上报计时器
        timer.schedule(flushTask, FLUSH_INTERVAL_MS, FLUSH_INTERVAL_MS);
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        //未处理的事件存储
        flushPending();
    }

    /**
     * 处理初始化之前缓存的事件
     */
    private void flushPending() {
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingRecords.size());
        // Every pending record goes to the secondary queue (shouldUploadQ false), whatever its
        // caller asked for. HashSet iteration order is unspecified, so replay order is too.
        for (EventRecord record : pendingRecords) {
            sendRecord(record, false);
        }
    }

    /**
     * 开启计时器
     */
    private void startTimer() {
        // Schedules the same periodic FlushTask as init, without the database setup.
        if (null == timer) {
            timer = new Timer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        FlushTask flushTask = new FlushTask(this);
        timer.schedule(flushTask, FLUSH_INTERVAL_MS, FLUSH_INTERVAL_MS);
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 提供给外部的公共开启事件处理器方法
     */
    public final synchronized void start() {
        // compareAndSet lets only the first call proceed. The flag is set before init runs, so any
        // addRecord call made meanwhile goes to sendRecord instead of pendingRecords.
        if (!started.compareAndSet(false, true)) {
            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // init, with its file and database work, runs off the caller's thread.
        BackgroundPoster.post(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });
    }

    /**
     * 将数据上报到后台
     *
     * @param primary 是否为第一优先级队列
     */
    private synchronized void uploadStore(final boolean primary) {
        // A random id that links the log lines of this upload and of its chunks.
        final int requestId = Math.abs(UUID.randomUUID().toString().hashCode());
        final String logTag = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
        LogUtils.i(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + primary);
        int networkType = NetworkType.getNetworkType(APCore.getContext());
        // Network type 3 ends the upload early and leaves the store untouched.
        if (networkType == 3) {
            LogUtils.e(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // This AppConfig is the utils configuration class; the stores use the separate analytics
        // AppConfig, referred to by its full name.
        AppConfig appConfig = APConfigManager.getInstance().getAppConfig();
        //配置无效
        if (null == appConfig) {
            LogUtils.e(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String hostKey = appConfig.getHostByKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A host is picked at random among the values for the host key; it is empty when the key
        // is missing.
        String host = CoreUtils.isNotEmpty(hostKey) ? appConfig.pickRandomValue(hostKey) : "";
        //获取不到路径
        String lastPath = appConfig.getTextFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing host or path ends the upload without touching the store.
        if (CoreUtils.isEmpty(host) || CoreUtils.isEmpty(lastPath)) {
            LogUtils.e(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        final com.solvolix.sdk.core.analytics.AppConfig store;
        if (primary) {
            store = primaryStore;
        } else {
            store = secondaryStore;
        }
        final LinkedList<EventRecord> records = store.getEntries();
        LogUtils.i(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + primary + StringDecoder.decode(new byte[]{}, new byte[]{}) + records.size() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + (int) Math.ceil(records.size() * 1.0f / MAX_BATCH_SIZE) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                records);
        if (records.size() == 0) {
            return;
        }
        int cnt = 0;
        // Takes chunks of up to MAX_BATCH_SIZE from the front. For example, 65 records give chunks
        // of 30, 30 and 5 with cnt 0 to 2, matching the ceil(65/30) = 3 logged above.
        while (records.size() > 0) {
            final String chunkTag = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId, cnt);
            final LinkedList<EventRecord> chunk = new LinkedList<>();
            int length = Math.min(records.size(), MAX_BATCH_SIZE);
            for (int i = 0; i < length; i++) {
                final EventRecord record = records.get(i);
                chunk.add(record);
            }
            // removeAll drops every element equal to a chunk member, so the list shrinks by at
            // least length each pass and the loop ends.
            records.removeAll(chunk);
            LogUtils.i(TAG, chunkTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + length + StringDecoder.decode(new byte[]{}, new byte[]{}) + chunk);
            // Each chunk's request is issued right after the previous one, without waiting for its
            // response.
            CoreUtils.request(StringDecoder.decode(new byte[]{}, new byte[]{}), buildPayload(chunk), new MapHttpCallback() {
                {
                    // The chunk and the store it came from reach the response handling only here,
                    // through the instance initializer; each callback method then passes its own
                    // arguments along with a distinct number.
                    JniLib1754640761.cV(this, EventReporter.this, chunkTag, store, chunk, 2666);
                }

                @Override
                public void before() {
                    JniLib1754640761.cV(this, 2662);
                }

                @Override
                public void success(Map<String, Object> obj) {
                    JniLib1754640761.cV(this, obj, 2665);
                }

                @Override
                public void fail(int code, String responseMsg) {
                    JniLib1754640761.cV(this, code, responseMsg, 2664);
                }

                @Override
                public void cancel() {
                    JniLib1754640761.cV(this, 2663);
                }

                @Override
                public void after() {
                    JniLib1754640761.cV(this, 2661);
                }
            });
            cnt++;
        }
    }

    /**
     * Each record's stored JSON is parsed back and converted to a Map. Records that fail to parse
     * are skipped, so the payload can hold fewer events than the chunk. The result map has a
     * single key holding the list.
     */
    private static Map<String, Object> buildPayload(LinkedList<EventRecord> records) {
        List<Object> eventList = new ArrayList<>();
        for (EventRecord record : records) {
            try {
                JSONObject json = new JSONObject(record.value);
                eventList.add(JsonUtils2.toMap(json));
            } catch (JSONException ignored) {
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventList);
        return params;
    }

    /**
     * 将数据库中储存的旧数据删除
     *
     * @param currentMd5 当前存储数据的md5key
     */
    private static void removeStaleFiles(String currentMd5) {
        // An empty key (missing app ID or API key) skips cleanup, so no file is deleted.
        if (TextUtils.isEmpty(currentMd5)) {
            return;
        }
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        File cacheDir = new File(getCacheDir());
        File[] allDbFiles = cacheDir.listFiles();
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (null != allDbFiles ? allDbFiles.length : 0));
        if (null != allDbFiles && allDbFiles.length > 0) {
            for (File file : allDbFiles) {
                // The part before the first separator match is taken as the owner's md5. Any file
                // whose prefix differs is deleted, including a file without the separator, whose
                // whole name is then the prefix.
                String fileMd5 = file.getName().split(StringDecoder.decode(new byte[]{}, new byte[]{}))[0];
                if (!currentMd5.equals(fileMd5)) {
                    LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + fileMd5);
                    file.delete();
                }
            }
        }
    }

    /**
     * 数据包准备
     *
     * @param primary 优先级(true为第一优先级)
     */
    private void prepareStore(boolean primary) {
        JniLib1754640761.cV(this, primary, 2668);
    }

    /**
     * Each piece of at most 30000 characters is wrapped in a JSON object holding its index and
     * text. All pieces go to the secondary queue with the same level, name and timestamp.
     */
    public final void addLargeRecord(String level, String eventName, String eventData, long timestamp) {
        if (CoreUtils.isEmpty(eventData)) {
            return;
        }
        List<String> datas = splitIntoChunks(eventData);
        for (int i = 0; i < datas.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), datas.get(i));
            addRecord(level, eventName, new JSONObject(map).toString(), timestamp, false);
        }
    }

    /**
     * For a length of 65000, 65000 / 30000 = 2, so i runs from 0 to 2 and gives [0,30000),
     * [30000,60000) and [60000,65000). For an exact multiple such as 60000, the last pass adds an
     * empty string.
     */
    private static List<String> splitIntoChunks(String data) {
        List<String> list = new ArrayList<>();
        if (data.length() <= MAX_CHUNK_LENGTH) {
            list.add(data);
        } else {
            int len = data.length();
            for (int i = 0; i < len / MAX_CHUNK_LENGTH + 1; i++) {
                if (i == len / MAX_CHUNK_LENGTH) {
                    list.add(data.substring(i * MAX_CHUNK_LENGTH, len));
                } else {
                    list.add(data.substring(i * MAX_CHUNK_LENGTH, (i + 1) * MAX_CHUNK_LENGTH));
                }
            }
        }

        return list;
    }

    /**
     * The key is the md5 of the two keys joined; it is null unless both are non-empty.
     */
    private static String computeMd5Key(String appKey, String apiKey) {
        if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(apiKey)) {
            return CoreUtils.md5(appKey + apiKey);
        }
        return null;
    }

    /**
     * 添加事件记录
     *
     * @param level         事件级别
     * @param eventName     事件名称
     * @param eventData     事件数据(JSON String)
     * @param timestamp     事件时间戳
     * @param shouldUploadQ 是否进入上传队列
     */
    public final synchronized void addRecord(final String level, final String eventName, final String eventData, final long timestamp, final boolean shouldUploadQ) {
        // Events without a level or a name are dropped without a log line.
        if (TextUtils.isEmpty(level) || TextUtils.isEmpty(eventName)) {
            return;
        }
        String logTag = UUID.randomUUID().toString();
        LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldUploadQ + StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                + eventName + StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{}) + eventData);
        EventRecord record = null;
        try {
            // If eventData is not a JSON object, createRecord throws. The record then stays null,
            // so neither branch below stores it.
            record = createRecord(logTag, level, eventName, eventData, timestamp);
        } catch (JSONException ex) {
        }
        // Once start() has set the flag, records go to the queues; before that they wait in the
        // static pendingRecords set.
        if (started.get()) {
            sendRecord(record, shouldUploadQ);
        } else {
            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null != record) {
                pendingRecords.add(record);
                LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingRecords.size());
            }
        }
    }

    private void sendRecord(final EventRecord record, final boolean shouldUploadQ) {
        // A null record, left by a parse failure or a replay, is ignored.
        if (null == record) {
            return;
        }

        BackgroundPoster.post(new Runnable() {

            @Override
            public void run() {
                // The primary queue uploads right after each enqueue; the secondary queue waits
                // for later flushes.
                if (shouldUploadQ) {
                    if (null != primaryStore) {
                        primaryStore.enqueue(record);
                        uploadStore(true);
                    }
                } else {
                    if (null != secondaryStore) {
                        secondaryStore.enqueue(record);
                    }
                }
            }
        });
    }

    /**
     * 将事件拼接成数据
     *
     * @param logTag    记录的键
     * @param level     事件级别
     * @param eventName 事件名称
     * @param eventData 事件数据(JSON String)
     * @param timestamp 事件时间戳
     * @return 事件记录
     */
    private static EventRecord createRecord(String logTag, String level, String eventName, String eventData, long timestamp) throws JSONException {
        // The record JSON holds the level, the name, the parsed data object (left out when empty)
        // and the timestamp. Its key is the random UUID made in addRecord.
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        if (!TextUtils.isEmpty(eventData)) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(eventData));
        }

        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);

        JSONObject obj = new JSONObject(map);

        EventRecord record = new EventRecord();
        record.value = obj.toString();
        record.key = logTag;
        return record;
    }

    /**
     * 上传队列数据，队列未处理完时400毫秒后再次执行
     *
     * @param shouldUploadQ 是否为第一优先级队列
     */
    private void uploadDelayed(final boolean shouldUploadQ) {
        // Uploads once, then posts itself again after 400 ms on a handler for as long as the store
        // reports it is not below its limit.
        uploadStore(shouldUploadQ);
        com.solvolix.sdk.core.analytics.AppConfig store = shouldUploadQ ? primaryStore : secondaryStore;
        if (null != store && !store.isBelowLimit()) {
            HandlerUtils.postDelayedWithContext(APCore.getContext(), new Runnable() {
                @Override
                public void run() {
                    uploadDelayed(shouldUploadQ);
                }
            }, 400);
        }
    }

    private static boolean isUploadAllowed() {
        return JniLib1754640761.cZ(2669);
    }

    private static boolean isNetworkAllowed() {
        return JniLib1754640761.cZ(2670);
    }

    private static boolean isSdkEnabled() {
        return JniLib1754640761.cZ(2671);
    }

    private boolean isReady() {
        return JniLib1754640761.cZ(this, 2672);
    }
}
