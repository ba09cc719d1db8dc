/*
 * Shows a tips dialog anchored to the bottom of the screen, at full screen width and 55% of the
 * screen height, on a rounded white background; a touch outside the dialog or a tap on the tvSure
 * view closes it.
 */
package com.priberio.common.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.priberio.common.R;

public class Live6TipsBottomDialog extends Dialog {

    private float heightRatio = 0f;

    private Context context;
    public Live6TipsBottomDialog(Context context) {
        super(context, R.style.BottomRoundedDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_tips_6_live);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        heightRatio = 0.55f;
        // Worked example: on a screen 2000 px tall, (int) (2000 * 0.55) gives 1100 px, which
        // becomes the window height.
        int dialogHeight = (int) (ScreenUtil.getScreenHeight(context) * heightRatio);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_round_white);

        setCanceledOnTouchOutside(true);

        findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
