/*
 * Gives typed access to the views of the fragment_forget_password_check_email layout: a back icon,
 * a title and a tip text, a finish button and two guidelines, all under a ConstraintLayout root.
 * Both inflate overloads inflate the layout and then hand its root to bind. bind can also be
 * called directly on an already inflated root. bind looks up each child id in turn and either
 * returns an instance with every field set or throws, naming the first id it could not find.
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

public final class FragmentForgetPasswordCheckEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinishForgetPassword;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvForgetPasswordCheckEmailTip;

  @NonNull
  public final TextView tvForgetPasswordCheckEmailTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentForgetPasswordCheckEmailBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordCheckEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordCheckEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attach is
    // false so only the addView below decides attachment; when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_forget_password_check_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordCheckEmailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Labeled block: any failed lookup breaks out with id still holding that view's id, and only a
    // run where all six lookups succeed reaches the return.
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new FragmentForgetPasswordCheckEmailBinding((ConstraintLayout) rootView,
          btnFinishForgetPassword, glEnd, glStart, ivBack, tvForgetPasswordCheckEmailTip,
          tvForgetPasswordCheckEmailTitle);
    }
    // For example, if gl_end is absent, id still equals R.id.gl_end, so the message carries that
    // id's full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
