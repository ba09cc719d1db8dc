/*
 * Lets the user pick topics for the device passed in as the dollModel extra, and offers to save
 * the picks on leaving. onCreate reads the device, sets up a three-column grid backed by
 * TopicListAdapter, and loads the full topic list. Only after that succeeds does loadKnowBetter
 * fetch the device's saved topics, mark them selected and record their ids in selectedIds. Leaving
 * by the back icon or back key runs save, which compares the adapter's selection with selectedIds.
 * If they differ it asks before sending the selection through updateKnowBetter, and every path
 * then finishes the activity.
 */
package com.bradevio.landalix.setting.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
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
import com.bradevio.landalix.setting.databinding.ActivityKnowYourBinding
import com.bradevio.landalix.widget.dialog.Dialogs
import landalix.banner.TopicListAdapter
import app.api2.ApiResult

@Route(path = "/landaLixSetting/knowYour")
class KnowYourActivity : BaseCommonActivity() {
    companion object

    private lateinit var binding: ActivityKnowYourBinding
    private lateinit var adapter: TopicListAdapter
    /**
     * Null when no dollModel extra arrived; then no topics load and the back key uses default
     * handling.
     */
    private var deviceModel: LandaLixDeviceModel? = null
    override fun isSystemPaddingTop(): Boolean {
        return false
    }

    /**
     * Ids the server reported as already known, filled only by loadKnowBetter; it is the baseline
     * that hasUnsavedChanges compares against.
     */
    private val selectedIds = HashSet<Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKnowYourBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Push the title bar down by the status-bar height; the cast throws if its parent does not
        // supply LinearLayout params.
        binding.rlTitle.layoutParams.apply {
            (this as LinearLayout.LayoutParams).topMargin =
                StatusBarUtil.getStatusBarHeight(this@KnowYourActivity)
        }
        // Order matters: loadTopicList returns early unless deviceModel is set, and its callbacks
        // use the adapter created in initView.
        loadDeviceModel()
        initView()
        loadTopicList()
    }

    private fun loadDeviceModel() {
        // The extra must be an LandaLixDeviceModel; any other type makes the cast throw.
        intent.getSerializableExtra("dollModel")?.let { deviceModel = it as LandaLixDeviceModel }
    }

    private fun initView() {
        binding.ivBack.setOnClickListener(this::onBackClick)
        setupRecyclerView()
    }

    private fun onSelectionChanged(selectedItems: List<LandaLixTopicModel>) {
    }

    private fun setupRecyclerView() {
        // Three topics per row.
        val layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.layoutManager = layoutManager

        adapter = TopicListAdapter(
            { items ->
                onSelectionChanged(items)
            }
        )
        binding.recyclerView.adapter = adapter

    }

    private fun onBackClick(view: View) {
        save()
    }

    override fun onBackPressed() {
        // Without a device there is nothing to save, so the default back handling runs.
        if (deviceModel != null) {
            save()
        } else super.onBackPressed()
    }

    // True when the current selection differs from the topics loaded from the server
    private fun hasUnsavedChanges(): Boolean {
        val current = adapter.getSelectedItems()
        // The any check catches newly picked ids and the size check catches removals. With saved
        // {1,2}: selecting [1,3] gives true because 3 is new, [1] gives true because 2 ≠ 1, and
        // [1,2] gives false.
        return if (current.isNotEmpty()) {
            current.any { !selectedIds.contains(it.id) } || selectedIds.size != current.size
        } else {
            // With nothing selected, there is a change only if some topics had been saved before.
            current.size != selectedIds.size
        }
    }

    private fun save() {
        // When nothing changed, or there is no device, the activity finishes without a prompt.
        if (deviceModel != null && hasUnsavedChanges()) {
            Dialogs.showNoTitleMsgDialog(
                this@KnowYourActivity,
                resources.getString(R.string.landalix_konwn_save_changes),
                resources.getString(R.string.landalix_yes),
                { dialog, _ ->
                    Dialogs.showProgressCircle(this@KnowYourActivity)
                    // Sends a mutable copy of the current selection for this device; the progress
                    // circle stays up until one of the callbacks below hides it.
                    DollApiManager.updateKnowBetter(deviceModel!!.deviceId,"",-1,adapter.getSelectedItems().toMutableList(), object : OnResultListener<ApiResult> {
                        override fun onResult(data: ApiResult?) {
                            Dialogs.hideProgressCircle()
                            // Only code 0 counts as success; a null result shows the retry toast.
                            if(data?.code == 0){
                                ToastUtil.showShortToast(this@KnowYourActivity,resources.getString(R.string.landalix_modify_success))
                            }else{
                                ToastUtil.showShortToast(this@KnowYourActivity,resources.getString(R.string.landalix_wrong_try_again))
                            }
                            dialog?.dismiss()
                            // The screen closes whether or not the save succeeded, so a failed
                            // save is not retried here.
                            finish()
                        }
                        override fun onError(error: NHEError?) {
                            Dialogs.hideProgressCircle()
                            ToastUtil.showShortToast(this@KnowYourActivity,resources.getString(R.string.landalix_wrong_try_again))
                            dialog?.dismiss()
                            finish()
                        }
                    })
                },
                resources.getString(R.string.landalix_no),
                { dialog, _ ->
                    dialog?.dismiss()
                    // Declining drops the changes and leaves.
                    finish()
                }

            )
        } else finish()
    }

    private fun loadKnowBetter(){
        // Called only from loadTopicList's success path, so the items exist to be marked and
        // deviceModel has already been checked for null.
        DollApiManager.getKnowBetter(deviceModel!!.deviceId, object : OnResultListener<LandaLixKnowBetterResult> {
            override fun onResult(result: LandaLixKnowBetterResult?) {
                result?.let { result->
                result.data?.let { data->
                    val list = adapter.getItems().toList()
                    // For example, saved topics with ids 4 and 9 give {4=true, 9=true}, so an item
                    // with id 5 ends up unselected.
                    val knownIds = data.topics.associate { it.id to true }
                    list.forEach {
                        it.isSelected = knownIds[it.id] ?: false
                        // selectedIds is not cleared first, so any ids from an earlier load would
                        // remain.
                        if (it.isSelected) selectedIds.add(it.id)
                    }
                    adapter.setData(list)

                }
                }
            }

            override fun onError(error: NHEError?) {
                ToastUtil.showShortToast(this@KnowYourActivity,resources.getString(R.string.landalix_wrong_try_again))
                // An error here empties the grid even though the topic list had loaded.
                adapter.setData(ArrayList())
            }

        })
    }

    private fun loadTopicList(){
        // Without a device nothing loads and the grid stays empty.
        if(deviceModel == null){
            return
        }
        Dialogs.showProgressCircle(this@KnowYourActivity)
        DollApiManager.getTopicList(object : OnResultListener<LandaLixTopicListResult> {

            override fun onResult(result: LandaLixTopicListResult?) {
                Dialogs.hideProgressCircle()
                result?.let { result ->
                    result.data?.let { data ->
                        adapter.setData(data)
                        // Fetch the saved topics only now, since they are marked on the items just
                        // set.
                        loadKnowBetter()
                    }
                } ?: run {
                    // A null result empties the grid without any message.
                    adapter.setData(ArrayList())
                }
            }

            override fun onError(error: NHEError?) {
                Dialogs.hideProgressCircle()
                // Errors show no toast here; the grid is just cleared.
                adapter.setData(ArrayList())

            }

        })
    }
}
