/*
 * Draws an animated vertical gesture hint: a gradient trail with an arrow bitmap that fades in,
 * slides across the view and fades out. The constructor reads the attributes. onMeasure then sizes
 * the view, scales the arrow, builds the three animators and starts them as one sequential
 * AnimatorSet. The animators write the shared fields fadeAlpha, progressOffset, trailOffset and
 * drawMode and call invalidate, and onDraw reads those fields to paint the trail and then the
 * arrow. When repeat is set and the fade-out finishes uncancelled, a fresh set is built and
 * played; detaching from the window stops it.
 */
package com.example.widget.GuideGestureView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

import com.example.widget.R;

public class GuideGestureView extends View {

    /**
     * These are pixel sizes that onMeasure uses whenever a dimension is measured AT_MOST.
     */
    private final static int DEFAULT_WIDTH = 500; //自定义View默认大小
    private final static int DEFAULT_HEIGHT = 1000; //自定义View默认大小

    //控制当前绘制模式的标识值
    private static int MODE_CIRCLE = 0;  // 圆形
    private static int MODE_ROUND_RECT = 1; // 圆角矩形
    /**
     * The fade-in end switches drawMode to the rounded rectangle and the fade-out end switches it
     * back, so the circle shows only while fading in.
     */
    private int drawMode = MODE_CIRCLE; // 控制绘制图形的切换

    private boolean repeat; //控制动画是否重复循环播放

    /**
     * One alpha value, 0 to 255, is shared by the trail paint and the arrow paint; it stays at 255
     * through the move phase.
     */
    private int fadeAlpha = 0;  //控制渐变透明度
    private int viewWidth, viewHeight; //绘制后自定义View的高/宽
    private int startColor, endColor, defaultColor; //渐变色的起始、结束颜色值、指定的颜色
    /**
     * The sign multiplies both offsets. With -1 the offsets turn negative, so the shapes rise from
     * travelDistance toward the top.
     */
    private int moveOrientation; // 移动方向，大于0，则向下；否则向上
    private long moveDuration; // 移动动画时长
    private int lineWidth; // 画线的宽度
    /**
     * This is the arrow's top for a downward move. It is derived from lineWidth in initPaints;
     * with the default 100 px it is 35.
     */
    private float arrowBaseY; // 箭头的Y轴基准
    private Paint bitmapPaint, shapePaint; // 画笔：图片、图形
    private ValueAnimator fadeInAnimator, moveAnimator, fadeOutAnimator; // 设置渐显、移动、渐隐动画
    private AnimatorSet animatorSet;

    /**
     * progressOffset is the leading edge's distance from the start, running from 0 to
     * travelDistance times moveOrientation.
     */
    private float progressOffset = 0;  //箭头移动的偏移值
    /**
     * trailOffset is the tail's distance from the start. It stays 0 until 40% of the move, then
     * follows at half the rate.
     */
    private float trailOffset = 0;  //轨迹尾部的偏移值

    private Bitmap arrowBitmap; // 用于绘制的箭头
    /**
     * Example: viewHeight 1000, arrow height 200 and arrowBaseY 35 give 765.
     */
    private float travelDistance; // 箭头移动的距离

    public GuideGestureView(Context context) {
        this(context, null);
    }

    public GuideGestureView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * readAttributes must run before initPaints, because arrowBaseY is computed from lineWidth.
     */
    public GuideGestureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取自定义属性
        readAttributes(context, attrs);
        //初始化画笔
        initPaints();
    }

    /**
     * Each animator is built only once. travelDistance is recomputed on every call because the
     * move listener reads the field, so a later measure updates the distance without rebuilding
     * anything. arrowBitmap must already be loaded.
     */
    private void createAnimators() {

        if (fadeInAnimator == null) {
            fadeInAnimator = ValueAnimator.ofInt(0, 255);
            fadeInAnimator.setDuration(500);
            fadeInAnimator.setInterpolator(new AccelerateInterpolator());
            fadeInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    fadeAlpha = (int) animation.getAnimatedValue();
                    invalidate();
                }
            });

            fadeInAnimator.addListener(new AnimatorListenerAdapter(){
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Once the arrow is fully visible, the trail becomes a rounded rectangle that
                    // can stretch during the move.
                    drawMode = GuideGestureView.MODE_ROUND_RECT;
                }
            });
        }

        travelDistance = viewHeight - arrowBitmap.getHeight() - arrowBaseY;

        if (moveAnimator == null) {
            moveAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            moveAnimator.setDuration(moveDuration);
            moveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            moveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float percent = (float) animation.getAnimatedValue();
                    progressOffset = travelDistance * percent * moveOrientation;
                    // Example with travelDistance 600 and a downward move: at 0.5 the progress is
                    // 300 and the tail is 30; at 1.0 the progress is 600 and the tail is 180.
                    trailOffset = percent > 0.4f ? travelDistance * (percent - 0.4f) * moveOrientation / 2 : 0;
                    invalidate();
                }
            });
        }

        if (fadeOutAnimator == null) {
            fadeOutAnimator = ValueAnimator.ofInt(255, 0);
            fadeOutAnimator.setDuration(300);
            fadeOutAnimator.setInterpolator(new AccelerateInterpolator());
            fadeOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    fadeAlpha = (int) animation.getAnimatedValue();
                    invalidate();
                }
            });

            fadeOutAnimator.addListener(new AnimatorListenerAdapter(){
                // Set when the set is stopped during the fade-out, so that onAnimationEnd does not
                // restart a stopped animation. It is reset at each start.
                private boolean canceled;

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    canceled = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    drawMode = GuideGestureView.MODE_CIRCLE;
                    // stopAnimator discards the finished set, so startAnimator builds a new one
                    // that plays all three phases again.
                    if (repeat && !canceled) {
                        stopAnimator();
                        startAnimator();
                    }
                }
            });
        }
    }

    /**
     * The bitmap is decoded and scaled only once, keeping its aspect ratio, using the viewWidth
     * from the first measure. Later measures keep that first bitmap.
     */
    private void loadArrowBitmap() {
        if (arrowBitmap == null) {
            Bitmap originalBitmap =
                BitmapFactory.decodeResource(getResources(), R.drawable.ico_live_guiding_gesture);

            int originalWidth = originalBitmap.getWidth();
            int originalHeight = originalBitmap.getHeight();

            Matrix matrix = new Matrix();
            // lineWidth / 2 uses integer division. Example: viewWidth 500, lineWidth 100 and an
            // original width 200 give 450 / 200, a scale of 2.25.
            float scale = (viewWidth - (lineWidth / 2)) * 1.0f / originalWidth;
            matrix.setScale(scale, scale);

            arrowBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalWidth, originalHeight, matrix, false);
        }
    }

    /**
     * The circle has a diameter of lineWidth and sits at the trail's start: the top for a downward
     * move, or at travelDistance for an upward one.
     */
    private void drawCircleTrail(Canvas canvas) {
        shapePaint.reset();
        shapePaint.setAntiAlias(true);
        shapePaint.setColor(defaultColor);
        shapePaint.setAlpha(fadeAlpha);

        float radius;
        if (moveOrientation > 0) {
            // The gradient runs from startColor at y = lineWidth to endColor at y = 0 and is
            // clamped outside that span. The paint's alpha still applies on top of the shader.
            LinearGradient gradient1 = new LinearGradient(0, lineWidth, 0, 0, startColor, endColor, Shader.TileMode.CLAMP);
            shapePaint.setShader(gradient1);
            radius = lineWidth * 1.0f / 2;
            canvas.drawCircle(radius, radius, radius, shapePaint);

        } else {
            float height = travelDistance;
            LinearGradient gradient1 = new LinearGradient(0, height + lineWidth, 0, height, startColor, endColor, Shader.TileMode.CLAMP);
            shapePaint.setShader(gradient1);
            radius = lineWidth * 1.0f / 2;
            canvas.drawCircle(radius, radius + height, radius, shapePaint);
        }

    }

    /**
     * The arrow is shifted 10 px left of the trail's centre line.
     */
    private void drawArrow(Canvas canvas) {
        float x = lineWidth * 1.0f / 2 - 10;
        // For an upward move the offset is negative. With travelDistance 600 the arrow runs from
        // 600 + arrowBaseY up to arrowBaseY.
        float y = moveOrientation > 0 ? (arrowBaseY + progressOffset) : (travelDistance + arrowBaseY + progressOffset);
        bitmapPaint.setAlpha(fadeAlpha);
        canvas.drawBitmap(arrowBitmap, x, y, bitmapPaint);
    }

    private void drawRoundRectTrail(Canvas canvas) {
        // The paint is reset on every call because the shader is replaced each time. Reset also
        // clears anti-aliasing and alpha, so both are set again.
        shapePaint.reset();
        shapePaint.setAntiAlias(true);
        shapePaint.setAlpha(fadeAlpha);

        if (moveOrientation > 0) {
            // For a downward move the rectangle spans from the tail to the leading edge plus
            // lineWidth. startColor is at the leading end and endColor at the tail. Example:
            // progress 600, tail 180 and lineWidth 100 give y 180 to 700.
            LinearGradient gradient = new LinearGradient(0, lineWidth + progressOffset, 0, (trailOffset), startColor, endColor, Shader.TileMode.CLAMP);
            shapePaint.setShader(gradient);
            RectF rect = new RectF(0, trailOffset, lineWidth, (progressOffset + lineWidth));
            canvas.drawRoundRect(rect, lineWidth * 1.0f / 2, lineWidth * 1.0f / 2, shapePaint);
        } else {
            // For an upward move both offsets are negative. Example: travelDistance 600, progress
            // -600, tail -180 and lineWidth 100 give a rectangle from y 0 to 520.
            LinearGradient gradient = new LinearGradient(0, travelDistance + lineWidth + trailOffset, 0, travelDistance + progressOffset, startColor, endColor, Shader.TileMode.CLAMP);
            shapePaint.setShader(gradient);
            RectF rect = new RectF(0, travelDistance + progressOffset,  lineWidth, travelDistance + lineWidth + trailOffset);
            canvas.drawRoundRect(rect, lineWidth * 1.0f / 2, lineWidth * 1.0f / 2, shapePaint);
        }
    }

    private void drawTrail(Canvas canvas) {
        if (drawMode == MODE_CIRCLE) {
            drawCircleTrail(canvas);
        } else if (drawMode == MODE_ROUND_RECT) {
            drawRoundRectTrail(canvas);
        }
    }

    private void initPaints() {
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Example: lineWidth 100 gives 50 - 15 = 35.
        arrowBaseY = lineWidth * 1.0f / 2 - 15;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GuideGestureView);

        defaultColor = ta.getColor(R.styleable.GuideGestureView_defaultColor, getResources().getColor(R.color.color_common_base_custom));
        startColor = ta.getColor(R.styleable.GuideGestureView_startTrajectoryColor, Color.parseColor("#0092BCFD"));
        endColor = ta.getColor(R.styleable.GuideGestureView_endTrajectoryColor, getResources().getColor(R.color.color_common_base_custom));

        // The defaults are a 3000 ms move, a 100 px width, repeating on, and a downward direction
        // of 1.
        moveDuration = ta.getInt(R.styleable.GuideGestureView_moveDuration, 3000);
        lineWidth = ta.getDimensionPixelOffset(R.styleable.GuideGestureView_lineWidth, 100);

        repeat = ta.getBoolean(R.styleable.GuideGestureView_repeat, true);
        moveOrientation = ta.getInt(R.styleable.GuideGestureView_moveOrientation, 1);

        ta.recycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animation once the view leaves the window.
        stopAnimator();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The trail is drawn first so that the arrow paints on top of it.
        super.onDraw(canvas);

        drawTrail(canvas);
        drawArrow(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // AT_MOST falls back to the default sizes; the other modes take the size given in the
        // spec.
        if (widthMode == MeasureSpec.AT_MOST) {
            viewWidth = DEFAULT_WIDTH;
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            viewHeight = DEFAULT_HEIGHT;
        }

        setMeasuredDimension(viewWidth, viewHeight);

        // The bitmap must load before createAnimators, because travelDistance uses its height.
        // onMeasure can run many times, and startAnimator skips the start when the set is already
        // running.
        loadArrowBitmap();
        createAnimators();
        startAnimator();

    }

    /**
     * createAnimators must have run first, as onMeasure does, since the set is built from the
     * three animator fields.
     */
    public void startAnimator() {
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.playSequentially(fadeInAnimator, moveAnimator, fadeOutAnimator);
        }

        if (!animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    public void stopAnimator() {
        if (animatorSet != null) {
            // Cancelling marks a running fade-out as canceled, so its end listener does not
            // restart. Setting the set to null makes the next startAnimator build a fresh one.
            animatorSet.cancel();
            animatorSet.end();
            animatorSet = null;
        }
    }

}
