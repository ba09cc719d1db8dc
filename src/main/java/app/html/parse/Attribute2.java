package app.html.parse;

import java.util.Map;

import validation.Validate;

public class Attribute2 implements Map.Entry, Cloneable{
    private String key;
    private String value;
    Attributes parent; // owning attributes, kept in sync when key or value change

    /**
     Create a new attribute from key and value.
     @param key attribute key
     @param value attribute value
     */
    public Attribute2(String key, String value){
        this(key, value, null);
    }

    /**
     Create a new attribute from key and value, with an owning parent.
     @param key attribute key
     @param value attribute value
     @param parent owning attributes, may be null
     */
    public Attribute2(String key, String value, Attributes parent) {
        Validate.notNull(key);
        // Null is checked first because trim() on null would throw; the key is stored trimmed, so
        // " id " becomes "id".
        this.key = key.trim();
        Validate.notEmpty(this.key);
        this.value = value;
        this.parent = parent;
    }

    /**
     * Shallow copy: the clone shares parent, so setKey or setValue on it still writes into that
     * parent's arrays.
     */
    @Override
    public Attribute2 clone() {
        try {
            return (Attribute2) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not expected, since the class implements Cloneable; wrapping it unchecked keeps
            // clone() free of a throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     Get the attribute key.
     @return the attribute key
     */
    public String getKey() {
        return key;
    }

    /**
     Set the attribute key. The key is trimmed and must not be empty.
     @param key the new key; must not be null
     */
    public void setKey(String key) {
        Validate.notNull(key);
        key = key.trim();
        Validate.notEmpty(key); // trimming could potentially make empty, so validate here
        if (parent != null) {
            // Look up the old key before this.key is reassigned below; if the parent lacks it,
            // only this object changes.
            int i = parent.indexOfKey(this.key);
            if (i != -1) parent.keys[i] = key;
        }
        this.key = key;
    }

    /**
     Get the attribute value.
     @return the attribute value
     */
    public String getValue() {
        return value;
    }

    /**
     Set the attribute value.
     @param value the new attribute value
     @return the previous value
     */
    public String setValue(String value) {
        // While attached, the previous value is read from the parent and can differ from
        // this.value.
        String old = parent != null ? parent.get(this.key) : this.value;
        if (parent != null) {
            int i = parent.indexOfKey(this.key);
            if (i != -1)
                parent.vals[i] = value;
        }
        this.value = value;
        return old;
    }

    /**
     * Map.Entry is raw here, so this overload forwards; a non-String value throws
     * ClassCastException.
     */
    @Override
    public Object setValue(Object value) {
        return setValue((String)value);
    }

    /**
     * Check if this Attribute is equal to another Attribute. Does not take the Attribute's parent into account
     * @param o attribute to compare with
     * @return if both key and val are equal
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Attribute2 attribute = (Attribute2) o;

        if (key != null ? !key.equals(attribute.key) : attribute.key != null)
            return false;
        return value != null ? value.equals(attribute.value) : attribute.value == null;

    }

    /**
     * Calculate a hashcode for this attribute, from its key and value
     * @return calculated hashcode
     */
    public int hashCode() {
        // Uses the same fields as equals and ignores parent; value is mutable, so setValue changes
        // the hash.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
