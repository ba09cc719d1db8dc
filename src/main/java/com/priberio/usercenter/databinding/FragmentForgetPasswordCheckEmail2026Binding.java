/*
 * Binds the fragment_forget_password_check_email_2026 layout's ConstraintLayout root and six child
 * views to final fields. The two inflate overloads build the tree and pass its root to bind. bind
 * looks up the six ids in a fixed order and calls the private constructor only if all are present.
 * Otherwise it stops at the first absent id and throws with that resource's name.
 */
package com.priberio.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances come only from bind, because the constructor is private, and no field can be
 * reassigned afterwards.
 */
public final class FragmentForgetPasswordCheckEmail2026Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinishForgetPassword;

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
   * 提示用户查看邮件
   */
  @NonNull
  public final TextView tvForgetPasswordCheckEmailTip;

  @NonNull
  public final TextView tvForgetPasswordCheckEmailTitle;

  /**
   * Only copies its arguments into fields; bind has already rejected any null view.
   */
  private FragmentForgetPasswordCheckEmail2026Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinishForgetPassword, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull ImageView ivBack, @NonNull TextView tvForgetPasswordCheckEmailTip,
      @NonNull TextView tvForgetPasswordCheckEmailTitle) {
    this.rootView = rootView;
    this.btnFinishForgetPassword = btnFinishForgetPassword;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivBack = ivBack;
    this.tvForgetPasswordCheckEmailTip = tvForgetPasswordCheckEmailTip;
    this.tvForgetPasswordCheckEmailTitle = tvForgetPasswordCheckEmailTitle;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing the View type that the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout root keeps no parent-derived layout params and is returned
   * unattached.
   */
  @NonNull
  public static FragmentForgetPasswordCheckEmail2026Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordCheckEmail2026Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root, not the
    // parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_forget_password_check_email_2026, parent, false);
    // For attachToParent true the parent has to be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordCheckEmail2026Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The block is left at the first failed lookup with id still set to it; for example, if the
    // tip and the title are both absent, the message names tv_forget_password_check_email_tip.
    missingId: {
      id = R.id.btn_finish_forget_password;
      Button btnFinishForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishForgetPassword == null) {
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

      id = R.id.tv_forget_password_check_email_tip;
      TextView tvForgetPasswordCheckEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordCheckEmailTip == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_check_email_title;
      TextView tvForgetPasswordCheckEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordCheckEmailTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all six lookups, so a missing child is reported
      // before a wrong root type.
      return new FragmentForgetPasswordCheckEmail2026Binding((ConstraintLayout) rootView,
          btnFinishForgetPassword, glEnd, glStart, ivBack, tvForgetPasswordCheckEmailTip,
          tvForgetPasswordCheckEmailTitle);
    }
    // The id kept at the break is converted into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
