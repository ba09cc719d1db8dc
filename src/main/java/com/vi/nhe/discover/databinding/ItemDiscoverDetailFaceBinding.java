/*
 * Binds the item_discover_detail_face layout, a LinearLayout root holding one CircleImageView, so
 * callers get that image view as the civFace field. Both inflate overloads inflate without
 * attaching, add the root to parent only when asked, and pass it to bind.
 */
package com.vi.nhe.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.discover.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiscoverDetailFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  private ItemDiscoverDetailFaceBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civFace) {
    this.rootView = rootView;
    this.civFace = civFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverDetailFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverDetailFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_detail_face, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverDetailFaceBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out always leaves id as R.id.civ_face, so that is the only
    // name the exception can report.
    missingId: {
      id = R.id.civ_face;
      CircleImageView civFace = ViewBindings.findChildViewById(rootView, id);
      if (civFace == null) {
        break missingId;
      }

      // Built only once civFace is non-null; the root must be a LinearLayout or the cast throws.
      return new ItemDiscoverDetailFaceBinding((LinearLayout) rootView, civFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
