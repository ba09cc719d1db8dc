/*
 * Two screen orientations, portrait and landscape, with a cached Kotlin entries list.
 */
package screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenOrientation {
    /**
     * 竖屏
     */
    PORTRAIT,
    /**
     * 横屏
     */
    LANDSCAPE;

    /**
     * Built once from values() when the class initializes, so getEntries returns the same list on
     * each call.
     */
    private static final EnumEntries<ScreenOrientation> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ScreenOrientation> getEntries() {
        return $ENTRIES;
    }
}
