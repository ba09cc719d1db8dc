/*
 * Declares the typed view fields of camera_controller_layout and one LiveViewModel variable, and
 * creates bindings either by inflation or from an existing view. The static overloads funnel into
 * inflateInternal or bind with the layout id, and the non-deprecated forms pass a null component.
 * The subclass implements setLivemodel, and getLivemodel reads mLivemodel back.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.ipc.R;
import com.priberio.main.newlive.LiveViewModel;

/**
 * Data-binding base for camera_controller_layout: the talk controls and the camera control menu.
 * It exposes one LiveViewModel variable, and the generated subclass supplies setLivemodel and the
 * binding logic.
 */
public abstract class CameraControllerLayoutBinding extends ViewDataBinding {
  /**
   * Null unless a subclass assigns it; getLivemodel returns this field as it is.
   */
  protected LiveViewModel mLivemodel;

  @NonNull
  public final ConstraintLayout bottomCameraLl;

  @NonNull
  public final Button ivSingleTalk;

  @NonNull
  public final ImageView ivTalkWave;

  @NonNull
  public final RelativeLayout rlTalkContainer;

  @NonNull
  public final RecyclerView rvCameraControlMenu;

  @NonNull
  public final Chronometer tvTalkTime;

  /**
   * The view arguments come from the views the implementation maps. Each is stored in a final
   * field here, so the references cannot change after construction.
   */
  protected CameraControllerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomCameraLl, Button ivSingleTalk,
      ImageView ivTalkWave, RelativeLayout rlTalkContainer, RecyclerView rvCameraControlMenu,
      Chronometer tvTalkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCameraLl = bottomCameraLl;
    this.ivSingleTalk = ivSingleTalk;
    this.ivTalkWave = ivTalkWave;
    this.rlTalkContainer = rlTalkContainer;
    this.rvCameraControlMenu = rvCameraControlMenu;
    this.tvTalkTime = tvTalkTime;
  }

  public abstract void setLivemodel(@Nullable LiveViewModel livemodel);

  @Nullable
  public LiveViewModel getLivemodel() {
    return mLivemodel;
  }

  @NonNull
  public static CameraControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The fetched default component is dropped, so null reaches the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CameraControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; the result has no parent and is not attached.
    return inflate(inflater, null);
  }

  public static CameraControllerLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static CameraControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; the binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<CameraControllerLayoutBinding>inflateInternal(inflater, R.layout.camera_controller_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CameraControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CameraControllerLayoutBinding>inflateInternal(inflater, R.layout.camera_controller_layout, null, false, component);
  }

  @Deprecated
  public static CameraControllerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library build this layout's binding for the view, and the cast
    // narrows the returned ViewDataBinding.
    return (CameraControllerLayoutBinding)bind(component, view, R.layout.camera_controller_layout);
  }
}
