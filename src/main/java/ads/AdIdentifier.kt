/*
 * Wraps a string as a value: equality and hashing use only that string, and toString returns it
 * bare.
 */
package ads

/**
 * An ad identifier.
 */
class AdIdentifier(val identifier: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdIdentifier) return false

        return identifier == other.identifier
    }

    override fun hashCode(): Int {
        return identifier.hashCode()
    }

    override fun toString(): String {
        return identifier
    }
}
