/*
 * Binds the date picker popup layout and exposes its calendar widget and cancel text under a
 * LinearLayout root. It uses the same lookups as the other view bindings here, which stop at the
 * first missing view and throw.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.widget.Calendar.view.NewCLCalendar;
import com.vi.nhe.mediaplay.R;

public final class NewPopupwindowDatePickerBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewCLCalendar calendar;

  @NonNull
  public final TextView cancelTv;

  private NewPopupwindowDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NewCLCalendar calendar, @NonNull TextView cancelTv) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.cancelTv = cancelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPopupwindowDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPopupwindowDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached afterwards only when asked, so bind sees the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.new_popupwindow_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPopupwindowDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // There are only two lookups. If calendar is missing, the cancel text is never searched for
    // and the exception names calendar.
    missingId: {
      id = R.id.calendar;
      NewCLCalendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      return new NewPopupwindowDatePickerBinding((LinearLayout) rootView, calendar, cancelTv);
    }
    // getResourceName turns the int id kept at the break into a name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
