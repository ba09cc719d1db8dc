/*
 * Holds the five children of the dialog_device_control layout, four TextViews and one
 * RecyclerView, under a LinearLayout root. inflate builds the tree and passes the root to bind.
 * bind looks the five ids up in field order and throws on the first one missing, so a returned
 * holder has every field set.
 */
package com.priberio.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.assistant.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogDeviceControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the layout can place any TextView subclass, such as a Button, under
   * this id.
   */
  @NonNull
  public final TextView btnTurnOffAll;

  @NonNull
  public final TextView btnTurnOnAll;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogDeviceControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTurnOffAll, @NonNull TextView btnTurnOnAll,
      @NonNull RecyclerView rvDeviceList, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTurnOffAll = btnTurnOffAll;
    this.btnTurnOnAll = btnTurnOnAll;
    this.rvDeviceList = rvDeviceList;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_device_control, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceControlBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks to the error path with id still set to that child's id.
    missingId: {
      id = R.id.btn_turn_off_all;
      TextView btnTurnOffAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOffAll == null) {
        break missingId;
      }

      id = R.id.btn_turn_on_all;
      TextView btnTurnOnAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnAll == null) {
        break missingId;
      }

      // Each binding searches only under its own root, so reusing rv_device_list in another layout
      // does not collide.
      id = R.id.rv_device_list;
      RecyclerView rvDeviceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDeviceControlBinding((LinearLayout) rootView, btnTurnOffAll, btnTurnOnAll,
          rvDeviceList, tvConfirm, tvTitle);
    }
    // Example: if every child except tv_title is found, id is R.id.tv_title and its full resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
