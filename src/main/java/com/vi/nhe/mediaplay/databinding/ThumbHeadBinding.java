/*
 * Binds thumb_head, a LinearLayout root holding a TextView and two nested LinearLayouts, each
 * exposed as a public final field. inflate creates the tree and hands it to bind, which must find
 * every child by id before it builds the binding. The first absent id aborts with a
 * NullPointerException naming that resource, so no instance ever holds a null field.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.mediaplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** @noinspection ALL*/
public final class ThumbHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mealTv;

  @NonNull
  public final LinearLayout noMealLl;

  @NonNull
  public final LinearLayout thumbHeadLl;

  private ThumbHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView mealTv,
      @NonNull LinearLayout noMealLl, @NonNull LinearLayout thumbHeadLl) {
    this.rootView = rootView;
    this.mealTv = mealTv;
    this.noMealLl = noMealLl;
    this.thumbHeadLl = thumbHeadLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the addView below is the only attachment. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.thumb_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbHeadBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. For example, a missing no_meal_ll leaves id at R.id.no_meal_ll, and thumb_head_ll is
    // never searched.
    missingId: {
      id = R.id.meal_tv;
      TextView mealTv = ViewBindings.findChildViewById(rootView, id);
      if (mealTv == null) {
        break missingId;
      }

      id = R.id.no_meal_ll;
      LinearLayout noMealLl = ViewBindings.findChildViewById(rootView, id);
      if (noMealLl == null) {
        break missingId;
      }

      id = R.id.thumb_head_ll;
      LinearLayout thumbHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (thumbHeadLl == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ThumbHeadBinding((LinearLayout) rootView, mealTv, noMealLl, thumbHeadLl);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
