/*
 * Binds the layout_ai_calendar layout to eleven typed view fields. inflate builds the tree from
 * that resource and passes the root to bind, which finds each child by id in a fixed order. If one
 * is absent, bind throws an exception naming the first missing id, so a built binding holds every
 * view. The binding stores the views only and configures none of them.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.widget.calendarview.CalendarLayoutEx;
import com.example.widget.R;
import com.haibin.calendarview.CalendarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} implementation for {@code layout/layout_ai_calendar.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutGarviNoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a layout with another root
   * type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CalendarLayoutEx calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Typed as the androidx CardView, so the view with this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreMonth;

  @NonNull
  public final LinearLayout layExtra;

  /**
   * Only located here; bind sets no adapter or layout manager, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCurrentMonth;

  @NonNull
  public final TextView txtHour;

  /**
   * Private; bind is its only caller and passes only views whose lookups returned non-null.
   */
  private LayoutGarviNoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull CalendarLayoutEx calendarLayout, @NonNull CalendarView calendarView,
      @NonNull CardView cardView, @NonNull ImageView ivCalender, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivPreMonth, @NonNull LinearLayout layExtra,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtCurrentMonth,
      @NonNull TextView txtHour) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.cardView = cardView;
    this.ivCalender = ivCalender;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.layExtra = layExtra;
    this.recyclerView = recyclerView;
    this.txtCurrentMonth = txtCurrentMonth;
    this.txtHour = txtHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGarviNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGarviNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root instead of the parent. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_ai_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGarviNoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was missing. Only
    // descendants of rootView are searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayoutEx calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cardView;
      // A view with this id of a type other than CardView throws ClassCastException here instead
      // of reaching the missing-id message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ivPreMonth;
      ImageView ivPreMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPreMonth == null) {
        break missingId;
      }

      id = R.id.layExtra;
      LinearLayout layExtra = ViewBindings.findChildViewById(rootView, id);
      if (layExtra == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup casts its result to RecyclerView, so a view of another type with this id fails
      // here with ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtCurrentMonth;
      TextView txtCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMonth == null) {
        break missingId;
      }

      id = R.id.txtHour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new LayoutGarviNoBinding((ConstraintLayout) rootView, arrow, calendarLayout,
          calendarView, cardView, ivCalender, ivNextMonth, ivPreMonth, layExtra, recyclerView,
          txtCurrentMonth, txtHour);
    }
    // For example, if only cardView is missing, the arrow, calendarLayout and calendarView lookups
    // pass, the fourth lookup breaks, and id names cardView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
