/*
 * Holds typed references to the five required child views of the item_event_list layout, whose
 * root is a ConstraintLayout. Instances come either from inflate, which inflates the layout and
 * hands the result to bind, or from bind on a view inflated elsewhere. bind looks each child up by
 * id in a fixed order and throws on the first absent one, so a returned binding never carries a
 * null field. All fields are final and set once in the private constructor.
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

import com.vi.nhe.album.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventListBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownloadDone;

  @NonNull
  public final CheckBox ivEdit;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView sivThumbnail;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so every instance comes through bind after all five lookups succeeded.
   */
  private ItemEventListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownloadDone, @NonNull CheckBox ivEdit, @NonNull ImageView ivType,
      @NonNull ImageView sivThumbnail, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivDownloadDone = ivDownloadDone;
    this.ivEdit = ivEdit;
    this.ivType = ivType;
    this.sivThumbnail = sivThumbnail;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive layout params from it
    // while attaching is left to the addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The check order decides which id is reported when several views are missing:
      // iv_download_done is reported ahead of the rest.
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

      return new ItemEventListBinding((ConstraintLayout) rootView, ivDownloadDone, ivEdit, ivType,
          sivThumbnail, tvStartTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
