/*
 * Inflates or wraps the timeline layout and keeps typed references to its RelativeLayout root and
 * five DisableDefaultAnimRecyclerView children. Both inflate overloads end in bind, which looks up
 * each child by ID in a fixed order and stops at the first one that is absent, so a returned
 * instance has all six references set.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.live.widget.timeline.swimtimeline.DisableDefaultAnimRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTimelineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a root of any other type
   * fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DisableDefaultAnimRecyclerView rvAiEvent;

  @NonNull
  public final DisableDefaultAnimRecyclerView rvNormalEvent;

  @NonNull
  public final DisableDefaultAnimRecyclerView rvSection;

  @NonNull
  public final DisableDefaultAnimRecyclerView rvThumb;

  @NonNull
  public final DisableDefaultAnimRecyclerView rvTime;

  private LayoutTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull DisableDefaultAnimRecyclerView rvAiEvent,
      @NonNull DisableDefaultAnimRecyclerView rvNormalEvent,
      @NonNull DisableDefaultAnimRecyclerView rvSection,
      @NonNull DisableDefaultAnimRecyclerView rvThumb,
      @NonNull DisableDefaultAnimRecyclerView rvTime) {
    this.rootView = rootView;
    this.rvAiEvent = rvAiEvent;
    this.rvNormalEvent = rvNormalEvent;
    this.rvSection = rvSection;
    this.rvThumb = rvThumb;
    this.rvTime = rvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the view is added separately afterwards; with
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimelineBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the first child that
    // was not found.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below; the return inside
    // runs only when all five lookups succeed.
    missingId: {
      id = R.id.rv_ai_event;
      DisableDefaultAnimRecyclerView rvAiEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvAiEvent == null) {
        break missingId;
      }

      id = R.id.rv_normal_event;
      DisableDefaultAnimRecyclerView rvNormalEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvNormalEvent == null) {
        break missingId;
      }

      id = R.id.rv_section;
      DisableDefaultAnimRecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.rv_thumb;
      DisableDefaultAnimRecyclerView rvThumb = ViewBindings.findChildViewById(rootView, id);
      if (rvThumb == null) {
        break missingId;
      }

      id = R.id.rv_time;
      DisableDefaultAnimRecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      return new LayoutTimelineBinding((RelativeLayout) rootView, rvAiEvent, rvNormalEvent,
          rvSection, rvThumb, rvTime);
    }
    // Turns the numeric ID into its full resource name; for example, a missing rv_time child gives
    // a message ending in the package name followed by :id/rv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
