/*
 * Inflates or wraps the theme layout and exposes its single RecyclerView. bind checks that a child
 * with id rv_theme exists under a ConstraintLayout root and otherwise throws NullPointerException
 * with that id's resource name.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

public final class ThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTheme;

  private ThemeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTheme) {
    this.rootView = rootView;
    this.rvTheme = rvTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. If attachToParent is
    // true, addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_theme;
      // The lookup covers only descendants of rootView, so a root that itself has id rv_theme does
      // not satisfy it.
      RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvTheme == null) {
        break missingId;
      }

      // Reached only when rvTheme was found; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ThemeBinding((ConstraintLayout) rootView, rvTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
