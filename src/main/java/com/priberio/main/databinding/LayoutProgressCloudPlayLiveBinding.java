/*
 * Gives typed access to a LinearLayout-rooted layout that contains a nested LinearLayout, a
 * ProgressBar and a TextView. The inflate overloads create the tree from
 * R.layout.layout_progress_cloud_play_live and pass its root to bind. bind resolves the three
 * children by id in a fixed order and returns a holder only when all of them exist; otherwise it
 * throws, naming the first missing id.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

public final class LayoutProgressCloudPlayLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgressCloud;

  @NonNull
  public final ProgressBar progressLiveCloud;

  @NonNull
  public final TextView tvProgressDescribe;

  private LayoutProgressCloudPlayLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProgressCloud, @NonNull ProgressBar progressLiveCloud,
      @NonNull TextView tvProgressDescribe) {
    this.rootView = rootView;
    this.llProgressCloud = llProgressCloud;
    this.progressLiveCloud = progressLiveCloud;
    this.tvProgressDescribe = tvProgressDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressCloudPlayLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressCloudPlayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout root, which bind requires. The parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_progress_cloud_play_live, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressCloudPlayLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // On any failed lookup, break jumps past the return with id set to the failing resource id.
    missingId: {
      id = R.id.ll_progress_cloud;
      LinearLayout llProgressCloud = ViewBindings.findChildViewById(rootView, id);
      if (llProgressCloud == null) {
        break missingId;
      }

      id = R.id.progress_live_cloud;
      ProgressBar progressLiveCloud = ViewBindings.findChildViewById(rootView, id);
      if (progressLiveCloud == null) {
        break missingId;
      }

      id = R.id.tv_progress_describe;
      TextView tvProgressDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDescribe == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutProgressCloudPlayLiveBinding((LinearLayout) rootView, llProgressCloud,
          progressLiveCloud, tvProgressDescribe);
    }
    // Example: if ll_progress_cloud and progress_live_cloud are found but tv_progress_describe is
    // not, id is R.id.tv_progress_describe, and its resource name, in the form
    // package:id/tv_progress_describe, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
