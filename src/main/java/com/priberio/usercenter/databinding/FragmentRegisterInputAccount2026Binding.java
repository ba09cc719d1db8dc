/*
 * Binds the fragment_register_input_account_2026 layout, rooted in a ResizeConstraintLayout, to
 * typed fields. The inflate methods create the view tree, and bind finds eleven child views by id,
 * among them a GeneralEditText, a CheckBox and a plain View, and adds the root as rclRoot. Only
 * bind calls the private constructor, and only after every lookup has returned a view, so each
 * public field is non-null. A missing child makes bind throw a NullPointerException carrying that
 * child's resource name.
 */
package com.priberio.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.usercenter.R;
import com.example.widget.GeneralEditText.GeneralEditText;
import com.example.widget.ResizeConstraintLayout.ResizeConstraintLayout;

public final class FragmentRegisterInputAccount2026Binding implements ViewBinding {
  /**
   * Private root; getRoot returns it, and rclRoot refers to the same object.
   */
  @NonNull
  private final ResizeConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final GeneralEditText etInputAccount;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearAccount;

  /**
   * Held as CheckBox, so the view with id privacy_check must be a CheckBox or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CheckBox privacyCheck;

  /**
   * Refers to the same object as rootView, taken from the root by a cast in bind.
   */
  @NonNull
  public final ResizeConstraintLayout rclRoot;

  @NonNull
  public final TextView tvRegisterByAnotherWay;

  @NonNull
  public final TextView tvRegisterInputAccount;

  @NonNull
  public final TextView tvRegisterTips;

  /**
   * Typed as plain View, so any kind of view carrying the v_account_divider id satisfies the
   * lookup.
   */
  @NonNull
  public final View vAccountDivider;

  /**
   * Stores the references as given; the null checks live in bind, not here.
   */
  private FragmentRegisterInputAccount2026Binding(@NonNull ResizeConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull GeneralEditText etInputAccount, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull ImageView ivBack, @NonNull ImageView ivClearAccount,
      @NonNull CheckBox privacyCheck, @NonNull ResizeConstraintLayout rclRoot,
      @NonNull TextView tvRegisterByAnotherWay, @NonNull TextView tvRegisterInputAccount,
      @NonNull TextView tvRegisterTips, @NonNull View vAccountDivider) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etInputAccount = etInputAccount;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivBack = ivBack;
    this.ivClearAccount = ivClearAccount;
    this.privacyCheck = privacyCheck;
    this.rclRoot = rclRoot;
    this.tvRegisterByAnotherWay = tvRegisterByAnotherWay;
    this.tvRegisterInputAccount = tvRegisterInputAccount;
    this.tvRegisterTips = tvRegisterTips;
    this.vAccountDivider = vAccountDivider;
  }

  @Override
  @NonNull
  public ResizeConstraintLayout getRoot() {
    // Returned as ResizeConstraintLayout, the same reference as rclRoot, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterInputAccount2026Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterInputAccount2026Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the returned view is the layout root, never the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_register_input_account_2026, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it; adding after
    // inflation keeps the binding wrapped around the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterInputAccount2026Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for the message. If et_input_account and privacy_check are both missing,
    // bind stops at et_input_account and reports only that one.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_input_account;
      // The result is cast to GeneralEditText at this assignment, so a view with this id of an
      // unrelated type fails with ClassCastException instead of taking the missing-id path.
      GeneralEditText etInputAccount = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.privacy_check;
      CheckBox privacyCheck = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheck == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup. A root of another type throws
      // ClassCastException here, after the first seven lookups have succeeded.
      ResizeConstraintLayout rclRoot = (ResizeConstraintLayout) rootView;

      id = R.id.tv_register_by_another_way;
      TextView tvRegisterByAnotherWay = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterByAnotherWay == null) {
        break missingId;
      }

      id = R.id.tv_register_input_account;
      TextView tvRegisterInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterInputAccount == null) {
        break missingId;
      }

      id = R.id.tv_register_tips;
      TextView tvRegisterTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTips == null) {
        break missingId;
      }

      id = R.id.v_account_divider;
      View vAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAccountDivider == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view, so the constructor receives no nulls
      // and the repeated cast cannot fail.
      return new FragmentRegisterInputAccount2026Binding((ResizeConstraintLayout) rootView, btnNext,
          etInputAccount, glEnd, glStart, ivBack, ivClearAccount, privacyCheck, rclRoot,
          tvRegisterByAnotherWay, tvRegisterInputAccount, tvRegisterTips, vAccountDivider);
    }
    // Maps the id held at the break back to a name, for example one ending in id/v_account_divider
    // when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the caller from ever receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
