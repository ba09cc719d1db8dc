/*
 * Binds the three child views of the new_layout_ai_ask_bar layout: a FrameLayout root holding an
 * AutoScrollTextView and two images. inflate creates the layout and delegates to bind, which
 * either finds all three ids or throws naming the first one missing.
 */
package com.vi.nhe.newcameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.newcameralist.R;
import com.vi.nhe.newcameralist.view.AutoScrollTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewLayoutAiAskBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoScrollTextView autoScrollText;

  @NonNull
  public final ImageView ivAiAskBg;

  @NonNull
  public final ImageView ivAiIcon;

  private NewLayoutAiAskBarBinding(@NonNull FrameLayout rootView,
      @NonNull AutoScrollTextView autoScrollText, @NonNull ImageView ivAiAskBg,
      @NonNull ImageView ivAiIcon) {
    this.rootView = rootView;
    this.autoScrollText = autoScrollText;
    this.ivAiAskBg = ivAiAskBg;
    this.ivAiIcon = ivAiIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutAiAskBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutAiAskBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_layout_ai_ask_bar, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutAiAskBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order auto_scroll_text, iv_ai_ask_bg, iv_ai_icon. id always holds the one
    // being searched, so a break reports exactly that one.
    missingId: {
      id = R.id.auto_scroll_text;
      AutoScrollTextView autoScrollText = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollText == null) {
        break missingId;
      }

      id = R.id.iv_ai_ask_bg;
      ImageView ivAiAskBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAiAskBg == null) {
        break missingId;
      }

      id = R.id.iv_ai_icon;
      ImageView ivAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAiIcon == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new NewLayoutAiAskBarBinding((FrameLayout) rootView, autoScrollText, ivAiAskBg,
          ivAiIcon);
    }
    // For instance, a layout lacking only iv_ai_icon passes two lookups and fails at the third,
    // and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
