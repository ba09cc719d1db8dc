/*
 * Gives typed access to the views of the activity_ap_camera_list layout, so callers skip repeated
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds six
 * child views by id, casts the root to LinearLayout and stores each view in a final field. If any
 * view is absent it throws NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityApCameraListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final RecyclerView rvApCameraList;

  @NonNull
  public final TextView tvEmptyTip;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed a null
   * check before it reaches this constructor.
   */
  private ActivityApCameraListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivAddDevice, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmptyIcon, @NonNull RecyclerView rvApCameraList,
      @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivAddDevice = ivAddDevice;
    this.ivBack = ivBack;
    this.ivEmptyIcon = ivEmptyIcon;
    this.rvApCameraList = rvApCameraList;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApCameraListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a container, and the caller must
    // attach getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent while attaching is
    // left to attachToParent. When that flag is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_ap_camera_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApCameraListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing the message names the first
    // one: with both iv_back and tv_empty_tip absent, id still holds iv_back at the break.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.iv_add_device;
      ImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.rv_ap_camera_list;
      RecyclerView rvApCameraList = ViewBindings.findChildViewById(rootView, id);
      if (rvApCameraList == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityApCameraListBinding((LinearLayout) rootView, clEmpty, ivAddDevice, ivBack,
          ivEmptyIcon, rvApCameraList, tvEmptyTip);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
