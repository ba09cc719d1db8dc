/*
 * Shows a row of AI feature tiles for one camera on the live page: car, package, pet, SOS and AI
 * search. bindData must run before anything useful happens. It stores the camera, hides the whole
 * layout when AI is unsupported, and picks each tile's visibility, enabled state and lock badge
 * from canary flags, DVR status and view-model state. It also subscribes to two view-model
 * LiveData streams that refresh only the AI search tile. All taps go through the single onClick,
 * which opens purchase dialogs, the SOS tag check or the AI guard dialog.
 */
package com.vi.nhe.advert

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.common.AppBuildConfig
import app.component.ViewUtils
import app.router.RouterManager
import servicedialog.ServiceDialogSupport
import app.ui5.AiTargetActions
import app.url.UrlConfig
import com.priberio.common.util.AiGuardDialogHelper
import com.priberio.common.util.AiMealManager
import com.priberio.common.util.AlarmProUtils
import com.priberio.common.util.SystemUtils
import com.priberio.devicecomponents.AiDetectionType
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.checkUICanaryShow
import com.priberio.service.IWebService
import com.bradevio.clhttpclient.api.model.UserInfoGetResult
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v4.nhe.component.ComponentProvider
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.CompMediaLiveAiBinding
import com.vi.nhe.page.live.LiveV1ViewModel

class LiveAiAreaLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Resolved through the router on first access only, so nothing is looked up until a dialog
     * button is tapped.
     */
    private val webService: IWebService by lazy {
        RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
    }

    /**
     * Set only by bindData with a non-null camera. The dialogs, the observer and checkHitUserTag
     * read this field when they run, so they always see the most recently bound camera.
     */
    private var camera: CameraDevice? = null
    private lateinit var binding: CompMediaLiveAiBinding
    /**
     * One shared instance serves both LiveData streams, so removing it before observe keeps
     * repeated bindData calls from registering it twice. LiveData rejects the same observer under
     * a different lifecycle owner.
     */
    private val aiSearchObserver = Observer<Any?> { setupAISearchUI(camera) }

    init {
        // Inflates in the constructor so binding is initialized before bindData, setupAISearchUI
        // or isHide touch it.
        initView(context)
    }

    fun initView(context: Context) {
        binding = CompMediaLiveAiBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null camera returns before anything changes, so the previous camera, visibilities and
     * observers stay as they were.
     */
    fun bindData(camera: CameraDevice?, liveViewModel: LiveV1ViewModel) {
        if (camera == null) return
        this.camera = camera
        // isAiSupported reads the field, so the assignment above must come first. When hidden, the
        // tile states below are not updated.
        if (!isAiSupported()) {
            this@LiveAiAreaLayout.visibility = GONE
            return
        }
        this@LiveAiAreaLayout.visibility = VISIBLE

        // Each canary flag controls only its own tile. A camera can show any mix of car, package
        // and pet.
        if (camera?.checkUICanaryShow(AiDetectionType.AI_CAR_CANARY) == true) {
            binding.flLiveAiCar.visibility = VISIBLE
        } else {
            binding.flLiveAiCar.visibility = GONE
        }

        if (camera?.checkUICanaryShow(AiDetectionType.AI_PACKAGE_CANARY) == true) {
            binding.flLiveAiPack.visibility = VISIBLE
        } else {
            binding.flLiveAiPack.visibility = GONE
        }

        if (camera?.checkUICanaryShow(AiDetectionType.AI_PETS_CANARY) == true) {
            binding.flLiveAiPet.visibility = VISIBLE
        } else {
            binding.flLiveAiPet.visibility = GONE
        }

        // 设备支持三方报警且SOS配置打开时, 展示SOS入口图标
        if (camera.isSupportThirdAlarm() && liveViewModel.isSOSConfigOpen()) {
            binding.flLiveAiSos.visibility = VISIBLE
        } else {
            binding.flLiveAiSos.visibility = GONE
        }

        // While DVR is recording or still valid, the three icons are disabled and their lock
        // badges hidden. Disabled views do not fire onClick, so the buy-cloud dialogs are
        // reachable only in the locked state.
        if (isDvrRecording() || isDvrValid()) {
            binding.ivLiveAiPet.isEnabled = false
            binding.ivLiveAiPack.isEnabled = false
            binding.ivLiveAiCar.isEnabled = false
            binding.ivLiveAiPetLock.visibility = GONE
            binding.ivLiveAiPackLock.visibility = GONE
            binding.ivLiveAiCarLock.visibility = GONE
        } else {
            binding.ivLiveAiPet.isEnabled = true
            binding.ivLiveAiPack.isEnabled = true
            binding.ivLiveAiCar.isEnabled = true
            binding.ivLiveAiPetLock.visibility = VISIBLE
            binding.ivLiveAiPackLock.visibility = VISIBLE
            binding.ivLiveAiCarLock.visibility = VISIBLE
        }

        // This checks the view model's flag, not the camera's flag used above. When it is true,
        // the SOS icon is disabled and no lock is shown.
        if (liveViewModel.isSupportThirdAlarm()) {
            binding.ivLiveAiSosLock.visibility = GONE
            binding.ivLiveAiSos.isEnabled = false
        } else {
            binding.ivLiveAiSosLock.visibility = VISIBLE
            binding.ivLiveAiSos.isEnabled = true
        }
        //根据套餐变化来更新UI
        liveViewModel.serviceChange.removeObserver(aiSearchObserver)
        liveViewModel.serviceChange.observe(ViewUtils.viewOfLifecycle(this), aiSearchObserver)

        //AI搜索套餐支持状态变化时更新UI
        val aiSearchMeal = liveViewModel.isSupportAISearchMeal()
        aiSearchMeal.removeObserver(aiSearchObserver)
        aiSearchMeal.observe(ViewUtils.viewOfLifecycle(this), aiSearchObserver)
        // Called directly so the tile is correct at once, rather than waiting for either LiveData
        // to deliver a value.
        setupAISearchUI(camera)
        // Listeners are reattached on every bind. Setting one again replaces the previous
        // listener.
        binding.ivLiveAiPack.setOnClickListener(this)
        binding.ivLiveAiPet.setOnClickListener(this)
        binding.ivLiveAiCar.setOnClickListener(this)
        binding.ivLiveAiSos.setOnClickListener(this)
        binding.flLiveAiSearch.setOnClickListener(this)

    }

    /**
     * The tile appears only when the camera supports the AI search meal. NotPurchase and Expired
     * show a lock badge and NotBind shows an unbind badge, and both keep the tile clickable. Any
     * other status greys the icon and disables the tile, so onClick never opens the guard dialog
     * in that case.
     */
    private fun setupAISearchUI(camera: CameraDevice?) {
        if (camera?.isSupportAISearchMeal() == true) {
            binding.flLiveAiSearch.visibility = VISIBLE
            val status = AiMealManager.getAIStatus(camera)
            when (status) {
                AiMealManager.AiStatus.NotPurchase, AiMealManager.AiStatus.Expired -> {
                    binding.flLiveAiSearch.isEnabled = true
                    binding.ivLiveAiSearch.setImageResource(R.drawable.live_ai_search)
                    binding.ivLiveAiSearchLock.visibility = VISIBLE
                    binding.ivLiveAiSearchLock.setImageResource(R.drawable.icon_lock)
                }

                AiMealManager.AiStatus.NotBind -> {
                    binding.flLiveAiSearch.isEnabled = true
                    binding.ivLiveAiSearch.setImageResource(R.drawable.live_ai_search)
                    binding.ivLiveAiSearchLock.visibility = VISIBLE
                    binding.ivLiveAiSearchLock.setImageResource(R.drawable.icon_ai_unbind)
                }

                else -> {
                    binding.flLiveAiSearch.isEnabled = false
                    binding.ivLiveAiSearch.setImageResource(R.drawable.live_ai_search_n)
                    binding.ivLiveAiSearchLock.visibility = GONE
                }
            }
        } else {
            binding.flLiveAiSearch.visibility = GONE
        }
    }

    // DVR状态为1
    private fun isDvrRecording(): Boolean {
        return camera != null && camera?.dvrStatus == 1
    }

    // DVR状态为2且结束时间未到
    private fun isDvrValid(): Boolean {
        // dvrEndTime is parsed as epoch milliseconds. A missing or non-numeric value yields null
        // and therefore false. With status 2 and an end time 5000 ms after now, the result is
        // true. Once that moment passes it turns false.
        return camera != null && camera?.dvrEndTime?.toLongOrNull().let { endTime -> endTime != null && camera?.dvrStatus == 2 && endTime > System.currentTimeMillis() } ?: false
    }

    private fun isAiSupported(): Boolean {
        // A null camera gives null, which is not false, so the result is false and bindData hides
        // the layout.
        return camera?.isPrivateShare() == false && (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep())
    }

    private fun showBuyCloudDialog(type: Int) {
        // A new dialog is built on each tap. The layout is inflated against this view only for
        // layout params, without attaching it.
        val myDialog = Dialog(context, R.style.CustomDialog)
        val inflate = LayoutInflater.from(context).inflate(R.layout.comp_media_live_ai_dialog, this, false)
        myDialog.setContentView(inflate)
        val tvLooking: TextView = inflate.findViewById(R.id.tv_looking)
        val clContainer: ConstraintLayout = inflate.findViewById(R.id.cl_ai_container)
        // Multiplication happens before the integer division, so a 1080 px wide screen gives 4 *
        // 1080 / 5 = 864 px.
        val outWidth: Int = 4 * SystemUtils.getDeviceWidth(context) / 5
        clContainer.layoutParams = FrameLayout.LayoutParams(outWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        tvLooking.setOnClickListener {
            // type is the value passed by onClick for the tapped tile.
            webService.openBuyCloudPage(camera, 0, type, ServiceDialogSupport.isSupportServiceDialog())
            myDialog.dismiss()
        }
        val ivClose: ImageView = inflate.findViewById(R.id.iv_close)
        ivClose.setOnClickListener {
            myDialog.dismiss()
        }

        myDialog.show()
    }

    private fun showSosDialog() {
        val myDialog = Dialog(context, R.style.CustomDialog)
        val inflate = LayoutInflater.from(context).inflate(R.layout.comp_media_live_ai_sos_dialog, this, false)
        myDialog.setContentView(inflate)
        val tvLooking: TextView = inflate.findViewById(R.id.tv_looking)
        val clContainer: ConstraintLayout = inflate.findViewById(R.id.cl_ai_container)
        val outWidth: Int = 4 * SystemUtils.getDeviceWidth(context) / 5
        clContainer.layoutParams = FrameLayout.LayoutParams(outWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        tvLooking.setOnClickListener {
            // Unlike showBuyCloudDialog, this sends only the camera's did and srcId, not the
            // camera object.
            webService.openBuyThirdCloudPage(camera?.did, camera?.srcId, "basic", 3)
            myDialog.dismiss()
        }
        val ivClose: ImageView = inflate.findViewById(R.id.iv_close)
        ivClose.setOnClickListener {
            myDialog.dismiss()
        }

        myDialog.show()
    }

    /**
     * The async user-tag lookup runs only when the package is not expired and either
     * thirdPartyAlarm or the Pro value differs from "0". A null camera counts as not expired, and
     * its null alarm value differs from "0", so it also reaches the lookup. Every other path ends
     * in the SOS purchase dialog.
     */
    private fun checkHitUserTag(tag: Int) {
        // 套餐未过期
        if (camera?.isExpired() != true) {
            // 三方报警及其Pro值不同时为"0"
            if (camera?.pkgExtraMsg?.thirdPartyAlarm != "0" || AlarmProUtils.proValue(camera?.pkgExtraMsg?.thirdPartyAlarmPro) != "0") {
                // 查询用户是否命中tag
                ComponentProvider.getUserInstance().userInfoGet(arrayListOf(tag), object : OnResultListener<UserInfoGetResult> {
                    // A failed lookup falls back to the purchase dialog rather than the upgrade
                    // page.
                    override fun onError(error: NHEError?) {
                        showSosDialog()
                    }

                    override fun onResult(result: UserInfoGetResult?) {
                        // A hit means the result carries any value for the tag. The value itself
                        // is not inspected.
                        if (result?.getAttributeValue(tag) != null) {
                            // 展示套餐升级弹框
                            val map = mutableMapOf<String, Any>()
                            // Fields are read when the result arrives. Missing values become empty
                            // strings, and with no camera the map is sent empty.
                            if (camera != null) {
                                map["deviceId"] = camera?.srcId ?: ""
                                map["webCamId"] = camera?.did ?: ""
                                map["modelId"] = camera?.cameraModelId ?: ""
                                map["serviceId"] = camera?.serviceId ?: ""
                                map["serviceFrequency"] = camera?.pkgExtraMsg?.serviceFrequency.orEmpty()
                            }
                            webService.getBottomH5Dialog(context, UrlConfig.getIns().URL_TRIPARTITE_ALARM_UPGRADE, map).show()
                        } else {
                            showSosDialog()
                        }
                    }
                })
                // Skips the fallback below, because the callback will show one of the two dialogs
                // itself.
                return
            }
        }
        // 其余情况展示SOS购买弹框
        showSosDialog()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_live_ai_pack -> {
                showBuyCloudDialog(54)
            }

            R.id.iv_live_ai_pet -> {
                showBuyCloudDialog(52)
            }

            R.id.iv_live_ai_car -> {
                showBuyCloudDialog(53)
            }

            R.id.iv_live_ai_sos -> {
                checkHitUserTag(11169)
            }
            R.id.fl_live_ai_search -> {
                camera?.let {
                    // When the context is not an Activity, null is passed. Nothing happens when no
                    // camera is bound.
                    AiGuardDialogHelper.showAIGuardDialog(context as? Activity, it, true, requestCode = 66, action = AiTargetActions.aiTargetAction)
                }
            }
        }
    }


    fun isHide(): Boolean {
        // True only when all five tiles are GONE or INVISIBLE. The layout's own visibility is not
        // checked, so after bindData hides the layout the tiles keep their earlier states.
        return binding.flLiveAiSearch.visibility != VISIBLE && binding.flLiveAiSos.visibility != VISIBLE && binding.flLiveAiCar.visibility != VISIBLE && binding.flLiveAiPet.visibility != VISIBLE && binding.flLiveAiPack.visibility != VISIBLE
    }
}
