/*
 * Binds the views of an event detail screen to 32 typed references held in one object whose fields
 * never change. inflate creates the tree from the event detail layout and passes its root to bind.
 * bind looks up 31 ids in a fixed order, stops at the first absent view, and only when all are
 * found calls the private constructor. The root must be a GuideMaskLayout and is exposed both
 * through getRoot and through messageDetailGuideMask. Fields, constructor parameters and lookups
 * follow the same order.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.common.ads.HotImageView;
import com.priberio.ipc.R;
import com.example.layout.guideMaskLayout.GuideMaskLayout;
import com.example.widget.playerProgressController.CLPlayControllerView;
import com.example.widget.touchconstraintlayout.TouchConstraintLayout;
import com.vi.nhe.player.base.PlayerViewAdapter;

/**
 * 消息详情布局
 */
public final class LayoutEventDetailBinding implements ViewBinding {
  /**
   * Set once in the constructor from the view bind was given, cast to GuideMaskLayout.
   */
  @NonNull
  private final GuideMaskLayout rootView;

  @NonNull
  public final CLPlayControllerView clpv;

  /**
   * Declared as PlayerViewAdapter, so the view under clxpv_event_detail must be an instance of
   * that type or bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final PlayerViewAdapter clxpvEventDetail;

  @NonNull
  public final FrameLayout flEventDetailAds;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivCollect and ivCollectPro, like ivShare and ivSharePro, are bound as independent views, and
   * bind requires every one of the four to be present.
   */
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCollectPro;

  @NonNull
  public final ImageView ivEventAdClose;

  @NonNull
  public final HotImageView ivEventDetailAds;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSharePro;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * Not found by id: bind assigns the root itself here, because findChildViewById only searches
   * descendants and could never return the root.
   */
  @NonNull
  public final GuideMaskLayout messageDetailGuideMask;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar progressMessageDetailPlayerDownload;

  @NonNull
  public final RelativeLayout rlMessageDetailPlayerDownloadProgress;

  @NonNull
  public final RecyclerView rvFaceList;

  @NonNull
  public final RecyclerView rvLandSpeed;

  @NonNull
  public final RecyclerView rvSpeedList;

  /**
   * A descendant found by the tcl_root id, distinct from the GuideMaskLayout that getRoot returns.
   */
  @NonNull
  public final TouchConstraintLayout tclRoot;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFastPlay;

  @NonNull
  public final TextView tvFastPlayLand;

  @NonNull
  public final TextView tvMessageDetailPlayerDownloadTip;

  @NonNull
  public final TextView tvRecordCompleteEvent;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSpeedTip;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * vMiddleCollect and vMiddleShare are typed as plain View, so a view of any class carrying these
   * ids satisfies bind.
   */
  @NonNull
  public final View vMiddleCollect;

  @NonNull
  public final View vMiddleShare;

  /**
   * Receives 33 references in the exact order bind passes them. Many neighbours share a type, so
   * swapping two TextView or ImageView arguments still compiles but binds the wrong views. Keep
   * this parameter list and the call in bind aligned.
   */
  private LayoutEventDetailBinding(@NonNull GuideMaskLayout rootView,
      @NonNull CLPlayControllerView clpv, @NonNull PlayerViewAdapter clxpvEventDetail,
      @NonNull FrameLayout flEventDetailAds, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCollectPro,
      @NonNull ImageView ivEventAdClose, @NonNull HotImageView ivEventDetailAds,
      @NonNull ImageView ivPlay, @NonNull ImageView ivShare, @NonNull ImageView ivSharePro,
      @NonNull ImageView ivThumbnail, @NonNull GuideMaskLayout messageDetailGuideMask,
      @NonNull ProgressBar pbLoading, @NonNull ProgressBar progressMessageDetailPlayerDownload,
      @NonNull RelativeLayout rlMessageDetailPlayerDownloadProgress,
      @NonNull RecyclerView rvFaceList, @NonNull RecyclerView rvLandSpeed,
      @NonNull RecyclerView rvSpeedList, @NonNull TouchConstraintLayout tclRoot,
      @NonNull TextView tvCollect, @NonNull TextView tvDownload, @NonNull TextView tvFastPlay,
      @NonNull TextView tvFastPlayLand, @NonNull TextView tvMessageDetailPlayerDownloadTip,
      @NonNull TextView tvRecordCompleteEvent, @NonNull TextView tvShare,
      @NonNull TextView tvSpeedTip, @NonNull TextView tvTimer, @NonNull TextView tvTitle,
      @NonNull View vMiddleCollect, @NonNull View vMiddleShare) {
    this.rootView = rootView;
    this.clpv = clpv;
    this.clxpvEventDetail = clxpvEventDetail;
    this.flEventDetailAds = flEventDetailAds;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivCollectPro = ivCollectPro;
    this.ivEventAdClose = ivEventAdClose;
    this.ivEventDetailAds = ivEventDetailAds;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.ivSharePro = ivSharePro;
    this.ivThumbnail = ivThumbnail;
    this.messageDetailGuideMask = messageDetailGuideMask;
    this.pbLoading = pbLoading;
    this.progressMessageDetailPlayerDownload = progressMessageDetailPlayerDownload;
    this.rlMessageDetailPlayerDownloadProgress = rlMessageDetailPlayerDownloadProgress;
    this.rvFaceList = rvFaceList;
    this.rvLandSpeed = rvLandSpeed;
    this.rvSpeedList = rvSpeedList;
    this.tclRoot = tclRoot;
    this.tvCollect = tvCollect;
    this.tvDownload = tvDownload;
    this.tvFastPlay = tvFastPlay;
    this.tvFastPlayLand = tvFastPlayLand;
    this.tvMessageDetailPlayerDownloadTip = tvMessageDetailPlayerDownloadTip;
    this.tvRecordCompleteEvent = tvRecordCompleteEvent;
    this.tvShare = tvShare;
    this.tvSpeedTip = tvSpeedTip;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.vMiddleCollect = vMiddleCollect;
    this.vMiddleShare = vMiddleShare;
  }

  /**
   * Narrows the ViewBinding root type to GuideMaskLayout, so callers can use that type without
   * casting.
   */
  @Override
  @NonNull
  public GuideMaskLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only supplies layout params; the add happens below when attachToParent is
    // true, and then a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in the order the checks appear, so the error names the earliest missing id: with
    // both iv_play and tv_title absent, only iv_play is reported. A view found under an id but of
    // a different class fails with ClassCastException at its assignment, not with this block's
    // error.
    missingId: {
      id = R.id.clpv;
      CLPlayControllerView clpv = ViewBindings.findChildViewById(rootView, id);
      if (clpv == null) {
        break missingId;
      }

      id = R.id.clxpv_event_detail;
      PlayerViewAdapter clxpvEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (clxpvEventDetail == null) {
        break missingId;
      }

      id = R.id.fl_event_detail_ads;
      FrameLayout flEventDetailAds = ViewBindings.findChildViewById(rootView, id);
      if (flEventDetailAds == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_collect_pro;
      ImageView ivCollectPro = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectPro == null) {
        break missingId;
      }

      id = R.id.iv_event_ad_close;
      ImageView ivEventAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEventAdClose == null) {
        break missingId;
      }

      id = R.id.iv_event_detail_ads;
      HotImageView ivEventDetailAds = ViewBindings.findChildViewById(rootView, id);
      if (ivEventDetailAds == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_pro;
      ImageView ivSharePro = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePro == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The cast comes only after the first 12 lookups have passed. A root that is not a
      // GuideMaskLayout raises ClassCastException here, but a missing child among those 12 is
      // reported first.
      GuideMaskLayout messageDetailGuideMask = (GuideMaskLayout) rootView;

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.progress_message_detail_player_download;
      ProgressBar progressMessageDetailPlayerDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageDetailPlayerDownload == null) {
        break missingId;
      }

      id = R.id.rl_message_detail_player_download_progress;
      RelativeLayout rlMessageDetailPlayerDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageDetailPlayerDownloadProgress == null) {
        break missingId;
      }

      id = R.id.rv_face_list;
      RecyclerView rvFaceList = ViewBindings.findChildViewById(rootView, id);
      if (rvFaceList == null) {
        break missingId;
      }

      id = R.id.rv_land_speed;
      RecyclerView rvLandSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rvLandSpeed == null) {
        break missingId;
      }

      id = R.id.rv_speed_list;
      RecyclerView rvSpeedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeedList == null) {
        break missingId;
      }

      // Each lookup walks the root's descendants again, so one bind costs 31 separate searches.
      // Binding once per inflated tree and reusing the instance avoids repeating them.
      id = R.id.tcl_root;
      TouchConstraintLayout tclRoot = ViewBindings.findChildViewById(rootView, id);
      if (tclRoot == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_fast_play;
      TextView tvFastPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvFastPlay == null) {
        break missingId;
      }

      id = R.id.tv_fast_play_land;
      TextView tvFastPlayLand = ViewBindings.findChildViewById(rootView, id);
      if (tvFastPlayLand == null) {
        break missingId;
      }

      id = R.id.tv_message_detail_player_download_tip;
      TextView tvMessageDetailPlayerDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDetailPlayerDownloadTip == null) {
        break missingId;
      }

      id = R.id.tv_record_complete_event;
      TextView tvRecordCompleteEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCompleteEvent == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_speed_tip;
      TextView tvSpeedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTip == null) {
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

      id = R.id.v_middle_collect;
      View vMiddleCollect = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleCollect == null) {
        break missingId;
      }

      id = R.id.v_middle_share;
      View vMiddleShare = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleShare == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded, so every field is non-null as its annotation
      // states.
      return new LayoutEventDetailBinding((GuideMaskLayout) rootView, clpv, clxpvEventDetail,
          flEventDetailAds, ivBack, ivCollect, ivCollectPro, ivEventAdClose, ivEventDetailAds, ivPlay,
          ivShare, ivSharePro, ivThumbnail, messageDetailGuideMask, pbLoading,
          progressMessageDetailPlayerDownload, rlMessageDetailPlayerDownloadProgress, rvFaceList,
          rvLandSpeed, rvSpeedList, tclRoot, tvCollect, tvDownload, tvFastPlay, tvFastPlayLand,
          tvMessageDetailPlayerDownloadTip, tvRecordCompleteEvent, tvShare, tvSpeedTip, tvTimer,
          tvTitle, vMiddleCollect, vMiddleShare);
    }
    // For example, if tv_speed_tip were absent, the message would end with the resource name
    // "<package>:id/tv_speed_tip" produced by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
