/*
 * An ArrayList that keeps the KType set by either constructor, for TypeUtils to compare against.
 */
package app.reorder

import kotlin.reflect.KType

class TypedArrayList<T> : ArrayList<T> {
    val type: KType

    constructor(type: KType) : super() {
        this.type = type
    }

    constructor(type: KType, c: Collection<T>) : super(c) {
        this.type = type
    }

    override fun removeAt(index: Int): T {
        return super.removeAt(index)
    }
}
