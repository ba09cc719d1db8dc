/*
 * Gives typed access to the FrameLayout root of item_discovery_ai and its two children, an image
 * view and a text view. Inflation goes through the inflate overloads into bind. bind finds iv_ai
 * and then tv_ai, and either returns a binding or throws naming the missing id.
 */
package com.vi.nhe.discover.databinding;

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

import com.vi.nhe.discover.R;

public final class ItemDiscoveryAiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final TextView tvAi;

  private ItemDiscoveryAiBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAi,
      @NonNull TextView tvAi) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.tvAi = tvAi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discovery_ai, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added with addView after
    // inflating with attachToRoot false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryAiBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides what is reported: if both children are missing, the break after iv_ai
    // fires first, so the message names iv_ai and tv_ai is never searched.
    missingId: {
      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      // Both children are non-null here; the root must be a FrameLayout or the cast throws.
      return new ItemDiscoveryAiBinding((FrameLayout) rootView, ivAi, tvAi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
