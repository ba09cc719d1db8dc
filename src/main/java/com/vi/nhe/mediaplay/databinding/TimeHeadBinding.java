/*
 * Binds time_head, a RelativeLayout root with six required descendants: a nested RelativeLayout, a
 * TextView and four plain Views, each kept in a public final field. inflate builds the tree and
 * calls bind, which resolves the children in a fixed order. bind either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find.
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

/** @noinspection ALL*/
public final class TimeHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlHeadView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View vHalfHour;

  @NonNull
  public final View vHour;

  @NonNull
  public final View vTopOffset;

  /**
   * This field is typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View view;

  private TimeHeadBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlHeadView,
      @NonNull TextView timeTv, @NonNull View vHalfHour, @NonNull View vHour,
      @NonNull View vTopOffset, @NonNull View view) {
    this.rootView = rootView;
    this.rlHeadView = rlHeadView;
    this.timeTv = timeTv;
    this.vHalfHour = vHalfHour;
    this.vHour = vHour;
    this.vTopOffset = vTopOffset;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached separately below, at most
    // once.
    View root = inflater.inflate(R.layout.time_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeHeadBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run in the order rl_head_view, time_tv, v_half_hour, v_hour, v_top_offset, view. If
    // both v_hour and view were missing, the message names v_hour, because the block breaks on the
    // first failure.
    missingId: {
      id = R.id.rl_head_view;
      RelativeLayout rlHeadView = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.v_half_hour;
      View vHalfHour = ViewBindings.findChildViewById(rootView, id);
      if (vHalfHour == null) {
        break missingId;
      }

      id = R.id.v_hour;
      View vHour = ViewBindings.findChildViewById(rootView, id);
      if (vHour == null) {
        break missingId;
      }

      id = R.id.v_top_offset;
      View vTopOffset = ViewBindings.findChildViewById(rootView, id);
      if (vTopOffset == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null. The cast throws
      // ClassCastException for a root of any type other than RelativeLayout.
      return new TimeHeadBinding((RelativeLayout) rootView, rlHeadView, timeTv, vHalfHour, vHour,
          vTopOffset, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
