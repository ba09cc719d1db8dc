/*
 * Builds and checks text unit values packed into a long, with a unit type in the high bits and the
 * float value's raw bits in the low 32. The sp and em overloads and TextUnit_anM5pPY all go
 * through pack. The arithmetic helpers first call a checkArithmetic variant, which throws
 * IllegalArgumentException for unspecified or mismatched input, and then repack the result under
 * an operand's type.
 */
package app.text.units;

import app.math.MathUtils;
import kotlin.PublishedApi;
import kotlin.jvm.functions.Function0;

public abstract class TextUnitKt {
    public static final boolean isSpecified__R2X_6o(long isSpecified) {
        return !isUnspecified__R2X_6o(isSpecified);
    }

    public static void isSpecified__R2X_6o$annotations(long isSpecified) {
    }

    public static final boolean isUnspecified__R2X_6o(long isUnspecified) {
        // A raw type of zero counts as unspecified; any other raw type counts as specified.
        return TextUnit.getRawType_impl(isUnspecified) == 0L;
    }

    public static void isUnspecified__R2X_6o$annotations(long isUnspecified) {
    }

    public static final long takeOrElse_eAf_CNQ(long $this$takeOrElse, Function0<TextUnit> block) {
        // block runs only when the value is unspecified, and its TextUnit is unboxed back to the
        // packed long.
        return isUnspecified__R2X_6o($this$takeOrElse) ? block.invoke().unbox_impl() : $this$takeOrElse;
    }

    public static final long lerp_C3pnCVY(long start, long stop, float fraction) {
        // Throws unless both ends are specified and share a type, so the result can keep start's
        // type without converting stop.
        checkArithmetic_NB67dxo(start, stop);
        long packedValue = start;
        return pack(TextUnit.getRawType_impl(packedValue), MathUtils.lerp(TextUnit.getValue_impl(packedValue), TextUnit.getValue_impl(stop), fraction));
    }

    public static final long getSp(double $this$sp) {
        // 4294967296 is 1 shl 32, the lowest bit above the float bits. The double and int
        // overloads narrow to float first.
        return pack(4294967296L, (float) $this$sp);
    }

    public static void getSp$annotations(double $this$sp) {
    }

    public static final long getSp(float $this$sp) {
        return pack(4294967296L, $this$sp);
    }

    public static void getSp$annotations(float $this$sp) {
    }

    public static final long getSp(int $this$sp) {
        return pack(4294967296L, (float) $this$sp);
    }

    public static void getSp$annotations(int $this$sp) {
    }

    public static final long getEm(double $this$em) {
        // 8589934592 is 2 shl 32, the next type value above the one the sp overloads use.
        return pack(8589934592L, (float) $this$em);
    }

    public static void getEm$annotations(double $this$em) {
    }

    public static final long getEm(float $this$em) {
        return pack(8589934592L, $this$em);
    }

    public static void getEm$annotations(float $this$em) {
    }

    public static final long getEm(int $this$em) {
        return pack(8589934592L, (float) $this$em);
    }

    public static void getEm$annotations(int $this$em) {
    }

    public static final long times_mpE4wyQ_2(double $this$times, long other) {
        // Only the unit is checked. The scalar multiplies the float value and the unit's type is
        // kept, so 2 times a value of 3 gives 6 under the same type.
        checkArithmetic__R2X_6o(other);
        return pack(TextUnit.getRawType_impl(other), (float) $this$times * TextUnit.getValue_impl(other));
    }

    public static final long times_mpE4wyQ(float $this$times, long other) {
        checkArithmetic__R2X_6o(other);
        return pack(TextUnit.getRawType_impl(other), $this$times * TextUnit.getValue_impl(other));
    }

    public static final long times_mpE4wyQ_3(int $this$times, long other) {
        checkArithmetic__R2X_6o(other);
        return pack(TextUnit.getRawType_impl(other), $this$times * TextUnit.getValue_impl(other));
    }

    @PublishedApi
    public static final void checkArithmetic_NB67dxo(long lhs, long rhs) {
        // The unspecified test comes first, so an unspecified operand reports that message rather
        // than a type mismatch.
        if (isUnspecified__R2X_6o(lhs) || isUnspecified__R2X_6o(rhs)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(lhs), TextUnit.getType_UIouoOA(rhs))) {
            throw new IllegalArgumentException(("Cannot perform operation for " + TextUnitType.toString_impl(TextUnit.getType_UIouoOA(lhs)) + " and " + TextUnitType.toString_impl(TextUnit.getType_UIouoOA(rhs))).toString());
        }
    }

    @PublishedApi
    public static final void checkArithmetic__R2X_6o(long $this$checkArithmetic) {
        if (isUnspecified__R2X_6o($this$checkArithmetic)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    @PublishedApi
    public static final void checkArithmetic_vU_0ePk(long a, long b, long c) {
        if (isUnspecified__R2X_6o(a) || isUnspecified__R2X_6o(b) || isUnspecified__R2X_6o(c)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(a), TextUnit.getType_UIouoOA(b)) || !TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(b), TextUnit.getType_UIouoOA(c))) {
            throw new IllegalArgumentException(("Cannot perform operation for " + TextUnitType.toString_impl(TextUnit.getType_UIouoOA(a)) + " and " + TextUnitType.toString_impl(TextUnit.getType_UIouoOA(b))).toString());
        }
    }

    public static final long TextUnit_anM5pPY(float $this$em, long type) {
        return pack(type, $this$em);
    }

    /**
     * The mask keeps only the low 32 bits of the float's int bits. Without it, a negative value
     * such as -1.0f, whose sign bit is set, would sign-extend to all ones in the high 32 bits and
     * overwrite the type when ORed in.
     */
    @PublishedApi
    public static final long pack(long type, float value) {
        // Type lives in the high bits, the float's raw bits in the low 32 bits
        return TextUnit.constructor_impl(type | (Float.floatToIntBits(value) & 0xffffffffL));
    }
}
