package com.priberio.main.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;

/**
 * Data-binding base for the stranger row of the family circle; a subclass implements setFaceinfo
 * and fills the row from mFaceinfo.
 */
public abstract class FamilyCircleStrangerItemBinding extends ViewDataBinding {

  protected GetDeviceFaceResult.DataBean.FaceListBean mFaceinfo;

  protected FamilyCircleStrangerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFaceinfo(@Nullable GetDeviceFaceResult.DataBean.FaceListBean faceinfo);

  @Nullable
  public GetDeviceFaceResult.DataBean.FaceListBean getFaceinfo() {
    return mFaceinfo;
  }
}
