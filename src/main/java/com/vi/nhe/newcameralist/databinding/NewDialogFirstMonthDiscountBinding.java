/*
 * Binds the four views of the new_dialog_first_month_discount layout to public final fields.
 * inflate builds the layout and defers to bind, which finds each id in order, casts the view and
 * passes all four, with the ConstraintLayout root, to the private constructor. getRoot returns
 * that root. Any missing id aborts bind with a NullPointerException, so an instance never exists
 * with a null field.
 */
package com.vi.nhe.newcameralist.databinding;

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

import com.vi.nhe.newcameralist.R;

public final class NewDialogFirstMonthDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirstMonthDiscountLogo;

  /**
   * Held as a TextView; bind casts the view under iv_first_month_discount_title to TextView, so a
   * view of another type at that id makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivFirstMonthDiscountTitle;

  @NonNull
  public final TextView tvFirstMonthDiscountNewPrice;

  @NonNull
  public final TextView tvFirstMonthDiscountOldPrice;

  private NewDialogFirstMonthDiscountBinding(@NonNull ConstraintLayout rootView,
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
  public static NewDialogFirstMonthDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogFirstMonthDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, because inflating with true returns
    // the parent instead of the layout's root. The parent still supplies the root's layout params,
    // and the attach happens in the next step.
    View root = inflater.inflate(R.layout.new_dialog_first_month_discount, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogFirstMonthDiscountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in field order. If several ids are missing, only the first one reached is
    // reported; iv_first_month_discount_logo, for instance, would be named before the title.
    missingId: {
      id = R.id.iv_first_month_discount_logo;
      ImageView ivFirstMonthDiscountLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMonthDiscountLogo == null) {
        break missingId;
      }

      id = R.id.iv_first_month_discount_title;
      TextView ivFirstMonthDiscountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMonthDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_month_discount_new_price;
      TextView tvFirstMonthDiscountNewPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMonthDiscountNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_first_month_discount_old_price;
      TextView tvFirstMonthDiscountOldPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMonthDiscountOldPrice == null) {
        break missingId;
      }

      return new NewDialogFirstMonthDiscountBinding((ConstraintLayout) rootView,
          ivFirstMonthDiscountLogo, ivFirstMonthDiscountTitle, tvFirstMonthDiscountNewPrice,
          tvFirstMonthDiscountOldPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
