// Stands in for the list-adapter library (BaseRecyclerViewAdapterHelper, com.chad.library), which no
// served registry has: the row holder that binds its row's data-binding class.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {

    private final BD dataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        dataBinding = DataBindingUtil.bind(view);
    }

    public BD getDataBinding() {
        return dataBinding;
    }
}
