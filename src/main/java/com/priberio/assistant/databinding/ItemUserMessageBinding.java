/*
 * Gives typed access to the views of the item_user_message layout: retry and status images, the
 * message row, and the device label, message and time texts. Callers inflate the layout or hand an
 * inflated root to bind. bind finds each of the six children in order and returns the holder only
 * when all exist, so no public field is null. Otherwise it throws NullPointerException naming the
 * first view not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priberio.assistant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRetry;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final LinearLayout layoutMessageRow;

  @NonNull
  public final TextView textDeviceLabel;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTime;

  /**
   * Private, so the only way to get an instance is through bind and its null checks.
   */
  private ItemUserMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnRetry,
      @NonNull ImageView imageStatus, @NonNull LinearLayout layoutMessageRow,
      @NonNull TextView textDeviceLabel, @NonNull TextView textMessage, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imageStatus = imageStatus;
    this.layoutMessageRow = layoutMessageRow;
    this.textDeviceLabel = textDeviceLabel;
    this.textMessage = textMessage;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the message item itself. The parent, if
    // any, still provides the layout params.
    View root = inflater.inflate(R.layout.item_user_message, parent, false);
    // Setting attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed search breaks to the shared error path with id still set to that search. For
    // example, if layout_message_row is absent, btn_retry and image_status are found first, and
    // the message names layout_message_row.
    missingId: {
      id = R.id.btn_retry;
      ImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.layout_message_row;
      LinearLayout layoutMessageRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageRow == null) {
        break missingId;
      }

      id = R.id.text_device_label;
      TextView textDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceLabel == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new ItemUserMessageBinding((ConstraintLayout) rootView, btnRetry, imageStatus,
          layoutMessageRow, textDeviceLabel, textMessage, textTime);
    }
    // Reached only when a lookup broke out; the numeric id becomes its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
