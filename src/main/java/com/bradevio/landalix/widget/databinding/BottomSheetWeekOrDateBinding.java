/*
 * Holds typed references to the views of the bottom_sheet_week_or_date layout, whose root is a
 * ConstraintLayout. It exposes two text buttons, a FrameLayout and a TextTabLayout, plus two
 * included sub-layouts that are held as their own bindings. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and builds the instance only when every one is
 * present. Once built, the fields are final and point at the views of that one inflated tree.
 */
package com.bradevio.landalix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevio.landalix.widget.R;
import com.bradevio.landalix.widget.view.TextTabLayout;

public final class BottomSheetWeekOrDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final TextTabLayout tabLayout;

  /**
   * Held as the binding of the included date layout, so that layout's child views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final LayoutDateBinding viewDate;

  @NonNull
  public final LayoutRepeatWeekBinding viewRepeat;

  private BottomSheetWeekOrDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull FrameLayout flTab,
      @NonNull TextTabLayout tabLayout, @NonNull LayoutDateBinding viewDate,
      @NonNull LayoutRepeatWeekBinding viewRepeat) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.flTab = flTab;
    this.tabLayout = tabLayout;
    this.viewDate = viewDate;
    this.viewRepeat = viewRepeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWeekOrDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWeekOrDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout parameters; attaching
    // happens separately below. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_week_or_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWeekOrDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_tab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TextTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewDate;
      View viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so it is created before
      // viewRepeat is even looked up.
      LayoutDateBinding binding_viewDate = LayoutDateBinding.bind(viewDate);

      id = R.id.viewRepeat;
      View viewRepeat = ViewBindings.findChildViewById(rootView, id);
      if (viewRepeat == null) {
        break missingId;
      }
      LayoutRepeatWeekBinding binding_viewRepeat = LayoutRepeatWeekBinding.bind(viewRepeat);

      // The cast needs the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new BottomSheetWeekOrDateBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          flTab, tabLayout, binding_viewDate, binding_viewRepeat);
    }
    // Example: if btnCancel and btnConfirm are found but fl_tab is not, id still holds R.id.fl_tab
    // here, and getResourceName turns it into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
