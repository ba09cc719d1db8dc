/*
 * Declares the binding type for nl_ptz_area: one ConstraintLayout and a LiveViewModel variable
 * whose setter a subclass must provide. The static inflate and bind overloads mirror those of the
 * other bindings. Forms without a component use DataBindingUtil's default component and delegate
 * to inflateInternal or bind with R.layout.nl_ptz_area.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priberio.ipc.R;
import com.priberio.main.newlive.LiveViewModel;

public abstract class NlPtzAreaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPtzArea;

  /**
   * Holds the model last passed to setLivemodel. It is null until then, and getLivemodel returns
   * it unchanged.
   */
  protected LiveViewModel mLivemodel;

  protected NlPtzAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPtzArea) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPtzArea = clPtzArea;
  }

  @Nullable
  public LiveViewModel getLivemodel() {
    return mLivemodel;
  }

  public abstract void setLivemodel(@Nullable LiveViewModel livemodel);

  @NonNull
  public static NlPtzAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NlPtzAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the new root is attached to root follows attachToRoot.
    return ViewDataBinding.<NlPtzAreaBinding>inflateInternal(inflater, R.layout.nl_ptz_area, root, attachToRoot, component);
  }

  @NonNull
  public static NlPtzAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NlPtzAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<NlPtzAreaBinding>inflateInternal(inflater, R.layout.nl_ptz_area, null, false, component);
  }

  public static NlPtzAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NlPtzAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from nl_ptz_area.
    return (NlPtzAreaBinding)bind(component, view, R.layout.nl_ptz_area);
  }
}
