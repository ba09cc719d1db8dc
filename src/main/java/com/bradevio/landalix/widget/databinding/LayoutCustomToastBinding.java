/*
 * Holds typed references to the views of layout_custom_toast: a progress bar, an icon, a message
 * text and the LinearLayout root, which also serves as the toast container. The inflate overloads
 * build the tree and pass it to bind. bind resolves each required child in a fixed order. It
 * either returns a complete holder or throws, naming the first child it could not find.
 */
package com.bradevio.landalix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevio.landalix.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final ImageView ivToastIcon;

  /**
   * Refers to the root itself, so this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llToastContainer;

  @NonNull
  public final TextView tvToastMsg;

  private LayoutCustomToastBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar ivLoading,
      @NonNull ImageView ivToastIcon, @NonNull LinearLayout llToastContainer,
      @NonNull TextView tvToastMsg) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivToastIcon = ivToastIcon;
    this.llToastContainer = llToastContainer;
    this.tvToastMsg = tvToastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_loading, iv_toast_icon, tv_toast_msg and stop at the first miss.
    // For example, if the icon and the message are both absent, the break happens with id set to
    // R.id.iv_toast_icon, and only that name appears in the exception.
    missingId: {
      id = R.id.iv_loading;
      ProgressBar ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_toast_icon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      // Taking the root needs no ID, so this step cannot break out of the block; a root of another
      // type throws a ClassCastException.
      LinearLayout llToastContainer = (LinearLayout) rootView;

      id = R.id.tv_toast_msg;
      TextView tvToastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvToastMsg == null) {
        break missingId;
      }

      return new LayoutCustomToastBinding((LinearLayout) rootView, ivLoading, ivToastIcon,
          llToastContainer, tvToastMsg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
