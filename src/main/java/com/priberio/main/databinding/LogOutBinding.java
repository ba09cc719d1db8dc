/*
 * Binds the log_out layout to typed references for its twelve required child views: four
 * LinearLayouts, two RelativeLayouts, a Button and five TextViews. Both inflate overloads end in
 * bind, which looks up every child by id under the root and passes them all to the private
 * constructor. An instance therefore exists only when all twelve were found and the root is a
 * ConstraintLayout. Every field is final and set once.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

public final class LogOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAppleAccount;

  @NonNull
  public final LinearLayout llFacebookAccount;

  @NonNull
  public final LinearLayout llWxAccount;

  @NonNull
  public final RelativeLayout rlCancelAccount;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final Button settingBtnLogout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppleLinkState;

  @NonNull
  public final TextView tvFacebookLinkState;

  @NonNull
  public final TextView tvLinkAccountTitle;

  @NonNull
  public final TextView tvWxLinkState;

  /**
   * Private, so instances come only from bind, after every child has been checked non-null.
   */
  private LogOutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAppleAccount, @NonNull LinearLayout llFacebookAccount,
      @NonNull LinearLayout llWxAccount, @NonNull RelativeLayout rlCancelAccount,
      @NonNull RelativeLayout rlChangePassword, @NonNull Button settingBtnLogout,
      @NonNull TextView tvAccount, @NonNull TextView tvAppleLinkState,
      @NonNull TextView tvFacebookLinkState, @NonNull TextView tvLinkAccountTitle,
      @NonNull TextView tvWxLinkState) {
    this.rootView = rootView;
    this.llAccount = llAccount;
    this.llAppleAccount = llAppleAccount;
    this.llFacebookAccount = llFacebookAccount;
    this.llWxAccount = llWxAccount;
    this.rlCancelAccount = rlCancelAccount;
    this.rlChangePassword = rlChangePassword;
    this.settingBtnLogout = settingBtnLogout;
    this.tvAccount = tvAccount;
    this.tvAppleLinkState = tvAppleLinkState;
    this.tvFacebookLinkState = tvFacebookLinkState;
    this.tvLinkAccountTitle = tvLinkAccountTitle;
    this.tvWxLinkState = tvWxLinkState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is always passed so the inflater uses parent only to build layout params. If the
    // inflater attached the view, it would return the parent, not the inflated view, and bind
    // would get the wrong root. Attaching is therefore done separately below.
    View root = inflater.inflate(R.layout.log_out, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogOutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ll_account;
      // findChildViewById searches below rootView, so the root's own id is never matched here.
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_apple_account;
      LinearLayout llAppleAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAppleAccount == null) {
        break missingId;
      }

      id = R.id.ll_facebook_account;
      LinearLayout llFacebookAccount = ViewBindings.findChildViewById(rootView, id);
      if (llFacebookAccount == null) {
        break missingId;
      }

      id = R.id.ll_wx_account;
      LinearLayout llWxAccount = ViewBindings.findChildViewById(rootView, id);
      if (llWxAccount == null) {
        break missingId;
      }

      id = R.id.rl_cancel_account;
      RelativeLayout rlCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelAccount == null) {
        break missingId;
      }

      id = R.id.rl_change_password;
      RelativeLayout rlChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.setting_btn_logout;
      Button settingBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingBtnLogout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_apple_link_state;
      TextView tvAppleLinkState = ViewBindings.findChildViewById(rootView, id);
      if (tvAppleLinkState == null) {
        break missingId;
      }

      id = R.id.tv_facebook_link_state;
      TextView tvFacebookLinkState = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookLinkState == null) {
        break missingId;
      }

      id = R.id.tv_link_account_title;
      TextView tvLinkAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_link_state;
      TextView tvWxLinkState = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLinkState == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other view type throws
      // ClassCastException here, even when all twelve children were found.
      return new LogOutBinding((ConstraintLayout) rootView, llAccount, llAppleAccount,
          llFacebookAccount, llWxAccount, rlCancelAccount, rlChangePassword, settingBtnLogout,
          tvAccount, tvAppleLinkState, tvFacebookLinkState, tvLinkAccountTitle, tvWxLinkState);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if
    // ll_account and ll_apple_account are found but ll_facebook_account is not, id is
    // R.id.ll_facebook_account, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
