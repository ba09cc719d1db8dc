/*
 * Ties the views of the live title bar layout to a data-binding object, either by inflating that
 * layout or by binding to a view already inflated from it. Static factories fill in the default
 * binding component when none is given, then hand the layout id to the data-binding library, which
 * builds the concrete subclass. Each view is exposed as a final field, and a subclass supplies how
 * the view model is attached.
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

import com.example.widget.ListBellBatteryView;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.live.LivePlayViewModel;

public abstract class LayoutLiveTitleBarV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCharging;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ListBellBatteryView lbbv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView setIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvName;

  /**
   * This class only reads this field, so it holds whatever a subclass's setLiveV2ViewModel stores,
   * and it is null until then.
   */
  protected LivePlayViewModel mLiveV2ViewModel;

  protected LayoutLiveTitleBarV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ConstraintLayout clRoot, ImageView ivCharging, ImageView ivRedPoint,
      ListBellBatteryView lbbv, LinearLayout ll, ImageView setIv, TextView timeTv, TextView tvName) {
    // The base class must be set up with the component, root and local field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.clRoot = clRoot;
    this.ivCharging = ivCharging;
    this.ivRedPoint = ivRedPoint;
    this.lbbv = lbbv;
    this.ll = ll;
    this.setIv = setIv;
    this.timeTv = timeTv;
    this.tvName = tvName;
  }

  /**
   * Abstract so the concrete subclass decides how a new view model, possibly null, is stored and
   * bound to the views.
   */
  public abstract void setLiveV2ViewModel(@Nullable LivePlayViewModel liveV2ViewModel);

  @Nullable
  public LivePlayViewModel getLiveV2ViewModel() {
    return mLiveV2ViewModel;
  }

  @NonNull
  public static LayoutLiveTitleBarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveTitleBarV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveTitleBarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument tells inflateInternal which binding type to return for this layout
    // id.
    return ViewDataBinding.<LayoutLiveTitleBarV2Binding>inflateInternal(inflater, R.layout.layout_live_title_bar_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveTitleBarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's root view is left detached.
    return ViewDataBinding.<LayoutLiveTitleBarV2Binding>inflateInternal(inflater, R.layout.layout_live_title_bar_v2, null, false, component);
  }

  public static LayoutLiveTitleBarV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveTitleBarV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (LayoutLiveTitleBarV2Binding)bind(component, view, R.layout.layout_live_title_bar_v2);
  }
}
