/*
 * Binds the activity_miniature layout to typed fields. The inflate methods build the view tree
 * from R.layout.activity_miniature and hand its root to bind, which looks up twenty-two child
 * views by id. bind then passes them, with the ConstraintLayout root, to the private constructor.
 * Callers reach the views through the public final fields and the root through getRoot. A binding
 * is only created when every lookup has found its view, so each field is set once and is non-null
 * for the binding's whole life.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priberio.ipc.R;
import com.example.widget.nheCalendarView.NHECalendarView;
import com.example.widget.playerProgressController.CLPlayControllerView;
import com.v2.nhe.player.CLXPlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMiniatureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout so
   * callers get the concrete layout type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final NHECalendarView calendarView;

  @NonNull
  public final CLPlayControllerView clpvPlayerController;

  @NonNull
  public final CLXPlayerView clxpvPlayer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackLandscape;

  @NonNull
  public final ImageView ivCalendarExpand;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayerCover;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llNoMiniatureEvent;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final RelativeLayout rlDownloadContainer;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlTitleBarLandscape;

  @NonNull
  public final TextView tvCalendarDate;

  @NonNull
  public final TextView tvDonwloadTip;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNoMiniatureEventTip;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so bind is the only way to build a binding, and bind checks every view first.
   * Arguments must follow the field order, because many share a type and a swapped pair would
   * still compile.
   */
  private ActivityMiniatureBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOpen,
      @NonNull NHECalendarView calendarView, @NonNull CLPlayControllerView clpvPlayerController,
      @NonNull CLXPlayerView clxpvPlayer, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackLandscape, @NonNull ImageView ivCalendarExpand,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPlayerCover, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llCalendar, @NonNull LinearLayout llNoMiniatureEvent,
      @NonNull ProgressBar pbLoading, @NonNull ProgressBar progressDownload,
      @NonNull RelativeLayout rlDownloadContainer, @NonNull RelativeLayout rlTitleBar,
      @NonNull RelativeLayout rlTitleBarLandscape, @NonNull TextView tvCalendarDate,
      @NonNull TextView tvDonwloadTip, @NonNull TextView tvDownload,
      @NonNull TextView tvNoMiniatureEventTip, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.calendarView = calendarView;
    this.clpvPlayerController = clpvPlayerController;
    this.clxpvPlayer = clxpvPlayer;
    this.ivBack = ivBack;
    this.ivBackLandscape = ivBackLandscape;
    this.ivCalendarExpand = ivCalendarExpand;
    this.ivPlay = ivPlay;
    this.ivPlayerCover = ivPlayerCover;
    this.ivSetting = ivSetting;
    this.llCalendar = llCalendar;
    this.llNoMiniatureEvent = llNoMiniatureEvent;
    this.pbLoading = pbLoading;
    this.progressDownload = progressDownload;
    this.rlDownloadContainer = rlDownloadContainer;
    this.rlTitleBar = rlTitleBar;
    this.rlTitleBarLandscape = rlTitleBarLandscape;
    this.tvCalendarDate = tvCalendarDate;
    this.tvDonwloadTip = tvDonwloadTip;
    this.tvDownload = tvDownload;
    this.tvNoMiniatureEventTip = tvNoMiniatureEventTip;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, which is the view the inflater created.
    return rootView;
  }

  @NonNull
  public static ActivityMiniatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type while
    // leaving attachment to the step below. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_miniature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout that lacks a view still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMiniatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a break leaves id holding the view that was
    // not found. For example, if iv_play is absent the block stops there with id equal to
    // R.id.iv_play, and the later ids are never checked.
    missingId: {
      id = R.id.btn_open;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is assigned to the declared type, so a view of another class with this id throws
      // ClassCastException.
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      NHECalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.clpv_player_controller;
      // The custom player views are looked up the same way, so the layout must declare them with
      // exactly these classes or subclasses of them.
      CLPlayControllerView clpvPlayerController = ViewBindings.findChildViewById(rootView, id);
      if (clpvPlayerController == null) {
        break missingId;
      }

      id = R.id.clxpv_player;
      CLXPlayerView clxpvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clxpvPlayer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_landscape;
      ImageView ivBackLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLandscape == null) {
        break missingId;
      }

      id = R.id.iv_calendar_expand;
      ImageView ivCalendarExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarExpand == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_player_cover;
      ImageView ivPlayerCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerCover == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.ll_no_miniature_event;
      LinearLayout llNoMiniatureEvent = ViewBindings.findChildViewById(rootView, id);
      if (llNoMiniatureEvent == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.progress_download;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.rl_download_container;
      RelativeLayout rlDownloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadContainer == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_title_bar_landscape;
      RelativeLayout rlTitleBarLandscape = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarLandscape == null) {
        break missingId;
      }

      id = R.id.tv_calendar_date;
      TextView tvCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDate == null) {
        break missingId;
      }

      id = R.id.tv_donwload_tip;
      TextView tvDonwloadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDonwloadTip == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_no_miniature_event_tip;
      TextView tvNoMiniatureEventTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMiniatureEventTip == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast requires the layout root to
      // be a ConstraintLayout, and any other root type fails here with ClassCastException.
      return new ActivityMiniatureBinding((ConstraintLayout) rootView, btnOpen, calendarView,
          clpvPlayerController, clxpvPlayer, ivBack, ivBackLandscape, ivCalendarExpand, ivPlay,
          ivPlayerCover, ivSetting, llCalendar, llNoMiniatureEvent, pbLoading, progressDownload,
          rlDownloadContainer, rlTitleBar, rlTitleBarLandscape, tvCalendarDate, tvDonwloadTip,
          tvDownload, tvNoMiniatureEventTip, tvShare);
    }
    // getResourceName turns the int id into its full resource name, ending in id/iv_play in the
    // example above, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is signalled by an exception rather than a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
