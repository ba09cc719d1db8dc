/*
 * Abstract binding for the play-status layout: it holds final references to its buttons,
 * containers, thumbnail, progress bar and tip text, plus the LiveV2ViewModel a subclass binds to
 * them. The static inflate and bind methods pass layout_live_v2_play_status and an optional
 * component to ViewDataBinding, which returns the concrete binding. setLiveV2ViewModel is
 * abstract, so setting the model and marking the views for update is left to the subclass.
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
import com.vi.nhe.page.comp.videostatus.CompVideoStatusV2;
import com.vi.nhe.page.live.LiveV2ViewModel;
import com.vi.nhe.player.comb.CombThumbnailImage;

public abstract class LayoutLiveV2PlayStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView btnDownload;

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
  public final CompVideoStatusV2 llWidgetStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvGuideTips;

  /**
   * Assigned by the subclass's setLiveV2ViewModel and returned unchanged by getLiveV2ViewModel;
   * null until a model is set.
   */
  protected LiveV2ViewModel mLiveV2ViewModel;

  protected LayoutLiveV2PlayStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCollect, TextView btnDownload, TextView btnNext,
      TextView btnPlay, TextView btnReplay, TextView btnShare, ConstraintLayout clPlayStatus,
      FrameLayout flBtnCollect, FrameLayout flBtnShare, ImageView ivShareCloudCollect,
      ImageView ivShareCloudLock, CombThumbnailImage ivThumbnailImage, LinearLayout llBtnOperate,
      CompVideoStatusV2 llWidgetStatus, ProgressBar progressBar, TextView tvGuideTips) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.btnDownload = btnDownload;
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

  public abstract void setLiveV2ViewModel(@Nullable LiveV2ViewModel liveV2ViewModel);

  @Nullable
  public LiveV2ViewModel getLiveV2ViewModel() {
    return mLiveV2ViewModel;
  }

  @NonNull
  public static LayoutLiveV2PlayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used; the four-argument overload is called with a
    // null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutLiveV2PlayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the inflated view is not attached anywhere and gets no parent layout
    // parameters.
    return inflate(inflater, null);
  }

  public static LayoutLiveV2PlayStatusBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the deprecated overload below.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static LayoutLiveV2PlayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<LayoutLiveV2PlayStatusBinding>inflateInternal(inflater, R.layout.layout_live_v2_play_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLiveV2PlayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutLiveV2PlayStatusBinding>inflateInternal(inflater, R.layout.layout_live_v2_play_status, null, false, component);
  }

  @Deprecated
  public static LayoutLiveV2PlayStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout_live_v2_play_status layout.
    return (LayoutLiveV2PlayStatusBinding) ViewDataBinding.bind(component, view, R.layout.layout_live_v2_play_status);
  }
}
