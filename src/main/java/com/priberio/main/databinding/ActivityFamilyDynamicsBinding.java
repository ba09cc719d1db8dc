/*
 * Wraps the view tree inflated from layout activity_family_dynamics in a typed holder. Its final
 * fields point at 30 child views plus a nested EmptyViewBinding. The inflate overloads create the
 * tree and hand its root to bind. bind looks up each child by resource ID in a fixed order, stops
 * at the first ID that yields no view and throws with that ID's resource name. Only when every
 * lookup succeeds does the private constructor run, and the holder keeps no other state, so each
 * field stays fixed for the binding's life.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.ipc.R;
import com.priberio.main.ui.EmptyRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFamilyDynamicsBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the view it is given to ConstraintLayout, so a layout
   * whose root is another type fails there with ClassCastException rather than in a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyView;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * Not a view but a binding object, built by EmptyViewBinding.bind from the child found under
   * R.id.ev during bind.
   */
  @NonNull
  public final EmptyViewBinding ev;

  @NonNull
  public final FrameLayout flEmptyView;

  @NonNull
  public final FrameLayout flPeopleDate;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFamilyMember;

  @NonNull
  public final CheckBox ivPeopleMore;

  @NonNull
  public final LinearLayout llPeopleCalendar;

  @NonNull
  public final LinearLayout llSomeoneDynamics;

  @NonNull
  public final ConstraintLayout llWho;

  @NonNull
  public final ConstraintLayout rlFamilyDynamics;

  @NonNull
  public final EmptyRecyclerView rvEventDynamics;

  @NonNull
  public final RecyclerView rvFamilyDynamics;

  @NonNull
  public final EmptyRecyclerView rvPeopleDate;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final TextView tvMerge;

  @NonNull
  public final TextView tvSomeoneDynamics;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDynamics;

  @NonNull
  public final TextView tvTotalDynamicsRight;

  @NonNull
  public final TextView tvWho;

  @NonNull
  public final View vMiddleDivider;

  @NonNull
  public final View vShadow;

  private ActivityFamilyDynamicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyView, @NonNull ConstraintLayout clMiddle,
      @NonNull View divider, @NonNull View divider1, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull EmptyViewBinding ev, @NonNull FrameLayout flEmptyView,
      @NonNull FrameLayout flPeopleDate, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull ImageView ivBack, @NonNull ImageView ivFamilyMember, @NonNull CheckBox ivPeopleMore,
      @NonNull LinearLayout llPeopleCalendar, @NonNull LinearLayout llSomeoneDynamics,
      @NonNull ConstraintLayout llWho, @NonNull ConstraintLayout rlFamilyDynamics,
      @NonNull EmptyRecyclerView rvEventDynamics, @NonNull RecyclerView rvFamilyDynamics,
      @NonNull EmptyRecyclerView rvPeopleDate, @NonNull RecyclerView rvSummary,
      @NonNull TextView tvMerge, @NonNull TextView tvSomeoneDynamics, @NonNull TextView tvTimes,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalDynamics,
      @NonNull TextView tvTotalDynamicsRight, @NonNull TextView tvWho,
      @NonNull View vMiddleDivider, @NonNull View vShadow) {
    this.rootView = rootView;
    this.clEmptyView = clEmptyView;
    this.clMiddle = clMiddle;
    this.divider = divider;
    this.divider1 = divider1;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.ev = ev;
    this.flEmptyView = flEmptyView;
    this.flPeopleDate = flPeopleDate;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivBack = ivBack;
    this.ivFamilyMember = ivFamilyMember;
    this.ivPeopleMore = ivPeopleMore;
    this.llPeopleCalendar = llPeopleCalendar;
    this.llSomeoneDynamics = llSomeoneDynamics;
    this.llWho = llWho;
    this.rlFamilyDynamics = rlFamilyDynamics;
    this.rvEventDynamics = rvEventDynamics;
    this.rvFamilyDynamics = rvFamilyDynamics;
    this.rvPeopleDate = rvPeopleDate;
    this.rvSummary = rvSummary;
    this.tvMerge = tvMerge;
    this.tvSomeoneDynamics = tvSomeoneDynamics;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
    this.tvTotalDynamics = tvTotalDynamics;
    this.tvTotalDynamicsRight = tvTotalDynamicsRight;
    this.tvWho = tvWho;
    this.vMiddleDivider = vMiddleDivider;
    this.vShadow = vShadow;
  }

  /**
   * Returns the view passed to bind, already cast to ConstraintLayout, so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout parameters are applied to
   * the root; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityFamilyDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so the returned View is the layout's own top view
    // rather than the parent. The parent is still passed so the root gets layout parameters that
    // fit it.
    View root = inflater.inflate(R.layout.activity_family_dynamics, parent, false);
    // Attaching afterwards keeps root pointing at the layout's top view. With attachToParent true
    // and parent null, addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks an expected ID, and in the attach case that happens
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the IDs, not only one inflated by this class, as long
   * as that view itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivityFamilyDynamicsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it names exactly the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception below. The lookups run in this fixed order and stop at the first miss, so a
    // layout lacking both divider and tv_who reports only divider.
    missingId: {
      id = R.id.cl_empty_view;
      // findChildViewById returns its generic type unchecked, so the cast to each declared type
      // happens at this assignment. A view of another type under the ID throws ClassCastException
      // here instead of breaking to the missing-ID path.
      ConstraintLayout clEmptyView = ViewBindings.findChildViewById(rootView, R.id.cl_empty_view);
      if (clEmptyView == null) {
        break missingId;
      }

      id = R.id.cl_middle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, R.id.cl_middle);
      if (clMiddle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, R.id.divider_bottom);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, R.id.divider_top);
      if (dividerTop == null) {
        break missingId;
      }

      // The view under R.id.ev is only checked for existence here; turning it into a binding is
      // left to EmptyViewBinding.bind below.
      id = R.id.ev;
      View ev = ViewBindings.findChildViewById(rootView, R.id.ev);
      if (ev == null) {
        break missingId;
      }
      EmptyViewBinding binding_ev = EmptyViewBinding.bind(ev);

      id = R.id.fl_emptyView;
      FrameLayout flEmptyView = ViewBindings.findChildViewById(rootView, R.id.fl_emptyView);
      if (flEmptyView == null) {
        break missingId;
      }

      id = R.id.fl_people_date;
      FrameLayout flPeopleDate = ViewBindings.findChildViewById(rootView, R.id.fl_people_date);
      if (flPeopleDate == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, R.id.gl_end);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, R.id.gl_start);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_family_member;
      ImageView ivFamilyMember = ViewBindings.findChildViewById(rootView, R.id.iv_family_member);
      if (ivFamilyMember == null) {
        break missingId;
      }

      id = R.id.iv_people_more;
      CheckBox ivPeopleMore = ViewBindings.findChildViewById(rootView, R.id.iv_people_more);
      if (ivPeopleMore == null) {
        break missingId;
      }

      id = R.id.ll_people_calendar;
      LinearLayout llPeopleCalendar = ViewBindings.findChildViewById(rootView, R.id.ll_people_calendar);
      if (llPeopleCalendar == null) {
        break missingId;
      }

      id = R.id.ll_someone_dynamics;
      LinearLayout llSomeoneDynamics = ViewBindings.findChildViewById(rootView, R.id.ll_someone_dynamics);
      if (llSomeoneDynamics == null) {
        break missingId;
      }

      id = R.id.ll_who;
      ConstraintLayout llWho = ViewBindings.findChildViewById(rootView, R.id.ll_who);
      if (llWho == null) {
        break missingId;
      }

      id = R.id.rl_family_dynamics;
      ConstraintLayout rlFamilyDynamics = ViewBindings.findChildViewById(rootView, R.id.rl_family_dynamics);
      if (rlFamilyDynamics == null) {
        break missingId;
      }

      id = R.id.rv_event_dynamics;
      EmptyRecyclerView rvEventDynamics = ViewBindings.findChildViewById(rootView, R.id.rv_event_dynamics);
      if (rvEventDynamics == null) {
        break missingId;
      }

      id = R.id.rv_family_dynamics;
      RecyclerView rvFamilyDynamics = ViewBindings.findChildViewById(rootView, R.id.rv_family_dynamics);
      if (rvFamilyDynamics == null) {
        break missingId;
      }

      id = R.id.rv_people_date;
      EmptyRecyclerView rvPeopleDate = ViewBindings.findChildViewById(rootView, R.id.rv_people_date);
      if (rvPeopleDate == null) {
        break missingId;
      }

      id = R.id.rv_summary;
      RecyclerView rvSummary = ViewBindings.findChildViewById(rootView, R.id.rv_summary);
      if (rvSummary == null) {
        break missingId;
      }

      id = R.id.tv_merge;
      TextView tvMerge = ViewBindings.findChildViewById(rootView, R.id.tv_merge);
      if (tvMerge == null) {
        break missingId;
      }

      id = R.id.tv_someone_dynamics;
      TextView tvSomeoneDynamics = ViewBindings.findChildViewById(rootView, R.id.tv_someone_dynamics);
      if (tvSomeoneDynamics == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, R.id.tv_times);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_dynamics;
      TextView tvTotalDynamics = ViewBindings.findChildViewById(rootView, R.id.tv_total_dynamics);
      if (tvTotalDynamics == null) {
        break missingId;
      }

      id = R.id.tv_total_dynamics_right;
      TextView tvTotalDynamicsRight = ViewBindings.findChildViewById(rootView, R.id.tv_total_dynamics_right);
      if (tvTotalDynamicsRight == null) {
        break missingId;
      }

      id = R.id.tv_who;
      TextView tvWho = ViewBindings.findChildViewById(rootView, R.id.tv_who);
      if (tvWho == null) {
        break missingId;
      }

      id = R.id.v_middle_divider;
      View vMiddleDivider = ViewBindings.findChildViewById(rootView, R.id.v_middle_divider);
      if (vMiddleDivider == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = ViewBindings.findChildViewById(rootView, R.id.v_shadow);
      if (vShadow == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast happens only now, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityFamilyDynamicsBinding((ConstraintLayout) rootView, clEmptyView, clMiddle,
          divider, divider1, dividerBottom, dividerTop, binding_ev, flEmptyView, flPeopleDate,
          glEnd, glStart, ivBack, ivFamilyMember, ivPeopleMore, llPeopleCalendar,
          llSomeoneDynamics, llWho, rlFamilyDynamics, rvEventDynamics, rvFamilyDynamics,
          rvPeopleDate, rvSummary, tvMerge, tvSomeoneDynamics, tvTimes, tvTitle, tvTotalDynamics,
          tvTotalDynamicsRight, tvWho, vMiddleDivider, vShadow);
    }
    // Converts the numeric ID of the failed lookup into its resource name in package:type/entry
    // form, so the message names the layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when tv_title is absent, every earlier lookup passes and the message ends with
    // id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
