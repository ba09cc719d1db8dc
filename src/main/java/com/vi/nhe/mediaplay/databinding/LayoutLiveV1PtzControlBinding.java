/*
 * Holds typed references to the views of the PTZ control layout and to the LiveV1ViewModel they
 * show, and offers static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_live_v1_ptz_control. The concrete
 * object therefore comes from the class that data binding maps to that layout, and that class's
 * setLiveV1ViewModel fills mLiveV1ViewModel.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.widget.rockerView.RockerView;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.live.LiveV1ViewModel;
import com.vi.nhe.page.live.widget.PanoramaLayout;

public abstract class LayoutLiveV1PtzControlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPosition;

  @NonNull
  public final PanoramaLayout panoramaLayout;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final RockerView rvPtz;

  @NonNull
  public final TextView tvAddPosition;

  /**
   * Null until a subclass's setLiveV1ViewModel runs, and getLiveV1ViewModel returns it unchecked.
   */
  protected LiveV1ViewModel mLiveV1ViewModel;

  /**
   * The five views arrive in the order the subclass casts them out of its mapped view array;
   * _localFieldCount is the number of observed fields it tracks.
   */
  protected LayoutLiveV1PtzControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPosition, PanoramaLayout panoramaLayout, RecyclerView rvPosition,
      RockerView rvPtz, TextView tvAddPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPosition = clPosition;
    this.panoramaLayout = panoramaLayout;
    this.rvPosition = rvPosition;
    this.rvPtz = rvPtz;
    this.tvAddPosition = tvAddPosition;
  }

  public abstract void setLiveV1ViewModel(@Nullable LiveV1ViewModel liveV1ViewModel);

  @Nullable
  public LiveV1ViewModel getLiveV1ViewModel() {
    return mLiveV1ViewModel;
  }

  @NonNull
  public static LayoutLiveV1PtzControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component makes inflateInternal fall back to the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutLiveV1PtzControlBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the root view is returned detached.
    return inflate(inflater, null);
  }

  public static LayoutLiveV1PtzControlBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveV1PtzControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_v1_ptz_control, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveV1PtzControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_v1_ptz_control, null, false, component);
  }

  @Deprecated
  public static LayoutLiveV1PtzControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_live_v1_ptz_control.
    return (LayoutLiveV1PtzControlBinding)bind(component, view, R.layout.layout_live_v1_ptz_control);
  }
}
