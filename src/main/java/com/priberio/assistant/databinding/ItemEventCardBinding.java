/*
 * Gives typed access to the five views of the item_event_card layout: arrow, Material
 * ShapeableImageView thumbnail, description, tag and time texts. Either inflate overload ends in
 * bind. bind searches the children one by one and constructs the holder only after all five are
 * found. A missing child ends the search at once and becomes a NullPointerException carrying that
 * child's resource name.
 */
package com.priberio.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priberio.assistant.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Typed as ShapeableImageView, so callers can set its shape appearance directly; the layout must
   * use that class.
   */
  @NonNull
  public final ShapeableImageView imgThumbnail;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textTime;

  /**
   * Private: instances come only from bind, after every argument is checked.
   */
  private ItemEventCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ShapeableImageView imgThumbnail, @NonNull TextView textDescription,
      @NonNull TextView textTag, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgThumbnail = imgThumbnail;
    this.textDescription = textDescription;
    this.textTag = textTag;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the card's root. The parent, if
    // given, still supplies the layout params.
    View root = inflater.inflate(R.layout.item_event_card, parent, false);
    // Turning this flag on with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break to one shared error path. id is set before
    // every search, so it always names the view that was not found. For example, a card missing
    // text_tag reports text_tag, and text_time is never searched.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ShapeableImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_tag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Expects a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemEventCardBinding((ConstraintLayout) rootView, imgArrow, imgThumbnail,
          textDescription, textTag, textTime);
    }
    // getResourceName gives the full resource name, which reads better in the message than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
