/*
 * Six player arrangements: single, main only or second only, portrait linear, and landscape with
 * main or second in front.
 */
package com.vi.nhe.player.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayerLayout {
    SINGLE_PLAYER,
    MULTI_MAIN_ONLY,
    MULTI_SECOND_ONLY,
    MULTI_PORTRAIT_LINEAR,
    MULTI_LANDSCAPE_MAIN_FRONT,
    MULTI_LANDSCAPE_SECOND_FRONT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PlayerLayout> getEntries() {
        return $ENTRIES;
    }
}
