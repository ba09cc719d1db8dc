/*
 * Binds the fragment_fingerprint layout by holding its ConstraintLayout root and three text views
 * in final fields. Both inflate methods build the tree and pass its root to bind. bind finds each
 * id in turn and builds the binding only when all three exist, while the first missing id raises
 * an exception naming it.
 */
package com.priberio.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.usercenter.R;

public final class FragmentFingerprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClickToAuthenticate;

  @NonNull
  public final TextView tvFingerprintAccount;

  @NonNull
  public final TextView tvFingerprintLoginWithPassword;

  private FragmentFingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClickToAuthenticate, @NonNull TextView tvFingerprintAccount,
      @NonNull TextView tvFingerprintLoginWithPassword) {
    this.rootView = rootView;
    this.tvClickToAuthenticate = tvClickToAuthenticate;
    this.tvFingerprintAccount = tvFingerprintAccount;
    this.tvFingerprintLoginWithPassword = tvFingerprintLoginWithPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root
    // that bind needs; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFingerprintBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Only the first absent id is reported; for example, with both the account and password views
    // gone, the message names tv_fingerprint_account.
    missingId: {
      id = R.id.tv_click_to_authenticate;
      TextView tvClickToAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToAuthenticate == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_account;
      TextView tvFingerprintAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintAccount == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_login_with_password;
      TextView tvFingerprintLoginWithPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintLoginWithPassword == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups pass, so a missing child is
      // reported before a wrong root type.
      return new FragmentFingerprintBinding((ConstraintLayout) rootView, tvClickToAuthenticate,
          tvFingerprintAccount, tvFingerprintLoginWithPassword);
    }
    // The numeric id left by the failed step becomes a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
