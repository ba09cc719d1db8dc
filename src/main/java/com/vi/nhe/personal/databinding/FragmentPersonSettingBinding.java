/*
 * Binds the person-setting fragment layout to typed view references, so callers can reach its
 * children without repeated lookups. Both inflate overloads pass the inflated root to bind. bind
 * resolves each required child id under that root, stops at the first absent one and throws with
 * that id's resource name; otherwise it hands all references to the private constructor. The
 * resulting object holds only final references and no other state, so each inflated view tree
 * needs its own instance.
 */
package com.vi.nhe.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.common.ads.AdsBannerView;
import com.vi.nhe.personal.R;

/**
 * Holds one final reference per looked-up child plus the root; every field is set once in the
 * constructor and never reassigned, so the references stay tied to the tree they were bound from.
 */
public final class FragmentPersonSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to ConstraintLayout
   * before it lands here, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView despite the cl prefix; the field type follows the lookup in bind, so the
   * layout element with this id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView clAi;

  @NonNull
  public final ConstraintLayout clBannerContainer;

  @NonNull
  public final TextView clCloud;

  @NonNull
  public final TextView clRight;

  @NonNull
  public final TextView clService;

  /**
   * Plain View references that bind checks only for presence, so any View subclass in the layout
   * satisfies them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Required independently of vibvBannerAds, so removing either element from the layout makes bind
   * throw.
   */
  @NonNull
  public final ImageView ivVibvBannerAdsClose;

  @NonNull
  public final ConstraintLayout layCenter;

  @NonNull
  public final View layCenterDivider2;

  @NonNull
  public final View layCenterDivider3;

  @NonNull
  public final View layCenterDivider4;

  @NonNull
  public final LinearLayout layFunction;

  @NonNull
  public final LinearLayout layTool;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final RelativeLayout rlApConnect;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCleanCache;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final TextView tvPlanShop;

  /**
   * The lookup in bind assigns the found view to this type, so the layout element with this id
   * must be this banner class or a subclass, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final AdsBannerView vibvBannerAds;

  /**
   * Private, so instances only come from bind, where every argument has already been checked
   * non-null; the argument order must match the call in bind, since many parameters share a type
   * and a swap would still compile.
   */
  private FragmentPersonSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clAi,
      @NonNull ConstraintLayout clBannerContainer, @NonNull TextView clCloud,
      @NonNull TextView clRight, @NonNull TextView clService, @NonNull View divider,
      @NonNull View divider0, @NonNull View divider1, @NonNull View divider3,
      @NonNull View divider4, @NonNull ImageView ivSetting, @NonNull ImageView ivVibvBannerAdsClose,
      @NonNull ConstraintLayout layCenter, @NonNull View layCenterDivider2,
      @NonNull View layCenterDivider3, @NonNull View layCenterDivider4,
      @NonNull LinearLayout layFunction, @NonNull LinearLayout layTool,
      @NonNull ConstraintLayout layTop, @NonNull RelativeLayout rlApConnect,
      @NonNull TextView tvAbout, @NonNull TextView tvAccount, @NonNull TextView tvCacheSize,
      @NonNull TextView tvCleanCache, @NonNull TextView tvDiagnosis, @NonNull TextView tvFeedback,
      @NonNull TextView tvOnlineCount, @NonNull TextView tvPlanShop,
      @NonNull AdsBannerView vibvBannerAds) {
    this.rootView = rootView;
    this.clAi = clAi;
    this.clBannerContainer = clBannerContainer;
    this.clCloud = clCloud;
    this.clRight = clRight;
    this.clService = clService;
    this.divider = divider;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ivSetting = ivSetting;
    this.ivVibvBannerAdsClose = ivVibvBannerAdsClose;
    this.layCenter = layCenter;
    this.layCenterDivider2 = layCenterDivider2;
    this.layCenterDivider3 = layCenterDivider3;
    this.layCenterDivider4 = layCenterDivider4;
    this.layFunction = layFunction;
    this.layTool = layTool;
    this.layTop = layTop;
    this.rlApConnect = rlApConnect;
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvCacheSize = tvCacheSize;
    this.tvCleanCache = tvCleanCache;
    this.tvDiagnosis = tvDiagnosis;
    this.tvFeedback = tvFeedback;
    this.tvOnlineCount = tvOnlineCount;
    this.tvPlanShop = tvPlanShop;
    this.vibvBannerAds = vibvBannerAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from View to ConstraintLayout, which the ViewBinding interface
    // allows as a covariant return.
    return rootView;
  }

  @NonNull
  public static FragmentPersonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching is requested, and lets the parent only supply
    // layout params; attaching is done below with addView, so root stays the inflated layout
    // itself rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_person_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw if the inflated layout lacks a required id, and by then root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block makes each failed lookup skip the return and fall to the error path, with
    // id still holding the failing id; every successful path returns from inside the block.
    missingId: {
      // Each step assigns id before its lookup, so the value seen after a break names exactly the
      // child that was absent.
      id = R.id.cl_ai;
      TextView clAi = ViewBindings.findChildViewById(rootView, id);
      if (clAi == null) {
        break missingId;
      }

      id = R.id.cl_banner_container;
      ConstraintLayout clBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBannerContainer == null) {
        break missingId;
      }

      id = R.id.cl_cloud;
      TextView clCloud = ViewBindings.findChildViewById(rootView, id);
      if (clCloud == null) {
        break missingId;
      }

      id = R.id.cl_right;
      TextView clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.cl_service;
      TextView clService = ViewBindings.findChildViewById(rootView, id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_vibv_banner_ads_close;
      ImageView ivVibvBannerAdsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVibvBannerAdsClose == null) {
        break missingId;
      }

      id = R.id.layCenter;
      ConstraintLayout layCenter = ViewBindings.findChildViewById(rootView, id);
      if (layCenter == null) {
        break missingId;
      }

      id = R.id.layCenter_divider2;
      View layCenterDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (layCenterDivider2 == null) {
        break missingId;
      }

      id = R.id.layCenter_divider3;
      View layCenterDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (layCenterDivider3 == null) {
        break missingId;
      }

      id = R.id.layCenter_divider4;
      View layCenterDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (layCenterDivider4 == null) {
        break missingId;
      }

      id = R.id.layFunction;
      LinearLayout layFunction = ViewBindings.findChildViewById(rootView, id);
      if (layFunction == null) {
        break missingId;
      }

      id = R.id.layTool;
      LinearLayout layTool = ViewBindings.findChildViewById(rootView, id);
      if (layTool == null) {
        break missingId;
      }

      id = R.id.layTop;
      ConstraintLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.rl_ap_connect;
      RelativeLayout rlApConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlApConnect == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_clean_cache;
      TextView tvCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanCache == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_plan_shop;
      TextView tvPlanShop = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanShop == null) {
        break missingId;
      }

      // Last required lookup; for example, if only this view is absent, every earlier check
      // passes, id is R.id.vibv_banner_ads at the break, and the message ends with that id's
      // resource name.
      id = R.id.vibv_banner_ads;
      AdsBannerView vibvBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (vibvBannerAds == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast to ConstraintLayout throws
      // ClassCastException if the root is another type, even though every child was found.
      return new FragmentPersonSettingBinding((ConstraintLayout) rootView, clAi, clBannerContainer,
          clCloud, clRight, clService, divider, divider0, divider1, divider3, divider4, ivSetting,
          ivVibvBannerAdsClose, layCenter, layCenterDivider2, layCenterDivider3, layCenterDivider4,
          layFunction, layTool, layTop, rlApConnect, tvAbout, tvAccount, tvCacheSize, tvCleanCache,
          tvDiagnosis, tvFeedback, tvOnlineCount, tvPlanShop, vibvBannerAds);
    }
    // getResourceName returns the full package:type/entry form, for example ending in id/tv_about
    // when that lookup failed, so the message names the layout element that must be present.
    String missingId = rootView.getResources().getResourceName(id);
    // Because NullPointerException is unchecked, callers of bind and of both inflate overloads
    // need no throws clause, and an absent view surfaces at binding time rather than as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
