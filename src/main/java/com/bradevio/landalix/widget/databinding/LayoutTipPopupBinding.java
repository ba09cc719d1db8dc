/*
 * Wraps layout_tip_popup, whose LinearLayout root holds an arrow image, an inner LinearLayout and
 * a tip TextView. The inflate overloads funnel into bind. bind finds each required child by ID in
 * a fixed order and reuses the root as the popup container. It then returns the holder or throws,
 * naming the first missing child.
 */
package com.bradevio.landalix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevio.landalix.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTipPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The root itself, not a child found by ID, so it equals getRoot.
   */
  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView tvTip;

  private LayoutTipPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowUp,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout popupContainer,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.contentLayout = contentLayout;
    this.popupContainer = popupContainer;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tip_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go arrowUp, contentLayout, tvTip. When arrowUp is absent, the break fires at once
    // and the exception names arrowUp, whatever the state of the others.
    missingId: {
      id = R.id.arrowUp;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reusing the root needs no lookup and leaves id unchanged; the next assignment of id
      // happens before tvTip is searched.
      LinearLayout popupContainer = (LinearLayout) rootView;

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutTipPopupBinding((LinearLayout) rootView, arrowUp, contentLayout,
          popupContainer, tvTip);
    }
    // The exception text joins the fixed prefix with the full resource name of the ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
