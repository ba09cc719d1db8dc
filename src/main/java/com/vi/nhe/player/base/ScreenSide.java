/*
 * Names the two screens, main and second, with a cached list of entries.
 */
package com.vi.nhe.player.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenSide {
    MAIN,
    SECOND;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ScreenSide> getEntries() {
        return $ENTRIES;
    }
}
