package com.vi.nhe.web.ui;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.vi.nhe.web.R;

import app.common.AppBuildConfig;

/**
 * Shows a title, a message and two buttons in a dialog fragment that cannot be dismissed by
 * tapping outside or pressing back. The texts come from the fragment arguments when the view is
 * created. On IPC builds the message is re-broken after layout so each line fits the view's inner
 * width, using wrapTextToWidth, which measures each character with the view's paint.
 */
public class CancelDialogFrag extends DialogFragment {
    private TextView titleView;
    private TextView contentView;
    private TextView negativeButton;
    private TextView positiveButton;

    public interface DialogAction {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so the dialog stays open; every other key
                // passes through.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        View view = inflater.inflate(R.layout.fragment_dialog, container, false);

        titleView = view.findViewById(R.id.txtTitle);
        contentView =  view.findViewById(R.id.txtContent);
        negativeButton =  view.findViewById(R.id.btnNegative);
        positiveButton =  view.findViewById(R.id.btnPositive);
        initView();

        return view;
    }

    private void initView() {
        // Without arguments the views keep their layout texts.
        if (getArguments() == null) {
            return;
        }
        String titleStr = getArguments().getString("titleStr");
        String contentStr = getArguments().getString("contentStr");
        String negativeStr = getArguments().getString("negativeStr");
        String positiveStr = getArguments().getString("positiveStr");
        titleView.setText(titleStr);
        contentView.setText(contentStr);

        //自动换行
        if (AppBuildConfig.SUPPORT_IPC) {
            // Width is only known after layout, so wrapping waits for it; the listener removes
            // itself first so it runs once.
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    String wrapedStr = wrapTextToWidth(contentView);
                    // An empty result, such as from empty content, leaves the text unchanged.
                    if (!TextUtils.isEmpty(wrapedStr)) {
                        contentView.setText(wrapedStr);
                    }
                }
            });
        }

        negativeButton.setText(negativeStr);
        positiveButton.setText(positiveStr);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Greedily packs characters into lines no wider than the inner width and returns the text with
     * the needed line breaks inserted.
     */
    private String wrapTextToWidth(TextView textView) {
        String str = textView.getText().toString();
        Paint paint = textView.getPaint();
        // The usable width is the view's width minus its left and right padding.
        float contentWidth = textView.getWidth() - textView.getPaddingLeft() - textView
                .getPaddingRight();
        // Carriage returns are dropped and the text is split into paragraphs; split discards
        // trailing empty strings.
        String[] paragraphs = str.replaceAll("\r", "").split("\n");
        StringBuilder fixedText = new StringBuilder();
        for (String onePara : paragraphs) {
            // 如果整个 Pragraph 宽度都不超过最大宽度
            if (paint.measureText(onePara) <= contentWidth) {
                fixedText.append(onePara);
            } else {
                // 将originTextView中的 onePara加到fixedTextView 中，
                // 如果发现宽度超过最大宽度，则插入换行符后再加
                float lineWidth = 0;
                for (int i = 0; i != onePara.length(); ++i) {
                    // 一个字一个字地加
                    char ch = onePara.charAt(i);
                    float chWidth = paint.measureText(String.valueOf(ch));
                    lineWidth += chWidth;
                    // 加了这个字后不足最大宽度：加此字符
                    if (lineWidth <= contentWidth || lineWidth == chWidth) {
                        fixedText.append(ch);
                    } else { // 加了这个字后超出最大宽度：加换行符，再加此字符
                        fixedText.append("\n");
                        lineWidth = 0;
                        // Stepping back re-reads the same character on the new line: with a width
                        // of 100 and 30 px characters, "abcd" fills to 90, "d" makes 120, so the
                        // result is "abc\nd".
                        --i;
                    }
                }
            }
            // Each paragraph ends with a newline, which also restores the separators lost by
            // split.
            fixedText.append("\n");
        }
        // Keeps a trailing newline only if the input ended with one; empty input thus returns an
        // empty string.
        if (!str.endsWith("\n")) {
            // 去掉padding出来的最后一个\n
            fixedText.deleteCharAt(fixedText.length() - 1);
        }
        return fixedText.toString();
    }
}
