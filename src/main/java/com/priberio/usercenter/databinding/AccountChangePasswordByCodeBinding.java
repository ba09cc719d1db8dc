/*
 * Binds the layout for changing a password with a code, which adds a mobile field, a code field, a
 * get-code control, two show-password check boxes and a label to the password fields. inflate
 * builds the view tree and hands its root to bind. bind resolves fifteen child views by id, one
 * after another, and passes them with the root to a private constructor. A binding is therefore
 * created only when every listed view is present, and each field keeps that view reference for the
 * binding's lifetime. A missing view stops construction with a NullPointerException that names its
 * resource id.
 */
package com.priberio.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.usercenter.R;
import com.example.widget.GeneralEditText.GeneralEditText;

public final class AccountChangePasswordByCodeBinding implements ViewBinding {
  /**
   * The root supplied to bind, cast to ConstraintLayout. getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accountOperate;

  /**
   * Typed as TextView rather than Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final RelativeLayout chpwRlBackLogo;

  @NonNull
  public final ImageView chpwTvBackLogo;

  @NonNull
  public final GeneralEditText chpwdDlgTvCode;

  @NonNull
  public final GeneralEditText chpwdDlgTvConfirmPassword;

  @NonNull
  public final GeneralEditText chpwdDlgTvMobile;

  @NonNull
  public final GeneralEditText chpwdDlgTvNewPassword;

  /**
   * Held as CheckBox, so callers can read and change its checked state directly.
   */
  @NonNull
  public final CheckBox ivShowConfirmPassword;

  @NonNull
  public final CheckBox ivShowPassword;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  @NonNull
  public final View vDivider5;

  /**
   * Private constructor that only copies references; all validation happens in bind before it is
   * called.
   */
  private AccountChangePasswordByCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button accountOperate, @NonNull TextView btnGetCode,
      @NonNull RelativeLayout chpwRlBackLogo, @NonNull ImageView chpwTvBackLogo,
      @NonNull GeneralEditText chpwdDlgTvCode, @NonNull GeneralEditText chpwdDlgTvConfirmPassword,
      @NonNull GeneralEditText chpwdDlgTvMobile, @NonNull GeneralEditText chpwdDlgTvNewPassword,
      @NonNull CheckBox ivShowConfirmPassword, @NonNull CheckBox ivShowPassword,
      @NonNull TextView tvLabel, @NonNull View vDivider2, @NonNull View vDivider3,
      @NonNull View vDivider4, @NonNull View vDivider5) {
    this.rootView = rootView;
    this.accountOperate = accountOperate;
    this.btnGetCode = btnGetCode;
    this.chpwRlBackLogo = chpwRlBackLogo;
    this.chpwTvBackLogo = chpwTvBackLogo;
    this.chpwdDlgTvCode = chpwdDlgTvCode;
    this.chpwdDlgTvConfirmPassword = chpwdDlgTvConfirmPassword;
    this.chpwdDlgTvMobile = chpwdDlgTvMobile;
    this.chpwdDlgTvNewPassword = chpwdDlgTvNewPassword;
    this.ivShowConfirmPassword = ivShowConfirmPassword;
    this.ivShowPassword = ivShowPassword;
    this.tvLabel = tvLabel;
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
  public static AccountChangePasswordByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountChangePasswordByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view, so root is the layout's own
    // top view even when a parent is given.
    View root = inflater.inflate(R.layout.account_change_password_by_code, parent, false);
    // Attaching is done here instead of inside the inflater, which means a true flag with a null
    // parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so an inflated layout gets the same missing-view check
    // as a root passed in by a caller.
    return bind(root);
  }

  @NonNull
  public static AccountChangePasswordByCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the checks only decides which id is reported when several views are absent:
      // the earliest one in this sequence wins.
      id = R.id.account_operate;
      Button accountOperate = ViewBindings.findChildViewById(rootView, id);
      if (accountOperate == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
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

      id = R.id.chpwd_dlg_tv_code;
      GeneralEditText chpwdDlgTvCode = ViewBindings.findChildViewById(rootView, id);
      if (chpwdDlgTvCode == null) {
        break missingId;
      }

      id = R.id.chpwd_dlg_tv_confirm_password;
      GeneralEditText chpwdDlgTvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (chpwdDlgTvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.chpwd_dlg_tv_mobile;
      GeneralEditText chpwdDlgTvMobile = ViewBindings.findChildViewById(rootView, id);
      if (chpwdDlgTvMobile == null) {
        break missingId;
      }

      id = R.id.chpwd_dlg_tv_new_password;
      GeneralEditText chpwdDlgTvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (chpwdDlgTvNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_confirm_password;
      CheckBox ivShowConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowConfirmPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      CheckBox ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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

      // Reached only after all fifteen lookups return non-null. The cast requires the root to be a
      // ConstraintLayout, or it throws a ClassCastException.
      return new AccountChangePasswordByCodeBinding((ConstraintLayout) rootView, accountOperate,
          btnGetCode, chpwRlBackLogo, chpwTvBackLogo, chpwdDlgTvCode, chpwdDlgTvConfirmPassword,
          chpwdDlgTvMobile, chpwdDlgTvNewPassword, ivShowConfirmPassword, ivShowPassword, tvLabel,
          vDivider2, vDivider3, vDivider4, vDivider5);
    }
    // Turns the numeric id left by the failed check into its resource name, so the exception shows
    // a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
