/*
 * Binds view_dialog_third_assistant, a ConstraintLayout root with a CheckBox and five TextViews
 * held in public final fields. inflate builds the tree and delegates to bind, which resolves the
 * six ids in a fixed order. Only when all six are found does bind cast the root and construct the
 * binding; otherwise it throws a NullPointerException naming the first absent id. The constructor
 * is private, so bind is the only place instances are created.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vi.nhe.mediaplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** @noinspection ALL*/
public final class ViewDialogThirdAssistantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only child typed as CheckBox. A view with this id that is not a CheckBox fails
   * with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final CheckBox cbShareVideo;

  @NonNull
  public final TextView tvAssistantCancel;

  @NonNull
  public final TextView tvAssistantContent;

  @NonNull
  public final TextView tvAssistantNotAddress;

  @NonNull
  public final TextView tvAssistantSure;

  @NonNull
  public final TextView tvAssistantTitle;

  private ViewDialogThirdAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbShareVideo, @NonNull TextView tvAssistantCancel,
      @NonNull TextView tvAssistantContent, @NonNull TextView tvAssistantNotAddress,
      @NonNull TextView tvAssistantSure, @NonNull TextView tvAssistantTitle) {
    this.rootView = rootView;
    this.cbShareVideo = cbShareVideo;
    this.tvAssistantCancel = tvAssistantCancel;
    this.tvAssistantContent = tvAssistantContent;
    this.tvAssistantNotAddress = tvAssistantNotAddress;
    this.tvAssistantSure = tvAssistantSure;
    this.tvAssistantTitle = tvAssistantTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogThirdAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogThirdAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When attachToParent is true, addView attaches it once, and
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.view_dialog_third_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogThirdAssistantBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // The order is cb_share_video, tv_assistant_cancel, tv_assistant_content,
    // tv_assistant_notAddress, tv_assistant_sure, tv_assistant_title. If only tv_assistant_sure is
    // missing, four lookups succeed, the fifth sets id and breaks, and tv_assistant_title is never
    // searched.
    missingId: {
      id = R.id.cb_share_video;
      CheckBox cbShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (cbShareVideo == null) {
        break missingId;
      }

      id = R.id.tv_assistant_cancel;
      TextView tvAssistantCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantCancel == null) {
        break missingId;
      }

      id = R.id.tv_assistant_content;
      TextView tvAssistantContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantContent == null) {
        break missingId;
      }

      id = R.id.tv_assistant_notAddress;
      TextView tvAssistantNotAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantNotAddress == null) {
        break missingId;
      }

      id = R.id.tv_assistant_sure;
      TextView tvAssistantSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantSure == null) {
        break missingId;
      }

      id = R.id.tv_assistant_title;
      TextView tvAssistantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantTitle == null) {
        break missingId;
      }

      // This line is reached only after all six lookups are non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewDialogThirdAssistantBinding((ConstraintLayout) rootView, cbShareVideo,
          tvAssistantCancel, tvAssistantContent, tvAssistantNotAddress, tvAssistantSure,
          tvAssistantTitle);
    }
    // The id left in the local variable is the one that failed, and it is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
