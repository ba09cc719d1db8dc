package com.vi.nhe.mediaplay.intercom;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Intercom / talkback mode.
 *
 * Defines the supported communication modes between
 * the local device and the camera.
 */
public enum IntercomMode {
    FULL_INTERCOM,  // Full-duplex intercom (bidirectional audio)
    HALF_INTERCOM,  // Half-duplex intercom (single direction audio)
    VIDEO_INTERCOM; // Intercom with video

    /**
     * Cached once from values(), so getEntries needs no per-call array copy. Adding a constant
     * updates it automatically.
     */
    private static final EnumEntries<IntercomMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<IntercomMode> getEntries() {
        return $ENTRIES;
    }
}
