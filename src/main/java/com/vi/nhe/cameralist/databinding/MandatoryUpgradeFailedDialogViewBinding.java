/*
 * Wraps the mandatory upgrade failed dialog layout, a LinearLayout root with a later button, a
 * try-again button and a divider view. inflate builds a new root from the layout and adds it to
 * the parent only when attachToParent is true. It then hands that root to bind, which resolves the
 * three children in order and keeps the root typed as LinearLayout. Any child that cannot be found
 * stops construction with an exception naming its id.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.cameralist.R;

public final class MandatoryUpgradeFailedDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mandatoryUpgradeFailedBtnLater;

  @NonNull
  public final Button mandatoryUpgradeFailedBtnTryAgain;

  /**
   * The divider is typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View mandatoryUpgradeVDivider;

  private MandatoryUpgradeFailedDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button mandatoryUpgradeFailedBtnLater,
      @NonNull Button mandatoryUpgradeFailedBtnTryAgain, @NonNull View mandatoryUpgradeVDivider) {
    this.rootView = rootView;
    this.mandatoryUpgradeFailedBtnLater = mandatoryUpgradeFailedBtnLater;
    this.mandatoryUpgradeFailedBtnTryAgain = mandatoryUpgradeFailedBtnTryAgain;
    this.mandatoryUpgradeVDivider = mandatoryUpgradeVDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MandatoryUpgradeFailedDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and does not attach, leaving the caller to place the root, for
    // example in a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MandatoryUpgradeFailedDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The parent, if any, only shapes
    // the root's layout params before the optional addView below.
    View root = inflater.inflate(R.layout.mandatory_upgrade_failed_dialog_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must not be null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MandatoryUpgradeFailedDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The two buttons are checked before the divider, so a layout missing both a button and the
    // divider reports the button.
    missingId: {
      id = R.id.mandatory_upgrade_failed_btn_later;
      Button mandatoryUpgradeFailedBtnLater = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryUpgradeFailedBtnLater == null) {
        break missingId;
      }

      id = R.id.mandatory_upgrade_failed_btn_try_again;
      Button mandatoryUpgradeFailedBtnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryUpgradeFailedBtnTryAgain == null) {
        break missingId;
      }

      id = R.id.mandatory_upgrade_v_divider;
      View mandatoryUpgradeVDivider = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryUpgradeVDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast happens only after all lookups pass, so a wrong
      // root type raises ClassCastException rather than the missing-view message.
      return new MandatoryUpgradeFailedDialogViewBinding((LinearLayout) rootView,
          mandatoryUpgradeFailedBtnLater, mandatoryUpgradeFailedBtnTryAgain,
          mandatoryUpgradeVDivider);
    }
    // id still holds the failed lookup's id here, because each break happens right after the
    // assignment it tested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
