/*
 * Binds an ImageView, a LinearLayout and three TextViews that are inflated straight into a
 * caller's container rather than under a root of their own. The only inflate takes that container,
 * inflates the layout into it and binds against the container itself, so getRoot returns the
 * caller's view, not a new one. bind checks the five ids in order and throws for the first one
 * missing.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

public final class LayoutCoverCloudPlayLiveBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCloud;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTitle;

  private LayoutCoverCloudPlayLiveBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCloud, @NonNull TextView tvSubTitle, @NonNull TextView tvSubscribe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCloud = llCloud;
    this.tvSubTitle = tvSubTitle;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverCloudPlayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check gives a clear
    // "parent" message before any inflation starts.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to root. bind
    // then searches all of root's descendants, including any children the container already had.
    inflater.inflate(R.layout.layout_cover_cloud_play_live, root);
    return bind(root);
  }

  @NonNull
  public static LayoutCoverCloudPlayLiveBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_cloud;
      LinearLayout llCloud = ViewBindings.findChildViewById(rootView, id);
      if (llCloud == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so the container may be any View type. If it is not a
      // ViewGroup, findChildViewById finds nothing and the first check reports iv_close as
      // missing.
      return new LayoutCoverCloudPlayLiveBinding(rootView, ivClose, llCloud, tvSubTitle, tvSubscribe,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
