/*
 * Inflates or wraps the tab_ai_label layout, whose root is a single TextView with no children to
 * look up.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.album.R;

import androidx.viewbinding.ViewBinding;

public final class TabAiLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabAiLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabAiLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. With attachToParent set to true, addView requires it
   * to be non-null.
   */
  @NonNull
  public static TabAiLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_ai_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabAiLabelBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the child lookups other bindings do, so a null root
    // fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself must be a TextView, or this cast throws ClassCastException.
    return new TabAiLabelBinding((TextView) rootView);
  }
}
