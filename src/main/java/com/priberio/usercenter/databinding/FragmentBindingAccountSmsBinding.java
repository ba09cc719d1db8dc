/*
 * Turns the fragment_binding_account_sms layout into an object whose final fields hold the root
 * and thirteen named child views, each typed as its widget, so callers reach them without repeated
 * lookups. Either inflate method builds the view tree and hands the root to bind. bind looks up
 * every required id in a fixed order and calls the private constructor only when all thirteen are
 * found. The first absent id stops the search and raises an exception naming that resource. After
 * construction the binding holds no other state, and getRoot returns the same view bind received.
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

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once, so a binding never changes which views it points to.
 */
public final class FragmentBindingAccountSmsBinding implements ViewBinding {
  /**
   * This is the view passed to bind; rclRoot holds this same object under a public name.
   */
  @NonNull
  private final ResizeConstraintLayout rootView;

  /**
   * 获取验证码
   */
  @NonNull
  public final TextView btnGetCodeBindAccount;

  @NonNull
  public final Button btnLink;

  @NonNull
  public final GeneralEditText etInputAccount;

  /**
   * 验证码输入框
   */
  @NonNull
  public final GeneralEditText etInputCode;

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
   * 显示明文 按钮 (checkbox)
   */
  @NonNull
  public final CheckBox ivShowPassword;

  @NonNull
  public final CheckBox privacyCheck;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ResizeConstraintLayout rclRoot;

  /**
   * 绑定提示
   */
  @NonNull
  public final TextView tvBindingTips;

  /**
   * 标题 密码
   */
  @NonNull
  public final TextView tvRegisterInputPasswordTitle;

  @NonNull
  public final View vAccountDivider;

  @NonNull
  public final View vDivider1;

  /**
   * Only stores its arguments, because bind has already checked that each looked-up view is
   * non-null.
   */
  private FragmentBindingAccountSmsBinding(@NonNull ResizeConstraintLayout rootView,
      @NonNull TextView btnGetCodeBindAccount, @NonNull Button btnLink,
      @NonNull GeneralEditText etInputAccount, @NonNull GeneralEditText etInputCode,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull ImageView ivBack,
      @NonNull CheckBox ivShowPassword, @NonNull CheckBox privacyCheck,
      @NonNull ResizeConstraintLayout rclRoot, @NonNull TextView tvBindingTips,
      @NonNull TextView tvRegisterInputPasswordTitle, @NonNull View vAccountDivider,
      @NonNull View vDivider1) {
    this.rootView = rootView;
    this.btnGetCodeBindAccount = btnGetCodeBindAccount;
    this.btnLink = btnLink;
    this.etInputAccount = etInputAccount;
    this.etInputCode = etInputCode;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivBack = ivBack;
    this.ivShowPassword = ivShowPassword;
    this.privacyCheck = privacyCheck;
    this.rclRoot = rclRoot;
    this.tvBindingTips = tvBindingTips;
    this.tvRegisterInputPasswordTitle = tvRegisterInputPasswordTitle;
    this.vAccountDivider = vAccountDivider;
    this.vDivider1 = vDivider1;
  }

  /**
   * Narrows the return type from View to the root layout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ResizeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentBindingAccountSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindingAccountSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the parent supply layout params, while the
    // returned view stays the layout's own root, which is what bind must receive; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_binding_account_sms, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindingAccountSmsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order, so when several ids are absent only the first is reported;
    // for example, with both btn_link and iv_back missing, the message names btn_link.
    missingId: {
      id = R.id.btn_get_code_bind_account;
      TextView btnGetCodeBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCodeBindAccount == null) {
        break missingId;
      }

      id = R.id.btn_link;
      Button btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.et_input_account;
      GeneralEditText etInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (etInputAccount == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      GeneralEditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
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

      id = R.id.iv_show_password;
      CheckBox ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.privacy_check;
      CheckBox privacyCheck = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheck == null) {
        break missingId;
      }

      // The cast runs only after nine lookups succeed, so a missing child among those is reported
      // before a root of the wrong layout type can fail here with ClassCastException.
      ResizeConstraintLayout rclRoot = (ResizeConstraintLayout) rootView;

      id = R.id.tv_binding_tips;
      TextView tvBindingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingTips == null) {
        break missingId;
      }

      id = R.id.tv_register_input_password_title;
      TextView tvRegisterInputPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterInputPasswordTitle == null) {
        break missingId;
      }

      id = R.id.v_account_divider;
      View vAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAccountDivider == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and rclRoot receive the
      // same object.
      return new FragmentBindingAccountSmsBinding((ResizeConstraintLayout) rootView,
          btnGetCodeBindAccount, btnLink, etInputAccount, etInputCode, glEnd, glStart, ivBack,
          ivShowPassword, privacyCheck, rclRoot, tvBindingTips, tvRegisterInputPasswordTitle,
          vAccountDivider, vDivider1);
    }
    // Converts the id left over from the failed lookup into its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a partial binding, is what lets every public field keep
    // its non-null annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
