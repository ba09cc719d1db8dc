/*
 * Gives typed access to the views of the item_agent_message layout so callers can skip repeated
 * lookups. Both inflate overloads end in bind, and bind can also take a root that is already
 * inflated. bind checks each required child in turn and builds the immutable holder only when all
 * are found, so every public field is non-null once an instance exists. The feedback row is held
 * as its own ItemFeedbackBinding.
 */
package com.priberio.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priberio.assistant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAgentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBuffering;

  @NonNull
  public final ImageView imgThinkingLoading;

  @NonNull
  public final ImageView imgWaiting;

  @NonNull
  public final LinearLayout layoutContentContainer;

  /**
   * A nested holder rather than a raw view: bind passes the layout_feedback view to
   * ItemFeedbackBinding.bind, so the feedback buttons and text are checked together with this row.
   */
  @NonNull
  public final ItemFeedbackBinding layoutFeedback;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutThinking;

  @NonNull
  public final TextView textThinking;

  @NonNull
  public final TextView textTime;

  private ItemAgentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBuffering, @NonNull ImageView imgThinkingLoading,
      @NonNull ImageView imgWaiting, @NonNull LinearLayout layoutContentContainer,
      @NonNull ItemFeedbackBinding layoutFeedback, @NonNull LinearLayout layoutMessage,
      @NonNull LinearLayout layoutThinking, @NonNull TextView textThinking,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imgBuffering = imgBuffering;
    this.imgThinkingLoading = imgThinkingLoading;
    this.imgWaiting = imgWaiting;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutFeedback = layoutFeedback;
    this.layoutMessage = layoutMessage;
    this.layoutThinking = layoutThinking;
    this.textThinking = textThinking;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so the result is always the
    // layout's own root rather than the parent. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_agent_message, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so after a break id holds the first missing view.
    // For example, if img_waiting is absent, the first two lookups succeed and the exception names
    // img_waiting.
    missingId: {
      id = R.id.img_buffering;
      ImageView imgBuffering = ViewBindings.findChildViewById(rootView, id);
      if (imgBuffering == null) {
        break missingId;
      }

      id = R.id.img_thinking_loading;
      ImageView imgThinkingLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgThinkingLoading == null) {
        break missingId;
      }

      id = R.id.img_waiting;
      ImageView imgWaiting = ViewBindings.findChildViewById(rootView, id);
      if (imgWaiting == null) {
        break missingId;
      }

      id = R.id.layout_content_container;
      LinearLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      View layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }
      // ItemFeedbackBinding.bind runs its own checks, so a missing child inside the feedback row
      // throws with that child's name, not layout_feedback.
      ItemFeedbackBinding binding_layoutFeedback = ItemFeedbackBinding.bind(layoutFeedback);

      id = R.id.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_thinking;
      LinearLayout layoutThinking = ViewBindings.findChildViewById(rootView, id);
      if (layoutThinking == null) {
        break missingId;
      }

      id = R.id.text_thinking;
      TextView textThinking = ViewBindings.findChildViewById(rootView, id);
      if (textThinking == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. Any other root type throws ClassCastException
      // here instead of the missing-view exception.
      return new ItemAgentMessageBinding((ConstraintLayout) rootView, imgBuffering,
          imgThinkingLoading, imgWaiting, layoutContentContainer, binding_layoutFeedback,
          layoutMessage, layoutThinking, textThinking, textTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
