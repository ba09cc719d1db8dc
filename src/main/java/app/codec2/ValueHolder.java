package app.codec2;

/**
 * A mutable box with one public Object field, set at construction or later.
 */
public class ValueHolder {
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }
}
