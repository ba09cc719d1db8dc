/*
 * Base type for the live play-info overlay binding. It holds references to a record-time
 * component, a zoom component, two guidelines, two bitrate components, four arrow images and a
 * detail-info component, plus one bound view-model variable. Callers get an instance through the
 * static bind or inflate factories. The short overloads fetch the default component and delegate
 * to the deprecated overloads with a null component, which look up or inflate the layout by its
 * id. The concrete subclass supplies the views, implements the variable setter and decides how the
 * view model drives the two bitrate views.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.comp.bitrate.CompVideoBitrate;
import com.vi.nhe.page.comp.playdetailinfo.CompPlayDetailInfo;
import com.vi.nhe.page.comp.record.CompVerticalRecordTime;
import com.vi.nhe.page.comp.zoom.CompPlayAreaZoomV1;
import com.vi.nhe.page.live.LiveV1ViewModel;

public abstract class LayoutLiveV1PlayInfoBinding extends ViewDataBinding {

    @NonNull
    public final CompVerticalRecordTime chRecordTime;
    @NonNull
    public final CompPlayAreaZoomV1 compPlayAreaZoom;
    @NonNull
    public final Guideline glBottom;
    @NonNull
    public final Guideline glTop;
    @NonNull
    public final CompVideoBitrate ivLandscapeSpeed;
    @NonNull
    public final CompVideoBitrate ivSpeed;
    @NonNull
    public final ImageView ptzArrowBottom;
    @NonNull
    public final ImageView ptzArrowLeft;
    @NonNull
    public final ImageView ptzArrowRight;
    @NonNull
    public final ImageView ptzArrowTop;
    @NonNull
    public final CompPlayDetailInfo tvVideoDetail;
    /**
     * Backing field for the liveV2ViewModel layout variable. It stays null until
     * setLiveV2ViewModel runs, and while it is null the subclass reads landscape as false.
     */
    @Nullable
    protected LiveV1ViewModel mLiveV2ViewModel;

    /**
     * The view arguments arrive in field order, not in slot order. The subclass maps each slot
     * index to the matching parameter.
     */
    protected LayoutLiveV1PlayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CompVerticalRecordTime chRecordTime
        , CompPlayAreaZoomV1 compPlayAreaZoom
        , Guideline glBottom
        , Guideline glTop
        , CompVideoBitrate ivLandscapeSpeed
        , CompVideoBitrate ivSpeed
        , ImageView ptzArrowBottom
        , ImageView ptzArrowLeft
        , ImageView ptzArrowRight
        , ImageView ptzArrowTop
        , CompPlayDetailInfo tvVideoDetail
        ) {
        // _localFieldCount tells the base class how many observable slots to allocate for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.chRecordTime = chRecordTime;
        this.compPlayAreaZoom = compPlayAreaZoom;
        this.glBottom = glBottom;
        this.glTop = glTop;
        this.ivLandscapeSpeed = ivLandscapeSpeed;
        this.ivSpeed = ivSpeed;
        this.ptzArrowBottom = ptzArrowBottom;
        this.ptzArrowLeft = ptzArrowLeft;
        this.ptzArrowRight = ptzArrowRight;
        this.ptzArrowTop = ptzArrowTop;
        this.tvVideoDetail = tvVideoDetail;
    }
    //getters
    @Nullable
    public LiveV1ViewModel getLiveV2ViewModel() {
        // Returns the value last passed to the setter and does not trigger a rebind.
        return mLiveV2ViewModel;
    }

    /**
     * The concrete binding stores the model, marks it dirty and schedules a rebind so the bitrate
     * views pick up the new state.
     */
    public abstract void setLiveV2ViewModel(@Nullable LiveV1ViewModel liveV2ViewModel);


    /**
     * Attaches to an existing view tree. The cast depends on the view having been inflated from
     * layout_live_v1_play_info.
     */
    public static LayoutLiveV1PlayInfoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static LayoutLiveV1PlayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched, and a null component is then passed to the overload
        // that takes one.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LayoutLiveV1PlayInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the binding class for this view.
        return (LayoutLiveV1PlayInfoBinding)bind(component, view, R.layout.layout_live_v1_play_info);
    }

    @Deprecated
    @NonNull
    public static LayoutLiveV1PlayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: true adds the tree to root, and false uses
        // root only for layout parameters.
        return (LayoutLiveV1PlayInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_v1_play_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLiveV1PlayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LayoutLiveV1PlayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and attachToRoot false, so the caller must add the
        // returned root to a container.
        return (LayoutLiveV1PlayInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_v1_play_info, null, false, component);
    }
}
