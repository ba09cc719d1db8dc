/*
 * Binds the month day-cell layout, which has a RelativeLayout root, to a plain View under
 * event_label and to TextViews under lunar_day and solar_day. inflate creates the layout
 * unattached, adds it to parent on request, and passes the root to bind. bind looks up the three
 * children in that order and throws on the first one absent, so a returned binding never holds a
 * null field.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMonthLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is declared as View, so the lookup accepts a view of any class under event_label.
   */
  @NonNull
  public final View eventLabel;

  @NonNull
  public final TextView lunarDay;

  @NonNull
  public final TextView solarDay;

  private ItemMonthLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View eventLabel,
      @NonNull TextView lunarDay, @NonNull TextView solarDay) {
    this.rootView = rootView;
    this.eventLabel = eventLabel;
    this.lunarDay = lunarDay;
    this.solarDay = solarDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so the RelativeLayout root is returned instead of the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthLayoutBinding bind(@NonNull View rootView) {
    // The first child view not found breaks out of the block with its ID kept in id.
    int id;
    // For a root that lacks only solar_day, id ends as R.id.solar_day after the first two lookups
    // succeed, and the message names that entry.
    missingId: {
      id = R.id.event_label;
      View eventLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventLabel == null) {
        break missingId;
      }

      id = R.id.lunar_day;
      TextView lunarDay = ViewBindings.findChildViewById(rootView, id);
      if (lunarDay == null) {
        break missingId;
      }

      id = R.id.solar_day;
      TextView solarDay = ViewBindings.findChildViewById(rootView, id);
      if (solarDay == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new ItemMonthLayoutBinding((RelativeLayout) rootView, eventLabel, lunarDay, solarDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
