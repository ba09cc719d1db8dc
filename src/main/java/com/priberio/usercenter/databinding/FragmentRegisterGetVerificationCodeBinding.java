/*
 * Binds the fragment_register_get_verification_code layout, whose root is a
 * ResizeConstraintLayout. The inflate methods build the view tree, and bind collects eight child
 * views by id plus the root before calling the private constructor. The root is stored twice: once
 * as the private rootView returned by getRoot, and once as the public rclRoot field. Both point to
 * the same object. A lookup that finds nothing ends bind with a NullPointerException naming the
 * id, so a constructed binding has no null fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.usercenter.R;
import com.example.widget.CodeInputView.CodeInputView;
import com.example.widget.ResizeConstraintLayout.ResizeConstraintLayout;

public final class FragmentRegisterGetVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ResizeConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CodeInputView civVerification;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not from a child lookup.
   */
  @NonNull
  public final ResizeConstraintLayout rclRoot;

  @NonNull
  public final TextView tvGetCaptcha;

  @NonNull
  public final TextView tvRegisterInputPasswordTip;

  @NonNull
  public final TextView tvRegisterInputVerificationCodeTitle;

  /**
   * Private; callers go through inflate or bind, which pass the root twice, once as rootView and
   * once as rclRoot.
   */
  private FragmentRegisterGetVerificationCodeBinding(@NonNull ResizeConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull CodeInputView civVerification, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull ImageView ivBack,
      @NonNull ResizeConstraintLayout rclRoot, @NonNull TextView tvGetCaptcha,
      @NonNull TextView tvRegisterInputPasswordTip,
      @NonNull TextView tvRegisterInputVerificationCodeTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.civVerification = civVerification;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivBack = ivBack;
    this.rclRoot = rclRoot;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvRegisterInputPasswordTip = tvRegisterInputPasswordTip;
    this.tvRegisterInputVerificationCodeTitle = tvRegisterInputVerificationCodeTitle;
  }

  @Override
  @NonNull
  public ResizeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterGetVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterGetVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; a supplied parent only
    // shapes its layout params here.
    View root = inflater.inflate(R.layout.fragment_register_get_verification_code, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterGetVerificationCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, and the first null decides the message. If
    // civ_verification and tv_get_captcha are both missing, only civ_verification appears in the
    // exception.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.civ_verification;
      // The result is cast to CodeInputView at this assignment, so a view with this id of another
      // type throws ClassCastException rather than taking the missing-id path.
      CodeInputView civVerification = ViewBindings.findChildViewById(rootView, id);
      if (civVerification == null) {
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

      // The root is taken by a cast rather than looked up. A root that is not a
      // ResizeConstraintLayout throws ClassCastException here, after the first five lookups have
      // passed.
      ResizeConstraintLayout rclRoot = (ResizeConstraintLayout) rootView;

      id = R.id.tv_get_captcha;
      TextView tvGetCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_register_input_password_tip;
      TextView tvRegisterInputPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterInputPasswordTip == null) {
        break missingId;
      }

      id = R.id.tv_register_input_verification_code_title;
      TextView tvRegisterInputVerificationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterInputVerificationCodeTitle == null) {
        break missingId;
      }

      // This cast repeats the one made for rclRoot, so it cannot fail once that one has passed.
      return new FragmentRegisterGetVerificationCodeBinding((ResizeConstraintLayout) rootView,
          btnNext, civVerification, glEnd, glStart, ivBack, rclRoot, tvGetCaptcha,
          tvRegisterInputPasswordTip, tvRegisterInputVerificationCodeTitle);
    }
    // Converts the id held at the break back into its resource name, so the message names the
    // view; for example, it ends in id/tv_get_captcha when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
