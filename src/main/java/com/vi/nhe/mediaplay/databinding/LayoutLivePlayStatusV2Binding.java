/*
 * Exposes nine views of the live play status V2 layout as final, non-null fields. Unlike the V1
 * binding, it has no offline time text view. Each static bind and inflate method resolves to
 * ViewDataBinding's bind or inflateInternal with R.layout.layout_live_play_status_v2 and casts the
 * result to this type. Overloads without a component pass null, and the subclass hands the
 * resolved views to the protected constructor.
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

public abstract class LayoutLivePlayStatusV2Binding extends ViewDataBinding {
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
  public final TextView tvWidgetStatusSubTip;

  @NonNull
  public final TextView tvWidgetStatusTip;

  /**
   * Assigns each final field exactly once. _localFieldCount is forwarded to ViewDataBinding for
   * its observed-field bookkeeping.
   */
  protected LayoutLivePlayStatusV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackLive, ImageView ivWidgetStatus, LinearLayout llLeftContainer,
      CompIdleTip llLiveIdleGuideTip, LinearLayout llRightContainer,
      ConstraintLayout llWidgetStatus, TextView tvBackLive, TextView tvWidgetStatusSubTip,
      TextView tvWidgetStatusTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackLive = ivBackLive;
    this.ivWidgetStatus = ivWidgetStatus;
    this.llLeftContainer = llLeftContainer;
    this.llLiveIdleGuideTip = llLiveIdleGuideTip;
    this.llRightContainer = llRightContainer;
    this.llWidgetStatus = llWidgetStatus;
    this.tvBackLive = tvBackLive;
    this.tvWidgetStatusSubTip = tvWidgetStatusSubTip;
    this.tvWidgetStatusTip = tvWidgetStatusTip;
  }

  /**
   * Wraps a view already inflated from the V2 layout. The default component is fetched but not
   * used, and null goes on as the component.
   */
  public static LayoutLivePlayStatusV2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates under the given parent with LayoutInflater's attachToRoot meaning, delegating with a
   * null component.
   */
  @NonNull
  public static LayoutLivePlayStatusV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LayoutLivePlayStatusV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for this layout id is of another type.
    return (LayoutLivePlayStatusV2Binding)bind(component, view, R.layout.layout_live_play_status_v2);
  }

  @Deprecated
  @NonNull
  public static LayoutLivePlayStatusV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose fields already point at the freshly inflated views.
    return (LayoutLivePlayStatusV2Binding)inflateInternal(inflater, R.layout.layout_live_play_status_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLivePlayStatusV2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutLivePlayStatusV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params from the layout's root are not applied until the caller
    // adds the view to a parent.
    return (LayoutLivePlayStatusV2Binding)inflateInternal(inflater, R.layout.layout_live_play_status_v2, null, false, component);
  }
}
