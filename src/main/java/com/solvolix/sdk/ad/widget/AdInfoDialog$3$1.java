/*
 * Runnable that puts one progress value into the dialog's progress bar, reaching it through the
 * chrome client that owns it.
 */
package com.solvolix.sdk.ad.widget;

import com.fort.andJni.JniLib1754640761;

final class AdInfoDialog$3$1
  implements Runnable
{
  int progress;
  AdInfoDialog$3 owner;

  @Override
  public final void run()
  {
    owner.dialog.progressBar.setProgress(progress);
  }
  
  AdInfoDialog$3$1(AdInfoDialog$3 owner, int progress)
  {
		JniLib1754640761.cV(this, owner, progress, 2553);
  }
}
