/*
 * Holds composition-local values in an immutable hash trie, so every change yields a new map and
 * leaves earlier ones intact. putValue writes into the trie and wraps any changed node in a new
 * map, while the builder edits a node in place and build() snapshots it.
 */
package app.collections

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ValueHolder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode
import n.d2_2
import n.read
import s.d_2
import s.f_2

/**
 * Persistent map from composition locals to their value holders.
 */
internal class PersistentHashMap(
    node: TrieNode<CompositionLocal<Any?>, ValueHolder<Any?>>,
    size: Int
) : d_2<CompositionLocal<Any?>, ValueHolder<Any?>>(node, size), d2_2 {
    override fun <T> get(key: CompositionLocal<T>): T = read(key)

    override fun builder(): PersistentHashMapBuilder = PersistentHashMapBuilder(this)

    override val entries: q.e_2<Map.Entry<CompositionLocal<Any?>, ValueHolder<Any?>>> get() = super.entries

    /**
     * Hashes the key and starts at trie depth 0; a null result means the node is unchanged, so
     * this same map is returned and the size stays put.
     */
    override fun putValue(key: CompositionLocal<Any?>, value: ValueHolder<Any?>): d2_2 =
        node.put(key.hashCode(), key, value, 0)?.let {
            PersistentHashMap(it.node, size + it.sizeDelta)
        } ?: this

    class PersistentHashMapBuilder(internal var map: PersistentHashMap) :
        f_2<CompositionLocal<Any?>, ValueHolder<Any?>>(map), d2_2.a_2 {
        override fun build(): PersistentHashMap {
            // The same node object means no edit since the previous build, so that map is returned
            // as is.
            val built = if (node === map.node) {
                map
            } else {
                // The node changed since the last build: snapshot a new map.
                b(w.e_2())
                PersistentHashMap(node, size)
            }
            map = built
            return built
        }
    }

    companion object {
        val Empty: PersistentHashMap = PersistentHashMap(
            TrieNode.EMPTY as TrieNode<CompositionLocal<Any?>, ValueHolder<Any?>>, 0
        )
    }
}
