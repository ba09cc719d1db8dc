/*
 * Exposes the views of the live playback layout as typed, final fields, and provides static
 * factories that either inflate that layout resource or bind a view already inflated from it.
 * Every inflate and bind overload funnels into one of two framework calls, inflateInternal or
 * bind, keyed by R.layout.layout_live_v2_playback, so the object returned is the concrete subclass
 * tied to that resource. The view model sits in a protected field, and the getter returns null
 * until something assigns it.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.widget.RoundSquareTabLayout;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.comp.CompPlaybackVerticalActionLayoutV2;
import com.vi.nhe.page.live.LiveV2ViewModel;
import com.vi.nhe.page.live.widget.CalendarEventListView;
import com.vi.nhe.page.live.widget.timeline.NewGrayTimeline;

public abstract class LayoutLiveV2PlaybackBinding extends ViewDataBinding {
  @NonNull
  public final CalendarEventListView calendarEventListView;

  @NonNull
  public final ImageView ivDateLeft;

  @NonNull
  public final ImageView ivDateRight;

  @NonNull
  public final ImageView ivEventList;

  @NonNull
  public final ImageView ivTimeAxis;

  @NonNull
  public final ImageView ivTimelineFilter;

  @NonNull
  public final FrameLayout llNoService;

  @NonNull
  public final CompPlaybackVerticalActionLayoutV2 llPlaybackTabContainer;

  @NonNull
  public final LinearLayout llPlaybackTopBar;

  @NonNull
  public final NewGrayTimeline timelineView;

  @NonNull
  public final RoundSquareTabLayout tlPlaybackTab;

  @NonNull
  public final TextView tvBuyCloudService;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTimelineTime;

  /**
   * Protected so that the subclass's setLiveV2ViewModel can store the model it receives; it is
   * null until then.
   */
  protected LiveV2ViewModel mLiveV2ViewModel;

  protected LayoutLiveV2PlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarEventListView calendarEventListView, ImageView ivDateLeft, ImageView ivDateRight,
      ImageView ivEventList, ImageView ivTimeAxis, ImageView ivTimelineFilter,
      FrameLayout llNoService, CompPlaybackVerticalActionLayoutV2 llPlaybackTabContainer,
      LinearLayout llPlaybackTopBar, NewGrayTimeline timelineView,
      RoundSquareTabLayout tlPlaybackTab, TextView tvBuyCloudService, TextView tvDate,
      TextView tvTimelineTime) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observed expressions, so it must come before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarEventListView = calendarEventListView;
    this.ivDateLeft = ivDateLeft;
    this.ivDateRight = ivDateRight;
    this.ivEventList = ivEventList;
    this.ivTimeAxis = ivTimeAxis;
    this.ivTimelineFilter = ivTimelineFilter;
    this.llNoService = llNoService;
    this.llPlaybackTabContainer = llPlaybackTabContainer;
    this.llPlaybackTopBar = llPlaybackTopBar;
    this.timelineView = timelineView;
    this.tlPlaybackTab = tlPlaybackTab;
    this.tvBuyCloudService = tvBuyCloudService;
    this.tvDate = tvDate;
    this.tvTimelineTime = tvTimelineTime;
  }

  /**
   * Same as inflate(inflater, null): no parent and attachToRoot false, so the root element's
   * layout params are not resolved against any parent and the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static LayoutLiveV2PlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Forwards to the four-argument overload with a null binding component.
   */
  @NonNull
  public static LayoutLiveV2PlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * When attachToRoot is true, LayoutInflater needs a non-null root, so pass true only together
   * with a parent.
   */
  @Deprecated
  @NonNull
  public static LayoutLiveV2PlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_v2_playback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveV2PlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and attachToRoot false, unlike the overload above, which passes
    // both through.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_v2_playback, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; forwards with a null component.
   */
  public static LayoutLiveV2PlaybackBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutLiveV2PlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is looked up by layout id, and its result is cast to this type.
    return (LayoutLiveV2PlaybackBinding)bind(component, view, R.layout.layout_live_v2_playback);
  }

  @Nullable
  public LiveV2ViewModel getLiveV2ViewModel() {
    return mLiveV2ViewModel;
  }

  /**
   * No body here; each call reaches the concrete subclass that the inflate and bind factories
   * return.
   */
  public abstract void setLiveV2ViewModel(@Nullable LiveV2ViewModel liveV2ViewModel);
}
