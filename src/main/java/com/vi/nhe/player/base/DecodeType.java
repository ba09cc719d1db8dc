/*
 * Four decode modes that Player.preparePlayer and seek accept; getEntries returns a list cached
 * once.
 */
package com.vi.nhe.player.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DecodeType {
    TYPE_NORMAL,
    TYPE_AI,
    TYPE_FAST,
    TYPE_KEY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DecodeType> getEntries() {
        return $ENTRIES;
    }
}
