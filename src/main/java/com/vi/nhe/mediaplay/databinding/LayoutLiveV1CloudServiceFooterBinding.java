/*
 * Declares the cloud service footer binding, with its container and two text views, and provides
 * inflate and bind entry points that create or attach it for layout_live_v1_cloud_service_footer.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.mediaplay.R;

/**
 * Abstract binding type. The views are final and assigned once in the constructor from the views
 * found in the inflated layout.
 */
public abstract class LayoutLiveV1CloudServiceFooterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCloudServiceContainer;
    @NonNull
    public final TextView tvNoServiceTip;
    @NonNull
    public final TextView tvSubscribeService;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the concrete subclass will
     * use.
     */
    protected LayoutLiveV1CloudServiceFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCloudServiceContainer, TextView tvNoServiceTip, TextView tvSubscribeService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCloudServiceContainer = llCloudServiceContainer;
        this.tvNoServiceTip = tvNoServiceTip;
        this.tvSubscribeService = tvSubscribeService;
    }

    /**
     * Delegates with the default binding component, so the result is the same as calling the
     * four-argument overload with that component.
     */
    @NonNull
    public static LayoutLiveV1CloudServiceFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLiveV1CloudServiceFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
        // supplies the layout parameters.
        return ViewDataBinding.<LayoutLiveV1CloudServiceFooterBinding>inflateInternal(inflater, R.layout.layout_live_v1_cloud_service_footer, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLiveV1CloudServiceFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLiveV1CloudServiceFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.<LayoutLiveV1CloudServiceFooterBinding>inflateInternal(inflater, R.layout.layout_live_v1_cloud_service_footer, null, false, component);
    }

    public static LayoutLiveV1CloudServiceFooterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLiveV1CloudServiceFooterBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // The cast assumes that view is the root of layout_live_v1_cloud_service_footer, the
        // layout id passed here.
        return (LayoutLiveV1CloudServiceFooterBinding)bind(component, view, R.layout.layout_live_v1_cloud_service_footer);
    }
}
