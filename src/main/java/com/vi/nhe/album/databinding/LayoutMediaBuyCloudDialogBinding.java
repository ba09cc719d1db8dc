/*
 * Inflates or wraps the layout_media_buy_cloud_dialog layout and exposes its ConstraintLayout root
 * along with the btn_cancel and btn_confirm buttons, the iv_buy_cloud image and the
 * tv_buy_cloud_text text. The inflate overloads create the tree, and bind validates that all four
 * children exist before constructing the immutable binding. Callers that already have the inflated
 * view can call bind directly.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vi.nhe.album.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMediaBuyCloudDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivBuyCloud;

  @NonNull
  public final TextView tvBuyCloudText;

  private LayoutMediaBuyCloudDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull ImageView ivBuyCloud,
      @NonNull TextView tvBuyCloudText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivBuyCloud = ivBuyCloud;
    this.tvBuyCloudText = tvBuyCloudText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view captured at bind time, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutMediaBuyCloudDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with parent used only for layout params. A true
   * attachToParent then adds the root with addView, so in that case parent must not be null.
   */
  @NonNull
  public static LayoutMediaBuyCloudDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_media_buy_cloud_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaBuyCloudDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // Order is btn_cancel, btn_confirm, iv_buy_cloud, then tv_buy_cloud_text. If both buttons are
    // found but iv_buy_cloud is missing, id holds R.id.iv_buy_cloud at the break, and the message
    // reports that name without checking the text view.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_buy_cloud;
      ImageView ivBuyCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyCloud == null) {
        break missingId;
      }

      id = R.id.tv_buy_cloud_text;
      TextView tvBuyCloudText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCloudText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new LayoutMediaBuyCloudDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, ivBuyCloud, tvBuyCloudText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
