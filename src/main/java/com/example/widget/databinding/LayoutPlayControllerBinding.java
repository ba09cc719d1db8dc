/*
 * Binds the layout_play_controller layout, a LinearLayout root with two CheckBoxes, a SeekBar and
 * two TextViews. inflate builds the tree, adds it to a parent if asked, and passes it to bind.
 * bind looks up the five children in a fixed order and creates the binding only when all are
 * found. The first absent child stops the search and is named in a NullPointerException.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlayControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFullscreen;

  @NonNull
  public final CheckBox cbStart;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private, so every instance comes from bind, which has already null-checked each of the five
   * children.
   */
  private LayoutPlayControllerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFullscreen, @NonNull CheckBox cbStart, @NonNull SeekBar sbProgress,
      @NonNull TextView tvCurrent, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.cbFullscreen = cbFullscreen;
    this.cbStart = cbStart;
    this.sbProgress = sbProgress;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays detached and its XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the addView below attaches instead
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_play_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayControllerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order. If cb_fullscreen and cb_start exist but sb_progress does not,
      // id is R.id.sb_progress at the break, and tv_current and tv_duration are never searched.
      id = R.id.cb_fullscreen;
      CheckBox cbFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (cbFullscreen == null) {
        break missingId;
      }

      id = R.id.cb_start;
      CheckBox cbStart = ViewBindings.findChildViewById(rootView, id);
      if (cbStart == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      // Each result is cast to the variable's type, so a view with this id that is not a SeekBar
      // throws ClassCastException rather than reaching the null check.
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new LayoutPlayControllerBinding((LinearLayout) rootView, cbFullscreen, cbStart,
          sbProgress, tvCurrent, tvDuration);
    }
    // Converts the id of the missing child into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
