/*
 * A media controller bar that inflates a layout holding a play toggle, a seek bar, current and
 * duration labels and a full-screen toggle, styled from XML attributes. The owning player pushes
 * state in through the setters (progress on a 0 to 1000 scale, time texts, toggle states) and gets
 * user actions back through the listener setters. The toggle listeners are wrapped so only changes
 * made while the box is pressed are forwarded, so programmatic setChecked calls are not echoed
 * back. Progress pushes are dropped while the seek bar is held, so they do not override a drag.
 */
package com.example.widget.playerProgressController;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.widget.R;

import app.events.DisplayUtils;

public class CLPlayControllerView extends LinearLayout {

    /**
     * Text size is read as a plain integer and applied in sp units.
     */
    private int textSize,textColor,backgroundColor;
    /**
     * Cached so refreshCurrentText can reapply the last value without the caller passing it again.
     */
    private String currentText;
    private Drawable seekBarThumb;
    private TextView currentView,durationView;
    private CheckBox playCheckBox,fullScreenCheckBox;
    private SeekBar seekBar;

    public CLPlayControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the inflated children to this layout, which the
        // findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.layout_play_controller,this);
        seekBar = findViewById(R.id.sb_progress);
        durationView = findViewById(R.id.tv_duration);
        currentView = findViewById(R.id.tv_current);
        fullScreenCheckBox = findViewById(R.id.cb_fullscreen);
        playCheckBox = findViewById(R.id.cb_start);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CLPlayControllerView);
        textColor = array.getColor(R.styleable.CLPlayControllerView_textColor,getResources().getColor(R.color.color_common_base_custom));
        // With no attribute set, labels get 15 sp.
        textSize = array.getInt(R.styleable.CLPlayControllerView_textSize,15);
        backgroundColor = array.getColor(R.styleable.CLPlayControllerView_backgroundColor,getResources().getColor(R.color.color_common_base_custom));
        // Null when the seekBarThumb attribute is not set.
        seekBarThumb = array.getDrawable(R.styleable.CLPlayControllerView_seekBarThumb);
        // Every attribute is read before recycling, because the array must not be used afterwards.
        array.recycle();

        setBackgroundColor(backgroundColor);
        currentView.setTextColor(textColor);
        currentView.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
        durationView.setTextColor(textColor);
        durationView.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);

        seekBar.setThumb(seekBarThumb);
        // Progress is in thousandths of the full length, so callers must scale: a quarter of the
        // way through is 250.
        seekBar.setMax(1000);
    }

    /**
     * In landscape the play box takes the larger left inset from the _left dimension and the
     * full-screen box takes it on its right; every other side uses the _top dimension.
     */
    public void adjustLandView(){
        playCheckBox.setPadding(getResources().getDimensionPixelSize(R.dimen.controller_view_seekbar_padding_left)
                ,getResources().getDimensionPixelSize(R.dimen.controller_view_seekbar_padding_top)
                ,getResources().getDimensionPixelSize(R.dimen.controller_view_seekbar_padding_top)
                ,getResources().getDimensionPixelSize(R.dimen.controller_view_seekbar_padding_top));
        fullScreenCheckBox.setPadding(getResources().getDimensionPixelSize(R.dimen.controller_view_seekbar_padding_top)
                ,getResources().getDimensionPixelSize(R.dimen.controller_view_seekbar_padding_top)
                ,getResources().getDimensionPixelSize(R.dimen.controller_view_seekbar_padding_left)
                ,getResources().getDimensionPixelSize(R.dimen.controller_view_seekbar_padding_top));
    }

    /**
     * Portrait uses the _top dimension on all four sides of both boxes.
     */
    public void adjustPortraitView(){
        playCheckBox.setPadding(getResources().getDimensionPixelSize(R.dimen.controller_view_seekbar_padding_top)
                ,getResources().getDimensionPixelSize(R.dimen.controller_view_seekbar_padding_top)
                ,getResources().getDimensionPixelSize(R.dimen.controller_view_seekbar_padding_top)
                ,getResources().getDimensionPixelSize(R.dimen.controller_view_seekbar_padding_top));
        fullScreenCheckBox.setPadding(getResources().getDimensionPixelSize(R.dimen.controller_view_seekbar_padding_top)
                ,getResources().getDimensionPixelSize(R.dimen.controller_view_seekbar_padding_top)
                ,getResources().getDimensionPixelSize(R.dimen.controller_view_seekbar_padding_top)
                ,getResources().getDimensionPixelSize(R.dimen.controller_view_seekbar_padding_top));
    }

    public boolean isTouchFullScreen(float x, float y){
       // Hit-tests the full-screen toggle through DisplayUtils with the given coordinates.
       return DisplayUtils.isTouchTargetViewPortrait(fullScreenCheckBox,x,y);
    }

    public void refreshCurrentText(){
        // Reapplies the text last passed to setCurrentText; that is null if setCurrentText was
        // never called.
        currentView.setText(currentText);
    }

    public void setCurrentText(String current){
        this.currentText = current;
        currentView.setText(current);
    }

    public void setDurationText(String current){
        durationView.setText(current);
    }

    public void setFullScreenCheckBoxListener(CompoundButton.OnCheckedChangeListener listener){
        fullScreenCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only during a user touch, so state set through
                // setFullScreenChecked does not reach the listener.
                if (buttonView.isPressed()){
                    listener.onCheckedChanged(buttonView,isChecked);
                }
            }
        });
    }

    public void setFullScreenChecked(boolean checked){
        fullScreenCheckBox.setChecked(checked);
    }

    public void setPlayCheckBoxChecked(boolean checked){
        playCheckBox.setChecked(checked);
    }

    public void setPlayCheckBoxListener(CompoundButton.OnCheckedChangeListener listener){
        playCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()){
                    listener.onCheckedChanged(buttonView,isChecked);
                }
            }
        });
    }

    public void setProgress(int progress){
        // Skipped while the user holds the seek bar, so playback updates do not move the thumb
        // away from the finger mid-drag.
        if (!seekBar.isPressed())
            seekBar.setProgress(progress);
    }

    public void setSeekBarEnable(boolean enable){
        // Both flags are set, so a disabled bar neither reacts to taps nor draws as active.
        seekBar.setClickable(enable);
        seekBar.setEnabled(enable);
    }

    public void setSeekBarListener(SeekBar.OnSeekBarChangeListener listener){
        seekBar.setOnSeekBarChangeListener(listener);
    }
}
