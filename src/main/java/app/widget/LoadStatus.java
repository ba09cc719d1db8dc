/*
 * Four loading states, from normal through success, failure and in-progress, exposed as a cached
 * entries list built once from values().
 */
package app.widget;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadStatus {
    STATUS_NORMAL,
    STATUS_SUCCESS,
    STATUS_FAILURE,
    STATUS_LOADING;

    private static final EnumEntries<LoadStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoadStatus> getEntries() {
        return entries;
    }

}
