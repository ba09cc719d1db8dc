/*
 * Inflates or wraps the fragment_blog_ads layout, whose FrameLayout root must contain one
 * RecyclerView, exposed as rvBlog; inflate delegates to bind, which throws naming the id if that
 * view is absent.
 */
package com.vi.nhe.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.discover.R;

/**
 * Viewbinding for R.layout.fragment_blog_ads
 */
public final class FragmentBlogAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBlog;

  private FragmentBlogAdsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvBlog) {
    this.rootView = rootView;
    this.rvBlog = rvBlog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root even when a parent
    // is given; attaching happens afterwards, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blog_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogAdsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_blog;
      // The generic result is cast on assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of the missing-view error.
      RecyclerView rvBlog = ViewBindings.findChildViewById(rootView, id);
      if (rvBlog == null) {
        break missingId;
      }

      // rootView must be this layout's FrameLayout root, or the cast throws.
      return new FragmentBlogAdsBinding((FrameLayout) rootView, rvBlog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
