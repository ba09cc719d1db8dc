/*
 * Declares the data binding for the speed_view layout: a RecyclerView field and a LiveViewModel
 * variable whose setter a concrete subclass supplies. The static inflate and bind overloads that
 * take no component pass null to the deprecated overloads. Those call ViewDataBinding's
 * inflateInternal or bind with R.layout.speed_view and cast the result.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.ipc.R;
import com.priberio.main.newlive.LiveViewModel;

public abstract class SpeedViewBinding extends ViewDataBinding {
  /**
   * Null until setLivemodel is called; the subclass's setter writes it and getLivemodel reads it
   * back.
   */
  protected LiveViewModel mLivemodel;

  @NonNull
  public final RecyclerView speedRecycler;

  protected SpeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView speedRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass hands in speedRecycler from its mapped views; it is not looked up here.
    this.speedRecycler = speedRecycler;
  }

  public abstract void setLivemodel(@Nullable LiveViewModel livemodel);

  @Nullable
  public LiveViewModel getLivemodel() {
    return mLivemodel;
  }

  @NonNull
  public static SpeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SpeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static SpeedViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static SpeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged, along with the speed_view layout id
    // and the optional component.
    return ViewDataBinding.<SpeedViewBinding>inflateInternal(inflater, R.layout.speed_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SpeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpeedViewBinding>inflateInternal(inflater, R.layout.speed_view, null, false, component);
  }

  @Deprecated
  public static SpeedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a speed_view layout, since the base bind resolves the
    // binding by that layout id.
    return (SpeedViewBinding)bind(component, view, R.layout.speed_view);
  }
}
