/*
 * Wraps a LinearLayout-rooted layout with two TextViews, exposing them as final fields. The
 * inflate overloads create the tree from R.layout.layout_security_item and pass its root to bind.
 * bind checks both children by id and throws on the first one that is missing.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

public final class LayoutSecurityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWidgetName;

  private LayoutSecurityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvWidgetName) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvWidgetName = tvWidgetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecurityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecurityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root rather than parent. Attaching, when
    // requested, is done below.
    View root = inflater.inflate(R.layout.layout_security_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecurityItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id still naming the missing view.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_widget_name;
      TextView tvWidgetName = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSecurityItemBinding((LinearLayout) rootView, tvTime, tvWidgetName);
    }
    // Example: if tv_time is present but tv_widget_name is absent, id is R.id.tv_widget_name, and
    // the message names it in the form package:id/tv_widget_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
