/*
 * Wraps the warning dialog layout, a FrameLayout root holding a circular progress bar and a linear
 * container. inflate creates a new root from the layout, optionally adds it to the given parent,
 * then binds it. bind finds the two children and builds the object, throwing with the id of the
 * first one it cannot find.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.cameralist.R;
import com.vi.nhe.cameralist.widget.CircleSeekProgressBar;

public final class WarningDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookup is typed as CircleSeekProgressBar, so the view with id progressBar must be of that
   * widget class for the field to hold it.
   */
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
    // The parentless form never attaches, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attaching, when requested, is done by the addView
    // that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The progress bar is looked up before the container, so when both are absent the error names
    // progressBar.
    missingId: {
      id = R.id.progressBar;
      CircleSeekProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.warning_container_ll;
      LinearLayout warningContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (warningContainerLl == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found, so a root of another
      // type fails here with ClassCastException.
      return new WarningDialogBinding((FrameLayout) rootView, progressBar, warningContainerLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
