/*
 * A vertical LinearLayout with a 40dp icon above a label of up to two lines that opens a
 * night-vision picker dialog when the icon is tapped. The config model is read lazily from
 * JsonConfig under "cameraActions"/"nightVision". When that config exists, the constructor builds
 * NightVisionDrawables from it. onAttachedToWindow resolves LivePlayViewModel from the view tree,
 * wraps it in a NightVisionBinder that refreshes the icon on each mode change, and sets the label.
 * The dialog reads and writes the night-vision type through that binder, so the view must be
 * attached before the icon is tapped.
 */
package com.vi.nhe.page.comp.nightvision

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder
import dialog.CommonDialog
import com.priberio.common.setting.NightVisionMode
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.live.LivePlayViewModel
import com.vi.nhe.page.live.adapter.NightVisionAdapter
import nightvision.NightVisionBinder
import nightvision.NightVisionDrawables

class CompNightVisionV2 : LinearLayout {
    constructor(context: Context):this(context,null)
    constructor(context: Context,attr: AttributeSet?):this(context,attr,0)
    constructor(context: Context,attr: AttributeSet?,defStyleAttr:Int):super(context,attr,defStyleAttr){
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        iconView =ImageView(context).also {
            it.layoutParams = LayoutParams(TimelineUtils.dp2px(40).toInt(), TimelineUtils.dp2px(40).toInt())
            addView(it)
        }
        nameView = TextView(context).also {
            it.gravity = Gravity.CENTER
            it.maxLines =2
            it.textSize =10f
            it.ellipsize = TextUtils.TruncateAt.END
            it.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin= TimelineUtils.dp2px(8).toInt()
            }
            addView(it)
        }
        // Without a config model, drawables stays null and updateIcon leaves the icon unchanged.
        mConfigModel?.run {
            drawables=NightVisionDrawables(context,this)
        }
        iconView.setOnClickListener {v->
            onIconClick(v)
        }
    }

    private val mConfigModel:CameraNightVisionModel? by lazy {
        createConfigModel()
    }
    private val iconView:ImageView
    private val nameView : TextView
    private var controller: NightVisionBinder?=null
    private var drawables :NightVisionDrawables?=null
    private fun onIconClick(v: View) {
        showNightVisionDialog()
    }

    private fun showNightVisionDialog() {
        // currentType is the pending choice: row taps overwrite it, and only the done button sends
        // it to the controller.
        var currentType= controller?.curNightVisionType
        val set=controller?.supportNightVisionSet
        CommonDialog(context,R.layout.dialog_night_vision).apply {
            show()
            (getView(R.id.rv_night_vision) as RecyclerView).run {
                val adapter=NightVisionAdapter(set.orEmpty())
                setAdapter(adapter)
                adapter.addChildClickViewIds(R.id.rl_night_vision_root)
                // A row tap stores set[position] as the pending type and highlights it; nothing is
                // applied yet.
                adapter.setOnItemChildClickListener { _, _, position -> currentType = set?.get(position)
                    adapter.setCurrentValue(currentType!!,true)
                }
                getView(R.id.tv_done).setOnClickListener {
                    // Applies the last pending type and closes the dialog; cancelling by other
                    // means leaves the mode unchanged.
                    controller?.changeNightVisionType(currentType!!)
                    dismiss()
                }
                layoutManager = LinearLayoutManager(this@CompNightVisionV2.context)
                // Highlights the current type on open; the !! requires the controller to be set
                // and to report a current type.
                adapter.setCurrentValue(currentType!!,true)
            }
        }
    }

    private fun createConfigModel(): CameraNightVisionModel? {
        return JsonConfig.getConfig(CameraNightVisionModel::class.java, "cameraActions","nightVision")
    }
    private fun updateIcon(it:NightVisionMode){
        drawables?.run {
            // As an expression, this when must cover every NightVisionMode value, so each mode
            // maps to exactly one drawable.
            iconView.setImageDrawable(when(it){
                NightVisionMode.OFF->offDrawable
                NightVisionMode.FORCE_ON->onDrawable
                NightVisionMode.AUTO_FULL_COLOR->fullColorDrawable
                NightVisionMode.BLACK_AND_WHITE->bwDrawable
            })
        }
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val liveViewKey = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Requires a ViewModelStoreOwner in the view tree; the !! throws if the view is attached
        // outside one.
        val owner = findViewTreeViewModelStoreOwner()!!
        // Resolves LivePlayViewModel from the owner's store and default factory under the default
        // key.
        val model= LazyViewModel<LivePlayViewModel>(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            liveViewKey
        ).value
        // A new binder is created on every attach and tied to this view's lifecycle; each mode it
        // reports is passed to updateIcon.
        controller=NightVisionBinder(model,ViewUtils.viewOfLifecycle(this)).apply {
            bind(this@CompNightVisionV2){
                updateIcon(it)
            }
        }
        mConfigModel?.run {
            // The label is set only when a config model exists; the string id comes from the
            // config name, with appwidget_night_vision used when the let yields null.
            nameView.text=context?.getString(context?.let {
                ViewUtils.createStringResId(it, name)
                } ?:R.string.appwidget_night_vision)

        }

    }
}
