/*
 * Holds the item_multi_language views: a country label and a selection image under a LinearLayout
 * root. Inflation and binding meet in bind, which resolves country_tv and then select_iv by id. It
 * returns the binding only when both exist; otherwise it throws a NullPointerException naming the
 * missing id.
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

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMultiLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final ImageView selectIv;

  private ItemMultiLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView countryTv,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.countryTv = countryTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_language, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root the item view rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiLanguageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.country_tv;
      TextView countryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      // The cast needs select_iv to be an ImageView or a subclass of it; otherwise it throws
      // ClassCastException.
      ImageView selectIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      return new ItemMultiLanguageBinding((LinearLayout) rootView, countryTv, selectIv);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
