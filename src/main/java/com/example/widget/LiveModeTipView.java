/*
 * Shows a text tip with a blinking ball for a set time, then fades it out. startShow makes the
 * view visible and posts two main-thread tasks: one starts a 500 ms alpha fade after showDuration,
 * and one toggles the ball every blinkInterval. stopShow and destroy cancel both by clearing the
 * handler queue. A rotation back to portrait hides a tip that was showing when the screen went
 * landscape.
 */
package com.example.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 直播模式下提示布局
 */
public class LiveModeTipView extends FrameLayout {

	private TextView modeText;
	private ImageView twinkleBall;
	private String liveModeText;
	/**
	 * 需要弹出并显示的时间，毫秒
	 */
	private long showDuration = 5000;
	/**
	 * 闪烁时间间隔
	 */
	private long blinkInterval = 1000;
	/**
	 * Set by startShow and cleared only by reset, not by stopShow or the fade, so each new display
	 * needs a reset call first.
	 */
	private boolean started = false;
	/**
	 * True from startShow until the fade ends or stopShow runs.
	 */
	private boolean showing = false;
	private Handler handler;
	/**
	 * 控制渐隐动画
	 */
	private ValueAnimator alphaAnimator;

	/**
	 * 横屏时正在显示提示，转回竖屏时需停止显示
	 */
	private boolean shownBeforeRotation = false;

	public LiveModeTipView(@NonNull Context context) {
		this(context, null);
	}

	public LiveModeTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LiveModeTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LiveModeTipView);
		liveModeText = ta.getString(R.styleable.LiveModeTipView_liveModeText);
		ta.recycle();
		bindViews();
		resetViews();
		// Bound to the main looper so the posted fade and blink tasks touch views on the UI
		// thread.
		handler = new Handler(getContext().getMainLooper());
	}

	private void bindViews() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_mode_tip, this);
		twinkleBall = view.findViewById(R.id.iv_twinkle_ball);
		modeText = view.findViewById(R.id.tv_live_mode_text);
	}

	private void resetViews() {
		modeText.setText(liveModeText);
		twinkleBall.setVisibility(VISIBLE);
		setAlpha(1.0f);
		setVisibility(GONE);
	}

	/**
	 * 渐隐
	 */
	private void startFadeOut() {
		alphaAnimator = ValueAnimator.ofFloat(1f, 0f);
		alphaAnimator.setDuration(500);
		alphaAnimator.setInterpolator(new LinearInterpolator());
		alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float alpha = (Float) animation.getAnimatedValue();
				setAlpha(alpha);
			}
		});
		// Also runs when destroy calls end(), so the view is hidden and showing is cleared in that
		// case too.
		alphaAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				setVisibility(GONE);
				showing = false;
			}
		});
		alphaAnimator.start();
	}

	public void destroy() {
		if (null != handler) {
			// A null token removes every pending fade and blink task. After this, startShow still
			// shows the view but schedules neither task.
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		if (null != alphaAnimator) {
			alphaAnimator.end();
			alphaAnimator = null;
		}
	}

	public boolean isShowing() {
		return showing;
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Only the rotation into landscape records a visible tip; a tip started while already in
		// landscape is not marked.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			if (isShowing()) {
				shownBeforeRotation = true;
			}
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			if (shownBeforeRotation) {
				stopShow();
				shownBeforeRotation = false;
			}
		}
	}

	public void reset() {
		started = false;
		shownBeforeRotation = false;
	}

	public void setLiveModeText(int resId) {
		// 0 is not a valid resource id, so it leaves the text unchanged.
		if (resId > 0) {
			liveModeText = getContext().getString(resId);
			modeText.setText(liveModeText);
		}
	}

	public void setLiveModeText(String liveModeText) {
		this.liveModeText = liveModeText;
		modeText.setText(liveModeText);
	}

	/**
	 * 开始显示
	 * @param showDuration 显示时间
	 * @param blinkInterval 小球闪烁间隔
	 */
	public void startShow(long showDuration, long blinkInterval) {
		// Non-positive values keep the previous setting. The fields update even when already
		// started, and the blink task rereads blinkInterval on each run, so a new interval also
		// changes a running blink.
		if (showDuration > 0) {
			this.showDuration = showDuration;
		}
		if (blinkInterval > 0) {
			this.blinkInterval = blinkInterval;
		}
		if (started) {
			return;
		}
		setAlpha(1);
		setVisibility(VISIBLE);
		twinkleBall.setVisibility(VISIBLE);
		started = true;
		showing = true;
		if (null != handler) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					startFadeOut();
				}
			}, this.showDuration);

			// Reposts itself every blinkInterval ms and keeps toggling after the fade, until stopShow or
			// destroy clears the handler queue.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					twinkleBall.setVisibility(twinkleBall.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
					handler.postDelayed(this, LiveModeTipView.this.blinkInterval);
				}
			}, this.blinkInterval);
		}
	}

	public void stopShow() {
		if (null != handler) {
			handler.removeCallbacksAndMessages(null);
		}
		setAlpha(1f);
		setVisibility(GONE);
		showing = false;
	}
}
