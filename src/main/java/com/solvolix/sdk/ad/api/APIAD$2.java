/*
 * Confirm and cancel callback for APDialogActivity that holds an APIAD, a message and an Intent;
 * the constructor, onConfirm and onCancel each pass themselves to JniLib1754640761.cV, told apart
 * only by the indices 250, 248 and 249.
 */
package com.solvolix.sdk.ad.api;

import android.content.Intent;

import com.solvolix.sdk.ad.activity.APDialogActivity;
import com.fort.andJni.JniLib1754640761;

final class APIAD$2 implements APDialogActivity.DialogCallback
{

    @Override
    public final void onCancel()
    {
    	JniLib1754640761.cV(this, 249);
    }

    @Override
    public final void onConfirm()
    {
    	JniLib1754640761.cV(this, 248);
    }

    String message;
	Intent intent;
	APIAD owner;

    APIAD$2(APIAD apiad, String message, Intent intent)
    {
    	JniLib1754640761.cV(this, apiad, message, intent, 250);
    }

}
