/*
 * Lists six update states in a fixed order; getEntries returns a Kotlin entries list built once
 * from values().
 */
package com.privarex.devicemanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpdateState {
    IDLE,
    TIMEOUT,
    PREPARED,
    STARTED,
    SUCCESS,
    FAILED;

    private static final EnumEntries<UpdateState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UpdateState> getEntries() {
        return $ENTRIES;
    }
}
