/*
 * Holds typed references to the views of the reminder row layout: two images, three text views and
 * the ConstraintLayout root. Both inflate overloads funnel into bind, which looks up each child by
 * id and builds the holder once, so every field is set whenever an instance exists. A child that
 * cannot be found ends binding with an exception naming its id.
 */
package com.bradevio.landalix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevio.landalix.setting.R;

public final class ItemSmartReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Not a child lookup: bind assigns the root itself here, so llContent and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWeek;

  private ItemSmartReminderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivEdit, @NonNull ConstraintLayout llContent, @NonNull TextView tvClock,
      @NonNull TextView tvContent, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.llContent = llContent;
    this.tvClock = tvClock;
    this.tvContent = tvContent;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind can search the returned root; the parent is still passed so the
    // root gets layout params for it, and attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.item_smart_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartReminderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id names the first missing child, and
    // the remaining lookups never run.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // A cast, not a search: a root of any other type throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.tvClock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ItemSmartReminderBinding((ConstraintLayout) rootView, ivAvatar, ivEdit, llContent,
          tvClock, tvContent, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
