/*
 * Declares the view fields and the localPath variable for the nl_position_thumb layout, together
 * with static factories. The inflate overloads without a component pass DataBindingUtil's default
 * component and end in inflateInternal with R.layout.nl_position_thumb. bind returns the binding
 * for a view that already exists. NlPositionThumbBindingImpl supplies setLocalPath, which stores
 * the path and schedules a rebind of the thumbnail image.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priberio.ipc.R;

/**
 * The view fields are final and set once by the constructor, which receives views already located
 * in the inflated tree.
 */
public abstract class NlPositionThumbBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivDeletePosition;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final View vCover;

  /**
   * Written only through the subclass's setLocalPath. It is null until then, and getLocalPath
   * returns it unchanged.
   */
  protected String mLocalPath;

  protected NlPositionThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView ivDeletePosition, ImageView ivPosition, View vCover) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // NlPositionThumbBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivDeletePosition = ivDeletePosition;
    this.ivPosition = ivPosition;
    this.vCover = vCover;
  }

  @Nullable
  public String getLocalPath() {
    return mLocalPath;
  }

  public abstract void setLocalPath(@Nullable String localPath);

  @NonNull
  public static NlPositionThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NlPositionThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the new root is attached to root follows attachToRoot, as with LayoutInflater.
    return ViewDataBinding.<NlPositionThumbBinding>inflateInternal(inflater, R.layout.nl_position_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static NlPositionThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NlPositionThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<NlPositionThumbBinding>inflateInternal(inflater, R.layout.nl_position_thumb, null, false, component);
  }

  public static NlPositionThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NlPositionThumbBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from nl_position_thumb.
    return (NlPositionThumbBinding)bind(component, view, R.layout.nl_position_thumb);
  }
}
