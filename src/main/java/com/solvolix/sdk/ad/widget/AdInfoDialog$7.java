/*
 * Click listener that bindAdInfo attaches to the left text button, constructed with the dialog it
 * belongs to.
 */
package com.solvolix.sdk.ad.widget;

import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class AdInfoDialog$7
  implements View.OnClickListener
{
  AdInfoDialog dialog;

  AdInfoDialog$7(AdInfoDialog dialog)
  {
		JniLib1754640761.cV(this, dialog, 2562);
  }

  @Override
  public final void onClick(View view)
  {
		JniLib1754640761.cV(this, view, 2561);
  }
}
