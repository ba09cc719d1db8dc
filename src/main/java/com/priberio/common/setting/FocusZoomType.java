package com.priberio.common.setting;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 镜头焦距类型 短距 长距
 */
public enum FocusZoomType {

    /**
     * FocusZoomType 焦距调节类型  SHORT 短焦 LONG 长焦
     */
    SHORT,
    LONG;

    @NotNull
    public static EnumEntries<FocusZoomType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so getEntries keeps the declaration order, SHORT then LONG.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
