/*
 * Binds the confirm-email registration layout to typed references. inflate builds
 * R.layout.fragment_register_confirm_email and passes it to bind. bind finds each required child
 * by ID, null-checks it and gives it to the private constructor. Because bind is the only way to
 * create an instance, every field of a binding is non-null. The first ID missing in lookup order
 * is reported by resource name in a NullPointerException, and the root must be a ConstraintLayout
 * because bind casts it.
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

public final class FragmentRegisterConfirmEmailBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. Unlike the children, it is not looked up by ID but
   * taken directly from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReceiveEmail;

  @NonNull
  public final Button btnResendEmail;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirmEmail;

  @NonNull
  public final TextView tvConfirmEmailTip;

  @NonNull
  public final TextView tvDontReceiveEmail;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvReceiveEmail;

  /**
   * Reached only from bind after every reference has passed its null check; it stores them
   * unchanged.
   */
  private FragmentRegisterConfirmEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReceiveEmail, @NonNull Button btnResendEmail, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull ImageView ivBack, @NonNull TextView tvConfirmEmail,
      @NonNull TextView tvConfirmEmailTip, @NonNull TextView tvDontReceiveEmail,
      @NonNull TextView tvEmailAddress, @NonNull TextView tvReceiveEmail) {
    this.rootView = rootView;
    this.btnReceiveEmail = btnReceiveEmail;
    this.btnResendEmail = btnResendEmail;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivBack = ivBack;
    this.tvConfirmEmail = tvConfirmEmail;
    this.tvConfirmEmailTip = tvConfirmEmailTip;
    this.tvDontReceiveEmail = tvDontReceiveEmail;
    this.tvEmailAddress = tvEmailAddress;
    this.tvReceiveEmail = tvReceiveEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent.
    // When attachToParent is true, the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_register_confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterConfirmEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID in id before searching, so a break leaves id naming the missing
    // view. For example, if btn_receive_email and btn_resend_email are found but gl_end is not,
    // the message names gl_end and the later lookups never run.
    missingId: {
      id = R.id.btn_receive_email;
      // Searches rootView's descendants, not rootView itself, and returns null when nothing
      // matches. A view of another type under this ID fails with a ClassCastException at the
      // assignment.
      Button btnReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveEmail == null) {
        break missingId;
      }

      id = R.id.btn_resend_email;
      Button btnResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmail == null) {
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

      id = R.id.tv_confirm_email_tip;
      TextView tvConfirmEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmailTip == null) {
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

      id = R.id.tv_receive_email;
      TextView tvReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveEmail == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws a ClassCastException here, even after all child lookups succeeded.
      return new FragmentRegisterConfirmEmailBinding((ConstraintLayout) rootView, btnReceiveEmail,
          btnResendEmail, glEnd, glStart, ivBack, tvConfirmEmail, tvConfirmEmailTip,
          tvDontReceiveEmail, tvEmailAddress, tvReceiveEmail);
    }
    // Reached only by a break, with id naming the first view that was not found. Its resource
    // name, in package:type/entry form, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
