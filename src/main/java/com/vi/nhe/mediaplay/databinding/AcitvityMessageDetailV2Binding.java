/*
 * Gives typed access to the views of the acitvity_message_detail_v2 layout. The public final
 * fields hold one reference per view with an id, each set once in the protected constructor;
 * AcitvityMessageDetailV2BindingImpl is the concrete subclass that fills them. The static inflate
 * overloads build a fresh view tree and the bind overloads wrap an existing one. The
 * non-deprecated overloads pass a null component to the deprecated ones, which call
 * ViewDataBinding with this layout's resource id.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.widget.playerProgressController.CLPlayControllerView;
import com.example.widget.touchconstraintlayout.TouchConstraintLayout;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.player.base.PlayerViewAdapter;
import com.vi.nhe.player.comb.CombThumbnailImage;

public abstract class AcitvityMessageDetailV2Binding extends ViewDataBinding {
  /**
   * Fields are final and assigned only in the constructor, so a binding keeps the same view
   * references for its whole life; replacing a view in the tree later does not update them.
   */
  @NonNull
  public final ConstraintLayout clPlayArea;

  @NonNull
  public final CLPlayControllerView clpv;

  /**
   * Typed as PlayerViewAdapter rather than a platform view, so the layout element behind this id
   * must be that class or a subclass for the cast in the Impl constructor to succeed.
   */
  @NonNull
  public final PlayerViewAdapter clxpvEventDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCollectPro;

  @NonNull
  public final ImageView ivEventDetailAds;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSharePro;

  @NonNull
  public final CombThumbnailImage ivThumbnail;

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

  @NonNull
  public final View vMiddleCollect;

  @NonNull
  public final View vMiddleShare;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl passes 0.
   * The view arguments are matched to fields by position, not by name, so their order must not
   * change.
   */
  protected AcitvityMessageDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPlayArea, CLPlayControllerView clpv, PlayerViewAdapter clxpvEventDetail,
      ImageView ivBack, ImageView ivCollect, ImageView ivCollectPro, ImageView ivEventDetailAds,
      ImageView ivPlay, ImageView ivShare, ImageView ivSharePro, CombThumbnailImage ivThumbnail,
      ProgressBar pbLoading, ProgressBar progressMessageDetailPlayerDownload,
      RelativeLayout rlMessageDetailPlayerDownloadProgress, RecyclerView rvFaceList,
      RecyclerView rvLandSpeed, RecyclerView rvSpeedList, TouchConstraintLayout tclRoot,
      TextView tvCollect, TextView tvDownload, TextView tvFastPlay, TextView tvFastPlayLand,
      TextView tvMessageDetailPlayerDownloadTip, TextView tvRecordCompleteEvent, TextView tvShare,
      TextView tvSpeedTip, TextView tvTimer, TextView tvTitle, View vMiddleCollect,
      View vMiddleShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlayArea = clPlayArea;
    this.clpv = clpv;
    this.clxpvEventDetail = clxpvEventDetail;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivCollectPro = ivCollectPro;
    this.ivEventDetailAds = ivEventDetailAds;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.ivSharePro = ivSharePro;
    this.ivThumbnail = ivThumbnail;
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
   * Inflates with no parent, so the root view is attached nowhere and the caller must add
   * getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static AcitvityMessageDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout params and the caller attaches the view.
   */
  @NonNull
  public static AcitvityMessageDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AcitvityMessageDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.acitvity_message_detail_v2 is what ties these factories to this layout;
    // inflateInternal inflates it and builds the binding registered for that layout id.
    return ViewDataBinding.<AcitvityMessageDetailV2Binding>inflateInternal(inflater, R.layout.acitvity_message_detail_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcitvityMessageDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcitvityMessageDetailV2Binding>inflateInternal(inflater, R.layout.acitvity_message_detail_v2, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static AcitvityMessageDetailV2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AcitvityMessageDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type; the
    // layout id passed along selects which binding class is built.
    return (AcitvityMessageDetailV2Binding)bind(component, view, R.layout.acitvity_message_detail_v2);
  }
}
