/*
 * Binding base for layout_item_popup_window, exposing the popup's RecyclerView. The factories come
 * in pairs: each non-deprecated overload fetches DataBindingUtil's default component and forwards
 * it to the matching deprecated overload, which calls ViewDataBinding with this layout id. The
 * inflate overloads create the view and its binding; bind wraps a view that is already inflated.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vi.nhe.mediaplay.R;

/**
 * Holds the list of layout_item_popup_window, the content of the speed and definition popups.
 */
public abstract class LayoutItemPopupWindowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView popupWindowList;

    protected LayoutItemPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView popupWindowList) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once here; the subclass supplies the view found during mapping.
        this.popupWindowList = popupWindowList;
    }

    @NonNull
    public static LayoutItemPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return ViewDataBinding.<LayoutItemPopupWindowBinding>inflateInternal(inflater, R.layout.layout_item_popup_window, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // No parent is given, so the view is inflated without layout parameters from a container
        // and is not attached.
        return ViewDataBinding.<LayoutItemPopupWindowBinding>inflateInternal(inflater, R.layout.layout_item_popup_window, null, false, component);
    }

    public static LayoutItemPopupWindowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemPopupWindowBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The cast assumes the view was inflated from this layout; the layout id selects the
        // binding class to create.
        return (LayoutItemPopupWindowBinding)bind(component, view, R.layout.layout_item_popup_window);
    }
}
