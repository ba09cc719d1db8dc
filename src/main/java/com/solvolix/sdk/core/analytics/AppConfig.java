/*
 * Holds the analytics records for one table in a concurrent pending queue, filled from SQLite,
 * with an executor that runs the database work off the caller's thread. loadFromDb reads batches
 * of up to 30 rows, decrypts each value and queues the ones that decode. For rows that fail to
 * decode it submits an insert instead. While batches come back full and the queue has not
 * overflowed, it schedules another pass 100 ms later. trimOverflow keeps the queue at no more than
 * 2000 entries by removing entries from its head and deleting their rows. upload deletes the rows
 * of the records the caller passes in.
 */
package com.solvolix.sdk.core.analytics;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Base64;

import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.fort.andJni.JniLib1754640761;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stateful analytics store with capped in-memory entries and SQLite persistence.
 */
public final class AppConfig {

  /**
   * Serves as the LIMIT of each loadFromDb query and as the row count below which loading counts
   * as finished.
   */
  private final static int batchThreshold;

  /**
   * The largest number of entries pending may hold after trimOverflow runs.
   */
  private final static int maxQueueSize;

  /**
   * Key and, on the next field, IV that loadFromDb passes to CoreUtils.decrypt for each stored
   * value.
   */
  private final static String cipherKey;

  private final static String cipherIv;

  /**
   * Orders records by ascending count. loadFromDb uses it to find the smallest count in a full
   * batch.
   */
  private final static EntryComparator ENTRY_COMPARATOR;

  /**
   * Decrypted records from loadFromDb. trimOverflow removes entries from its head.
   */
  ConcurrentLinkedQueue<EventRecord> pending;

  String tableName;

  /**
   * Set from the size of the last batch. It is forced to true whenever no further load is
   * scheduled, so it stays false only while another pass is pending.
   */
  boolean belowLimit;

  private String tag;

  private ScheduledExecutorService executor;

  EventDatabase dbHelper;

  private AppConfig(String tableName, EventDatabase dbHelper) {
    JniLib1754640761.cV(this, tableName, dbHelper, 2692);
  }

  /**
   * The constructor is private, so Java callers outside this class obtain instances through
   * create.
   */
  public static AppConfig create(String tableName, EventDatabase dbhelper) {
    return (AppConfig) JniLib1754640761.cL(tableName, dbhelper, 2694);
  }

  static {
    batchThreshold = 30;
    maxQueueSize = 2000;
    cipherKey = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    cipherIv = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    ENTRY_COMPARATOR = new EntryComparator();
  }

  boolean isBelowLimit() {
    return this.belowLimit;
  }

  /**
   * This method and the other synchronized ones all lock this instance, so none of them runs at
   * the same time as loadFromDb or trimOverflow.
   */
  public final synchronized LinkedList<EventRecord> getEntries() {
    return (LinkedList<EventRecord>) JniLib1754640761.cL(this, 2691);
  }

  protected final void flushPending() {
    JniLib1754640761.cV(this, 2688);
  }

  public final synchronized void enqueue(EventRecord record) {
    JniLib1754640761.cV(this, record, 2689);
  }

  public final synchronized void addEntries(LinkedList<EventRecord> entries) {
    JniLib1754640761.cV(this, entries, 2690);
  }

  /**
   * The query passes limit as the only selection argument and caps the result at batchThreshold
   * rows. A negative limit, or a null or closed database, gives an empty batch, which ends
   * loading.
   */
  private synchronized void loadFromDb(int limit) {
    LogUtils.i(this.tag, com.solvolix.sdk.others.codec.StringDecoder.decode(
        new byte[]{}, new byte[]{}) + batchThreshold
        + com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + limit);
    LinkedList<EventRecord> records = new LinkedList<EventRecord>();
    SQLiteDatabase database = this.dbHelper.database;
    if (database != null && database.isOpen() && limit >= 0) {
      records.addAll(EventDatabase.readRecords(this.dbHelper.database.query(this.tableName, null,
          com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
          new String[]{String.valueOf(limit)}, null, null,
          com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
          String.valueOf(batchThreshold))));
      LogUtils.i(EventDatabase.logTag,
          com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{})
              + this.tableName
              + com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{})
              + limit
              + com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{})
              + batchThreshold
              + com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{})
              + records.size()
              + com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{})
              + records);
    }
    // For example, a query that returns 30 rows leaves belowLimit false, so another pass may
    // follow, while 29 rows sets it to true.
    this.belowLimit = records.size() < batchThreshold;

    int maxCount;
    if (!belowLimit) {
      // getFirst is reached only when the batch has at least 30 records, so it cannot fail on an
      // empty list. After the ascending sort, it yields the smallest count, which becomes the next
      // pass's selection argument.
      Collections.sort(records, ENTRY_COMPARATOR);
      EventRecord oldEntry = records.getFirst();
      maxCount = oldEntry.count;
    } else {
      maxCount = 0;
    }

    LogUtils.i(this.tag, com.solvolix.sdk.others.codec.StringDecoder.decode(
        new byte[]{}, new byte[]{}) + records.size()
        + com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + limit
        + com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{})
        + maxCount
        + com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{})
        + belowLimit);

    for (int j = 0; j < records.size(); j++) {
      final String key = records.get(j).key;
      String value = records.get(j).value;
      final int count = records.get(j).count;
      EventRecord entry = null;

      if (!TextUtils.isEmpty(value)) {
        // A stored value is Base64 text of ciphertext, and the decrypted bytes are themselves
        // Base64 that is decoded again. Malformed Base64 makes Base64.decode throw
        // IllegalArgumentException.
        byte[] buffer = Base64.decode(value, Base64.DEFAULT);
        buffer = CoreUtils.decrypt(buffer, cipherKey, cipherIv);
        if (buffer != null) {
          value = new String(Base64.decode(buffer, Base64.DEFAULT));
          entry = new EventRecord();
          entry.value = value;
        }
      }

      // A row whose value is empty or fails to decrypt is not queued. Instead, an insertRecord for
      // the same key, with a decoded constant as its value, runs on the executor.
      if (entry == null) {
        executor.execute(new Runnable() {
          @Override
          public void run() {
            dbHelper.insertRecord(tableName, key,
                com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        });
      } else {
        // The key and count are carried over so that trimOverflow and upload can delete by key and
        // the comparator can sort by count.
        entry.key = key;
        entry.count = count;
        this.pending.add(entry);
      }
    }

    // trimOverflow runs first on every pass. A new pass is scheduled only when it found no
    // overflow and the batch was full, so an overflow also ends loading.
    if (!trimOverflow() && !belowLimit) {
      LogUtils.i(tag, com.solvolix.sdk.others.codec.StringDecoder.decode(
          new byte[]{}, new byte[]{}));
      executor.schedule(new Runnable() {
        @Override
        public void run() {
          // The scheduled pass runs on the executor thread and locks this instance again.
          loadFromDb(maxCount);
        }
      }, 100, TimeUnit.MILLISECONDS);
    } else {
      belowLimit = true;
    }
  }

  /**
   * Returns whether pending held more than maxQueueSize entries. For example, with 2050 entries
   * the excess is 50, so 50 entries are polled from the head and their 50 keys are deleted in one
   * task.
   */
  private synchronized boolean trimOverflow() {
    int size = this.pending.size();
    boolean truncation = size > maxQueueSize;

    LogUtils.i(this.tag, com.solvolix.sdk.others.codec.StringDecoder.decode(
        new byte[]{}, new byte[]{})
        + this.pending.size()
        + com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{})
        + truncation);

    if (truncation) {
      int queueSize = this.pending.size();
      int excess = queueSize - maxQueueSize;
      LinkedList<EventRecord> excessEntries = new LinkedList<EventRecord>();
      final String[] keys = new String[excess];

      LogUtils.i(this.tag, com.solvolix.sdk.others.codec.StringDecoder.decode(
          new byte[]{}, new byte[]{}) + excess
          + com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{})
          + excessEntries);

      // If poll finds the queue empty, that slot in keys stays null.
      for (int j = 0; j < excess; j++) {
        EventRecord entry = this.pending.poll();
        if (entry != null) {
          excessEntries.add(entry);
          keys[j] = entry.key;
        }
      }

      // keys is filled before the task is submitted, so the executor thread sees the whole array.
      executor.execute(new Runnable() {
        @Override
        public final void run() {
          dbHelper.deleteRecords(tableName, keys,
              com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      });

      LogUtils.i(this.tag, com.solvolix.sdk.others.codec.StringDecoder.decode(
          new byte[]{}, new byte[]{}) + pending.size());
    }

    return truncation;
  }

  private static EventRecord parseEntry(String identity) {
    return (EventRecord) JniLib1754640761.cL(identity, 2693);
  }

  private static String encodeEntry(EventRecord record) throws Exception {
    return (String) JniLib1754640761.cL(record, 2695);
  }

  /**
   * A null or empty list, or a null dbHelper, makes this a no-op. The keys are copied at call
   * time, so later changes to the list do not affect the delete, and reason is passed through to
   * deleteRecords.
   */
  public final void upload(LinkedList<EventRecord> records, final String reason) {
    if (records != null && records.size() != 0 && dbHelper != null) {

      LogUtils.i(tag,
          com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{})
              + records.size()
              + com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{})
              + reason
              + com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{})
              + records);

      final String[] keys = new String[records.size()];
      for (int i = 0; i < records.size(); i++) {
        keys[i] = records.get(i).key;
      }
      executor.execute(new Runnable() {
        @Override
        public void run() {
          dbHelper.deleteRecords(tableName, keys, reason);
        }
      });
    }
  }

  /**
   * Raw Comparator over EventRecord. compare casts each argument, so any other type throws
   * ClassCastException.
   */
  static final class EntryComparator implements Comparator {

    private EntryComparator() {

    }

    private static int compareEntries(EventRecord lhs, EventRecord rhs) {
      return JniLib1754640761.cI(lhs, rhs, 2687);
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
      EventRecord lhs = (EventRecord) obj1;
      EventRecord rhs = (EventRecord) obj2;
      // If either record is null, the pair compares as equal.
      if (lhs != null && rhs != null) {
        // For example, counts 3 and 7 yield -4, which puts the smaller count first.
        return lhs.count - rhs.count;
      }

      return 0;
    }
  }
}
