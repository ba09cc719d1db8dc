/*
 * Abstract data-binding base for the video-talk control layout. It exposes six views as final
 * fields and holds the LivePlayViewModel variable, and a subclass supplies the setter that binds
 * it. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, each with layout_video_talk_control, using DataBindingUtil's default
 * component when the caller gives none.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.page.live.LivePlayViewModel;

public abstract class LayoutVideoTalkControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView tvSystemCameraLensfacingSwitch;

  @NonNull
  public final TextView tvSystemCameraSwitch;

  @NonNull
  public final TextView tvSystemMicrophoneSwitch;

  @NonNull
  public final TextView tvSystemSpeakerSwitch;

  @NonNull
  public final TextView tvVideoTalkStatusTip;

  /**
   * Current view model, null until set; the subclass's setLiveV2ViewModel writes it and
   * getLiveV2ViewModel reads it back.
   */
  protected LivePlayViewModel mLiveV2ViewModel;

  /**
   * _localFieldCount is the number of observable slots the superclass keeps for this binding; the
   * shown subclass passes five.
   */
  protected LayoutVideoTalkControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHangUp, ImageView tvSystemCameraLensfacingSwitch, TextView tvSystemCameraSwitch,
      TextView tvSystemMicrophoneSwitch, TextView tvSystemSpeakerSwitch,
      TextView tvVideoTalkStatusTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHangUp = ivHangUp;
    this.tvSystemCameraLensfacingSwitch = tvSystemCameraLensfacingSwitch;
    this.tvSystemCameraSwitch = tvSystemCameraSwitch;
    this.tvSystemMicrophoneSwitch = tvSystemMicrophoneSwitch;
    this.tvSystemSpeakerSwitch = tvSystemSpeakerSwitch;
    this.tvVideoTalkStatusTip = tvVideoTalkStatusTip;
  }

  public abstract void setLiveV2ViewModel(@Nullable LivePlayViewModel liveV2ViewModel);

  @Nullable
  public LivePlayViewModel getLiveV2ViewModel() {
    return mLiveV2ViewModel;
  }

  @NonNull
  public static LayoutVideoTalkControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoTalkControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToParent false gives a detached tree whose root has no layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutVideoTalkControlBinding>inflateInternal(inflater, com.vi.nhe.mediaplay.R.layout.layout_video_talk_control, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutVideoTalkControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Same as the overload below with the default component filled in, so callers need not touch
    // the deprecated signature.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoTalkControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutVideoTalkControlBinding>inflateInternal(inflater, com.vi.nhe.mediaplay.R.layout.layout_video_talk_control, root, attachToParent, bindingComponent);
  }

  public static LayoutVideoTalkControlBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoTalkControlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes this layout's ID so the library can match the view to this binding, then casts the
    // result to this type.
    return (LayoutVideoTalkControlBinding)bind(bindingComponent, view, com.vi.nhe.mediaplay.R.layout.layout_video_talk_control);
  }
}
