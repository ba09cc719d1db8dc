/*
 * Binds the banner item layout, a LinearLayout root that holds one ImageView, to a typed
 * reference. inflate creates the layout and passes its root to bind, which requires the iv_banner
 * child and throws a NullPointerException naming that ID when it is absent.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  private ItemBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflater returns the LinearLayout root rather than the parent;
    // the optional parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // The first child view not found breaks out of the block with its ID kept in id.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the image has been
      // found.
      return new ItemBannerBinding((LinearLayout) rootView, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
