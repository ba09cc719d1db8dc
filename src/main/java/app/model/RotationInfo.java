/*
 * Pairs a source id with a rotation value in public mutable fields.
 */
package app.model;

public class RotationInfo {
    public String srcId;
    public int rotation;

    public RotationInfo(String id, int rotation) {
        this.srcId = id;
        this.rotation = rotation;
    }
}
