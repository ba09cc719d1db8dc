/*
 * Enumerates AI detection kinds, each pairing an index with a bit mask.
 */
package com.priberio.devicecomponents;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Every constant uses index 0 and a distinct power of two from 1 up to 256, so masks never overlap
 * when ORed.
 */
public enum AiDetectionType {
    /**
     * [AI]包裹检测
     */
    AI_PACKAGE_CANARY(0, 1),

    /**
     * [AI]异常检测
     */
    AI_ABNORMAL_CANARY(0, 0b10),

    /**
     * [AI]宠物检测
     */
    AI_PETS_CANARY(0, 0b100),

    /**
     * [AI]车辆检测
     */
    AI_CAR_CANARY(0, 0b1000),

    /**
     * [AI]智能贴士
     */
    AI_SMART_TIP_CANARY(0, 0b10000),

    /**
     * [AI]人形检测(包裹侦测)
     */
    AI_PARCEL_HUMAN(0, 0b100000),

    /**
     * [AI]包裹遗留(包裹侦测)
     */
    AI_PARCEL_MISSING(0, 0b1000000),

    /**
     * [AI]人形检测(车辆侦测)
     */
    AI_CAR_HUMAN(0, 0b10000000),

    /**
     * [AI]车辆遗留(车辆侦测)
     */
    AI_CAR_MISSING(0, 0b100000000);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * A combined value is tested with (flags & getBit()) != 0; e.g. flags 0b1010 (10) contains
     * AI_ABNORMAL_CANARY (2) and AI_CAR_CANARY (8) but not AI_PETS_CANARY (4).
     */
    public final int getBit() {
        return bit;
    }

    public final int getIndex() {
        return index;
    }

    public static EnumEntries<AiDetectionType> getEntries() {
        return $ENTRIES;
    }

    AiDetectionType(int index, int bit) {
        this.index = index;
        this.bit = bit;
    }
    private final int index;
    private final int bit;
}
