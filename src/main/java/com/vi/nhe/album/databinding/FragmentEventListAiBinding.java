/*
 * Wraps the inflated fragment_event_list_ai layout in one object whose final fields point at its
 * required child views, so callers use typed fields instead of repeated lookups. inflate builds
 * the view tree without attaching it, adds it to the parent when asked, then hands the root to
 * bind. bind looks up each id in a fixed order, binds the three included layouts through their own
 * binding classes, and calls the private constructor only when every view was found. A missing
 * view stops binding with a NullPointerException naming its resource id, so a returned instance
 * has every field set.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.example.widget.CustomRecyclerView;
import com.example.widget.ShapedImageView;
import com.example.widget.databinding.LayoutGarviNoBinding;
import com.vi.nhe.album.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the references never change after binding.
 */
public final class FragmentEventListAiBinding implements ViewBinding {
  /**
   * Same object as layRoot: bind casts the one root view and passes it for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbSelectAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteEvent;

  /**
   * Declared as CheckBox, so the view with id iv_edit must be a CheckBox or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox ivEdit;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Holds the binding of an included layout rather than a raw View; the include's children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutGarviNoBinding layHeaderCalendar;

  /**
   * Not looked up by id: bind casts the root itself, because ViewBindings.findChildViewById
   * searches only the root's descendants, never the root.
   */
  @NonNull
  public final ConstraintLayout layRoot;

  /**
   * Built by FragmentEventListAiStatusBinding.bind, which needs a ConstraintLayout as the
   * include's root with fl_empty_bottom_ads and tv_tips inside it.
   */
  @NonNull
  public final FragmentEventListAiStatusBinding layStatus;

  @NonNull
  public final LayoutMediaBuyCloudDialogBinding layoutBuyCloud;

  @NonNull
  public final LinearLayout llFaceList;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RelativeLayout rlAi;

  @NonNull
  public final RelativeLayout rlDeviceList;

  @NonNull
  public final RelativeLayout rlEventType;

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
  public final TextView tvAi;

  @NonNull
  public final TextView tvDeviceList;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments unchanged. Many parameters share a type, so a swapped argument in the
   * call at the end of bind would still compile and silently bind the wrong view.
   */
  private FragmentEventListAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbSelectAll, @NonNull ImageView ivBack, @NonNull ImageView ivDeleteEvent,
      @NonNull CheckBox ivEdit, @NonNull ImageView ivSearch,
      @NonNull LayoutGarviNoBinding layHeaderCalendar, @NonNull ConstraintLayout layRoot,
      @NonNull FragmentEventListAiStatusBinding layStatus,
      @NonNull LayoutMediaBuyCloudDialogBinding layoutBuyCloud, @NonNull LinearLayout llFaceList,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llSelectAll,
      @NonNull RelativeLayout rlAi, @NonNull RelativeLayout rlDeviceList,
      @NonNull RelativeLayout rlEventType, @NonNull ConstraintLayout rlTopBar,
      @NonNull RecyclerView rvEvents, @NonNull CustomRecyclerView rvFaceList,
      @NonNull ShapedImageView sivAds, @NonNull SwipeRefreshLayout srlEvents,
      @NonNull TextView tvAi, @NonNull TextView tvDeviceList, @NonNull TextView tvEventType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.ivBack = ivBack;
    this.ivDeleteEvent = ivDeleteEvent;
    this.ivEdit = ivEdit;
    this.ivSearch = ivSearch;
    this.layHeaderCalendar = layHeaderCalendar;
    this.layRoot = layRoot;
    this.layStatus = layStatus;
    this.layoutBuyCloud = layoutBuyCloud;
    this.llFaceList = llFaceList;
    this.llMiddle = llMiddle;
    this.llSelectAll = llSelectAll;
    this.rlAi = rlAi;
    this.rlDeviceList = rlDeviceList;
    this.rlEventType = rlEventType;
    this.rlTopBar = rlTopBar;
    this.rvEvents = rvEvents;
    this.rvFaceList = rvFaceList;
    this.sivAds = sivAds;
    this.srlEvents = srlEvents;
    this.tvAi = tvAi;
    this.tvDeviceList = tvDeviceList;
    this.tvEventType = tvEventType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the layout's root tag have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent only supplies layout params
    // and inflate returns the layout's own root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_event_list_ai, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListAiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_select_all;
      // findChildViewById returns null when no descendant has the id; a non-null result is cast to
      // the declared type at this assignment.
      ImageView cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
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

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layHeaderCalendar;
      // Kept as a plain View because only the binding built from it is stored.
      View layHeaderCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layHeaderCalendar == null) {
        break missingId;
      }
      // LayoutGarviNoBinding.bind checks the views inside the include and may throw with its
      // own missing id.
      LayoutGarviNoBinding binding_layHeaderCalendar = LayoutGarviNoBinding.bind(layHeaderCalendar);

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, which can only
      // happen after the first six lookups have succeeded.
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      id = R.id.layStatus;
      View layStatus = ViewBindings.findChildViewById(rootView, id);
      if (layStatus == null) {
        break missingId;
      }
      // Runs the nested bind right after the null check, so a child missing inside the include
      // fails with that class's message before any later view of this layout is looked up.
      FragmentEventListAiStatusBinding binding_layStatus = FragmentEventListAiStatusBinding.bind(layStatus);

      id = R.id.layout_buy_cloud;
      View layoutBuyCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyCloud == null) {
        break missingId;
      }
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

      id = R.id.rl_ai;
      RelativeLayout rlAi = ViewBindings.findChildViewById(rootView, id);
      if (rlAi == null) {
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

      id = R.id.tv_ai;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; rootView and layRoot receive the same
      // object.
      return new FragmentEventListAiBinding((ConstraintLayout) rootView, cbSelectAll, ivBack,
          ivDeleteEvent, ivEdit, ivSearch, binding_layHeaderCalendar, layRoot, binding_layStatus,
          binding_layoutBuyCloud, llFaceList, llMiddle, llSelectAll, rlAi, rlDeviceList,
          rlEventType, rlTopBar, rvEvents, rvFaceList, sivAds, srlEvents, tvAi, tvDeviceList,
          tvEventType, tvTitle);
    }
    // id still holds the value assigned just before the break, so it names the first missing view.
    // If rl_ai is absent, every earlier view was found, and the message ends with rl_ai's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
