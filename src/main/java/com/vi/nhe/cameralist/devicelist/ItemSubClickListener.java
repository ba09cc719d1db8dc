/*
 * Callback for a click on a sub-view of a list item, given an action enum.
 */
package com.vi.nhe.cameralist.devicelist;

import android.view.View;

import app.device.ListItem;

public interface ItemSubClickListener {
    boolean itemSubClick(View view, ListItem item, Enum itemAction);
}
