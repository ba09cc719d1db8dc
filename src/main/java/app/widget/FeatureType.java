/*
 * Names the three widget features, with their entries list built once from values() and shared
 * through getEntries().
 */
package app.widget;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeatureType {
    DEVICE_SWITCH,
    NIGHT_VISION,
    TAP_RUN;

    private static final EnumEntries<FeatureType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FeatureType> getEntries() {
        return entries;
    }

}
