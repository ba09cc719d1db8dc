/*
 * Declares the binding contract for the second thumbnail layout: a ConstraintLayout wrapper, a
 * delete icon and a position image, plus a nullable localPath variable. The inflate and bind
 * overloads that take no component delegate to the ones that take a component. Those overloads
 * inflate or bind nl_position_thumb_v2 through the data binding runtime. The concrete subclass
 * decides what setLocalPath does.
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

public abstract class NlPositionThumbV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPosition;

  @NonNull
  public final ImageView ivDeletePosition;

  @NonNull
  public final ImageView ivPosition;

  /**
   * Holds the value last passed to the subclass's setLocalPath. getLocalPath returns it, and it is
   * null before any value is set.
   */
  protected String mLocalPath;

  protected NlPositionThumbV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPosition, ImageView ivDeletePosition, ImageView ivPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPosition = clPosition;
    this.ivDeletePosition = ivDeletePosition;
    this.ivPosition = ivPosition;
  }

  public abstract void setLocalPath(@Nullable String localPath);

  @Nullable
  public String getLocalPath() {
    return mLocalPath;
  }

  @NonNull
  public static NlPositionThumbV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component is passed on, so inflation uses no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static NlPositionThumbV2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static NlPositionThumbV2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static NlPositionThumbV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates nl_position_thumb_v2, attaches it to root only when attachToRoot is
    // true, and returns the matching binding instance.
    return ViewDataBinding.<NlPositionThumbV2Binding>inflateInternal(inflater, R.layout.nl_position_thumb_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NlPositionThumbV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NlPositionThumbV2Binding>inflateInternal(inflater, R.layout.nl_position_thumb_v2, null, false, component);
  }

  @Deprecated
  public static NlPositionThumbV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from nl_position_thumb_v2.
    return (NlPositionThumbV2Binding)bind(component, view, R.layout.nl_position_thumb_v2);
  }
}
