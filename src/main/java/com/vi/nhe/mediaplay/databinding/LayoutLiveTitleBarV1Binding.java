/*
 * Exposes nine title bar views, including a ListBellBatteryView, as final, non-null fields, and
 * carries a LivePlayViewModel variable whose setter a subclass must supply. The static bind and
 * inflate methods resolve through ViewDataBinding with R.layout.layout_live_title_bar_v1 and cast
 * to this type, passing a null component when none is given. The getter returns whatever the
 * subclass's setter last stored.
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

public abstract class LayoutLiveTitleBarV1Binding extends ViewDataBinding {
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
   * Holds the view model variable. It stays null until setLiveV2ViewModel assigns it.
   */
  protected LivePlayViewModel mLiveV2ViewModel;

  /**
   * Receives the resolved views from the subclass and stores each one once. _localFieldCount goes
   * to ViewDataBinding for its observed-field tracking.
   */
  protected LayoutLiveTitleBarV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ConstraintLayout clRoot, ImageView ivCharging, ImageView ivRedPoint,
      ListBellBatteryView lbbv, LinearLayout ll, ImageView setIv, TextView timeTv, TextView tvName) {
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
   * Wraps a view already inflated from the title bar layout, ignoring the fetched default
   * component and passing null.
   */
  public static LayoutLiveTitleBarV1Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * root and attachToRoot follow LayoutInflater. The call delegates with a null component.
   */
  @NonNull
  public static LayoutLiveTitleBarV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The subclass decides how the model is stored and whether setting it triggers a rebind.
   */
  public abstract void setLiveV2ViewModel(@Nullable LivePlayViewModel liveV2ViewModel);

  @Nullable
  public LivePlayViewModel getLiveV2ViewModel() {
    return mLiveV2ViewModel;
  }

  @Deprecated
  public static LayoutLiveTitleBarV1Binding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding created for this layout id is not a
    // LayoutLiveTitleBarV1Binding.
    return (LayoutLiveTitleBarV1Binding)bind(component, view, R.layout.layout_live_title_bar_v1);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveTitleBarV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds together, so the fields are ready as soon as the call returns.
    return (LayoutLiveTitleBarV1Binding)inflateInternal(inflater, R.layout.layout_live_title_bar_v1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveTitleBarV1Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent through the overload below.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveTitleBarV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view, and
    // the view model must still be set separately.
    return (LayoutLiveTitleBarV1Binding)inflateInternal(inflater, R.layout.layout_live_title_bar_v1, null, false, component);
  }
}
