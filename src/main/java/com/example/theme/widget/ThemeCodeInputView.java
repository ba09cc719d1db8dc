/*
 * Applies skin colors to a code-entry view: the text color of the code and the background of each
 * child cell. The constructor reads both resource ids from the codeInputView styleable and applies
 * them at once, and applySkin resolves the same stored ids again on every skin change.
 */
package com.example.theme.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.example.widget.CodeInputView.CodeInputView;
import com.example.widget.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class ThemeCodeInputView extends CodeInputView implements SkinCompatSupportable {

    private int codeTextColorResId = 0;
    private int childBackgroundResId = 0;


    public ThemeCodeInputView(Context context) {
        this(context, null);
    }

    public ThemeCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta =  context.obtainStyledAttributes(attrs, R.styleable.codeInputView);
        codeTextColorResId = ta.getResourceId(R.styleable.codeInputView_codeTextColor, 0);
        childBackgroundResId = ta.getResourceId(R.styleable.codeInputView_child_background, 0);
        ta.recycle();

        //处理属性
        applyColors();
    }

    private void applyColors() {
        applyCodeTextColor();
        applyChildBackground();
    }

    private void applyChildBackground() {
        // The background is loaded as a drawable through SkinCompatResources, so a skin may supply
        // any drawable type; with a 0 id the children keep the background CodeInputView gave them.
        childBackgroundResId = SkinCompatHelper.checkResourceId(childBackgroundResId);
        if (0 != childBackgroundResId){
            setChildBackground(SkinCompatResources.getDrawable(getContext(), childBackgroundResId));
        }
    }

    private void applyCodeTextColor() {
        codeTextColorResId = SkinCompatHelper.checkResourceId(codeTextColorResId);
        if (0 != codeTextColorResId){
            // The text color goes in as a ColorStateList, so per-state colors from the skin are
            // kept.
            setCodeTextColor(SkinCompatResources.getColorStateList(getContext(),codeTextColorResId));
        }
    }

    @Override
    public void applySkin() {
        applyColors();
    }
}
