/*
 * Holds typed references to the views of a meal area layout under a LinearLayout root: an
 * ImageView, a RecyclerView and a TextView. inflate builds the tree and hands it to bind. bind
 * looks up each required child by id in a fixed order and throws at the first one absent, so a
 * binding is returned only when all three exist.
 */
package com.priberio.main.databinding;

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

import com.priberio.ipc.R;

public final class LayoutAreaMealLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMealIcon;

  @NonNull
  public final RecyclerView rvMealCalendar;

  @NonNull
  public final TextView tvMealContent;

  private LayoutAreaMealLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMealIcon,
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
  public static LayoutAreaMealLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaMealLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_area_meal_live, parent, false);
    // Attaching is kept apart from inflation so the parent still supplies layout params when
    // attachToParent is false. With attachToParent true a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreaMealLiveBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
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

      return new LayoutAreaMealLiveBinding((LinearLayout) rootView, ivMealIcon, rvMealCalendar,
          tvMealContent);
    }
    // getResourceName turns the numeric id into its package:id/name form. If rv_meal_calendar were
    // absent, the message would end with "<package>:id/rv_meal_calendar", and the earlier icon
    // lookup would already have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
