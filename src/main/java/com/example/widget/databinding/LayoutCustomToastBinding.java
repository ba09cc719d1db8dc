/*
 * Binds the layout_custom_toast layout: inflate builds the tree and hands its root to bind, which
 * finds the loading indicator, icon and message views by id. bind reuses the root LinearLayout
 * itself as the container field. Binding fails with an exception naming the first id not found.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} implementation for {@code layout/layout_custom_toast.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final ImageView ivToastIcon;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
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

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root, not the parent; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    int id;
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

      // The root layout itself is the toast container.
      LinearLayout llToastContainer = (LinearLayout) rootView;

      // The container above comes from casting the root because the child lookup never matches
      // rootView itself, so that step cannot take the missing-id path.
      id = R.id.tv_toast_msg;
      TextView tvToastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvToastMsg == null) {
        break missingId;
      }

      // Reached only when the three child lookups succeed; both root casts throw
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutCustomToastBinding((LinearLayout) rootView, ivLoading, ivToastIcon,
          llToastContainer, tvToastMsg);
    }
    // id still holds the id of the failed lookup, here one of the three ids searched above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
