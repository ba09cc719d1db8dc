/*
 * Binds the nine required child views of the item_event_list_ai layout to final fields, so callers
 * can fill them without repeated lookups. inflate creates the view tree and passes it to bind.
 * bind resolves each child by ID in field order and calls the private constructor only when all
 * nine exist; otherwise it throws, naming the first ID not found.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.album.R;

public final class ItemEventListAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDownloadDone;

  /**
   * Declared as CheckBox, so its checked state is available to callers directly.
   */
  @NonNull
  public final CheckBox ivEdit;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView sivThumbnail;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtType;

  private ItemEventListAiBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivDownloadDone, @NonNull CheckBox ivEdit, @NonNull ImageView ivType,
      @NonNull ImageView sivThumbnail, @NonNull TextView tvStartTime, @NonNull TextView txtDesc,
      @NonNull TextView txtDuration, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDownloadDone = ivDownloadDone;
    this.ivEdit = ivEdit;
    this.ivType = ivType;
    this.sivThumbnail = sivThumbnail;
    this.tvStartTime = tvStartTime;
    this.txtDesc = txtDesc;
    this.txtDuration = txtDuration;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventListAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemEventListAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; attaching is done by the addView just
    // below, if at all.
    View root = inflater.inflate(R.layout.item_event_list_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListAiBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // If several views are missing, the one checked earliest in this sequence is reported; for
    // example, divider is reported before txtType.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_download_done;
      ImageView ivDownloadDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadDone == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      CheckBox ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.siv_thumbnail;
      ImageView sivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (sivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // txtDesc, txtDuration and txtType are spelled in camelCase, so the layout must declare
      // exactly these IDs for the lookups to succeed.
      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all nine lookups pass; a root of another
      // type throws ClassCastException here.
      return new ItemEventListAiBinding((ConstraintLayout) rootView, divider, ivDownloadDone, ivEdit,
          ivType, sivThumbnail, tvStartTime, txtDesc, txtDuration, txtType);
    }
    // id still holds the failed lookup's ID, because the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
