/*
 * Declares a paged grid of items. Items are addressed by row and column, or by page plus index.
 * The interface covers adding, moving between pages, swapping and removing items, querying page,
 * row and column counts, and getting the View shown at a cell.
 */
package app.ui.grid;

import android.view.View;

/**分页的view, 包含页码信息*/
public interface PagedItemGrid {
    Object getItemAt(int row, int column);
    void addItem(Object item);
    void deleteItem(Object item);
    /**
     * The index is a position within the given page, not within the whole grid.
     */
    void moveItemToNextPage(int page, int index);
    void moveItemToPreviousPage(int page, int index);
    void swapItems(int page, int firstIndex, int secondIndex);
    void destroyPage(int page);
    void destroyItem(Object item);
    boolean containsObject(Object object);
    void printLayout();

    int pageCount();
    int itemCountInPage(int page);
    int rowCount();
    int columnCount();
    int getPageWidth();
    /**
     * This counts the items across the whole grid, while itemCountInPage counts a single page.
     */
    int size();
    View view(int row, int column);
    /**翻页时是否禁用缩放动画*/
    boolean disableZoomAnimationsOnChangePage();
    /**是否显示广告*/
    boolean shouldShowAds();
}
