/*
 * Callback for a tapped list item, reporting its position and its data.
 */
package com.priberio.main.newface.familycircle;

public interface OnItemClickListener2<T> {
    void onItemClick(int position, T data);
}
