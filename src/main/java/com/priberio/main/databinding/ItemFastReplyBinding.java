/*
 * Data-binding class for item_fast_reply that holds its label view and two text views as fields,
 * each set once by the constructor. Every entry point reaches ViewDataBinding. The inflate methods
 * go through inflateInternal with the item_fast_reply layout. The bind methods go through
 * ViewDataBinding's static bind for that layout, which yields the concrete subclass instance.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priberio.ipc.R;

public abstract class ItemFastReplyBinding extends ViewDataBinding {
    @NonNull
    public final View label;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView numberTv;

    protected ItemFastReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, View label, TextView nameTv, TextView numberTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.nameTv = nameTv;
        this.numberTv = numberTv;
    }

    @NonNull
    public static ItemFastReplyBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return ItemFastReplyBinding.inflate(_inflater, _root, _attachToParent, null);
    }

    public static ItemFastReplyBinding bind(@NonNull View _root) {
        DataBindingUtil.getDefaultComponent();
        return ItemFastReplyBinding.bind(_root, null);
    }

    @Deprecated
    @NonNull
    public static ItemFastReplyBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToParent, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemFastReplyBinding>inflateInternal(_inflater, R.layout.item_fast_reply, _root, _attachToParent, _bindingComponent);
    }

    @Deprecated
    public static ItemFastReplyBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
        // The result is cast to this type, so _root must be the root of an item_fast_reply layout.
        return (ItemFastReplyBinding)bind(_bindingComponent, _root, R.layout.item_fast_reply);
    }

    @NonNull
    public static ItemFastReplyBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and no attaching, through the two-argument overload below with a
        // null component.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemFastReplyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Passes a null parent and false, so the root is detached and gets no layout params from a
        // container.
        return ViewDataBinding.<ItemFastReplyBinding>inflateInternal(inflater,
                R.layout.item_fast_reply, null, false, component);
    }
}
