/*
 * Gives typed access to the views of the live pan-tilt control layout and offers static factories
 * that inflate R.layout.layout_live_v2_ptz_control or bind an existing view to it. The inflate and
 * bind overloads all delegate to the framework's inflateInternal or bind with that one layout id.
 * The shared LiveV2ViewModel is stored in a protected field that the getter reads back, which is
 * null before the first assignment.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.widget.rockerView.RockerView;
import com.google.android.material.tabs.TabLayout;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.live.LiveV2ViewModel;
import com.vi.nhe.page.live.widget.PanoramaLayout;

public abstract class LayoutLiveV2PtzControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv360;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final PanoramaLayout panoramaLayout;

  @NonNull
  public final ImageView presetPositionEdit;

  @NonNull
  public final ImageView quitPresetPositionEdit;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final RockerView rvPtz;

  @NonNull
  public final TabLayout tlPtzHead;

  /**
   * Left null until a model is assigned; the abstract setter is where the subclass does that.
   */
  protected LiveV2ViewModel mLiveV2ViewModel;

  protected LayoutLiveV2PtzControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv360, ImageView ivRotate, PanoramaLayout panoramaLayout,
      ImageView presetPositionEdit, ImageView quitPresetPositionEdit, RecyclerView rvPosition,
      RockerView rvPtz, TabLayout tlPtzHead) {
    // The superclass call comes first because Java requires it before any field assignment; it
    // also receives the count of locally observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv360 = iv360;
    this.ivRotate = ivRotate;
    this.panoramaLayout = panoramaLayout;
    this.presetPositionEdit = presetPositionEdit;
    this.quitPresetPositionEdit = quitPresetPositionEdit;
    this.rvPosition = rvPosition;
    this.rvPtz = rvPtz;
    this.tlPtzHead = tlPtzHead;
  }

  /**
   * Inflates with a null parent and attachToRoot false through inflate(inflater, null), so the
   * caller must attach the returned root.
   */
  @NonNull
  public static LayoutLiveV2PtzControlBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Passes root and attachToRoot through unchanged; true with a null root fails inside
   * LayoutInflater.
   */
  @NonNull
  public static LayoutLiveV2PtzControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveV2PtzControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_v2_ptz_control, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveV2PtzControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: null parent and false attach flag regardless of caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_v2_ptz_control, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout; forwards with a null component.
   */
  public static LayoutLiveV2PtzControlBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutLiveV2PtzControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning the binding registered for this layout id.
    return (LayoutLiveV2PtzControlBinding)bind(component, view, R.layout.layout_live_v2_ptz_control);
  }

  /**
   * Returns the stored model, or null if none has been set.
   */
  @Nullable
  public LiveV2ViewModel getLiveV2ViewModel() {
    return mLiveV2ViewModel;
  }

  public abstract void setLiveV2ViewModel(@Nullable LiveV2ViewModel liveV2ViewModel);
}
