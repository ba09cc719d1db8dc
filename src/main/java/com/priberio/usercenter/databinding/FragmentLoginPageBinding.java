/*
 * Binds the login page layout to typed view references. inflate turns R.layout.fragment_login_page
 * into a view tree and hands it to bind. bind looks up each required child by ID, null-checks it
 * and passes it to the private constructor. Because bind is the only way to create an instance,
 * every field of a binding is non-null. Lookups run in a fixed order and stop at the first absent
 * ID, which is reported by resource name in a NullPointerException. The root must be a
 * ResizeConstraintLayout, since bind casts it to that type.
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

public final class FragmentLoginPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as rclRoot, because both
   * come from the single rootView passed to bind.
   */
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
   * Typed as CheckBox although its name starts with iv, so callers get CheckBox methods such as
   * its checked state rather than ImageView ones. The view at iv_show_password must be a CheckBox,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CheckBox ivShowPassword;

  @NonNull
  public final LinearLayout llPrivacyPolicyAgreement;

  /**
   * Holds a nested binding rather than a View. bind finds the child at ll_third_login_way and
   * wraps it with LayoutThirdLogoMethodBinding.bind, so the views inside it are reached through
   * this object.
   */
  @NonNull
  public final LayoutThirdLogoMethodBinding llThirdLoginWay;

  @NonNull
  public final View loginWithLeftLine;

  @NonNull
  public final View loginWithRightLine;

  /**
   * Refers to the root view itself, not a child. bind fills it by casting rootView instead of
   * looking it up by ID.
   */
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
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor just stores the references.
   */
  private FragmentLoginPageBinding(@NonNull ResizeConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull ConstraintLayout clEmailPasswordArea, @NonNull GeneralEditText etLoginAccount,
      @NonNull GeneralEditText etLoginPassword, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull ImageView ivClearAccount, @NonNull ImageView ivPrivacyPolicyAgreementStatus,
      @NonNull CheckBox ivShowPassword, @NonNull LinearLayout llPrivacyPolicyAgreement,
      @NonNull LayoutThirdLogoMethodBinding llThirdLoginWay, @NonNull View loginWithLeftLine,
      @NonNull View loginWithRightLine, @NonNull ResizeConstraintLayout rclRoot,
      @NonNull TextView tvApConnect, @NonNull TextView tvCountry, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvLoginWith, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRegister,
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

  /**
   * Returns the narrower ResizeConstraintLayout type instead of View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ResizeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the root element are not resolved against
    // any container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent is then used
    // only to build layout parameters, and inflate returns the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null, or calling addView on it
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown after
    // the root has already joined the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and
    // names the view that was not found.
    int id;
    // Each lookup assigns id before searching, and any null result breaks out of this block to the
    // error path; reaching the return means every lookup succeeded. For example, if btn_login is
    // found but cl_email_password_area is not, id holds R.id.cl_email_password_area at the break,
    // the remaining lookups are skipped, and the message names that ID.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID. The declared variable type forces a cast, so a view of
      // another type under this ID raises a ClassCastException rather than the missing-ID error.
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
      // Looked up as a plain View because only its presence is checked here. It is then wrapped by
      // the nested binding before the remaining lookups of this layout run.
      View llThirdLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLoginWay == null) {
        break missingId;
      }
      LayoutThirdLogoMethodBinding binding_llThirdLoginWay = LayoutThirdLogoMethodBinding.bind(llThirdLoginWay);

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

      // The root itself serves as rclRoot, so no lookup or null check is needed. The cast throws a
      // ClassCastException if the layout's root element is not a ResizeConstraintLayout.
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

      // rootView is cast again for the private root field, so getRoot() and rclRoot return the
      // same object.
      return new FragmentLoginPageBinding((ResizeConstraintLayout) rootView, btnLogin,
          clEmailPasswordArea, etLoginAccount, etLoginPassword, glEnd, glStart,
          ivClearAccount, ivPrivacyPolicyAgreementStatus, ivShowPassword,
          llPrivacyPolicyAgreement, binding_llThirdLoginWay, loginWithLeftLine,
          loginWithRightLine, rclRoot, tvApConnect, tvCountry, tvForgetPassword, tvLoginWith,
          tvPrivacyPolicy, tvRegister, tvServicesPolicy, tvWelcome, vAccountDivider,
          vPasswordDivider);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    // getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block, and a layout
    // lacking any of these IDs fails when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
