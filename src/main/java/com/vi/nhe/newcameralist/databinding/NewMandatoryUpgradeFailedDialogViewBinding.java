/*
 * Binds the mandatory-upgrade-failed dialog layout to a LinearLayout root and three required
 * children: a later button, a try-again button and a divider view. Inflation and binding follow
 * one path, inflate then bind. bind throws as soon as any of the three children is absent, so a
 * constructed binding has no null fields.
 */
package com.vi.nhe.newcameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.newcameralist.R;

public final class NewMandatoryUpgradeFailedDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mandatoryUpgradeFailedBtnLater;

  @NonNull
  public final Button mandatoryUpgradeFailedBtnTryAgain;

  @NonNull
  public final View mandatoryUpgradeVDivider;

  private NewMandatoryUpgradeFailedDialogViewBinding(@NonNull LinearLayout rootView,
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
  public static NewMandatoryUpgradeFailedDialogViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and the caller adds the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMandatoryUpgradeFailedDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater in every case. parent only supplies layout
    // params, and attaching is done below with addView.
    View root = inflater.inflate(R.layout.new_mandatory_upgrade_failed_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMandatoryUpgradeFailedDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls to the throw, with id still
    // holding the lookup that failed. For example, a layout lacking the divider fails on the third
    // lookup.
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

      // Reached only when all three lookups succeeded. The root must be a LinearLayout for this
      // cast.
      return new NewMandatoryUpgradeFailedDialogViewBinding((LinearLayout) rootView,
          mandatoryUpgradeFailedBtnLater, mandatoryUpgradeFailedBtnTryAgain,
          mandatoryUpgradeVDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
