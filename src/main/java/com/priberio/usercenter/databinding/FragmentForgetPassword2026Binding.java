/*
 * Binds the fragment_forget_password_2026 layout to eight typed child views held in final fields,
 * with a ConstraintLayout root. Both inflate overloads produce the view tree and end in bind. bind
 * finds the ids in a fixed order and only then calls the private constructor. If any id is absent,
 * the search stops at it and an exception names that resource, so a returned binding never holds a
 * null field. Unlike FragmentForgetPasswordBinding, the account field here is typed as a plain
 * EditText.
 */
package com.priberio.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.usercenter.R;

/**
 * The private constructor leaves bind as the only way to create an instance, and the final fields
 * fix which views a binding refers to.
 */
public final class FragmentForgetPassword2026Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 下一步 按钮
   */
  @NonNull
  public final Button btnNext;

  /**
   * 账号输入框
   */
  @NonNull
  public final EditText etInputAccount;

  /**
   * 右侧辅助线
   */
  @NonNull
  public final Guideline glEnd;

  /**
   * 左侧辅助线
   */
  @NonNull
  public final Guideline glStart;

  /**
   * 返回
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * 清除已经输入的账号号码
   */
  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final View vAccountDivider;

  /**
   * Plain assignment is enough here, since bind checks each view for null before calling it.
   */
  private FragmentForgetPassword2026Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull EditText etInputAccount, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull ImageView ivBack, @NonNull ImageView ivClearAccount,
      @NonNull TextView tvForgetPassword, @NonNull View vAccountDivider) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etInputAccount = etInputAccount;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivBack = ivBack;
    this.ivClearAccount = ivClearAccount;
    this.tvForgetPassword = tvForgetPassword;
    this.vAccountDivider = vAccountDivider;
  }

  /**
   * Returns the stored root typed as ConstraintLayout instead of the View that the interface
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout params from the XML are not applied against any container,
   * and the view is returned detached.
   */
  @NonNull
  public static FragmentForgetPassword2026Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPassword2026Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false, so the inflater returns the layout root
    // rather than the parent, and the parent only lends its layout params.
    View root = inflater.inflate(R.layout.fragment_forget_password_2026, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPassword2026Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step writes id before its lookup, so a break leaves id at the failing view; reaching
    // the return means all eight were found.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_input_account;
      // findChildViewById hands back the found view as the variable's type, so a widget under this
      // id that is not an EditText fails with ClassCastException at this assignment.
      EditText etInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (etInputAccount == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_account;
      ImageView ivClearAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAccount == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.v_account_divider;
      View vAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAccountDivider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type fails only after every
      // child was found.
      return new FragmentForgetPassword2026Binding((ConstraintLayout) rootView, btnNext,
          etInputAccount, glEnd, glStart, ivBack, ivClearAccount, tvForgetPassword, vAccountDivider);
    }
    // The id held at the break is turned into its package:type/entry name to tell which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
