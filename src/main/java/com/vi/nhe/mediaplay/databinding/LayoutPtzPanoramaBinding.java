/*
 * Declares the binding for the PTZ panorama layout. It holds final references to the regenerate
 * icon, the loading bar, the panoramic drag view and the tip text, plus the LivePlayViewModel
 * variable that a subclass sets. Every static inflate and bind method resolves
 * R.layout.layout_ptz_panorama through ViewDataBinding and casts the result to this type; the
 * forms without a component argument pass null.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.widget.panoramicDragView.PanoramicDragView;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.live.LivePlayViewModel;

public abstract class LayoutPtzPanoramaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRegenerate;
    @NonNull
    public final ProgressBar loadingPb;
    @NonNull
    public final PanoramicDragView ptzPanoramicView;
    @NonNull
    public final TextView tip1Tv;
    /**
     * Written by the implementing class's setLiveViewModel and returned by getLiveViewModel; it
     * may be null.
     */
    protected LivePlayViewModel mLiveViewModel;

    protected LayoutPtzPanoramaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRegenerate
        , ProgressBar loadingPb
        , PanoramicDragView ptzPanoramicView
        , TextView tip1Tv
    ) {
        // _localFieldCount tells the base class how many observed fields the implementation uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRegenerate = ivRegenerate;
        this.loadingPb = loadingPb;
        this.ptzPanoramicView = ptzPanoramicView;
        this.tip1Tv = tip1Tv;
    }
    public abstract void setLiveViewModel(@Nullable LivePlayViewModel liveViewModel);
    @Nullable
    public LivePlayViewModel getLiveViewModel() {
        return mLiveViewModel;
    }
    @NonNull
    public static LayoutPtzPanoramaBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned component is discarded; the delegate is called with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static LayoutPtzPanoramaBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutPtzPanoramaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ptz_panorama, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPtzPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static LayoutPtzPanoramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the caller must attach the returned root
        // view itself.
        return (LayoutPtzPanoramaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ptz_panorama, null, false, bindingComponent);
    }
    public static LayoutPtzPanoramaBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static LayoutPtzPanoramaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding the base class builds for this view against layout_ptz_panorama.
        return (LayoutPtzPanoramaBinding)bind(bindingComponent, view, R.layout.layout_ptz_panorama);
    }
}
