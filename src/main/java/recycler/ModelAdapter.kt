package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A list adapter driven by its models: each model type is registered with the layout it shows
 * (typePool for classes, interfacePool for interfaces), and the item view type is that layout id.
 */
open class ModelAdapter : RecyclerView.Adapter<ModelViewHolder>() {

    val typePool = mutableMapOf<KType, Any?.(Int) -> Int>()
    val interfacePool = mutableMapOf<KType, Any?.(Int) -> Int>()

    private var bindBlock: (ModelViewHolder.(List<Any?>?) -> Unit)? = null
    private var itemClickBlock: (ModelViewHolder.(View) -> Unit)? = null
    private val clickBlocks = mutableMapOf<Int, ModelViewHolder.(View) -> Unit>()

    var models: List<Any?>? = null
        private set

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        (if (M::class.java.isInterface) interfacePool else typePool)[typeOf<M>()] = { layout }
    }

    /** The layout comes from the model at the position. */
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        (if (M::class.java.isInterface) interfacePool else typePool)[typeOf<M>()] = { position -> block(this as M, position) }
    }

    /** Binds a row; the list holds the payloads of a partial update, or null for a full bind. */
    fun onBind(block: ModelViewHolder.(List<Any?>?) -> Unit) {
        bindBlock = block
    }

    fun onClick(@IdRes vararg ids: Int, block: ModelViewHolder.(View) -> Unit) {
        for (id in ids) clickBlocks[id] = block
    }

    fun onItemClick(block: ModelViewHolder.(View) -> Unit) {
        itemClickBlock = block
    }

    fun setModels(models: List<Any?>?) {
        this.models = models
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]
        for ((type, layout) in typePool) {
            if ((type.classifier as? KClass<*>)?.java == model?.javaClass) return layout(model, position)
        }
        for ((type, layout) in interfacePool) {
            if ((type.classifier as? KClass<*>)?.isInstance(model) == true) return layout(model, position)
        }
        throw IllegalStateException("no layout registered for ${model?.javaClass?.name} at $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelViewHolder {
        val holder = ModelViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false), this)
        itemClickBlock?.let { block -> holder.itemView.setOnClickListener { block(holder, it) } }
        for ((id, block) in clickBlocks) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { block(holder, it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int) {
        bindBlock?.invoke(holder, null)
    }

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int, payloads: MutableList<Any>) {
        bindBlock?.invoke(holder, if (payloads.isEmpty()) null else payloads)
    }
}

class ModelViewHolder(itemView: View, val adapter: ModelAdapter) : RecyclerView.ViewHolder(itemView) {

    /** The row's view binding, kept by the caller after its first bind. */
    var viewBinding: Any? = null

    fun <M> getModel(): M = adapter.getModel(bindingAdapterPosition)
}
