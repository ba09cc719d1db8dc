/*
 * Binds the tab layout, whose root is a ConstraintLayout, to five required children: an
 * advertising image, a new-tip image, the tab icon, the tab label and a red marker view. inflate
 * builds the layout detached unless asked to attach, then hands the root to bind. bind resolves
 * the children in declaration order and fails on the first one that is absent.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.common.ads.AdsImageView;
import com.priberio.ipc.R;

public final class TabLayoutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdsImageView ivAdvert;

  @NonNull
  public final ImageView ivNewTip;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvTab;

  /**
   * This field is typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewTabRed;

  private TabLayoutViewBinding(@NonNull ConstraintLayout rootView, @NonNull AdsImageView ivAdvert,
      @NonNull ImageView ivNewTip, @NonNull ImageView ivTab, @NonNull TextView tvTab,
      @NonNull View viewTabRed) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
    this.ivNewTip = ivNewTip;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
    this.viewTabRed = viewTabRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. addView
    // below attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break skips the return and reaches the exception code, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.iv_advert;
      AdsImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.iv_new_tip;
      ImageView ivNewTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTip == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.view_tab_red;
      View viewTabRed = ViewBindings.findChildViewById(rootView, id);
      if (viewTabRed == null) {
        break missingId;
      }

      // The root cast happens only after all five children were found. A root that is not a
      // ConstraintLayout but has all its children throws ClassCastException rather than the
      // missing-view error.
      return new TabLayoutViewBinding((ConstraintLayout) rootView, ivAdvert, ivNewTip, ivTab, tvTab,
          viewTabRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
