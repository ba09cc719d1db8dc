/*
 * Holds the face record of a stranger row in the family circle and provides the static inflate and
 * bind entry points for family_circle_stranger_item. mFaceinfo is shared with the implementation,
 * which writes it in setFaceinfo, and getFaceinfo reads it back. Each non-deprecated factory
 * discards the default component and forwards null to its deprecated twin, which calls into
 * ViewDataBinding with the layout id.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priberio.ipc.R;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;

/**
 * Data-binding base for the stranger row of the family circle; a subclass implements setFaceinfo
 * and fills the row from mFaceinfo.
 */
public abstract class FamilyCircleStrangerItemBinding extends ViewDataBinding {

  /**
   * Null until setFaceinfo runs; the implementation reads it when it binds.
   */
  protected GetDeviceFaceResult.DataBean.FaceListBean mFaceinfo;

  protected FamilyCircleStrangerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFaceinfo(@Nullable GetDeviceFaceResult.DataBean.FaceListBean faceinfo);

  @Nullable
  public GetDeviceFaceResult.DataBean.FaceListBean getFaceinfo() {
    // Returns the last record given to setFaceinfo, which may be null.
    return mFaceinfo;
  }

  @NonNull
  public static FamilyCircleStrangerItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FamilyCircleStrangerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new row has no parent and stays detached until the caller adds it.
    return ViewDataBinding.<FamilyCircleStrangerItemBinding>inflateInternal(inflater, R.layout.family_circle_stranger_item, null, false, component);
  }

  @NonNull
  public static FamilyCircleStrangerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FamilyCircleStrangerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, is the parent the row is
    // added to.
    return ViewDataBinding.<FamilyCircleStrangerItemBinding>inflateInternal(inflater, R.layout.family_circle_stranger_item, root, attachToRoot, component);
  }

  public static FamilyCircleStrangerItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FamilyCircleStrangerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding the library creates, and the cast narrows its type.
    return (FamilyCircleStrangerItemBinding)bind(component, view, R.layout.family_circle_stranger_item);
  }
}
