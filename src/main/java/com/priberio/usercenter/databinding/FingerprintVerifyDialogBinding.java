/*
 * Binds a dialog layout holding a cancel button and a content text view under a RelativeLayout
 * root. inflate produces the root and bind resolves the two children by id, checking the button
 * first and then the text. If either lookup returns null, construction stops with an exception
 * naming the id that was absent.
 */
package com.priberio.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.usercenter.R;

public final class FingerprintVerifyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFingerprintCancel;

  @NonNull
  public final TextView tvFingerprintContent;

  /**
   * Only reachable from bind, so both child fields are non-null whenever an instance exists.
   */
  private FingerprintVerifyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFingerprintCancel, @NonNull TextView tvFingerprintContent) {
    this.rootView = rootView;
    this.btnFingerprintCancel = btnFingerprintCancel;
    this.tvFingerprintContent = tvFingerprintContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the dialog layout's top view. Attaching happens on
    // the next line when requested.
    View root = inflater.inflate(R.layout.fingerprint_verify_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintVerifyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both views are absent, only btn_fingerprint_cancel is reported, because it is checked
      // first.
      id = R.id.btn_fingerprint_cancel;
      Button btnFingerprintCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFingerprintCancel == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_content;
      TextView tvFingerprintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws a ClassCastException once
      // both lookups pass.
      return new FingerprintVerifyDialogBinding((RelativeLayout) rootView, btnFingerprintCancel,
          tvFingerprintContent);
    }
    // For example, a layout lacking tv_fingerprint_content leaves that id in id, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
