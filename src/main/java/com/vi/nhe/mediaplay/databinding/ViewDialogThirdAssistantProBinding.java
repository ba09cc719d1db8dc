/*
 * Binds view_dialog_third_assistant_pro, a ConstraintLayout root with five TextViews held in
 * public final fields. It shares the R.id constants for cancel, content, sure and title with the
 * other assistant dialog binding and adds tv_assistant_title_sub. inflate creates the tree and
 * calls bind, which finds the children in order and throws a NullPointerException naming the first
 * absent id instead of returning a partial binding.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vi.nhe.mediaplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** @noinspection ALL*/
public final class ViewDialogThirdAssistantProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAssistantCancel;

  @NonNull
  public final TextView tvAssistantContent;

  @NonNull
  public final TextView tvAssistantSure;

  @NonNull
  public final TextView tvAssistantTitle;

  /**
   * This view is looked up last, so its absence is detected only after the four other TextViews
   * are found.
   */
  @NonNull
  public final TextView tvAssistantTitleSub;

  private ViewDialogThirdAssistantProBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAssistantCancel, @NonNull TextView tvAssistantContent,
      @NonNull TextView tvAssistantSure, @NonNull TextView tvAssistantTitle,
      @NonNull TextView tvAssistantTitleSub) {
    this.rootView = rootView;
    this.tvAssistantCancel = tvAssistantCancel;
    this.tvAssistantContent = tvAssistantContent;
    this.tvAssistantSure = tvAssistantSure;
    this.tvAssistantTitle = tvAssistantTitle;
    this.tvAssistantTitleSub = tvAssistantTitleSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogThirdAssistantProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogThirdAssistantProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added once below if requested; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_dialog_third_assistant_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogThirdAssistantProBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id tracks progress through the lookups. A missing tv_assistant_title_sub leaves id at
    // R.id.tv_assistant_title_sub after four successful lookups, and that name appears in the
    // message.
    missingId: {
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

      id = R.id.tv_assistant_title_sub;
      TextView tvAssistantTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantTitleSub == null) {
        break missingId;
      }

      // This line runs only when all five children were found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewDialogThirdAssistantProBinding((ConstraintLayout) rootView, tvAssistantCancel,
          tvAssistantContent, tvAssistantSure, tvAssistantTitle, tvAssistantTitleSub);
    }
    // The failed id is resolved to its package:type/entry name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
