/*
 * Binds the layout_nhe_calendar_view layout, a FrameLayout root holding a CalendarLayout and a
 * CalendarView from the com.haibin.calendarview library. inflate builds the tree, adds it to a
 * parent if asked, and hands it to bind. bind looks up the layout first and the view second, and
 * creates the binding only when both are found. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.widget.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNheCalendarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarLayout nheCalendarLayout;

  @NonNull
  public final CalendarView nheCalendarView;

  /**
   * Private, so every instance comes from bind with both calendar views already confirmed
   * non-null.
   */
  private LayoutNheCalendarViewBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarLayout nheCalendarLayout, @NonNull CalendarView nheCalendarView) {
    this.rootView = rootView;
    this.nheCalendarLayout = nheCalendarLayout;
    this.nheCalendarView = nheCalendarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNheCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result stays detached and its XML layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNheCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the only attachment is the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_nhe_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNheCalendarViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.nhe_calendar_layout;
      // This is looked up first, so when both calendar views are absent the error names
      // nhe_calendar_layout.
      CalendarLayout nheCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (nheCalendarLayout == null) {
        break missingId;
      }

      id = R.id.nhe_calendar_view;
      CalendarView nheCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (nheCalendarView == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout.
      return new LayoutNheCalendarViewBinding((FrameLayout) rootView, nheCalendarLayout,
          nheCalendarView);
    }
    // Turns the failed id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
