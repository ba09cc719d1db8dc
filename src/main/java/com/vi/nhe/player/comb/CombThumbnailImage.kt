/*
 * Shows still thumbnails in two stacked ImageViews, main and secondary, arranged like the linked
 * multi-player view. subscribeCombPlayerView must run first: until then playerView is null, and
 * the measure and layout passes size neither image on their own. onMeasure reads the player's
 * playerLocation to size each image, choose which one is on top and frame the small inset.
 * onLayout then places them at those measured sizes. setImageBitmap picks the image for each
 * bitmap from the camera info and the location, and every touch is swallowed so nothing reaches
 * the images.
 */
package com.vi.nhe.player.comb

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import app.events.DisplayUtils
import app.util2.AppFileUtils
import com.priberio.common.util.ImageUtil
import com.vi.nhe.mediaplay.R
import com.vi.nhe.player.base.BaseMultiPlayerView
import com.vi.nhe.player.base.PlayerLayout

class CombThumbnailImage @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val mainImage: ImageView = ImageView(context)
  private val secondaryImage = ImageView(context)
  private var playerView: BaseMultiPlayerView<*>? = null
  /**
   * The small inset image is 16/9 as wide as it is tall.
   */
  private val aspectRatio = 16.0f / 9.0f
  /**
   * Set only in subscribeCombPlayerView and compared against the player's current location in
   * setVisibility.
   */
  private var lastPlayerLocation: PlayerLayout? = null
  /**
   * Top-left corner of the inset image, 44 dp across and 50 dp down, converted to pixels once at
   * construction.
   */
  private val offsetXPx =
    DisplayUtils.dpToPx(context.resources, 44)
  private val offsetYPx =
    DisplayUtils.dpToPx(context.resources, 50)

  init {
    mainImage.scaleType = ImageView.ScaleType.FIT_CENTER
    secondaryImage.scaleType = ImageView.ScaleType.FIT_CENTER
    mainImage.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    secondaryImage.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    if (indexOfChild(mainImage) != -1) {
      removeView(mainImage)
    }
    // Added after mainImage, so the secondary image draws above it until bringToFront in onMeasure
    // changes the order.
    addView(mainImage)
    if (indexOfChild(secondaryImage) != -1) {
      removeView(secondaryImage)
    }
    addView(secondaryImage)
  }

  /**
   * Uses the sizes set in onMeasure; a hidden image is laid out as an empty rectangle at the
   * origin, and coordinates are relative to this view, hence right - left.
   */
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    playerView?.run {
      val layoutType = playerLocation
      val combThumbnailImage = this@CombThumbnailImage
      when (layoutType) {
        PlayerLayout.SINGLE_PLAYER, PlayerLayout.MULTI_MAIN_ONLY -> {
          combThumbnailImage.mainImage.layout(0, 0, right - left, bottom - top)
          combThumbnailImage.secondaryImage.layout(0, 0, 0, 0)
        }
        PlayerLayout.MULTI_LANDSCAPE_MAIN_FRONT -> {
          combThumbnailImage.mainImage.layout(0, 0, right - left, bottom - top)
          // Example: in a 1600x900 view the inset measures 533x300 and sits at (offsetXPx,
          // offsetYPx).
          combThumbnailImage.secondaryImage.layout(
            offsetXPx,
            offsetYPx,
            offsetXPx + combThumbnailImage.secondaryImage.measuredWidth,
            offsetYPx + combThumbnailImage.secondaryImage.measuredHeight
          )
        }
        PlayerLayout.MULTI_SECOND_ONLY -> {
          combThumbnailImage.mainImage.layout(0, 0, 0, 0)
          combThumbnailImage.secondaryImage.layout(0, 0, right - left, bottom - top)
        }
        PlayerLayout.MULTI_LANDSCAPE_SECOND_FRONT -> {
          combThumbnailImage.mainImage.layout(
            offsetXPx,
            offsetYPx,
            offsetXPx + combThumbnailImage.mainImage.measuredWidth,
            offsetYPx + combThumbnailImage.mainImage.measuredHeight
          )
          combThumbnailImage.secondaryImage.layout(0, 0, right - left, bottom - top)
        }
        PlayerLayout.MULTI_PORTRAIT_LINEAR -> {
          // The secondary image takes the top strip at its measured height, and the main image
          // fills the rest below it.
          combThumbnailImage.mainImage.layout(0, combThumbnailImage.secondaryImage.measuredHeight, right - left, bottom - top)
          combThumbnailImage.secondaryImage.layout(0, 0, right - left, combThumbnailImage.secondaryImage.measuredHeight)
        }
      }
    }
  }

  /**
   * Every image size here is exact; an image the current location does not show keeps width and
   * height 0.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    var mainWidth = 0
    var mainHeight = 0
    var secondWidth = 0
    var secondHeight = 0
    playerView?.let { multiPlayerView ->
      when (multiPlayerView.playerLocation) {
        PlayerLayout.SINGLE_PLAYER, PlayerLayout.MULTI_MAIN_ONLY -> {
          mainWidth = measuredWidth
          mainHeight = measuredHeight
        }
        PlayerLayout.MULTI_LANDSCAPE_MAIN_FRONT -> {
          // Example: measuredHeight 900 gives an inset 300 high and 16/9 × 300 = 533.3 wide,
          // truncated to 533.
          val secondHeightFloat = measuredHeight / 3.0f
          val secondWidthFloat = aspectRatio * secondHeightFloat
          mainWidth = measuredWidth
          mainHeight = measuredHeight
          secondWidth = secondWidthFloat.toInt()
          secondHeight = secondHeightFloat.toInt()
        }
        PlayerLayout.MULTI_SECOND_ONLY -> {
          secondWidth = measuredWidth
          secondHeight = measuredHeight
        }
        PlayerLayout.MULTI_LANDSCAPE_SECOND_FRONT -> {
          val secondHeightFloat = measuredHeight / 3.0f
          val secondWidthFloat = aspectRatio * secondHeightFloat
          mainWidth = secondWidthFloat.toInt()
          mainHeight = secondHeightFloat.toInt()
          secondWidth = measuredWidth
          secondHeight = measuredHeight
        }
        PlayerLayout.MULTI_PORTRAIT_LINEAR -> {
          // A slider value of -1 splits the height evenly; any other value is the share for the
          // top, secondary image, e.g. 0.3 of 1000 gives secondary 300 and main 700.
          val sliderRatio = multiPlayerView.sliderPercent
          if (sliderRatio == -1f) {
            mainHeight = measuredHeight / 2
            secondHeight = measuredHeight / 2
          } else {
            secondHeight = (sliderRatio * measuredHeight).toInt()
            mainHeight = measuredHeight - secondHeight
          }
          mainWidth = measuredWidth
          secondWidth = measuredWidth
        }
      }

      val mainWidthMeasure = MeasureSpec.makeMeasureSpec(mainWidth, MeasureSpec.EXACTLY)
      val mainHeightMeasure = MeasureSpec.makeMeasureSpec(mainHeight, MeasureSpec.EXACTLY)
      mainImage.measure(mainWidthMeasure, mainHeightMeasure)
      val secondWidthMeasure = MeasureSpec.makeMeasureSpec(secondWidth, MeasureSpec.EXACTLY)
      val secondHeightMeasure = MeasureSpec.makeMeasureSpec(secondHeight, MeasureSpec.EXACTLY)
      secondaryImage.measure(secondWidthMeasure, secondHeightMeasure)

      // The image that is shown full size or as the inset is brought to the front; only the inset
      // gets the white frame drawable and 2 px padding, so the frame shows around the bitmap.
      when (multiPlayerView.playerLocation) {
        PlayerLayout.SINGLE_PLAYER,
        PlayerLayout.MULTI_MAIN_ONLY -> {
          mainImage.bringToFront()
          mainImage.setBackgroundResource(0)
          mainImage.setPadding(0,0,0,0)

          secondaryImage.setBackgroundResource(0)
          secondaryImage.setPadding(0,0,0,0)
        }
        PlayerLayout.MULTI_LANDSCAPE_MAIN_FRONT -> {
          secondaryImage.bringToFront()
          mainImage.setBackgroundResource(0)
          mainImage.setPadding(0,0,0,0)

          secondaryImage.setBackgroundResource(R.drawable.drawable_small_white_frame)
          secondaryImage.setPadding(2,2,2,2)
        }
        PlayerLayout.MULTI_SECOND_ONLY -> {
          secondaryImage.bringToFront()
          mainImage.setBackgroundResource(0)
          mainImage.setPadding(0,0,0,0)

          secondaryImage.setBackgroundResource(0)
          secondaryImage.setPadding(0,0,0,0)
        }
        PlayerLayout.MULTI_LANDSCAPE_SECOND_FRONT -> {
          mainImage.bringToFront()
          mainImage.setBackgroundResource(R.drawable.drawable_small_white_frame)
          mainImage.setPadding(2,2,2,2)

          secondaryImage.setBackgroundResource(0)
          secondaryImage.setPadding(0,0,0,0)
        }
        // The images do not overlap here, so the drawing order is left as it is.
        PlayerLayout.MULTI_PORTRAIT_LINEAR -> {
          mainImage.setBackgroundResource(0)
          mainImage.setPadding(0,0,0,0)

          secondaryImage.setBackgroundResource(0)
          secondaryImage.setPadding(0,0,0,0)
        }
      }
    }
  }

  /**
   * For a split binocular camera, only a single bitmap is used, cut into parts by
   * cropSplitThumbnail; any other count leaves the list empty and both images unchanged. Without a
   * subscribed player view, the bitmaps are used as given.
   */
  fun setImageBitmap(bitmapList: List<Bitmap>) {
    val bitmaps = mutableListOf<Bitmap>()
    val combPlayerView = playerView
    val cameraInfo = combPlayerView?.cameraInfo
    if (combPlayerView != null && cameraInfo?.isSupportSplitBinocular == true) {
      if (bitmapList.isNotEmpty() && bitmapList.size == 1) {
        bitmaps.addAll(AppFileUtils.cropSplitThumbnail(bitmapList[0]))
      }
    } else {
      bitmaps.addAll(bitmapList)
    }
    when {
      // A single bitmap goes to one image chosen by location, or to both in the portrait layout; a
      // null location, as when no player view is subscribed, changes nothing.
      bitmaps.size == 1 -> {
        when (combPlayerView?.playerLocation) {
          PlayerLayout.SINGLE_PLAYER,
          PlayerLayout.MULTI_MAIN_ONLY,
          PlayerLayout.MULTI_LANDSCAPE_SECOND_FRONT -> {
            mainImage.setImageBitmap(bitmaps[0])
          }
          PlayerLayout.MULTI_LANDSCAPE_MAIN_FRONT,
          PlayerLayout.MULTI_SECOND_ONLY -> {
            secondaryImage.setImageBitmap(bitmaps[0])
          }
          PlayerLayout.MULTI_PORTRAIT_LINEAR -> {
            mainImage.setImageBitmap(bitmaps[0])
            secondaryImage.setImageBitmap(bitmaps[0])
          }
          null -> {}
        }
      }
      // With a fake camera, both images show the first bitmap, the secondary one scaled by 2 and
      // center-cropped. That scale type then stays, since nothing here sets it back.
      bitmaps.size > 1 && combPlayerView != null -> {
        val cameraInfo = combPlayerView.cameraInfo
        if (cameraInfo?.isSupportFakeCamera == true) {
          mainImage.setImageBitmap(bitmaps[0])
          secondaryImage.setImageBitmap(ImageUtil.scaleBitmap(bitmaps[0], 2.0f))
          secondaryImage.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
          mainImage.setImageBitmap(bitmaps[0])
          secondaryImage.setImageBitmap(bitmaps[1])
        }
      }
    }
  }

  /**
   * Asks for a new measure and layout when the view becomes visible and the player's location
   * differs from the one recorded at subscription.
   */
  override fun setVisibility(visibility: Int) {
    super.setVisibility(visibility)
    if (visibility == VISIBLE && playerView != null && lastPlayerLocation != playerView!!.playerLocation && lastPlayerLocation != null) {
      requestLayout()
      invalidate()
    }
  }

  /**
   * Stores the player, records its current location and asks for a new measure and layout, so the
   * images take the player's arrangement.
   */
  fun subscribeCombPlayerView(combPlayerView: BaseMultiPlayerView<*>) {
    playerView = combPlayerView
    lastPlayerLocation = playerView!!.playerLocation
    requestLayout()
    invalidate()
  }

  /**
   * Returning true claims every gesture for this view, so the image children never receive it.
   */
  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
    // prevent all touch events
    return true
  }

  /**
   * Consuming the event also keeps it from reaching the views behind this one.
   */
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // prevent all touch events
    return true
  }

}
