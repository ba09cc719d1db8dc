/*
 * Records doorbell push messages as cmd_eventid_timestamp keys, so callers can detect repeats and
 * read the newest timestamp for a command. It also keeps per-tid offline times to tell whether the
 * last one was within three minutes. The message list is guarded by the instance lock, while the
 * offline map is a ConcurrentHashMap used without that lock.
 */
package com.priberio.devicecomponents;

import com.v2.nhe.common.CLLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * doorbell 推送消息工具类
 */
public class DoorbellMessageManager {

    private static DoorbellMessageManager instance = new DoorbellMessageManager();

    /**
     * Keys are kept in insertion order, which getLastMessageTimeStamp relies on to find the newest
     * match.
     */
    private List messages = new ArrayList();

    private Map offlineTimestamps = new ConcurrentHashMap();

    public static DoorbellMessageManager getInstance() {
        return instance;
    }

    private String buildKey(String cmd, String eventid, String timestamp) {
        return cmd + "_" + eventid + "_" + timestamp;
    }

    /**
     * Takes the third underscore-separated field; e.g. "ring_42_1700" gives 1700, while fewer than
     * three fields or a non-numeric field gives 0.
     */
    private long parseTimeStamp(String value) {
        String[] arr = value.split("_");
        long timestamp = 0;
        if (arr.length > 2) {
            try {
                String timestampStr = arr[2];
                timestamp = Long.parseLong(timestampStr);
            } catch (NumberFormatException e) {
                CLLog.d("DoorbellMsgManager", "time parse error " + value);
            }

        }
        return timestamp;
    }

    public synchronized void addMessage(String cmd, String eventid, String timestamp) {
        String key = buildKey(cmd, eventid, timestamp);
        messages.add(key);
    }

    /**
     * Scans from the last added key backwards and returns the first whose key starts with cmd; the
     * match is by prefix, and 0 means no match.
     */
    public synchronized long getLastMessageTimeStamp(String cmd) {
        if (messages.size() > 0) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                String message = (String) messages.get(i);
                if (message.startsWith(cmd)) {
                    return parseTimeStamp(message);
                }
            }
        }
        return 0;
    }


    /**
     * Exact key match, so the same cmd and eventid with a different timestamp string count as a
     * new message.
     */
    public synchronized boolean hasMessage(String cmd, String eventid, String timestamp) {
        String key = buildKey(cmd, eventid, timestamp);
        return messages.contains(key);
    }

    // 距上次离线不超过3分钟
    public boolean offlineGapMatch(String tid) {
        // An unknown tid keeps -1, which makes the gap roughly the current epoch milliseconds, so
        // the result is false.
        long lastOfflineSynTmp = -1;
        if (offlineTimestamps.containsKey(tid)) {
            lastOfflineSynTmp = ((Long) offlineTimestamps.get(tid)).longValue();
        }

        long gap = System.currentTimeMillis() - lastOfflineSynTmp;
        // The limit is 3 * 60 * 1000 = 180000 ms, and a gap of exactly 180000 still matches.
        return gap <= 3 * 60 * 1000L;
    }

    /**
     * Stores the current wall-clock time, replacing any earlier value for the tid.
     */
    public void updateOfflineTimeStamp(String tid) {
        offlineTimestamps.put(tid, System.currentTimeMillis());
    }

}
