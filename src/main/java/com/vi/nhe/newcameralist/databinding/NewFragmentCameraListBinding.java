/*
 * Wraps an inflated camera-list layout in one object holding typed references to its root and
 * twenty public fields, so callers reach the views without repeated id lookups. Both inflate
 * overloads end in bind. bind finds each child by id under the root, stops at the first one that
 * is absent and throws an exception naming its resource. Otherwise it passes all of them to the
 * private constructor. The viewA slot holds a nested layout binding built from its found view
 * rather than the view itself, and every field is final and set once in the constructor.
 */
package com.vi.nhe.newcameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priberio.common.ads.AdsImageView;
import com.priberio.common.view.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.vi.nhe.newcameralist.R;
import com.vi.nhe.newcameralist.view.HorizontalMenuBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewFragmentCameraListBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which satisfies the ViewBinding contract;
   * bind casts the given view to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnCloseTrial;

  @NonNull
  public final EmptyRecyclerView ervCameraList;

  @NonNull
  public final FrameLayout flBottomAds;

  @NonNull
  public final FrameLayout flCameraAd;

  @NonNull
  public final ImageView ivAI;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final AdsImageView ivCameraAd;

  @NonNull
  public final ImageView ivCameraAdClose;

  @NonNull
  public final TextView ivHomepageTop;

  @NonNull
  public final ImageView ivMultiPlayer;

  @NonNull
  public final ImageView ivMultiPlayerImg;

  @NonNull
  public final LinearLayout layTrialFloat;

  @NonNull
  public final View mainFreezeView;

  @NonNull
  public final ConstraintLayout rlTopBar;

  @NonNull
  public final ImageView sivAds;

  @NonNull
  public final SwipeRefreshLayout srlLayout;

  @NonNull
  public final TextView txtTrialDay;

  /**
   * Holds a nested binding object, not a View; bind builds it from the view found under
   * R.id.viewA.
   */
  @NonNull
  public final NewLayoutAiAskBarBinding viewA;

  @NonNull
  public final HorizontalMenuBar viewB;

  /**
   * Private, so bind is the only way to get an instance; every argument has already passed its
   * null check there, which is what lets each public field be marked NonNull.
   */
  private NewFragmentCameraListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnCloseTrial,
      @NonNull EmptyRecyclerView ervCameraList, @NonNull FrameLayout flBottomAds,
      @NonNull FrameLayout flCameraAd, @NonNull ImageView ivAI, @NonNull ImageView ivAddDevice,
      @NonNull AdsImageView ivCameraAd, @NonNull ImageView ivCameraAdClose,
      @NonNull TextView ivHomepageTop, @NonNull ImageView ivMultiPlayer,
      @NonNull ImageView ivMultiPlayerImg, @NonNull LinearLayout layTrialFloat,
      @NonNull View mainFreezeView, @NonNull ConstraintLayout rlTopBar, @NonNull ImageView sivAds,
      @NonNull SwipeRefreshLayout srlLayout, @NonNull TextView txtTrialDay,
      @NonNull NewLayoutAiAskBarBinding viewA, @NonNull HorizontalMenuBar viewB) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCloseTrial = btnCloseTrial;
    this.ervCameraList = ervCameraList;
    this.flBottomAds = flBottomAds;
    this.flCameraAd = flCameraAd;
    this.ivAI = ivAI;
    this.ivAddDevice = ivAddDevice;
    this.ivCameraAd = ivCameraAd;
    this.ivCameraAdClose = ivCameraAdClose;
    this.ivHomepageTop = ivHomepageTop;
    this.ivMultiPlayer = ivMultiPlayer;
    this.ivMultiPlayerImg = ivMultiPlayerImg;
    this.layTrialFloat = layTrialFloat;
    this.mainFreezeView = mainFreezeView;
    this.rlTopBar = rlTopBar;
    this.sivAds = sivAds;
    this.srlLayout = srlLayout;
    this.txtTrialDay = txtTrialDay;
    this.viewA = viewA;
    this.viewB = viewB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params from the XML are not
   * applied; the caller places the root in a hierarchy later.
   */
  @NonNull
  public static NewFragmentCameraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while leaving the actual add to the step below; when attachToParent
    // is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.new_fragment_camera_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentCameraListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first writes its id into id, so when a check fails and breaks out, id names
    // exactly that view; for example, if the app bar and close button are found but the list is
    // not, id is left as R.id.erv_camera_list and the message names that resource.
    missingId: {
      id = R.id.appBarLayout;
      // A null result means no view below rootView carries this id; a view with the id but an
      // incompatible class fails the assignment with ClassCastException instead.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnCloseTrial;
      ImageView btnCloseTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTrial == null) {
        break missingId;
      }

      id = R.id.erv_camera_list;
      EmptyRecyclerView ervCameraList = ViewBindings.findChildViewById(rootView, id);
      if (ervCameraList == null) {
        break missingId;
      }

      id = R.id.fl_bottom_ads;
      FrameLayout flBottomAds = ViewBindings.findChildViewById(rootView, id);
      if (flBottomAds == null) {
        break missingId;
      }

      id = R.id.fl_camera_ad;
      FrameLayout flCameraAd = ViewBindings.findChildViewById(rootView, id);
      if (flCameraAd == null) {
        break missingId;
      }

      id = R.id.ivAI;
      ImageView ivAI = ViewBindings.findChildViewById(rootView, id);
      if (ivAI == null) {
        break missingId;
      }

      id = R.id.iv_add_device;
      ImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.iv_camera_ad;
      AdsImageView ivCameraAd = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraAd == null) {
        break missingId;
      }

      id = R.id.iv_camera_ad_close;
      ImageView ivCameraAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraAdClose == null) {
        break missingId;
      }

      id = R.id.iv_homepage_top;
      TextView ivHomepageTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHomepageTop == null) {
        break missingId;
      }

      id = R.id.iv_multi_player;
      ImageView ivMultiPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiPlayer == null) {
        break missingId;
      }

      id = R.id.iv_multi_player_img;
      ImageView ivMultiPlayerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiPlayerImg == null) {
        break missingId;
      }

      id = R.id.layTrialFloat;
      LinearLayout layTrialFloat = ViewBindings.findChildViewById(rootView, id);
      if (layTrialFloat == null) {
        break missingId;
      }

      id = R.id.main_freeze_view;
      View mainFreezeView = ViewBindings.findChildViewById(rootView, id);
      if (mainFreezeView == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      ConstraintLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.siv_ads;
      ImageView sivAds = ViewBindings.findChildViewById(rootView, id);
      if (sivAds == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SwipeRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.txtTrialDay;
      TextView txtTrialDay = ViewBindings.findChildViewById(rootView, id);
      if (txtTrialDay == null) {
        break missingId;
      }

      id = R.id.viewA;
      View viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }
      // The nested binding is built here, before viewB is looked up, and only it, not the raw
      // view, is passed to the constructor.
      NewLayoutAiAskBarBinding binding_viewA = NewLayoutAiAskBarBinding.bind(viewA);

      id = R.id.viewB;
      HorizontalMenuBar viewB = ViewBindings.findChildViewById(rootView, id);
      if (viewB == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root itself to be a
      // RelativeLayout, otherwise ClassCastException is thrown rather than the missing-view error.
      return new NewFragmentCameraListBinding((RelativeLayout) rootView, appBarLayout, btnCloseTrial,
          ervCameraList, flBottomAds, flCameraAd, ivAI, ivAddDevice, ivCameraAd, ivCameraAdClose,
          ivHomepageTop, ivMultiPlayer, ivMultiPlayerImg, layTrialFloat, mainFreezeView, rlTopBar,
          sivAds, srlLayout, txtTrialDay, binding_viewA, viewB);
    }
    // Turns the numeric id left by the failed check into its package-qualified resource name, so
    // the error tells which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
