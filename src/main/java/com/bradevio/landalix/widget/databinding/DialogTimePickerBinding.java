/*
 * Exposes the views of the dialog_time_picker layout through typed fields, with a ConstraintLayout
 * root that also appears as contentLayout. bind walks the children by id but skips a lookup for
 * contentLayout, because that field is the root itself. It builds the object only when every
 * looked-up child exists. The inflate methods differ only in whether a parent supplies layout
 * parameters and receives the root.
 */
package com.bradevio.landalix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevio.landalix.widget.R;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * This is the same object that getRoot returns, so changing properties through either reference
   * affects one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divide;

  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSelectedWeeks;

  private DialogTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout contentLayout, @NonNull View divide,
      @NonNull FrameLayout flTime, @NonNull TextView tvRepeat,
      @NonNull TextView tvSelectedWeeks) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.contentLayout = contentLayout;
    this.divide = divide;
    this.flTime = flTime;
    this.tvRepeat = tvRepeat;
    this.tvSelectedWeeks = tvSelectedWeeks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a missing child throws after the view is already
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // No lookup is made here; the root is cast and reused, because the child search starts below
      // the root and would not find the root's own id. id still holds R.id.btnConfirm at this
      // point, and no break can occur before it is reassigned.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.flTime;
      FrameLayout flTime = ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvSelectedWeeks;
      TextView tvSelectedWeeks = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedWeeks == null) {
        break missingId;
      }

      // The root is cast twice, once for contentLayout and once for rootView. Both casts need it
      // to be a ConstraintLayout and yield the same reference.
      return new DialogTimePickerBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          contentLayout, divide, flTime, tvRepeat, tvSelectedWeeks);
    }
    // Example: with btnCancel, btnConfirm, divide and flTime present but tvRepeat missing, the
    // message names the tvRepeat id, and tvSelectedWeeks is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
