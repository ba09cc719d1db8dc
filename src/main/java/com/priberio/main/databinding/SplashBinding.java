/*
 * Inflates or wraps the splash layout and looks up its ad containers, advertising image, bottom
 * bar and timer text once, exposing them as final fields. Both inflate overloads end in bind,
 * which checks each required child id in turn and throws NullPointerException naming the first id
 * it cannot find. The root view is itself the ConstraintLayout exposed as ads, so rootView and ads
 * refer to the same object.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.common.ads.AdsImageView;
import com.priberio.ipc.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view; bind casts the root instead of searching for a child
   * with this role.
   */
  @NonNull
  public final ConstraintLayout ads;

  @NonNull
  public final FrameLayout flThirdAdContainer;

  @NonNull
  public final LinearLayout llAdsContainer;

  @NonNull
  public final LinearLayout splashContainer;

  @NonNull
  public final AdsImageView splashIvAdvertise;

  @NonNull
  public final RelativeLayout splashRlBottom;

  @NonNull
  public final TextView splashTvTimer;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ads,
      @NonNull FrameLayout flThirdAdContainer, @NonNull LinearLayout llAdsContainer,
      @NonNull LinearLayout splashContainer, @NonNull AdsImageView splashIvAdvertise,
      @NonNull RelativeLayout splashRlBottom, @NonNull TextView splashTvTimer) {
    this.rootView = rootView;
    this.ads = ads;
    this.flThirdAdContainer = flThirdAdContainer;
    this.llAdsContainer = llAdsContainer;
    this.splashContainer = splashContainer;
    this.splashIvAdvertise = splashIvAdvertise;
    this.splashRlBottom = splashRlBottom;
    this.splashTvTimer = splashTvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; the parent, if given, only supplies layout params. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the supplied view is not a ConstraintLayout; no id
      // lookup is made for this field.
      ConstraintLayout ads = (ConstraintLayout) rootView;

      id = R.id.fl_third_ad_container;
      // findChildViewById searches below rootView. Each lookup stores its id first, so a break
      // leaves id naming the view that was absent.
      FrameLayout flThirdAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flThirdAdContainer == null) {
        break missingId;
      }

      id = R.id.ll_ads_container;
      LinearLayout llAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdsContainer == null) {
        break missingId;
      }

      id = R.id.splash_container;
      LinearLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_iv_advertise;
      AdsImageView splashIvAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (splashIvAdvertise == null) {
        break missingId;
      }

      id = R.id.splash_rl_bottom;
      RelativeLayout splashRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (splashRlBottom == null) {
        break missingId;
      }

      id = R.id.splash_tv_timer;
      TextView splashTvTimer = ViewBindings.findChildViewById(rootView, id);
      if (splashTvTimer == null) {
        break missingId;
      }

      return new SplashBinding((ConstraintLayout) rootView, ads, flThirdAdContainer,
          llAdsContainer, splashContainer, splashIvAdvertise, splashRlBottom, splashTvTimer);
    }
    // Example: if the first four views are found but splash_rl_bottom is not, id still holds
    // R.id.splash_rl_bottom and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
