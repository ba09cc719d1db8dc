/*
 * Binds the album detail screen from layout_album_detail, whose TouchConstraintLayout root holds
 * the following children. They are a MyViewPager player area and a CLPlayControllerView, plus
 * back, play and thumbnail images and a loading ProgressBar. A download progress panel has its own
 * bar and tip text. There are action texts for delete, download, rename and share, timer and title
 * texts, and a title-bar Guideline. inflate and bind both end in bind, which resolves sixteen
 * children by id in a fixed order and stops at the first absent one. The root is exposed twice,
 * through getRoot and the tclRoot field, both holding the same object.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.priberio.ipc.R;
import com.priberio.main.cloudalbum.ui.MyViewPager;
import com.example.widget.playerProgressController.CLPlayControllerView;
import com.example.widget.touchconstraintlayout.TouchConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlbumDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the same object is also published as tclRoot.
   */
  @NonNull
  private final TouchConstraintLayout rootView;

  @NonNull
  public final CLPlayControllerView albumDetailClpv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar progressAlbumDetailPlayerDownload;

  @NonNull
  public final RelativeLayout rlAlbumDetailPlayerDownloadProgress;

  /**
   * Refers to the root itself rather than a child, so it is not looked up by id.
   */
  @NonNull
  public final TouchConstraintLayout tclRoot;

  /**
   * A Guideline is a zero-size helper for ConstraintLayout positioning, yet it is still bound and
   * required like the visible views.
   */
  @NonNull
  public final Guideline titleBarLine;

  @NonNull
  public final TextView tvAlbumDetailDelete;

  @NonNull
  public final TextView tvAlbumDetailDownload;

  @NonNull
  public final TextView tvAlbumDetailPlayerDownloadTip;

  @NonNull
  public final TextView tvAlbumDetailRename;

  @NonNull
  public final TextView tvAlbumDetailShare;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyViewPager vpAlbumDetailPlayerArea;

  /**
   * Takes seventeen views besides the root and only stores them. All checks happen in bind, the
   * one caller.
   */
  private LayoutAlbumDetailBinding(@NonNull TouchConstraintLayout rootView,
      @NonNull CLPlayControllerView albumDetailClpv, @NonNull ImageView ivBack,
      @NonNull ImageView ivPlay, @NonNull ImageView ivThumbnail, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar progressAlbumDetailPlayerDownload,
      @NonNull RelativeLayout rlAlbumDetailPlayerDownloadProgress,
      @NonNull TouchConstraintLayout tclRoot, @NonNull Guideline titleBarLine,
      @NonNull TextView tvAlbumDetailDelete, @NonNull TextView tvAlbumDetailDownload,
      @NonNull TextView tvAlbumDetailPlayerDownloadTip, @NonNull TextView tvAlbumDetailRename,
      @NonNull TextView tvAlbumDetailShare, @NonNull TextView tvTimer, @NonNull TextView tvTitle,
      @NonNull MyViewPager vpAlbumDetailPlayerArea) {
    this.rootView = rootView;
    this.albumDetailClpv = albumDetailClpv;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivThumbnail = ivThumbnail;
    this.pbLoading = pbLoading;
    this.progressAlbumDetailPlayerDownload = progressAlbumDetailPlayerDownload;
    this.rlAlbumDetailPlayerDownloadProgress = rlAlbumDetailPlayerDownloadProgress;
    this.tclRoot = tclRoot;
    this.titleBarLine = titleBarLine;
    this.tvAlbumDetailDelete = tvAlbumDetailDelete;
    this.tvAlbumDetailDownload = tvAlbumDetailDownload;
    this.tvAlbumDetailPlayerDownloadTip = tvAlbumDetailPlayerDownloadTip;
    this.tvAlbumDetailRename = tvAlbumDetailRename;
    this.tvAlbumDetailShare = tvAlbumDetailShare;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.vpAlbumDetailPlayerArea = vpAlbumDetailPlayerArea;
  }

  @Override
  @NonNull
  public TouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent, if given, supplies layout parameters while
    // addView stays under this method's control. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_album_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlbumDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. If a lookup returns null, the break leaves the block with id
    // still set to that view, so the message names the first missing one. For example, with
    // iv_play absent the sequence stops there and reports iv_play even if later views are missing
    // too.
    int id;
    missingId: {
      id = R.id.album_detail_clpv;
      // findChildViewById returns null rather than throwing when nothing matches, which is what
      // makes the break pattern work. Its generic return type lets each result be assigned to the
      // declared view class without a written cast. A view of the wrong class would throw
      // ClassCastException at that assignment.
      CLPlayControllerView albumDetailClpv = ViewBindings.findChildViewById(rootView, id);
      if (albumDetailClpv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.progress_album_detail_player_download;
      ProgressBar progressAlbumDetailPlayerDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressAlbumDetailPlayerDownload == null) {
        break missingId;
      }

      id = R.id.rl_album_detail_player_download_progress;
      RelativeLayout rlAlbumDetailPlayerDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbumDetailPlayerDownloadProgress == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup, because it is the outer view itself. This cast
      // throws ClassCastException if the layout root is a different class, before any further
      // child is checked.
      TouchConstraintLayout tclRoot = (TouchConstraintLayout) rootView;

      id = R.id.title_bar_line;
      Guideline titleBarLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLine == null) {
        break missingId;
      }

      id = R.id.tv_album_detail_delete;
      TextView tvAlbumDetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailDelete == null) {
        break missingId;
      }

      id = R.id.tv_album_detail_download;
      TextView tvAlbumDetailDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailDownload == null) {
        break missingId;
      }

      id = R.id.tv_album_detail_player_download_tip;
      TextView tvAlbumDetailPlayerDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailPlayerDownloadTip == null) {
        break missingId;
      }

      id = R.id.tv_album_detail_rename;
      TextView tvAlbumDetailRename = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailRename == null) {
        break missingId;
      }

      id = R.id.tv_album_detail_share;
      TextView tvAlbumDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailShare == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_album_detail_player_area;
      MyViewPager vpAlbumDetailPlayerArea = ViewBindings.findChildViewById(rootView, id);
      if (vpAlbumDetailPlayerArea == null) {
        break missingId;
      }

      // This cast repeats the one made for tclRoot, so rootView and tclRoot end up as the same
      // instance. Reaching this line means all sixteen lookups succeeded.
      return new LayoutAlbumDetailBinding((TouchConstraintLayout) rootView, albumDetailClpv, ivBack,
          ivPlay, ivThumbnail, pbLoading, progressAlbumDetailPlayerDownload,
          rlAlbumDetailPlayerDownloadProgress, tclRoot, titleBarLine, tvAlbumDetailDelete,
          tvAlbumDetailDownload, tvAlbumDetailPlayerDownloadTip, tvAlbumDetailRename,
          tvAlbumDetailShare, tvTimer, tvTitle, vpAlbumDetailPlayerArea);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
