/*
 * Lets the user send speech to a device, either as typed text or as a ready-made phrase picked
 * from tabbed lists, and lets them mark phrases as favorites. Loading runs as a chain: initView
 * calls loadSpeakTabs, which fills the tab adapter and then calls loadSpeakData, which stores
 * phrase lists for every tab in speakDataMap. refreshTabContent reads that map for the adapter's
 * current tab, so it runs after each data load and each tab change. Sending and toggling a
 * favorite both end by reloading all phrase data instead of editing the list in place.
 */
package com.bradevio.landalix.setting.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.ApiResult
import app.media.EnglishInputFilter
import landalix.banner.SpeakListAdapter
import landalix.banner.SpeakTabAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.commonbase.BaseCommonActivity
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.commonbase.util.ToastUtil
import com.priberio.resource.R
import com.bumptech.glide.Glide
import com.bradevio.landalix.DollApiManager
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.bradevio.landalix.model.LandaLixSpeakDataModel
import com.bradevio.landalix.model.LandaLixSpeakDataResult
import com.bradevio.landalix.model.LandaLixSpeakTabListResult
import com.bradevio.landalix.model.LandaLixSpeakTabModel
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.setting.databinding.ActivitySpeakForYouBinding
import com.bradevio.landalix.widget.dialog.Dialogs

@Route(path = "/landaLixSetting/speakForYou")
class SpeakForYouActivity: BaseCommonActivity() {
    companion object

    private lateinit var binding: ActivitySpeakForYouBinding

    /**
     * Null when the launching intent carries no device; then the send button and sendSpeak do
     * nothing and loadSpeakData skips its request.
     */
    private var deviceModel: LandaLixDeviceModel? = null

    private var tabAdapter: SpeakTabAdapter? = null
    private var dataAdapter: SpeakListAdapter? = null

    /**
     * Phrase lists keyed by tab id written as a decimal string, so tab id 2 is found under "2". A
     * successful non-empty load replaces the whole map; nothing is merged.
     */
    private var speakDataMap: Map<String, List<LandaLixSpeakDataModel>> = linkedMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeakForYouBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Moves the title bar down by the status bar height so it sits below the status bar.
        val layoutParams = binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        // The device is read before initView starts the tab and data loads, because loadSpeakData
        // checks deviceModel.
        initDeviceModel()
        initView()
    }

    override fun isSystemPaddingTop(): Boolean {
        return false
    }

    private fun initDeviceModel() {
        // The extra is optional; when present it must be an LandaLixDeviceModel or the cast throws.
        val dollModel = intent.getSerializableExtra("dollModel")
        dollModel?.let { model ->
            deviceModel = model as LandaLixDeviceModel
        }
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Acts only when a device is known and the box is not empty. Typed text goes out with tab
        // id 3, type 1, source 1 and zero action and phrase ids. Phrases picked from the list
        // instead pass source 0 and their own ids.
        binding.ivSend.setOnClickListener {
            deviceModel?.let {
                val text = binding.etInput.text.toString()
                if(text.isNotEmpty()){
                    binding.etInput.clearFocus()
                    if(!isValidEnglishInput(text)){
                        val alloyName = resources.getString(R.string.landalix_reminder_input_tip)
                        ToastUtil.showShortToast(this, alloyName)
                        return@setOnClickListener
                    }
                    sendSpeak(3, text, 1, 1, 0, 0)
                }
            }
        }
        // Caps input at 300 characters to match the counter built in onTextChanged;
        // EnglishInputFilter is also applied to each edit.
        binding.etInput.filters = arrayOf(EnglishInputFilter(), InputFilter.LengthFilter(300))
        binding.etInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, 12 characters shows "12/300" and the lit send icon, and clearing to
                // 0 shows "0/300" and the plain icon.
                val len = binding.etInput.text.toString().length
                val lenText = "$len/300"
                binding.tvCount.text = lenText
                if(len > 0){
                    binding.ivSend.setImageResource(R.drawable.icon_send_light)
                } else {
                    binding.ivSend.setImageResource(R.drawable.icon_send)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Tab selection and row actions come back into this activity through these function
        // references.
        tabAdapter = SpeakTabAdapter(::onTabSelected)
        dataAdapter = SpeakListAdapter(::onDataAction)
        val tabLayoutManager = LinearLayoutManager(this)
        // The tab strip scrolls horizontally and the phrase list vertically.
        tabLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.reyclerTab.layoutManager = tabLayoutManager
        binding.reyclerTab.adapter = tabAdapter
        val listManager = LinearLayoutManager(this)
        listManager.orientation = RecyclerView.VERTICAL
        binding.reyclerList.layoutManager = listManager
        binding.reyclerList.adapter = dataAdapter
        loadSpeakTabs()
    }

    fun isValidEnglishInput(text: String): Boolean {
        return true
    }

    /**
     * Ignores the passed item and reads the adapter's curSelectItem, so the adapter must update
     * its selection before it calls back.
     */
    private fun onTabSelected(item: LandaLixSpeakTabModel) {
        refreshTabContent(tabAdapter?.curSelectItem)
    }

    /**
     * Shows the map's list for the tab, or an empty list when the key is missing. When the list is
     * empty, tab ids 1, 2 and 3 each get their own empty-state text with an image above it, and
     * any other id hides the empty view. A null tab leaves the screen unchanged.
     */
    private fun refreshTabContent(tabItem: LandaLixSpeakTabModel?) {
        tabItem?.let {
            val data = speakDataMap["${it.id}"] ?: arrayListOf()
            dataAdapter?.setData(data)
            if(data.isEmpty()){
                binding.tvEmpty.visibility = View.VISIBLE
                if(it.id == 1L){
                    binding.tvEmpty.visibility = View.VISIBLE
                    val emptyText = resources.getString(R.string.landalix_speak_recent_content)
                    binding.tvEmpty.text = emptyText
                    binding.tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.img_recent, 0, 0)
                } else if(it.id == 2L){
                    binding.tvEmpty.visibility = View.VISIBLE
                    val emptyText = resources.getString(R.string.landalix_speak_save_content)
                    binding.tvEmpty.text = emptyText
                    binding.tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.img_collect, 0, 0)
                } else if(it.id == 3L){
                    binding.tvEmpty.visibility = View.VISIBLE
                    val emptyText = resources.getString(R.string.landalix_speak_custom_content)
                    binding.tvEmpty.text = emptyText
                    binding.tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.img_custom, 0, 0)
                } else {
                    binding.tvEmpty.visibility = View.GONE
                }
            }else {
                binding.tvEmpty.visibility = View.GONE
            }
        }
    }

    /**
     * Any action string other than "collect" sends the row's phrase, passing the row's id as the
     * tab id and source 0.
     */
    private fun onDataAction(actionType: String, item: LandaLixSpeakDataModel) {
        if(actionType == "collect"){
            toggleCollect(item)
        }else {
            // send
            sendSpeak(item.id, item.content, item.phraseType, 0, item.actionId.toLong(), item.phraseId.toLong())
        }
    }

    /**
     * isFavorite 0 adds the phrase to favorites, and any other value removes it. Both paths send
     * the device id with the phrase and action ids, and reload all phrase data only on code 0.
     * Errors and non-zero codes show the same retry toast.
     */
    private fun toggleCollect(item: LandaLixSpeakDataModel) {
        Dialogs.showProgressCircle(this)
        if(item.isFavorite == 0){
            DollApiManager.speakCollect(deviceModel!!.deviceId, item.phraseId, item.actionId, object : OnResultListener<ApiResult>{
                override fun onError(error: NHEError?) {
                    Dialogs.hideProgressCircle()
                    val wrongDes = resources.getString(R.string.landalix_wrong_try_again)
                    ToastUtil.showShortToast(this@SpeakForYouActivity, wrongDes)
                }

                override fun onResult(result: ApiResult?) {
                    Dialogs.hideProgressCircle()
                    if(result?.code == 0){
                        loadSpeakData()
                    }else {
                        val wrongDes = resources.getString(R.string.landalix_wrong_try_again)
                        ToastUtil.showShortToast(this@SpeakForYouActivity, wrongDes)
                    }
                }

            })
        }else {
            DollApiManager.speakCollectRemove(deviceModel!!.deviceId, item.phraseId, item.actionId, object : OnResultListener<ApiResult>{
                override fun onError(error: NHEError?) {
                    Dialogs.hideProgressCircle()
                    val wrongDes = resources.getString(R.string.landalix_wrong_try_again)
                    ToastUtil.showShortToast(this@SpeakForYouActivity, wrongDes)
                }

                override fun onResult(result: ApiResult?) {
                    Dialogs.hideProgressCircle()
                    if(result?.code == 0){
                        loadSpeakData()
                    }else {
                        val wrongDes = resources.getString(R.string.landalix_wrong_try_again)
                        ToastUtil.showShortToast(this@SpeakForYouActivity, wrongDes)
                    }
                }

            })
        }
    }

    private fun loadSpeakTabs() {
        Dialogs.showProgressCircle(this)
        DollApiManager.getSpeakTabList(object : OnResultListener<LandaLixSpeakTabListResult?>{
            override fun onError(error: NHEError?) {
                Dialogs.hideProgressCircle()
                val wrongDes = resources.getString(R.string.landalix_fail_common)
                ToastUtil.showShortToast(this@SpeakForYouActivity, wrongDes)
            }

            // On success the progress circle stays up, because loadSpeakData hides it at the end
            // of the chain. On error or a non-zero code it is hidden here.
            override fun onResult(result: LandaLixSpeakTabListResult?) {
                if(result != null && result.code == 0){
                    tabAdapter?.setData(result.data)
                    loadSpeakData()
                }else {
                    Dialogs.hideProgressCircle()
                    val wrongDes = resources.getString(R.string.landalix_fail_common)
                    ToastUtil.showShortToast(this@SpeakForYouActivity, wrongDes)
                }
            }

        })
    }

    /**
     * Requests phrases for every tab id now in the tab adapter; with no tabs, the request still
     * goes out with an empty id list. An error, a non-zero code or an empty map keeps the old
     * speakDataMap and screen as they were. Without a device or tab data, it only hides the
     * progress circle.
     */
    private fun loadSpeakData() {
        val data = tabAdapter?.data
        if(deviceModel != null && data != null){
            val idList = arrayListOf<Long>()
            if(data.isNotEmpty()){
                data.forEach {
                    idList.add(it.id)
                }
            }
            DollApiManager.getSpeakDataList(deviceModel!!.deviceId, idList, object : OnResultListener<LandaLixSpeakDataResult>{
                override fun onError(error: NHEError?) {
                    Dialogs.hideProgressCircle()
                }

                override fun onResult(result: LandaLixSpeakDataResult?) {
                    Dialogs.hideProgressCircle()
                    if(result != null && result.code == 0 && result.data.isNotEmpty()){
                        speakDataMap = result.data
                        refreshTabContent(tabAdapter?.curSelectItem)
                    }
                }

            })
        } else {
            Dialogs.hideProgressCircle()
        }
    }

    /**
     * Shows the sending animation in ivLoading while the request runs, in place of the progress
     * circle. On code 0 it clears the input, which through the TextWatcher resets the counter to
     * "0/300" and the plain icon, then reloads data and shows a success toast. Errors and non-zero
     * codes show the same offline tip dialog.
     */
    private fun sendSpeak(
        tabId: Long,
        text: String,
        type: Int,
        source: Int,
        actionId: Long,
        phraseId: Long
    ) {
        deviceModel?.let { device ->
            binding.ivLoading.showGif(this, R.drawable.sending)
            DollApiManager.sendSpeak(deviceModel!!.deviceId, tabId, text, type, source, actionId, phraseId, object :
                OnResultListener<ApiResult>{
                override fun onError(error: NHEError?) {
                    binding.ivLoading.hideGif()
                    Dialogs.showNoTitleTipDialog(this@SpeakForYouActivity, resources.getString(R.string.landalix_onffline_tip))
                }

                override fun onResult(result: ApiResult?) {
                    binding.ivLoading.hideGif()
                    if(result?.code == 0){
                        binding.etInput.text.clear()
                        loadSpeakData()
                        ToastUtil.showToast(this@SpeakForYouActivity, R.drawable.img_success)
                    }else {
                        Dialogs.showNoTitleTipDialog(this@SpeakForYouActivity, resources.getString(R.string.landalix_onffline_tip))
                    }
                }

            })
        }
    }

    /**
     * Makes the view visible before Glide starts loading the animated drawable into it.
     */
    fun ImageView.showGif(context: Context, @DrawableRes resId: Int) {
        this.visibility = View.VISIBLE
        Glide.with(context)
            .asGif()
            .load(resId)
            .into(this)
    }

    /**
     * Only hides the view; it does not stop or clear the Glide load.
     */
    fun ImageView.hideGif() {
        this.visibility = View.GONE
    }

    private fun hideKeyboard(v: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * On each touch down, checks the raw touch point against the focused EditText's global visible
     * rectangle. A touch outside it drops focus and hides the keyboard. The event is always passed
     * on, so the touched view still receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    hideKeyboard(v)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
