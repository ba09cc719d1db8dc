/*
 * Binds the layout_ai_calendar_2026 layout to twenty-two typed view fields. inflate builds the
 * tree from that resource and hands the root to bind, which looks up each child by id in a fixed
 * order. bind stops at the first absent child and throws an exception naming it. The fields mix
 * platform widgets with calendar and slider view types; the binding only stores them and sets up
 * no behaviour.
 */
package com.example.widget.databinding;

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

import com.priberio.widget.calendarview.CalendarLayoutEx2026;
import com.example.widget.R;
import com.example.widget.aicalendar.TimeRangeSliderView;
import com.haibin.calendarview.CalendarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} implementation for {@code layout/layout_ai_calendar_2026.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutGarviNo2026Binding implements ViewBinding {
  /**
   * Top of the tree; rlTopBar is also a ConstraintLayout but is a separate descendant found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Declared as TextView, so the view with this id may be any TextView subclass, Button included.
   * A view outside that hierarchy makes bind throw ClassCastException at the assignment, not the
   * missing-id exception.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView btnToday;

  @NonNull
  public final CalendarLayoutEx2026 calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final FrameLayout dragHandleArea;

  /**
   * Typed as plain View, so any view carrying this id satisfies the binding.
   */
  @NonNull
  public final View dragHandleBar;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivDeleteEvent;

  /**
   * Held as a CheckBox, so callers can read and set its checked state directly.
   */
  @NonNull
  public final CheckBox ivEdit;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreMonth;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layExtra;

  @NonNull
  public final ConstraintLayout rlTopBar;

  /**
   * bind only locates this view and configures nothing on it.
   */
  @NonNull
  public final TimeRangeSliderView timeRangeSlider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCurrentMonth;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtTimeRange;

  @NonNull
  public final TextView txtTimeRangeLabel;

  /**
   * Private; bind is its only caller and passes views already checked, so each field assigned here
   * is non-null.
   */
  private LayoutGarviNo2026Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView btnSure, @NonNull TextView btnToday,
      @NonNull CalendarLayoutEx2026 calendarLayout, @NonNull CalendarView calendarView,
      @NonNull FrameLayout cardView, @NonNull FrameLayout dragHandleArea,
      @NonNull View dragHandleBar, @NonNull ImageView ivCalender,
      @NonNull ImageView ivDeleteEvent, @NonNull CheckBox ivEdit, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivPreMonth, @NonNull ImageView ivSearch, @NonNull LinearLayout layExtra,
      @NonNull ConstraintLayout rlTopBar, @NonNull TimeRangeSliderView timeRangeSlider,
      @NonNull TextView tvTitle, @NonNull TextView txtCurrentMonth, @NonNull TextView txtHour,
      @NonNull TextView txtTimeRange, @NonNull TextView txtTimeRangeLabel) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnSure = btnSure;
    this.btnToday = btnToday;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.cardView = cardView;
    this.dragHandleArea = dragHandleArea;
    this.dragHandleBar = dragHandleBar;
    this.ivCalender = ivCalender;
    this.ivDeleteEvent = ivDeleteEvent;
    this.ivEdit = ivEdit;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.ivSearch = ivSearch;
    this.layExtra = layExtra;
    this.rlTopBar = rlTopBar;
    this.timeRangeSlider = timeRangeSlider;
    this.tvTitle = tvTitle;
    this.txtCurrentMonth = txtCurrentMonth;
    this.txtHour = txtHour;
    this.txtTimeRange = txtTimeRange;
    this.txtTimeRangeLabel = txtTimeRangeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGarviNo2026Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGarviNo2026Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for binding. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_ai_calendar_2026, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGarviNo2026Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it still names the view that was not found.
    // When several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btnSure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btnToday;
      TextView btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      // The lookup is generic, so its result is cast to the assigned type. If the view with this
      // id is not a CalendarLayoutEx2026, a ClassCastException is thrown here rather than the
      // missing-id exception.
      id = R.id.calendarLayout;
      CalendarLayoutEx2026 calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cardView;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dragHandleArea;
      FrameLayout dragHandleArea = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleArea == null) {
        break missingId;
      }

      id = R.id.dragHandleBar;
      // Any View type passes this assignment, so only absence can stop binding at this step.
      View dragHandleBar = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleBar == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.iv_delete_event;
      ImageView ivDeleteEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteEvent == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      // The view with id iv_edit must be a CheckBox or a subclass, or this assignment throws
      // ClassCastException.
      CheckBox ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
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

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layExtra;
      LinearLayout layExtra = ViewBindings.findChildViewById(rootView, id);
      if (layExtra == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      // Searched among descendants like the others; it is a different object from the root, which
      // is cast on its own below.
      ConstraintLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.timeRangeSlider;
      TimeRangeSliderView timeRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeSlider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCurrentMonth;
      TextView txtCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMonth == null) {
        break missingId;
      }

      id = R.id.txtHour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txtTimeRange;
      TextView txtTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRange == null) {
        break missingId;
      }

      id = R.id.txtTimeRangeLabel;
      TextView txtTimeRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRangeLabel == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root cast throws ClassCastException
      // for a root of any other type.
      return new LayoutGarviNo2026Binding((ConstraintLayout) rootView, arrow, btnSure, btnToday,
          calendarLayout, calendarView, cardView, dragHandleArea, dragHandleBar, ivCalender,
          ivDeleteEvent, ivEdit, ivNextMonth, ivPreMonth, ivSearch, layExtra, rlTopBar,
          timeRangeSlider, tvTitle, txtCurrentMonth, txtHour, txtTimeRange, txtTimeRangeLabel);
    }
    // For example, if txtHour is absent while every earlier view is present, id holds R.id.txtHour
    // here, and the message ends with that id's resource name, id/txtHour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
