/*
 * Holds typed references to the five required child views of the item_event_type_popupwindow_ai
 * layout under a ConstraintLayout root. inflate inflates that layout and delegates to bind; bind
 * alone resolves children, checking ids in a fixed order and throwing for the first one not found,
 * so no field of a built binding is null. Compared with ItemEventTypePopupwindowBinding, it also
 * binds a Guideline, an arrow image and a child typed only as View.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vi.nhe.album.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventTypePopupwindowAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View subclass, so the same id lookup finds it even though it serves only as a
   * positioning reference for siblings.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTypeIcon;

  /**
   * Typed as plain View, so bind accepts any view class placed under this id with no narrower
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvItem;

  private ItemEventTypePopupwindowAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivArrow, @NonNull ImageView ivTypeIcon,
      @NonNull View line, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.ivTypeIcon = ivTypeIcon;
    this.line = line;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventTypePopupwindowAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventTypePopupwindowAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be derived; attaching happens below and only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_event_type_popupwindow_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventTypePopupwindowAiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Guideline is checked first, so a layout missing several of these ids reports guideline in
      // the exception.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; the five children were all
      // verified non-null above.
      return new ItemEventTypePopupwindowAiBinding((ConstraintLayout) rootView, guideline, ivArrow,
          ivTypeIcon, line, tvItem);
    }
    // Converts the id recorded at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
