package app.collections

/**
 * Prints the identity hash code, so two boxes holding the same element still print differently.
 */
class IntRef(
    var element: Int = 0
) {
    /**
     * Returns the [element] followed by this instance's hash code in hex.
     */
    override fun toString(): String = "IntRef(element = $element)@${hashCode().toString(16)}"
}
