/*
 * Builds a vertical rotation control: a 40 dp image above a caption of at most two lines that ends
 * in an ellipsis. If the "cameraRotation" entry of "cameraActions" is configured, construction
 * creates a factory for on and off icons. On attach it resolves a LivePlayViewModel and creates a
 * CameraRotationBinder, which is kept for the click handler. It binds with a callback that swaps
 * the icon on each rotation value and sets the caption from the config name. The icon stays empty
 * until the binder first reports a rotation.
 */
package com.vi.nhe.page.comp.rotation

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
import app.camera3.CameraRotationBinder
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.comp.device.CameraActionCompModel
import com.vi.nhe.page.comp.device.CameraActionDrawableFactory
import com.vi.nhe.page.live.LivePlayViewModel

/**
 * 带文字说明的垂直排列旋转控件。
 */
class CompRotationV2 : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * A secondary constructor body runs after the property initializers, so configModelLazy
     * already exists when configModel is read below.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        imageView = ImageView(context).also {
            it.layoutParams = LayoutParams(
                TimelineUtils.dp2px(40).toInt(),
                TimelineUtils.dp2px(40).toInt()
            )
        }
        addView(imageView)

        textView = TextView(context).also {
            it.gravity = Gravity.CENTER
            it.maxLines = 2
            it.textSize = 10f
            it.ellipsize = TextUtils.TruncateAt.END
            it.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).also { lp -> lp.topMargin = TimelineUtils.dp2px(8).toInt() }
        }
        addView(textView)

        // Without config, rotationDrawables stays null and updateRotationIcon never sets an image.
        configModel?.let {
            rotationDrawables = CameraActionDrawableFactory(context, it)
        }

        // A click before the first attach finds binder null and does nothing.
        imageView.setOnClickListener { onRotateClick(it) }
    }

    private lateinit var imageView: ImageView
    private lateinit var textView: TextView
    private var rotationDrawables: CameraActionDrawableFactory? = null
    /**
     * lazy runs the JSON lookup at most once per instance; the first read happens in the
     * constructor.
     */
    private val configModelLazy = lazy { loadConfigModel() }
    private val configModel: CameraActionCompModel? get() = configModelLazy.value
    private var binder: CameraRotationBinder? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        let {
            val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
            val owner = findViewTreeViewModelStoreOwner()!!
            val viewModel = LazyViewModel(
                LivePlayViewModel::class,
                { owner.viewModelStore },
                { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
                key
            )
            val lifecycleOwner = ViewUtils.viewOfLifecycle(this)
            val rotationBinder = CameraRotationBinder(viewModel.value, lifecycleOwner)
            // Storing the binder lets onRotateClick reach it; each later attach replaces it with a
            // freshly bound one.
            binder = rotationBinder
            rotationBinder.bind(this) { rotation ->
                updateRotationIcon(rotation.toInt())
            }
            configModel?.apply {
                // The fallback string is used only when the let yields null, that is, when context
                // is null; otherwise the id comes from name. The caption stays unset when there is
                // no config.
                val labelRes = context?.let { ViewUtils.createStringResId(it, name) }
                    ?: R.string.camera_image_rotate
                textView.text = context?.getString(labelRes)
            }
        }
    }

    private fun onRotateClick(v: View) {
        binder?.setCameraImageRotation()
    }

    // Only a rotation of 180 degrees shows the "on" icon
    private fun updateRotationIcon(rotation: Int) {
        // Any value other than 180, such as 0 or 90, shows offDrawable.
        rotationDrawables?.also { drawables ->
            imageView.setImageDrawable(
                if (rotation == 180) drawables.onDrawable else drawables.offDrawable
            )
        }
    }


    companion object {
        /**
         * A null result leaves both the icon factory and the caption text unset.
         */
        private fun loadConfigModel(): CameraActionCompModel? = JsonConfig.getConfig(
            CameraActionCompModel::class.java,
            "cameraActions",
            "cameraRotation"
        )
    }
}
