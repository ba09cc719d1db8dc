/*
 * Binds window_live_alarm_tip, a LinearLayout root with two TextViews exposed as public final
 * fields. inflate creates the tree unattached, optionally adds it to the parent, and calls bind.
 * bind requires both children; the first missing one aborts with a NullPointerException naming its
 * id.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.mediaplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** @noinspection ALL*/
public final class WindowLiveAlarmTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlarmConfirm;

  @NonNull
  public final TextView tvAlarmTip;

  private WindowLiveAlarmTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlarmConfirm, @NonNull TextView tvAlarmTip) {
    this.rootView = rootView;
    this.tvAlarmConfirm = tvAlarmConfirm;
    this.tvAlarmTip = tvAlarmTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowLiveAlarmTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLiveAlarmTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_live_alarm_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowLiveAlarmTipBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // tv_alarm_confirm is searched first, so if both children are missing the message names
    // tv_alarm_confirm and tv_alarm_tip is never searched.
    missingId: {
      id = R.id.tv_alarm_confirm;
      TextView tvAlarmConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmConfirm == null) {
        break missingId;
      }

      id = R.id.tv_alarm_tip;
      TextView tvAlarmTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTip == null) {
        break missingId;
      }

      // Both children are non-null at this point. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new WindowLiveAlarmTipBinding((LinearLayout) rootView, tvAlarmConfirm, tvAlarmTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
