/*
 * Gives typed access to the check icon and name text of the item_ai_chat_device_select row, whose
 * root is a LinearLayout. Either inflate overload ends in bind, which looks up both children and
 * returns a holder only when both exist; otherwise it throws NullPointerException naming the first
 * one missing.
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

import com.priberio.assistant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAiChatDeviceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDeviceName;

  private ItemAiChatDeviceSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row's own root is returned. Attaching happens only when
    // the flag is set, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_ai_chat_device_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatDeviceSelectBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the message after the block names the
    // view that failed; if iv_check is missing, tv_device_name is never searched.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemAiChatDeviceSelectBinding((LinearLayout) rootView, ivCheck, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
