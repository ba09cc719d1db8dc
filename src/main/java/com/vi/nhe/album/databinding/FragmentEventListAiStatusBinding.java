/*
 * Wraps the fragment_event_list_ai_status layout, which FragmentEventListAiBinding binds as its
 * layStatus include. bind requires fl_empty_bottom_ads and tv_tips below a ConstraintLayout root
 * and builds the instance only when both are found. Otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.album.R;

public final class FragmentEventListAiStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flEmptyBottomAds;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final TextView tvTips;

  private FragmentEventListAiStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flEmptyBottomAds, @NonNull ConstraintLayout layRoot,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.flEmptyBottomAds = flEmptyBottomAds;
    this.layRoot = layRoot;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListAiStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListAiStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_list_ai_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListAiStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_empty_bottom_ads;
      FrameLayout flEmptyBottomAds = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyBottomAds == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; it is reached only after
      // fl_empty_bottom_ads was found.
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new FragmentEventListAiStatusBinding((ConstraintLayout) rootView, flEmptyBottomAds,
          layRoot, tvTips);
    }
    // If fl_empty_bottom_ads is missing, tv_tips is never looked up, and the message names
    // fl_empty_bottom_ads even when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
