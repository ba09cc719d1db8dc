/*
 * Binds the dialog_item_layout row, a LinearLayout holding a CheckBox, an ImageView and a
 * TextView, to final fields. bind performs three id lookups in order and constructs the object
 * only if all of them succeed. inflate inflates the layout, attaches it to a parent on request,
 * and then delegates to bind.
 */
package com.bradevio.landalix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevio.landalix.widget.R;

public final class DialogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final TextView tvText;

  private DialogItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBox,
      @NonNull ImageView ivBox, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.ivBox = ivBox;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_layout, parent, false);
    // attachToParent true with a null parent throws at addView before any lookup is done.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The checkbox and image are looked up by the underscore ids cb_box and iv_box, while the
      // fields use camel case. Renaming the id in the layout means updating this reference too.
      id = R.id.cb_box;
      CheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Returns a new wrapper on each call, so binding the same root twice yields two objects that
      // point at the same views.
      return new DialogItemLayoutBinding((LinearLayout) rootView, cbBox, ivBox, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
