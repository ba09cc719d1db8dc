/*
 * Binds item_local_photo_list_group, a layout whose root is itself the single TextView, so
 * txtGroup and the root are the same view. inflate inflates the root and optionally attaches it,
 * then bind wraps it.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLocalPhotoListGroupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtGroup;

  private ItemLocalPhotoListGroupBinding(@NonNull TextView rootView, @NonNull TextView txtGroup) {
    this.rootView = rootView;
    this.txtGroup = txtGroup;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalPhotoListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalPhotoListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_local_photo_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalPhotoListGroupBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is cast directly, so a root that is not a TextView throws
    // ClassCastException.
    TextView txtGroup = (TextView) rootView;

    return new ItemLocalPhotoListGroupBinding((TextView) rootView, txtGroup);
  }
}
