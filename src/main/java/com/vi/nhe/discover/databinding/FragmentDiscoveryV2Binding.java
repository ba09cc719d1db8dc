/*
 * Holds typed references to the LinearLayout root of the fragment_discovery_v2 layout and fifteen
 * of its child views, so callers need no id lookups of their own. Callers either use an inflate
 * overload, which inflates the layout and passes its root to bind, or call bind on a root that is
 * already inflated. bind looks up every child by id in a fixed order. It builds the instance
 * through the private constructor only when all of them are found; otherwise it throws with the
 * resource name of the first id not found.
 */
package com.vi.nhe.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.common.ads.AdsBannerView;
import com.vi.nhe.discover.R;

public final class FragmentDiscoveryV2Binding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a root of any other class fails with a
   * ClassCastException once all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is set once in the private constructor, which only bind calls after
   * checking each lookup against null, so none is null in a built binding.
   */
  @NonNull
  public final AdsBannerView bvAdsBanner;

  @NonNull
  public final ConstraintLayout clAdvert;

  @NonNull
  public final ConstraintLayout clCloud;

  @NonNull
  public final CardView cvCloudService;

  @NonNull
  public final CardView cvFreeService;

  @NonNull
  public final FrameLayout flDiscoverAd;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivRightArrow2;

  @NonNull
  public final ImageView ivRightArrowAdvert;

  @NonNull
  public final ConstraintLayout rlTopBar;

  @NonNull
  public final RecyclerView rvAi;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvFreeTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentDiscoveryV2Binding(@NonNull LinearLayout rootView,
      @NonNull AdsBannerView bvAdsBanner, @NonNull ConstraintLayout clAdvert,
      @NonNull ConstraintLayout clCloud, @NonNull CardView cvCloudService,
      @NonNull CardView cvFreeService, @NonNull FrameLayout flDiscoverAd,
      @NonNull ImageView ivAdvert, @NonNull ImageView ivCloud, @NonNull ImageView ivRightArrow2,
      @NonNull ImageView ivRightArrowAdvert, @NonNull ConstraintLayout rlTopBar,
      @NonNull RecyclerView rvAi, @NonNull TextView tvCloudTitle, @NonNull TextView tvFreeTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bvAdsBanner = bvAdsBanner;
    this.clAdvert = clAdvert;
    this.clCloud = clCloud;
    this.cvCloudService = cvCloudService;
    this.cvFreeService = cvFreeService;
    this.flDiscoverAd = flDiscoverAd;
    this.ivAdvert = ivAdvert;
    this.ivCloud = ivCloud;
    this.ivRightArrow2 = ivRightArrow2;
    this.ivRightArrowAdvert = ivRightArrowAdvert;
    this.rlTopBar = rlTopBar;
    this.rvAi = rvAi;
    this.tvCloudTitle = tvCloudTitle;
    this.tvFreeTitle = tvFreeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params for the root; attaching
    // is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discovery_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first id not
    // found. For example, if bv_ads_banner and cl_advert are found but cl_cloud is not, the third
    // check breaks with id equal to R.id.cl_cloud and the two views already found are dropped.
    missingId: {
      id = R.id.bv_ads_banner;
      // findChildViewById yields null when no view under rootView has the id, which the check
      // turns into a break.
      AdsBannerView bvAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (bvAdsBanner == null) {
        break missingId;
      }

      id = R.id.cl_advert;
      ConstraintLayout clAdvert = ViewBindings.findChildViewById(rootView, id);
      if (clAdvert == null) {
        break missingId;
      }

      id = R.id.cl_cloud;
      ConstraintLayout clCloud = ViewBindings.findChildViewById(rootView, id);
      if (clCloud == null) {
        break missingId;
      }

      id = R.id.cv_cloud_service;
      CardView cvCloudService = ViewBindings.findChildViewById(rootView, id);
      if (cvCloudService == null) {
        break missingId;
      }

      id = R.id.cv_free_service;
      CardView cvFreeService = ViewBindings.findChildViewById(rootView, id);
      if (cvFreeService == null) {
        break missingId;
      }

      id = R.id.fl_discover_ad;
      FrameLayout flDiscoverAd = ViewBindings.findChildViewById(rootView, id);
      if (flDiscoverAd == null) {
        break missingId;
      }

      id = R.id.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.iv_cloud;
      ImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow2;
      ImageView ivRightArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_right_arrowAdvert;
      ImageView ivRightArrowAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowAdvert == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      ConstraintLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rv_ai;
      RecyclerView rvAi = ViewBindings.findChildViewById(rootView, id);
      if (rvAi == null) {
        break missingId;
      }

      id = R.id.tv_cloud_title;
      TextView tvCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      id = R.id.tv_free_title;
      TextView tvFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new FragmentDiscoveryV2Binding((LinearLayout) rootView, bvAdsBanner, clAdvert, clCloud,
          cvCloudService, cvFreeService, flDiscoverAd, ivAdvert, ivCloud, ivRightArrow2,
          ivRightArrowAdvert, rlTopBar, rvAi, tvCloudTitle, tvFreeTitle, tvTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name so the
    // message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
