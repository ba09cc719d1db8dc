/*
 * Gives typed access to the item_nl_thumb_face layout, a LinearLayout root with a single
 * CircleImageView child civ_face. Every path from inflate goes through bind, so a layout without
 * civ_face always ends in a NullPointerException naming it.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.mediaplay.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNlThumbFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  private ItemNlThumbFaceBinding(@NonNull LinearLayout rootView,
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
  public static ItemNlThumbFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNlThumbFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps control here. The view is added to parent only
    // after inflation and before bind, and this needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_nl_thumb_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNlThumbFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_face;
      CircleImageView civFace = ViewBindings.findChildViewById(rootView, id);
      if (civFace == null) {
        break missingId;
      }

      return new ItemNlThumbFaceBinding((LinearLayout) rootView, civFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
