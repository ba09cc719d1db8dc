/*
 * Declares the data binding for the nl_landscape_action_buttons_layout layout. It holds fourteen
 * view references (three Chronometers, six ImageViews, two ConstraintLayouts, a RockerView and two
 * TextViews) plus a LiveViewModel variable. Because the class is abstract, the instances returned
 * by ViewDataBinding.inflateInternal and ViewDataBinding.bind are concrete subclasses. The
 * non-deprecated inflate and bind overloads pass a null component to the deprecated ones. Those
 * call into ViewDataBinding with this layout's resource id.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.priberio.ipc.R;
import com.priberio.main.newlive.LiveViewModel;
import com.example.widget.rockerView.RockerView;

public abstract class NlLandscapeActionButtonsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chRecordTime;

  @NonNull
  public final ConstraintLayout clActionButtons;

  @NonNull
  public final ImageView ivDuplex;

  @NonNull
  public final ImageView ivGoLive;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSetMute;

  @NonNull
  public final ImageView ivSingleLandscapeTalk;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final Chronometer niLSingleTalkCh;

  @NonNull
  public final Chronometer niLTalkCh;

  @NonNull
  public final ImageView nlLCaptureIv;

  @NonNull
  public final RockerView rvPtz;

  @NonNull
  public final TextView tvBitratePlay;

  @NonNull
  public final TextView tvFastPlay;

  /**
   * Backs the livemodel variable read by getLivemodel. Nothing in this class assigns it, so the
   * getter returns null until a subclass does.
   */
  protected LiveViewModel mLivemodel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The views are
   * stored as given, with no checks in this constructor.
   */
  protected NlLandscapeActionButtonsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chronometer chRecordTime, ConstraintLayout clActionButtons,
      ImageView ivDuplex, ImageView ivGoLive, ImageView ivRecord, ImageView ivSetMute,
      ImageView ivSingleLandscapeTalk, ConstraintLayout llRoot, Chronometer niLSingleTalkCh,
      Chronometer niLTalkCh, ImageView nlLCaptureIv, RockerView rvPtz, TextView tvBitratePlay,
      TextView tvFastPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chRecordTime = chRecordTime;
    this.clActionButtons = clActionButtons;
    this.ivDuplex = ivDuplex;
    this.ivGoLive = ivGoLive;
    this.ivRecord = ivRecord;
    this.ivSetMute = ivSetMute;
    this.ivSingleLandscapeTalk = ivSingleLandscapeTalk;
    this.llRoot = llRoot;
    this.niLSingleTalkCh = niLSingleTalkCh;
    this.niLTalkCh = niLTalkCh;
    this.nlLCaptureIv = nlLCaptureIv;
    this.rvPtz = rvPtz;
    this.tvBitratePlay = tvBitratePlay;
    this.tvFastPlay = tvFastPlay;
  }

  public abstract void setLivemodel(@Nullable LiveViewModel livemodel);

  @Nullable
  public LiveViewModel getLivemodel() {
    return mLivemodel;
  }

  @NonNull
  public static NlLandscapeActionButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No other two-argument overload exists, so this null resolves to the (inflater, Object
    // component) version. The layout is inflated with no parent and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static NlLandscapeActionButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component and leaves parent and attachToParent for inflateInternal to apply,
    // so no addView happens in this class.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static NlLandscapeActionButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type witness fixes inflateInternal's generic return, so the abstract binding type comes
    // back without a cast.
    return ViewDataBinding.<NlLandscapeActionButtonsLayoutBinding>inflateInternal(inflater, R.layout.nl_landscape_action_buttons_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static NlLandscapeActionButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NlLandscapeActionButtonsLayoutBinding>inflateInternal(inflater, R.layout.nl_landscape_action_buttons_layout, null, false, component);
  }

  public static NlLandscapeActionButtonsLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The same overload choice as above applies, so the static ViewDataBinding.bind runs with a
    // null component.
    return bind(view, null);
  }

  @Deprecated
  public static NlLandscapeActionButtonsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // With the component first, these three arguments reach ViewDataBinding's static bind(Object,
    // View, int). The layout id tells it which binding to build for the view.
    return (NlLandscapeActionButtonsLayoutBinding)bind(component, view, R.layout.nl_landscape_action_buttons_layout);
  }
}
