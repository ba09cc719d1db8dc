/*
 * Gives typed access to the list view in the audio_response layout and creates the binding either
 * by inflating the layout or by wrapping a view that is already inflated. The non-deprecated
 * overloads pass a null component to the deprecated ones. Those hand the layout id to
 * ViewDataBinding, which builds the matching implementation class.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.ipc.R;

/**
 * The audio_response layout: a FrameLayout holding the list of saved voice replies (rv). The
 * library picks the concrete class from the layout id.
 */
public abstract class AudioResponseBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the implementation found by its id; being final, it
   * is never reassigned.
   */
  @NonNull
  public final RecyclerView rv;

  protected AudioResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static AudioResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component fetched above is discarded, so null is what reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AudioResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioResponseBinding>inflateInternal(inflater, R.layout.audio_response, root, attachToRoot, component);
  }

  @NonNull
  public static AudioResponseBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AudioResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<AudioResponseBinding>inflateInternal(inflater, R.layout.audio_response, null, false, component);
  }

  public static AudioResponseBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AudioResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view, and the cast
    // narrows the returned type.
    return (AudioResponseBinding)bind(component, view, R.layout.audio_response);
  }
}
