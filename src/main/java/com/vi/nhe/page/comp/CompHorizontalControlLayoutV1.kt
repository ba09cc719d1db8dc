/*
 * On attach, fetches the shared LivePlayViewModel through the view tree's ViewModelStoreOwner,
 * finds a lifecycle owner, then fills itself once with control views in the configured order. Each
 * key under "horizontalControlLayoutV2" maps to one of five control classes, and unknown keys are
 * dropped. The controls get fresh ids and are linked left to right into a spread horizontal chain
 * through a ConstraintSet applied to this layout. The two nested provider classes hand
 * LazyViewModel the owner's store and default factory.
 */
package com.vi.nhe.page.comp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.viewOfLifecycle
import app.ui5.ViewModelKeyHolder
import com.vi.nhe.page.comp.capture.CompHorizontalCaptureV1
import com.vi.nhe.page.comp.intercom.CompHorizontalIntercomV1
import com.vi.nhe.page.comp.record.CompHorizontalRecordV1
import com.vi.nhe.page.comp.speed.CompHorizontalVideoSpeedV1
import com.vi.nhe.page.comp.tolive.CompHorizontalToLiveV1
import com.vi.nhe.page.live.LivePlayViewModel

class CompHorizontalControlLayoutV1(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var viewModel: LivePlayViewModel? = null
    private var lifecycleViewRef: LifecycleOwner? = null
    private val constraintSet = ConstraintSet()
    /**
     * Keeps a later re-attach from adding the controls a second time.
     */
    private var childViewsBuilt = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // key 需与宿主创建该 ViewModel 时使用的一致，才能取到同一个实例
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // The !! throws if neither this view nor any ancestor has a ViewModelStoreOwner set, so
        // this layout must be attached under such a host.
        val owner = findViewTreeViewModelStoreOwner()!!
        viewModel = LazyViewModel(
            LivePlayViewModel::class,
            ViewModelStoreProvider(owner),
            ViewModelFactoryProvider(owner),
            key
        ).value
        lifecycleViewRef = viewOfLifecycle()
        buildChildViews()
    }


    private fun buildChildViews() {
        // Builds nothing unless both the ViewModel and the lifecycle view were found, and builds
        // only once per layout.
        if (childViewsBuilt || this.viewModel == null || lifecycleViewRef == null) return
        childViewsBuilt = true

        val childViews = mutableListOf<View?>()
        // Entries are visited in configured order, and that order becomes the left-to-right order
        // of the controls.
        JsonConfig.getOrder(CompFeatureModel::class.java, "horizontalControlLayoutV2")
            .forEach {
                val childWrapView = when (it.key) {
                    "horizontalCaptureV2" -> CompHorizontalCaptureV1(context)
                    "horizontalGotoLive" -> CompHorizontalToLiveV1(context)
                    "horizontalRecordV2" -> CompHorizontalRecordV1(context)
                    "horizontalIntercom" -> CompHorizontalIntercomV1(context)
                    "horizontalVideoSpeed" -> CompHorizontalVideoSpeedV1(context)
                    else -> null
                }
                childViews.add(childWrapView)
            }
        // Unrecognized keys left null entries that are dropped here, so chain positions count only
        // known controls.
        val children = childViews.filterNotNull()
        children.forEach { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }

        val childViewIds = children.map {
            // ConstraintSet.clone below needs every child to have an id, and the constraints are
            // addressed by these ids.
            it.id = View.generateViewId()
            it.id
        }
        constraintSet.clone(this)

        // 逐个手动连接左右约束
        if(childViewIds.size == 1) {
            // A single wrap-content control tied to both parent edges ends up centered
            // horizontally.
            constraintSet.connect(childViewIds[0], ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            constraintSet.connect(childViewIds[0], ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        } else {
            // With ids [a, b, c]: a links parent-left and b, b links a and c, and c links b and
            // parent-right; these two-way links form the chain. An empty list adds nothing.
            childViewIds.forEachIndexed { i, cid ->
                if (i == 0) {
                    constraintSet.connect(
                        cid,
                        ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT
                    )
                    constraintSet.connect(
                        cid,
                        ConstraintSet.RIGHT,
                        childViewIds[i + 1],
                        ConstraintSet.LEFT
                    )
                } else if (i == childViewIds.lastIndex) {
                    constraintSet.connect(
                        cid,
                        ConstraintSet.LEFT,
                        childViewIds[i - 1],
                        ConstraintSet.RIGHT
                    )
                    constraintSet.connect(
                        cid,
                        ConstraintSet.RIGHT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT
                    )
                } else {
                    constraintSet.connect(
                        cid,
                        ConstraintSet.LEFT,
                        childViewIds[i - 1],
                        ConstraintSet.RIGHT
                    )
                    constraintSet.connect(
                        cid,
                        ConstraintSet.RIGHT,
                        childViewIds[i + 1],
                        ConstraintSet.LEFT
                    )
                }
            }
        }

        if(childViewIds.isNotEmpty()) {
            // Chain style is read from the chain's head, the first id; spread shares the free
            // width evenly around the controls.
            constraintSet.setHorizontalChainStyle(childViewIds.first(),ConstraintSet.CHAIN_SPREAD)
        }
        constraintSet.applyTo(this)
    }

    /**
     * LazyViewModel receives these as function types and reads the owner's store only when it
     * invokes them.
     */
    class ViewModelStoreProvider(val owner: ViewModelStoreOwner) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return owner.viewModelStore
        }
    }

    class ViewModelFactoryProvider(val owner: ViewModelStoreOwner) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            // The cast throws ClassCastException if the owner does not implement
            // HasDefaultViewModelProviderFactory.
            return (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        }
    }
}
