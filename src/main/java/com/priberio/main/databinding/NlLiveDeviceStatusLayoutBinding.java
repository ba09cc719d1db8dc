/*
 * Declares the data binding for nl_live_device_status_layout. It holds seven view references (two
 * LinearLayouts, a ConstraintLayout, three TextViews and a plain View) plus a LiveViewModel
 * variable. The non-deprecated inflate and bind overloads hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call ViewDataBinding with
 * this layout's resource id and return the concrete subclass it creates.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.priberio.ipc.R;
import com.priberio.main.newlive.LiveViewModel;

public abstract class NlLiveDeviceStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLiveIdleGuideTip;

  @NonNull
  public final LinearLayout llWidgetStatus;

  @NonNull
  public final ConstraintLayout rlDeviceStatus;

  @NonNull
  public final TextView tvOfflineTime;

  @NonNull
  public final TextView tvWidgetStatus;

  @NonNull
  public final TextView tvWidgetStatusTip;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View vCover;

  /**
   * Holds the livemodel variable for getLivemodel. setLivemodel is abstract here and nothing in
   * this class assigns the field, so the getter returns null until a subclass does.
   */
  protected LiveViewModel mLivemodel;

  protected NlLiveDeviceStatusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLiveIdleGuideTip, LinearLayout llWidgetStatus,
      ConstraintLayout rlDeviceStatus, TextView tvOfflineTime, TextView tvWidgetStatus,
      TextView tvWidgetStatusTip, View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLiveIdleGuideTip = llLiveIdleGuideTip;
    this.llWidgetStatus = llWidgetStatus;
    this.rlDeviceStatus = rlDeviceStatus;
    this.tvOfflineTime = tvOfflineTime;
    this.tvWidgetStatus = tvWidgetStatus;
    this.tvWidgetStatusTip = tvWidgetStatusTip;
    this.vCover = vCover;
  }

  public abstract void setLivemodel(@Nullable LiveViewModel livemodel);

  @Nullable
  public LiveViewModel getLivemodel() {
    return mLivemodel;
  }

  @NonNull
  public static NlLiveDeviceStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This resolves to the (inflater, Object component) overload. The component is whatever
    // DataBindingUtil.setDefaultComponent last stored, or null if it was never set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NlLiveDeviceStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // The default binding component is used. Attaching is decided by
    // attachToParent alone.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NlLiveDeviceStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal receives parent and attachToParent unchanged, so attaching happens inside
    // the library rather than through addView here.
    return ViewDataBinding.<NlLiveDeviceStatusLayoutBinding>inflateInternal(inflater, R.layout.nl_live_device_status_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static NlLiveDeviceStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NlLiveDeviceStatusLayoutBinding>inflateInternal(inflater, R.layout.nl_live_device_status_layout, null, false, component);
  }

  public static NlLiveDeviceStatusLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The default component also reaches the static ViewDataBinding.bind, so views bound here and
    // views inflated above get the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NlLiveDeviceStatusLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed along tells ViewDataBinding which binding to create for the view.
    return (NlLiveDeviceStatusLayoutBinding)bind(component, view, R.layout.nl_live_device_status_layout);
  }
}
