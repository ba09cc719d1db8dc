/*
 * Four video quality levels accepted by CameraController.saveVideoQuality and saveVideoBitrate;
 * getEntries returns them as Kotlin EnumEntries.
 */
package com.priberio.common.setting;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VideoQuality2 {
    VIDEO_UHD,
    VIDEO_FHD,
    VIDEO_HD,
    VIDEO_SD;

    @NotNull
    public static EnumEntries<VideoQuality2> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
