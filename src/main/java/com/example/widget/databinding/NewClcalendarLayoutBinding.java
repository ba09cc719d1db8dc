/*
 * Binds the calendar layout, whose ConstraintLayout root contains a calendar view, a week view, a
 * header layout, two arrow images, a text view and a divider. inflate creates and optionally
 * attaches the tree, then bind resolves all seven children into final public fields. bind requires
 * every child and fails at the first absent one in its fixed order. The exception carries that
 * child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.widget.Calendar.view.NewCalendarView;
import com.example.widget.Calendar.view.WeekView;
import com.example.widget.R;

public final class NewClcalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NewCalendarView cvTimer;

  @NonNull
  public final View divideView;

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

  private NewClcalendarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewCalendarView cvTimer, @NonNull View divideView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ConstraintLayout llTop, @NonNull TextView tvText,
      @NonNull WeekView wv) {
    this.rootView = rootView;
    this.cvTimer = cvTimer;
    this.divideView = divideView;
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
  public static NewClcalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewClcalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the inflater never attaches, so the root is what
    // reaches bind.
    View root = inflater.inflate(R.layout.new_clcalendar_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewClcalendarLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run as cv_timer, divide_view, iv_left, iv_right, ll_top, tv_text, wv. For example,
    // with iv_right and wv both absent, the block breaks at iv_right. The message names only that
    // view.
    missingId: {
      id = R.id.cv_timer;
      NewCalendarView cvTimer = ViewBindings.findChildViewById(rootView, id);
      if (cvTimer == null) {
        break missingId;
      }

      id = R.id.divide_view;
      // The divider is typed as plain View, so any view class with this id is accepted.
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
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
      // This nested ConstraintLayout is a separate view from the root, which is also a
      // ConstraintLayout. A non-ConstraintLayout view with this id throws ClassCastException on
      // assignment.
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

      // This runs only after all seven lookups succeed. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new NewClcalendarLayoutBinding((ConstraintLayout) rootView, cvTimer, divideView, ivLeft,
          ivRight, llTop, tvText, wv);
    }
    // The id variable holds the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
