/*
 * Player kinds with the same four constants as DecodeType; Player.getPlayerType reports one.
 */
package com.vi.nhe.player.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayerType {
    TYPE_NORMAL,
    TYPE_AI,
    TYPE_FAST,
    TYPE_KEY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PlayerType> getEntries() {
        return $ENTRIES;
    }
}
