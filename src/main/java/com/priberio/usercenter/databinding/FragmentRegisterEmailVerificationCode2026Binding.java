/*
 * Binds the email verification code layout to typed references. inflate builds
 * R.layout.fragment_register_email_verification_code_2026 and hands the tree to bind. bind finds
 * each required child by ID, null-checks it and passes it to the private constructor. Because bind
 * is the only way to create an instance, every field of a binding is non-null. The first ID
 * missing in lookup order is reported by resource name in a NullPointerException, and the root
 * must be a ConstraintLayout because bind casts it.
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
import com.example.widget.CodeInputView.CodeInputView;

public final class FragmentRegisterEmailVerificationCode2026Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as TextView although named like a button, so the view at btn_resend_email only needs to
   * be a TextView. A Button also satisfies this, since Button extends TextView.
   */
  @NonNull
  public final TextView btnResendEmail;

  /**
   * bind requires the view at civ_email_verification to be a CodeInputView. A view of another type
   * there fails with a ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final CodeInputView civEmailVerification;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirmEmail;

  @NonNull
  public final TextView tvDontReceiveEmail;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvEnterTips;

  @NonNull
  public final TextView tvReceiveEmail;

  /**
   * Private; bind is its only caller and has null-checked every argument, which the constructor
   * stores as is.
   */
  private FragmentRegisterEmailVerificationCode2026Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull TextView btnResendEmail,
      @NonNull CodeInputView civEmailVerification, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull ImageView ivBack, @NonNull TextView tvConfirmEmail,
      @NonNull TextView tvDontReceiveEmail, @NonNull TextView tvEmailAddress,
      @NonNull TextView tvEnterTips, @NonNull TextView tvReceiveEmail) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnResendEmail = btnResendEmail;
    this.civEmailVerification = civEmailVerification;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivBack = ivBack;
    this.tvConfirmEmail = tvConfirmEmail;
    this.tvDontReceiveEmail = tvDontReceiveEmail;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEnterTips = tvEnterTips;
    this.tvReceiveEmail = tvReceiveEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmailVerificationCode2026Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailVerificationCode2026Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. When
    // attachToParent is true, the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_register_email_verification_code_2026, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmailVerificationCode2026Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. For
    // example, if btn_next is found but btn_resend_email is not, id holds R.id.btn_resend_email,
    // the remaining nine lookups are skipped, and the message names that ID.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_resend_email;
      // The found view is cast to the declared TextView type, not Button, so any TextView subclass
      // at this ID passes.
      TextView btnResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmail == null) {
        break missingId;
      }

      id = R.id.civ_email_verification;
      CodeInputView civEmailVerification = ViewBindings.findChildViewById(rootView, id);
      if (civEmailVerification == null) {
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

      id = R.id.tv_confirm_email;
      TextView tvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tv_dont_receive_email;
      TextView tvDontReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvDontReceiveEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_address;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_enter_tips;
      TextView tvEnterTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTips == null) {
        break missingId;
      }

      id = R.id.tv_receive_email;
      TextView tvReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveEmail == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. A different root
      // type throws a ClassCastException here after all lookups succeeded.
      return new FragmentRegisterEmailVerificationCode2026Binding((ConstraintLayout) rootView,
          btnNext, btnResendEmail, civEmailVerification, glEnd, glStart, ivBack, tvConfirmEmail,
          tvDontReceiveEmail, tvEmailAddress, tvEnterTips, tvReceiveEmail);
    }
    // Reached only by a break out of the labeled block. getResourceName converts the failing id to
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
