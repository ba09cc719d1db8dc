/*
 * Declares the binding for the V2 landscape live layout, which holds ten views, including the
 * timeline, go-live and time text views, and a LiveV2ViewModel variable. The constructor stores
 * the views that a subclass locates, and the subclass implements setLivemodel. Every inflate and
 * bind overload resolves through R.layout.layout_live_landscape_v2 and forwards
 * DataBindingUtil.getDefaultComponent(), so an app-wide default DataBindingComponent reaches the
 * returned binding.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.widget.rockerView.RockerView;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.comp.CompHorizontalControlLayoutV2;
import com.vi.nhe.page.comp.intercom.CompHorizontalIntercomV2;
import com.vi.nhe.page.comp.intercom.CompIntercomTimeV2;
import com.vi.nhe.page.comp.record.CompHorizontalRecordTime;
import com.vi.nhe.page.live.LiveV2ViewModel;
import com.vi.nhe.page.live.widget.timeline.NewGrayTimeline;

public abstract class LayoutLiveLandscapeV2Binding extends ViewDataBinding {
  @NonNull
  public final CompHorizontalRecordTime chRecordTimeLandscape;

  @NonNull
  public final CompHorizontalIntercomV2 flTalk;

  @NonNull
  public final CompHorizontalControlLayoutV2 llRightAction;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llTimeline;

  @NonNull
  public final CompIntercomTimeV2 rlTalkWave;

  @NonNull
  public final RockerView rvPtzLand;

  @NonNull
  public final NewGrayTimeline timelineView;

  @NonNull
  public final TextView tvGoLive;

  @NonNull
  public final TextView tvTimelineTime;

  /**
   * Written only by the subclass setLivemodel; getLivemodel returns null until a model has been
   * set.
   */
  protected LiveV2ViewModel mLivemodel;

  /**
   * The view arguments are stored once and never reassigned; _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass uses.
   */
  protected LayoutLiveLandscapeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CompHorizontalRecordTime chRecordTimeLandscape, CompHorizontalIntercomV2 flTalk,
      CompHorizontalControlLayoutV2 llRightAction, ConstraintLayout llRoot,
      LinearLayout llTimeline, CompIntercomTimeV2 rlTalkWave, RockerView rvPtzLand,
      NewGrayTimeline timelineView, TextView tvGoLive, TextView tvTimelineTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chRecordTimeLandscape = chRecordTimeLandscape;
    this.flTalk = flTalk;
    this.llRightAction = llRightAction;
    this.llRoot = llRoot;
    this.llTimeline = llTimeline;
    this.rlTalkWave = rlTalkWave;
    this.rvPtzLand = rvPtzLand;
    this.timelineView = timelineView;
    this.tvGoLive = tvGoLive;
    this.tvTimelineTime = tvTimelineTime;
  }

  public abstract void setLivemodel(@Nullable LiveV2ViewModel livemodel);

  @Nullable
  public LiveV2ViewModel getLivemodel() {
    return mLivemodel;
  }

  @NonNull
  public static LayoutLiveLandscapeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so any component registered with DataBindingUtil is
    // available to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveLandscapeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveLandscapeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root only supplies layout params unless attachToRoot is true, in
    // which case the inflated tree is added to it.
    return ViewDataBinding.<LayoutLiveLandscapeV2Binding>inflateInternal(inflater, R.layout.layout_live_landscape_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLiveLandscapeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<LayoutLiveLandscapeV2Binding>inflateInternal(inflater, R.layout.layout_live_landscape_v2, null, false, component);
  }

  public static LayoutLiveLandscapeV2Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveLandscapeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so view must be the root of an inflated
    // layout_live_landscape_v2 for the cast to hold.
    return (LayoutLiveLandscapeV2Binding)bind(component, view, R.layout.layout_live_landscape_v2);
  }
}
