/*
 * Wraps the change-password layout so callers reach its views through typed fields instead of
 * repeated id lookups. Callers obtain an instance through inflate, which inflates the layout and
 * passes the resulting root to bind, or through bind on a root they already hold. bind looks up
 * twelve child views by id in a fixed order and builds the object only when every one is found;
 * otherwise it throws, naming the first absent id. The fields are final and set once, so the
 * binding always describes the same view tree.
 */
package com.priberio.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.usercenter.R;
import com.example.widget.GeneralEditText.GeneralEditText;

public final class AccountChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accountUpdate;

  @NonNull
  public final RelativeLayout chpwRlBackLogo;

  @NonNull
  public final ImageView chpwTvBackLogo;

  @NonNull
  public final GeneralEditText chpwdDlgTvConfirmPassword;

  @NonNull
  public final GeneralEditText chpwdDlgTvCurPassword;

  @NonNull
  public final GeneralEditText chpwdDlgTvNewPassword;

  @NonNull
  public final View vAccountDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  @NonNull
  public final View vDivider5;

  /**
   * Private, so bind is the only path to an instance and every field has already passed its null
   * check.
   */
  private AccountChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button accountUpdate, @NonNull RelativeLayout chpwRlBackLogo,
      @NonNull ImageView chpwTvBackLogo, @NonNull GeneralEditText chpwdDlgTvConfirmPassword,
      @NonNull GeneralEditText chpwdDlgTvCurPassword,
      @NonNull GeneralEditText chpwdDlgTvNewPassword, @NonNull View vAccountDivider,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull View vDivider3,
      @NonNull View vDivider4, @NonNull View vDivider5) {
    this.rootView = rootView;
    this.accountUpdate = accountUpdate;
    this.chpwRlBackLogo = chpwRlBackLogo;
    this.chpwTvBackLogo = chpwTvBackLogo;
    this.chpwdDlgTvConfirmPassword = chpwdDlgTvConfirmPassword;
    this.chpwdDlgTvCurPassword = chpwdDlgTvCurPassword;
    this.chpwdDlgTvNewPassword = chpwdDlgTvNewPassword;
    this.vAccountDivider = vAccountDivider;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
    this.vDivider5 = vDivider5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from and nothing is
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that match it, while false makes
    // inflate return the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.account_change_password, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when the block is left, id still holds the
      // id that failed.
      id = R.id.account_update;
      Button accountUpdate = ViewBindings.findChildViewById(rootView, id);
      if (accountUpdate == null) {
        break missingId;
      }

      id = R.id.chpw_rl_back_logo;
      RelativeLayout chpwRlBackLogo = ViewBindings.findChildViewById(rootView, id);
      if (chpwRlBackLogo == null) {
        break missingId;
      }

      id = R.id.chpw_tv_back_logo;
      ImageView chpwTvBackLogo = ViewBindings.findChildViewById(rootView, id);
      if (chpwTvBackLogo == null) {
        break missingId;
      }

      id = R.id.chpwd_dlg_tv_confirm_password;
      GeneralEditText chpwdDlgTvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (chpwdDlgTvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.chpwd_dlg_tv_cur_password;
      GeneralEditText chpwdDlgTvCurPassword = ViewBindings.findChildViewById(rootView, id);
      if (chpwdDlgTvCurPassword == null) {
        break missingId;
      }

      id = R.id.chpwd_dlg_tv_new_password;
      GeneralEditText chpwdDlgTvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (chpwdDlgTvNewPassword == null) {
        break missingId;
      }

      id = R.id.v_account_divider;
      View vAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAccountDivider == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.v_divider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.v_divider4;
      View vDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider4 == null) {
        break missingId;
      }

      id = R.id.v_divider5;
      View vDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider5 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, but only after all twelve lookups have succeeded.
      return new AccountChangePasswordBinding((ConstraintLayout) rootView, accountUpdate,
          chpwRlBackLogo, chpwTvBackLogo, chpwdDlgTvConfirmPassword, chpwdDlgTvCurPassword,
          chpwdDlgTvNewPassword, vAccountDivider, vDivider1, vDivider2, vDivider3, vDivider4,
          vDivider5);
    }
    // For example, if account_update is found but chpw_rl_back_logo is absent, id holds
    // chpw_rl_back_logo's id, and getResourceName returns a name of the form
    // package:id/chpw_rl_back_logo for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
