/*
 * Keeps typed references to the views of the item_line layout: a text view and four plain views
 * under a RelativeLayout root. Both inflate overloads end in bind, which looks up every child by
 * id and builds the holder only when all five are found.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.mediaplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View vHalfHour;

  @NonNull
  public final View vHour;

  @NonNull
  public final View vTopOffset;

  @NonNull
  public final View view;

  private ItemLineBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
      @NonNull View vHalfHour, @NonNull View vHour, @NonNull View vTopOffset, @NonNull View view) {
    this.rootView = rootView;
    this.tv = tv;
    this.vHalfHour = vHalfHour;
    this.vHour = vHour;
    this.vTopOffset = vTopOffset;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand afterwards, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view. For
    // example, if v_hour is absent, v_top_offset and view are never searched.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v_half_hour;
      View vHalfHour = ViewBindings.findChildViewById(rootView, id);
      if (vHalfHour == null) {
        break missingId;
      }

      id = R.id.v_hour;
      View vHour = ViewBindings.findChildViewById(rootView, id);
      if (vHour == null) {
        break missingId;
      }

      id = R.id.v_top_offset;
      View vTopOffset = ViewBindings.findChildViewById(rootView, id);
      if (vTopOffset == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemLineBinding((RelativeLayout) rootView, tv, vHalfHour, vHour, vTopOffset,
          view);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
