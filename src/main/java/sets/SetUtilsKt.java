/*
 * Runs a predicate or action over a Set's elements. Sets made by wrapIntoSet are read straight
 * from the ScatterSet arrays, in groups of eight metadata bytes per long; any other Set uses its
 * iterator.
 */
package sets;

import androidx.collection.ScatterSet;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class SetUtilsKt {

    /** Executes predicate on each entry of the given Set and returns true when found one */
    public static final boolean fastAny(Set<? extends Object> set, Function1<Object, Boolean> predicate) {
        if (set instanceof ScatterSetWrapper) {
            ScatterSet scatterSet = ((ScatterSetWrapper) set).getSet$runtime_release();
            Object[] elements = scatterSet.elements;
            long[] metadata = scatterSet.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // Skip groups without any full slot
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for every group before lastGroup and 7 for lastGroup itself.
                        // With lastGroup 2, group 1 gives ~(-1) >>> 31 = 0 and so 8, while group 2
                        // gives ~0 >>> 31 = 1 and so 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A byte below 128 marks a full slot, whose element sits at index
                            // group*8+slot. The predicate is called only there, and the scan stops
                            // at the first true.
                            if ((0xffL & slots) < 128L && predicate.invoke(elements[(group << 3) + slot]).booleanValue()) {
                                return true;
                            }
                            // Moves the next slot's byte into the low eight bits.
                            slots >>= 8;
                        }
                        // Only lastGroup has fewer than 8 slots, so this ends the scan after it;
                        // the group == lastGroup test below ends it when that group was skipped.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        } else {
            // Any other Set, including an empty one, is walked with its iterator; false means no
            // element matched.
            for (Object element : set) {
                if (predicate.invoke(element).booleanValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same group walk as fastAny, but calls block on every full slot and never stops
     * early; elements are cast unchecked to T.
     */
    public static final <T> void fastForEach(Set<? extends T> set, Function1<? super T, Unit> block) {
        if (set instanceof ScatterSetWrapper) {
            ScatterSet scatterSet = ((ScatterSetWrapper) set).getSet$runtime_release();
            Object[] elements = scatterSet.elements;
            long[] metadata = scatterSet.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // Skip groups without any full slot
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((0xffL & slots) < 128L) {
                                block.invoke((T) elements[(group << 3) + slot]);
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            return;
                        }
                    }
                    if (group == lastGroup) {
                        return;
                    }
                    group++;
                }
            }
        } else {
            for (T element : set) {
                block.invoke(element);
            }
        }
    }

    /**
     * Returns a ScatterSetWrapper, so fastAny and fastForEach take the array path for the result.
     */
    public static final <T> Set<T> wrapIntoSet(ScatterSet scatterSet) {
        return new ScatterSetWrapper(scatterSet);
    }
}
