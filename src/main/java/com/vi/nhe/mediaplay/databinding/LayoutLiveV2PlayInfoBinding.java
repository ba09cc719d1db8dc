/*
 * Abstract binding for the play-info layout: it holds final references to the layout's views and
 * the LiveV2ViewModel that a subclass binds to them. The static inflate and bind methods pass the
 * layout id and an optional component to ViewDataBinding, which builds the concrete binding. The
 * overloads without a component call DataBindingUtil.getDefaultComponent and then pass null.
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
import com.vi.nhe.page.live.LiveV2ViewModel;

public abstract class LayoutLiveV2PlayInfoBinding extends ViewDataBinding {
  @NonNull
  public final CompVerticalRecordTime chRecordTime;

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
   * Written by the subclass's setLiveV2ViewModel and returned as is by getLiveV2ViewModel; null
   * until a model is set.
   */
  protected LiveV2ViewModel mLiveV2ViewModel;

  protected LayoutLiveV2PlayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompVerticalRecordTime chRecordTime, Guideline glBottom, Guideline glTop,
      CompVideoBitrate ivLandscapeSpeed, CompVideoBitrate ivSpeed, ImageView ptzArrowBottom,
      ImageView ptzArrowLeft, ImageView ptzArrowRight, ImageView ptzArrowTop,
      CompPlayDetailInfo tvVideoDetail) {
    // _localFieldCount is the number of observable slots the subclass may register; the
    // implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.chRecordTime = chRecordTime;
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

  public abstract void setLiveV2ViewModel(@Nullable LiveV2ViewModel liveV2ViewModel);

  @Nullable
  public LiveV2ViewModel getLiveV2ViewModel() {
    return mLiveV2ViewModel;
  }

  @NonNull
  public static LayoutLiveV2PlayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component from getDefaultComponent is not kept; the overload below receives null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutLiveV2PlayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent, so the result is not attached to any view group.
    return inflate(inflater, null);
  }

  public static LayoutLiveV2PlayInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static LayoutLiveV2PlayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutLiveV2PlayInfoBinding>inflateInternal(inflater, R.layout.layout_live_v2_play_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLiveV2PlayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveV2PlayInfoBinding>inflateInternal(inflater, R.layout.layout_live_v2_play_info, null, false, component);
  }

  @Deprecated
  public static LayoutLiveV2PlayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_live_v2_play_info layout for the cast to hold.
    return (LayoutLiveV2PlayInfoBinding) ViewDataBinding.bind(component, view, R.layout.layout_live_v2_play_info);
  }
}
