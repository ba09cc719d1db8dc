/*
 * Binds the layout_date layout: a ConstraintLayout root with six required children. These are a
 * CalendarView from the com.haibin.calendarview library, a nested ConstraintLayout, a plain View,
 * two ImageViews and a TextView. Each inflate overload creates the tree and passes it to bind.
 * bind looks up every child by ID and calls the private constructor only when all are present. A
 * missing child ends in a NullPointerException that names its resource.
 */
package com.bradevio.landalix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.haibin.calendarview.CalendarView;
import com.bradevio.landalix.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Found by ID as a child, unlike the root, so this is a separate ConstraintLayout nested inside
   * rootView.
   */
  @NonNull
  public final ConstraintLayout calenderControl;

  /**
   * Typed only as View, so bind accepts a view of any class under this ID and callers get no
   * narrower type.
   */
  @NonNull
  public final View devide;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreMonth;

  @NonNull
  public final TextView txtCurrentMonth;

  private LayoutDateBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout calenderControl, @NonNull View devide,
      @NonNull ImageView ivNextMonth, @NonNull ImageView ivPreMonth,
      @NonNull TextView txtCurrentMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.calenderControl = calenderControl;
    this.devide = devide;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.txtCurrentMonth = txtCurrentMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateBinding bind(@NonNull View rootView) {
    int id;
    // The block exits on the first null lookup. Reaching the constructor means all six were found,
    // which is what lets every field be marked @NonNull.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calender_control;
      ConstraintLayout calenderControl = ViewBindings.findChildViewById(rootView, id);
      if (calenderControl == null) {
        break missingId;
      }

      id = R.id.devide;
      View devide = ViewBindings.findChildViewById(rootView, id);
      if (devide == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ivPreMonth;
      ImageView ivPreMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPreMonth == null) {
        break missingId;
      }

      id = R.id.txtCurrentMonth;
      TextView txtCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMonth == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root that is not a ConstraintLayout throws a
      // ClassCastException after every lookup has succeeded.
      return new LayoutDateBinding((ConstraintLayout) rootView, calendarView, calenderControl,
          devide, ivNextMonth, ivPreMonth, txtCurrentMonth);
    }
    // If ivNextMonth is absent, id was last set to R.id.ivNextMonth, so the message names that
    // entry even though ivPreMonth and txtCurrentMonth were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
