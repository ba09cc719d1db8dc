/*
 * Wraps the views of a layout that is inflated straight into a caller-supplied parent, so that
 * parent becomes the binding's root. inflate expands the layout into the parent and passes the
 * parent to bind. bind looks up six child views by ID and stores them in final fields. bind throws
 * before any instance exists if one of them is absent, so a constructed binding always has every
 * field set.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vi.nhe.mediaplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompMeidaCoverCloudPlayLiveBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind. It is typed as plain
   * View because the root is the caller's container, not a view this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCloud;

  @NonNull
  public final TextView tvPet;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTitle;

  private CompMeidaCoverCloudPlayLiveBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCloud, @NonNull TextView tvPet, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubscribe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCloud = llCloud;
    this.tvPet = tvPet;
    this.tvSubTitle = tvSubTitle;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is mandatory because the layout's views are inflated directly into it, which is why
   * there is no overload without a parent or with an attach flag.
   */
  @NonNull
  public static CompMeidaCoverCloudPlayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check matters because @NonNull does not stop a null at run time; without it the
    // layout would be inflated with nothing to hold it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored: with a root given and attaching on, inflate returns that same
    // parent, which bind receives next.
    inflater.inflate(R.layout.comp_meida_cover_cloud_play_live, parent);
    return bind(parent);
  }

  @NonNull
  public static CompMeidaCoverCloudPlayLiveBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the ID of the missing view.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order. For example, if tv_subscribe and tv_title are both absent, the
    // message names tv_subscribe.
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

      id = R.id.tvPet;
      TextView tvPet = ViewBindings.findChildViewById(rootView, id);
      if (tvPet == null) {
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

      // The constructor is reached only after all six lookups returned non-null views.
      return new CompMeidaCoverCloudPlayLiveBinding(rootView, ivClose, llCloud, tvPet, tvSubTitle,
          tvSubscribe, tvTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message is
    // readable; it throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
