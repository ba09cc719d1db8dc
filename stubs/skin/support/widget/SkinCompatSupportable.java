package skin.support.widget;

/**
 * Stand-in for the skin-support library (not served by Maven): a view that re-reads its skinned
 * resources when the skin changes.
 */
public interface SkinCompatSupportable {
    void applySkin();
}
