/*
 * Screen for picking a doll's role from a server list shown in a gallery banner. onCreate reads
 * the device model, then initView wires the buttons and loadRoles fetches the list. On success,
 * setupBanner builds the banner, preselects the device's current role and keeps selectedRole in
 * step with the visible page. Save sends the selected role for the device, and
 * SetRoleResultListener hands the updated model back as this activity's result.
 */
package com.bradevio.landalix.setting.ui

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.commonbase.BaseCommonActivity
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.commonbase.util.ToastUtil
import com.priberio.resource.R
import com.bradevio.landalix.DollApiManager
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.bradevio.landalix.model.LandaLixRoleListResult
import com.bradevio.landalix.model.LandaLixRoleModel
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.setting.databinding.ActivityRoleSettingLandalixBinding
import com.bradevio.landalix.widget.dialog.Dialogs
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import landalix.banner.LandaLixAvatarBannerAdapter
import java.util.ArrayList

/**
 * AI娃娃人物选择界面
 */
@Route(path = "/landaLixSetting/role")
class RoleSettingActivity : BaseCommonActivity() {
    private lateinit var binding: ActivityRoleSettingLandalixBinding
    private lateinit var mDollBanner: Banner<LandaLixRoleModel, LandaLixAvatarBannerAdapter>
    private var adapter: LandaLixAvatarBannerAdapter? = null
    /**
     * Replaced by the server list on success. setupBanner and onPageSelected both index into it.
     */
    private var roles: List<LandaLixRoleModel>? = ArrayList()
    /**
     * Public so SetRoleResultListener can copy it into the device model. It stays null until
     * setupBanner runs, and until then Save does nothing.
     */
    var selectedRole: LandaLixRoleModel? = null
    var deviceModel: LandaLixDeviceModel? = null

    private fun onBackClicked(activity: RoleSettingActivity, v: View) {
        activity.finish()
    }

    /**
     * If either field is null it returns without a request. Otherwise the progress circle stays up
     * until SetRoleResultListener hides it.
     */
    private fun onSaveClicked(activity: RoleSettingActivity, v: View) {
        // 请求保存
        val deviceModel = activity.deviceModel ?: return
        val role = activity.selectedRole ?: return
        Dialogs.showProgressCircle(activity)
        DollApiManager.setDollRole(deviceModel.deviceId, role.rolesId, SetRoleResultListener(activity))
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { v -> onBackClicked(this, v) }
        binding.tvSave.setOnClickListener { v -> onSaveClicked(this, v) }

        // Unchecked cast: the banner in the layout must hold LandaLixRoleModel items.
        mDollBanner = binding.dollBanner as Banner<LandaLixRoleModel, LandaLixAvatarBannerAdapter>
        // Called after onCreate has read deviceModel, so setupBanner can match the device's
        // current role.
        loadRoles()
    }

    private fun loadRoles() {
        Dialogs.showProgressCircle(this)
        // Both callbacks hide the progress circle shown just above. A null result or any code
        // other than 0 counts as failure.
        DollApiManager.getDollRoleList(object : OnResultListener<LandaLixRoleListResult?> {
            override fun onError(error: NHEError?) {
                Dialogs.hideProgressCircle()
                ToastUtil.showShortToast(this@RoleSettingActivity, resources.getString(R.string.landalix_fail_common))
            }

            override fun onResult(result: LandaLixRoleListResult?) {
                Dialogs.hideProgressCircle()
                if (result != null && result.code == 0) {
                    roles = result.data
                    setupBanner()
                } else {
                    ToastUtil.showShortToast(this@RoleSettingActivity, resources.getString(R.string.landalix_fail_common))
                }
            }
        })
    }

    private fun setupBanner() {
        val list = roles
        // A null or empty list leaves the banner unbuilt, so selectedRole stays null and Save does
        // nothing.
        if (list == null || list.isEmpty()) {
            return
        }

        list!!
        // Finds the first role whose name equals the device's current role name. For example,
        // roles A, B, C with the device on B gives 1, and with no match it stays 0.
        var selectedPosition = 0
        for ((index, model) in list.withIndex()) {
            if (model.rolesName == deviceModel?.rolesName) {
                selectedPosition = index
                break
            }
        }
        mDollBanner.setBannerGalleryEffect(75, 10, 0.75f)
        adapter = LandaLixAvatarBannerAdapter(this, list)
        mDollBanner.addBannerLifecycleObserver(this).setAdapter(adapter)

        mDollBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // ignore
            }

            // Keeps selectedRole and the two labels in step with whichever page the user lands on.
            override fun onPageSelected(position: Int) {
                selectedRole = roles?.get(position)
                showRoleInfo()
            }

            override fun onPageScrollStateChanged(state: Int) {
                // ignore
            }

        })

        // Set directly so Save and the labels have a role before any page change is reported.
        selectedRole = list[selectedPosition]
        if (selectedPosition >= list.size) {
            selectedPosition %= list.size
        }
        adapter?.notifyDataSetChanged()
        showRoleInfo()
        // Moves the banner to the preselected role with animation.
        mDollBanner.viewPager2.setCurrentItem(selectedPosition, true)
    }

    private fun showRoleInfo() {
        binding.tvRole.text = selectedRole?.rolesName
        binding.tvRoleDes.text = selectedRole?.description
    }

    /**
     * Scales dp by the system display density and truncates, so 10 dp at density 2.0 gives 20 px.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()
    }

    override fun isSystemPaddingTop(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoleSettingLandalixBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = StatusBarUtil.getStatusBarHeight(this)

        // init dolls
        val dollModel = intent.getSerializableExtra("dollModel")
        if (dollModel != null) {
            deviceModel = dollModel as LandaLixDeviceModel
        }
        initView()
    }

    companion object
}
