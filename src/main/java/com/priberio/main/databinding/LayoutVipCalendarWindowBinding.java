/*
 * Binds a FrameLayout-rooted layout holding an NHECalendarView, two ImageViews and two TextViews.
 * It uses the same ids as LayoutMiniatureCalendarWindowBinding plus one extra TextView,
 * tv_cloud_service, and inflates R.layout.layout_vip_calendar_window. Both inflate overloads hand
 * the new root to bind. bind resolves all five children in a fixed order and either builds the
 * holder or throws, naming the first missing id.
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

  /**
   * Private so that construction goes through bind, which has already confirmed that each of the
   * five children is non-null.
   */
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
    // No parent and no attaching; the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipCalendarWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent instead of this layout's root, which bind
    // needs, so attaching is left to the step below.
    View root = inflater.inflate(R.layout.layout_vip_calendar_window, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipCalendarWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Before each lookup, id is set to the view being sought, so a break out of this block carries
    // the failing id to the throw.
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

      id = R.id.tv_cloud_service;
      // This lookup runs after both ImageViews, so a layout missing both iv_pre_month and
      // tv_cloud_service reports iv_pre_month.
      TextView tvCloudService = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudService == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new LayoutVipCalendarWindowBinding((FrameLayout) rootView, calendarView, ivNextMonth,
          ivPreMonth, tvCloudService, tvDate);
    }
    // Example: with tv_cloud_service absent, id is R.id.tv_cloud_service, and getResourceName
    // yields a name of the form package:id/tv_cloud_service for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
