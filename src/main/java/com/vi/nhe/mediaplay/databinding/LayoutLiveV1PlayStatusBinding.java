/*
 * Base type for the live play-status overlay binding, with one view-model variable. It holds
 * references to these views: five button TextViews, a ConstraintLayout, two FrameLayouts, two
 * share-cloud ImageViews, a thumbnail image, a LinearLayout, a status component, a ProgressBar and
 * a guide-tip TextView. Instances come from the static bind and inflate factories. The short
 * overloads fetch the default component and forward a null component to the deprecated overloads,
 * which call ViewDataBinding.bind or inflateInternal with the play-status layout id and cast the
 * result. A concrete subclass supplies the views and implements the variable setter.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.comp.videostatus.CompVideoStatusV1;
import com.vi.nhe.page.live.LiveV1ViewModel;
import com.vi.nhe.player.comb.CombThumbnailImage;

public abstract class LayoutLiveV1PlayStatusBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCollect;
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final TextView btnPlay;
    @NonNull
    public final TextView btnReplay;
    @NonNull
    public final TextView btnShare;
    @NonNull
    public final ConstraintLayout clPlayStatus;
    @NonNull
    public final FrameLayout flBtnCollect;
    @NonNull
    public final FrameLayout flBtnShare;
    @NonNull
    public final ImageView ivShareCloudCollect;
    @NonNull
    public final ImageView ivShareCloudLock;
    @NonNull
    public final CombThumbnailImage ivThumbnailImage;
    @NonNull
    public final LinearLayout llBtnOperate;
    @NonNull
    public final CompVideoStatusV1 llWidgetStatus;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvGuideTips;
    /**
     * Holds the last value given to setLiveV2ViewModel, and is null until that setter is called.
     */
    @Nullable
    protected LiveV1ViewModel mLiveV2ViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate. Each view
     * parameter is stored unchanged in the field of the same name.
     */
    protected LayoutLiveV1PlayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCollect
        , TextView btnNext
        , TextView btnPlay
        , TextView btnReplay
        , TextView btnShare
        , ConstraintLayout clPlayStatus
        , FrameLayout flBtnCollect
        , FrameLayout flBtnShare
        , ImageView ivShareCloudCollect
        , ImageView ivShareCloudLock
        , CombThumbnailImage ivThumbnailImage
        , LinearLayout llBtnOperate
        , CompVideoStatusV1 llWidgetStatus
        , ProgressBar progressBar
        , TextView tvGuideTips
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCollect = btnCollect;
        this.btnNext = btnNext;
        this.btnPlay = btnPlay;
        this.btnReplay = btnReplay;
        this.btnShare = btnShare;
        this.clPlayStatus = clPlayStatus;
        this.flBtnCollect = flBtnCollect;
        this.flBtnShare = flBtnShare;
        this.ivShareCloudCollect = ivShareCloudCollect;
        this.ivShareCloudLock = ivShareCloudLock;
        this.ivThumbnailImage = ivThumbnailImage;
        this.llBtnOperate = llBtnOperate;
        this.llWidgetStatus = llWidgetStatus;
        this.progressBar = progressBar;
        this.tvGuideTips = tvGuideTips;
    }
    //getters
    @Nullable
    public LiveV1ViewModel getLiveV2ViewModel() {
        // Reading the variable does not trigger a rebind.
        return mLiveV2ViewModel;
    }

    public abstract void setLiveV2ViewModel(@Nullable LiveV1ViewModel liveV2ViewModel);


    /**
     * Attaches to a view that is already inflated. The cast depends on the view coming from
     * layout_live_v1_play_status.
     */
    public static LayoutLiveV1PlayStatusBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only provides
     * layout parameters and may be null.
     */
    @NonNull
    public static LayoutLiveV1PlayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LayoutLiveV1PlayStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view.
        return (LayoutLiveV1PlayStatusBinding)bind(component, view, R.layout.layout_live_v1_play_status);
    }

    @Deprecated
    @NonNull
    public static LayoutLiveV1PlayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLiveV1PlayStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_v1_play_status, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLiveV1PlayStatusBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // This is the same as inflate with a null parent and attachToRoot false, through the
        // overload below.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LayoutLiveV1PlayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Nothing is attached here, so the caller must add the returned root view to a container.
        return (LayoutLiveV1PlayStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_v1_play_status, null, false, component);
    }
}
