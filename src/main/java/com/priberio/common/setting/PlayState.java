package com.priberio.common.setting;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * PlayState 定义播放的状态
 */
public enum PlayState {

    /**
     *
     * PlayState 播放的状态
     *
     * PLAY_STATE_IDLE 空闲状态
     * PLAY_STATE_PREPARING 准备中状态
     * PLAY_STATE_PREPARED 准备就绪
     * PLAY_STATE_PLAY 正常播放
     * PLAY_STATE_PAUSE 播放暂停
     * PLAY_STATE_COMPLETE 播放结束
     * PLAY_STATE_ERROR 播放错误
     */
    PLAY_STATE_IDLE,
    PLAY_STATE_PREPARING,
    PLAY_STATE_PREPARED,
    PLAY_STATE_PLAY,
    PLAY_STATE_PAUSE,
    PLAY_STATE_COMPLETE,
    PLAY_STATE_ERROR,
    /**
     * These last three states are not in the list above. Their place here fixes their ordinal()
     * and entries position, so reordering shifts them.
     */
    PLAY_STATE_BUFFER_START,
    PLAY_STATE_BUFFER_END,
    PLAY_STATE_DESTROY;

    @NotNull
    public static EnumEntries<PlayState> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
