/*
 * Two recording targets, cloud or SD card, accepted by CameraController.saveVideoMode; getEntries
 * exposes them as Kotlin EnumEntries built from values().
 */
package com.priberio.common.setting;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VideoStorage {

    /**
     * Cloud storage, SD card storage
     */
    CLOUD,
    SD;

    @NotNull
    public static EnumEntries<VideoStorage> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
