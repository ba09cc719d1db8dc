/*
 * Holds typed references to the speak list row: a collect image, a content text view and the
 * FrameLayout root. The inflate overloads inflate the layout unattached, optionally add it to the
 * parent, then pass it to bind, which looks up both children by id and throws naming the first
 * missing one.
 */
package com.bradevio.landalix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevio.landalix.setting.R;

public final class ItemSpeakListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Same view as the root; bind casts the root rather than finding a child.
   */
  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final TextView tvContent;

  private ItemSpeakListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCollect,
      @NonNull FrameLayout llContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeakListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_speak_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeakListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the message after the block names ivCollect or
    // tvContent, whichever failed first.
    missingId: {
      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      FrameLayout llContent = (FrameLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemSpeakListBinding((FrameLayout) rootView, ivCollect, llContent, tvContent);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
