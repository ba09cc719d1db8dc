/*
 * Holds typed references to the views of the dialog_first_month_discount layout: a logo image and
 * three text views for a title, a new price and an old price. Callers get an instance from one of
 * the two inflate overloads, which inflate the layout and then delegate to bind. They can also
 * call bind directly on a root that was inflated elsewhere. bind resolves every child before
 * constructing the object, so a returned instance never has a null field, and a missing child
 * fails the whole call.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

public final class DialogFirstMonthDiscountBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root view to
   * ConstraintLayout, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirstMonthDiscountLogo;

  @NonNull
  public final TextView ivFirstMonthDiscountTitle;

  @NonNull
  public final TextView tvFirstMonthDiscountNewPrice;

  @NonNull
  public final TextView tvFirstMonthDiscountOldPrice;

  private DialogFirstMonthDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFirstMonthDiscountLogo, @NonNull TextView ivFirstMonthDiscountTitle,
      @NonNull TextView tvFirstMonthDiscountNewPrice,
      @NonNull TextView tvFirstMonthDiscountOldPrice) {
    this.rootView = rootView;
    this.ivFirstMonthDiscountLogo = ivFirstMonthDiscountLogo;
    this.ivFirstMonthDiscountTitle = ivFirstMonthDiscountTitle;
    this.tvFirstMonthDiscountNewPrice = tvFirstMonthDiscountNewPrice;
    this.tvFirstMonthDiscountOldPrice = tvFirstMonthDiscountOldPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstMonthDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstMonthDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for it, and attaching is done separately below so that bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_first_month_discount, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstMonthDiscountBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_first_month_discount_logo;
      ImageView ivFirstMonthDiscountLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMonthDiscountLogo == null) {
        break missingId;
      }

      id = R.id.iv_first_month_discount_title;
      TextView ivFirstMonthDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMonthDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_month_discount_new_price;
      TextView tvFirstMonthDiscountNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMonthDiscountNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_first_month_discount_old_price;
      TextView tvFirstMonthDiscountOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMonthDiscountOldPrice == null) {
        break missingId;
      }

      return new DialogFirstMonthDiscountBinding((ConstraintLayout) rootView,
          ivFirstMonthDiscountLogo, ivFirstMonthDiscountTitle, tvFirstMonthDiscountNewPrice,
          tvFirstMonthDiscountOldPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
