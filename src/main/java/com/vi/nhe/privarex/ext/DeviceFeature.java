/*
 * Lists device capabilities, each carrying a numeric value read through getValue. getEntries
 * returns one entries list built once from values().
 */
package com.vi.nhe.privarex.ext;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceFeature {
    /**
     * Each value is a distinct power of two, so several features can be combined into one mask.
     */
    DrivingRecorderLocate(1),
    DrivingRecorderEvent(2),
    DeviceLive(4),
    DevicePlayBack(8),
    DevicePtz(16),
    DeviceSDCardRecorder(32),
    MessageAndTalk(64),
    DeviceSettingEntrance(128)
    ;

    private final long value;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    DeviceFeature(long value) {
        this.value = value;
    }

    public final long getValue() {
        return value;
    }

    public static EnumEntries<DeviceFeature> getEntries() {
        return entries;
    }
}
