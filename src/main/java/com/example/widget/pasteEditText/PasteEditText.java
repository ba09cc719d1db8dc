/*
 * An edit text that tells a registered listener when the paste item of its text context menu is
 * chosen, then lets the normal paste go ahead.
 */
package com.example.widget.pasteEditText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PasteEditText extends AppCompatEditText {
    private OnPasteListener pasteCallback;

    public PasteEditText(Context context) {
        super(context);

    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The listener runs before super performs the paste, so the field still holds the
        // pre-paste text when onPaste fires.
        if (id == android.R.id.paste && pasteCallback != null) {
            pasteCallback.onPaste();
        }
        return super.onTextContextMenuItem(id);
    }

    public void setOnPasteCallback(OnPasteListener pasteCallback) {
        this.pasteCallback = pasteCallback;
    }

    public interface OnPasteListener {
        void onPaste();
    }

}
