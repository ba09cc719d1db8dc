/*
 * Binds the calendar layout, which has a ConstraintLayout root, to typed references for a
 * CalendarView, a WeekView, two ImageViews, a nested ConstraintLayout and a TextView. Both inflate
 * overloads create the layout from resources and route its root to bind, which can also wrap a
 * view inflated elsewhere. bind searches for the six children in a fixed order and throws on the
 * first one missing, so every field of a returned object is set. The fields are final, so if the
 * hierarchy is replaced, a new binding is needed.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.widget.Calendar.view.CalendarView;
import com.example.widget.Calendar.view.WeekView;
import com.example.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClcalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView cvTimer;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final WeekView wv;

  private ClcalendarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView cvTimer, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ConstraintLayout llTop, @NonNull TextView tvText, @NonNull WeekView wv) {
    this.rootView = rootView;
    this.cvTimer = cvTimer;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llTop = llTop;
    this.tvText = tvText;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClcalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unparented and gets no LayoutParams from a parent, so the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClcalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; the
    // ConstraintLayout cast in bind depends on this.
    View root = inflater.inflate(R.layout.clcalendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClcalendarLayoutBinding bind(@NonNull View rootView) {
    // The first child view not found breaks out of the block with its ID kept in id.
    int id;
    // With ll_top absent, cv_timer, iv_left and iv_right were found, id ends as R.id.ll_top, and
    // tv_text and wv go unchecked.
    missingId: {
      id = R.id.cv_timer;
      // The generic lookup is cast at this assignment, so a view of another class under cv_timer
      // fails with ClassCastException here rather than returning null; the same holds for the
      // WeekView under wv.
      CalendarView cvTimer = ViewBindings.findChildViewById(rootView, id);
      if (cvTimer == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.wv;
      WeekView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // Every child lookup has succeeded by this point, and a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ClcalendarLayoutBinding((ConstraintLayout) rootView, cvTimer, ivLeft, ivRight,
          llTop, tvText, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing ID, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
