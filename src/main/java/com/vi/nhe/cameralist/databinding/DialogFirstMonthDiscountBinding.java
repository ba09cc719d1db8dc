/*
 * Gives typed access to the dialog_first_month_discount layout: a ConstraintLayout root with a
 * logo ImageView and three TextViews for the title, new price and old price. Inflation through
 * either overload ends in bind, which looks up the four children in order and throws an exception
 * naming the first one missing.
 */
package com.vi.nhe.cameralist.databinding;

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

import com.vi.nhe.cameralist.R;

public final class DialogFirstMonthDiscountBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind with all four children present.
   */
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
    // No parent: the view is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstMonthDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; attachment happens separately, so bind is
    // always passed the inflated root.
    View root = inflater.inflate(R.layout.dialog_first_month_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstMonthDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Each result is checked against the local variable's declared type on assignment, so a view
    // with the right ID but the wrong class throws ClassCastException instead of breaking out.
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

      // rootView is cast without a check, so binding a view that is not a ConstraintLayout fails
      // here, after all children were found.
      return new DialogFirstMonthDiscountBinding((ConstraintLayout) rootView,
          ivFirstMonthDiscountLogo, ivFirstMonthDiscountTitle, tvFirstMonthDiscountNewPrice,
          tvFirstMonthDiscountOldPrice);
    }
    // For example, if only the logo and title are found, id holds
    // tv_first_month_discount_new_price and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
