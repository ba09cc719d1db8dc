/*
 * Holds typed references to the views of the fragment_event_list layout, so callers reach them
 * without repeated lookups. Callers get an instance through inflate, which inflates the layout and
 * hands its root to bind, or by calling bind directly on a view that is already inflated. bind
 * looks up each child by ID in a fixed order and wraps the included buy-cloud layout in its own
 * binding. Only then does it call the private constructor, so an instance exists only when every
 * field was found. The fields are final and never reassigned, so the references stay tied to one
 * root view for the object's life.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.common.ads.AdsBannerView;
import com.example.widget.CustomRecyclerView;
import com.example.widget.ShapedImageView;
import com.vi.nhe.album.R;

public final class FragmentEventListBinding implements ViewBinding {
  /**
   * This is the root passed to bind. It is kept private and exposed only through getRoot, and it
   * must be a ConstraintLayout or bind fails on its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbSelectAll;

  @NonNull
  public final ConstraintLayout clEmptyLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flEmptyBottomAds;

  @NonNull
  public final FrameLayout flGuard;

  @NonNull
  public final FrameLayout flLibraryBottomAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteEvent;

  /**
   * Typed as CheckBox, so callers can read or set its checked state directly.
   */
  @NonNull
  public final CheckBox ivEdit;

  @NonNull
  public final AdsBannerView ivLibraryBottomAds;

  @NonNull
  public final ImageView ivLibraryBottomClose;

  @NonNull
  public final AdsBannerView ivLibraryTopAds;

  @NonNull
  public final ImageView ivLibraryTopAdsClose;

  /**
   * Holds a binding for an included layout rather than a raw view, so the included children are
   * reached through that object's own fields.
   */
  @NonNull
  public final LayoutMediaBuyCloudDialogBinding layoutBuyCloud;

  @NonNull
  public final LinearLayout llFaceList;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RelativeLayout rlDeviceList;

  @NonNull
  public final RelativeLayout rlEventType;

  @NonNull
  public final RelativeLayout rlTimer;

  @NonNull
  public final ConstraintLayout rlTopBar;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final CustomRecyclerView rvFaceList;

  @NonNull
  public final ShapedImageView sivAds;

  @NonNull
  public final SwipeRefreshLayout srlEvents;

  @NonNull
  public final TextView tvDeviceList;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance. It stores each argument as given,
   * one field per view, and adds no checks of its own, because bind has already rejected every
   * null lookup.
   */
  private FragmentEventListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbSelectAll,
      @NonNull ConstraintLayout clEmptyLayout, @NonNull View divider,
      @NonNull FrameLayout flEmptyBottomAds, @NonNull FrameLayout flGuard,
      @NonNull FrameLayout flLibraryBottomAds, @NonNull ImageView ivBack,
      @NonNull ImageView ivDeleteEvent, @NonNull CheckBox ivEdit,
      @NonNull AdsBannerView ivLibraryBottomAds, @NonNull ImageView ivLibraryBottomClose,
      @NonNull AdsBannerView ivLibraryTopAds, @NonNull ImageView ivLibraryTopAdsClose,
      @NonNull LayoutMediaBuyCloudDialogBinding layoutBuyCloud, @NonNull LinearLayout llFaceList,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llSelectAll,
      @NonNull RelativeLayout rlDeviceList, @NonNull RelativeLayout rlEventType,
      @NonNull RelativeLayout rlTimer, @NonNull ConstraintLayout rlTopBar,
      @NonNull RecyclerView rvEvents, @NonNull CustomRecyclerView rvFaceList,
      @NonNull ShapedImageView sivAds, @NonNull SwipeRefreshLayout srlEvents,
      @NonNull TextView tvDeviceList, @NonNull TextView tvEventType, @NonNull TextView tvTimer,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.clEmptyLayout = clEmptyLayout;
    this.divider = divider;
    this.flEmptyBottomAds = flEmptyBottomAds;
    this.flGuard = flGuard;
    this.flLibraryBottomAds = flLibraryBottomAds;
    this.ivBack = ivBack;
    this.ivDeleteEvent = ivDeleteEvent;
    this.ivEdit = ivEdit;
    this.ivLibraryBottomAds = ivLibraryBottomAds;
    this.ivLibraryBottomClose = ivLibraryBottomClose;
    this.ivLibraryTopAds = ivLibraryTopAds;
    this.ivLibraryTopAdsClose = ivLibraryTopAdsClose;
    this.layoutBuyCloud = layoutBuyCloud;
    this.llFaceList = llFaceList;
    this.llMiddle = llMiddle;
    this.llSelectAll = llSelectAll;
    this.rlDeviceList = rlDeviceList;
    this.rlEventType = rlEventType;
    this.rlTimer = rlTimer;
    this.rlTopBar = rlTopBar;
    this.rvEvents = rvEvents;
    this.rvFaceList = rvFaceList;
    this.sivAds = sivAds;
    this.srlEvents = srlEvents;
    this.tvDeviceList = tvDeviceList;
    this.tvEventType = tvEventType;
    this.tvTimer = tvTimer;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from. The root's layout
   * attributes therefore are not turned into params until some container later adds it.
   */
  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent is dereferenced
   * for addView.
   */
  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. parent still supplies layout params for the
    // root, and the addView below does the attaching. This way bind always receives the layout's
    // own root rather than the parent, which is what inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains this layout's children, not only one built by inflate.
   */
  @NonNull
  public static FragmentEventListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw after it. Control can
    // never fall off the end, because the block ends in a return.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the ID that came
      // back null. For example, if both cb_select_all and tv_title were absent, only cb_select_all
      // is reported, because it is checked first.
      id = R.id.cb_select_all;
      ImageView cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_empty_layout;
      ConstraintLayout clEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_empty_bottom_ads;
      FrameLayout flEmptyBottomAds = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyBottomAds == null) {
        break missingId;
      }

      id = R.id.fl_guard;
      FrameLayout flGuard = ViewBindings.findChildViewById(rootView, id);
      if (flGuard == null) {
        break missingId;
      }

      id = R.id.fl_library_bottom_ads;
      FrameLayout flLibraryBottomAds = ViewBindings.findChildViewById(rootView, id);
      if (flLibraryBottomAds == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_event;
      ImageView ivDeleteEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteEvent == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      CheckBox ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_library_bottom_ads;
      AdsBannerView ivLibraryBottomAds = ViewBindings.findChildViewById(rootView, id);
      if (ivLibraryBottomAds == null) {
        break missingId;
      }

      id = R.id.iv_library_bottom_close;
      ImageView ivLibraryBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLibraryBottomClose == null) {
        break missingId;
      }

      id = R.id.iv_library_top_ads;
      AdsBannerView ivLibraryTopAds = ViewBindings.findChildViewById(rootView, id);
      if (ivLibraryTopAds == null) {
        break missingId;
      }

      id = R.id.iv_library_top_ads_close;
      ImageView ivLibraryTopAdsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLibraryTopAdsClose == null) {
        break missingId;
      }

      id = R.id.layout_buy_cloud;
      // Looked up as a plain View, because only the included layout's root is needed here; its
      // children are resolved by the nested binding on the next line.
      View layoutBuyCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyCloud == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception the nested bind throws surfaces before
      // the views listed below are checked.
      LayoutMediaBuyCloudDialogBinding binding_layoutBuyCloud = LayoutMediaBuyCloudDialogBinding.bind(layoutBuyCloud);

      id = R.id.ll_face_list;
      LinearLayout llFaceList = ViewBindings.findChildViewById(rootView, id);
      if (llFaceList == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.rl_device_list;
      RelativeLayout rlDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceList == null) {
        break missingId;
      }

      id = R.id.rl_event_type;
      RelativeLayout rlEventType = ViewBindings.findChildViewById(rootView, id);
      if (rlEventType == null) {
        break missingId;
      }

      id = R.id.rl_timer;
      RelativeLayout rlTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlTimer == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      ConstraintLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rv_face_list;
      CustomRecyclerView rvFaceList = ViewBindings.findChildViewById(rootView, id);
      if (rvFaceList == null) {
        break missingId;
      }

      id = R.id.siv_ads;
      ShapedImageView sivAds = ViewBindings.findChildViewById(rootView, id);
      if (sivAds == null) {
        break missingId;
      }

      id = R.id.srl_events;
      SwipeRefreshLayout srlEvents = ViewBindings.findChildViewById(rootView, id);
      if (srlEvents == null) {
        break missingId;
      }

      id = R.id.tv_device_list;
      TextView tvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_event_type;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast to ConstraintLayout comes last, so a
      // root of another type still throws ClassCastException, but only once all children were
      // found.
      return new FragmentEventListBinding((ConstraintLayout) rootView, cbSelectAll, clEmptyLayout,
          divider, flEmptyBottomAds, flGuard, flLibraryBottomAds, ivBack, ivDeleteEvent, ivEdit,
          ivLibraryBottomAds, ivLibraryBottomClose, ivLibraryTopAds, ivLibraryTopAdsClose,
          binding_layoutBuyCloud, llFaceList, llMiddle, llSelectAll, rlDeviceList, rlEventType,
          rlTimer, rlTopBar, rvEvents, rvFaceList, sivAds, srlEvents, tvDeviceList, tvEventType,
          tvTimer, tvTips, tvTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message is
    // readable. It throws NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need not declare
    // or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
