/*
 * Gives typed access to a layout whose root is a LinearLayout holding a NewCLCalendar and a cancel
 * TextView. inflate always inflates the layout detached and attaches it by hand when asked. bind
 * looks up both children by ID and throws as soon as one is missing.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.widget.Calendar.view.NewCLCalendar;
import com.vi.nhe.mediaplay.R;

public final class LayoutNormalCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.example.widget.Calendar.view.NewCLCalendar calendar;

  @NonNull
  public final TextView cancelTv;

  private LayoutNormalCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull com.example.widget.Calendar.view.NewCLCalendar calendar,
      @NonNull TextView cancelTv) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.cancelTv = cancelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent.
    // addView then attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_normal_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path, with id still holding the
    // ID that was missing.
    missingId: {
      id = R.id.calendar;
      NewCLCalendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      return new LayoutNormalCalendarBinding((LinearLayout) rootView, calendar, cancelTv);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
