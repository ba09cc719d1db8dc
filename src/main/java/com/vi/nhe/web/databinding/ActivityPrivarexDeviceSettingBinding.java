/*
 * Typed access to the views of layout activity_privarex_device_setting, with static factories that
 * create or attach the binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, and bind ends in ViewDataBinding.bind. Each result is cast to this
 * abstract type, so the concrete object must be a subclass such as
 * ActivityPrivarexDeviceSettingBindingImpl. The overloads without a component pass null for it.
 */
package com.vi.nhe.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.vi.nhe.web.R;
import com.vi.nhe.web.webview.privarex.PrivarexJSCLBridgeWebView;

/**
 * Binding for layout activity_privarex_device_setting. Each public field is a view with an id in
 * that layout and is assigned once, in the constructor.
 */
public abstract class ActivityPrivarexDeviceSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btRefreshPage;

  @NonNull
  public final ImageView ivIconNetworkError;

  @NonNull
  public final ImageView ivJsbridgeActivityBack;

  @NonNull
  public final TextView ivJsbridgeActivityCancel;

  @NonNull
  public final ConstraintLayout networkError;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvHintNetworkError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final PrivarexJSCLBridgeWebView webView;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged; each view argument is stored as
   * given, in the same order as the fields.
   */
  protected ActivityPrivarexDeviceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRefreshPage, ImageView ivIconNetworkError,
      ImageView ivJsbridgeActivityBack, TextView ivJsbridgeActivityCancel,
      ConstraintLayout networkError, ProgressBar pbLoading, RelativeLayout rlTitle,
      TextView tvHintNetworkError, TextView tvTitle, TextView tvTitleRight,
      PrivarexJSCLBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRefreshPage = btRefreshPage;
    this.ivIconNetworkError = ivIconNetworkError;
    this.ivJsbridgeActivityBack = ivJsbridgeActivityBack;
    this.ivJsbridgeActivityCancel = ivJsbridgeActivityCancel;
    this.networkError = networkError;
    this.pbLoading = pbLoading;
    this.rlTitle = rlTitle;
    this.tvHintNetworkError = tvHintNetworkError;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPrivarexDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component, so the result is the same as the two-argument form
    // with null.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPrivarexDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is null and attachToRoot is false, so the inflated view has no parent and the
    // caller must add getRoot() to a container.
    return (ActivityPrivarexDeviceSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privarex_device_setting, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPrivarexDeviceSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Same as the four-argument form with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPrivarexDeviceSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityPrivarexDeviceSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privarex_device_setting, root, attachToRoot, bindingComponent);
  }

  public static ActivityPrivarexDeviceSettingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Uses a null binding component; the view must be the root of an inflated
    // activity_privarex_device_setting layout.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPrivarexDeviceSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already-inflated view instead of inflating a new one.
    return (ActivityPrivarexDeviceSettingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_privarex_device_setting);
  }
}
