/*
 * Inflates or wraps the popupwindow_date_picker layout and exposes its ConstraintLayout root and
 * the CLCalendar child under the calendar id. Each inflate path feeds bind, which resolves that
 * single child and fails with a named exception if it is missing. The binding itself holds no
 * other state.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.widget.Calendar.view.CLCalendar;
import com.vi.nhe.album.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindowDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CLCalendar calendar;

  private PopupwindowDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CLCalendar calendar) {
    this.rootView = rootView;
    this.calendar = calendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root stored by the constructor.
    return rootView;
  }

  @NonNull
  public static PopupwindowDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, with parent only shaping its layout params. Attaching is a
   * separate addView, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static PopupwindowDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowDatePickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    // If the calendar child is missing, id still holds R.id.calendar, and its resource name
    // appears in the exception message.
    missingId: {
      id = R.id.calendar;
      CLCalendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new PopupwindowDatePickerBinding((ConstraintLayout) rootView, calendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
