package com.priberio.debug

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.url.UrlConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.utils.TextUtils
import com.priberio.service.IDebugSetting
import crypto2.AesUtils
import com.vi.nhe.debug.R
import org.json.JSONObject

/**
 * Registered under the ARouter path /debug/Setting and implements the IDebugSetting service
 * interface.
 */
@Route(path = "/debug/Setting")
class FloatingBubbleManager : IDebugSetting {

    /**
     * Decor view of the activity the bubble was last shown on; globalLayoutListener is registered
     * on its tree observer and removes itself through it.
     */
    private var decorView: View? = null
    /**
     * Used as both key and IV to decrypt the key and IV sections of the deep-link param.
     */
    private val encryptionKey = "PLACEHOLDER_KEY_"
    private val tag = FloatingBubbleManager::class.java.simpleName

    private var appContext: Context? = null
    /**
     * The android.R.id.content group that holds the bubble; removeBubble compares it to an
     * activity's content view to decide whether that activity owns the bubble.
     */
    private var contentGroup: ViewGroup? = null
    private var currentActivity: Activity? = null
    /**
     * One view and one params object are created once and moved between activities, so position
     * and docked state carry over.
     */
    private var bubbleView: ImageView? = null
    private var bubbleParams: FrameLayout.LayoutParams? = null
    /**
     * False only while docked; drag moves are then ignored, but a tap still reaches
     * onBubbleClicked.
     */
    private var draggable: Boolean = true
    private var docked: Boolean = false

    companion object {
        /**
         * Lazily created singleton; all bubble state lives on the instance passed around here.
         */
        val instance: FloatingBubbleManager by lazy {
            FloatingBubbleManager()
        }

        /**
         * Picks the nearer edge by the bubble's centre. For example, with screenW 1080, bubbleW
         * 120 and margin 700, the centre 760 is at least 540, so the target is 1080-60=1020 and
         * half the bubble sits off the right edge. With margin 100 the centre is 160, so the
         * target is -60.
         */
        private fun collapseToEdge(manager: FloatingBubbleManager) {
            val bubble = manager.bubbleView ?: return
            val context = manager.appContext!!
            val screenW = context.resources.displayMetrics.widthPixels
            val bubbleW = bubble.width
            val currentMargin = manager.bubbleParams!!.marginStart
            val standardTarget = -bubbleW / 2
            val oppositeTarget = screenW - bubbleW / 2
            val targetMargin = if (currentMargin + bubbleW / 2 < screenW / 2) standardTarget else oppositeTarget
            ValueAnimator.ofInt(manager.bubbleParams!!.marginStart, targetMargin).apply {
                duration = 300L
                addUpdateListener { applyHideMargin(manager, bubble, it) }
                start()
            }
            // Flags are set when the animation starts, not when it ends, so a tap during the 300
            // ms animation already counts as a tap on a docked bubble.
            manager.docked = true
            manager.draggable = false // 停靠时禁止拖动
        }    // 动画回调中拆分赋值（先赋值再提交）
        /**
         * Reassigning layoutParams after mutating the shared object is what makes the view request
         * a new layout; the mutation alone does not.
         */
        private fun applySnapMargin(manager: FloatingBubbleManager, view: ImageView, animator: ValueAnimator) {
            // 1. 先更新内存中的参数对象
            manager.bubbleParams!!.marginStart = animator.animatedValue as Int

            // 2. 再显式赋值一次，确保 View 层的布局请求
            view.layoutParams = manager.bubbleParams
        }

        private fun applyHideMargin(manager: FloatingBubbleManager, view: ImageView, animator: ValueAnimator) {
            // 停靠时隐藏一半宽度
            manager.bubbleParams!!.marginStart = animator.animatedValue as Int

            // 显式赋值，确保 View 层更新
            view.layoutParams = manager.bubbleParams
        }
    }

    /**
     * A single Runnable instance is kept so that removeCallbacks can cancel an earlier post before
     * a new one is scheduled.
     */
    private val collapseRunnable = Runnable {
        collapseToEdge(this)
    }

    /**
     * A null context leaves appContext null and DebugSettings uninitialised.
     */
    override fun init(context: Context?) {
        appContext = context?.applicationContext
        appContext?.let {
            DebugSettings.init(it)
        }
    }

    /**
     * Any exception, such as malformed JSON or a failed decryption, is logged and skips every
     * later step, so no callbacks are registered.
     */
    override fun parseConfig(intent: Intent?) {
        Log.e(tag, "parseConfig start:$intent")
        try {
            // 1. 解析 Intent 获取配置
            val configJson = resolveConfigFromIntent(intent)
            //当检测到流入参数含bubble：1时，进行进一步的逻辑处理
            if (!isBubbleEnabled(configJson)) return
            //流入参数有效的情况下才会加载配置详细
            DebugSettings.loadConfigDetail()
            // 2. 更新URL配置
            UrlConfig.reset()
            // 3. 注册 Activity 监听
            registerActivityCallbacks()
        } catch (e: Exception) {
            Log.e(tag, "parseConfig error:${e.message}")
        }
    }

    /**
     * A null config yields false. Only a value that org.json parses as the integer 1 matches; a
     * string "1" or 1.0 does not.
     */
    private fun isBubbleEnabled(configJson: String?): Boolean {
        return configJson?.let {
            val jsonObject = JSONObject(it)
            jsonObject.opt("bubble") == 1
        } ?: false
    }

    /**
     * Non-VIEW intents, intents without data and other scheme/host pairs fall back to the saved
     * config. An empty param clears the saved config and returns null, which disables the bubble.
     * A param with three dot-separated sections is decrypted, saved and returned. Any other param
     * falls back to the saved config.
     */
    private fun resolveConfigFromIntent(intent: Intent?): String? {

        // 检查是否为自定义 Scheme (passthrough://open)
        if (intent == null || intent.action != Intent.ACTION_VIEW) return DebugSettings.loadLocalConfig()

        val data = intent.data ?: return DebugSettings.loadLocalConfig()
        // 验证 Scheme 和 Host
        val scheme = data.scheme // "passthrough"
        val host = data.host     // "open"
        val param = data.getQueryParameter("param") // 提取 param 字段

        if (!"passthrough".equals(scheme) || !"open".equals(host)) {
            return DebugSettings.loadLocalConfig()
        }

        Log.d(tag, "Scheme: $scheme")
        Log.d(tag, "Host: $host")
        Log.d(tag, "param: $param")

        // Param为空或空字符串，清空本地配置
        if (TextUtils.isEmpty(param)) {
            DebugSettings.save2LocalConfig(null)
            DebugSettings.clearConfigDetail()
            return null
        }

        // Param不为空，加密字符串中包含 .
        param?.takeIf { it.contains(".") }?.let { p ->
            val decoded = Uri.decode(p)
           // Splits on a literal dot after URL-decoding and drops trailing empty pieces, so
           // "a.b.c." still yields 3 sections.
           val  sections = decoded.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (sections?.size == 3) {
                // param=payload.encodedKey.encodedIv
                val key = AesUtils.decryptWithBASE64(sections[1], encryptionKey, encryptionKey)
                val iv = AesUtils.decryptWithBASE64(sections[2], encryptionKey, encryptionKey)
                val config = AesUtils.decryptWithBASE64(sections[0], key, iv)

                Log.d(tag, "decrypt::$config")
                DebugSettings.save2LocalConfig(config)
                return config
            }
        }
        return DebugSettings.loadLocalConfig()
    }


    /**
     * Creates a 40dp square bubble with top-start gravity, 100dp from the top and flush with the
     * start edge.
     */
    private fun initBubbleView() {
        // 设置默认样式和 Layout Params
        bubbleView = ImageView(appContext).apply {
            setImageResource(R.drawable.debug_float_icon) // 必须存在该 Drawable
        }
        // 设置默认 Layout Params
        if (bubbleParams != null) return
        bubbleParams = FrameLayout.LayoutParams(
            DensityUtils.toPx(40).toInt(), DensityUtils.toPx(40).toInt()
        ).apply {
            gravity = android.view.Gravity.TOP or android.view.Gravity.START
            marginStart = 0
            topMargin = DensityUtils.toPx(100).toInt()
        }
        // 拖动实现
        bubbleView?.setOnTouchListener(object : View.OnTouchListener {
            // Pointer position and margins are captured at ACTION_DOWN; moves are applied as
            // offsets from that start.
            private var downRawX = 0f
            private var downRawY = 0f
            private var startMarginStart = 0
            private var startMarginTop = 0
            private var isClick = true
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    android.view.MotionEvent.ACTION_DOWN -> {
                        isClick = true
                        downRawX = event.rawX
                        downRawY = event.rawY
                        startMarginStart = bubbleParams!!.marginStart
                        startMarginTop = bubbleParams!!.topMargin
                        return true
                    }
                    android.view.MotionEvent.ACTION_MOVE -> {
                        if (!draggable) {
                            return true
                        }
                        // 拖动时取消延迟任务
                        bubbleView?.removeCallbacks(collapseRunnable)
                        val dx = event.rawX - downRawX
                        val dy = event.rawY - downRawY
                        // A move beyond 5 px on either axis turns the gesture into a drag, so
                        // ACTION_UP no longer counts as a click; smaller moves still shift the
                        // bubble.
                        if (Math.abs(dx) > 5 || Math.abs(dy) > 5) {
                            isClick = false
                        }
                        bubbleParams?.marginStart = startMarginStart + dx.toInt()
                        bubbleParams?.topMargin = startMarginTop + dy.toInt()
                        bubbleView?.layoutParams = bubbleParams
                        return true
                    }
                    // Every release restarts the 5-second countdown, so the bubble collapses only
                    // after 5 seconds without a touch.
                    android.view.MotionEvent.ACTION_UP -> {
                        if (isClick) {
                            onBubbleClicked()
                        }
                        // 重新发出延迟任务（自动收缩）
                        scheduleAutoHide()
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * appContext must be the Application, or this cast throws and parseConfig logs it.
     */
    private fun registerActivityCallbacks() {
        val app = appContext!! as Application
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            // Each newly created activity takes the bubble from the previous one.
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                Log.i(tag, "onActivityCreated:$activity, $contentGroup")
                removeBubble()
                showBubble(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                Log.i(tag, "onActivityDestroyed, WindowManager:$activity")
                // The listener is removed here in case the activity ends before its first layout
                // pass.
                activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                removeBubble(activity)
                if (currentActivity == activity) {
                    currentActivity = null
                    contentGroup = null
                    decorView = null
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }

            // Re-shows the bubble when returning to an activity whose content group is not the
            // current holder, such as going back after another activity took it.
            override fun onActivityResumed(activity: Activity) {
                if (contentGroup != activity.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)) {
                    removeBubble()
                    showBubble(activity)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }
        })
    }

    /**
     * Fires once per showBubble. It adds the bubble only when the decor view has a window token
     * and the activity is still alive, then removes itself whether or not it added the view.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // 检查 View 是否已 Attached
            if (decorView?.windowToken != null) {
                // 使用 WindowToken 添加 View
                if (currentActivity == null || currentActivity!!.isFinishing || currentActivity!!.isDestroyed) {
                    Log.w(tag, "Activity is finishing or destroyed, skipping bubble:$currentActivity")
                    return // 提前返回以避免后续逻辑
                }
                if (bubbleView != null && bubbleView?.parent == null) {
                    Log.i(tag, "showBubble activity:$currentActivity, $contentGroup")
                    contentGroup?.addView(bubbleView, bubbleParams)
                }
            }
            // 移除监听器
            decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * With no activity, the bubble is detached from whatever group holds it. With an activity, it
     * is detached only if that activity's content view is the current holder, so a destroyed
     * background activity cannot pull it from the foreground one.
     */
    fun removeBubble(activity: Activity? = null) {
        if (bubbleView != null && bubbleView?.parent != null) {
            // 安全检查：只允许从其原始 WindowManager 中移除
            if (activity != null && contentGroup != activity.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)) {
                Log.w(tag, "Trying to remove bubble from different WindowManager, skipping.")
                return
            }
            Log.i(tag, "removeBubble:$bubbleView,$contentGroup")
            contentGroup?.removeView(bubbleView)
        }
    }

    /**
     * The view is not added here. Adding waits for the next global layout, and removing the
     * listener before adding it keeps a single registration.
     */
    fun showBubble(activity: Activity) {
        currentActivity = activity
        contentGroup = currentActivity!!.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
        if (bubbleView == null) {
            initBubbleView()
        }
        // 获取 Decor View 并注册监听器
        decorView = activity.window.decorView
        decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /** 恢复贴边停靠的气泡到正常位置 */
    private fun restoreBubbleToEdge() {
        val bubble = bubbleView ?: return
        val ctx = appContext!!

        val screenW = ctx.resources.displayMetrics.widthPixels
        val bubbleW = bubble.width

        // 如果当前在左侧隐藏位置, 恢复到左贴边,右侧则恢复到右贴边
        val targetMargin = if (bubbleParams!!.marginStart < 0) 0 else screenW - bubbleW

        ValueAnimator.ofInt(bubbleParams!!.marginStart, targetMargin).apply {
            duration = 300L
            addUpdateListener { applySnapMargin(this@FloatingBubbleManager, bubble, it) }
            start()
        }

        docked = false
        draggable = true // 解除拖动限制
    }

    /**
     * While docked, a tap only restores the bubble. Otherwise the dialog opens only on an
     * AppCompatActivity, and other activities ignore the tap.
     */
    private fun onBubbleClicked() {
        // 贴边停靠时, 点击气泡只做恢复弹性, 不打开对话框
        if (docked) {
            restoreBubbleToEdge()
            return
        }
        // 弹出 DebugSettingDialogFragment 前，确保当前 Activity 是 AppCompatActivity
        val activity = currentActivity
        if (activity is AppCompatActivity) {
            val fragment = DebugSettingDialogFragment()
            fragment.show(activity.supportFragmentManager, "DebugSettingDialog")
        }
    }

    private var collapseDelay: Long = 5000 // 5 秒

    /**
     * Cancelling first means at most one collapse is pending.
     */
    private fun scheduleAutoHide() {
        bubbleView?.removeCallbacks(collapseRunnable)
        bubbleView?.postDelayed(collapseRunnable, collapseDelay)
    }
}
