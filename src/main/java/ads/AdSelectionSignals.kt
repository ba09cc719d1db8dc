/*
 * Wraps a signals string as a value compared and hashed by that string alone, while toString
 * prefixes it with a label.
 */
package ads

class AdSelectionSignals(val signals: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSelectionSignals) return false

        return signals == other.signals
    }

    override fun hashCode(): Int {
        return signals.hashCode()
    }

    override fun toString(): String {
        return "AdSelectionSignals: $signals"
    }
}
