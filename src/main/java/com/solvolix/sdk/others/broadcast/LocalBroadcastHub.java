/*
 * Keeps an in-process registry of BroadcastReceivers and delivers Intents to them after the send
 * call returns, not inside it. registerReceiver files one ReceiverRecord per call, both under its
 * receiver and under every action its filter lists. sendBroadcast matches the intent against the
 * records for its action, appends a PendingBroadcast and posts MSG_EXEC_PENDING_BROADCASTS to
 * handler. executePendingBroadcasts drains that list and calls onReceive. The two maps and the
 * pending list are shared state guarded by the monitor of receiversByReceiver, while the single
 * instance is created under LOCK.
 */
package com.solvolix.sdk.others.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * 本地广播管理枢纽
 * 支持本地广播的注册、发送、注销与异步调度
 */
public final class LocalBroadcastHub {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final boolean DEBUG = false;

    /**
     * Guards only the lazy creation of instance; registry state uses receiversByReceiver as its
     * monitor instead.
     */
    private static final Object LOCK = new Object();

    private Context context;
    /**
     * Maps an action string to every record whose filter lists it, so a record with actions A and
     * B sits in two lists; these are the same objects held in receiversByReceiver, so a flag set
     * through one map is seen through the other.
     */
    private HashMap<String, ArrayList<ReceiverRecord>> receiversByAction;
    /**
     * One list per receiver, with a record for each registerReceiver call; its monitor also
     * serialises register, unregister, send and the hand-off of pending broadcasts.
     */
    private HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receiversByReceiver;
    /**
     * Filled by sendBroadcast and emptied in batches by executePendingBroadcasts, always under the
     * receiversByReceiver monitor.
     */
    private ArrayList<PendingBroadcast> pendingBroadcasts;

    private static LocalBroadcastHub instance;

    private Handler handler;
    /**
     * What sendBroadcast posts to handler; the hasMessages check on this id keeps at most one such
     * message waiting at a time.
     */
    static final int MSG_EXEC_PENDING_BROADCASTS = 1;

    /**
     * 获取单例实例
     */
    @NonNull
    private static LocalBroadcastHub getInstance(@NonNull Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                // The application context outlives any Activity or Service context passed in, so
                // the cached singleton does not keep a shorter-lived component alive.
                instance = new LocalBroadcastHub(context.getApplicationContext());
            }
            return instance;
        }
    }

    /**
     * 注册广播接收器
     * @param receiver 广播接收器
     * @param filter 意图过滤器
     */
    private void registerReceiver(@NonNull BroadcastReceiver receiver, @NonNull IntentFilter filter) {
        synchronized (receiversByReceiver) {
            // A fresh record is made on every call, even for a receiver and filter already
            // registered; registering R twice for action A leaves two records under A, and one
            // matching broadcast then calls R twice.
            ReceiverRecord receiverRecord = new ReceiverRecord(filter, receiver);
            ArrayList<ReceiverRecord> filters = receiversByReceiver.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>(1);
                receiversByReceiver.put(receiver, filters);
            }
            filters.add(receiverRecord);

            // A filter with no actions leaves the record only in receiversByReceiver, where no
            // broadcast can ever match it.
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverRecord> records = receiversByAction.get(action);
                if (records == null) {
                    records = new ArrayList<>(1);
                    receiversByAction.put(action, records);
                }
                records.add(receiverRecord);
            }
        }
    }

    /**
     * 注销广播接收器
     * @param receiver 广播接收器
     */
    private void unregisterReceiver(@NonNull BroadcastReceiver receiver) {
        synchronized (receiversByReceiver) {
            // Removing the whole entry first undoes every registration of this receiver at once;
            // an unknown receiver returns without changes.
            ArrayList<ReceiverRecord> filters = receiversByReceiver.remove(receiver);
            if (filters == null) {
                return;
            }

            for (int i = filters.size() - 1; i >= 0; i--) {
                ReceiverRecord receiverRecord = filters.get(i);
                // Broadcasts already queued keep references to this record, so this flag is what
                // stops executePendingBroadcasts from still delivering to it.
                receiverRecord.unregistered = true;

                for (int j = 0; j < receiverRecord.filter.countActions(); j++) {
                    String action = receiverRecord.filter.getAction(j);
                    ArrayList<ReceiverRecord> records = receiversByAction.get(action);
                    if (records != null) {
                        // Walking backwards keeps the indexes of unvisited entries valid after
                        // remove(k); matching by identity drops every record of this receiver
                        // under the action, so a second filter of the same receiver listing that
                        // action later finds nothing left.
                        for (int k = records.size() - 1; k >= 0; k--) {
                            ReceiverRecord record = records.get(k);
                            if (record.receiver == receiver) {
                                record.unregistered = true;
                                records.remove(k);
                            }
                        }
                        // Empty lists are dropped so sendBroadcast sees null for an action nobody
                        // listens to and returns false early.
                        if (records.size() <= 0) {
                            receiversByAction.remove(action);
                        }
                    }
                }
            }
        }
    }

    /**
     * 发送广播
     * @param intent 意图
     * @return 是否有接收者处理此广播
     */
    private boolean sendBroadcast(@NonNull Intent intent) {
        synchronized (receiversByReceiver) {
            String action = intent.getAction();
            // Uses the intent's explicit MIME type, or for a content: URI asks the
            // ContentResolver, so context must already be set.
            String resolvedType = intent.resolveTypeIfNeeded(context.getContentResolver());
            Uri intentData = intent.getData();
            String intentScheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            // Bit 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION; when it is set, each step of the matching
            // below is written to the verbose log.
            boolean debug = (intent.getFlags() & 8) != 0;

            if (debug) {
                Log.v(TAG, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + resolvedType + StringDecoder.decode(new byte[]{}, new byte[]{}) + intentScheme + StringDecoder.decode(new byte[]{}, new byte[]{}) + intent);
            }

            // Only records filed under this exact action are candidates; filters listing other
            // actions are never tested, whatever their data or categories.
            ArrayList<ReceiverRecord> receivers = receiversByAction.get(intent.getAction());
            if (receivers != null) {
                if (debug) {
                    Log.v(TAG, StringDecoder.decode(new byte[]{},
                            new byte[]{}) + receivers);
                }

                ArrayList<ReceiverRecord> matchedReceivers = null;
                for (int i = 0; i < receivers.size(); i++) {
                    ReceiverRecord receiverRecord = receivers.get(i);
                    if (debug) {
                        Log.v(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + receiverRecord.filter);
                    }
                    // A filter that lists the same action twice puts one record twice in this
                    // list; queued, set on the first match, makes the second occurrence skip, so
                    // the receiver is called once.
                    if (receiverRecord.queued) {
                        if (debug) {
                            Log.v(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        // IntentFilter.match returns a non-negative category and quality value on
                        // success and a negative NO_MATCH code otherwise; the last argument is
                        // only its log tag.
                        int match = receiverRecord.filter.match(action, resolvedType, intentScheme, intentData, categories, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (match >= 0) {
                            if (debug) {
                                Log.v(TAG, StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + Integer.toHexString(match));
                            }
                            if (matchedReceivers == null) {
                                matchedReceivers = new ArrayList<>();
                            }
                            matchedReceivers.add(receiverRecord);
                            receiverRecord.queued = true;
                        } else if (debug) {
                            String reason;
                            // -1 to -4 are IntentFilter's NO_MATCH_TYPE, NO_MATCH_DATA,
                            // NO_MATCH_ACTION and NO_MATCH_CATEGORY; the chosen reason only feeds
                            // the debug log.
                            switch (match) {
                                case -1:
                                    reason = StringDecoder.decode(new byte[]{},
                                            new byte[]{});
                                    break;
                                case -2:
                                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    break;
                                case -3:
                                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    break;
                                case -4:
                                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    break;
                                default:
                                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    break;
                            }
                            Log.v(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                        }
                    }
                }

                if (matchedReceivers != null) {
                    // queued marks records only within this one pass, so it is reset before
                    // returning; otherwise a record matched once would be skipped by every later
                    // send.
                    for (int i = 0; i < matchedReceivers.size(); i++) {
                        matchedReceivers.get(i).queued = false;
                    }
                    // The PendingBroadcast keeps the record objects themselves, so a later
                    // unregisterReceiver still reaches them through the unregistered flag.
                    pendingBroadcasts.add(new PendingBroadcast(intent, matchedReceivers));
                    // One waiting message is enough because each drain empties everything queued
                    // up to that point.
                    if (!handler.hasMessages(MSG_EXEC_PENDING_BROADCASTS)) {
                        handler.sendEmptyMessage(MSG_EXEC_PENDING_BROADCASTS);
                    }
                    // True only means at least one record matched and was queued; no onReceive has
                    // run yet.
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 执行待处理的广播
     */
    final void executePendingBroadcasts() {
        PendingBroadcast[] broadcasts = null;
        while (true) {
            // The list is copied and cleared under the monitor, then receivers run outside it, so
            // other threads are not blocked during onReceive; broadcasts sent meanwhile land in
            // the cleared list and are taken by the next turn of the loop, which returns once a
            // check finds the list empty.
            synchronized (receiversByReceiver) {
                int count = pendingBroadcasts.size();
                if (count <= 0) {
                    return;
                }
                broadcasts = new PendingBroadcast[count];
                pendingBroadcasts.toArray(broadcasts);
                pendingBroadcasts.clear();
            }

            for (int i = 0; i < broadcasts.length; i++) {
                PendingBroadcast broadcast = broadcasts[i];
                int receiverCount = broadcast.receivers.size();
                for (int j = 0; j < receiverCount; j++) {
                    ReceiverRecord receiver = broadcast.receivers.get(j);
                    // Checked at delivery time, so a receiver unregistered after sendBroadcast but
                    // before this drain is not called, while other receivers of the same broadcast
                    // still are.
                    if (!receiver.unregistered) {
                        receiver.receiver.onReceive(context, broadcast.intent);
                    }
                }
            }
        }
    }

    /**
     * 待处理的广播记录
     */
    static final class PendingBroadcast {
        /**
         * Read by executePendingBroadcasts: the intent handed to each receiver, and the records
         * that matched it at send time, called in list order.
         */
        Intent intent;
        ArrayList<ReceiverRecord> receivers;

        PendingBroadcast(Intent intent, ArrayList<ReceiverRecord> receivers) {
            JniLib1754640761.cV(this, intent, receivers, 4978);
        }
    }

    /**
     * 接收器记录
     */
    static final class ReceiverRecord {
        IntentFilter filter;
        BroadcastReceiver receiver;
        /**
         * Set only while one sendBroadcast pass runs and reset before that pass returns, so it is
         * false between calls.
         */
        boolean queued;
        /**
         * Set by unregisterReceiver and not cleared there; once set, executePendingBroadcasts
         * skips the record.
         */
        boolean unregistered;

        ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            JniLib1754640761.cV(this, filter, receiver, 4980);
        }

        @Override
        public final String toString() {
            return (String) JniLib1754640761.cL(this, 4979);
        }
    }

    private LocalBroadcastHub(Context context) {
        JniLib1754640761.cV(this, context, 4981);
    }

    private void dispatchLocal(@NonNull Intent intent) {
        JniLib1754640761.cV(this, intent, 4982);
    }


}
