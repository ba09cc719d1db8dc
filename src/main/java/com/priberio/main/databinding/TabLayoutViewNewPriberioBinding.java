/*
 * Binds the tab_layout_view_new_priberio layout: the same advert, tip, icon, label and red-marker
 * children as the plain tab binding, plus a LinearLayout background. That makes six required views
 * under a ConstraintLayout root. bind looks them up in field order and throws NullPointerException
 * naming the first id it cannot find. Both inflate overloads route through bind, so an inflated
 * layout is always checked.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.common.ads.AdsImageView;
import com.priberio.ipc.R;

public final class TabLayoutViewNewPriberioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdsImageView ivAdvert;

  @NonNull
  public final ImageView ivNewTip;

  @NonNull
  public final ImageView ivTab;

  /**
   * This view is looked up between iv_tab and tv_tab, so if both it and tv_tab are absent the
   * error names ll_tab_bg.
   */
  @NonNull
  public final LinearLayout llTabBg;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewTabRed;

  private TabLayoutViewNewPriberioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdsImageView ivAdvert, @NonNull ImageView ivNewTip, @NonNull ImageView ivTab,
      @NonNull LinearLayout llTabBg, @NonNull TextView tvTab, @NonNull View viewTabRed) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
    this.ivNewTip = ivNewTip;
    this.ivTab = ivTab;
    this.llTabBg = llTabBg;
    this.tvTab = tvTab;
    this.viewTabRed = viewTabRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutViewNewPriberioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which gives a detached root without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutViewNewPriberioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent. addView
    // then attaches it only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_layout_view_new_priberio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutViewNewPriberioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_advert;
      // Each lookup writes its id before searching, so a null result can break out with id still
      // naming the absent view.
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

      id = R.id.ll_tab_bg;
      LinearLayout llTabBg = ViewBindings.findChildViewById(rootView, id);
      if (llTabBg == null) {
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

      return new TabLayoutViewNewPriberioBinding((ConstraintLayout) rootView, ivAdvert, ivNewTip,
          ivTab, llTabBg, tvTab, viewTabRed);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
