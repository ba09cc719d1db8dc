/*
 * Binds the warning dialog layout to a FrameLayout root holding a CircleSeekProgressBar and a
 * LinearLayout container, both required. The progress bar is looked up first, so when both are
 * missing the error names the progress bar.
 */
package com.vi.nhe.newcameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.newcameralist.R;
import com.vi.nhe.newcameralist.widget.CircleSeekProgressBar;

public final class NewWarningDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleSeekProgressBar progressBar;

  @NonNull
  public final LinearLayout warningContainerLl;

  private NewWarningDialogBinding(@NonNull FrameLayout rootView,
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
  public static NewWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_warning_dialog, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating with attach false keeps the returned root as the
      // layout's own root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWarningDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      CircleSeekProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.warning_container_ll;
      // Looked up only after the progress bar lookup succeeds. A null result here breaks out with
      // id set to the container's id.
      LinearLayout warningContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (warningContainerLl == null) {
        break missingId;
      }

      return new NewWarningDialogBinding((FrameLayout) rootView, progressBar, warningContainerLl);
    }
    // getResourceName gives a package:id/name string, so the message shows the view's name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
