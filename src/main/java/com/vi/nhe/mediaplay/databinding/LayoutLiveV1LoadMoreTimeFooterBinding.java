/*
 * Base type for the load-more time footer binding. It holds typed references to the footer's
 * TextView and its top View. Its static factories either inflate the layout or attach to a view
 * that is already inflated. The short overloads call DataBindingUtil.getDefaultComponent and then
 * pass a null component to the deprecated component overloads. Those overloads do the work through
 * ViewDataBinding.bind or inflateInternal with the footer layout id and cast the result. A
 * concrete subclass finds the two views and hands them to the protected constructor.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.mediaplay.R;

public abstract class LayoutLiveV1LoadMoreTimeFooterBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLoadMoreTime;
    @NonNull
    public final View vFooterTop;

    protected LayoutLiveV1LoadMoreTimeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLoadMoreTime
        , View vFooterTop
        ) {
        // _localFieldCount is the number of observable slots that the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLoadMoreTime = tvLoadMoreTime;
        this.vFooterTop = vFooterTop;
    }

    /**
     * The view must come from the footer layout, because the cast below depends on that layout id
     * mapping to this type.
     */
    public static LayoutLiveV1LoadMoreTimeFooterBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static LayoutLiveV1LoadMoreTimeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LayoutLiveV1LoadMoreTimeFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (LayoutLiveV1LoadMoreTimeFooterBinding)bind(component, view, R.layout.layout_live_v1_load_more_time_footer);
    }

    @Deprecated
    @NonNull
    public static LayoutLiveV1LoadMoreTimeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLiveV1LoadMoreTimeFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_v1_load_more_time_footer, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLiveV1LoadMoreTimeFooterBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LayoutLiveV1LoadMoreTimeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Nothing is attached here, so the caller must add the returned root view to a container.
        return (LayoutLiveV1LoadMoreTimeFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_v1_load_more_time_footer, null, false, component);
    }
}
