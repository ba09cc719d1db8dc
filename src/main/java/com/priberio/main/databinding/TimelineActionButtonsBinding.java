/*
 * Declares the data-binding type for the timeline_action_buttons layout: a ConstraintLayout field
 * plus a LiveViewModel variable whose setter a subclass supplies. The static inflate and bind
 * methods all end in ViewDataBinding calls keyed on that layout id, and those calls pick the
 * concrete binding class. The overloads without a component pass null for it.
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

public abstract class TimelineActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout timeLineActionLl;

  /**
   * Holds the value last given to setLivemodel. getLivemodel returns it, and it may be null.
   */
  protected LiveViewModel mLivemodel;

  /**
   * _localFieldCount is the number of observable fields the binding listens to; the subclass
   * passes 0.
   */
  protected TimelineActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout timeLineActionLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLineActionLl = timeLineActionLl;
  }

  public abstract void setLivemodel(@Nullable LiveViewModel livemodel);

  @Nullable
  public LiveViewModel getLivemodel() {
    return mLivemodel;
  }

  @NonNull
  public static TimelineActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TimelineActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static TimelineActionButtonsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TimelineActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type through the
    // type argument.
    return ViewDataBinding.<TimelineActionButtonsBinding>inflateInternal(inflater, R.layout.timeline_action_buttons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TimelineActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimelineActionButtonsBinding>inflateInternal(inflater, R.layout.timeline_action_buttons, null, false, component);
  }

  @Deprecated
  public static TimelineActionButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding looked up is the one for timeline_action_buttons; the
    // result is cast to this type.
    return (TimelineActionButtonsBinding)bind(component, view, R.layout.timeline_action_buttons);
  }
}
