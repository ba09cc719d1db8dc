/*
 * Exposes the four required children of layout_repeat_week beneath a ConstraintLayout root: a
 * plain View, a RecyclerView and two TextViews. inflate builds the tree, optionally adds it to the
 * given parent, and then calls bind. bind fetches each child by ID in a fixed order. It builds the
 * holder only if none is missing; otherwise it throws, naming the first absent ID.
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

import com.bradevio.landalix.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRepeatWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View divide;

  /**
   * Only a reference is held; the binding sets no adapter or other state on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSelectedWeeks;

  private LayoutRepeatWeekBinding(@NonNull ConstraintLayout rootView, @NonNull View divide,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRepeat,
      @NonNull TextView tvSelectedWeeks) {
    this.rootView = rootView;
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
  public static LayoutRepeatWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepeatWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_repeat_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepeatWeekBinding bind(@NonNull View rootView) {
    int id;
    // Order is divide, recyclerView, tvRepeat, tvSelectedWeeks. If recyclerView and
    // tvSelectedWeeks are both missing, the break occurs with id equal to R.id.recyclerView, and
    // the later views are never searched.
    missingId: {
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

      // The ConstraintLayout cast is the only check on the root's type and throws a
      // ClassCastException for any other root class.
      return new LayoutRepeatWeekBinding((ConstraintLayout) rootView, divide, recyclerView,
          tvRepeat, tvSelectedWeeks);
    }
    // Runs only after a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
