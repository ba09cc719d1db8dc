/*
 * Inflates or wraps the item_search_history layout and exposes its ConstraintLayout root, the
 * imgDel image view and the txt text view as typed fields. Each inflate path ends in bind, which
 * runs the child lookups and is also the entry point for a view that was already inflated
 * elsewhere, such as one being recycled.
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

import com.vi.nhe.album.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final TextView txt;

  private ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDel, @NonNull TextView txt) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Overrides the ViewBinding method with the narrower ConstraintLayout type, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params. If
   * attachToParent is true the root is added by hand, which requires a non-null parent.
   */
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // imgDel is searched first. If it is absent, txt is never looked up and the message names
    // imgDel, even when txt is missing as well.
    missingId: {
      id = R.id.imgDel;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast fails with ClassCastException
      // after both lookups have succeeded.
      return new ItemSearchHistoryBinding((ConstraintLayout) rootView, imgDel, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
