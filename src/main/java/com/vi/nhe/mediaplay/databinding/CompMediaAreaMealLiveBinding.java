/*
 * Wraps the comp_media_area_meal_live layout, a LinearLayout root holding an icon, a calendar
 * RecyclerView and a content text, in one holder with typed fields. Both inflate methods end in
 * bind, which can also take a root inflated elsewhere. bind checks the three children in order and
 * builds the holder only when all of them are found; otherwise it throws, naming the first missing
 * ID.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.mediaplay.R;

public final class CompMediaAreaMealLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMealIcon;

  @NonNull
  public final RecyclerView rvMealCalendar;

  @NonNull
  public final TextView tvMealContent;

  private CompMediaAreaMealLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMealIcon,
      @NonNull RecyclerView rvMealCalendar, @NonNull TextView tvMealContent) {
    this.rootView = rootView;
    this.ivMealIcon = ivMealIcon;
    this.rvMealCalendar = rvMealCalendar;
    this.tvMealContent = tvMealContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompMediaAreaMealLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompMediaAreaMealLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.comp_media_area_meal_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompMediaAreaMealLiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, so the throw below runs
    // only on a miss; with the icon found but no rv_meal_calendar, id still holds that ID when the
    // break happens.
    missingId: {
      id = R.id.iv_meal_icon;
      ImageView ivMealIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMealIcon == null) {
        break missingId;
      }

      id = R.id.rv_meal_calendar;
      RecyclerView rvMealCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvMealCalendar == null) {
        break missingId;
      }

      id = R.id.tv_meal_content;
      TextView tvMealContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMealContent == null) {
        break missingId;
      }

      return new CompMediaAreaMealLiveBinding((LinearLayout) rootView, ivMealIcon, rvMealCalendar,
          tvMealContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
