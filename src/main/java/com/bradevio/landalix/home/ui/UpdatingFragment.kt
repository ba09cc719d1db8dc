/*
 * Shows a non-cancelable progress dialog for an update and reports the outcome through
 * resultCallback: code 0 when the bar reaches 100, or -1 when the timeout fires first.
 * onViewCreated estimates progress from the startTime argument and animates slowly toward 90 while
 * arming a TIME_OUT timer. An UpdateSuccessEvent from EventBus, registered between onCreate and
 * onDestroy, swaps in the success visuals and finishes the bar to 100 in half a second.
 * updateProgress keeps the bar, the percent text and the text's horizontal position in step.
 */
package com.bradevio.landalix.home.ui

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.priberio.resource.R
import com.bradevio.landalix.home.databinding.FragmentAboutLandalixUpdatingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import event.UpdateSuccessEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.DisplayUtil
import kotlin.math.roundToInt

class UpdatingFragment(var resultCallback : (UpdatingFragment.(Int)->Unit)? = null) : DialogFragment() {
    private lateinit var binding: FragmentAboutLandalixUpdatingBinding
    private var progressAnimator : ValueAnimator? = null
    private var timeoutJob : Job? = null
    private var startTime = 0L

    companion object{
        const val TIME_OUT = 5 * 60 * 1000L // 超时5分钟
    }

    /**
     * A positive timeout replaces any pending timer with a lifecycleScope coroutine that reports
     * -1 after the delay, so the timer ends with the fragment's lifecycle. The animator starts
     * immediately and is returned so callers can keep it.
     */
    private fun startProgressAnimation(start : Float, end : Float, duration : Long, timeout : Long = 0) : ValueAnimator {
        if(timeout > 0){
            timeoutJob?.cancel()
            timeoutJob = lifecycleScope.launch {
                delay(timeout)
                resultCallback?.invoke(this@UpdatingFragment, -1)
            }
        }
        return ValueAnimator.ofFloat(start, end).apply {
            this.duration = duration
            addUpdateListener(ValueAnimator.AnimatorUpdateListener {
                val value = (it.animatedValue as Float).roundToInt()
                updateProgress(value)
                // Rounding means several frames can land on 100, so the callback is cleared after
                // its first 0 report to fire only once; the timeout is cancelled first so -1
                // cannot follow.
                if(100 == value){
                    timeoutJob?.cancel()
                    resultCallback?.invoke(this@UpdatingFragment, 0)
                    resultCallback = null
                }
            })
           start()
        }
    }

    private fun updateProgress(value : Int){
        binding.progressBar.setProgress(value)

        binding.tvPercent.setText(value.toString() + "%")

        // Positioning waits for a posted frame so measuredWidth is set; the label moves by the bar
        // width less DisplayUtil.getPx(40), times value/100, e.g. 600 px left over at 50 shifts it
        // 300 px.
        binding.progressBar.post {
            val offsetPercent = value / 100f
            val offsetWidth = (binding.progressBar.measuredWidth - DisplayUtil.getPx(40)) * offsetPercent
            val x = offsetWidth.coerceIn(0f, offsetWidth)
            binding.tvPercent.setTranslationX(x)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAboutLandalixUpdatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUpdateSuccess(event: UpdateSuccessEvent){
        progressAnimator?.cancel()

        binding.imgClose.setVisibility(View.VISIBLE)
        binding.imgHouJian.setImageResource(R.drawable.img_huojian_success)
        binding.imgSuccess.setVisibility(View.VISIBLE)
        binding.txtDesc.setVisibility(View.GONE)
        binding.tvExploreNewVersion.setVisibility(View.VISIBLE)

        // Continues from wherever the cancelled slow animation stopped, or 0 if there was none,
        // with no new timeout; the earlier timer stays armed until this run reaches 100.
        startProgressAnimation(progressAnimator?.animatedValue as? Float ?: 0f, 100f, 500, 0 )

    }

    override fun onStart() {
        super.onStart()
        dialog?.let{ dialog ->
            dialog.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val params = window.attributes ?: WindowManager.LayoutParams()
                // The dialog is 80% of the screen width, e.g. 864 px on a 1080 px screen, centred
                // on a transparent background so only the layout's own shape shows.
                params.width = (resources.displayMetrics.widthPixels * 0.8).toInt()
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                params.y = 0
                window.attributes = params
            }
        }
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startTime = arguments?.getLong("startTime", 0L) ?: 0L

        // 按预计 120 秒完成估算当前进度，最多 90%
        val current = (System.currentTimeMillis() - startTime) / 120000f * 90f
        val progress = Math.min(90f, Math.max(0f, current))

        progressAnimator = startProgressAnimation( progress, 90f, 120000L, TIME_OUT )

        binding.imgClose.setOnClickListener {
            onCloseClick()
        }
        binding.tvExploreNewVersion.setOnClickListener {
            onExploreClick()
        }
    }

    /**
     * Close and explore both just dismiss; the close icon and explore text become visible only
     * after the success event.
     */
    private fun onCloseClick(){
        dismiss()
    }

    private fun onExploreClick(){
        dismiss()
    }
}
