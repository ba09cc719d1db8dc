/*
 * Wraps the fragment_register_email_verification_code layout. The static inflate methods build the
 * view tree and hand its root to bind, which looks up eleven required child views by id and passes
 * them, with the root, to the private constructor. Each view is kept in a final public field, so
 * callers read widgets directly instead of searching for them again. The first child that cannot
 * be found stops bind with a NullPointerException naming its resource id, so a returned binding
 * never holds a null view.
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

public final class FragmentRegisterEmailVerificationCodeBinding implements ViewBinding {
  /**
   * Layout root, kept private and reached through getRoot; bind casts the view it is given to
   * ConstraintLayout, so this is the same object the caller bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView btnResendEmail;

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
   * Private, so bind is the only way to build an instance; the constructor only stores references
   * and does no lookups or checks of its own.
   */
  private FragmentRegisterEmailVerificationCodeBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmailVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params, and LayoutInflater returns the inflated root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_register_email_verification_code, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // adding after inflation keeps the returned binding wrapped around the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmailVerificationCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in a fixed order, so when several views are missing only the first in this
    // sequence is reported. For example, if btn_next and tv_receive_email are both absent, the
    // message names btn_next.
    missingId: {
      id = R.id.btn_next;
      // The result of findChildViewById is cast to the declared type at this assignment, so a view
      // with this id but an incompatible type fails with ClassCastException instead of reaching
      // the missing-id path.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_resend_email;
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

      // The cast of the root happens only after all eleven lookups succeed, so a root of another
      // type surfaces as a ClassCastException, not as a missing id.
      return new FragmentRegisterEmailVerificationCodeBinding((ConstraintLayout) rootView, btnNext,
          btnResendEmail, civEmailVerification, glEnd, glStart, ivBack, tvConfirmEmail,
          tvDontReceiveEmail, tvEmailAddress, tvEnterTips, tvReceiveEmail);
    }
    // Runs only after a break, when id holds the missing view's id; getResourceName turns it into
    // a package:type/entry name ending in id/btn_next when btn_next is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops the caller from receiving a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
