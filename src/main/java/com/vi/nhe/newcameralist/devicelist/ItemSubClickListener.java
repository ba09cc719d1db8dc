/*
 * Callback for a click on a sub-view of a list item, given the item and an action.
 */
package com.vi.nhe.newcameralist.devicelist;

import android.view.View;

import app.device.ListItem;

public interface ItemSubClickListener {
    public boolean itemSubClick(View view, ListItem item, Enum item_action);
}
