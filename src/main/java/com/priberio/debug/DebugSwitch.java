/*
 * Lists the named debug switches as enum constants and exposes them, in declaration order, through
 * a Kotlin EnumEntries list built once from values().
 */
package com.priberio.debug;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DebugSwitch {
    Env,
    WebDomain,
    WebDomainLandaLix,
    JsonFormat,
    LogSwitch,
    AddPrivarex,
    SimpleQrCode,
    TokenNoTrace,
    LiveStrategy,
    SDStrategy,
    AudioSample,
    ChromeInspect,
    CopyEnable;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DebugSwitch> getEntries() {
        return $ENTRIES;
    }
}
