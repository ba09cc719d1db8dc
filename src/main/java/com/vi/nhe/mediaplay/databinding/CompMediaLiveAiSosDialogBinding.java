/*
 * Binds the comp_media_live_ai_sos_dialog layout to a holder with the same five fields and types
 * as the binding for comp_media_live_ai_dialog: a container ConstraintLayout, a close image, an
 * ads LinearLayout and two text views under a FrameLayout root. inflate creates the hierarchy and
 * passes it to bind, which resolves the children in a fixed order and throws on the first one it
 * cannot find. Both layouts must therefore keep these IDs to stay bindable.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.mediaplay.R;

public final class CompMediaLiveAiSosDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAiContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final TextView tvLiveAiDialogTitle;

  @NonNull
  public final TextView tvLooking;

  /**
   * Private so that only bind, after its null checks, can create a holder; every field is final
   * and set exactly once here.
   */
  private CompMediaLiveAiSosDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAiContainer, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAds, @NonNull TextView tvLiveAiDialogTitle,
      @NonNull TextView tvLooking) {
    this.rootView = rootView;
    this.clAiContainer = clAiContainer;
    this.ivClose = ivClose;
    this.llAds = llAds;
    this.tvLiveAiDialogTitle = tvLiveAiDialogTitle;
    this.tvLooking = tvLooking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompMediaLiveAiSosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompMediaLiveAiSosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached to it; attaching, when asked for,
    // happens through addView on the next lines, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.comp_media_live_ai_sos_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompMediaLiveAiSosDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.cl_ai_container;
      ConstraintLayout clAiContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAiContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_ads;
      LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.tv_live_ai_dialog_title;
      TextView tvLiveAiDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAiDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_looking;
      TextView tvLooking = ViewBindings.findChildViewById(rootView, id);
      if (tvLooking == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout, even
      // when all five children were found.
      return new CompMediaLiveAiSosDialogBinding((FrameLayout) rootView, clAiContainer, ivClose,
          llAds, tvLiveAiDialogTitle, tvLooking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
