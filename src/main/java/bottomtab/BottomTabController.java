/*
 * Two-method callback contract that an implementer uses to show or hide its bottom tab.
 */
package bottomtab;

public interface BottomTabController {
    void showBottomTab();

    void hideBottomTab();
}
