/*
 * Binds the hour item layout, whose root is a CardView, to its single TextView txt. Both inflate
 * overloads inflate the root unattached, add it to parent if asked, and then call bind. bind looks
 * up txt and throws a NullPointerException naming the ID if it is absent.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.example.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCalendarHourBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txt;

  private ItemCalendarHourBinding(@NonNull CardView rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarHourBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the CardView, so its XML layout_
    // attributes take effect only through whatever params the caller adds it with.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the CardView itself, which the cast in bind needs;
    // with the parent attached, the parent would be returned.
    View root = inflater.inflate(R.layout.item_calendar_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarHourBinding bind(@NonNull View rootView) {
    // The first child view not found breaks out of the block with its ID kept in id.
    int id;
    missingId: {
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after txt has been found.
      return new ItemCalendarHourBinding((CardView) rootView, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
