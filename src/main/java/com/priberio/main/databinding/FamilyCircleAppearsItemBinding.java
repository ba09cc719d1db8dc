/*
 * Declares the data-binding contract for the family_circle_appears_item layout: five child views,
 * among them a CircularImage, and one bound variable of type
 * GetDeviceFaceResult.DataBean.FaceListBean. The class is abstract, so the static inflate and bind
 * methods obtain a concrete instance through ViewDataBinding's helpers, keyed by the layout id.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priberio.ipc.R;
import com.priberio.main.widget.CircularImage;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;

public abstract class FamilyCircleAppearsItemBinding extends ViewDataBinding {
  @NonNull
  public final CircularImage appearsAvatarCiv;

  @NonNull
  public final TextView appearsNameTv;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTime;

  /**
   * Backing field for the faceinfo variable, read back unchanged by getFaceinfo.
   */
  protected GetDeviceFaceResult.DataBean.FaceListBean mFaceinfo;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, and the five view references are
   * stored as given.
   */
  protected FamilyCircleAppearsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularImage appearsAvatarCiv, TextView appearsNameTv,
      LinearLayout llTime, TextView tvLabel, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appearsAvatarCiv = appearsAvatarCiv;
    this.appearsNameTv = appearsNameTv;
    this.llTime = llTime;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
  }

  public abstract void setFaceinfo(@Nullable GetDeviceFaceResult.DataBean.FaceListBean faceinfo);

  @Nullable
  public GetDeviceFaceResult.DataBean.FaceListBean getFaceinfo() {
    return mFaceinfo;
  }

  @NonNull
  public static FamilyCircleAppearsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned component is discarded, and the call then delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FamilyCircleAppearsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout with no parent and attachToRoot false, and returns the
    // typed binding for it.
    return ViewDataBinding.<FamilyCircleAppearsItemBinding>inflateInternal(inflater, R.layout.family_circle_appears_item, null, false, component);
  }

  @NonNull
  public static FamilyCircleAppearsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FamilyCircleAppearsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyCircleAppearsItemBinding>inflateInternal(inflater, R.layout.family_circle_appears_item, root, attachToRoot, component);
  }

  /**
   * Like the inflate overloads, this passes a null component to the deprecated overload.
   */
  public static FamilyCircleAppearsItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FamilyCircleAppearsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view by this layout id. The cast assumes
    // the result is a FamilyCircleAppearsItemBinding.
    return (FamilyCircleAppearsItemBinding)bind(component, view, R.layout.family_circle_appears_item);
  }
}
