/*
 * Declares the data binding contract for a position thumbnail layout: four view fields, a nullable
 * localPath variable, and static entry points that inflate or bind that layout. The subclass
 * implements setLocalPath by storing the value and asking for a rebind. getLocalPath reads back
 * the value last stored.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vi.nhe.mediaplay.R;

public abstract class NlPositionThumbV1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivDeletePosition;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final View vCover;

  /**
   * setLocalPath in the subclass writes this field, and getLocalPath and the binding pass read it.
   * It stays null until a path is set.
   */
  protected String mLocalPath;

  protected NlPositionThumbV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView ivDeletePosition, ImageView ivPosition, View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivDeletePosition = ivDeletePosition;
    this.ivPosition = ivPosition;
    this.vCover = vCover;
  }

  public abstract void setLocalPath(@Nullable String localPath);

  @Nullable
  public String getLocalPath() {
    return mLocalPath;
  }

  @NonNull
  public static NlPositionThumbV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so no binding component is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static NlPositionThumbV1Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static NlPositionThumbV1Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static NlPositionThumbV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates nl_position_thumb_v1 and returns the binding object the data
    // binding runtime creates for that layout, typed as this class.
    return ViewDataBinding.<NlPositionThumbV1Binding>inflateInternal(inflater, R.layout.nl_position_thumb_v1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NlPositionThumbV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NlPositionThumbV1Binding>inflateInternal(inflater, R.layout.nl_position_thumb_v1, null, false, component);
  }

  @Deprecated
  public static NlPositionThumbV1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // nl_position_thumb_v1.
    return (NlPositionThumbV1Binding)bind(component, view, R.layout.nl_position_thumb_v1);
  }
}
