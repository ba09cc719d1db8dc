package skin.support.widget;

/**
 * Stand-in for the skin-support library (not served by Maven): base of the per-view helpers that
 * remember which resource ids a view took from its attributes.
 */
public abstract class SkinCompatHelper {
    public static final int INVALID_ID = 0;

    /** Ids of the Android framework (package 0x01) are not skinned. */
    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0x01 ? INVALID_ID : resId;
    }

    public abstract void applySkin();
}
