/*
 * Binds a layout whose root is a ConstraintLayout holding three required child views. Both inflate
 * overloads expand the layout and pass its root to bind. bind resolves the children by ID and
 * builds an immutable holder. It throws as soon as one child is missing, so callers never receive
 * a partly filled binding.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vi.nhe.mediaplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompVerticalAiSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView txtName;

  private CompVerticalAiSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgFlag, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.img = img;
    this.imgFlag = imgFlag;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompVerticalAiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompVerticalAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, so
    // inflate returns the layout's own root and not the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.comp_vertical_ai_search, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompVerticalAiSearchBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the ID of the missing view.
    int id;
    // id is set before each lookup so that the throw after the block names the view that was not
    // found.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout, for example a view from another layout.
      return new CompVerticalAiSearchBinding((ConstraintLayout) rootView, img, imgFlag, txtName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
