/*
 * Declares one callback for intercom talk state, with the possible states held in a nested enum.
 */
package com.vi.nhe.mediaplay.intercom;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 对讲状态监听。
 */
public interface TalkStatusListener {

    enum TalkStatus {
        STATUS_IDLE,        // 空闲
        STATUS_CONNECTING,  // 正在连接
        STATUS_TALKING,     // 正在对讲
        STATUS_BUSY,        // 对方忙
        STATUS_ERROR;       // 错误

        /**
         * Wraps values() once, so getEntries returns the same Kotlin EnumEntries list each time
         * instead of cloning a new array.
         */
        private static final EnumEntries<TalkStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<TalkStatus> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * 对讲状态变化回调。
     */
    public void onTalkStatusChanged(TalkStatus talkStatus);
}
