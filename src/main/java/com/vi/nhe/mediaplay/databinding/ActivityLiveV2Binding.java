/*
 * Holds typed references to every view and nested layout binding that the live-view screen layout
 * exposes, plus the LiveV2ViewModel that the layout reads. All the static inflate and bind
 * overloads end in the data binding library's inflateInternal or bind calls with
 * R.layout.activity_live_v2. Those calls build the concrete ActivityLiveV2BindingImpl, which
 * passes the located views up through the protected constructor. Callers then hand the model to
 * setLiveV2ViewModel. The subclass stores it in mLiveV2ViewModel and schedules a rebind that
 * copies its LiveData values into these views.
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

import com.vi.nhe.advert.LiveCloudV2Layout;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.comp.CompLiveBottomBarV2;
import com.vi.nhe.page.comp.CompVerticalControlLayoutV2;
import com.vi.nhe.page.comp.device.CompCameraAction;
import com.vi.nhe.page.comp.playback.CompLivePlaybackV2;
import com.vi.nhe.page.comp.ptz.CompLivePTZControllerV2;
import com.vi.nhe.page.comp.titlebar.CompLiveTitleBarV2;
import com.vi.nhe.page.live.LiveV2ViewModel;
import com.vi.nhe.player.base.PlayerViewAdapter;

public abstract class ActivityLiveV2Binding extends ViewDataBinding {

  /**
   * Written by the subclass's setLiveV2ViewModel; it stays null until a model is set, and
   * getLiveV2ViewModel returns it unchanged.
   */
  protected LiveV2ViewModel mLiveV2ViewModel;

  /**
   * The subclass sets this area's visibility twice in one pass: once from the device type and
   * selected bottom tab, and once from the landscape flag.
   */
  @NonNull
  public final ConstraintLayout clBottomFunctionArea;

  @NonNull
  public final ConstraintLayout clPlayArea;

  /**
   * The subclass shows this player view only while play status is not complete and the error code
   * unboxes to zero.
   */
  @NonNull
  public final PlayerViewAdapter combPlayerView;

  @NonNull
  public final CompLiveTitleBarV2 compLiveTitleBar;

  @NonNull
  public final CompVerticalControlLayoutV2 compPlayBottomView;

  @NonNull
  public final CompLiveBottomBarV2 flBottomTab;

  @NonNull
  public final FrameLayout flBottomTabContainer;

  @NonNull
  public final LiveCloudV2Layout flCloud;

  @NonNull
  public final FrameLayout flPlayActionLand;

  @NonNull
  public final FrameLayout flPlayBottomAction;

  @NonNull
  public final FrameLayout flPlayerCenterArea;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final ImageView ivIntelligentRed;

  @NonNull
  public final CompCameraAction layoutDeviceFunctionMenu;

  /**
   * This is a whole binding object for an included layout, not a View, so its views are reached
   * through getRoot(), as the subclass does when it toggles the landscape buttons.
   */
  @NonNull
  public final LayoutLiveLandscapeV2Binding layoutLandscapeActionButtons;

  @NonNull
  public final LayoutLiveV2PlayInfoBinding layoutPlayInfo;

  @NonNull
  public final LayoutLiveV2PlayStatusBinding layoutPlayStatus;

  @NonNull
  public final CompLivePlaybackV2 layoutPlayback;

  @NonNull
  public final CompLivePTZControllerV2 layoutPtzControl;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar progressPlayerDownload;

  @NonNull
  public final RelativeLayout rlPlayerDownloadProgress;

  @NonNull
  public final TextView tvPlayerDownloadTip;

  /**
   * Stores each argument unchanged. The subclass passes views cast out of the array the library
   * fills while scanning the inflated layout. _localFieldCount tells the base class how many
   * observable slots it may register; the subclass passes nine.
   */
  protected ActivityLiveV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomFunctionArea, ConstraintLayout clPlayArea,
      PlayerViewAdapter combPlayerView, CompLiveTitleBarV2 compLiveTitleBar,
      CompVerticalControlLayoutV2 compPlayBottomView, CompLiveBottomBarV2 flBottomTab,
      FrameLayout flBottomTabContainer, LiveCloudV2Layout flCloud, FrameLayout flPlayActionLand,
      FrameLayout flPlayBottomAction, FrameLayout flPlayerCenterArea, FrameLayout flTitleBar,
      ImageView ivIntelligentRed, CompCameraAction layoutDeviceFunctionMenu,
      LayoutLiveLandscapeV2Binding layoutLandscapeActionButtons,
      LayoutLiveV2PlayInfoBinding layoutPlayInfo, LayoutLiveV2PlayStatusBinding layoutPlayStatus,
      CompLivePlaybackV2 layoutPlayback, CompLivePTZControllerV2 layoutPtzControl,
      LinearLayout llRoot, ProgressBar progressPlayerDownload,
      RelativeLayout rlPlayerDownloadProgress, TextView tvPlayerDownloadTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomFunctionArea = clBottomFunctionArea;
    this.clPlayArea = clPlayArea;
    this.combPlayerView = combPlayerView;
    this.compLiveTitleBar = compLiveTitleBar;
    this.compPlayBottomView = compPlayBottomView;
    this.flBottomTab = flBottomTab;
    this.flBottomTabContainer = flBottomTabContainer;
    this.flCloud = flCloud;
    this.flPlayActionLand = flPlayActionLand;
    this.flPlayBottomAction = flPlayBottomAction;
    this.flPlayerCenterArea = flPlayerCenterArea;
    this.flTitleBar = flTitleBar;
    this.ivIntelligentRed = ivIntelligentRed;
    this.layoutDeviceFunctionMenu = layoutDeviceFunctionMenu;
    this.layoutLandscapeActionButtons = layoutLandscapeActionButtons;
    this.layoutPlayInfo = layoutPlayInfo;
    this.layoutPlayStatus = layoutPlayStatus;
    this.layoutPlayback = layoutPlayback;
    this.layoutPtzControl = layoutPtzControl;
    this.llRoot = llRoot;
    this.progressPlayerDownload = progressPlayerDownload;
    this.rlPlayerDownloadProgress = rlPlayerDownloadProgress;
    this.tvPlayerDownloadTip = tvPlayerDownloadTip;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views change
   * when the pending bindings run rather than inside this call.
   */
  public abstract void setLiveV2ViewModel(@Nullable LiveV2ViewModel liveV2ViewModel);

  @Nullable
  public LiveV2ViewModel getLiveV2ViewModel() {
    return mLiveV2ViewModel;
  }

  /**
   * With attachToRoot true, the inflated root is also added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityLiveV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passes the given component object to the library, which uses it when it instantiates the
   * binding for this layout.
   */
  @Deprecated
  @NonNull
  public static ActivityLiveV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveV2Binding>inflateInternal(inflater, R.layout.activity_live_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityLiveV2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveV2Binding>inflateInternal(inflater, R.layout.activity_live_v2, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.activity_live_v2, because the
   * returned binding is cast to this type.
   */
  public static ActivityLiveV2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Passes the component to the base bind call for this layout and casts the result to this type.
   */
  @Deprecated
  public static ActivityLiveV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveV2Binding)bind(component, view, R.layout.activity_live_v2);
  }
}
