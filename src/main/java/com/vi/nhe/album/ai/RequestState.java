/*
 * Three request stages, Not, Requesting and Complete, also exposed as a Kotlin EnumEntries list in
 * declaration order.
 */
package com.vi.nhe.album.ai;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestState {

    Not,
    Requesting,
    Complete;

    private static final EnumEntries<RequestState> ENTRIES = EnumEntriesKt.enumEntries(RequestState.values());

    public static EnumEntries<RequestState> getEntries() {
        return RequestState.ENTRIES;
    }
}
