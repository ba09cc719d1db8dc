/*
 * Wraps the warnning_change_to_3g_network_dialog layout, a LinearLayout root with one required
 * CheckBox. Inflation always goes through bind. bind throws NullPointerException with the
 * checkbox's resource name if the root has no such descendant.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

public final class WarnningChangeTo3gNetworkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox warnningChangeTo3gNetworkDialogCb;

  private WarnningChangeTo3gNetworkDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox warnningChangeTo3gNetworkDialogCb) {
    this.rootView = rootView;
    this.warnningChangeTo3gNetworkDialogCb = warnningChangeTo3gNetworkDialogCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarnningChangeTo3gNetworkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarnningChangeTo3gNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root. When attachToParent is
    // true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.warnning_change_to_3g_network_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarnningChangeTo3gNetworkDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.warnning_change_to_3g_network_dialog_cb;
      // Only descendants are searched, and null comes back if rootView is not a ViewGroup, which
      // also leads to the exception below.
      CheckBox warnningChangeTo3gNetworkDialogCb = ViewBindings.findChildViewById(rootView, id);
      if (warnningChangeTo3gNetworkDialogCb == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type.
      return new WarnningChangeTo3gNetworkDialogBinding((LinearLayout) rootView,
          warnningChangeTo3gNetworkDialogCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
