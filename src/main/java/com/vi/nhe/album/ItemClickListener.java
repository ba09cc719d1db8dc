/*
 * Callback reporting a clicked item as an int and an Object.
 */
package com.vi.nhe.album;

public interface ItemClickListener {
    void onItemClick(int i, Object e);
}
