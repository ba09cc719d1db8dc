/*
 * Extends a bottom-line edit text so its background and text attributes follow skin changes. The
 * constructor reads the XML attributes into a background helper and a text helper. applySkin asks
 * both helpers to reapply their resources. Each overridden setter first lets the superclass apply
 * the new resource id, then passes the same id to the matching helper, so the helpers learn of ids
 * set in code after inflation.
 */
package app.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.example.widget.EditTextWithBottomLine.EditTextWithBottomLine;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatTextHelper;

public class SkinCompatEditText extends EditTextWithBottomLine implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper backgroundHelper;
    private SkinCompatTextHelper textHelper;

    public SkinCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundHelper = new SkinCompatBackgroundHelper(this);
        // The helper must exist before it reads the attributes; 0 is passed as the default style
        // attribute.
        backgroundHelper.loadFromAttributes(attrs, 0);
        textHelper = SkinCompatTextHelper.create(this);
        textHelper.loadFromAttributes(attrs, 0);
    }

    @Override
    public void applySkin() {
        // A helper is null only before the constructor assigns it, as when the superclass
        // constructor calls an override; each setter below keeps the same guard.
        if (backgroundHelper != null) {
            backgroundHelper.applySkin();
        }
        if (textHelper != null) {
            textHelper.applySkin();
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        // The view shows the new background first, and the helper is told the id afterwards.
        super.setBackgroundResource(resid);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(resid);
        }
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        if (textHelper != null) {
            textHelper.onSetCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        }
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        if (textHelper != null) {
            textHelper.onSetCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
    }

    @Override
    public void setTextAppearance(int resId) {
        // Routes through the two-argument overload with the view's own context, so the text helper
        // is notified from one place.
        setTextAppearance(getContext(), resId);
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (textHelper != null) {
            textHelper.onSetTextAppearance(context, resId);
        }
    }
}
