// Stands in for the list-adapter library (BaseRecyclerViewAdapterHelper, com.chad.library), which no
// served registry has: the tap listener of the child views named by addChildClickViewIds.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
