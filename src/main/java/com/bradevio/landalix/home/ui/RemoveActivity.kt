/*
 * Shows one device passed in through the intent and lets the user unbind it from the current
 * account. onCreate stores the device in deviceModel, or switches to the empty layout when none
 * was passed. initView then fills in the name and avatar and wires the back and remove buttons.
 * Removal goes through a confirmation dialog, then DollApiManager.unbind, then showRemoveResult,
 * which reports the outcome and closes the screen only on success.
 */
package com.bradevio.landalix.home.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.priberio.commonbase.BaseCommonActivity
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.resource.R
import com.bumptech.glide.Glide
import com.bradevio.landalix.LandaLixEventTracker
import com.bradevio.landalix.DollApiManager
import com.bradevio.landalix.BaseParamsKt.baseMap
import com.bradevio.landalix.home.databinding.ActivityRemoveLandalixBinding
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.widget.dialog.Dialogs
import app.api2.ApiResult
import app.config3.UserInfo

class RemoveActivity : BaseCommonActivity() {
    private lateinit var binding: ActivityRemoveLandalixBinding

    /**
     * Null when the intent had no dollModel extra; confirmRemove returns early on null, so the
     * remove button then does nothing.
     */
    var deviceModel: LandaLixDeviceModel? = null

    companion object Companion {
    }

    /**
     * Returns false, and onCreate instead pushes the title bar below the status bar with a top
     * margin.
     */
    override fun isSystemPaddingTop() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoveLandalixBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置顶部间距
        val params = binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = StatusBarUtil.getStatusBarHeight(this)

        // When the extra is missing, the existing-device layout is hidden and the empty layout is
        // shown; initView still runs afterwards.
        val model = intent.getSerializableExtra("dollModel")
        model?.let {
            deviceModel = model as LandaLixDeviceModel
        } ?:run {
            binding.flEmpty.visibility = View.VISIBLE
            binding.clExist.visibility = View.GONE
        }

        initView()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivRemove.setOnClickListener { confirmRemove() }

        binding.tvName.text = deviceModel?.name.toString()

        Glide.with(this)
            .load(deviceModel?.rolesImageUrl)
            .placeholder(R.drawable.landalix_error_avatar)
            .error(R.drawable.landalix_error_avatar)
            .into(binding.ivAvatar)
    }

    private fun confirmRemove() {
        if(deviceModel == null) return
        val msg = String.format(resources.getString(R.string.landalix_about_remove_tip),
            deviceModel?.name
        )
        Dialogs.showNoTitleMsgDialog(this, msg,
            resources.getString(R.string.landalix_about_remove_yes),{ dialog, _ ->
                Dialogs.showProgressCircle(this)
                // The !! holds because confirmRemove returned early on null before this dialog
                // could open. Both callbacks hide the spinner and close the confirmation dialog
                // before showing a result.
                DollApiManager.unbind(UserInfo.getInstance().account, deviceModel!!.deviceId, object : OnResultListener<ApiResult>{
                    override fun onError(error: NHEError?) {
                        Dialogs.hideProgressCircle()
                        dialog?.dismiss()
                        showRemoveResult(false)
                    }

                    override fun onResult(result: ApiResult?) {
                        Dialogs.hideProgressCircle()
                        dialog?.dismiss()
                        // Only a non-null result with code 0 counts as removed; a null result or
                        // any other code goes to the failure dialog, the same as a network error.
                        if(result != null && result.code == 0){
                            showRemoveResult(true)
                        }else{
                            showRemoveResult(false)
                        }
                    }

                } )
                // Sent as soon as the request is issued, not after it returns; with no device id
                // the parameters are null.
                LandaLixEventTracker.onEvent(
                    "AiToy_About_About_Remove_Yes_Click",
                    deviceModel?.deviceId?.let { baseMap(it) }
                )
            }, resources.getString(R.string.landalix_about_remove_not), { dialog, _ ->
                dialog?.dismiss()
            }
            )
    }

    /**
     * Shows the complete or failed message with an OK button; OK finishes the activity only on
     * success, so after a failure the user stays on this screen and can try again.
     */
    fun showRemoveResult(success: Boolean){
        Dialogs.showTipDialog(this, "", resources.getString(if(success)R.string.landalix_about_remove_complete else R.string.landalix_about_remove_failed),"OK",{dialog, _ ->
            dialog?.dismiss()
            if(success) finish()
        })

        LandaLixEventTracker.onEvent(
            if(success) "AiToy_About_About_RemoveSuccess_Show" else "AiToy_About_About_RemoveFail_Show",
            deviceModel?.deviceId?.let { baseMap(it) }
        )
    }
}
