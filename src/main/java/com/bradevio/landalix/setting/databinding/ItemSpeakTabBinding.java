/*
 * Holds typed references to the speak tab item: two FrameLayout containers, an image, a content
 * text view and the FrameLayout root. Inflation always goes through bind, which resolves the four
 * children by id in order and builds the holder only when all are present; otherwise it throws
 * with the name of the first id not found.
 */
package com.bradevio.landalix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevio.landalix.setting.R;

public final class ItemSpeakTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flImg and flText are children found by id, unlike llContent, which is the root itself.
   */
  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final TextView tvContent;

  private ItemSpeakTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flImg,
      @NonNull FrameLayout flText, @NonNull ImageView ivImage, @NonNull FrameLayout llContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.flText = flText;
    this.ivImage = ivImage;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeakTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeakTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_speak_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeakTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run flImg, flText, iv_image, tvContent; id holds the current one, so a break leaves
    // it pointing at the view that is missing.
    missingId: {
      id = R.id.flImg;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.flText;
      FrameLayout flText = ViewBindings.findChildViewById(rootView, id);
      if (flText == null) {
        break missingId;
      }

      // The resource id is iv_image; the field name ivImage does not have to match it, only this
      // constant does.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Cast, not lookup: bind requires a FrameLayout root, otherwise ClassCastException is thrown
      // before tvContent is checked.
      FrameLayout llContent = (FrameLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemSpeakTabBinding((FrameLayout) rootView, flImg, flText, ivImage, llContent,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
