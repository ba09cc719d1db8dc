/*
 * Single SQLite helper that stores tracking events and reads them back as TrackingEvent2 objects.
 * The instance comes from getInstance, and schema creation, upgrade and both insert paths run in
 * native JniLib1754640761 calls. The two query methods go through DBUtils with the app context
 * from APCore. They turn each returned row map into a TrackingEvent2 by looking up one column key
 * per field.
 */
package com.solvolix.sdk.others.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.DBUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 数据库帮助类（单例）
 */
public final class AdDatabase extends SQLiteOpenHelper {
    /**
     * Names and table identifiers come from StringDecoder.decode at class load, so every static
     * below depends on that decoder.
     */
    private static final String DATABASE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int DATABASE_VERSION = 1;

    private static final String KEY_COLUMN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TABLE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TABLE_ALIAS = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Held for the singleton, and guarded by the synchronized getInstance.
     */
    private static AdDatabase instance;  // 单例实例

    // 私有构造函数，防止外部实例化
    private AdDatabase(Context context) {
        // The database name is decoded again here, and the schema version passed is
        // DATABASE_VERSION, which is 1.
        super(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null, DATABASE_VERSION);
    }

    // 获取单例实例
    public static synchronized AdDatabase getInstance() {
        // The instance is returned by the native call and cast. The method is synchronized, so
        // concurrent callers go through one at a time.
        return (AdDatabase) JniLib1754640761.cL(4825);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Table creation runs natively with this helper and the open database.
        JniLib1754640761.cV(this, db, 4823);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Old and new versions are both forwarded, so any migration between them happens in the
        // native call.
        JniLib1754640761.cV(this, db, oldVersion, newVersion, 4824);
    }

    /**
     * 插入记录
     */
    private void insertRecord(TrackingEvent2 event) {
        // Private insert path, handled natively for the given event.
        JniLib1754640761.cV(this, event, 4826);
    }

    public final void insert(TrackingEvent2 event) {
        // Public insert entry point, also handled natively.
        JniLib1754640761.cV(this, event, 4822);
    }

    /**
     * 查询所有记录
     */
    public final List<TrackingEvent2> queryAll() {
        // Returns every row of TABLE_NAME as a list of column-to-value maps.
        List<Map<String, String>> rawData = DBUtils.queryTable(APCore.getContext(), this, TABLE_NAME);

        List<TrackingEvent2> events = new ArrayList<>();
        // One event per row, in the order DBUtils returns them. An empty table gives an empty
        // list.
        for (Map<String, String> map : rawData) {
            TrackingEvent2 event = new TrackingEvent2();
            // Each field is a Map.get by column key, so a column missing from a row leaves that
            // field null. The channel and tags fields are never filled here.
            event.id = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.eventName = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.timestamp = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.adId = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.sessionId = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.payload = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.status = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            events.add(event);
        }
        return events;
    }

    /**
     * 根据 key 查询记录
     */
    public final List<TrackingEvent2> queryByKey(String key) {
        // The filter column and its value go in as parallel one-element arrays, and rows are
        // mapped the same way as in queryAll.
        List<Map<String, String>> rawData = DBUtils.queryTableWithWhere(APCore.getContext(), this, TABLE_NAME,
                new String[] { StringDecoder.decode(new byte[]{}, new byte[]{}) },
                new String[] { key });

        List<TrackingEvent2> events = new ArrayList<>();
        for (Map<String, String> map : rawData) {
            TrackingEvent2 event = new TrackingEvent2();
            event.id = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.eventName = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.timestamp = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.adId = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.sessionId = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.payload = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.status = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            events.add(event);
        }
        return events;
    }
}
