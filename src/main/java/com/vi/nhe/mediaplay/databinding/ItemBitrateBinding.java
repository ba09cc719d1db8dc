/*
 * Binds a layout with a RelativeLayout root and one required TextView. inflate expands and
 * optionally attaches the layout, then bind fetches the text view by ID. bind throws with the ID's
 * resource name if the text view is absent.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.mediaplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBitrateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bitrateTv;

  /**
   * The constructor is private, so instances exist only after bind has found bitrateTv.
   */
  private ItemBitrateBinding(@NonNull RelativeLayout rootView, @NonNull TextView bitrateTv) {
    this.rootView = rootView;
    this.bitrateTv = bitrateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBitrateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBitrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root; attaching happens only
    // in the branch below.
    View root = inflater.inflate(R.layout.item_bitrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBitrateBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the ID of the missing view.
    int id;
    missingId: {
      // This is the single required lookup, so any failure message names bitrate_tv.
      id = R.id.bitrate_tv;
      TextView bitrateTv = ViewBindings.findChildViewById(rootView, id);
      if (bitrateTv == null) {
        break missingId;
      }

      // This throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ItemBitrateBinding((RelativeLayout) rootView, bitrateTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
