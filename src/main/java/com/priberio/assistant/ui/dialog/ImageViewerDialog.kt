/*
 * Shows one image full screen in a frameless translucent dialog, growing it out of a source
 * rectangle on screen and shrinking it back into that rectangle on close. The factory packs the
 * URL and rectangle into arguments. onCreate reads the rectangle, onViewCreated starts the image
 * load and wires the taps, and a posted call measures the container before the open animation
 * starts. Opening and closing both go through runAnimation, which moves the photo's margins, its
 * size and the backdrop alpha together. The dismissing flag lets the close run once, and the
 * dialog is dismissed only when that animation ends.
 */
package com.priberio.assistant.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.priberio.assistant.R
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

class ImageViewerDialog : DialogFragment() {

    /**
     * The argument keys here must match the ones read in onCreate and onViewCreated.
     * prepareOpenAnimation subtracts the container's screen location from src_left and src_top, so
     * it treats them as screen coordinates.
     */
    companion object Factory {
        fun newInstance(
            url: String,
            srcLeft: Int, srcTop: Int,
            srcWidth: Int, srcHeight: Int
        ): ImageViewerDialog = ImageViewerDialog().apply {
            arguments = Bundle().apply {
                putString("url", url)
                putInt("src_left", srcLeft)
                putInt("src_top",  srcTop)
                putInt("src_w",    srcWidth)
                putInt("src_h",    srcHeight)
            }
        }
    }

    private var srcLeft = 0
    private var srcTop = 0
    private var srcWidth = 0
    private var srcHeight = 0

    /**
     * prepareOpenAnimation fills the start and end rectangles, and animateClose reuses them in
     * reverse. The end is always 0,0 at the container's size.
     */
    private var startLeft = 0
    private var startTop = 0
    private var endLeft = 0
    private var endTop = 0
    private var rootWidth = 0
    private var rootHeight = 0

    private lateinit var rootContainer: FrameLayout
    private lateinit var photoView: PhotoView

    /**
     * The first animateClose sets this, so repeated taps or back presses start only one close
     * animation.
     */
    private var dismissing = false
    /**
     * One drawable is both the container background and the layer whose alpha runAnimation moves
     * between 0 and 0xCC.
     */
    private val background = ColorDrawable(Color.BLACK)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent theme lets whatever lies behind the dialog show through the partly
        // transparent backdrop.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        arguments?.apply {
            srcLeft = getInt("src_left")
            srcTop  = getInt("src_top")
            srcWidth  = getInt("src_w")
            srcHeight = getInt("src_h")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_image_viewer, container, false)

    override fun onStart() {
        super.onStart()
        // The dialog window fills the screen with a transparent background, so the only dimming
        // comes from the backdrop drawable.
        dialog?.window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back is consumed on key up, so the close animation plays before the dialog goes away.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                animateClose(); true
            } else false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootContainer = view.findViewById(R.id.root_container)
        photoView = view.findViewById(R.id.image_fullscreen)
        // The backdrop starts fully transparent and fades in with the open animation.
        background.alpha = 0
        rootContainer.background = background

        // Without a URL the dialog closes at once, before any listener is set or any animation is
        // posted.
        val url = arguments?.getString("url") ?: run { dismiss(); return }

        Glide.with(this)
            .load(url)
            .error(R.drawable.ic_image_error)
            .into(photoView)

        // Each tap path leads to animateClose, which the dismissing flag guards.
        photoView.setOnPhotoTapListener { _, _, _ -> animateClose() }
        photoView.setOnOutsidePhotoTapListener { animateClose() }
        rootContainer.setOnClickListener { animateClose() }

        // The photo stays hidden until prepareOpenAnimation has placed it over the source
        // rectangle.
        photoView.visibility = INVISIBLE
        // The call is posted so the container has been laid out and its size and screen location
        // can be read.
        rootContainer.post { prepareOpenAnimation() }
    }

    // Places the photo over the source thumbnail, then animates it to fill the container.
    private fun prepareOpenAnimation() {
        val rootLoc = IntArray(2)
        rootContainer.getLocationOnScreen(rootLoc)

        // For example, a source at screen 40,300 inside a container at 0,80 gives start margins of
        // 40,220.
        startLeft = srcLeft - rootLoc[0]
        startTop  = srcTop  - rootLoc[1]
        endLeft   = 0
        endTop    = 0
        rootWidth  = rootContainer.width
        rootHeight = rootContainer.height

        (photoView.layoutParams as FrameLayout.LayoutParams).apply {
            width      = srcWidth
            height     = srcHeight
            leftMargin = startLeft
            topMargin  = startTop
            // Clearing the gravity lets the margins alone place the photo from the top left.
            gravity    = FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
        }.also { photoView.layoutParams = it }

        photoView.visibility = VISIBLE
        animateOpen()
    }

    private fun animateOpen() {
        // Zoom stays off while the photo moves and is turned back on in onEnd.
        photoView.isZoomable = false
        runAnimation(
            fromLeft = startLeft, fromTop = startTop,
            fromWidth = srcWidth, fromHeight = srcHeight,
            toLeft = endLeft, toTop = endTop,
            toWidth = rootWidth, toHeight = rootHeight,
            fromBg = 0, toBg = 0xCC,
            onEnd = { photoView.isZoomable = true }
        )
    }

    private fun animateClose() {
        if (dismissing) return
        dismissing = true
        photoView.isZoomable = false
        // Resetting the scale makes the shrinking photo show the whole image rather than a zoomed
        // crop.
        photoView.setScale(1f, false)

        runAnimation(
            fromLeft = endLeft, fromTop = endTop,
            fromWidth = rootWidth, fromHeight = rootHeight,
            toLeft = startLeft, toTop = startTop,
            toWidth = srcWidth, toHeight = srcHeight,
            fromBg = 0xCC, toBg = 0,
            onEnd = { dismissDialog() }
        )
    }

    private fun dismissDialog() {
        // State loss is allowed because this runs from an animator callback that may fire after
        // state is saved.
        dismissAllowingStateLoss()
    }

    /**
     * Each value is interpolated as from + (to - from) * f, where f is the decelerated fraction.
     * For example, a width going from 200 to 1080 at f = 0.5 gives 640, and the alpha going from 0
     * to 0xCC gives 102.
     */
    private fun runAnimation(
        fromLeft: Int, toLeft: Int,
        fromTop: Int, toTop: Int,
        fromWidth: Int, toWidth: Int,
        fromHeight: Int, toHeight: Int,
        fromBg: Int, toBg: Int,
        onEnd: (() -> Unit)? = null
    ) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()

            addUpdateListener { anim ->
                val f = anim.animatedFraction
                val lp = photoView.layoutParams as FrameLayout.LayoutParams
                lp.leftMargin = (fromLeft + (toLeft   - fromLeft)   * f).toInt()
                lp.topMargin  = (fromTop  + (toTop    - fromTop)    * f).toInt()
                lp.width      = (fromWidth  + (toWidth  - fromWidth)  * f).toInt()
                lp.height     = (fromHeight + (toHeight - fromHeight) * f).toInt()
                // Reassigning the layout params makes the photo re-layout on every frame.
                photoView.layoutParams = lp
                background.alpha = (fromBg + (toBg - fromBg) * f).toInt()
            }

            if (onEnd != null) {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onEnd()
                    }
                })
            }
            start()
        }
    }
}
