/*
 * Shows a full-screen popup that walks the user through two gesture hints, one finger lift at a
 * time. The down hint is shown on creation, the first lift switches to the up hint, and the second
 * lift dismisses the popup. The popup's own touch interceptor receives every touch and consumes
 * it. guideStage is the only state shared between the two show methods and onTouch.
 * setGestureLocation can move and resize the gesture area at any time after construction.
 */
package com.example.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.widget.GuideGestureView.GuideGestureView
import com.example.widget.R

class LiveMaskWindow(context: Context) : PopupWindow(context), View.OnTouchListener {

    private val upTipText: TextView
    private val downTipText: TextView
    private val downGesture: GuideGestureView
    private val upGesture:  GuideGestureView
    private val gestureContainer: ConstraintLayout
    /**
     * 0 until the constructor calls showDownGuide; 1 while the down hint shows; 2 while the up
     * hint shows.
     */
    private var guideStage = 0

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_live_mask_window, null)

        // PopupWindow全屏
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)

        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))

        isOutsideTouchable = false
        // 初始化变量
        upTipText = contentView.findViewById(R.id.tv_guide_up_tip)
        downTipText = contentView.findViewById<TextView>(R.id.tv_guide_down_tip)
        downGesture = contentView.findViewById<GuideGestureView>(R.id.guide_down_gesture)
        upGesture = contentView.findViewById<GuideGestureView>(R.id.guide_up_gesture)
        gestureContainer = contentView.findViewById<ConstraintLayout>(R.id.gesture_container)

        // 设置OnTouchListener来拦截所有的触摸事件
        setTouchInterceptor(this)
        // 开始显示手势引导
        showDownGuide()
    }

    private fun showDownGuide() {
        guideStage = 1
        upTipText.visibility = View.GONE
        downTipText.visibility = View.VISIBLE
        upGesture.visibility = View.GONE
        downGesture.visibility = View.VISIBLE
    }

    private fun showUpGuide() {
        guideStage = 2
        upTipText.visibility = View.VISIBLE
        downTipText.visibility = View.GONE
        upGesture.visibility = View.VISIBLE
        downGesture.visibility = View.GONE
    }

    /**
     * Only ACTION_UP moves the guide on: stage 1 switches to the up hint and stage 2 dismisses.
     * Returning true for every event, including DOWN and MOVE, keeps all touches from reaching the
     * views underneath.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // 当检测到抬手后根据映射逻辑处理
        if (event?.action == MotionEvent.ACTION_UP) {
            when(guideStage) {
                1 -> { showUpGuide() }
                2 -> { dismiss() }
            }

        }
        return true
    }

    /**
     * 设置手势遮罩层的位置
     */
    fun setGestureLocation(top: Int, bottom: Int) {
        // The cast requires the container's parent to be a FrameLayout, or it throws
        // ClassCastException.
        val layoutParams = gestureContainer.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = top
        // For example, top 200 and bottom 500 give a top margin of 200 and a height of 300.
        layoutParams.height = bottom - top
        // Assigning the params back makes the new margin and height take effect on the next
        // layout.
        gestureContainer.layoutParams = layoutParams
    }

}
