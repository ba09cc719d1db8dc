/*
 * Implements elliptic-curve point arithmetic in Jacobian coordinates (X, Y, Z) over
 * Secp256FieldElement limb arrays, so adding and doubling carry Z instead of dividing. add and
 * twice do the limb-level work; twicePlus and threeTimes are composed from them, and negate only
 * flips Y. Computed points inherit the curve and the compression flag, and the casts in add and
 * twice expect both operands to hold Secp256FieldElement coordinates. detach works only once the
 * point is normalized.
 */
package com.solretix.ec;

public final class JacobianPoint extends CalendarTimeUtil.AbstractFp {

    /**
     * Used by the arithmetic below to pass computed Z coordinates straight in; unlike the public
     * constructor it makes no null check.
     */
    JacobianPoint(ECCurve curve, FieldElement x, FieldElement y, FieldElement[] zs, boolean withCompression) {
        super(curve, x, y, zs);
        this.withCompression = withCompression;
    }

    public JacobianPoint(ECCurve curve, FieldElement x, FieldElement y) {
        this(curve, x, y, false);
    }

    public JacobianPoint(ECCurve curve, FieldElement x, FieldElement y, boolean withCompression) {
        super(curve, x, y);
        // Both coordinates null or both set is accepted; one without the other throws.
        if ((x == null) != (y == null)) {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }
        this.withCompression = withCompression;
    }

    @Override
    public final CalendarTimeUtil twicePlus(CalendarTimeUtil point) {
        // Computes 2·this + point. The same object means 3P; when P is infinity or has Y = 0, 2P
        // is infinity, so 3P equals P and this is returned.
        if (this == point) {
            if (!isInfinity() && !this.y.isZero()) {
                return twice().add(this);
            }
            return this;
        }
        if (isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return twice();
        }
        // Y = 0 makes 2·this infinity, so the sum is just point.
        if (this.y.isZero()) {
            return point;
        }
        return twice().add(point);
    }

    @Override
    public final CalendarTimeUtil detach() {
        FieldElement affineX = getXCoord();
        if (isNormalized()) {
            // The copy has a null curve and the affine X with raw Y; an unnormalized point throws,
            // since its raw coordinates are not affine.
            return new JacobianPoint(null, affineX, getRawYCoord());
        } else {
            throw new IllegalStateException("point not in normal form");
        }
    }

    // Point addition in Jacobian coordinates.
    @Override
    public final CalendarTimeUtil add(CalendarTimeUtil point) {
        if (isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return this;
        }
        if (this == point) {
            return twice();
        }
        ECCurve curve = getCurve();
        Secp256FieldElement x1 = (Secp256FieldElement) this.x;
        Secp256FieldElement y1 = (Secp256FieldElement) this.y;
        Secp256FieldElement x2 = (Secp256FieldElement) point.getRawXCoord();
        Secp256FieldElement y2 = (Secp256FieldElement) point.getRawYCoord();
        Secp256FieldElement z1 = (Secp256FieldElement) this.zs[0];
        Secp256FieldElement z2 = (Secp256FieldElement) point.getZCoord(0);
        int[] ext = new int[10];
        int[] t2 = new int[5];
        int[] t3 = new int[5];
        int[] t4 = new int[5];
        // When Z1 is 1 the other point's X and Y already equal U2 and S2, saving three
        // multiplications; otherwise U2 = X2·Z1² goes to t2 and S2 = Y2·Z1³ to t3.
        boolean z1IsOne = z1.isOne();
        int[] u2;
        int[] s2;
        if (z1IsOne) {
            u2 = x2.limbs;
            s2 = y2.limbs;
        } else {
            Mod5Arith.square(z1.limbs, t3);
            Mod5Arith.multiply(t3, x2.limbs, t2);
            Mod5Arith.multiply(t3, z1.limbs, t3);
            Mod5Arith.multiply(t3, y2.limbs, t3);
            u2 = t2;
            s2 = t3;
        }
        // Same shortcut for Z2: U1 = X1·Z2² goes to ext and S1 = Y1·Z2³ to t4.
        boolean z2IsOne = z2.isOne();
        int[] u1;
        int[] s1;
        if (z2IsOne) {
            u1 = x1.limbs;
            s1 = y1.limbs;
        } else {
            Mod5Arith.square(z2.limbs, t4);
            Mod5Arith.multiply(t4, x1.limbs, ext);
            Mod5Arith.multiply(t4, z2.limbs, t4);
            Mod5Arith.multiply(t4, y1.limbs, t4);
            u1 = ext;
            s1 = t4;
        }
        // H = U1 − U2, and R = S1 − S2 is kept in t2.
        int[] h = new int[5];
        Mod5Arith.subtract(u1, u2, h);
        Mod5Arith.subtract(s1, s2, t2);
        // Equal x coordinates: either the same point (double) or opposite points (infinity).
        if (Mod5Ops.isZero(h)) {
            if (Mod5Ops.isZero(t2)) {
                return twice();
            }
            return curve.getInfinity();
        }
        // t3 = H², g = H³, then t3 becomes V = U1·H²; g is negated so ext holds the wide product
        // −S1·H³ and g becomes 2V − H³.
        Mod5Arith.square(h, t3);
        int[] g = new int[5];
        Mod5Arith.multiply(t3, h, g);
        Mod5Arith.multiply(t3, u1, t3);
        Mod5Arith.negate(g, g);
        Mod5Ops.mul(s1, g, ext);
        Mod5Arith.reduce32(Mod5Ops.addBothTo(t3, t3, g), g);
        // X3 = R² − (2V − H³).
        Secp256FieldElement x3 = new Secp256FieldElement(t4);
        Mod5Arith.square(t2, x3.limbs);
        Mod5Arith.subtract(x3.limbs, g, x3.limbs);
        // Y3 = R·(V − X3) − S1·H³; the product is accumulated into ext so only one reduction is
        // needed.
        Secp256FieldElement y3 = new Secp256FieldElement(g);
        Mod5Arith.subtract(t3, x3.limbs, y3.limbs);
        Mod5Arith.multiplyAddToExt(y3.limbs, t2, ext);
        Mod5Arith.reduce(ext, y3.limbs);
        // Z3 = H·Z1·Z2, skipping any factor equal to 1.
        Secp256FieldElement z3 = new Secp256FieldElement(h);
        if (!z1IsOne) {
            Mod5Arith.multiply(z3.limbs, z1.limbs, z3.limbs);
        }
        if (!z2IsOne) {
            Mod5Arith.multiply(z3.limbs, z2.limbs, z3.limbs);
        }
        FieldElement[] zs = {z3};
        return new JacobianPoint(curve, x3, y3, zs, this.withCompression);
    }

    @Override
    public final CalendarTimeUtil negate() {
        if (isInfinity()) {
            return this;
        }
        // Jacobian negation flips only Y; X and the Z array are shared with this point.
        return new JacobianPoint(this.curve, this.x, this.y.negate(), this.zs, this.withCompression);
    }

    @Override
    public final CalendarTimeUtil threeTimes() {
        // 3P as 2P + P; infinity and Y = 0 points return themselves because 2P is then infinity.
        return (isInfinity() || this.y.isZero()) ? this : twice().add(this);
    }

    // Point doubling in Jacobian coordinates.
    @Override
    public final CalendarTimeUtil twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        Secp256FieldElement y1 = (Secp256FieldElement) this.y;
        // Y = 0 gives a vertical tangent, so the double is infinity.
        if (y1.isZero()) {
            return curve.getInfinity();
        }
        Secp256FieldElement x1 = (Secp256FieldElement) this.x;
        Secp256FieldElement z1 = (Secp256FieldElement) this.zs[0];
        int[] t1 = new int[5];
        int[] m = new int[5];
        int[] s = new int[5];
        // s = Y² and t = Y⁴; z1Squared reuses Z1's limbs when Z1 is 1.
        Mod5Arith.square(y1.limbs, s);
        int[] t = new int[5];
        Mod5Arith.square(s, t);
        boolean z1IsOne = z1.isOne();
        int[] z1Squared = z1.limbs;
        if (!z1IsOne) {
            Mod5Arith.square(z1Squared, m);
            z1Squared = m;
        }
        // M = 3·(X − Z²)·(X + Z²), which equals 3X² + a·Z⁴ for a = −3.
        Mod5Arith.subtract(x1.limbs, z1Squared, t1);
        Mod5Arith.add(x1.limbs, z1Squared, m);
        Mod5Arith.multiply(m, t1, m);
        Mod5Arith.reduce32(Mod5Ops.addBothTo(m, m, m), m);
        // s becomes S = 4·X·Y² and t1 becomes 8·Y⁴ through bit shifts, each reduced.
        Mod5Arith.multiply(s, x1.limbs, s);
        Mod5Arith.reduce32(PowerHelper.shiftUpBits(5, s, 0), s);
        Mod5Arith.reduce32(PowerHelper.shiftUpBitsTo(5, t, 0, t1), t1);
        // X3 = M² − 2S, Y3 = M·(S − X3) − 8Y⁴ and Z3 = 2·Y·Z.
        Secp256FieldElement x3 = new Secp256FieldElement(t);
        Mod5Arith.square(m, x3.limbs);
        Mod5Arith.subtract(x3.limbs, s, x3.limbs);
        Mod5Arith.subtract(x3.limbs, s, x3.limbs);
        Secp256FieldElement y3 = new Secp256FieldElement(s);
        Mod5Arith.subtract(s, x3.limbs, y3.limbs);
        Mod5Arith.multiply(y3.limbs, m, y3.limbs);
        Mod5Arith.subtract(y3.limbs, t1, y3.limbs);
        Secp256FieldElement z3 = new Secp256FieldElement(m);
        Mod5Arith.twice(y1.limbs, z3.limbs);
        if (!z1IsOne) {
            Mod5Arith.multiply(z3.limbs, z1.limbs, z3.limbs);
        }
        return new JacobianPoint(curve, x3, y3, new FieldElement[]{z3}, this.withCompression);
    }
}
