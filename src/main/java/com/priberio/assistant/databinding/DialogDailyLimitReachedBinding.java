/*
 * Binds the dialog_daily_limit_reached layout, a LinearLayout root with one required TextView,
 * tv_upgrade. inflate produces the tree and defers to bind, which either builds the holder or
 * throws naming tv_upgrade when it is absent.
 */
package com.priberio.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.assistant.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogDailyLimitReachedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpgrade;

  private DialogDailyLimitReachedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyLimitReachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyLimitReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the check below, while a given parent still supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_daily_limit_reached, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyLimitReachedBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, tv_upgrade is the only id that can reach the error path.
    missingId: {
      id = R.id.tv_upgrade;
      TextView tvUpgrade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogDailyLimitReachedBinding((LinearLayout) rootView, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the full resource name of
    // tv_upgrade.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
