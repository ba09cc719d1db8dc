/*
 * Binds the dialog_image_viewer layout, a FrameLayout root holding a PhotoView under
 * image_fullscreen. inflate builds the tree and passes its root to bind. bind requires
 * image_fullscreen and exposes the root a second time as rootContainer.
 */
package com.priberio.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.assistant.R;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView imageFullscreen;

  /**
   * Same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout rootContainer;

  private DialogImageViewerBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView imageFullscreen, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.imageFullscreen = imageFullscreen;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below; a given parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_image_viewer, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_fullscreen;
      PhotoView imageFullscreen = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (imageFullscreen == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing; a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new DialogImageViewerBinding((FrameLayout) rootView, imageFullscreen, rootContainer);
    }
    // Only a missing image_fullscreen leads here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
