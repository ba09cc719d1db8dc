/*
 * Binds a layout whose LinearLayout root contains two required RelativeLayouts and one required
 * view of any class. inflate expands the layout, optionally attaches it, and hands the root to
 * bind. bind resolves the three children by ID in a fixed order and throws on the first one
 * missing, so every field of a constructed binding is set.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.mediaplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLabel;

  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as plain View, so any widget class carrying the ID event_view satisfies the lookup
   * without a ClassCastException.
   */
  @NonNull
  public final View eventView;

  /**
   * The constructor is private; bind calls it only once all three lookups have succeeded.
   */
  private ItemEventBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottomLabel,
      @NonNull RelativeLayout container, @NonNull View eventView) {
    this.rootView = rootView;
    this.bottomLabel = bottomLabel;
    this.container = container;
    this.eventView = eventView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root; the parent only provides layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the ID of the missing view.
    int id;
    // Each lookup sets id first. If bottom_label and event_view are both absent, the message names
    // bottom_label, because the lookups stop at the first miss.
    missingId: {
      id = R.id.bottom_label;
      RelativeLayout bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.container;
      // The search is limited to this root's descendants, so a view with the same container ID
      // elsewhere in the window is never picked up.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.event_view;
      View eventView = ViewBindings.findChildViewById(rootView, id);
      if (eventView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a LinearLayout.
      return new ItemEventBinding((LinearLayout) rootView, bottomLabel, container, eventView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
