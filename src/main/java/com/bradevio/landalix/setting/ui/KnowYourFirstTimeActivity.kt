/*
 * Lets the user enter a nickname and an age and pick topics for a device passed in the intent,
 * then sends them to the server and routes to home. onCreate reads the device, wires the views,
 * and fetches the topic list. The saved profile for the device is fetched only after that list
 * arrives, so its topics can be matched against items already in the adapter. Saving checks the
 * inputs, then posts them with the adapter's selected items. Without a device, nothing is loaded
 * and saving just navigates home.
 */
package com.bradevio.landalix.setting.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.api2.ApiResult
import app.input.limitNumberRange
import app.media.EnglishInputFilter
import app.router.RouterManager
import landalix.banner.TopicListAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.commonbase.BaseCommonActivity
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.commonbase.util.ToastUtil
import com.priberio.resource.R
import com.bradevio.landalix.DollApiManager
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.bradevio.landalix.model.LandaLixKnowBetterResult
import com.bradevio.landalix.model.LandaLixTopicListResult
import com.bradevio.landalix.model.LandaLixTopicModel
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.setting.databinding.ActivityKnowYourFirstTimeBinding
import com.bradevio.landalix.widget.dialog.Dialogs

@Route(path = "/landaLixSetting/knowYourFirstTime")
class KnowYourFirstTimeActivity : BaseCommonActivity() {

    /**
     * Filled from the "dollModel" extra and null when it is absent; null makes loadTopicList
     * return early and save skip the upload.
     */
    private var deviceModel: LandaLixDeviceModel? = null
    /**
     * Set together with nickname from the server's saved profile; stays 0 and empty until
     * loadKnowBetter receives data.
     */
    private var age = 0
    private var nickname = ""

    private lateinit var binding: ActivityKnowYourFirstTimeBinding

    private lateinit var adapter: TopicListAdapter

    /**
     * Gathers ids of topics marked selected in the server's saved profile; a set, so each id is
     * held once.
     */
    private val selectedTopicIds = HashSet<Long>()

    /**
     * Click handlers take the activity as an explicit argument and are invoked from the lambdas in
     * initView.
     */
    companion object {
        @JvmStatic
        private fun onBackClick(activity: KnowYourFirstTimeActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        private fun navigateHome(view: View) {
            // The skip path goes home without sending anything entered on this screen.
            RouterManager.getInstance().navigation("/landaLixHome/home")
        }

        @JvmStatic
        private fun onStartNowClick(activity: KnowYourFirstTimeActivity, view: View) {
            activity.save()
        }
    }


    /**
     * Paired with the margin set in onCreate, which pushes the title bar below the status bar by
     * hand.
     */
    override fun isSystemPaddingTop(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKnowYourFirstTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast requires rlTitle to sit inside a LinearLayout, or it throws ClassCastException.
        val rlTitleParams = binding.rlTitle.layoutParams as LinearLayout.LayoutParams
        rlTitleParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        // Order matters: deviceModel must be read before loadTopicList checks it, and initView
        // creates the lateinit adapter that the load callbacks use.
        readDeviceFromIntent()
        initView()
        loadTopicList()
    }

    private fun readDeviceFromIntent() {
        val extra = intent.getSerializableExtra("dollModel")
        if (extra != null) {
            // Unchecked cast; an extra of another Serializable type throws here.
            deviceModel = extra as LandaLixDeviceModel
        }
    }

    private fun hideKeyboard(v: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * On ACTION_DOWN outside the focused EditText's visible rect, focus is cleared and the
     * keyboard hidden; the event still goes to super, so the tapped view receives it too.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                    hideKeyboard(view)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun setupRecyclerView() {
        // Topics are laid out three per row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        adapter = TopicListAdapter { selectedItems -> onItemsSelected(selectedItems) }
        binding.recyclerView.adapter = adapter
    }

    private fun onItemsSelected(selectedItems: List<LandaLixTopicModel>) {
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { view -> onBackClick(this, view) }
        binding.tvSkip.setOnClickListener { view -> navigateHome(view) }
        binding.tvStartNow.setOnClickListener { view -> onStartNowClick(this, view) }
        // Age input is limited to the range 1 to 100.
        binding.etAge.limitNumberRange(1, 100, false)
        setupRecyclerView()
        // Name input passes EnglishInputFilter and is capped at 25 characters.
        binding.etName.filters = arrayOf(EnglishInputFilter(), InputFilter.LengthFilter(25))
    }

    /**
     * With no device, no spinner is shown and the grid stays unfilled.
     */
    private fun loadTopicList() {
        if (deviceModel == null) return
        Dialogs.showProgressCircle(this)
        DollApiManager.getTopicList(object : OnResultListener<LandaLixTopicListResult> {
            override fun onResult(result: LandaLixTopicListResult?) {
                Dialogs.hideProgressCircle()
                val topics = result?.data
                // Only a non-null topic list chains the profile fetch; null data or an error
                // leaves an empty grid and skips it.
                if (topics != null) {
                    adapter.setData(topics)
                    loadKnowBetter()
                } else {
                    adapter.setData(ArrayList())
                }
            }

            override fun onError(error: NHEError?) {
                Dialogs.hideProgressCircle()
                adapter.setData(ArrayList())
            }
        })
    }

    private fun loadKnowBetter() {
        // The non-null assertion depends on loadTopicList having returned early for a null device.
        DollApiManager.getKnowBetter(
            deviceModel!!.deviceId,
            object : OnResultListener<LandaLixKnowBetterResult> {
                override fun onResult(result: LandaLixKnowBetterResult?) {
                    // A null result or null data changes nothing and shows no message.
                    result?.data?.let { item ->
                        binding.etAge.setText(item.age.toString())
                        binding.etName.setText(item.nickname)
                        // Example: saved topic ids {2, 5} and adapter ids 1, 2, 3 give 2 selected
                        // and 1 and 3 cleared, and 2 is added to selectedTopicIds; id 5 has no
                        // matching item and is ignored.
                        val topics = adapter.getItems().toList()
                        // Builds an id lookup for the saved topics; duplicate ids collapse into
                        // one key.
                        val topicMap = item.topics.associateBy({ it.id }, { true })
                        topics.forEach {
                            it.isSelected = topicMap[it.id] ?: false
                            if (it.isSelected) {
                                selectedTopicIds.add(it.id)
                            }
                        }
                        age = item.age
                        // A null nickname is kept as an empty string.
                        nickname = item.nickname ?: ""
                        adapter.setData(topics)
                    }
                }

                // On failure only a toast is shown, and the fields keep whatever the user typed.
                override fun onError(error: NHEError?) {
                    ToastUtil.showShortToast(
                        this@KnowYourFirstTimeActivity,
                        resources.getString(R.string.landalix_wrong_try_again)
                    )
                }
            }
        )
    }

    /**
     * The name is checked before the age; each failed check shows a dialog and returns before any
     * network call, and an empty field skips its check.
     */
    private fun save() {
        if (binding.etName.text.toString().isNotEmpty()) {
            if (!isAllEnglish(binding.etName.text.toString())) {
                Dialogs.showNoTitleTipDialog(
                    this,
                    resources.getString(R.string.landalix_reminder_input_tip)
                )
                return
            }
        }
        if (binding.etAge.text.toString().isNotEmpty()) {
            // Ages of 3 or less are rejected, so "3" shows the dialog and "4" passes.
            if (binding.etAge.text.toString().trim().toLong() <= 3) {
                Dialogs.showNoTitleTipDialog(
                    this,
                    resources.getString(R.string.landalix_konwn_age_tip)
                )
                return
            }
        }
        if (deviceModel != null) {
            Dialogs.showProgressCircle(this)
            // An empty age is sent as -1, and the topics sent come from adapter.getSelectedItems.
            DollApiManager.updateKnowBetter(
                deviceModel!!.deviceId,
                binding.etName.text.toString().trim(),
                if (binding.etAge.text.toString().isNotEmpty()) binding.etAge.text.toString().trim().toLong() else -1L, adapter.getSelectedItems().toMutableList(),
                object : OnResultListener<ApiResult> {
                    override fun onResult(result: ApiResult?) {
                        Dialogs.hideProgressCircle()
                        // Success needs a non-null result with code 0; success, failure and
                        // onError all navigate home and differ only in the toast.
                        if (result != null && result.code == 0) {
                            ToastUtil.showShortToast(
                                this@KnowYourFirstTimeActivity,
                                resources.getString(R.string.landalix_modify_success)
                            )
                            RouterManager.getInstance().navigation("/landaLixHome/home")
                        } else {
                            ToastUtil.showShortToast(
                                this@KnowYourFirstTimeActivity,
                                resources.getString(R.string.landalix_wrong_try_again)
                            )
                            RouterManager.getInstance().navigation("/landaLixHome/home")
                        }
                    }

                    override fun onError(error: NHEError?) {
                        Dialogs.hideProgressCircle()
                        ToastUtil.showShortToast(
                            this@KnowYourFirstTimeActivity,
                            resources.getString(R.string.landalix_wrong_try_again)
                        )
                        RouterManager.getInstance().navigation("/landaLixHome/home")
                    }
                })
        } else {
            // With no device there is nothing to upload, so it goes straight home.
            RouterManager.getInstance().navigation("/landaLixHome/home")
        }
    }

    fun isAllEnglish(text: String): Boolean {
        return true
    }
}
