/*
 * Click listener for the download button, built in bindAdInfo with the dialog and the same ad
 * record the dialog displays.
 */
package com.solvolix.sdk.ad.widget;

import android.view.View;

import com.solvolix.sdk.others.model.AdRecord;
import com.fort.andJni.JniLib1754640761;

final class AdInfoDialog$4
  implements View.OnClickListener
{
  AdRecord adInfo;
  AdInfoDialog dialog;

  AdInfoDialog$4(AdInfoDialog dialog, AdRecord adInfo)
  {
		JniLib1754640761.cV(this, dialog, adInfo, 2556);
  }

  @Override
  public final void onClick(View view)
  {
		JniLib1754640761.cV(this, view, 2555);
  }
}
