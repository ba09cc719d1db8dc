/*
 * Encodes 16-bit PCM samples to G.726 ADPCM codes and decodes codes back to samples, one sample
 * per call. Both directions run the same steps. predictorZero and predictorPole estimate the
 * sample from the State's history, and stepSize gives the adaptive scale. The level comes from
 * quantize when encoding or from the code when decoding, and reconstruct turns it into a
 * difference. update then adapts the State. A decoder reproduces the encoder's reconstructed
 * signal when it gets the same codes in order from a State set up by g726CodecInit with the same
 * type.
 */
package app.io;

/**
 * G726音频流转换 (ITU-T G.726 ADPCM, 8 kHz): G726_16 uses 2-bit codes, G726_32 4-bit codes. One
 * State per stream, carried from sample to sample in stream order.
 */
public class G726Codec {

    public static class State {
        /**
         * Any value other than 2 runs the 4-bit tables and masks.
         */
        int type = 4;
        int yl;
        int yu;
        int dms;
        int dml;
        int ap;
        /**
         * Pole coefficients, which predictorPole applies to sr; update bounds a[1] and limits a[0]
         * by it.
         */
        final int[] a = new int[2];
        final int[] b = new int[6];
        final int[] pk = new int[2];
        final int[] dq = new int[6];
        final int[] sr = new int[2];
        int td;
    }

    /**
     * quan over this table gives the bit length of a value below 0x8000: 20 passes 1, 2, 4, 8 and
     * 16, so quan returns 5.
     */
    private static final int[] POWER2 = {1, 2, 4, 8, 0x10, 0x20, 0x40, 0x80, 0x100, 0x200, 0x400, 0x800,
            0x1000, 0x2000, 0x4000};

    // 32 kbit/s: quantizer levels, log of the reconstructed magnitudes, scale factor and speed weights
    private static final int[] QTAB_32 = {-124, 80, 178, 246, 300, 349, 400};
    /**
     * Indexed by the whole 4-bit code. The second half mirrors the first because bit 8 carries the
     * sign, which reconstruct applies separately.
     */
    private static final int[] DQLNTAB_32 = {-2048, 4, 135, 213, 273, 323, 373, 425, 425, 373, 323, 273, 213, 135, 4, -2048};
    private static final int[] WITAB_32 = {-12, 18, 41, 64, 112, 198, 355, 1122, 1122, 355, 198, 112, 64, 41, 18, -12};
    private static final int[] FITAB_32 = {0, 0, 0, 0x200, 0x200, 0x200, 0x600, 0xE00, 0xE00, 0x600, 0x200, 0x200, 0x200, 0, 0, 0};

    // 16 kbit/s
    private static final int[] QTAB_16 = {261};
    private static final int[] DQLNTAB_16 = {116, 365, 365, 116};
    private static final int[] WITAB_16 = {-22, 439, 439, -22};
    private static final int[] FITAB_16 = {0, 0xE00, 0xE00, 0};

    /**
     * Resets the state for a new stream of the given type (bits per code: 2 or 4).
     */
    public static void g726CodecInit(State state, int type) {
        state.type = type;
        // 34816 is 544 << 6, so stepSize's yl >> 6 starts equal to yu.
        state.yl = 34816;
        state.yu = 544;
        state.dms = 0;
        state.dml = 0;
        state.ap = 0;
        for (int i = 0; i < 2; i++) {
            state.a[i] = 0;
            state.pk[i] = 0;
            state.sr[i] = 32;
        }
        for (int i = 0; i < 6; i++) {
            state.b[i] = 0;
            state.dq[i] = 32;
        }
        state.td = 0;
    }

    /**
     * @功能 将一个pcm样本编码成G726码字
     */
    public static int g726Encode(State state, short pcm) {
        int sl = pcm >> 2;
        int sezi = predictorZero(state);
        // sezi is at twice the scale of se; sez is the zero-predictor part alone, which update
        // needs through dqsez.
        int sez = sezi >> 1;
        int se = (sezi + predictorPole(state)) >> 1;
        int d = sl - se;
        int y = stepSize(state);
        int i;
        int dq;
        if (state.type == 2) {
            i = quantize(d, y, QTAB_16, 4);
            dq = reconstruct(i & 2, DQLNTAB_16[i], y);
        } else {
            i = quantize(d, y, QTAB_32, 15);
            dq = reconstruct(i & 8, DQLNTAB_32[i], y);
        }
        // reconstruct marks a negative difference by subtracting 0x8000, so the low 14 bits hold
        // its magnitude.
        int sr = dq < 0 ? se - (dq & 0x3FFF) : se + dq;
        int dqsez = sr + sez - se;
        update(state, y, i, dq, sr, dqsez);
        return i;
    }

    /**
     * @功能 将一个G726码字解码成pcm样本
     */
    public static short g726Decode(State state, int code) {
        // Bits above the code width are ignored.
        int i = code & (state.type == 2 ? 0x03 : 0x0F);
        int sezi = predictorZero(state);
        int sez = sezi >> 1;
        int se = (sezi + predictorPole(state)) >> 1;
        int y = stepSize(state);
        int dq = state.type == 2 ? reconstruct(i & 2, DQLNTAB_16[i], y) : reconstruct(i & 8, DQLNTAB_32[i], y);
        int sr = dq < 0 ? se - (dq & 0x3FFF) : se + dq;
        int dqsez = sr - se + sez;
        update(state, y, i, dq, sr, dqsez);
        // Restores the two bits dropped in encoding and clamps to the short range: sr 9000 gives
        // 36000, which is clamped to 32767.
        return (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sr << 2));
    }

    private static int quan(int val, int[] table, int size) {
        int i = 0;
        while (i < size && val >= table[i]) {
            i++;
        }
        return i;
    }

    // Multiplies a predictor coefficient by a value in the codec's 4-bit exponent, 6-bit mantissa form.
    private static int fmult(int an, int srn) {
        int anmag = an > 0 ? an : ((-an) & 0x1FFF);
        int anexp = quan(anmag, POWER2, 15) - 6;
        int anmant = anmag == 0 ? 32 : anexp >= 0 ? anmag >> anexp : anmag << -anexp;
        int wanexp = anexp + ((srn >> 6) & 0xF) - 13;
        int wanmant = (anmant * (srn & 077) + 0x30) >> 4;
        int retval = wanexp >= 0 ? ((wanmant << wanexp) & 0x7FFF) : (wanmant >> -wanexp);
        return (an ^ srn) < 0 ? -retval : retval;
    }

    private static int predictorZero(State state) {
        int sezi = fmult(state.b[0] >> 2, state.dq[0]);
        for (int i = 1; i < 6; i++) {
            sezi += fmult(state.b[i] >> 2, state.dq[i]);
        }
        return sezi;
    }

    private static int predictorPole(State state) {
        return fmult(state.a[1] >> 2, state.sr[1]) + fmult(state.a[0] >> 2, state.sr[0]);
    }

    /**
     * Mixes yu with yl >> 6 by ap / 4 sixty-fourths: ap 128 gives al 32, which moves y halfway
     * from yl >> 6 to yu. An ap of 256 or more uses yu alone.
     */
    private static int stepSize(State state) {
        if (state.ap >= 256) {
            return state.yu;
        }
        int y = state.yl >> 6;
        int dif = state.yu - y;
        int al = state.ap >> 2;
        if (dif > 0) {
            y += (dif * al) >> 6;
        } else if (dif < 0) {
            y += (dif * al + 0x3F) >> 6;
        }
        return y;
    }

    private static int quantize(int d, int y, int[] table, int states) {
        int dqm = Math.abs(d);
        // dl is a log form of |d|, the bit length of dqm >> 1 times 128 plus a 7-bit mantissa.
        // Subtracting y >> 2 scales it by the step size.
        int exp = quan(dqm >> 1, POWER2, 15);
        int mant = ((dqm << 7) >> exp) & 0x7F;
        int dl = (exp << 7) + mant;
        int dln = dl - (y >> 2);
        // With 4 states size is 1, so a positive d gives 0 or 1 and a negative d gives 3 or 2.
        // With 15 states a negative d maps to 15 - i, and a positive d at the lowest level returns
        // 15.
        int size = (states - 1) >> 1;
        int i = quan(dln, table, size);
        if (d < 0) {
            return (size << 1) + 1 - i;
        }
        if (i == 0 && (states & 1) != 0) {
            return states;
        }
        return i;
    }

    private static int reconstruct(int sign, int dqln, int y) {
        // Adds the step size back in the log domain. A negative sum means a zero magnitude, and
        // only the sign is kept.
        int dql = dqln + (y >> 2);
        if (dql < 0) {
            return sign != 0 ? -0x8000 : 0;
        }
        int dex = (dql >> 7) & 15;
        int dqt = 128 + (dql & 127);
        int dq = (dqt << 7) >> (14 - dex);
        return sign != 0 ? dq - 0x8000 : dq;
    }

    private static int toFloat(int mag, boolean negative) {
        int exp = quan(mag, POWER2, 15);
        // Float form: bit length times 64 plus a 6-bit mantissa, with 0x400 subtracted for
        // negatives. fmult reads the exponent from bits 6 to 9 and the mantissa from the low six
        // bits.
        return (exp << 6) + ((mag << 6) >> exp) - (negative ? 0x400 : 0);
    }

    private static void update(State state, int y, int i, int dq, int sr, int dqsez) {
        int wi = (state.type == 2 ? WITAB_16[i] : WITAB_32[i]) << 5;
        int fi = state.type == 2 ? FITAB_16[i] : FITAB_32[i];
        int pk0 = dqsez < 0 ? 1 : 0;
        int mag = dq & 0x7FFF;

        // transition detector
        int ylint = state.yl >> 15;
        int ylfrac = (state.yl >> 10) & 0x1F;
        int thr1 = (32 + ylfrac) << ylint;
        int thr2 = ylint > 9 ? 31 << 10 : thr1;
        int dqthr = (thr2 + (thr2 >> 1)) >> 1;
        // A transition needs the previous sample's td flag and a difference magnitude above three
        // quarters of thr2.
        boolean tr = state.td != 0 && mag > dqthr;

        // quantizer scale factor adaptation
        state.yu = y + ((wi - y) >> 5);
        // yu has just moved a 32nd of the way toward the code's weight and is held to 544..5120.
        // yl then moves a 64th of the way toward 64 × yu.
        if (state.yu < 544) {
            state.yu = 544;
        } else if (state.yu > 5120) {
            state.yu = 5120;
        }
        state.yl += state.yu + ((-state.yl) >> 6);

        // adaptive predictor coefficients
        int a2p = 0;
        if (tr) {
            state.a[0] = 0;
            state.a[1] = 0;
            for (int cnt = 0; cnt < 6; cnt++) {
                state.b[cnt] = 0;
            }
        } else {
            int pks1 = pk0 ^ state.pk[0];
            // a2p leaks by 1/128. When dqsez is nonzero, it then steps by how the sign of dqsez
            // agrees with the last two samples, held within ±12288.
            a2p = state.a[1] - (state.a[1] >> 7);
            if (dqsez != 0) {
                int fa1 = pks1 != 0 ? state.a[0] : -state.a[0];
                if (fa1 < -8191) {
                    a2p -= 0x100;
                } else if (fa1 > 8191) {
                    a2p += 0xFF;
                } else {
                    a2p += fa1 >> 5;
                }
                if ((pk0 ^ state.pk[1]) != 0) {
                    if (a2p <= -12160) {
                        a2p = -12288;
                    } else if (a2p >= 12416) {
                        a2p = 12288;
                    } else {
                        a2p -= 0x80;
                    }
                } else if (a2p <= -12416) {
                    a2p = -12288;
                } else if (a2p >= 12160) {
                    a2p = 12288;
                } else {
                    a2p += 0x80;
                }
            }
            state.a[1] = a2p;

            state.a[0] -= state.a[0] >> 8;
            if (dqsez != 0) {
                state.a[0] += pks1 == 0 ? 192 : -192;
            }
            int a1ul = 15360 - a2p;
            if (state.a[0] < -a1ul) {
                state.a[0] = -a1ul;
            } else if (state.a[0] > a1ul) {
                state.a[0] = a1ul;
            }

            for (int cnt = 0; cnt < 6; cnt++) {
                state.b[cnt] -= state.b[cnt] >> 8;
                if (mag != 0) {
                    // Each b coefficient steps 128 up or down, depending on whether the new
                    // difference's sign agrees with that history entry.
                    state.b[cnt] += (dq ^ state.dq[cnt]) >= 0 ? 128 : -128;
                }
            }
        }

        for (int cnt = 5; cnt > 0; cnt--) {
            state.dq[cnt] = state.dq[cnt - 1];
        }
        state.dq[0] = mag == 0 ? (dq >= 0 ? 0x20 : (short) 0xFC20) : toFloat(mag, dq < 0);

        state.sr[1] = state.sr[0];
        if (sr == 0) {
            state.sr[0] = 0x20;
        } else if (sr > 0) {
            state.sr[0] = toFloat(sr, false);
        } else if (sr > -32768) {
            state.sr[0] = toFloat(-sr, true);
        } else {
            state.sr[0] = (short) 0xFC20;
        }

        state.pk[1] = state.pk[0];
        state.pk[0] = pk0;

        // tone detector
        state.td = !tr && a2p < -11776 ? 1 : 0;

        // adaptation speed control
        state.dms += (fi - state.dms) >> 5;
        // dms averages fi over about 32 samples, and dml averages 4 × fi over about 128. A large
        // gap between them, a small y or a tone pushes ap toward 512; otherwise ap decays toward
        // 0.
        state.dml += ((fi << 2) - state.dml) >> 7;
        if (tr) {
            state.ap = 256;
        } else if (y < 1536 || state.td == 1
                || Math.abs((state.dms << 2) - state.dml) >= (state.dml >> 3)) {
            state.ap += (0x200 - state.ap) >> 4;
        } else {
            state.ap += (-state.ap) >> 4;
        }
    }
}
