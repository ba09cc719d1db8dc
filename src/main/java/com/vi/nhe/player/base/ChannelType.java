/*
 * Three channel selections (all, main only, second only), with a cached EnumEntries list for
 * iteration.
 */
package com.vi.nhe.player.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChannelType {
    ALL,
    MAIN_ONLY,
    SECOND_ONLY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChannelType> getEntries() {
        return $ENTRIES;
    }
}
