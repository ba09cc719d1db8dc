/*
 * Abstract base of the binding for layout_comp_timeline_v1, holding the arrow, the label row, the
 * swim timeline and the time label as fields filled by the subclass constructor. It also holds the
 * liveModel variable, which subclasses store through setLiveModel. The static inflate and bind
 * factories are the entry points; they pass the layout id to ViewDataBinding, which builds the
 * concrete binding.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.live.LiveV1ViewModel;
import com.vi.nhe.page.live.widget.timeline.swimtimeline.SwimTimelineView;

/**
 * Binding for layout_comp_timeline_v1: the swim timeline and the time line label row drawn over it.
 */
public abstract class LayoutCompTimelineV1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final LinearLayout lv;

  @NonNull
  public final SwimTimelineView swimTimeline;

  @NonNull
  public final TextView tvLineTime;

  /**
   * Written by the subclass's setLiveModel and read by getLiveModel; null until a model is set.
   */
  protected LiveV1ViewModel mLiveModel;

  protected LayoutCompTimelineV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftArrow, LinearLayout lv, SwimTimelineView swimTimeline, TextView tvLineTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftArrow = ivLeftArrow;
    this.lv = lv;
    this.swimTimeline = swimTimeline;
    this.tvLineTime = tvLineTime;
  }

  public abstract void setLiveModel(@Nullable LiveV1ViewModel liveModel);

  @Nullable
  public LiveV1ViewModel getLiveModel() {
    return mLiveModel;
  }

  @NonNull
  public static LayoutCompTimelineV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not passed on: both factories hand null as the
    // component.
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot false the inflated view is returned without being added to root.
    return (LayoutCompTimelineV1Binding)inflateInternal(inflater, R.layout.layout_comp_timeline_v1, root, attachToRoot, null);
  }

  public static LayoutCompTimelineV1Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The layout id tells the data binding mapper which binding class to build for an already
    // inflated view.
    return (LayoutCompTimelineV1Binding)bind(null, view, R.layout.layout_comp_timeline_v1);
  }
}
