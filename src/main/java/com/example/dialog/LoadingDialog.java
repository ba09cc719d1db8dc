/*
 * Shows a progress dialog with a spinner and an optional message line, all from one inflated
 * layout on a transparent window. Both constructors run initView, which finds the container,
 * spinner and message views and applies the light style. setDark later swaps the background, text
 * color and spinner drawable together, and setMessage shows or hides the message line.
 */
package com.example.dialog;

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

import com.example.widget.R;

public class LoadingDialog extends Dialog {

    private ProgressBar progressBar;
    private LinearLayout container;
    private boolean dark = false;
    private TextView messageView;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        // Clears the window's own background so only the container's background drawable is
        // visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast, null);
        container = view.findViewById(R.id.ll_toast_container);
        progressBar = view.findViewById(R.id.iv_loading);
        messageView = view.findViewById(R.id.tv_toast_msg);
        container.setBackgroundResource(R.drawable.bg_light_toast);
        progressBar.setVisibility(View.VISIBLE);
        setContentView(view);
        // Field initializers run after super() returns, so dark is still false here and every new
        // dialog starts in the light style.
        setDark(dark);
    }

    public void setDark(boolean dark) {
        this.dark = dark;
        // Each branch sets all three views, so switching between styles several times leaves
        // nothing from the previous style behind.
        if (dark) {
            container.setBackgroundResource(R.drawable.bg_dark_toast);
            messageView.setTextColor(Color.parseColor("#666666"));
            progressBar.setIndeterminateDrawable(getContext().getDrawable(R.drawable.loading_pb_anim));
        }else {
            container.setBackgroundResource(R.drawable.bg_light_toast);
            messageView.setTextColor(Color.WHITE);
            progressBar.setIndeterminateDrawable(getContext().getDrawable(R.drawable.loading_anim_large));
        }
    }

    public void setMessage(String message) {
        if (messageView != null) {
            // Null or empty text hides the message view instead of leaving an empty line under the
            // spinner.
            if (!TextUtils.isEmpty(message)){
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
            }else {
                messageView.setVisibility(View.GONE);
            }
        }
    }
}
