package app.collection;

import kotlin.jvm.JvmField;

public abstract class ArrayHelpers {

    @JvmField
    public static final int[] EMPTY_INTS = {};
    @JvmField
    public static final Object[] EMPTY_OBJECTS = {};

    /**
     * Searches the first {@code count} elements of a sorted array; returns the index of
     * {@code item}, or the bitwise complement of its insertion point if absent.
     */
    public static final int binarySearchInternal(int[] array, int count, int item) {
        // Only the first count slots are searched, so the array may have spare capacity past
        // count; count 0 returns -1.
        int firstIndex = 0;
        int lastIndex = count - 1;

        while (firstIndex <= lastIndex) {
            // The unsigned shift keeps the midpoint right even if firstIndex + lastIndex overflows
            // int.
            int middleIndex = ((firstIndex + lastIndex) >>> 1);
            int middleValue = array[middleIndex];

            if (middleValue < item) {
                firstIndex = middleIndex + 1;
            } else if (middleValue > item) {
                lastIndex = middleIndex - 1;
            } else {
                return middleIndex;
            }
        }

        // For example, searching 5 in {1, 3, 7} ends with firstIndex 2 and returns -3; ~result
        // gives the insertion point back.
        return ~firstIndex;
    }
}
