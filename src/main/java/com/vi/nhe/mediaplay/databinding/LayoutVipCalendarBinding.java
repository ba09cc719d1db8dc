/*
 * Binds the calendar sheet layout. It either inflates that layout or takes a root that is already
 * inflated, then finds the calendar widget, both month arrows, three text views and a divider by
 * id and holds them in final fields. Callers call inflate or bind once, then reach the views
 * through the fields and getRoot. The private constructor sets every field in one step, so a
 * binding never exists with only some of its views.
 */
package com.vi.nhe.mediaplay.databinding;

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

import com.example.widget.nheCalendarView.NHECalendarView;
import com.vi.nhe.mediaplay.R;

public final class LayoutVipCalendarBinding implements ViewBinding {
  /**
   * This field is private and is exposed through getRoot, which narrows the ViewBinding return
   * type to FrameLayout. bind casts the root to FrameLayout, so the layout's top element must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NHECalendarView calendarView;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreMonth;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCloudService;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View viewDivide;

  private LayoutVipCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull NHECalendarView calendarView, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivPreMonth, @NonNull TextView tvCancel,
      @NonNull TextView tvCloudService, @NonNull TextView tvDate, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.tvCancel = tvCancel;
    this.tvCloudService = tvCloudService;
    this.tvDate = tvDate;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when a parent is given; the parent only supplies layout
    // params. Attaching happens afterwards, so bind always receives the layout's own root rather
    // than the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_vip_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one. If iv_pre_month and
    // tv_date are both missing, the exception names iv_pre_month.
    missingId: {
      id = R.id.calendar_view;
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cloud_service;
      TextView tvCloudService = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudService == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      return new LayoutVipCalendarBinding((FrameLayout) rootView, calendarView, ivNextMonth,
          ivPreMonth, tvCancel, tvCloudService, tvDate, viewDivide);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
