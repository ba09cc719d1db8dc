/*
 * Gives typed access to the views of the LiveV2 device function menu layout and holds the
 * LiveV2ViewModel bound to it. Every static inflate and bind method passes
 * R.layout.layout_live_v2_device_function_menu to ViewDataBinding. The object returned therefore
 * comes from the class data binding maps to that layout, and that class's setLiveV2ViewModel fills
 * mLiveV2ViewModel.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.comp.device.CompAIServiceLayout;
import com.vi.nhe.page.comp.device.CompDeviceActionLayout;
import com.vi.nhe.page.comp.intercom.CompIntercomTimeV2;
import com.vi.nhe.page.comp.intercom.CompVerticalIntercomV2;
import com.vi.nhe.page.live.LiveV2ViewModel;

/**
 * Holds only view references and factories; applying model values to the views is left to a
 * subclass that implements setLiveV2ViewModel.
 */
public abstract class LayoutLiveV2DeviceFunctionMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomCameraLl;

  @NonNull
  public final CompDeviceActionLayout deviceActionLayout;

  @NonNull
  public final CompAIServiceLayout deviceAiService;

  @NonNull
  public final CompVerticalIntercomV2 flTalk;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final CompIntercomTimeV2 rlTalkContainer;

  /**
   * Null until setLiveV2ViewModel runs, and the getter returns it without checks.
   */
  protected LiveV2ViewModel mLiveV2ViewModel;

  /**
   * The six views come in a fixed order that a subclass must match; _localFieldCount sizes the
   * observed-field slots kept by ViewDataBinding.
   */
  protected LayoutLiveV2DeviceFunctionMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomCameraLl,
      CompDeviceActionLayout deviceActionLayout, CompAIServiceLayout deviceAiService,
      CompVerticalIntercomV2 flTalk, FrameLayout flTop, CompIntercomTimeV2 rlTalkContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCameraLl = bottomCameraLl;
    this.deviceActionLayout = deviceActionLayout;
    this.deviceAiService = deviceAiService;
    this.flTalk = flTalk;
    this.flTop = flTop;
    this.rlTalkContainer = rlTalkContainer;
  }

  public abstract void setLiveV2ViewModel(@Nullable LiveV2ViewModel liveV2ViewModel);

  @Nullable
  public LiveV2ViewModel getLiveV2ViewModel() {
    return mLiveV2ViewModel;
  }

  @NonNull
  public static LayoutLiveV2DeviceFunctionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, which makes inflateInternal use the default binding
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutLiveV2DeviceFunctionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent given, the root view is inflated detached.
    return inflate(inflater, null);
  }

  public static LayoutLiveV2DeviceFunctionMenuBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveV2DeviceFunctionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic return type to this class; the
    // object itself comes from the layout-to-binding mapping.
    return ViewDataBinding.<LayoutLiveV2DeviceFunctionMenuBinding>inflateInternal(inflater, R.layout.layout_live_v2_device_function_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveV2DeviceFunctionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveV2DeviceFunctionMenuBinding>inflateInternal(inflater, R.layout.layout_live_v2_device_function_menu, null, false, component);
  }

  @Deprecated
  public static LayoutLiveV2DeviceFunctionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_live_v2_device_function_menu.
    return (LayoutLiveV2DeviceFunctionMenuBinding)bind(component, view, R.layout.layout_live_v2_device_function_menu);
  }
}
