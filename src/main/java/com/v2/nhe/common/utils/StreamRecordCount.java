/*
 * Stores per-stream boolean flags in a concurrent map under composite keys of the form
 * "<streamId>_<key>". Every method is synchronized on the instance, so a read and a write never
 * interleave.
 */
package com.v2.nhe.common.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StreamRecordCount {
    private Map<String,Boolean> values = new ConcurrentHashMap<>();

    /**
     * Matching is by substring on the whole composite key, so key "rec" counts both "3_rec" and
     * "12_record" when their values are true.
     */
    public synchronized int getContainKeyCount(String key) {
        int count = 0;
        for (Map.Entry<String,Boolean> entry : values.entrySet()) {
            if (entry.getKey().contains(key)) {
                count += entry.getValue() ? 1 : 0;
            }
        }
        return count;
    }

    public synchronized boolean getValueWithStreamId(int streamId, String key) {
        String tmpKey = String.format("%s_%s", streamId, key);
        // A stream/key pair that was never set reads as false.
        return values.containsKey(tmpKey) ? values.get(tmpKey) : false;
    }

    public synchronized void setValueWithStreamId(int streamId, String key, boolean value) {
        String tmpKey = String.format("%s_%s", streamId, key);
        values.put(tmpKey, value);
    }
}
