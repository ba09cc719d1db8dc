/*
 * Tests values against a KType. copyType captures the element type through a reified parameter,
 * which survives erasure. equalInstance requires the exact runtime class, while isInstance also
 * accepts subclasses. When the value is a TypedArrayList, both also require its stored type
 * arguments to match.
 */
package app.reorder

import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Copies this list into a [TypedArrayList] that records its type.
 */
inline fun <reified T> List<T>.copyType() = TypedArrayList(
    typeOf<TypedArrayList<T>>(), this
)

infix fun KType.equalInstance(other: Any): Boolean {
    return if (other is TypedArrayList<*>) {
        (this.classifier as KClass<*>).javaObjectType == other::class.java
                && this.arguments == other.type.arguments
    } else {
        (this.classifier as KClass<*>).javaObjectType == other::class.java
    }
}

infix fun KType.isInstance(other: Any): Boolean {
    return if (other is TypedArrayList<*>) {
        (this.classifier as KClass<*>).javaObjectType.isInstance(other)
                && this.arguments == other.type.arguments
    } else {
        (this.classifier as KClass<*>).javaObjectType.isInstance(other)
    }
}
