/*
 * Declares the data-binding base type for fragment_cancel_account_result, exposing its confirm
 * button and two text views. FragmentCancelAccountResultBindingImpl does the work. The inflate
 * overloads feed ViewDataBinding.inflateInternal with this layout id and an optional component,
 * and the bind overloads feed ViewDataBinding.bind. Callers that give no component reach the same
 * paths with null.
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

public abstract class FragmentCancelAccountResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelAccountOk;

  @NonNull
  public final TextView tvCancelAccountSuccess;

  @NonNull
  public final TextView tvCancelAccountSuccessTips;

  protected FragmentCancelAccountResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelAccountOk, TextView tvCancelAccountSuccess,
      TextView tvCancelAccountSuccessTips) {
    // The base constructor records the component, root and observable-field count. The three view
    // fields are set only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelAccountOk = btnCancelAccountOk;
    this.tvCancelAccountSuccess = tvCancelAccountSuccess;
    this.tvCancelAccountSuccessTips = tvCancelAccountSuccessTips;
  }

  @NonNull
  public static FragmentCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument call with null matches the (inflater, Object component) overload, so this
    // inflates without a parent and without a component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component. attachToRoot decides whether
    // the inflated root is added under root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelAccountResultBinding>inflateInternal(inflater, R.layout.fragment_cancel_account_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned binding's root is unattached.
    return ViewDataBinding.<FragmentCancelAccountResultBinding>inflateInternal(inflater, R.layout.fragment_cancel_account_result, null, false, component);
  }

  public static FragmentCancelAccountResultBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCancelAccountResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id. The cast assumes that id maps
    // to a subclass of this type.
    return (FragmentCancelAccountResultBinding)ViewDataBinding.bind(component, view, R.layout.fragment_cancel_account_result);
  }
}
