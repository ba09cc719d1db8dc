/*
 * Binds the account-linking screen: account and password inputs, a show-password check box, back
 * and link controls, two guidelines, text labels and dividers. inflate creates the view tree and
 * passes its root to bind. bind resolves twelve children by id in declaration order and reuses the
 * root for rclRoot without a lookup. If any looked-up view is absent, bind throws instead of
 * returning a partly filled binding. The resulting fields are final references into that one view
 * tree.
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

public final class FragmentBindingAccountBinding implements ViewBinding {
  /**
   * Typed ResizeConstraintLayout because bind casts the root to that class. It is the same object
   * stored in rclRoot.
   */
  @NonNull
  private final ResizeConstraintLayout rootView;

  @NonNull
  public final Button btnLink;

  @NonNull
  public final GeneralEditText etInputAccount;

  @NonNull
  public final GeneralEditText etInputPassword;

  /**
   * Guidelines are looked up and required like any other view, so a layout without gl_end or
   * gl_start fails to bind.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CheckBox ivShowPassword;

  /**
   * Not found by id: bind assigns the root here, so rclRoot and getRoot() always return the same
   * instance.
   */
  @NonNull
  public final ResizeConstraintLayout rclRoot;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvRegisterInputPasswordTip;

  @NonNull
  public final TextView tvRegisterInputPasswordTitle;

  @NonNull
  public final View vAccountDivider;

  @NonNull
  public final View vDivider1;

  /**
   * Private. bind is the only caller and supplies the root twice, once as rootView and once as
   * rclRoot.
   */
  private FragmentBindingAccountBinding(@NonNull ResizeConstraintLayout rootView,
      @NonNull Button btnLink, @NonNull GeneralEditText etInputAccount,
      @NonNull GeneralEditText etInputPassword, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull ImageView ivBack, @NonNull CheckBox ivShowPassword,
      @NonNull ResizeConstraintLayout rclRoot, @NonNull TextView tvCreateAccount,
      @NonNull TextView tvRegisterInputPasswordTip,
      @NonNull TextView tvRegisterInputPasswordTitle, @NonNull View vAccountDivider,
      @NonNull View vDivider1) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.etInputAccount = etInputAccount;
    this.etInputPassword = etInputPassword;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivBack = ivBack;
    this.ivShowPassword = ivShowPassword;
    this.rclRoot = rclRoot;
    this.tvCreateAccount = tvCreateAccount;
    this.tvRegisterInputPasswordTip = tvRegisterInputPasswordTip;
    this.tvRegisterInputPasswordTitle = tvRegisterInputPasswordTitle;
    this.vAccountDivider = vAccountDivider;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public ResizeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-based layout params and no attaching. The caller places getRoot()
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Passing false makes the call return the inflated
    // root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_binding_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindingAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // When several views are absent, the error names the first in this sequence, starting with
      // btn_link.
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

      id = R.id.et_input_password;
      GeneralEditText etInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputPassword == null) {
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

      // This cast runs mid-sequence, so a root that is not a ResizeConstraintLayout throws a
      // ClassCastException here even if later views such as tv_create_account are missing.
      ResizeConstraintLayout rclRoot = (ResizeConstraintLayout) rootView;

      id = R.id.tv_create_account;
      TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.tv_register_input_password_tip;
      TextView tvRegisterInputPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterInputPasswordTip == null) {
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

      // Reached only when all twelve lookups succeed. The root is cast again for the rootView
      // argument.
      return new FragmentBindingAccountBinding((ResizeConstraintLayout) rootView, btnLink,
          etInputAccount, etInputPassword, glEnd, glStart, ivBack, ivShowPassword, rclRoot,
          tvCreateAccount, tvRegisterInputPasswordTip, tvRegisterInputPasswordTitle,
          vAccountDivider, vDivider1);
    }
    // For example, if every view up to iv_show_password exists but tv_create_account does not, id
    // holds tv_create_account's id and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
