/*
 * Holds the four child views of the dialog_ai_chat_device_select layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind finds
 * iv_select_all, lay_select_all, rv_device_list and tv_confirm in that order and returns a holder
 * only if all four are present; otherwise it throws, naming the first one missing.
 */
package com.priberio.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.assistant.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogAiChatDeviceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout laySelectAll;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this, after each lookup has succeeded, so no field is ever null.
   */
  private DialogAiChatDeviceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout laySelectAll,
      @NonNull RecyclerView rvDeviceList, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivSelectAll = ivSelectAll;
    this.laySelectAll = laySelectAll;
    this.rvDeviceList = rvDeviceList;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiChatDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiChatDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_ai_chat_device_select, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiChatDeviceSelectBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id.
    missingId: {
      id = R.id.iv_select_all;
      ImageView ivSelectAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.lay_select_all;
      LinearLayout laySelectAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySelectAll == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAiChatDeviceSelectBinding((LinearLayout) rootView, ivSelectAll, laySelectAll,
          rvDeviceList, tvConfirm);
    }
    // Example: if iv_select_all and lay_select_all are found but rv_device_list is not, id is
    // R.id.rv_device_list and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
