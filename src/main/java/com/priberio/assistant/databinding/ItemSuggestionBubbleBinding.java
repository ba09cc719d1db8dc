/*
 * Gives typed access to the single text view of the item_suggestion_bubble layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind. With only one child to check, bind does a
 * single lookup and throws NullPointerException naming text_suggestion if it is absent.
 */
package com.priberio.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.assistant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSuggestionBubbleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textSuggestion;

  private ItemSuggestionBubbleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textSuggestion) {
    this.rootView = rootView;
    this.textSuggestion = textSuggestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the bubble's own root comes back. The manual attach needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_suggestion_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionBubbleBinding bind(@NonNull View rootView) {
    // With one required view there is no shared error path, so the check and the throw sit inline.
    int id = R.id.text_suggestion;
    TextView textSuggestion = ViewBindings.findChildViewById(rootView, id);
    if (textSuggestion == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Expects a FrameLayout root; any other type throws ClassCastException.
    return new ItemSuggestionBubbleBinding((FrameLayout) rootView, textSuggestion);
  }
}
