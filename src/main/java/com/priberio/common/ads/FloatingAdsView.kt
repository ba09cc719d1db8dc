/*
 * A floating advert widget: an image content view with a smaller close button overlapping its
 * top-right corner. Sizes come from XML attributes or from 20 and 60 dp defaults, and the setters
 * can change them later. onMeasure and onLayout derive the whole geometry from these fields, not
 * from the measure specs. Clicks on either child and touches on the content go to the single
 * AdsEventListener set through setOnAdsClickListener; with no listener, clicks do nothing and
 * touches return false.
 */
package com.priberio.common.ads

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.priberio.common.R
import com.priberio.common.util.TimelineUtils

class FloatingAdsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults in pixels, converted from dp once at construction.
     */
    private val defaultCloseSize = TimelineUtils.dp2px(20).toFloat()
    private val defaultAdsWidth = TimelineUtils.dp2px(60).toFloat()
    private val defaultAdsHeight = TimelineUtils.dp2px(60).toFloat()
    private lateinit var closeView: ImageView
    lateinit var adsContentView: AdsImageView
        private set
    private var adsListener: AdsEventListener? = null

    /**
     * Set by onMeasure and read by onLayout for the bottom and right edges, so layout depends on a
     * measure pass having run first.
     */
    private var measuredWidth = 0.0f
    private var measuredHeight = 0.0f
    private var currentCloseSize: Float = defaultCloseSize
    private var adsContentWidth = defaultAdsWidth
    private var adsContentHeight = defaultAdsHeight

    init {
        // Must run before initViews, which sizes both children from the values read here.
        readAttributes(context, attrs)
        initViews(context)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Without attrs, for example when the view is built in code, the dp defaults stay in
        // place.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.FloatingAdsView)
            currentCloseSize = ta.getDimension(R.styleable.FloatingAdsView_closeSize, defaultCloseSize)
            adsContentWidth =
                    ta.getDimension(R.styleable.FloatingAdsView_adsContentWidth, defaultAdsWidth)
            adsContentHeight =
                    ta.getDimension(R.styleable.FloatingAdsView_adsContentHeight, defaultAdsHeight)
            ta.recycle()
        }
    }

    private fun initViews(context: Context) {
        closeView = ImageView(context)
        val closeLayoutParams = LayoutParams(currentCloseSize.toInt(), currentCloseSize.toInt())
        closeView.scaleType = ImageView.ScaleType.CENTER_CROP
        closeView.setImageResource(R.drawable.playpage_ads_close)
        closeView.setOnClickListener(::handleCloseClick)

        adsContentView = AdsImageView(context)
        val contentLayoutParams =
                LayoutParams(adsContentWidth.toInt(), adsContentHeight.toInt())
        adsContentView.scaleType = ImageView.ScaleType.CENTER_CROP
        adsContentView.setImageResource(R.drawable.dialog_white_bg)
        adsContentView.setOnClickListener(::handleContentClick)
        // If the listener's onTouch returns true, the event is consumed before the view's own
        // touch handling, so the click listener does not fire. With no listener, false keeps
        // clicks working.
        adsContentView.setOnTouchListener { _, motionEvent -> handleContentTouch(motionEvent) }

        addView(adsContentView, contentLayoutParams)
        // Added after the content, so the close button is drawn above the overlapping area.
        addView(closeView, closeLayoutParams)
    }

    private fun handleCloseClick(view: View) = adsListener?.onClose() ?: Unit
    private fun handleContentClick(view: View) = adsListener?.onContentClick(view) ?: Unit
    private fun handleContentTouch(motionEvent: MotionEvent) =
            adsListener?.onTouch(motionEvent) ?: false

    fun getCloseSize(): Float = currentCloseSize

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The content starts half a close size down, leaving room for the close button to sit over
        // its top edge.
        adsContentView.layout(
                0,
                (currentCloseSize / 2).toInt(),
                adsContentWidth.toInt(),
                measuredHeight.toInt()
        )
        // The close button spans half a close size on each side of the content's right edge,
        // starting at the top.
        closeView.layout(
                adsContentWidth.toInt() - (currentCloseSize / 2).toInt(),
                0,
                measuredWidth.toInt(),
                currentCloseSize.toInt()
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super measures the children first, and the frame's own size is then overridden below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The size is fixed from the fields whatever the parent allows. For example, content of
        // 60x60 with a close size of 20 gives 70x70, with the content at (0,10)-(60,70) and the
        // close button at (50,0)-(70,20).
        measuredWidth = adsContentWidth + currentCloseSize / 2
        measuredHeight = adsContentHeight + currentCloseSize / 2
        setMeasuredDimension(measuredWidth.toInt(), measuredHeight.toInt())
    }

    fun setAdsContentHeight(height: Float) = setAdsContentSize(adsContentWidth, height)

    fun setAdsContentSize(width: Float, height: Float) {
        adsContentWidth = width
        adsContentHeight = height
        // Also updates the child's layout params so its own measurement follows the new size;
        // onMeasure and onLayout read the fields directly.
        adsContentView.layoutParams.width = adsContentWidth.toInt()
        adsContentView.layoutParams.height = adsContentHeight.toInt()
        invalidate()
    }

    fun setAdsContentWidth(width: Float) = setAdsContentSize(width, adsContentHeight)

    fun setCloseSize(closeSize: Float) {
        currentCloseSize = closeSize
        // Keeps the close button's layout params in step with the field that onMeasure and
        // onLayout use for the overlap offsets.
        closeView.layoutParams.width = currentCloseSize.toInt()
        closeView.layoutParams.height = currentCloseSize.toInt()
        invalidate()
    }

    fun setOnAdsClickListener(onAdsEventListener: AdsEventListener) {
        adsListener = onAdsEventListener
    }

    interface AdsEventListener {
        fun onClose()

        fun onContentClick(view: View)
        fun onTouch(motionEvent: MotionEvent): Boolean
    }
}
