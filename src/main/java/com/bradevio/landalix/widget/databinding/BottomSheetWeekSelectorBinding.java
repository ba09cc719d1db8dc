/*
 * Binds the bottom_sheet_week_selector layout, rooted in a ConstraintLayout, to typed fields:
 * cancel and confirm text buttons, a plain divider view, a RecyclerView and two text views.
 * Callers either use one of the two inflate methods or pass an existing root to bind. Both paths
 * end in bind, which resolves all six children before constructing the object. A layout lacking
 * any of those ids yields a NullPointerException rather than a partly filled binding.
 */
package com.bradevio.landalix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevio.landalix.widget.R;

public final class BottomSheetWeekSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View divide;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSelectedWeeks;

  private BottomSheetWeekSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull View divide,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRepeat,
      @NonNull TextView tvSelectedWeeks) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.divide = divide;
    this.recyclerView = recyclerView;
    this.tvRepeat = tvRepeat;
    this.tvSelectedWeeks = tvSelectedWeeks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWeekSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWeekSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout parameters. If attachToParent is
    // false, the returned root stays detached and the caller is responsible for adding it.
    View root = inflater.inflate(R.layout.bottom_sheet_week_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWeekSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Each lookup searches below rootView, so an id carried by the root view itself would not
      // match here.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // This line is reached only when all six lookups returned views, so every constructor
      // argument is non-null, matching the field annotations.
      return new BottomSheetWeekSelectorBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          divide, recyclerView, tvRepeat, tvSelectedWeeks);
    }
    // Only the first missing id is reported and later ones are never checked, so a layout lacking
    // several ids surfaces them one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
