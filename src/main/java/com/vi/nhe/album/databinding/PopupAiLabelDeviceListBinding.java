/*
 * Inflates or wraps the popup_ai_label_device_list layout and exposes its CardView root and the
 * RecyclerView found under rv_device_list. Both inflate overloads end in bind, which fails with a
 * named exception if that one list view is absent, so a returned binding always holds a non-null
 * rvDeviceList.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.vi.nhe.album.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupAiLabelDeviceListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvDeviceList;

  private PopupAiLabelDeviceListBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvDeviceList) {
    this.rootView = rootView;
    this.rvDeviceList = rvDeviceList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, narrowed from View by the covariant override.
    return rootView;
  }

  @NonNull
  public static PopupAiLabelDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation does not attach. The parent only supplies layout params, and when attachToParent is
   * true, the addView call requires that parent be non-null.
   */
  @NonNull
  public static PopupAiLabelDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_ai_label_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAiLabelDeviceListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    // With a single child there is only one id to report. If rv_device_list is absent, the message
    // names that id.
    missingId: {
      id = R.id.rv_device_list;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new PopupAiLabelDeviceListBinding((CardView) rootView, rvDeviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
