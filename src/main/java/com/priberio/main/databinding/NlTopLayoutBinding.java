/*
 * Holds the views of the nl_top_layout top bar (back and settings icons, charging and red-point
 * images, battery view, name and time text) plus the LiveViewModel, whose setter a subclass
 * provides. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.nl_top_layout. Each bind overload ends in the superclass bind with the same layout. The
 * overloads that are not deprecated pass a null component.
 */
package com.priberio.main.databinding;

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

import com.priberio.ipc.R;
import com.priberio.main.newlive.LiveViewModel;
import com.example.widget.ListBellBatteryView;

public abstract class NlTopLayoutBinding extends ViewDataBinding {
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

  protected LiveViewModel mLivemodel;

  /**
   * _localFieldCount goes to the superclass. Each view argument is stored once in a final field,
   * so these references stay fixed for the life of the binding.
   */
  protected NlTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations are expected to store the model in mLivemodel, which the getter below returns.
   */
  public abstract void setLivemodel(@Nullable LiveViewModel livemodel);

  /**
   * Returns null until setLivemodel has been called.
   */
  @Nullable
  public LiveViewModel getLivemodel() {
    return mLivemodel;
  }

  @NonNull
  public static NlTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Leads to inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static NlTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NlTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated layout is added to root.
    return ViewDataBinding.<NlTopLayoutBinding>inflateInternal(inflater, R.layout.nl_top_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NlTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attachToRoot leave the new view unattached.
    return ViewDataBinding.<NlTopLayoutBinding>inflateInternal(inflater, R.layout.nl_top_layout, null, false, component);
  }

  public static NlTopLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NlTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the superclass bind returning the binding type mapped to nl_top_layout
    // for this view.
    return (NlTopLayoutBinding)bind(component, view, R.layout.nl_top_layout);
  }
}
