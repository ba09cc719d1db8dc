/*
 * Binds the item_blog_ads layout, whose root is a CardView, to typed fields for its container,
 * image and title views. The inflate overloads inflate the layout without attaching it, optionally
 * add it to the given parent, then call bind. bind looks up the three children in order and throws
 * with the name of the first id it cannot find.
 */
package com.vi.nhe.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.discover.R;

public final class ItemBlogAdsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBlogContainer;

  @NonNull
  public final ImageView ivBlogImage;

  @NonNull
  public final TextView tvBlogTitle;

  private ItemBlogAdsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clBlogContainer, @NonNull ImageView ivBlogImage,
      @NonNull TextView tvBlogTitle) {
    this.rootView = rootView;
    this.clBlogContainer = clBlogContainer;
    this.ivBlogImage = ivBlogImage;
    this.tvBlogTitle = tvBlogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the layout is inflated with attachToRoot false and added by hand afterward, a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_blog_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If cl_blog_container and iv_blog_image are found but tv_blog_title is not, id still holds
    // R.id.tv_blog_title at the break, and that is the name reported.
    missingId: {
      id = R.id.cl_blog_container;
      ConstraintLayout clBlogContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBlogContainer == null) {
        break missingId;
      }

      id = R.id.iv_blog_image;
      ImageView ivBlogImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogImage == null) {
        break missingId;
      }

      id = R.id.tv_blog_title;
      TextView tvBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all three lookups succeed, so a root of another class
      // fails here with a ClassCastException rather than the missing-id error.
      return new ItemBlogAdsBinding((CardView) rootView, clBlogContainer, ivBlogImage, tvBlogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
