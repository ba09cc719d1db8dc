/*
 * Click listener that holds an APIAD and a message; its constructor and onClick pass their
 * arguments to JniLib1754640761.cV, told apart only by the indices 247 and 246.
 */
package com.solvolix.sdk.ad.api;

import android.content.DialogInterface;

import com.fort.andJni.JniLib1754640761;

final class APIAD$1 implements DialogInterface.OnClickListener
{

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
    	JniLib1754640761.cV(this, dialogInterface, which, 246);
    }

    String message;
	APIAD owner;

    APIAD$1(APIAD apiad, String message)
    {
    	JniLib1754640761.cV(this, apiad, message, 247);
    }

}
