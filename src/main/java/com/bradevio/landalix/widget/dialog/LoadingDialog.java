/*
 * A Dialog that shows an indeterminate progress bar with an optional line of text on a toast-like
 * card over a transparent window. Construction inflates the layout and caches its views. setDark
 * then switches the card background, text colour and spinner drawable, and setMessage sets or
 * hides the text.
 */
package com.bradevio.landalix.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradevio.landalix.widget.R;

/**
 * 进度窗口
 */

public class LoadingDialog extends Dialog {

    private LinearLayout container;
    private ProgressBar progressBar;
    private TextView messageView;
    /**
     * Starts false, so initView applies the light style.
     */
    private boolean dark = false;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        // A transparent window background leaves only the card drawable visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Inflated without a parent; setContentView attaches it to the dialog window, which the
        // findViewById calls below depend on.
        @SuppressLint("InflateParams") View content = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast, null);
        setContentView(content);
        container = findViewById(R.id.ll_toast_container);
        progressBar = findViewById(R.id.iv_loading);
        messageView = findViewById(R.id.tv_toast_msg);

        container.setBackgroundResource(R.drawable.bg_light_toast);
        progressBar.setVisibility(View.VISIBLE);

        // Applies the full style from the field, which is still false during construction.
        setDark(dark);
    }

    /**
     * May be called any time after construction; each call replaces background, text colour and
     * spinner drawable together.
     */
    public void setDark(boolean dark) {
        this.dark = dark;
        if (dark) {
            container.setBackgroundResource(R.drawable.bg_dark_toast);
            messageView.setTextColor(Color.parseColor("#666666"));
            progressBar.setIndeterminateDrawable(getContext().getDrawable(R.drawable.loading_pb_anim));
        } else {
            container.setBackgroundResource(R.drawable.bg_light_toast);
            messageView.setTextColor(Color.WHITE);
            progressBar.setIndeterminateDrawable(getContext().getDrawable(R.drawable.loading_anim_large));
        }
    }

    public void setMessage(String message) {
        if (messageView != null) {
            // Null or empty text hides the view rather than leaving an empty line.
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
            } else {
                messageView.setVisibility(View.GONE);
            }
        }
    }

}
