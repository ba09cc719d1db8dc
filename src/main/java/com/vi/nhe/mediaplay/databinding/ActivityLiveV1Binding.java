/*
 * Gives typed access to the views of the activity_live_v1 layout and carries one data variable, a
 * LiveV1ViewModel. Most fields reference single views, while layoutLandscapeActionButtons,
 * layoutPlayInfo and layoutPlayStatus are bindings of included layouts, so their views are reached
 * one level down. The model sits in a protected field with a public getter, and storing it is left
 * to subclasses through the abstract setter. The inflate and bind factories resolve through
 * ViewDataBinding with this layout's resource id.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priberio.common.ads.AdsImageView;
import com.example.layout.guideMaskLayout.GuideMaskLayout;
import com.vi.nhe.advert.LivePlayCloudCoverLayout;
import com.vi.nhe.advert.LivePlayCloudProgressLayout;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.comp.CompLiveVerticalActionLayoutV1;
import com.vi.nhe.page.comp.CompVerticalControlLayoutV1;
import com.vi.nhe.page.comp.playback.CompLivePlaybackV1;
import com.vi.nhe.page.comp.ptz.CompLivePTZControllerV1;
import com.vi.nhe.page.comp.titlebar.CompLiveTitleBarV1;
import com.vi.nhe.page.live.LiveV1ViewModel;
import com.vi.nhe.player.base.PlayerViewAdapter;

public abstract class ActivityLiveV1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomFunctionArea;

  @NonNull
  public final ConstraintLayout clPlayArea;

  /**
   * Declared as PlayerViewAdapter, so whatever the layout places under this id must be of that
   * type.
   */
  @NonNull
  public final PlayerViewAdapter combPlayerView;

  @NonNull
  public final CompLivePlaybackV1 compLivePlayBack;

  @NonNull
  public final CompLiveTitleBarV1 compLiveTitleBar;

  @NonNull
  public final CompVerticalControlLayoutV1 compPlayBottomView;

  @NonNull
  public final FrameLayout flLiveAd;

  @NonNull
  public final FrameLayout flPlayActionLand;

  @NonNull
  public final FrameLayout flPlayBottomAction;

  @NonNull
  public final FrameLayout flPlayerCenterArea;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final AdsImageView ivLiveAd;

  @NonNull
  public final ImageView ivLiveAdClose;

  @NonNull
  public final CompLiveVerticalActionLayoutV1 layoutBottomAction;

  /**
   * Holds the binding object of an included layout, not a view; use its own fields or getRoot() to
   * reach the views inside.
   */
  @NonNull
  public final LayoutLiveLandscapeV1Binding layoutLandscapeActionButtons;

  @NonNull
  public final LayoutLiveV1PlayInfoBinding layoutPlayInfo;

  @NonNull
  public final LayoutLiveV1PlayStatusBinding layoutPlayStatus;

  @NonNull
  public final CompLivePTZControllerV1 layoutPtzControl;

  @NonNull
  public final GuideMaskLayout liveGuideMask;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar progressPlayerDownload;

  @NonNull
  public final RelativeLayout rlPlayerDownloadProgress;

  @NonNull
  public final TextView tvPlayerDownloadTip;

  @NonNull
  public final LivePlayCloudProgressLayout viewCloudProgress;

  @NonNull
  public final LivePlayCloudCoverLayout viewPlayCover;

  /**
   * Holds the model that getLiveV2ViewModel returns and stays null until a subclass assigns it.
   */
  protected LiveV1ViewModel mLiveV2ViewModel;

  /**
   * The _localFieldCount given here sets how many observable fields the base class tracks; the
   * other arguments are matched to fields by position, so their order must not change.
   */
  protected ActivityLiveV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomFunctionArea, ConstraintLayout clPlayArea,
      PlayerViewAdapter combPlayerView, CompLivePlaybackV1 compLivePlayBack,
      CompLiveTitleBarV1 compLiveTitleBar, CompVerticalControlLayoutV1 compPlayBottomView,
      FrameLayout flLiveAd, FrameLayout flPlayActionLand, FrameLayout flPlayBottomAction,
      FrameLayout flPlayerCenterArea, FrameLayout flTitleBar, AdsImageView ivLiveAd,
      ImageView ivLiveAdClose, CompLiveVerticalActionLayoutV1 layoutBottomAction,
      LayoutLiveLandscapeV1Binding layoutLandscapeActionButtons,
      LayoutLiveV1PlayInfoBinding layoutPlayInfo, LayoutLiveV1PlayStatusBinding layoutPlayStatus,
      CompLivePTZControllerV1 layoutPtzControl, GuideMaskLayout liveGuideMask, LinearLayout llRoot,
      ProgressBar progressPlayerDownload, RelativeLayout rlPlayerDownloadProgress,
      TextView tvPlayerDownloadTip, LivePlayCloudProgressLayout viewCloudProgress,
      LivePlayCloudCoverLayout viewPlayCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomFunctionArea = clBottomFunctionArea;
    this.clPlayArea = clPlayArea;
    this.combPlayerView = combPlayerView;
    this.compLivePlayBack = compLivePlayBack;
    this.compLiveTitleBar = compLiveTitleBar;
    this.compPlayBottomView = compPlayBottomView;
    this.flLiveAd = flLiveAd;
    this.flPlayActionLand = flPlayActionLand;
    this.flPlayBottomAction = flPlayBottomAction;
    this.flPlayerCenterArea = flPlayerCenterArea;
    this.flTitleBar = flTitleBar;
    this.ivLiveAd = ivLiveAd;
    this.ivLiveAdClose = ivLiveAdClose;
    this.layoutBottomAction = layoutBottomAction;
    this.layoutLandscapeActionButtons = layoutLandscapeActionButtons;
    this.layoutPlayInfo = layoutPlayInfo;
    this.layoutPlayStatus = layoutPlayStatus;
    this.layoutPtzControl = layoutPtzControl;
    this.liveGuideMask = liveGuideMask;
    this.llRoot = llRoot;
    this.progressPlayerDownload = progressPlayerDownload;
    this.rlPlayerDownloadProgress = rlPlayerDownloadProgress;
    this.tvPlayerDownloadTip = tvPlayerDownloadTip;
    this.viewCloudProgress = viewCloudProgress;
    this.viewPlayCover = viewPlayCover;
  }

  /**
   * Abstract, so how the model is stored and what is rebound after it changes belong to the
   * concrete binding; null is accepted.
   */
  public abstract void setLiveV2ViewModel(@Nullable LiveV1ViewModel liveV2ViewModel);

  @Nullable
  public LiveV1ViewModel getLiveV2ViewModel() {
    // Returns whatever was last stored in mLiveV2ViewModel, or null if nothing has been.
    return mLiveV2ViewModel;
  }

  /**
   * Inflates with no parent and no attach, so the caller adds getRoot() to the window or a
   * container itself.
   */
  @NonNull
  public static ActivityLiveV1Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot true the new tree becomes a child of root; with false, root only lends
   * layout params.
   */
  @NonNull
  public static ActivityLiveV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_live_v1 ties these factories to this layout; a different id would yield a
    // binding for the wrong views.
    return ViewDataBinding.<ActivityLiveV1Binding>inflateInternal(inflater, R.layout.activity_live_v1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityLiveV1Binding>inflateInternal(inflater, R.layout.activity_live_v1, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_live_v1; no new views are created.
   */
  public static ActivityLiveV1Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLiveV1Binding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base ViewDataBinding type that the inherited bind returns; the layout id
    // decides which binding class is built.
    return (ActivityLiveV1Binding)bind(component, view, R.layout.activity_live_v1);
  }
}
