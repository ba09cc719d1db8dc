/*
 * Holds the settings for one guide step: bubble text and its side, the rectangle to highlight,
 * whether to cut it out, an optional bitmap, gesture hint, click listener and related UiEvent. The
 * listener type comes from GuideMaskLayout2026. Callers fill it through setters after the empty
 * constructor. Getters return values as set, except getContent, which maps null or empty content
 * to an empty string.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import com.example.layout.guideMaskLayout.GuideMaskLayout2026;
import ui.bubble.BubbleStyle;
import ui.bubble.GestureHint;

public class GuideStep2026 {
    private String flag;
    private String content;
    private boolean hollowOut;//是否挖空，true：挖空，false：不挖空
    /**
     * Stays BOTTOM unless setGravity is called.
     */
    private BubbleStyle.Side gravity = BubbleStyle.Side.BOTTOM;//content对应的气泡位置
    private Rect location;//添加需要挖空位置
    private UiEvent guideEvent;
    private Bitmap highAreaBmp;
    /**
     * Defaults to false, so a new step is shown.
     */
    private boolean hide = false;//是否隐藏
    private GuideMaskLayout2026.OnClickHighLightAreaListener listener;//点击挖空区域的额外操作
    private GestureHint gestureIconParam;//需要的手势动画位置
    /**
     * Defaults to false until setNeedFrame is called.
     */
    private boolean needFrame;

    public GuideStep2026(){

    }

    public GestureHint getGestureIconParam() {
        return gestureIconParam;
    }

    /**
     * Never returns null, so callers can use the text without a null check.
     */
    public String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public String getFlag() {
        return flag;
    }

    public Bitmap getHighAreaBmp() {
        return highAreaBmp;
    }

    public Rect getLocation() {
        return location;
    }

    public boolean isHide() {
        return hide;
    }

    public boolean isHollowOut() {
        return hollowOut;
    }

    public BubbleStyle.Side getGravity() {
        return gravity;
    }

    public GuideMaskLayout2026.OnClickHighLightAreaListener getListener() {
        return listener;
    }

    public void setGestureIconParam(GestureHint gestureIconParam) {
        this.gestureIconParam = gestureIconParam;
    }

    public UiEvent getGuideEvent() {
        return guideEvent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public void setHighAreaBmp(Bitmap highAreaBmp) {
        this.highAreaBmp = highAreaBmp;
    }

    /**
     * Pairs with isHollowOut; the setter name differs from the field name.
     */
    public void setIsHollowOut(boolean isHollowOut) {
        this.hollowOut = isHollowOut;
    }

    public void setGravity(BubbleStyle.Side gravity) {
        this.gravity = gravity;
    }

    public void setListener(GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        this.listener = listener;
    }

    public void setLocation(Rect location) {
        this.location = location;
    }

    public void setGuideEvent(UiEvent guideEvent) {
        this.guideEvent = guideEvent;
    }

    public boolean isNeedFrame() {
        return needFrame;
    }

    public void setNeedFrame(boolean needFrame) {
        this.needFrame = needFrame;
    }
}
