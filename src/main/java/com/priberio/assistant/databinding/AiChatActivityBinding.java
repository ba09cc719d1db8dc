/*
 * Wraps the ai_chat_activity layout, whose root is itself a FragmentContainerView, in a typed
 * holder. Both inflate overloads end in bind, which checks the root and exposes it twice: once
 * through getRoot and once as the fragmentContainer field.
 */
package com.priberio.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.priberio.assistant.R;

import androidx.viewbinding.ViewBinding;

public final class AiChatActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private AiChatActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    // fragmentContainer and rootView hold the same view object, because bind passes the root for
    // both.
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply the root's layout parameters without attaching it,
    // so attaching happens only once, below.
    View root = inflater.inflate(R.layout.ai_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new AiChatActivityBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
