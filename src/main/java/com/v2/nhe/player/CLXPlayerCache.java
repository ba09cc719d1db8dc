/*
 * Keeps one process-wide, size-bounded list of players keyed by source id: put stores a player,
 * get looks one up and remove takes one out. Entries stay in insertion order. Once the limit is
 * reached, put evicts the oldest entry, stopping its player and detaching its delegate first.
 * Every change to the list runs inside a synchronized method of the single instance.
 */
package com.v2.nhe.player;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CLXPlayerCache {

    /**
     * volatile ensures that threads skipping the lock in getInstance see a fully built instance.
     */
    private static volatile CLXPlayerCache instance;

    private int MAX_PLAYER_CACHE_SIZE = 3;

    private final List<PlayerCache> mPlayerCache = new ArrayList<>();

    private CLXPlayerCache() {

    }

    public static CLXPlayerCache getInstance() {
        if (instance == null) {
            synchronized (CLXPlayerCache.class) {
                if (instance == null) {
                    instance = new CLXPlayerCache();
                }
            }
        }
        return instance;
    }

    /**
     * Removes index 0, which is the oldest entry, not the newest. With limit 3 and entries A, B,
     * C, putting D stops A and leaves B, C, D. Only one entry goes per call, so after lowering the
     * limit from 3 to 1, a put on a full list still leaves 3 entries.
     */
    private void removeLastWhenMaxCache() {
        if (mPlayerCache.size() >= MAX_PLAYER_CACHE_SIZE) {
            PlayerCache playerCache = mPlayerCache.remove(0);
            if (playerCache != null) {
                CLXPlayer clxPlayer = playerCache.getClxPlayer();
                if (clxPlayer != null) {
                    clxPlayer.stop();
                    clxPlayer.setPlayerDelegate(null);
                    playerCache.clxPlayer = null;
                }
            }

        }
    }

    public synchronized void clearAndStopAll() {
        for (PlayerCache playerCache : mPlayerCache) {
            if (playerCache != null) {
                CLXPlayer clxPlayer = playerCache.getClxPlayer();
                if (clxPlayer != null) {
                    clxPlayer.stop();
                    clxPlayer.setPlayerDelegate(null);
                    playerCache.clxPlayer = null;
                }
            }
        }
        if (!mPlayerCache.isEmpty()) {
            mPlayerCache.clear();
        }
    }

    protected synchronized PlayerCache get(String srcId) {
        for (PlayerCache playerCache : mPlayerCache) {
            // A null or empty srcId never matches, so get returns null for it.
            if (!TextUtils.isEmpty(srcId)) {
                if (playerCache.getSrcId().equals(srcId)) {
                    return playerCache;
                }
            }
        }
        return null;
    }


    protected synchronized void put(String srcId, PLAYER_TYPE type, CLXPlayer clxPlayer) {
        removeLastWhenMaxCache();
        mPlayerCache.add(new PlayerCache(srcId, type, clxPlayer));
    }

    protected synchronized PlayerCache remove(String srcId) {
        PlayerCache playerCache = null;
        // Entries with an empty srcId are skipped, and when several match, the last one found is
        // removed and returned.
        for (PlayerCache p : mPlayerCache) {
            if (!TextUtils.isEmpty(p.srcId)) {
                if (p.getSrcId().equals(srcId)) {
                    playerCache = p;
                }
            }
        }
        if (playerCache != null) {
            mPlayerCache.remove(playerCache);
        }
        return playerCache;
    }

    public void setMaxPlayerCacheSize(int size) {
        MAX_PLAYER_CACHE_SIZE = size;
    }

    protected static class PlayerCache {
        CLXPlayer clxPlayer;

        String srcId;

        PLAYER_TYPE playerType;

        public PlayerCache(String srcId, PLAYER_TYPE playerType, CLXPlayer clxPlayer) {
            this.srcId = srcId;
            this.playerType = playerType;
            this.clxPlayer = clxPlayer;
        }

        public CLXPlayer getClxPlayer() {
            return clxPlayer;
        }

        public PLAYER_TYPE getPlayerType() {
            return playerType;
        }

        public String getSrcId() {
            return srcId;
        }

    }
}
