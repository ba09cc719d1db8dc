/*
 * Inflates or wraps the fragment_discovery layout and exposes its LinearLayout root and thirty-two
 * required child views as typed final fields. Among them are a collapsing toolbar, a tab layout, a
 * ViewPager, a RecyclerView and an AdsBannerView. Both inflate overloads end in bind, which looks
 * up each id in a fixed order and calls the private constructor only when every lookup succeeds.
 * One missing id aborts the whole binding with a NullPointerException naming that id, so a caller
 * never receives a partly filled binding. bind only finds views; it sets no adapters, listeners or
 * text.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.priberio.common.ads.AdsBannerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.vi.nhe.discover.R;

/**
 * Viewbinding for R.layout.fragment_discovery
 */
public final class FragmentDiscoveryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's root element has to
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once construction completes, because bind passes only
   * views that have passed its null checks.
   */
  @NonNull
  public final AdsBannerView bvAdsBanner;

  @NonNull
  public final ConstraintLayout clAdsBannerContainer;

  @NonNull
  public final ConstraintLayout clAdvert;

  @NonNull
  public final ConstraintLayout clAiService;

  @NonNull
  public final ConstraintLayout clAutomation;

  @NonNull
  public final ConstraintLayout clCampaignSelection;

  @NonNull
  public final ConstraintLayout clCloud;

  @NonNull
  public final ConstraintLayout clPeople;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final FrameLayout flDiscoverAd;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivAiService;

  @NonNull
  public final ImageView ivAutomation;

  @NonNull
  public final ImageView ivCampaignSelection;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivNewTip;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivRightArrow1;

  @NonNull
  public final ImageView ivRightArrow2;

  @NonNull
  public final ImageView ivRightArrow3;

  @NonNull
  public final ImageView ivRightArrow4;

  @NonNull
  public final ImageView ivRightArrow4Ai;

  @NonNull
  public final ImageView ivRightArrow5;

  @NonNull
  public final ImageView ivRightArrowAdvert;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsing;

  @NonNull
  public final ConstraintLayout rlTopBar;

  @NonNull
  public final RecyclerView rvFaceList;

  @NonNull
  public final TabLayout tlFlowAds;

  @NonNull
  public final TextView tvPeople;

  // 标题
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpFlowAds;

  /**
   * Many parameters share a type, so argument order has to match the field list exactly: swapping
   * two ImageView arguments would still compile but would put each view in the other's field.
   */
  private FragmentDiscoveryBinding(@NonNull LinearLayout rootView,
      @NonNull AdsBannerView bvAdsBanner, @NonNull ConstraintLayout clAdsBannerContainer,
      @NonNull ConstraintLayout clAdvert, @NonNull ConstraintLayout clAiService,
      @NonNull ConstraintLayout clAutomation, @NonNull ConstraintLayout clCampaignSelection,
      @NonNull ConstraintLayout clCloud, @NonNull ConstraintLayout clPeople,
      @NonNull ConstraintLayout clVoice, @NonNull FrameLayout flDiscoverAd,
      @NonNull ImageView ivAdvert, @NonNull ImageView ivAiService, @NonNull ImageView ivAutomation,
      @NonNull ImageView ivCampaignSelection, @NonNull ImageView ivCloud,
      @NonNull ImageView ivNewTip, @NonNull ImageView ivPeople, @NonNull ImageView ivRightArrow1,
      @NonNull ImageView ivRightArrow2, @NonNull ImageView ivRightArrow3,
      @NonNull ImageView ivRightArrow4, @NonNull ImageView ivRightArrow4Ai,
      @NonNull ImageView ivRightArrow5, @NonNull ImageView ivRightArrowAdvert,
      @NonNull ImageView ivVoice, @NonNull CollapsingToolbarLayout layoutCollapsing,
      @NonNull ConstraintLayout rlTopBar, @NonNull RecyclerView rvFaceList,
      @NonNull TabLayout tlFlowAds, @NonNull TextView tvPeople, @NonNull TextView tvTitle,
      @NonNull ViewPager vpFlowAds) {
    this.rootView = rootView;
    this.bvAdsBanner = bvAdsBanner;
    this.clAdsBannerContainer = clAdsBannerContainer;
    this.clAdvert = clAdvert;
    this.clAiService = clAiService;
    this.clAutomation = clAutomation;
    this.clCampaignSelection = clCampaignSelection;
    this.clCloud = clCloud;
    this.clPeople = clPeople;
    this.clVoice = clVoice;
    this.flDiscoverAd = flDiscoverAd;
    this.ivAdvert = ivAdvert;
    this.ivAiService = ivAiService;
    this.ivAutomation = ivAutomation;
    this.ivCampaignSelection = ivCampaignSelection;
    this.ivCloud = ivCloud;
    this.ivNewTip = ivNewTip;
    this.ivPeople = ivPeople;
    this.ivRightArrow1 = ivRightArrow1;
    this.ivRightArrow2 = ivRightArrow2;
    this.ivRightArrow3 = ivRightArrow3;
    this.ivRightArrow4 = ivRightArrow4;
    this.ivRightArrow4Ai = ivRightArrow4Ai;
    this.ivRightArrow5 = ivRightArrow5;
    this.ivRightArrowAdvert = ivRightArrowAdvert;
    this.ivVoice = ivVoice;
    this.layoutCollapsing = layoutCollapsing;
    this.rlTopBar = rlTopBar;
    this.rvFaceList = rvFaceList;
    this.tlFlowAds = tlFlowAds;
    this.tvPeople = tvPeople;
    this.tvTitle = tvTitle;
    this.vpFlowAds = vpFlowAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, and every child field is a view found beneath
    // this root.
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root's layout attributes get
    // no parent LayoutParams to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching,
    // if requested, is done separately below.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run by this point, so if bind then throws for a missing id, the inflated
    // view stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to building the error,
    // and any views found so far are dropped.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id whose view
      // was missing.
      id = R.id.bv_ads_banner;
      // findChildViewById is generic, so the cast happens on this assignment: a view with this id
      // that is not an AdsBannerView throws ClassCastException, not the missing-view error.
      AdsBannerView bvAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (bvAdsBanner == null) {
        break missingId;
      }

      id = R.id.cl_ads_banner_container;
      ConstraintLayout clAdsBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAdsBannerContainer == null) {
        break missingId;
      }

      id = R.id.cl_advert;
      ConstraintLayout clAdvert = ViewBindings.findChildViewById(rootView, id);
      if (clAdvert == null) {
        break missingId;
      }

      id = R.id.cl_ai_service;
      ConstraintLayout clAiService = ViewBindings.findChildViewById(rootView, id);
      if (clAiService == null) {
        break missingId;
      }

      id = R.id.cl_automation;
      ConstraintLayout clAutomation = ViewBindings.findChildViewById(rootView, id);
      if (clAutomation == null) {
        break missingId;
      }

      id = R.id.cl_campaign_selection;
      ConstraintLayout clCampaignSelection = ViewBindings.findChildViewById(rootView, id);
      if (clCampaignSelection == null) {
        break missingId;
      }

      id = R.id.cl_cloud;
      ConstraintLayout clCloud = ViewBindings.findChildViewById(rootView, id);
      if (clCloud == null) {
        break missingId;
      }

      id = R.id.cl_people;
      ConstraintLayout clPeople = ViewBindings.findChildViewById(rootView, id);
      if (clPeople == null) {
        break missingId;
      }

      id = R.id.cl_voice;
      ConstraintLayout clVoice = ViewBindings.findChildViewById(rootView, id);
      if (clVoice == null) {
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

      id = R.id.iv_ai_service;
      ImageView ivAiService = ViewBindings.findChildViewById(rootView, id);
      if (ivAiService == null) {
        break missingId;
      }

      id = R.id.iv_automation;
      ImageView ivAutomation = ViewBindings.findChildViewById(rootView, id);
      if (ivAutomation == null) {
        break missingId;
      }

      id = R.id.iv_campaign_selection;
      ImageView ivCampaignSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivCampaignSelection == null) {
        break missingId;
      }

      id = R.id.iv_cloud;
      ImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.iv_new_tip;
      ImageView ivNewTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTip == null) {
        break missingId;
      }

      id = R.id.iv_people;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow1;
      ImageView ivRightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow2;
      ImageView ivRightArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow3;
      ImageView ivRightArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow4;
      ImageView ivRightArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow4_ai;
      ImageView ivRightArrow4Ai = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow4Ai == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow5;
      ImageView ivRightArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow5 == null) {
        break missingId;
      }

      id = R.id.iv_right_arrowAdvert;
      ImageView ivRightArrowAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowAdvert == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layout_collapsing;
      CollapsingToolbarLayout layoutCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsing == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      ConstraintLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rv_face_list;
      RecyclerView rvFaceList = ViewBindings.findChildViewById(rootView, id);
      if (rvFaceList == null) {
        break missingId;
      }

      // For example, if the layout lacks tl_flow_ads, every lookup through rv_face_list succeeds,
      // id becomes R.id.tl_flow_ads, and the null check breaks out. The message then names
      // tl_flow_ads even if vp_flow_ads is also missing.
      id = R.id.tl_flow_ads;
      TabLayout tlFlowAds = ViewBindings.findChildViewById(rootView, id);
      if (tlFlowAds == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all earlier null checks
      // passed.
      id = R.id.vp_flow_ads;
      ViewPager vpFlowAds = ViewBindings.findChildViewById(rootView, id);
      if (vpFlowAds == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // LinearLayout shows up as ClassCastException only when all ids exist.
      return new FragmentDiscoveryBinding((LinearLayout) rootView, bvAdsBanner,
          clAdsBannerContainer, clAdvert, clAiService, clAutomation, clCampaignSelection, clCloud,
          clPeople, clVoice, flDiscoverAd, ivAdvert, ivAiService, ivAutomation, ivCampaignSelection,
          ivCloud, ivNewTip, ivPeople, ivRightArrow1, ivRightArrow2, ivRightArrow3, ivRightArrow4,
          ivRightArrow4Ai, ivRightArrow5, ivRightArrowAdvert, ivVoice, layoutCollapsing, rlTopBar,
          rvFaceList, tlFlowAds, tvPeople, tvTitle, vpFlowAds);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
