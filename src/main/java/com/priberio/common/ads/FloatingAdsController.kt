/*
 * Shows an advert image as a floating view over an activity's content frame, placed by gravity
 * plus end and bottom margins and movable by dragging. A Builder collects sizes, the advert,
 * placeholder and error resources, the click listener and a loading flag, and build() passes them
 * to the private constructor. show() creates or reuses the FloatingAdsView, builds fresh layout
 * params, loads the image and attaches the view only in portrait, recording the outcome in isAdd.
 * remove(), update() and onClose() rely on isAdd to act only on an attached view. FloatingAdsView
 * reports touches, content clicks and closes back through AdsEventListener, and those callbacks
 * move the view or forward to AdsClickListener.
 */
package com.priberio.common.ads

import android.app.Activity
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import appcontext.AppContextHolder
import app.image.ImageLoaderProvider
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import app.preferences.EncryptedPreferences
import com.priberio.common.util.TimelineUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel.Adverts
import kotlin.math.abs

/**
 * Instances come only from Builder.build(), which copies each builder value into the vals below
 * once.
 */
class FloatingAdsController private constructor(private val activity: Activity, builder: Builder) : FloatingAdsView.AdsEventListener {
    private val mTag = "javaClass"
    /**
     * Created on the first show and reused by later ones; while null, remove() returns at once.
     */
    private var floatingView: FloatingAdsView? = null

    private val closeSize: Float = builder.closeSize// 关闭图标宽度
    private val adsContentWidth: Float = builder.adsContentWidth
    private val adsContentHeight: Float = builder.adsContentHeight
    private val adverts: Adverts? = builder.adverts
    private val placeHolderResId: Int = builder.adsPlaceHolderResId
    private val errorResId: Int = builder.adsErrorResId
    private val jumpListener: AdsClickListener? = builder.onJumpTpListener
    /**
     * Gates onTouch: while false, drag tracking and click-point recording are skipped.
     */
    private var touchable: Boolean = false
    /**
     * True only while this controller has added floatingView to contentView; show() checks it to
     * avoid a second add, and remove() and update() require it.
     */
    private var isAdd = false
    private val generalInfo: EncryptedPreferences = EncryptedPreferences.getInstance(AppContextHolder.context, "GeneralInfo")
    /**
     * Margins captured at ACTION_DOWN; a drag adds the raw finger offset to them, so moving right
     * by 50 px from marginEnd 30 gives marginEnd 80.
     */
    private var mStartX = 0//浮窗出现的位置
    private var mStartY = 0
    private var mStartTouchX = 0f
    private var mStartTouchY = 0f
    private var moved = false
    private var layoutParams: FrameLayout.LayoutParams? = null
    /**
     * Platform distance in pixels, scaled for this activity's display, beyond which a touch counts
     * as a drag.
     */
    private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
    /**
     * View-local point of the last ACTION_UP, passed to onJump on a content click.
     */
    private var clickX = 0f
    private var clickY = 0f

    private val needShowLoading:Boolean = builder.needShowLoading

    /**
     * Falls back to an empty string when there is no advert or it has no image URL, so both
     * loaders get a non-null model.
     */
    fun getAdsUrl():String{
        return if(adverts?.imageUrl!=null){
            adverts.imageUrl
        }else{
            ""
        }
    }

    fun isAdd(): Boolean {
        return isAdd
    }

    /**
     * Detaches first, then records the close with AdsManager, then notifies the listener.
     */
    override fun onClose() {
        remove()
        AdsManager.getInstance().markCloseNotShowAdvert(adverts)
        jumpListener?.onClose()
    }

    override fun onContentClick(view: View) {
        jumpListener?.onJump(view, clickX, clickY)
    }

    /**
     * Returns false on every path, so the event is never consumed here.
     */
    override fun onTouch(event: MotionEvent): Boolean {
        if (!touchable) {
            return false
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Requires show() to have run, since layoutParams is null until then.
                mStartX = (layoutParams as FrameLayout.LayoutParams).marginEnd
                mStartY = (layoutParams as FrameLayout.LayoutParams).bottomMargin
                mStartTouchX = event.rawX
                mStartTouchY = event.rawY
                moved = false
                Log.d("TAG", "onTouch, mStartX=$mStartX,mStartY=$mStartY,mStartTouchX=$mStartTouchX,mStartTouchY=$mStartTouchY");
            }
            MotionEvent.ACTION_MOVE -> {
                (layoutParams as FrameLayout.LayoutParams).marginEnd = mStartX + (event.rawX - mStartTouchX).toInt()
                (layoutParams as FrameLayout.LayoutParams).bottomMargin = mStartY + (event.rawY - mStartTouchY).toInt()
                Log.d("TAG", "onTouch, x=${(layoutParams as FrameLayout.LayoutParams).marginEnd},y=${(layoutParams as FrameLayout.LayoutParams).bottomMargin}")
                // Reassigning the params makes the view lay out again at the new margins.
                floatingView?.layoutParams = layoutParams
                // Recomputed on each move from the total offset since ACTION_DOWN, so it becomes
                // true once either axis passes touchSlop and turns false again if the finger
                // returns.
                moved = abs(event.rawX - mStartTouchX) > touchSlop
                        || abs(
                    event.rawY - mStartTouchY
                ) > touchSlop
            }
            MotionEvent.ACTION_UP -> {
                // event.x and event.y are relative to the view, unlike the raw screen coordinates
                // used for dragging.
                clickX = event.x
                clickY = event.y
            }
        }
        return false
    }

    /**
     * 移除浮窗
     */
    fun remove() {
        if (floatingView == null) {
            return
        }
        // Removes from contentView only and clears isAdd, so a later show() can add the view
        // again.
        if (floatingView != null && isAdd) {
            val view = contentView
            view?.removeView(floatingView)
            isAdd = false
        }
    }

    /**
     * 展示浮窗
     */
    fun show(gravity:Int){
        // Uses the given gravity with zero margins.
        show(gravity,0,0)
    }
    /**
     * 更新浮窗位置
     */
    fun update(marginEnd:Int,bottomMargin:Int){
        // Acts only while the view is added and attached; the margins are written into the current
        // params object and reassigned so the view relays out.
        if(floatingView != null && layoutParams != null && isAdd){
            if(floatingView!!.isAttachedToWindow){
                (layoutParams as FrameLayout.LayoutParams).marginEnd = marginEnd
                (layoutParams as FrameLayout.LayoutParams).bottomMargin = bottomMargin
                floatingView!!.layoutParams = layoutParams
            }
        }
    }
       fun show(marginEnd:Int,bottomMargin:Int){
           // Anchors to the bottom end corner at the given offsets.
           show(Gravity.END or Gravity.BOTTOM,marginEnd,bottomMargin)
       }
    /**
     * 展示浮窗
     */
    fun show(gravity: Int, marginEnd: Int, bottomMargin: Int) {
        // Skips a finishing or destroyed activity.
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return
        }
        initFloatingView()
        // A new params object is made on every call; if the view is already added, the add below
        // is skipped, so the view keeps its old params until update() runs.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        (layoutParams as FrameLayout.LayoutParams).gravity = gravity
        (layoutParams as FrameLayout.LayoutParams).marginEnd = marginEnd
        (layoutParams as FrameLayout.LayoutParams).bottomMargin = bottomMargin

        //其他情况loading
        if(!needShowLoading){
            // In this branch, the view is added only once Glide delivers the image, so nothing
            // appears before a resource is ready.
            Glide.with(activity)
                .load(getAdsUrl())
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure, isAdd follows whether the view currently has a parent;
                        // returning false lets Glide go on to its normal failure handling for the
                        // target.
                        isAdd = floatingView?.parent != null
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Skips the add when the view is already attached.
                        if (!isAdd) {
                            isAdd = try {
                                // In landscape, the view stays detached and isAdd stays false.
                                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                                    contentView?.addView(floatingView, layoutParams)
                                    floatingView!!.adsContentView.setAdverts(adverts,false)
                                    true
                                } else {
                                    false
                                }
                            } catch (e: Exception) {
                                // If addView succeeded but a later step threw, the view is taken
                                // out again so that isAdd false matches the view tree; any error
                                // from that removal is swallowed.
                                if(floatingView?.parent != null){
                                   runCatching {
                                       contentView!!.removeView(floatingView)
                                   }
                                }
                                false
                            }
                        }
                        // Returning false lets Glide set the drawable on adsContentView as usual.
                        return false
                    }
                }).into(floatingView!!.adsContentView)
        }else{
            // In this branch, the image is requested with placeholder and error resources, and the
            // view is added right away without waiting for it.
            val imageLoader = ImageLoaderProvider.INSTANCE.loader
            imageLoader.loadImageWithUrl(
                activity, getAdsUrl(),
                floatingView!!.adsContentView,
                placeHolderResId,
                errorResId,
            )
            Log.d(mTag, "loadImageWithUrl: ${getAdsUrl()}")
            if (!isAdd) {
                isAdd = try {
                    if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        contentView?.addView(floatingView, layoutParams)
                        floatingView!!.adsContentView.setAdverts(adverts,false)
                        true
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    contentView?.removeView(floatingView)
                    false
                }
            }
        }
    }

    /**
     * 初始化浮窗
     */
    private fun initFloatingView() {
        // Reuses the view across shows but reapplies sizes and the listener each time.
        if (floatingView == null) {
            floatingView = FloatingAdsView(activity)
        }
        floatingView!!.setCloseSize( closeSize)
        floatingView!!.setAdsContentWidth( adsContentWidth!!)
        floatingView!!.setAdsContentHeight( adsContentHeight!!)
        floatingView!!.setOnAdsClickListener(this@FloatingAdsController)
    }

    /**
     * Looked up once on first use and then cached; android.R.id.content is the frame that holds
     * the activity's content view, so the advert is layered over it.
     */
    private val contentView: ViewGroup? by lazy {
        findContentView()
    }

    private fun findContentView(): ViewGroup? {
        return activity?.window?.decorView?.findViewById(android.R.id.content)
    }


    /**
     * Defaults are a 20dp close icon, 60 by 60dp content, white placeholder and error, no advert,
     * no listener and the Glide branch. Each setter returns the builder for chaining.
     */
    class Builder(private val activity: Activity) {

        var closeSize: Float = TimelineUtils.dp2px(20).toFloat()
            private set
        var adsContentWidth: Float = TimelineUtils.dp2px(60).toFloat()
            private set
        var adsContentHeight: Float = TimelineUtils.dp2px(60).toFloat()
            private set
        var adverts: Adverts? = null
            private set
        var adsPlaceHolderResId: Int = android.R.color.white
            private set
        var adsErrorResId: Int = android.R.color.white
            private set
        var onJumpTpListener: AdsClickListener? = null
            private set
        var needShowLoading:Boolean = false
            private set

        fun setCloseSize(closeSize: Float): Builder {
            this.closeSize = closeSize
            return this
        }

        fun setAdsContentWidth(adsContentWidth: Float): Builder {
            this.adsContentWidth = adsContentWidth
            return this
        }

        fun setAdsContentHeight(adsContentHeight: Float): Builder {
            this.adsContentHeight = adsContentHeight
            return this
        }

        fun setAdverts(adverts: Adverts): Builder {
            this.adverts = adverts
            return this
        }

        fun setAdsPlaceHolderResId(adsPlaceHolderResId: Int): Builder {
            this.adsPlaceHolderResId = adsPlaceHolderResId
            return this
        }

        fun setAdsErrorResId(adsErrorResId: Int): Builder {
            this.adsErrorResId = adsErrorResId
            return this
        }
        fun setOnJumpToListener(onJumpToListener: AdsClickListener): Builder {
            this.onJumpTpListener = onJumpToListener
            return this
        }
        fun setNeedShowLoading(needShowLoading:Boolean):Builder{
            this.needShowLoading = needShowLoading
            return this
        }
        /**
         * May be called more than once; each call makes a new controller from the current values.
         */
        fun build(): FloatingAdsController {
            return FloatingAdsController(activity, this)
        }

    }

    /**
     * onJump gets the clicked view and the view-local point of the last ACTION_UP; onClose runs
     * after the view is removed and the close is recorded.
     */
    interface AdsClickListener {
        fun onJump(view: View, x: Float, y: Float)
        fun onClose()
    }
}
