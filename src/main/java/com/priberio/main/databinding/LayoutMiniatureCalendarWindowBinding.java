/*
 * Binds a FrameLayout-rooted layout that holds an NHECalendarView, two ImageViews and a TextView,
 * and keeps them as final fields. Callers inflate R.layout.layout_miniature_calendar_window
 * through an inflate overload or bind an existing root. Either way, bind finds each child by id in
 * a fixed order and throws on the first one that is missing, so a returned instance always has all
 * four references set.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;
import com.example.widget.nheCalendarView.NHECalendarView;

public final class LayoutMiniatureCalendarWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NHECalendarView calendarView;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreMonth;

  @NonNull
  public final TextView tvDate;

  private LayoutMiniatureCalendarWindowBinding(@NonNull FrameLayout rootView,
      @NonNull NHECalendarView calendarView, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivPreMonth, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniatureCalendarWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniatureCalendarWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate must not attach here, because with attach true it would return parent, not this
    // layout's root. Attaching is handled manually afterwards.
    View root = inflater.inflate(R.layout.layout_miniature_calendar_window, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniatureCalendarWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block, leaving id at the resource id that was not
    // found.
    missingId: {
      id = R.id.calendar_view;
      // The calendar view is looked up first, so if it and later children are all missing, only
      // calendar_view is reported.
      NHECalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_next_month;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_pre_month;
      ImageView ivPreMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPreMonth == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new LayoutMiniatureCalendarWindowBinding((FrameLayout) rootView, calendarView,
          ivNextMonth, ivPreMonth, tvDate);
    }
    // Example: with iv_pre_month missing, id is R.id.iv_pre_month, and the message reads Missing
    // required view with ID: followed by a name of the form package:id/iv_pre_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
