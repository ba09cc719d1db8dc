/*
 * Wraps a source id string in a final field assigned once.
 */
package app.model;

public class SourceId {
    public final String srcId;

    public SourceId(String srcId) {
        this.srcId = srcId;
    }
}
