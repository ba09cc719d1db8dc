/*
 * Shows a start screen that reads the device model from the "dollModel" extra in onCreate and,
 * when Next is tapped, navigates by router path to "/landaLixSetting/knowYourFirstTime", passing
 * that device on under the same key; Back just finishes the screen.
 */
package com.bradevio.landalix.setting.ui

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import app.router.RouterManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.commonbase.BaseCommonActivity
import com.priberio.commonbase.util.StatusBarUtil
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.bradevio.landalix.setting.databinding.ActivityStartNowSettingBinding

@Route(path = "/landaLixSetting/startNow")
class SettingStartNowActivity : BaseCommonActivity() {


    private lateinit var binding: ActivityStartNowSettingBinding

    override fun isSystemPaddingTop(): Boolean = false

    private var dollDevice: LandaLixDeviceModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartNowSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val r = binding.rlTitle
        val p: ConstraintLayout.LayoutParams = r.layoutParams as ConstraintLayout.LayoutParams
        // The title bar's top margin is set to the status bar height so it sits below the status
        // bar.
        p.topMargin = StatusBarUtil.getStatusBarHeight(this@SettingStartNowActivity)

        (intent.getSerializableExtra("dollModel"))?.let {
            dollDevice = it as LandaLixDeviceModel
        }

        initView()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            this@SettingStartNowActivity.finish()
        }

        binding.ivNext.setOnClickListener {
            // The device is looked up at tap time and passed as is, so it may be null if no extra
            // arrived.
            RouterManager.getInstance().navigation(
                "/landaLixSetting/knowYourFirstTime",
                mutableMapOf<String, Any?>("dollModel" to dollDevice),
            )
        }
    }

    companion object
}
