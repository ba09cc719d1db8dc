/*
 * Holds typed references to the card, delete icon and name text inside the item_label_list_view
 * layout, whose root is a ConstraintLayout. inflate inflates the layout and delegates to bind,
 * which checks the three ids in order and throws on the first absent one, so a returned binding
 * has no null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vi.nhe.album.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLabelListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The CardView here is a child of the ConstraintLayout root; in ItemLabelRecommendViewBinding
   * the card is the root itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icLabelDelete;

  @NonNull
  public final TextView tvLabelName;

  private ItemLabelListViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView icLabelDelete, @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icLabelDelete = icLabelDelete;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back for binding; attaching is
    // done below when requested.
    View root = inflater.inflate(R.layout.item_label_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelListViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // cardView is checked first, so it is the id reported when several are missing.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ic_label_delete;
      ImageView icLabelDelete = ViewBindings.findChildViewById(rootView, id);
      if (icLabelDelete == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout rooted in another class throws
      // ClassCastException here.
      return new ItemLabelListViewBinding((ConstraintLayout) rootView, cardView, icLabelDelete,
          tvLabelName);
    }
    // Turns the recorded id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
