package com.vi.nhe.newcameralist.devicelist;

import android.view.View;

import app.devicelist.BaseCameraHolder;

/**
 * item_action is a plain Enum, so any enum type can be passed.
 */
public interface ItemSubClickListener {
    public boolean itemSubClick(View view, BaseCameraHolder holder, Enum item_action);
}
