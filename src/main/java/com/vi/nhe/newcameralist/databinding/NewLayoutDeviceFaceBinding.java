/*
 * Binds the three CircleImageView faces and three ImageView tags that new_layout_device_face adds
 * to a caller's parent. inflate attaches the layout to that parent and binds against it, so the
 * parent becomes the root. bind looks up the six ids in order and throws on the first one that is
 * absent.
 */
package com.vi.nhe.newcameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vi.nhe.newcameralist.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewLayoutDeviceFaceBinding implements ViewBinding {
  /**
   * The parent used by inflate, or whatever view was passed to bind.
   */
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
   * Private, so only bind creates instances, after all six views are found.
   */
  private NewLayoutDeviceFaceBinding(@NonNull View rootView, @NonNull CircleImageView ivFace0,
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
  public static NewLayoutDeviceFaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, before inflating, despite the NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument overload attaches to parent, so the inflated content lives inside parent
    // and bind is run on parent.
    inflater.inflate(R.layout.new_layout_device_face, parent);
    return bind(parent);
  }

  @NonNull
  public static NewLayoutDeviceFaceBinding bind(@NonNull View rootView) {
    int id;
    // The three faces are looked up before the three tags. id holds the current id, so a break
    // reports exactly the first missing view.
    missingId: {
      id = R.id.iv_face0;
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

      // rootView is stored as given, with no cast, so any View works as the root.
      return new NewLayoutDeviceFaceBinding(rootView, ivFace0, ivFace1, ivFace2, ivFaceTag0,
          ivFaceTag1, ivFaceTag2);
    }
    // Example: if iv_face_tag1 is missing, four lookups succeed and id is R.id.iv_face_tag1 at the
    // break. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
