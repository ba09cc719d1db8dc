/*
 * Click listener that bindAdInfo attaches to the info panel, constructed with the dialog it
 * belongs to.
 */
package com.solvolix.sdk.ad.widget;

import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class AdInfoDialog$10
  implements View.OnClickListener
{
  AdInfoDialog dialog;

  AdInfoDialog$10(AdInfoDialog dialog)
  {
		JniLib1754640761.cV(this, dialog, 2545);
  }

  @Override
  public final void onClick(View view)
  {
		JniLib1754640761.cV(this, view, 2544);
  }
}
