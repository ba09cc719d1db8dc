/*
 * Binds the banner layout, whose RelativeLayout root holds a container for indicators and a
 * CustomViewPager. inflate builds the view tree, optionally adds it to a parent, and passes the
 * root to bind. bind looks up both children in order and returns an instance holding them. It
 * throws on the first child it cannot find.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.widget.R;
import com.zhouwei.mzbanner.CustomViewPager;

public final class MzBannerEffectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerIndicatorContainer;

  @NonNull
  public final CustomViewPager mzbannerVp;

  private MzBannerEffectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerIndicatorContainer, @NonNull CustomViewPager mzbannerVp) {
    this.rootView = rootView;
    this.bannerIndicatorContainer = bannerIndicatorContainer;
    this.mzbannerVp = mzbannerVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MzBannerEffectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MzBannerEffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the parent only provides layout params and the
    // root is returned itself.
    View root = inflater.inflate(R.layout.mz_banner_effect_layout, parent, false);
    // addView is called on parent, so true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MzBannerEffectLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The indicator container is checked before the pager. If both are absent, the message names
    // only banner_indicator_container, because the block exits at the first failure.
    missingId: {
      id = R.id.banner_indicator_container;
      LinearLayout bannerIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.mzbanner_vp;
      // The result is cast to CustomViewPager on assignment, so a view with this id but a
      // different class throws ClassCastException.
      CustomViewPager mzbannerVp = ViewBindings.findChildViewById(rootView, id);
      if (mzbannerVp == null) {
        break missingId;
      }

      // The root cast succeeds only for a RelativeLayout; any other root class throws
      // ClassCastException after both children were found.
      return new MzBannerEffectLayoutBinding((RelativeLayout) rootView, bannerIndicatorContainer,
          mzbannerVp);
    }
    // This resolves whichever id was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
