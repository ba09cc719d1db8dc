package com.example.widget.CodeInputView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-character boxes for a verification code. Typing a character moves on to the next
 * box, delete moves back; the listener hears each input, each deletion and the whole code once
 * every box is full.
 */
public class CodeInputView extends LinearLayout {

    private static final int BOX_COUNT = 6;

    private final EditText[] boxes = new EditText[BOX_COUNT];
    private OnInputListener onInputListener;
    private String code = "";

    public CodeInputView(Context context) {
        this(context, null);
    }

    public CodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < BOX_COUNT; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1) {
                        onBoxFilled(index, s.charAt(0));
                    } else if (onInputListener != null) {
                        onInputListener.onDelete(getContent());
                    }
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && boxes[index].length() == 0 && index > 0) {
                        boxes[index - 1].setText("");
                        boxes[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            boxes[i] = box;
        }
    }

    private void onBoxFilled(int index, char c) {
        String content = getContent();
        if (onInputListener != null) {
            onInputListener.onInput(index + 1, c, content);
        }
        if (index + 1 < BOX_COUNT) {
            boxes[index + 1].requestFocus();
        } else if (content.length() == BOX_COUNT && onInputListener != null) {
            onInputListener.onComplete(content);
        }
    }

    /** The characters typed so far, up to the first empty box. */
    public String getContent() {
        StringBuilder sb = new StringBuilder();
        for (EditText box : boxes) {
            if (box.length() == 0) {
                break;
            }
            sb.append(box.getText());
        }
        return sb.toString();
    }

    public void setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
    }

    /** Keeps a code (e.g. read from an SMS) to be shown by {@link #changeContent()}. */
    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    /** Fills the boxes with the kept code, one character a box, as if typed. */
    public void changeContent() {
        for (EditText box : boxes) {
            box.setText("");
        }
        for (int i = 0; i < BOX_COUNT && i < code.length(); i++) {
            boxes[i].setText(String.valueOf(code.charAt(i)));
        }
    }

    /** The box that takes the next character of the given code: the first empty one, or the last. */
    public View getFocusView(String code) {
        int index = code == null ? 0 : Math.min(code.length(), BOX_COUNT - 1);
        return boxes[index];
    }

    public void setChildBackground(Drawable background) {
        for (EditText box : boxes) {
            box.setBackground(background == null ? null : background.getConstantState() != null
                    ? background.getConstantState().newDrawable().mutate() : background);
        }
    }

    public void setCodeTextColor(ColorStateList color) {
        for (EditText box : boxes) {
            box.setTextColor(color);
        }
    }

    public interface OnInputListener {
        void onInput(int itemCount, char inputChar, String content);

        void onComplete(String content);

        /** A box was emptied; content is what is left. */
        void onDelete(String content);
    }
}
