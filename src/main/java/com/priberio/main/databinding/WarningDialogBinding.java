/*
 * Wraps the warning_dialog layout, a FrameLayout root holding a CircleSeekProgressBar and a
 * LinearLayout container. Both inflate overloads produce a detached root, attach it on request and
 * pass it to bind. bind requires both children and throws NullPointerException naming the first
 * one that is absent.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;
import com.priberio.main.widget.CircleSeekProgressBar;

public final class WarningDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleSeekProgressBar progressBar;

  @NonNull
  public final LinearLayout warningContainerLl;

  private WarningDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CircleSeekProgressBar progressBar, @NonNull LinearLayout warningContainerLl) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.warningContainerLl = warningContainerLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's FrameLayout root. The parent, if
    // any, only supplies layout params, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      // progressBar is checked before warning_container_ll, so when both are absent the message
      // names progressBar.
      CircleSeekProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.warning_container_ll;
      LinearLayout warningContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (warningContainerLl == null) {
        break missingId;
      }

      // Reached only after both children were found; the cast throws ClassCastException unless the
      // root is a FrameLayout.
      return new WarningDialogBinding((FrameLayout) rootView, progressBar, warningContainerLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
