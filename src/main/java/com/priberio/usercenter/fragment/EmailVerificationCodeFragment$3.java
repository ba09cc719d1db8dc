/*
 * Result listener for a third-party account bind made from EmailVerificationCodeFragment. On an
 * error or a response it hides the loading view and passes the code to the fragment's interaction
 * listener, tagged 3 for a Facebook platform and 4 for any other.
 */
package com.priberio.usercenter.fragment;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;

import login.LoginManager2;
import login.LoginType;

class EmailVerificationCodeFragment$3
    implements OnResultListener<NHEBaseModel>
{
  /**
   * Owning fragment whose interaction listener receives both outcomes.
   */
  final EmailVerificationCodeFragment fragment;

  EmailVerificationCodeFragment$3(EmailVerificationCodeFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onError(NHEError nheError)
  {
    fragment.mInteractionListener.hideLoadingView();
    fragment.mInteractionListener.processBindAccountResult(nheError.getErrorCode(), LoginManager2
      .Companion.getThirdInfoModel().getPlatform() == LoginType.FACEBOOK ? 3 : 4);
  }

  @Override
  public void onResult(NHEBaseModel nheBaseModel)
  {
    fragment.mInteractionListener.hideLoadingView();
    fragment.mInteractionListener.processBindAccountResult(nheBaseModel.getCode(), LoginManager2
      .Companion.getThirdInfoModel().getPlatform() == LoginType.FACEBOOK ? 3 : 4);
  }
}
