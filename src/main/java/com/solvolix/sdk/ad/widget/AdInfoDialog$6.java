/*
 * Click listener for the open button, built in bindAdInfo with the dialog and the ad record whose
 * details the dialog shows.
 */
package com.solvolix.sdk.ad.widget;

import android.view.View;

import com.solvolix.sdk.others.model.AdRecord;
import com.fort.andJni.JniLib1754640761;

final class AdInfoDialog$6
  implements View.OnClickListener
{
  AdRecord adInfo;
  AdInfoDialog dialog;

  AdInfoDialog$6(AdInfoDialog dialog, AdRecord adInfo)
  {
		JniLib1754640761.cV(this, dialog, adInfo, 2560);
  }

  @Override
  public final void onClick(View view)
  {
		JniLib1754640761.cV(this, view, 2559);
  }
}
