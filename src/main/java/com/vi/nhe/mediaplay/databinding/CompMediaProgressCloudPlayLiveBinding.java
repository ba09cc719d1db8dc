/*
 * Holds typed references to the progress section of the comp_media_progress_cloud_play_live
 * layout: a nested LinearLayout, a ProgressBar and a describing TextView, under a LinearLayout
 * root. The inflate methods produce the view tree and pass it to bind, which verifies all three
 * children in turn. A holder is returned only when each lookup succeeds, and a missing child
 * raises a NullPointerException carrying its resource name.
 */
package com.vi.nhe.mediaplay.databinding;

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

import com.vi.nhe.mediaplay.R;

public final class CompMediaProgressCloudPlayLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from rootView: this is the child with ID ll_progress_cloud, found below the root by
   * bind, while getRoot returns the outermost LinearLayout.
   */
  @NonNull
  public final LinearLayout llProgressCloud;

  @NonNull
  public final ProgressBar progressLiveCloud;

  @NonNull
  public final TextView tvProgressDescribe;

  private CompMediaProgressCloudPlayLiveBinding(@NonNull LinearLayout rootView,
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
  public static CompMediaProgressCloudPlayLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompMediaProgressCloudPlayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_media_progress_cloud_play_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompMediaProgressCloudPlayLiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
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

      return new CompMediaProgressCloudPlayLiveBinding((LinearLayout) rootView, llProgressCloud,
          progressLiveCloud, tvProgressDescribe);
    }
    // Only reached through a break, so at most one missing view is reported per call even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
