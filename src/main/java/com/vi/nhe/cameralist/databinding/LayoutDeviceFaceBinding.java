/*
 * Gives typed access to three CircleImageView and three ImageView children of layout_device_face.
 * inflate puts the layout into a required parent and binds that parent, so getRoot is the caller's
 * container. bind resolves all six views, the three face images first and then the three tags. It
 * builds the binding only if every view is present; otherwise it throws, naming the first ID not
 * found.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vi.nhe.cameralist.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDeviceFaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView ivFace0;

  @NonNull
  public final CircleImageView ivFace1;

  @NonNull
  public final CircleImageView ivFace2;

  @NonNull
  public final ImageView ivFaceTag0;

  @NonNull
  public final ImageView ivFaceTag1;

  @NonNull
  public final ImageView ivFaceTag2;

  /**
   * The constructor is private and reached only from bind, after all six views have been found; it
   * stores the references unchanged.
   */
  private LayoutDeviceFaceBinding(@NonNull View rootView, @NonNull CircleImageView ivFace0,
      @NonNull CircleImageView ivFace1, @NonNull CircleImageView ivFace2,
      @NonNull ImageView ivFaceTag0, @NonNull ImageView ivFaceTag1, @NonNull ImageView ivFaceTag2) {
    this.rootView = rootView;
    this.ivFace0 = ivFace0;
    this.ivFace1 = ivFace1;
    this.ivFace2 = ivFace2;
    this.ivFaceTag0 = ivFaceTag0;
    this.ivFaceTag1 = ivFaceTag1;
    this.ivFaceTag2 = ivFaceTag2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceFaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because inflation below
    // attaches into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, so the following bind searches
    // parent for the six IDs.
    inflater.inflate(R.layout.layout_device_face, parent);
    return bind(parent);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link LayoutDeviceFaceBinding}.
   *
   * @throws NullPointerException if {@code rootView} has unbound views
   */
  @NonNull
  public static LayoutDeviceFaceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. For example, if iv_face1 is absent, ivFace0 is found, the
    // second lookup returns null, and iv_face2 and all three tags are never searched.
    missingId: {
      id = R.id.iv_face0;
      // The found view is cast to CircleImageView on assignment, so a plain ImageView under
      // iv_face0 throws ClassCastException.
      CircleImageView ivFace0 = ViewBindings.findChildViewById(rootView, id);
      if (ivFace0 == null) {
        break missingId;
      }

      id = R.id.iv_face1;
      CircleImageView ivFace1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFace1 == null) {
        break missingId;
      }

      id = R.id.iv_face2;
      CircleImageView ivFace2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFace2 == null) {
        break missingId;
      }

      id = R.id.iv_face_tag0;
      ImageView ivFaceTag0 = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceTag0 == null) {
        break missingId;
      }

      id = R.id.iv_face_tag1;
      ImageView ivFaceTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceTag1 == null) {
        break missingId;
      }

      id = R.id.iv_face_tag2;
      ImageView ivFaceTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceTag2 == null) {
        break missingId;
      }

      return new LayoutDeviceFaceBinding(rootView, ivFace0, ivFace1, ivFace2, ivFaceTag0, ivFaceTag1,
          ivFaceTag2);
    }
    // The reported name comes from the same resources as the root view, so it matches the ID
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
