/*
 * Binds the account layout. inflate builds the tree from R.layout.account, and bind resolves
 * nineteen required views inside it, then keeps them in final public fields next to the
 * ConstraintLayout root. The views include a Switch, text fields, row containers and plain divider
 * views, all looked up in one fixed order. Lookup stops at the first absent id and throws, so a
 * binding either holds every view or is never created.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the cast in bind requires the inflated layout's root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Switch, so the view behind btn_finger_login must be a Switch or a subclass; otherwise
   * the typed assignment of findChildViewById's result in bind throws ClassCastException.
   */
  @NonNull
  public final Switch btnFingerLogin;

  @NonNull
  public final LinearLayout clBottom;

  /**
   * A ConstraintLayout nested under the root ConstraintLayout, reached by a child lookup, unlike
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llCleanCache;

  @NonNull
  public final LinearLayout llDisplayName;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvFingerLogin;

  @NonNull
  public final TextView tvMultilingual;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  @NonNull
  public final View vDividerDisplayName;

  /**
   * Takes the root first, then the nineteen views in the same order bind finds them; bind is its
   * only caller.
   */
  private AccountBinding(@NonNull ConstraintLayout rootView, @NonNull Switch btnFingerLogin,
      @NonNull LinearLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llCleanCache,
      @NonNull LinearLayout llDisplayName, @NonNull LinearLayout llTheme,
      @NonNull TextView tvAccount, @NonNull TextView tvCacheSize, @NonNull TextView tvDisplayName,
      @NonNull TextView tvFingerLogin, @NonNull TextView tvMultilingual,
      @NonNull TextView tvSecurity, @NonNull TextView tvTheme, @NonNull View vDivider1,
      @NonNull View vDivider2, @NonNull View vDivider3, @NonNull View vDivider4,
      @NonNull View vDividerDisplayName) {
    this.rootView = rootView;
    this.btnFingerLogin = btnFingerLogin;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.llAccount = llAccount;
    this.llCleanCache = llCleanCache;
    this.llDisplayName = llDisplayName;
    this.llTheme = llTheme;
    this.tvAccount = tvAccount;
    this.tvCacheSize = tvCacheSize;
    this.tvDisplayName = tvDisplayName;
    this.tvFingerLogin = tvFingerLogin;
    this.tvMultilingual = tvMultilingual;
    this.tvSecurity = tvSecurity;
    this.tvTheme = tvTheme;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
    this.vDividerDisplayName = vDividerDisplayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; if attachment is asked for, it happens once, in the next
    // step, through addView.
    View root = inflater.inflate(R.layout.account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break is the only way to reach the throw below; a full pass through the lookups ends in
    // the return instead.
    missingId: {
      id = R.id.btn_finger_login;
      Switch btnFingerLogin = ViewBindings.findChildViewById(rootView, R.id.btn_finger_login);
      if (btnFingerLogin == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, R.id.cl_bottom);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, R.id.ll_account);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_clean_cache;
      LinearLayout llCleanCache = ViewBindings.findChildViewById(rootView, R.id.ll_clean_cache);
      if (llCleanCache == null) {
        break missingId;
      }

      id = R.id.ll_display_name;
      LinearLayout llDisplayName = ViewBindings.findChildViewById(rootView, R.id.ll_display_name);
      if (llDisplayName == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      LinearLayout llTheme = ViewBindings.findChildViewById(rootView, R.id.ll_theme);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, R.id.tv_account);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, R.id.tv_cache_size);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, R.id.tv_display_name);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_finger_login;
      TextView tvFingerLogin = ViewBindings.findChildViewById(rootView, R.id.tv_finger_login);
      if (tvFingerLogin == null) {
        break missingId;
      }

      id = R.id.tv_multilingual;
      TextView tvMultilingual = ViewBindings.findChildViewById(rootView, R.id.tv_multilingual);
      if (tvMultilingual == null) {
        break missingId;
      }

      id = R.id.tv_security;
      TextView tvSecurity = ViewBindings.findChildViewById(rootView, R.id.tv_security);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, R.id.tv_theme);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, R.id.v_divider1);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, R.id.v_divider2);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.v_divider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, R.id.v_divider3);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.v_divider4;
      View vDivider4 = ViewBindings.findChildViewById(rootView, R.id.v_divider4);
      if (vDivider4 == null) {
        break missingId;
      }

      id = R.id.v_divider_display_name;
      View vDividerDisplayName = ViewBindings.findChildViewById(rootView, R.id.v_divider_display_name);
      if (vDividerDisplayName == null) {
        break missingId;
      }

      // The root is cast, not looked up, because it is the view passed in; a root that is not a
      // ConstraintLayout throws ClassCastException here, after all nineteen lookups have
      // succeeded.
      return new AccountBinding((ConstraintLayout) rootView, btnFingerLogin, clBottom, clTop,
          llAccount, llCleanCache, llDisplayName, llTheme, tvAccount, tvCacheSize, tvDisplayName,
          tvFingerLogin, tvMultilingual, tvSecurity, tvTheme, vDivider1, vDivider2, vDivider3,
          vDivider4, vDividerDisplayName);
    }
    // id still holds the failed lookup's value because each assignment precedes its lookup; an id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception with the resource name, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
