/*
 * Binds the themed auto-scroll text layout, whose root is a TextView with no children to look up.
 * Both inflate overloads end in bind, which rejects null and casts the view, and getRoot returns
 * that same TextView.
 */
package com.vi.nhe.newcameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.newcameralist.R;

import androidx.viewbinding.ViewBinding;

public final class NewItemAutoScrollTextThemedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NewItemAutoScrollTextThemedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemAutoScrollTextThemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemAutoScrollTextThemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the add below runs when attachToParent is true and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.new_item_auto_scroll_text_themed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemAutoScrollTextThemedBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so without this check a null root would be stored
    // silently and fail only on first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewItemAutoScrollTextThemedBinding((TextView) rootView);
  }
}
