/*
 * Binds a layout whose ConstraintLayout root doubles as the clAddPosition view and contains one
 * required TextView. inflate expands the layout, attaches it by hand only when asked, and passes
 * the root to bind. bind takes clAddPosition from the root itself and looks up the text view by
 * ID, throwing with its resource name if it is missing.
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

public final class FooterAddPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clAddPosition;

  @NonNull
  public final TextView tvPresetAdd;

  private FooterAddPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddPosition, @NonNull TextView tvPresetAdd) {
    this.rootView = rootView;
    this.clAddPosition = clAddPosition;
    this.tvPresetAdd = tvPresetAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAddPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAddPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_add_position, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAddPositionBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the ID of the missing view.
    int id;
    missingId: {
      // The root itself is this view, so it comes from a cast and not a lookup. A root that is not
      // a ConstraintLayout throws ClassCastException here, before any ID is checked.
      ConstraintLayout clAddPosition = (ConstraintLayout) rootView;

      // This is the only lookup, so a failure can only ever report tv_preset_add.
      id = R.id.tv_preset_add;
      TextView tvPresetAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPresetAdd == null) {
        break missingId;
      }

      return new FooterAddPositionBinding((ConstraintLayout) rootView, clAddPosition, tvPresetAdd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
