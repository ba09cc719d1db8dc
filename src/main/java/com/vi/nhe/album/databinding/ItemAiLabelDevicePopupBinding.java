/*
 * Holds typed references to the icon and device-name views of the item_ai_label_device_popup
 * layout, whose root is a LinearLayout. inflate builds the view tree and passes its root to bind.
 * bind resolves both children before the private constructor runs, so every instance has both
 * fields set.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.album.R;

public final class ItemAiLabelDevicePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final TextView tvDeviceName;

  private ItemAiLabelDevicePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAiIcon,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivAiIcon = ivAiIcon;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiLabelDevicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiLabelDevicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. The attaching, when requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_label_device_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiLabelDevicePopupBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in declaration order, so if both views are absent the error names iv_ai_icon.
    missingId: {
      id = R.id.iv_ai_icon;
      ImageView ivAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAiIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The LinearLayout cast applies only after both lookups have succeeded.
      return new ItemAiLabelDevicePopupBinding((LinearLayout) rootView, ivAiIcon, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
