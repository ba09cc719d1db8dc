/*
 * Declares the data-binding base type for fragment_cancel_account and exposes its cancel-account
 * button and two text views as fields. FragmentCancelAccountBindingImpl supplies the behaviour.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id, and those pick the concrete binding. The overloads without a component
 * argument pass null as the component.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.priberio.ipc.R;

public abstract class FragmentCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelAccount;

  @NonNull
  public final TextView tvCurrentAccount;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
   * 0.
   */
  protected FragmentCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelAccount, TextView tvCurrentAccount, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelAccount = btnCancelAccount;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With a null second argument, this two-argument call resolves to the deprecated (inflater,
    // component) overload, giving an unattached inflation with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding tied to it. The
    // generic argument fixes the return type without a cast.
    return ViewDataBinding.<FragmentCancelAccountBinding>inflateInternal(inflater, R.layout.fragment_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelAccountBinding>inflateInternal(inflater, R.layout.fragment_cancel_account, null, false, component);
  }

  public static FragmentCancelAccountBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while this layout id is associated with a subclass of this type.
    return (FragmentCancelAccountBinding)ViewDataBinding.bind(component, view, R.layout.fragment_cancel_account);
  }
}
