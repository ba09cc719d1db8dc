/*
 * Gives typed access to the five child views of the new_item_horizontal_menu layout, whose root is
 * a FrameLayout. inflate builds the layout and calls bind. bind resolves each child id in turn and
 * either returns a fully populated binding or throws, naming the first missing id.
 */
package com.vi.nhe.newcameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.newcameralist.R;
import com.vi.nhe.newcameralist.view.AutoScrollTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewItemHorizontalMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoScrollTextView autoScrollTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewRedDot;

  private NewItemHorizontalMenuBinding(@NonNull FrameLayout rootView,
      @NonNull AutoScrollTextView autoScrollTitle, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContainer, @NonNull TextView tvTitle, @NonNull View viewRedDot) {
    this.rootView = rootView;
    this.autoScrollTitle = autoScrollTitle;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemHorizontalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemHorizontalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so parent only supplies layout params. Attaching happens below,
    // and that throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.new_item_horizontal_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemHorizontalMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it holds the id that failed; the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.auto_scroll_title;
      AutoScrollTextView autoScrollTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_red_dot;
      View viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a root that is not a FrameLayout,
      // even when all five children were found.
      return new NewItemHorizontalMenuBinding((FrameLayout) rootView, autoScrollTitle, ivIcon,
          llContainer, tvTitle, viewRedDot);
    }
    // Example: if view_red_dot is absent, the first four lookups pass and the break leaves id as
    // R.id.view_red_dot. The exception message then ends with a resource name of the form
    // package:id/view_red_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
