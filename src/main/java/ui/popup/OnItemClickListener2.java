/*
 * Callback that receives a clicked list item and its position.
 */
package ui.popup;

public interface OnItemClickListener2 {
    void onItemClick(Object item, int position);
}
