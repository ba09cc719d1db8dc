/*
 * Wraps the loading popup layout in an object with typed references to its progress bar and its
 * root LinearLayout. Both inflate overloads inflate the layout, then pass the root to bind. bind
 * looks up the single required child and builds the instance, or throws if that child is absent.
 * The constructor is private, so instances come only from bind.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.widget.R;

public final class LayoutPopupwindowLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ivLoading;

  /**
   * This field holds the same LinearLayout object as rootView, so reading it or calling getRoot
   * gives the identical view.
   */
  @NonNull
  public final LinearLayout llToastContainer;

  private LayoutPopupwindowLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ivLoading, @NonNull LinearLayout llToastContainer) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llToastContainer = llToastContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupwindowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupwindowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params, and the
    // returned view is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_popupwindow_loading, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupwindowLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ProgressBar ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The toast container is the root layout itself.
      LinearLayout llToastContainer = (LinearLayout) rootView;

      // The cast just above throws ClassCastException if rootView is not a LinearLayout, before
      // any instance exists.
      return new LayoutPopupwindowLoadingBinding(llToastContainer, ivLoading,
          llToastContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
