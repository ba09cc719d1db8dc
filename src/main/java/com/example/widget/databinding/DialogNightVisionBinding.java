/*
 * Binds the night-vision dialog layout, which has a ConstraintLayout root, to its two TextViews
 * (title and done), a RecyclerView and a plain View under v_line. inflate builds the layout and
 * hands its root to bind. bind wraps any view that carries these four IDs and throws on the first
 * one it cannot find.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNightVisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView rvNightVision;

  @NonNull
  public final TextView tvDone;

  /**
   * The field is typed only as View, so a widget of any class under v_line passes the lookup.
   */
  @NonNull
  public final View vLine;

  private DialogNightVisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTitle, @NonNull RecyclerView rvNightVision, @NonNull TextView tvDone,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.rvNightVision = rvNightVision;
    this.tvDone = tvDone;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNightVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNightVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the ConstraintLayout itself; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_night_vision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNightVisionBinding bind(@NonNull View rootView) {
    // The first child view not found breaks out of the block with its ID kept in id.
    int id;
    // If tv_done is missing, dialog_title and rv_night_vision were found, id holds R.id.tv_done,
    // and v_line is never searched.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.rv_night_vision;
      RecyclerView rvNightVision = ViewBindings.findChildViewById(rootView, id);
      if (rvNightVision == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups have succeeded.
      return new DialogNightVisionBinding((ConstraintLayout) rootView, dialogTitle, rvNightVision,
          tvDone, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
