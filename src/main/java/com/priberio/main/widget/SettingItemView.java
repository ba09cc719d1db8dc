/*
 * A settings row built by inflating a shared layout into this RelativeLayout, with a title, an
 * optional subtitle, right-hand text, a switch, an arrow, an update icon and a divider. The
 * two-argument constructor reads unprefixed XML attributes into fields. initView then inflates the
 * layout, looks up the child views and applies those fields, and applyStyle lays out the title
 * block for style 0 or 1. Later setters act on the inflated children, and click and enable state
 * go to the inner root view rather than to this view. Because initView returns early in edit mode,
 * the child fields stay null there.
 */
package com.priberio.main.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priberio.ipc.R;

/**
 * 统一的设置项
 */
public class SettingItemView extends RelativeLayout
{
    private TextView titleView;

    private TextView subtitleView;

    private SettingsSwitch switcher;

    private RelativeLayout switcherLayout;

    private ImageView arrowView;

    private ImageView updateView;

    private CompoundButton.OnCheckedChangeListener switchListener;

    private TextView subtitleRightView;

    private View rootView;

    private View divideView;

    private boolean clickable = true;

    private boolean enabled = true;

    private boolean showSwitcher = false;

    private boolean showArrow = false;

    private boolean showUpdate = false;

    private boolean showDivide = false;

    private boolean switcherClickable = false;

    private String titleText;

    private String subtitleText;

    private String subtitleTextRight;

    private int titleMarginLeft = -1;

    /**
     * applyStyle handles only 0 and 1; any other value leaves the title block as inflated.
     */
    private int style = 0;// 0/1 two styles

    public SettingItemView(Context context)
    {
        this(context, null);
    }

    public SettingItemView(Context context,
            AttributeSet attrs)
    {
        super(context,
                attrs);
        // Attributes are read with a null namespace, so in the layout XML they are written without
        // a prefix; any that are missing keep the field defaults.
        if (null != attrs)
        {
            // When the value is a string resource reference, its id is returned and resolved
            // through getString. A plain literal gives 0, and the raw text is read instead. The
            // two subtitle attributes below follow the same pattern.
            int textId = attrs.getAttributeResourceValue(null,
                    "titleText",
                    0);
            if (textId > 0)
            {
                this.titleText = context.getString(textId);
            }
            else
            {
                this.titleText = attrs.getAttributeValue(null,
                        "titleText");
            }

            textId = attrs.getAttributeResourceValue(null,
                    "subtitleText",
                    0);
            if (textId > 0)
            {
                this.subtitleText = context.getString(textId);
            }
            else
            {
                this.subtitleText = attrs.getAttributeValue(null,
                        "subtitleText");
            }

            textId = attrs.getAttributeResourceValue(null,
                    "subtitleTextRight",
                    0);
            if (textId > 0)
            {
                this.subtitleTextRight = context.getString(textId);
            }
            else
            {
                this.subtitleTextRight = attrs.getAttributeValue(null,
                        "subtitleTextRight");
            }
            clickable = attrs.getAttributeBooleanValue(null,
                    "clickable",
                    true);
            enabled = attrs.getAttributeBooleanValue(null,
                    "enable",
                    true);
            showSwitcher = attrs.getAttributeBooleanValue(null,
                    "showSwitcher",
                    false);

            showArrow = attrs.getAttributeBooleanValue(null,
                    "showArrow",
                    false);
            
            showUpdate = attrs.getAttributeBooleanValue(null,
                    "showUpdate",
                    false);
            
            showDivide = attrs.getAttributeBooleanValue(null,
                    "showDivide",
                    false);

            switcherClickable = attrs.getAttributeBooleanValue(null,
                    "switcherClickable",
                    false);
            style = attrs.getAttributeIntValue(null,
                    "style",
                    0);
            // A negative value, which is the default, makes applyStyle use the dimension resource
            // instead. The value is read as a raw int and assigned to leftMargin, so it is in
            // pixels.
            titleMarginLeft = attrs.getAttributeIntValue(null,
                    "titleMarginleft",
                    -1);
        }
        initView(context);
    }

    private void initView(Context context)
    {
        // In the layout editor nothing is inflated, so every child-view field stays null there.
        if (isInEditMode())
        {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with this view as the parent, so the layout's views become children of this row
        // and the id lookups below can find them.
        inflater.inflate(R.layout.setting_item_style,
                this);

        rootView = findViewById(R.id.setting_rl_root);
        rootView.setClickable(clickable);
        rootView.setEnabled(enabled);
        titleView = (TextView) findViewById(R.id.setting_tv_title);
        titleView.setText(titleText);
        subtitleRightView = (TextView) findViewById(R.id.setting_tv_subtitle_right);
        subtitleRightView.setText(subtitleTextRight);
        // applyStyle has to run after inflation, because it looks up the title block and the
        // subtitle.
        applyStyle();

        switcherLayout = (RelativeLayout) findViewById(R.id.setting_rl_switcher);
        switcherLayout.setVisibility(showSwitcher?View.VISIBLE:View.GONE);
        // The switch container starts out not clickable; setOnSwitchClickListener attaches a
        // listener to it later, which makes it clickable.
        switcherLayout.setClickable(false);
        switcher = (SettingsSwitch) findViewById(R.id.setting_tbtn_switcher);
        switcher.setClickable(switcherClickable);
        // The initial checked state mirrors switcherClickable, so a row whose switch is clickable
        // in XML starts out checked.
        switcher.setChecked(switcherClickable);
        arrowView = (ImageView) findViewById(R.id.setting_iv_arrow);
        arrowView.setVisibility(showArrow?View.VISIBLE:View.GONE);
        updateView      = (ImageView) findViewById(R.id.setting_iv_update);
        updateView.setVisibility(showUpdate?View.VISIBLE:View.GONE);
        divideView 		= findViewById(R.id.setting_v_divide);
        divideView.setVisibility(showDivide?View.VISIBLE:View.GONE);
    }

    private void applyStyle()
    {
        if (style == 0)
        {
            findViewById(R.id.setting_tv_subtitle).setVisibility(View.GONE);
            LinearLayout titleLL = (LinearLayout) findViewById(R.id.setting_ll_title);
            RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) titleLL.getLayoutParams();
            float scale = getResources().getDisplayMetrics().density;
            // The 10dp vertical padding is converted by screen density, e.g. 30 px at density 3.
            int padding = (int) (10 * scale);

            titleLL.setPadding(0,
                    padding,
                    0,
                    padding);

            // The dimension fallback is written back into titleMarginLeft, so later applyStyle
            // calls reuse it unless setTitleMarginLeft sets another value.
            if (titleMarginLeft < 0)
            {
                titleMarginLeft = getResources().getDimensionPixelSize(R.dimen.setting_title_margin_left);
            }
            layoutParams.leftMargin = titleMarginLeft;
            titleLL.setLayoutParams(layoutParams);
        }
        else if (style == 1)
        {
            // subtitleView is assigned only in this branch, which is why setSubtitleText acts only
            // in style 1.
            subtitleView = (TextView) findViewById(R.id.setting_tv_subtitle);
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitleText);
            LinearLayout titleLL = (LinearLayout) findViewById(R.id.setting_ll_title);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleLL.getLayoutParams();
            // Padding is reset to zero, which undoes the 10dp padding if style 0 was applied
            // earlier.
            titleLL.setPadding(0,
                    0,
                    0,
                    0);

            if (titleMarginLeft < 0)
            {
                titleMarginLeft = getResources().getDimensionPixelSize(R.dimen.setting_title_margin_left);
            }
            layoutParams.leftMargin = titleMarginLeft;
            titleLL.setLayoutParams(layoutParams);
        }
    }

    public String getTitleText()
    {
        return titleText;
    }

    public boolean isSwitchChecked()
    {
        return switcher.isChecked();
    }

    public void setArrowVisibility(int visibility)
    {
        // Keeps showArrow in step with the view; only VISIBLE counts as shown, so INVISIBLE and
        // GONE both set it to false.
        showArrow = visibility == View.VISIBLE;
        arrowView.setVisibility(visibility);
    }

    public void setBackground(int backgroundId)
    {
        // This overload takes a resource id and applies it to the inner root view;
        // View.setBackground(Drawable) stays separate.
        rootView.setBackgroundResource(backgroundId);
    }

    @Override
    public void setClickable(boolean clickable)
    {
        this.clickable = clickable;
        // Clickability is set on the inner root view, which holds the click listener, not on this
        // layout.
        rootView.setClickable(clickable);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        rootView.setEnabled(enabled);
        // The switch is enabled and disabled together with the row.
        switcher.setEnabled(enabled);
        if (titleView != null)
        {
            if (enabled)
            {
                // Enabled rows get a colour state list, so the title colour follows the view's
                // state, while disabled rows get a single fixed colour.
                titleView.setTextColor(titleView.getContext().getResources().getColorStateList(R.color.text_setting_title_style));
            }
            else
            {
                titleView.setTextColor(titleView.getContext().getResources().getColor(R.color.theme_txt_disable));
            }
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l)
    {
        // Listeners go to the inner root view, and passing null also turns off that view's
        // clickability.
        rootView.setOnClickListener(l);
        if (l == null)
        {
            rootView.setClickable(false);
        }
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l)
    {
        rootView.setOnLongClickListener(l);
    }

    public void setOnSwitchCheckedChangedListener(CompoundButton.OnCheckedChangeListener l)
    {
        this.switchListener = l;
        // The listener is also kept in switchListener so that setSwitchChecked can reattach it
        // after a silent change.
        switcher.setOnCheckedChangeListener(l);
    }

    public void setOnSwitchClickListener(OnClickListener l)
    {
        // Only the flag is updated, and the switch keeps the clickable state set in initView. The
        // listener goes on the container, which View.setOnClickListener makes clickable.
        switcherClickable = true;
        switcherLayout.setOnClickListener(l);
    }

    public void setOnUpdateClickListener(OnClickListener l)
    {
        updateView.setOnClickListener(l);
    }

    public void setShowDivide(boolean showDivide)
    {
        this.showDivide = showDivide;
        divideView.setVisibility(showDivide?View.VISIBLE:View.GONE);
    }

    public void setStyle(int style)
    {
        this.style = style;
        applyStyle();
    }

    public void setSubtitleText(String subText)
    {
        // In style 0 the call does nothing and subtitleText is not stored, since subtitleView is
        // assigned only in style 1.
        if (style == 1)
        {
            this.subtitleText = subText;
            subtitleView.setText(subtitleText);
        }
    }
    
    public void setSubtitleTextRight(String subText)
    {       
        this.subtitleTextRight = subText;
        subtitleRightView.setText(subText);
    }

    public void setSwitchChecked(boolean checked)
    {
        setSwitchChecked(checked,
                true);
    }

    public void setSwitchChecked(boolean checked,
            boolean notify)
    {
        if (notify)
        {
            // With notify true, setChecked fires the registered listener as usual whenever the
            // state changes.
            switcher.setChecked(checked);
        }
        else
        {
            // Detaching the listener around setChecked suppresses the change callback. The
            // listener is then restored from switchListener, so any listener set on the switch by
            // other means is replaced by that one.
            switcher.setOnCheckedChangeListener(null);
            switcher.setChecked(checked);
            switcher.setOnCheckedChangeListener(switchListener);
        }
    }

    public void setSwitchVisibility(int visibility)
    {
        showSwitcher = visibility == View.VISIBLE;
        // Shows or hides only the switch itself; its container keeps the visibility it was given
        // in initView.
        switcher.setVisibility(visibility);
    }

    public void setTitleColor(int resId)
    {
    	// Expects a colour resource id rather than a colour value, and resolves it through
    	// getResources().getColor.
    	titleView.setTextColor(getResources().getColor(resId));
    }

    public void setTitleMarginLeft(int left)
    {
        titleMarginLeft = left;
        // Reapplies the current style so that the new margin is used at once; a negative value
        // makes applyStyle fall back to the dimension resource again.
        applyStyle();
    }

    public void setTitleText(String titleText)
    {
        // A null or empty title throws IllegalArgumentException, so a title set here is never
        // blank.
        if (TextUtils.isEmpty(titleText))
        {
            throw new IllegalArgumentException("title can not been set to null.");
        }
        this.titleText = titleText;
        this.titleView.setText(this.titleText);

    }

    /**
     * 参数如果是true，设置字体可见，否则仅仅是不可见(占位)
     * 
     * @param visiable
     */
    public void setTitleVisiable(boolean visiable)
    {

        this.titleView.setVisibility(visiable?View.VISIBLE:View.INVISIBLE);

    }

	public void showUpdate(boolean isVisibility)
	{
		// Unlike setShowDivide, this changes only the view and leaves the showUpdate field as read
		// from XML.
		this.updateView.setVisibility(isVisibility?View.VISIBLE:View.GONE);
	}
}
