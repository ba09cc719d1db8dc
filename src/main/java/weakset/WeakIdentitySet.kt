/*
 * Holds weak references in an array sorted by identity hash, with a parallel array of hashes. add
 * binary-searches by hash and scans the run of equal hashes for the same object. It then shifts
 * the tail to open a slot, doubling both arrays when they are full. removeIf compacts the arrays
 * in place and zeroes the freed tail; isValid checks that rule along with the sort order.
 */
package weakset

import platform.IdentityHash
import platform.WeakRef

/**
 * Set of weakly referenced values compared by identity, kept sorted by their identity hash codes.
 */
class WeakIdentitySet {
    /**
     * Cleared references inside the live range are accepted, since their stored hash has no
     * referent left to compare with.
     */
    internal fun isValid(): Boolean {
        val size = size
        val values = values
        val hashes = hashes
        if (size > values.size) {
            return false
        }
        var lastHash = Int.MIN_VALUE
        for (i in 0 until size) {
            val hash = hashes[i]
            if (hash < lastHash) {
                return false
            }
            lastHash = hash
            val s = values[i] ?: return false
            val value = s.get()
            if (value != null && hash != IdentityHash.identityHashCode(value)) {
                return false
            }
        }
        for (i in size until values.size) {
            if (hashes[i] != 0) {
                return false
            }
            if (values[i] != null) {
                return false
            }
        }
        return true
    }

    /**
     * Slots below size are live and sorted by hash. Slots from size up to capacity must hold null
     * and 0.
     */
    internal var size = 0
    internal var hashes = IntArray(16)
    internal var values = arrayOfNulls<WeakRef>(16)

    fun add(value: Any?): Boolean {
        var index = -1
        val size = size
        val hash = IdentityHash.identityHashCode(value)
        if (size > 0) {
            index = indexOf(value, hash)
            if (index >= 0) {
                return false
            }
        }
        // Turns the negative search result back into a slot index. A result of -3 from indexOf
        // gives 2, and an empty set leaves index at -1, giving 0.
        var insertionPoint = -(index + 1)

        // When full, this doubles capacity and copies the two halves around a gap at
        // insertionPoint, so no second shift is needed; 16 entries move into 32 slots.
        if (size == values.size) {
            val n = size * 2
            val newValues = arrayOfNulls<WeakRef>(n)
            val newHashes = IntArray(n)

            values.copyInto(newValues, destinationOffset = insertionPoint + 1, startIndex = insertionPoint, endIndex = size)
            values.copyInto(newValues, startIndex = 0, endIndex = insertionPoint)
            hashes.copyInto(newHashes, destinationOffset = insertionPoint + 1, startIndex = insertionPoint, endIndex = size)
            hashes.copyInto(newHashes, startIndex = 0, endIndex = insertionPoint)

            values = newValues
            hashes = newHashes
        } else {
            values.copyInto(values, destinationOffset = insertionPoint + 1, startIndex = insertionPoint, endIndex = size)
            hashes.copyInto(hashes, destinationOffset = insertionPoint + 1, startIndex = insertionPoint, endIndex = size)
        }

        values[insertionPoint] = WeakRef(value)
        hashes[insertionPoint] = hash
        this.size++

        return true
    }

    /**
     * Keeps relative order while compacting, so the hash sort holds without re-sorting. Entries
     * whose referent is gone are always dropped, without calling the predicate.
     */
    fun removeIf(predicate: (Any) -> Boolean) {
        val size = size
        var filteredSize = 0

        var i = 0

        while (i < size) {
            val ref = values[i]
            val value = ref?.get()
            if (value != null && !predicate(value)) {
                if (filteredSize != i) {
                    values[filteredSize] = ref
                    hashes[filteredSize] = hashes[i]
                }
                filteredSize++
            }
            i++
        }

        for (j in filteredSize until size) {
            values[j] = null
            hashes[j] = 0
        }

        if (filteredSize != size) {
            this.size = filteredSize
        }
    }

    /**
     * Scans the equal-hash run around insertIndex, first downward and then upward. It returns the
     * matching index, or -(i+1) where i is the first slot above with another hash, or -(size+1)
     * when the run reaches the end. add uses that as an insertion point after the run.
     */
    private fun findInBucket(insertIndex: Int, value: Any?, hash: Int): Int {
        for (i in insertIndex - 1 downTo 0) {
            if (hashes[i] != hash) {
                break
            }
            if (values[i]?.get() === value) {
                return i
            }
        }
        for (i in insertIndex + 1 until size) {
            if (hashes[i] != hash) {
                return -(i + 1)
            }
            if (values[i]?.get() === value) {
                return i
            }
        }

        return -(size + 1)
    }

    /**
     * Binary search on hashes. For example, with hashes [3,7,9] and hash 8, mid 1 moves low to 2,
     * then mid 2 moves high to 1, so the result is -(2+1) = -3.
     */
    private fun indexOf(value: Any?, hash: Int): Int {
        var low = 0
        var high = size - 1

        while (low <= high) {
            val mid = (low + high).ushr(1) // safe from overflows

            val midHash = hashes[mid]
            if (midHash < hash) {
                low = mid + 1
            } else if (midHash > hash) {
                high = mid - 1
            } else {
                if (value === values[mid]?.get()) {
                    return mid
                }

                // Same hash but another object: scan the neighbours that share this hash.
                return findInBucket(mid, value, hash)
            }
        }
        return -(low + 1) // not found.
    }
}
