/*
 * Clickable text span that passes taps to a View.OnClickListener and keeps the default link colour
 * but drops the underline.
 */
package com.priberio.common.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class ClickableTextSpan extends ClickableSpan {

    View.OnClickListener listener;

    public ClickableTextSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // This runs after super, which has already applied the link colour and underline, so only
        // the underline is removed.
        ds.setUnderlineText(false);
    }
}
