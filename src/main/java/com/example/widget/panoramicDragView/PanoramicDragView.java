/*
 * Shows a panoramic image scaled to the view width with a draggable 4:3 rectangle over it, and
 * keeps the rectangle's left edge in SharedPreferences under a key for each source id. setSrcId
 * builds those keys and must run before any bitmap or touch handling; setSingleImageWidth and
 * setInitPan must run before setBitmap(Bitmap) for the rectangle to start at the given pan.
 * Touches move the rectangle without animation and clamp it inside the view. On release the
 * position is saved, and a release away from the last position is reported to the TapListener in
 * source-image x. setPanAnimation later repositions the rectangle from a pan value.
 */
package com.example.widget.panoramicDragView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.events.DisplayUtils;

import com.example.widget.R;

import java.util.Locale;

/**
 **********************************************************************************
 * @Description: 全景照片控件
 **********************************************************************************
 */
public class PanoramicDragView extends RelativeLayout {

    /**
     * All instances share this preferences file; their entries differ only by the srcId suffix on
     * each key.
     */
    public static final String PREFERENCE_NAME = "PanoramicDragView";
    private ImageView bitmapView, rectView;
    private Bitmap bitmap;
    /**
     * The shorter screen side, used as the view width when scaling the image and clamping the
     * rectangle.
     */
    private int screenSize;

    private int offset = 0;

    /**
     * Center x of the rectangle after the last release; seeded from initX on the first touch.
     */
    private int touchX;
    private int touchDownX;
    private float rectHeight;

    private float rectWidth;

    private int touchSlop;
    private TapListener tapListener;
    /**
     * Horizontal factor from source pixels to view pixels; the tap report divides by it to map
     * back.
     */
    private float scale;
    /**
     * Vertical factor; equals scale unless the image is very flat.
     */
    private float scaleY;

    /**
     * Makes the next ACTION_DOWN seed touchX from initX; init resets it.
     */
    private boolean firstTouch = true;

    public static final String PANORAMIC_BITMAP_180 = ".PANORAMIC_Bitmap_180";
    public static final String PANORAMIC_BITMAP_WIDTH = ".PANORAMIC_Bitmap_Width";
    /**
     * Prefixes that setSrcId joins with the source id to form per-source keys.
     */
    public static final String PANORAMIC_PAN = ".Panoramic_Pan";
    public static final String PANORAMIC_Compose = ".Panoramic_Compose";
    public static final String PANORAMIC_Single = ".Panoramic_Single";

    private String panKey;
    private String composeKey;
    private String singleKey;

    private int singleImageWidth;//单张图片宽度
    private int composeImageWidth;//合成全景图宽度
    /**
     * Loaded by setSrcId from the stored position and replaced by setBitmap(Bitmap); ACTION_DOWN
     * uses it only on the first touch.
     */
    private int initX;//初始x

    /**
     * Pan value divided by 1000000 in the position formula; zero means the rectangle is centered.
     */
    private int initPan;

    private SharedPreferences prefs;


    /**
     * Reads the stored value rather than the field, so it returns a width saved earlier under the
     * current srcId.
     */
    public int getSingleImageWidth() {
        return prefs.getInt(singleKey, 0);
    }

    public int getComposeImageWidth() {
        composeImageWidth = prefs.getInt(composeKey, 0);
        return composeImageWidth;
    }

    public int getOffset() {
        return Math.abs(offset);
    }


    public interface TapListener {

        void onTap(float x, float y);
    }

    public void setOnImageClick(TapListener listener) {
        this.tapListener = listener;
    }

    /**
     * Call before reusing the view so the next press starts from initX instead of the last
     * released position.
     */
    public void init() {
        firstTouch = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public PanoramicDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_panoramic, this, true);
        bitmapView = (ImageView) findViewById(R.id.iv_panoramic);
        rectView = (ImageView) findViewById(R.id.iv_rec);

        screenSize = Math.min(DisplayUtils.getDeviceWidth(context), DisplayUtils.getDeviceHeight(context));
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        prefs = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        rectView.setEnabled(enabled);
        bitmapView.setEnabled(enabled);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view still consumes touches, so parents do not receive them.
        if (!this.isEnabled()) {
            return true;
        }
        switch (event.getAction()){

            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getX();
                // On the first press the rectangle center comes from initX, since no release has
                // set touchX yet.
                if (firstTouch){
                    touchX = (int) (initX+rectWidth/2);
                }

                firstTouch = false;
                // A press within touchSlop of the current center leaves the rectangle in place; a
                // farther press makes it jump so its center sits under the finger.
                if (Math.abs(touchX - touchDownX) > touchSlop) {
                    animateRectTo((int) (touchDownX-rectWidth/2), false);
                }
                Log.i("PanoramicDragView","ACTION_DOWN Animation x = "+(int) (touchDownX-rectWidth/2));
                break;

            case MotionEvent.ACTION_MOVE:
                touchDownX = (int) event.getX();
                Log.i("PanoramicDragView","offset:  "+offset);
                // Every move re-centers the rectangle on the finger; animateRectTo keeps it within
                // the view.
                animateRectTo((int) (touchDownX- rectWidth /2), false);
                Log.i("PanoramicDragView","ACTION_MOVE Animation x = "+(int) (touchDownX-rectWidth/2));

                break;
            case MotionEvent.ACTION_UP:

                // A release more than touchSlop from the last saved center counts as a new
                // position and is reported. x is divided by scale to give source-image pixels,
                // while y stays in view pixels. tapListener must be set before such a release.
                if ((Math.abs(event.getX()-touchX))>touchSlop){
                    tapListener.onTap(event.getX()/scale, event.getY());
                    Log.i("PanoramicDragView", String.format(Locale.getDefault(), "tilt = %s, pan = %s, event.getY = %s, getTop = %s, mRectHeight = %s",
                            event.getX()/scale,
                            event.getY(),
                            event.getY(),
                            getTop(),
                            rectHeight));
                }
                touchX = (int) event.getX();
                // keep the rectangle's center inside the view
                if (touchX>screenSize-rectWidth/2){
                    touchX = (int)(screenSize-rectWidth/2);
                }
                if (touchX<rectWidth/2){
                    touchX = (int)(rectWidth/2);
                }

                // Stores the left edge, not the center: a center of 500 with a rectangle 160 wide
                // saves 420.
                prefs.edit().putInt(panKey, (int) (touchX- rectWidth /2)).apply();
                Log.i("PanoramicDragView", "230 -- putInt x = :  "+touchX);
                Log.i("PanoramicDragView","ACTION_UP Animation x = "+(int) (touchX-rectWidth/2));
                break;
            default:
                break;
        }
        return true;
    }
    /**
     * Clamps the left edge to 0..screenSize - rectWidth and animates the view's x property; with
     * isAnimation false the duration is zero, so the rectangle jumps. Both callers in this class
     * pass false.
     */
    private void animateRectTo(int floatX, boolean isAnimation) {
        if (floatX > screenSize - rectWidth) {
            floatX = (int) (screenSize - rectWidth);
        }
        if (floatX < 0) {
            floatX = 0;
        }
        // Animating x changes translationX, so the bitmap setters reset translation before
        // applying a new left margin.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rectView, "x", floatX);
        if (!isAnimation) {
            animator.setDuration(0);
        }
        animator.start();
    }

    public void setBitmap(int resourceId){
        setBitmapRes(resourceId);
    }

    public void setBitmap(String resourcePath){
        setBitmapRes(resourcePath);
    }

    /**
     * A String is decoded as a file path and an Integer as a resource id; any other type yields
     * null, and setBitmapRes then does nothing.
     */
    private Bitmap decodeBitmap(Object res, BitmapFactory.Options opts){
        Bitmap ret = null;
        if (res instanceof String){
            ret = BitmapFactory.decodeFile((String)res,opts);
        }else if (res instanceof Integer){
            ret = BitmapFactory.decodeResource(getResources(),(int)res,opts);
        }
        return ret;
    }

    private void setBitmapRes(Object res){
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap0 = decodeBitmap(res, options);
        if (bitmap0 == null) return;

        Log.i(PanoramicDragView.class.getSimpleName(), "bitmap0:" + bitmap0.getWidth()+"x"+ bitmap0.getHeight());
        scale = screenSize / (float) bitmap0.getWidth();
        scaleY = screenSize / (float) bitmap0.getWidth();
        float whRatio = bitmap0.getHeight()/(float)bitmap0.getWidth();
        // Example: a 4000 by 400 image on a 1080 screen gives scale 0.27 and ratio 0.1, which is
        // below 0.12. scaleY = 0.27 * 0.12 / 0.1 = 0.324, so the scaled height is about 130, which
        // is 0.12 of the screen side. Flatter images are stretched vertically to that minimum.
        if (whRatio<0.12f){
            scaleY = scale*0.12f/whRatio;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale,scaleY);/*放大缩小的比例*/
        bitmap = Bitmap.createBitmap(bitmap0, 0,0,bitmap0.getWidth(),bitmap0.getHeight(), matrix, true);
        rectHeight = bitmap.getHeight();
        // Only the scaled copy is kept; the decoded original is released at once unless it is that copy.
        if (bitmap0 != bitmap) {
            bitmap0.recycle();
        }
        bitmapView.setImageBitmap(bitmap);
        MarginLayoutParams layoutParams = (MarginLayoutParams) rectView.getLayoutParams();

        // The rectangle is as tall as the scaled image and 4:3 wide, so a height of 130 gives a
        // width of about 173.
        rectWidth = rectHeight * 4 / 3;
        layoutParams.width = (int) rectWidth;
        layoutParams.height = (int) rectHeight;
        // Restores the saved left edge, or centers the rectangle when none is stored; only the
        // right edge is clamped afterward.
        layoutParams.leftMargin = (int) (prefs.getInt(panKey, screenSize / 2 - layoutParams.width / 2));
        if (layoutParams.leftMargin+rectWidth>screenSize){
            layoutParams.leftMargin = (int) (screenSize-rectWidth);
        }

        Log.i(PanoramicDragView.class.getSimpleName(), String.format(Locale.getDefault(), "164 set--left margin = %s", layoutParams.leftMargin)
        );
        // Clears translation left by earlier drags, since the view's x is its laid-out left plus
        // translationX.
        rectView.setTranslationX(0);
        rectView.setLayoutParams(layoutParams);

        Log.i(PanoramicDragView.class.getSimpleName(), String.format(Locale.getDefault(), "166 get--left margin = %s",((MarginLayoutParams)rectView.getLayoutParams()).leftMargin));

        Log.i(PanoramicDragView.class.getSimpleName(), "bitmap1:" + bitmap.getWidth()+"x"+ bitmap.getHeight());
    }

    /**
     * Takes ownership of source: it is recycled once scaled unless createBitmap returned it, so
     * callers must not use it afterward. Its width is stored as the composed width for later pan
     * conversions.
     */
    public void setBitmap(Bitmap source) {
        if(source == null) return;
        composeImageWidth = source.getWidth();
        prefs.edit().putInt(composeKey, composeImageWidth).apply();
        scale = screenSize / (float) source.getWidth();
        float heightScale = screenSize / (float) source.getWidth();
        float whRatio = source.getHeight()/(float)source.getWidth();
        if (whRatio<0.12f){
            heightScale = scale*0.12f/whRatio;
        }
        Log.i(PanoramicDragView.class.getSimpleName(), "-scaleWidth--mScale:" + scale);
        Log.i(PanoramicDragView.class.getSimpleName(),"source.width = "+source.getWidth()+" source.height = "+source.getHeight());
        Log.i(PanoramicDragView.class.getSimpleName(), String.format(Locale.getDefault(), "source.width = %d, source.height = %d", source.getWidth(), source.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale,heightScale);/*放大缩小的比例*/
        bitmap = Bitmap.createBitmap(source, 0,0,source.getWidth(),source.getHeight(), matrix, true);
        rectHeight = bitmap.getHeight();
        bitmapView.setImageBitmap(bitmap);

        MarginLayoutParams layoutParams = (MarginLayoutParams) rectView.getLayoutParams();


        rectWidth = rectHeight * 4 / 3;
        layoutParams.width = (int) rectWidth;
        layoutParams.height = (int) rectHeight;

        // With both widths and a pan set, the rectangle is centered on the matching point of the
        // composed image. A pan of -1000000 puts the center at singleImageWidth / 2 and a pan of
        // 1000000 at composeImageWidth - singleImageWidth / 2, both scaled to view pixels.
        if (singleImageWidth != 0 && composeImageWidth != 0 && initPan != 0){
            initX = (int) (((initPan/1000000f+1)/2.0*(composeImageWidth-singleImageWidth)+singleImageWidth/2)*scale-rectWidth/2);

            Log.i(PanoramicDragView.class.getSimpleName(), "mInitX = " + initX);
        }else {
            initX = screenSize / 2 - layoutParams.width / 2;
        }
        layoutParams.leftMargin = initX;
        // Overwrites any saved position, so a new composed image always starts at the pan-derived
        // or centered spot.
        prefs.edit().putInt(panKey, layoutParams.leftMargin).apply();
        Log.i(PanoramicDragView.class.getSimpleName(), "129 -- putInt x = :  "+touchX);
        rectView.setTranslationX(0);
        rectView.setLayoutParams(layoutParams);

        if (source != bitmap) {
            source.recycle();
        }
    }

    /**
     * Saved under the srcId key so getSingleImageWidth and setPanAnimation can read it;
     * setBitmap(Bitmap) uses the field.
     */
    public void setSingleImageWidth(int singleImageWidth) {
        this.singleImageWidth = singleImageWidth; //单张图片宽度
        prefs.edit().putInt(singleKey, singleImageWidth).apply();
        Log.i(PanoramicDragView.class.getSimpleName(), "mSingleImageWidth = "+singleImageWidth);
    }

    public void setInitPan(int initPan) {
        this.initPan = initPan;
        Log.i(PanoramicDragView.class.getSimpleName(), "setInitPan = "+initPan);
    }

    /**
     * Reads both widths from preferences under the current srcId rather than from the fields, and
     * relies on scale and rectWidth from an earlier bitmap setter.
     */
    public void setPanAnimation(int pan){
        int composeWidth = 0;
        int singleWidth = 0;
        int floatX;
        composeWidth = prefs.getInt(composeKey, 0);
        singleWidth = prefs.getInt(singleKey, 0);
        if (singleWidth ==0 || composeWidth == 0 || pan == 0) {
            floatX = (int) (screenSize / 2 - rectWidth / 2);
        } else {
            // Example: widths 4000 and 1000, pan 500000, scale 0.27 and rectWidth 160: (1.5 / 2) *
            // 3000 + 500 = 2750, times 0.27 gives 742.5, and minus 80 gives 662.
            floatX = (int) (((pan/1000000f+1)/2.0*(composeWidth-singleWidth)+singleWidth/2)*scale-(rectWidth)/2);
        }
        Log.i(PanoramicDragView.class.getSimpleName(), "setPanAnimation,floatX = "+floatX);

        RelativeLayout.LayoutParams layoutParams = (LayoutParams) rectView.getLayoutParams();
        // No clamp is applied on this path, so the pan value alone decides where the rectangle
        // lands.
        layoutParams.leftMargin = floatX;
        rectView.setTranslationX(0);
        rectView.setLayoutParams(layoutParams);
        prefs.edit().putInt(panKey, layoutParams.leftMargin).apply();
    }

    /**
     * Must run before any setter or touch that reads or writes preferences, since the keys are
     * built here; it also loads the saved left edge into initX, defaulting to 0.
     */
    public void setSrcId(String srcId){

        this.panKey = PANORAMIC_PAN + srcId; //用户本次拖动距离存储的key值
        this.composeKey = PANORAMIC_Compose + srcId;//全景拼图宽度与srcid绑定
        this.singleKey = PANORAMIC_Single + srcId; //单张图宽度
        this.initX = prefs.getInt(panKey, 0);
    }
}
