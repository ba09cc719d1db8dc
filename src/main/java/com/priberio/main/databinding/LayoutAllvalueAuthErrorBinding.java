/*
 * Binds the auth error view from layout_allvalue_auth_error: a LinearLayout root whose only bound
 * child is a refresh Button. The inflate overloads create the layout and pass it to bind, which
 * requires that button.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAllvalueAuthErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefresh;

  private LayoutAllvalueAuthErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRefresh) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllvalueAuthErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllvalueAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_allvalue_auth_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllvalueAuthErrorBinding bind(@NonNull View rootView) {
    int id = R.id.btn_refresh;
    Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
    // A missing button throws NullPointerException carrying the resource name of btn_refresh, so
    // the binding is never built with a null field.
    if (btnRefresh == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new LayoutAllvalueAuthErrorBinding((LinearLayout) rootView, btnRefresh);
  }
}
