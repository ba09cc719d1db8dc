/*
 * Wraps the dialog_guide_interactive_mode layout, whose root is a LinearLayout, and exposes an
 * image, two text views and one generic view as fields. Inflation and binding follow one path:
 * inflate creates the tree and optionally adds it to parent. bind then resolves the four children
 * by id and stops at the first one that is absent.
 */
package com.bradevio.landalix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevio.landalix.widget.R;

public final class DialogGuideInteractiveModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View view;

  private DialogGuideInteractiveModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottom, @NonNull TextView tvKnow, @NonNull TextView tvTop,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.tvKnow = tvKnow;
    this.tvTop = tvTop;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideInteractiveModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideInteractiveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_interactive_mode, parent, false);
    // This check runs before bind, so with attachToParent true the root is already in parent even
    // if bind then throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideInteractiveModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order ivBottom, tvKnow, tvTop, view. If only tvTop is absent, the block
    // exits with id set to R.id.tvTop, and the last lookup is skipped.
    missingId: {
      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new DialogGuideInteractiveModeBinding((LinearLayout) rootView, ivBottom, tvKnow, tvTop,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
