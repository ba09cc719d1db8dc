/*
 * Binds the activity_multilingual layout. inflate builds the tree from
 * R.layout.activity_multilingual, and bind looks up four child views by id: two TextViews, a
 * RecyclerView and a RelativeLayout. bind then wraps them with the LinearLayout root. Either path
 * returns a binding with every field non-null, or throws with the name of the first id not found
 * in lookup order.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMultilingualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView multiLanguageRv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final RelativeLayout topRl;

  private ActivityMultilingualBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull RecyclerView multiLanguageRv, @NonNull TextView saveTv,
      @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.multiLanguageRv = multiLanguageRv;
    this.saveTv = saveTv;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultilingualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultilingualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind receives the new root itself. When attachToParent
    // is true the root is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_multilingual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultilingualBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that a break carries the unfound id out. With cancel_tv
    // present but multi_language_rv absent, the exception names multi_language_rv, and save_tv and
    // top_rl are never checked.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.multi_language_rv;
      RecyclerView multiLanguageRv = ViewBindings.findChildViewById(rootView, id);
      if (multiLanguageRv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityMultilingualBinding((LinearLayout) rootView, cancelTv, multiLanguageRv,
          saveTv, topRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
