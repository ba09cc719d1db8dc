/*
 * Holds a fixed set of string constants, each produced by passing a byte array to
 * ByteStringDecoder.string. None of them is a compile-time constant, so they are not inlined into
 * other classes. The first read of any field initializes the interface, which decodes every field
 * once, top to bottom. CONSTANT_41 is the only value obtained through a helper method, which runs
 * at its place in that sequence. Every decoded value depends on ByteStringDecoder, so a failure in
 * it during initialization makes the interface unusable for the rest of the process.
 */
package app.device3;

import common.ByteStringDecoder;

public interface EncodedStrings {
    /**
     * Interface fields are implicitly public, static and final; each is decoded once, when the
     * interface is initialized.
     */
    String CONSTANT_1 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_2 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_3 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_4 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_5 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_6 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_7 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_8 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_9 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_10 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_11 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_12 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_13 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_14 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_15 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_16 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_17 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_18 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_19 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_20 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_21 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_22 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_23 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_24 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_25 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_26 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_27 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_28 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_29 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_30 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_31 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_32 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_33 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_34 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_35 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_36 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_37 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_38 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_39 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_40 = ByteStringDecoder.string(new byte[]{});
    /**
     * The helper runs while the interface is being initialized, after CONSTANT_40 and before
     * CONSTANT_42 have been assigned, so code in it must not read the fields that follow.
     */
    String CONSTANT_41 = decodeConstant41();

    // Decodes one value and discards it before decoding the returned one.
    static String decodeConstant41() {
        ByteStringDecoder.string(new byte[]{});
        return ByteStringDecoder.string(new byte[]{});
    }

    /**
     * Decoding resumes after the helper returns, so an exception thrown in the helper leaves this
     * field and all those below unassigned.
     */
    String CONSTANT_42 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_43 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_44 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_45 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_46 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_47 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_48 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_49 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_50 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_51 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_52 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_53 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_54 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_55 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_56 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_57 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_58 = ByteStringDecoder.string(new byte[]{});
    String CONSTANT_59 = ByteStringDecoder.string(new byte[]{});
}
