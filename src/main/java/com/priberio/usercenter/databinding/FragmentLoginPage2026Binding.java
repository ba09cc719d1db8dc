/*
 * Gives typed access to the views of the fragment_login_page_2026 layout, under a
 * ResizeConstraintLayout root. These include account and password fields with clear and show
 * controls, a login button, a privacy-agreement row, several text views, dividers and guidelines.
 * Both inflate overloads inflate the layout and pass its root to bind, which resolves each id in a
 * fixed order. bind either builds an instance with every field set or throws, naming the first id
 * it could not find. The third-party login area is wrapped in a nested binding built by
 * LayoutThirdLogoMethod2026Binding.bind, so that call must also succeed. The root is exposed
 * twice: getRoot and rclRoot return the same object.
 */
package com.priberio.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.usercenter.R;
import com.example.widget.GeneralEditText.GeneralEditText;
import com.example.widget.ResizeConstraintLayout.ResizeConstraintLayout;

public final class FragmentLoginPage2026Binding implements ViewBinding {
  @NonNull
  private final ResizeConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout clEmailPasswordArea;

  @NonNull
  public final GeneralEditText etLoginAccount;

  @NonNull
  public final GeneralEditText etLoginPassword;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final ImageView ivPrivacyPolicyAgreementStatus;

  /**
   * Typed as CheckBox, not ImageView, so callers get CheckBox's checked-state API through this
   * field.
   */
  @NonNull
  public final CheckBox ivShowPassword;

  @NonNull
  public final LinearLayout llPrivacyPolicyAgreement;

  @NonNull
  public final LayoutThirdLogoMethod2026Binding llThirdLoginWay;

  @NonNull
  public final View loginWithLeftLine;

  @NonNull
  public final View loginWithRightLine;

  @NonNull
  public final ResizeConstraintLayout rclRoot;

  @NonNull
  public final TextView tvApConnect;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLoginWith;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvServicesPolicy;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final View vAccountDivider;

  @NonNull
  public final View vPasswordDivider;

  /**
   * Private, so instances come only from bind, after every lookup and the nested bind have
   * completed.
   */
  private FragmentLoginPage2026Binding(@NonNull ResizeConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull ConstraintLayout clEmailPasswordArea,
      @NonNull GeneralEditText etLoginAccount, @NonNull GeneralEditText etLoginPassword,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull ImageView ivClearAccount,
      @NonNull ImageView ivPrivacyPolicyAgreementStatus, @NonNull CheckBox ivShowPassword,
      @NonNull LinearLayout llPrivacyPolicyAgreement,
      @NonNull LayoutThirdLogoMethod2026Binding llThirdLoginWay, @NonNull View loginWithLeftLine,
      @NonNull View loginWithRightLine, @NonNull ResizeConstraintLayout rclRoot,
      @NonNull TextView tvApConnect, @NonNull TextView tvCountry,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLoginWith,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRegister,
      @NonNull TextView tvServicesPolicy, @NonNull TextView tvWelcome, @NonNull View vAccountDivider,
      @NonNull View vPasswordDivider) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clEmailPasswordArea = clEmailPasswordArea;
    this.etLoginAccount = etLoginAccount;
    this.etLoginPassword = etLoginPassword;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivClearAccount = ivClearAccount;
    this.ivPrivacyPolicyAgreementStatus = ivPrivacyPolicyAgreementStatus;
    this.ivShowPassword = ivShowPassword;
    this.llPrivacyPolicyAgreement = llPrivacyPolicyAgreement;
    this.llThirdLoginWay = llThirdLoginWay;
    this.loginWithLeftLine = loginWithLeftLine;
    this.loginWithRightLine = loginWithRightLine;
    this.rclRoot = rclRoot;
    this.tvApConnect = tvApConnect;
    this.tvCountry = tvCountry;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginWith = tvLoginWith;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvServicesPolicy = tvServicesPolicy;
    this.tvWelcome = tvWelcome;
    this.vAccountDivider = vAccountDivider;
    this.vPasswordDivider = vPasswordDivider;
  }

  @Override
  @NonNull
  public ResizeConstraintLayout getRoot() {
    // Returns the same instance as rclRoot.
    return rootView;
  }

  @NonNull
  public static FragmentLoginPage2026Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPage2026Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params resolve against it, but attach is false so only the
    // addView below decides attachment; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login_page_2026, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind, so a missing view surfaces here as a NullPointerException
    // after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPage2026Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Labeled block: lookups run in the order written, and the first null breaks out with id
    // holding that view's id; only a run where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_email_password_area;
      ConstraintLayout clEmailPasswordArea = ViewBindings.findChildViewById(rootView, id);
      if (clEmailPasswordArea == null) {
        break missingId;
      }

      id = R.id.et_login_account;
      GeneralEditText etLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (etLoginAccount == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      GeneralEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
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

      id = R.id.iv_clear_account;
      ImageView ivClearAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAccount == null) {
        break missingId;
      }

      id = R.id.iv_privacy_policy_agreement_status;
      ImageView ivPrivacyPolicyAgreementStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicyAgreementStatus == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      CheckBox ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy_agreement;
      LinearLayout llPrivacyPolicyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicyAgreement == null) {
        break missingId;
      }

      id = R.id.ll_third_login_way;
      // Looked up as a plain View because only the nested binding built from it is kept.
      View llThirdLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLoginWay == null) {
        break missingId;
      }
      // Runs at this point in the order, so any exception raised by the nested bind surfaces
      // before login_with_left_line and the later ids are checked.
      LayoutThirdLogoMethod2026Binding binding_llThirdLoginWay = LayoutThirdLogoMethod2026Binding.bind(llThirdLoginWay);

      id = R.id.login_with_left_line;
      View loginWithLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (loginWithLeftLine == null) {
        break missingId;
      }

      id = R.id.login_with_right_line;
      View loginWithRightLine = ViewBindings.findChildViewById(rootView, id);
      if (loginWithRightLine == null) {
        break missingId;
      }

      // No id lookup here, and id keeps R.id.login_with_right_line; a root that is not a
      // ResizeConstraintLayout throws ClassCastException at this cast, before tv_ap_connect is
      // checked.
      ResizeConstraintLayout rclRoot = (ResizeConstraintLayout) rootView;

      id = R.id.tv_ap_connect;
      TextView tvApConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvApConnect == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_with;
      TextView tvLoginWith = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWith == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_services_policy;
      TextView tvServicesPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesPolicy == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.v_account_divider;
      View vAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAccountDivider == null) {
        break missingId;
      }

      id = R.id.v_password_divider;
      View vPasswordDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPasswordDivider == null) {
        break missingId;
      }

      // Casts the same rootView again, so rootView and rclRoot end up referring to one object.
      return new FragmentLoginPage2026Binding((ResizeConstraintLayout) rootView, btnLogin,
          clEmailPasswordArea, etLoginAccount, etLoginPassword, glEnd, glStart, ivClearAccount,
          ivPrivacyPolicyAgreementStatus, ivShowPassword, llPrivacyPolicyAgreement,
          binding_llThirdLoginWay, loginWithLeftLine, loginWithRightLine, rclRoot, tvApConnect,
          tvCountry, tvForgetPassword, tvLoginWith, tvPrivacyPolicy, tvRegister, tvServicesPolicy,
          tvWelcome, vAccountDivider, vPasswordDivider);
    }
    // For example, if tv_country and tv_welcome are both absent but everything before tv_country
    // is present, the break comes at tv_country. id then equals R.id.tv_country, so the message
    // names only tv_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
