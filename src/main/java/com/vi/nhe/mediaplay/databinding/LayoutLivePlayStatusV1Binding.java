/*
 * Exposes ten views of the live play status V1 layout as final, non-null fields, so callers reach
 * them without looking them up by id. Every static bind and inflate method ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.layout_live_play_status_v1, and casts
 * the result to this type. The overloads without a component argument pass null for it. Subclasses
 * supply the already resolved views through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.comp.idletip.CompIdleTip;

public abstract class LayoutLivePlayStatusV1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackLive;

  @NonNull
  public final ImageView ivWidgetStatus;

  @NonNull
  public final LinearLayout llLeftContainer;

  @NonNull
  public final CompIdleTip llLiveIdleGuideTip;

  @NonNull
  public final LinearLayout llRightContainer;

  @NonNull
  public final ConstraintLayout llWidgetStatus;

  @NonNull
  public final TextView tvBackLive;

  @NonNull
  public final TextView tvOfflineTime;

  @NonNull
  public final TextView tvWidgetStatusSubTip;

  @NonNull
  public final TextView tvWidgetStatusTip;

  /**
   * Stores each view reference once, so the fields never change for the life of the binding.
   * _localFieldCount goes to ViewDataBinding, which uses it for its observed-field tracking.
   */
  protected LayoutLivePlayStatusV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackLive, ImageView ivWidgetStatus, LinearLayout llLeftContainer,
      CompIdleTip llLiveIdleGuideTip, LinearLayout llRightContainer,
      ConstraintLayout llWidgetStatus, TextView tvBackLive, TextView tvOfflineTime,
      TextView tvWidgetStatusSubTip, TextView tvWidgetStatusTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackLive = ivBackLive;
    this.ivWidgetStatus = ivWidgetStatus;
    this.llLeftContainer = llLeftContainer;
    this.llLiveIdleGuideTip = llLiveIdleGuideTip;
    this.llRightContainer = llRightContainer;
    this.llWidgetStatus = llWidgetStatus;
    this.tvBackLive = tvBackLive;
    this.tvOfflineTime = tvOfflineTime;
    this.tvWidgetStatusSubTip = tvWidgetStatusSubTip;
    this.tvWidgetStatusTip = tvWidgetStatusTip;
  }

  /**
   * Wraps a view already inflated from this layout. The getDefaultComponent result is not kept,
   * and null is passed on as the component.
   */
  public static LayoutLivePlayStatusV1Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * root and attachToRoot have their LayoutInflater meaning. The call delegates with a null
   * component.
   */
  @NonNull
  public static LayoutLivePlayStatusV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LayoutLivePlayStatusV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for this layout id is not a
    // LayoutLivePlayStatusV1Binding.
    return (LayoutLivePlayStatusV1Binding)bind(component, view, R.layout.layout_live_play_status_v1);
  }

  @Deprecated
  @NonNull
  public static LayoutLivePlayStatusV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, so the returned binding already holds the new views.
    return (LayoutLivePlayStatusV1Binding)inflateInternal(inflater, R.layout.layout_live_play_status_v1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLivePlayStatusV1Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutLivePlayStatusV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return (LayoutLivePlayStatusV1Binding)inflateInternal(inflater, R.layout.layout_live_play_status_v1, null, false, component);
  }
}
