/*
 * Holds typed references to the add icon and name text of the item_label_recommend_view layout,
 * whose root is a CardView rather than a ConstraintLayout. inflate inflates the layout and
 * delegates to bind, which checks both ids in order and throws on the first missing one, so
 * neither field is ever null.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.vi.nhe.album.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLabelRecommendViewBinding implements ViewBinding {
  /**
   * Because the root is the CardView itself, getRoot returns that type and bind casts to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icLabelAdd;

  @NonNull
  public final TextView tvLabelName;

  private ItemLabelRecommendViewBinding(@NonNull CardView rootView, @NonNull ImageView icLabelAdd,
      @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.icLabelAdd = icLabelAdd;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below attaches when attachToParent is true,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_label_recommend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelRecommendViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked before the name text, so with both ids absent the exception names ic_label_add.
      id = R.id.ic_label_add;
      ImageView icLabelAdd = ViewBindings.findChildViewById(rootView, id);
      if (icLabelAdd == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a CardView.
      return new ItemLabelRecommendViewBinding((CardView) rootView, icLabelAdd, tvLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
