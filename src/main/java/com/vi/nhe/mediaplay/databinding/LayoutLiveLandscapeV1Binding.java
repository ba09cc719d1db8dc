/*
 * Declares the binding for the V1 landscape live layout, which holds its seven views and the
 * LiveV1ViewModel variable. The constructor stores the views that a subclass locates, and the
 * subclass implements setLivemodel to schedule a rebind. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.layout_live_landscape_v1, so it
 * returns whichever concrete binding the layout id resolves to, and the caller then supplies the
 * model.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.widget.rockerView.RockerView;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.comp.CompHorizontalControlLayoutV1;
import com.vi.nhe.page.comp.intercom.CompHorizontalIntercomTimeV1;
import com.vi.nhe.page.comp.playback.CompTimelineViewV1;
import com.vi.nhe.page.comp.record.CompHorizontalRecordTime;
import com.vi.nhe.page.live.LiveV1ViewModel;

public abstract class LayoutLiveLandscapeV1Binding extends ViewDataBinding {
  @NonNull
  public final CompHorizontalRecordTime chRecordTimeLandscape;

  @NonNull
  public final CompHorizontalControlLayoutV1 compHorizontalControlLayoutV1;

  @NonNull
  public final CompTimelineViewV1 compTimelineViewV1Landscape;

  @NonNull
  public final FrameLayout landscapeTimelineMask;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final CompHorizontalIntercomTimeV1 rlTalkWave;

  @NonNull
  public final RockerView rvPtzLand;

  /**
   * Only the subclass setLivemodel writes this field, so it stays null until a model is set and
   * getLivemodel returns whatever was stored last.
   */
  protected LiveV1ViewModel mLivemodel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; each view argument is
   * stored once and never reassigned.
   */
  protected LayoutLiveLandscapeV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CompHorizontalRecordTime chRecordTimeLandscape,
      CompHorizontalControlLayoutV1 compHorizontalControlLayoutV1,
      CompTimelineViewV1 compTimelineViewV1Landscape, FrameLayout landscapeTimelineMask,
      ConstraintLayout llRoot, CompHorizontalIntercomTimeV1 rlTalkWave, RockerView rvPtzLand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chRecordTimeLandscape = chRecordTimeLandscape;
    this.compHorizontalControlLayoutV1 = compHorizontalControlLayoutV1;
    this.compTimelineViewV1Landscape = compTimelineViewV1Landscape;
    this.landscapeTimelineMask = landscapeTimelineMask;
    this.llRoot = llRoot;
    this.rlTalkWave = rlTalkWave;
    this.rvPtzLand = rvPtzLand;
  }

  public abstract void setLivemodel(@Nullable LiveV1ViewModel livemodel);

  @Nullable
  public LiveV1ViewModel getLivemodel() {
    return mLivemodel;
  }

  @NonNull
  public static LayoutLiveLandscapeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so this overload and the one-argument form reach
    // inflateInternal the same way.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutLiveLandscapeV1Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutLiveLandscapeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root only supplies layout params unless attachToRoot is true, in
    // which case the inflated tree is added to it.
    return ViewDataBinding.<LayoutLiveLandscapeV1Binding>inflateInternal(inflater, R.layout.layout_live_landscape_v1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLiveLandscapeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<LayoutLiveLandscapeV1Binding>inflateInternal(inflater, R.layout.layout_live_landscape_v1, null, false, component);
  }

  public static LayoutLiveLandscapeV1Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutLiveLandscapeV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so view must be the root of an
    // inflated layout_live_landscape_v1 for the cast to hold.
    return (LayoutLiveLandscapeV1Binding)bind(component, view, R.layout.layout_live_landscape_v1);
  }
}
