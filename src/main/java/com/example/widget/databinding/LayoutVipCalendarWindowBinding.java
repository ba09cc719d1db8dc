/*
 * Binds the calendar window layout by inflating it and resolving five required children into final
 * public fields: a calendar view, two month arrow images and two text views. Callers place the
 * FrameLayout from getRoot and reach the children through the fields without further lookups. bind
 * checks the children in a fixed order and stops at the first one that is absent. It then throws
 * with that child's resource name.
 */
package com.example.widget.databinding;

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

import com.example.widget.R;
import com.example.widget.nheCalendarView.NHECalendarView;

public final class LayoutVipCalendarWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NHECalendarView calendarView;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreMonth;

  @NonNull
  public final TextView tvCloudService;

  @NonNull
  public final TextView tvDate;

  private LayoutVipCalendarWindowBinding(@NonNull FrameLayout rootView,
      @NonNull NHECalendarView calendarView, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivPreMonth, @NonNull TextView tvCloudService, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.tvCloudService = tvCloudService;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipCalendarWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipCalendarWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so the
    // result is always the layout root.
    View root = inflater.inflate(R.layout.layout_vip_calendar_window, parent, false);
    // Passing true with a null parent fails on this call, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipCalendarWindowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order: calendar_view, iv_next_month, iv_pre_month, tv_cloud_service,
    // tv_date. For example, if iv_pre_month is absent, id still holds R.id.iv_pre_month at the
    // break. The message then names only that view, even when tv_date is also missing.
    missingId: {
      id = R.id.calendar_view;
      // The lookup's result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException.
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

      // This is reached only when all five lookups returned non-null. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new LayoutVipCalendarWindowBinding((FrameLayout) rootView, calendarView, ivNextMonth,
          ivPreMonth, tvCloudService, tvDate);
    }
    // The numeric id is converted to its full resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
